/*
 * Signs in as the Retailer and runs HomeFragment, which is built as an activity, against the API
 * stub. It checks the refresh and toolbar balance lines and the ten-row list. It then pays a 500
 * electricity bill and taps reload, and the balance must fall from 5000.0 to 4500.0.
 */
package com.lanbefen.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.MainActivityTest;
import com.lanbefen.TestSupport;
import com.zendaren.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Created as a field, so each test instance starts its own stub server, and stopServer stops
     * it afterwards.
     */
    private final ApiServer server = TestSupport.startServer();

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void homeShowsTheBalanceReloadsItAndListsTheLastTransactions() {
        TestSupport.signIn("RT4001", "rt@123");
        HomeFragment home = Robolectric.buildActivity(HomeFragment.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Both the list and the formatted balance must be present before either is asserted.
        TestSupport.waitFor(() -> list.getAdapter() != null
                && MainActivityTest.text(home, R.id.refreshBalance).equals("RCH : 5000.0 /-"));
        assertEquals("RCH : ₹ 5000.0", MainActivityTest.text(home, R.id.txtToolbarBalance));
        assertEquals(10, list.getAdapter().getItemCount());

        MainActivityTest.send("ElectricityBillPay", "{\"OperatorId\":\"MSEB\",\"Amount\":\"500\",\"ConsumerNo\":\"123456789\",\"RechargePin\":\"4001\"}");
        home.findViewById(R.id.reloadImage).performClick();
        // The reload tap shows the placeholder at once, before any reply arrives.
        assertEquals("RCH : __.__ /-", MainActivityTest.text(home, R.id.refreshBalance));
        // Advancing the main looper clock by two seconds runs delayed work posted by the reload;
        // the new balance is then awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.waitFor(() -> MainActivityTest.text(home, R.id.refreshBalance).equals("RCH : 4500.0 /-"));
        assertEquals("RCH : ₹ 4500.0", MainActivityTest.text(home, R.id.txtToolbarBalance));
    }
}
