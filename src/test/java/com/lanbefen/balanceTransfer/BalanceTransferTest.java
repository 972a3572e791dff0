/*
 * Tests balance transfers from the distributor's transfer page and the super distributor's
 * dashboard against a fresh local API server. A helper types a member and picks the first
 * suggestion, sets type, amounts and PIN, and presses Transfer. Tests then accept the confirm
 * dialog and wait for the result alert. They check the messages, the server wallets for each stock
 * type and the refreshed balance labels, and that invalid input stops before any confirm dialog or
 * transaction.
 */
package com.lanbefen.balanceTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.MainActivity;
import com.lanbefen.Screens;
import com.lanbefen.TestSupport;
import com.lanbefen.userContent.UserSession2;
import com.zendaren.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BalanceTransferTest {
    private ApiServer server;

    @Before
    public void startServer() {
        // Each test gets its own server and ApiUrls pointed at it, so the wallets start from the
        // same values.
        server = TestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void distributorTransfersRechargeStockToADownlineMember() throws Exception {
        Activity page = distributorTransferPage();
        AutoCompleteTextView member = page.findViewById(R.id.autoCompleteMember);
        // Four downline members are offered at first. Typing "ravi" narrows the list to one, and
        // completion fills "Ravi Retailer (9000000004)".
        assertEquals(4, member.getAdapter().getCount());
        fillAndTransfer(page, "ravi", 1, "100", "100");
        assertEquals(1, member.getAdapter().getCount());
        assertEquals("Ravi Retailer (9000000004)", member.getText().toString());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog shows the member's name, numeric member ID and the entered amount
        // before anything is sent.
        assertEquals("Name : Ravi Retailer\nMember ID: 4\nAmount: 100", ((TextView) confirm.findViewById(R.id.text_dialog)).getText().toString());
        confirm.findViewById(R.id.btn_dialog).performClick();
        // While the request is pending, a progress dialog is showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
        TestSupport.waitFor(() -> Screens.alert() != null);
        assertEquals("Balance transferred successfully: \u20B9 100.00 to Ravi Retailer (RT4001)", Screens.alert());
        // The distributor goes from 50000 to 49900 and the retailer from 5000 to 5100.
        assertEquals(49900, server.wallet(3, "rch"), 0);
        assertEquals(5100, server.wallet(4, "rch"), 0);
        TextView toolbarBalance = page.findViewById(R.id.txtToolbarBalance);
        // The page's toolbar balance then refreshes to the "RCH : ₹ " format.
        TestSupport.waitFor(() -> toolbarBalance.getText().toString().equals("RCH : \u20B9 49900.00"));
    }

    @Test
    public void eachInvalidFieldShowsItsOwnMessageInOrderAndNothingIsSent() throws Exception {
        Activity page = distributorTransferPage();
        EditText amount = page.findViewById(R.id.editAmount);
        EditText confirmAmount = page.findViewById(R.id.editConfirmAmount);
        // Passing null skips the member, which is checked first and flagged on its own field.
        fillAndTransfer(page, null, 1, "100", "100");
        assertEquals("Please select member from downline", String.valueOf(((EditText) page.findViewById(R.id.autoCompleteMember)).getError()));
        // Type index 0 gives an alert before the amount is looked at, so the amount carries no
        // error.
        fillAndTransfer(page, "Ravi", 0, "0", "");
        assertEquals("Please select type", Screens.alert());
        assertNull(amount.getError());
        fillAndTransfer(page, "Ravi", 1, "0", "");
        assertEquals("Please enter valid amount", String.valueOf(amount.getError()));
        assertNull(confirmAmount.getError());
        fillAndTransfer(page, "Ravi", 1, "100", "");
        assertEquals("Please enter confirm amount", String.valueOf(confirmAmount.getError()));
        fillAndTransfer(page, "Ravi", 1, "100", "10");
        // Unlike the reverse screen, a mismatch here is reported in an alert rather than on the
        // confirm field.
        assertEquals("Amount and confirm amount must be same", Screens.alert());
        // No confirm dialog with a Yes button ever opened, and the server recorded no transaction
        // for member 3.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertNull(dialog.findViewById(R.id.btn_dialog));
        }
        assertEquals(0, server.transactionCount(3));
    }

    @Test
    public void aTransferAboveTheBalanceIsRefusedAndUtilityStockMovesTheUtilityWallets() throws Exception {
        Activity page = distributorTransferPage();
        // 50001 exceeds the distributor's 50000 RCH, so the server refuses and the wallet stays
        // unchanged.
        fillAndTransfer(page, "Ravi", 1, "50001", "50001");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        TestSupport.waitFor(() -> Screens.alert() != null);
        assertEquals("Insufficient balance", Screens.alert());
        assertEquals(50000, server.wallet(3, "rch"), 0);
        // Type index 2 moves the utility wallets. The distributor goes from 10000 to 9950 and
        // Rekha from 500 to 550, while RCH stays 50000.
        fillAndTransfer(page, "Rekha", 2, "50", "50");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        TestSupport.waitFor(() -> Screens.alert() != null);
        assertEquals("Balance transferred successfully: \u20B9 50.00 to Rekha Retailer (RT4002)", Screens.alert());
        assertEquals(9950, server.wallet(3, "utility"), 0);
        assertEquals(550, server.wallet(5, "utility"), 0);
        assertEquals(50000, server.wallet(3, "rch"), 0);
    }

    @Test
    public void superDistributorSearchNarrowsTheDownlineAndATransferRefreshesTheDashboard() throws Exception {
        MainActivity main = Screens.dashboard("SD2001", "sd@123");
        RecyclerView list = main.findViewById(R.id.listView);
        AutoCompleteTextView member = main.findViewById(R.id.autoCompleteMember);
        TestSupport.waitFor(() -> list.getAdapter() != null && member.getAdapter() != null);
        EditText search = main.findViewById(R.id.editSearch);
        // The list filters as the search text changes. "DIVYA" matches by name regardless of case,
        // "0003" also narrows to one row, and clearing the search restores both.
        assertEquals(2, list.getAdapter().getItemCount());
        search.setText("DIVYA");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("0003");
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("nobody");
        assertEquals(0, list.getAdapter().getItemCount());
        search.setText("");
        assertEquals(2, list.getAdapter().getItemCount());

        fillAndTransfer(main, "Dinesh", 1, "100", "100");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        TestSupport.waitFor(() -> Screens.alert() != null);
        assertEquals("Balance transferred successfully: \u20B9 100.00 to Dinesh Distributor (DT3001)", Screens.alert());
        // Idles two seconds before waiting for the dashboard balance to reload.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView balance = main.findViewById(R.id.txtAccountBalance);
        // 100000 − 100 leaves 99900.00 on the super distributor's balance.
        TestSupport.waitFor(() -> balance.getText().toString().equals("\u20B9 99900.00 :  RCH"));
    }

    /** The Distributor's menu button opens the recharge host on the transfer page. */
    private static Activity distributorTransferPage() throws Exception {
        // The dashboard's balanceTransfer button starts the activity that this page lives in.
        Activity host = Screens.open(Screens.dashboard("DT3001", "dt@123"), R.id.balanceTransfer);
        AutoCompleteTextView member = host.findViewById(R.id.autoCompleteMember);
        // The suggestions come from a server reply, so the test waits for the adapter to exist.
        TestSupport.waitFor(() -> member.getAdapter() != null);
        return host;
    }

    /** Types the member (unless null) and picks the first offer, fills the rest with the user's PIN and presses Transfer. */
    private static void fillAndTransfer(Activity page, String typed, int type, String amount, String confirm) {
        AutoCompleteTextView member = page.findViewById(R.id.autoCompleteMember);
        if (typed != null) {
            member.setText(typed);
            // Idling after showDropDown lets the adapter's filter publish its results before the
            // first suggestion is selected and completed.
            member.showDropDown();
            shadowOf(Looper.getMainLooper()).idle();
            member.setListSelection(0);
            member.performCompletion();
        }
        ((Spinner) page.findViewById(R.id.spinnerType)).setSelection(type);
        // Idling lets the spinner's selection reach its listener before the amounts are typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) page.findViewById(R.id.editAmount)).setText(amount);
        ((EditText) page.findViewById(R.id.editConfirmAmount)).setText(confirm);
        ((EditText) page.findViewById(R.id.editPin)).setText(UserSession2.userCode.substring(2));
        page.findViewById(R.id.btnTransfer).performClick();
    }
}
