/*
 * Checks which single page NewFragmentRechargeActivity hosts for a given "btnPress" extra and
 * signed-in role, against the in-memory API server, which is started before each test and stopped
 * after it. The first test reaches the host through the dashboard's DTH button and waits for the
 * toolbar balances to arrive from the server. The second signs in as three roles in turn and
 * starts the host directly. The same extra can give a page for one role and none for another
 * (Prepaid does for the retailer, not for the distributor), so each signIn changes what the
 * following assertPage calls expect.
 */
package com.lanbefen.recharge.recharge;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanbefen.Screens;
import com.lanbefen.TestSupport;
import com.lanbefen.activation.UserActivationFragment;
import com.lanbefen.recharge.electricity.ElectricityRechargeFragment;
import com.zendaren.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NewFragmentRechargeActivityTest {
    private ApiServer server;

    @Before
    public void startServer() {
        server = TestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void retailerDthButtonOpensTheDthPageWithBothBalances() throws Exception {
        // Screens.open is given the retailer RT4001's dashboard and the DTH button id, and yields
        // the NewFragmentRechargeActivity that the button starts.
        NewFragmentRechargeActivity host = Screens.open(Screens.dashboard("RT4001", "rt@123"), R.id.dth);
        List<Fragment> pages = host.getSupportFragmentManager().getFragments();
        // The host holds only the chosen page, so exactly one fragment is expected.
        assertEquals(1, pages.size());
        assertEquals(DthRechargeFragment.class, pages.get(0).getClass());
        TextView rch = host.findViewById(R.id.txtToolbarBalance);
        // The RCH text is filled in only after a server reply, so the test polls until it shows
        // RT4001's seeded 5000. The DMR line is read only after that wait and must show the same
        // user's seeded 2000.
        TestSupport.waitFor(() -> rch.getText().toString().equals("RCH : \u20B9 5000.00"));
        assertEquals("DMR : \u20B9 2000.00", ((TextView) host.findViewById(R.id.txtToolbarDMRBalance)).getText().toString());
    }

    @Test
    public void thePageFollowsBtnPressAndRole() {
        TestSupport.signIn("RT4001", "rt@123");
        assertPage("Prepaid", PrepaidRechargeFragment.class);
        assertPage("Postpaid", PostpaidRechargeFragment.class);
        assertPage("Electricity", ElectricityRechargeFragment.class);
        // A retailer gets no page for User Activation; only the distributor below gets one, and
        // there the extra is written in lower case.
        assertPage("User Activation", null);
        TestSupport.signIn("DT3001", "dt@123");
        assertPage("user activation", UserActivationFragment.class);
        assertPage("Prepaid", null);
        TestSupport.signIn("FO7001", "fos@123");
        // A FOS user gets no page for Balance Transfer.
        assertPage("Balance Transfer", null);
    }

    /** Starts the host as the menus do and checks the one page it holds (none when page is null). */
    private static void assertPage(String btnPress, Class<?> page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewFragmentRechargeActivity.class).putExtra("btnPress", btnPress);
        // setup() runs the activity through create, start and resume, so any page the host adds is
        // in the fragment manager by the time it is read.
        List<Fragment> pages = Robolectric.buildActivity(NewFragmentRechargeActivity.class, intent).setup().get()
                .getSupportFragmentManager().getFragments();
        // The button text is used as the failure message, so a failing case names the button that
        // caused it.
        assertEquals(btnPress, page == null ? 0 : 1, pages.size());
        if (page != null) {
            assertEquals(page, pages.get(0).getClass());
        }
    }
}
