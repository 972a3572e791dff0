/*
 * Checks the downline list screen, reached through the dashboard menu, against the API stub, which
 * is started before and stopped after each test. The DT3001 login must list four members, read
 * from the first laid-out row. The FO7001 login has no downline and must show the server's message
 * in an alert.
 */
package com.lanbefen.downlinelist;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.Screens;
import com.lanbefen.TestSupport;
import com.zendaren.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class DownlineListActivityTest {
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
    public void distributorMenuListsTheDownlineFromTheApi() throws Exception {
        Activity screen = Screens.open(Screens.dashboard("DT3001", "dt@123"), R.id.downlineList);
        RecyclerView list = screen.findViewById(R.id.listView);
        // The adapter is set only when the reply arrives, so the count is read after this wait.
        TestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getItemCount());
        // An exact 480 by 1600 measure and layout makes the RecyclerView attach its rows;
        // getChildAt(0) would be null without it.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        View row = list.getChildAt(0);
        assertEquals("Ravi Retailer (RT4001)", ((TextView) row.findViewById(R.id.txtName)).getText().toString());
        assertEquals("9000000004", ((TextView) row.findViewById(R.id.txtMobile)).getText().toString());
        // The details line joins type, ID and balance with double spaces, and the balance carries
        // the rupee sign and two decimals.
        assertEquals("Retailer  ID 4  RCH \u20B9 5000.00", ((TextView) row.findViewById(R.id.txtDetails)).getText().toString());
    }

    @Test
    public void anEmptyDownlineShowsTheServersMessage() throws Exception {
        Screens.open(Screens.dashboard("FO7001", "fos@123"), R.id.downlineList);
        TestSupport.waitFor(() -> Screens.alert() != null);
        assertEquals("Data not avaialble", Screens.alert());
    }
}
