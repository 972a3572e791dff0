/*
 * Drives the dashboard activity end to end under Robolectric against a local API server that each
 * test gets fresh. Every test signs in through the login screen, builds the dashboard from the
 * intent that login started, then clicks views, sends broadcasts or requests, and runs the main
 * looper until replies from background threads land. The helpers read text by view id, post
 * encrypted requests through the app's own network layer, advance the looper clock and remove the
 * active network. The tests cover balance labels, the notification, the single extras page,
 * back-to-exit, the last-ten dialog and the drawer.
 */
package com.lanbefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lanbefen.fragment.DistributorFragment;
import com.lanbefen.fragment.RetailerFragment;
import com.lanbefen.network.ApiRequest;
import com.lanbefen.security.CipherHelper;
import com.lanbefen.userContent.ApiUrls;
import com.lanbefen.userContent.UserSession2;
import com.zendaren.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test starts its own server.
     * TestSupport.startServer also points ApiUrls at that server.
     */
    private final ApiServer server = TestSupport.startServer();
    /**
     * Kept so tests can pause, resume or destroy the dashboard they built last.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void stopServer() {
        // Runs after each test so the test's server does not outlive it.
        server.stop();
    }

    /** Signs in and starts the dashboard from the intent the login screen sent. */
    private MainActivity dashboard(String login, String password) {
        // setup() takes the activity through create, start, resume and visible, so it is on screen
        // when this returns. The replies to its first requests still need waitFor.
        controller = Robolectric.buildActivity(MainActivity.class, TestSupport.signIn(login, password)).setup();
        return controller.get();
    }

    /**
     * Reads from the window's decor view, so any view in the activity can be found.
     */
    public static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(android.view.View root, int id) {
        // The id must name a TextView. A cast mismatch throws ClassCastException, and an absent id
        // gives null, which then throws NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle(long millis) {
        // Moves the main looper's clock ahead by millis and runs whatever falls due, so posted
        // delays such as the back-press window pass without real sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Sends a request as the signed-in user through the app's network layer; returns the reply. */
    public static String send(String method, String json) {
        // A one-slot array lets the callback hand back the reply, since a lambda or inner class
        // can't assign a local variable. waitFor polls the slot until it is non-null.
        final String[] reply = new String[1];
        // The JSON is encrypted with CipherHelper on the way out and the reply is decrypted, the
        // same as for the app's own calls.
        ApiRequest.post(ApiUrls.apiBaseUrl + method, "k", new CipherHelper().encrypt(json), new ApiRequest.Callback() {
            @Override
            public void onReply(boolean success, int status, String text) {
                reply[0] = new CipherHelper().decrypt(text);
            }
        });
        // Fails with an AssertionError if no reply arrives within the ten seconds waitFor allows.
        TestSupport.waitFor(() -> reply[0] != null);
        return reply[0];
    }

    /**
     * Moves Recharge Stock from member 3 to member 4 on the server, bypassing the screen. For
     * example, transfer(100) takes the distributor from 50000.00 to 49900.00.
     */
    private static String transfer(int amount) {
        return send("BalanceTransfer", "{\"SenderID\":\"3\",\"ReceiverID\":\"4\",\"Amount\":\"" + amount
                + "\",\"BalanceType\":\"Recharge Stock\",\"RechargePin\":\"3001\"}");
    }

    private static void offline(Context context) {
        // With a null active network, code that asks ConnectivityManager for the current network
        // sees none.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void dashboardShowsEachRoleItsUserBalanceNotificationAndExtrasPage() {
        // Each row holds the login, password, name, user type, mobile, RCH balance, and the
        // fragment class the single page must hold.
        Object[][] roles = {{"RT4001", "rt@123", "Ravi Retailer", "Retailer", "9000000004", "5000.00", RetailerFragment.class},
                {"DT3001", "dt@123", "Dinesh Distributor", "Distributor", "9000000003", "50000.00", DistributorFragment.class}};
        for (Object[] role : roles) {
            MainActivity main = dashboard((String) role[0], (String) role[1]);
            // Waits because both texts come from server replies. The label is "₹ " plus the
            // balance plus " :  RCH", with two spaces before RCH.
            TestSupport.waitFor(() -> text(main, R.id.txtAccountBalance).equals("₹ " + role[5] + " :  RCH")
                    && text(main, R.id.txtNotification).equals("New electricity billers added"));
            // The name label carries the type in brackets with no space between, e.g. "Ravi
            // Retailer(Retailer)".
            assertEquals(role[2] + "(" + role[3] + ")", text(main, R.id.txtUserName));
            assertEquals("(" + role[3] + ")", text(main, R.id.txtUserType));
            assertEquals(role[4], text(main, R.id.txtMobileNo));
            assertEquals("₹ " + role[5] + " :  RCH", text(main.navigationView.getHeaderView(0), R.id.txtHeaderBalance));
            ViewPager pager = main.findViewById(R.id.viewpager);
            // Both roles get one page titled Extras. The tab's custom view shows the same title,
            // and only the fragment class differs by role.
            assertEquals(1, pager.getAdapter().getCount());
            assertEquals("Extras", pager.getAdapter().getPageTitle(0));
            TabLayout tabs = main.findViewById(R.id.tabs);
            assertEquals("Extras", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
            assertEquals(role[6], main.getSupportFragmentManager().getFragments().get(0).getClass());
            // Ends this role's activity before the next loop pass replaces controller with a new
            // sign-in.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void tapAndRefreshShowTheBalanceTheStandInHoldsAfterATransfer() {
        MainActivity main = dashboard("DT3001", "dt@123");
        TestSupport.waitFor(() -> text(main, R.id.txtAccountBalance).equals("₹ 50000.00 :  RCH"));
        // The transfer reaches the server directly, so the label still reads 50000.00 until the
        // screen asks again.
        assertTrue(transfer(100).startsWith("Balance transferred successfully"));
        main.findViewById(R.id.txtAccountBalance).performClick();
        // A tap sets both labels to placeholders at once. These checks run before any looper
        // idling, so the reply has not yet replaced them.
        assertEquals("₹ __.__ :  RCH", text(main, R.id.txtAccountBalance));
        assertEquals("₹ __.__ : DMT", text(main, R.id.txtDMRBalance));
        // After the reply, 50000 − 100 gives 49900.00 RCH, while the DMT balance reads 10000.00.
        TestSupport.waitFor(() -> text(main, R.id.txtAccountBalance).equals("₹ 49900.00 :  RCH"));
        assertEquals("₹ 10000.00 : DMT", text(main, R.id.txtDMRBalance));

        transfer(200);
        main.findViewById(R.id.btnRefresh).performClick();
        // The refresh button blanks the label instead of showing the placeholder, and the test
        // idles two seconds before waiting for the new value.
        assertEquals("", text(main, R.id.txtAccountBalance));
        idle(2000);
        // A further 200 leaves 49900 − 200 = 49700, which must appear both on the dashboard and in
        // the drawer header and be stored in UserSession2.rchBalance.
        TestSupport.waitFor(() -> text(main, R.id.txtAccountBalance).equals("₹ 49700.00 :  RCH"));
        assertEquals("₹ 49700.00 :  RCH", text(main.navigationView.getHeaderView(0), R.id.txtHeaderBalance));
        assertEquals(49700.0, UserSession2.rchBalance, 0.001);
    }

    @Test
    public void resumingOfflineKeepsThePlaceholderAndToasts() {
        MainActivity main = dashboard("RT4001", "rt@123");
        TestSupport.waitFor(() -> text(main, R.id.txtAccountBalance).equals("₹ 5000.00 :  RCH"));
        offline(main);
        // Pausing and resuming while offline must leave the placeholder and toast the standard
        // no-internet message.
        controller.pause().resume();
        idle(2000);
        assertEquals("₹ __.__ :  RCH", text(main, R.id.txtAccountBalance));
        assertEquals(com.lanbefen.userContent.AppMessages.DEFAULT_NO_INTERNET_MESSAGE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void balanceBroadcastRewritesTheLabelsAndKeepsTheSessionOnAnUnparsableValueOrAfterDestroy() {
        MainActivity main = dashboard("RT4001", "rt@123");
        TestSupport.waitFor(() -> text(main, R.id.txtAccountBalance).equals("₹ 5000.00 :  RCH"));
        // The action "BalanceReceive" and the extras "balance" and "dmrBalance" are what the
        // dashboard is expected to hear.
        Intent balance = new Intent("BalanceReceive").putExtra("balance", "1500").putExtra("dmrBalance", "20");
        LocalBroadcastManager.getInstance(main).sendBroadcast(balance);
        // LocalBroadcastManager delivers through the main looper, so the delivery only runs when
        // the looper is idled.
        idle(0);
        // A broadcast switches the label to the "RCH : ₹ " prefix with two decimals, unlike the "
        // :  RCH" suffix a fetch shows.
        assertEquals("RCH : ₹ 1500.00", text(main, R.id.txtAccountBalance));
        assertEquals("RCH : ₹ 1500.00", text(main.navigationView.getHeaderView(0), R.id.txtHeaderBalance));
        assertEquals(20.0, UserSession2.dmrBalance, 0.001);

        LocalBroadcastManager.getInstance(main).sendBroadcast(balance.putExtra("balance", "abc"));
        idle(0);
        // The unparsable "abc" is shown as is, while the session keeps the last parsed value,
        // 1500.
        assertEquals("RCH : ₹ abc", text(main, R.id.txtAccountBalance));
        assertEquals(1500.0, UserSession2.rchBalance, 0.001);

        // After destroy, the test expects a later broadcast to change nothing, so the label stays
        // "abc".
        controller.pause().stop().destroy();
        LocalBroadcastManager.getInstance(main).sendBroadcast(balance.putExtra("balance", "900"));
        idle(0);
        assertEquals("RCH : ₹ abc", text(main, R.id.txtAccountBalance));
    }

    @Test
    public void backLeavesOnlyOnASecondPressWithinTwoSeconds() {
        MainActivity main = dashboard("RT4001", "rt@123");
        // The first press only toasts and opens a two-second window.
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        idle(2100);
        // 2100 ms later the window has lapsed, so this press counts as a first press again and
        // does not finish.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        idle(1500);
        // Only 1500 ms after the last press, inside two seconds, this press finishes the activity
        // and starts a HOME-category intent.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    /** The text of a row of the open last-ten dialog, as shown. */
    private static String row(RecyclerView list, int index) {
        // Lets the RecyclerView lay out its rows before getChildAt reads them. The index counts
        // laid-out children.
        idle(10);
        // Joins the number text and the status text with a single space.
        return text(list.getChildAt(index), R.id.txtNumber) + " " + text(list.getChildAt(index), R.id.txtStatus);
    }

    @Test
    public void lastTenDialogListsTheLatestTransactionsAndCloses() {
        MainActivity main = dashboard("RT4001", "rt@123");
        main.findViewById(R.id.btnLast10).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.listView);
        // Waits for the server's ten rows. The newest, #1012, comes first.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("Prepaid 9876500111 (BSNL) SUCCESS  #1012", row(list, 0));
        assertEquals("₹ 599.00", text(list.getChildAt(0), R.id.txtAmount));
        // The close text dismisses the dialog.
        dialog.findViewById(R.id.txtClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anEmptyLastTenIsPulledToReloadAndOfflineGivesAToast() throws Exception {
        MainActivity main = dashboard("DT3001", "dt@123");
        main.findViewById(R.id.btnLast10).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.listView);
        // The 500 ms sleep lets the dialog's own fetch reach the server before the transfer. The
        // waitFor inside send then delivers that empty reply, so the adapter still reports 0 rows.
        Thread.sleep(500);
        transfer(100);
        assertEquals(0, list.getAdapter().getItemCount());
        SwipeRefreshLayout swipe = dialog.findViewById(R.id.swipeRefresh);
        long t = android.os.SystemClock.uptimeMillis();
        for (int y = 0; y <= 400; y += 20) {
            // Fakes a drag from y 0 to 400 in steps of 20 at x 50. Action 0 is ACTION_DOWN, 1 is
            // ACTION_UP and 2 is ACTION_MOVE.
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, y == 0 ? 0 : y == 400 ? 1 : 2, 50, y, 0));
        }
        assertTrue(swipe.isRefreshing());
        // The library calls the screen's listener at the end of its pull animation, which
        // Robolectric does not play: the listener the screen set is called as the pull would.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // The listener is held in a private field of the library class, so reflection must open it
        // before it can be called.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // After three seconds the spinner must have stopped, and the single new transfer row #1015
        // must arrive.
        idle(3000);
        assertFalse(swipe.isRefreshing());
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Balance Transfer RT4001 (Recharge) SUCCESS  #1015", row(list, 0));
        dialog.findViewById(R.id.txtClose).performClick();

        offline(main);
        // While offline, the Last 10 button only toasts. The latest dialog is still the closed
        // one, so no new dialog opened.
        main.findViewById(R.id.btnLast10).performClick();
        assertEquals(com.lanbefen.userContent.AppMessages.DEFAULT_NO_INTERNET_MESSAGE, ShadowToast.getTextOfLatestToast());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndLogoutAsksFirst() throws Exception {
        MainActivity main = dashboard("RT4001", "rt@123");
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // These are parallel arrays: the drawer item, the class under com.lanbefen it must start,
        // and that screen's action bar title.
        int[] items = {R.id.nav_home, R.id.nav_myProfile, R.id.nav_bankAccounts, R.id.nav_changeNumber,
                R.id.nav_changePassword, R.id.nav_help};
        String[] screens = {"fragment.HomeFragment", "userContent.UserProfile", "userContent.BankDetails",
                "changeMobileNumber.ChangeMobileNumberActivity", "changePassword.ChangePasswordActivity", "HelpActivity"};
        String[] titles = {"Home", "Profile", "Bank Details", "Change Mobile Number", "Change Password", "Help"};
        for (int i = 0; i < items.length; i++) {
            drawer.getMenu().performIdentifierAction(items[i], 0);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals("com.lanbefen." + screens[i], started.getComponent().getClassName());
            // Builds the started activity so its action bar title can be read.
            AppCompatActivity screen = Screens.start(started);
            assertEquals(titles[i], screen.getSupportActionBar().getTitle().toString());
        }
        drawer.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to logout?", text(ask.getWindow().getDecorView(), R.id.text_dialog).trim());
        // Nothing starts until the logout question is answered.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Cancel only dismisses the dialog and keeps the dashboard open.
        ask.findViewById(R.id.btncancel).performClick();
        assertFalse(ask.isShowing());
        assertFalse(main.isFinishing());

        drawer.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // Confirming starts a HOME-category intent and finishes the dashboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(main.isFinishing());
    }
}
