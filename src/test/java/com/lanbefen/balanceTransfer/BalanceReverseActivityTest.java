/*
 * Exercises the admin's balance reverse screen against a fresh local API server. Each test signs
 * in as the admin, opens the screen from the dashboard button, searches a member by mobile, then
 * fills type, amounts and PIN and presses Reverse, accepting any confirm dialog. The tests check
 * the success message and the server wallets, and each validation or refusal message with no
 * transaction recorded.
 */
package com.lanbefen.balanceTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanbefen.Screens;
import com.lanbefen.TestSupport;
import com.zendaren.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BalanceReverseActivityTest {
    private ApiServer server;
    private BalanceReverseActivity screen;

    /**
     * A fresh server per test means the wallets start from the same amounts every time.
     */
    @Before
    public void openFromAdminMenu() throws Exception {
        server = TestSupport.startServer();
        // Screens.open clicks the button and builds the activity its intent names.
        screen = Screens.open(Screens.dashboard("AD1001", "admin@123"), R.id.balanceReverse);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void adminReversesAmountFromADescendant() {
        TextView name = search("9000000004");
        TestSupport.waitFor(() -> name.length() > 0);
        assertEquals("Ravi Retailer (RT4001)", name.getText().toString());
        // Type index 1 reverses from the RCH wallet. The member goes from 5000 to 4900 and the
        // admin from 500000 to 500100.
        reverse(1, "100");
        TestSupport.waitFor(() -> Screens.alert() != null);
        assertEquals("Balance reversed successfully: \u20B9 100.00 from Ravi Retailer (RT4001)", Screens.alert());
        assertEquals(4900, server.wallet(4, "rch"), 0);
        assertEquals(500100, server.wallet(1, "rch"), 0);
    }

    @Test
    public void unknownMemberMissingTypeAmountOrConfirmAmountAndShortMemberBalanceEachShowTheirMessage() {
        // A mobile outside the admin's downline gets an alert, and Reverse then flags the mobile
        // field because no member is chosen.
        search("9000000099");
        TestSupport.waitFor(() -> Screens.alert() != null);
        assertEquals("No member found with this mobile number in your downline", Screens.alert());
        reverse(1, "100");
        assertEquals("Please search the member first", String.valueOf(((EditText) screen.findViewById(R.id.editMobile)).getError()));

        TextView name = search("9000000004");
        TestSupport.waitFor(() -> name.length() > 0);
        EditText amount = screen.findViewById(R.id.editAmount);
        // Type index 0 is refused first with an alert, so the amount is never checked and carries
        // no error.
        reverse(0, "0");
        assertEquals("Please select type", Screens.alert());
        assertNull(amount.getError());
        reverse(1, "0");
        assertEquals("Please enter valid amount", String.valueOf(amount.getError()));
        EditText confirm = screen.findViewById(R.id.editConfirmAmount);
        reverse(1, "100", "");
        assertEquals("Please enter confirm amount", String.valueOf(confirm.getError()));
        reverse(1, "100", "10");
        assertEquals("Amount and confirm amount must be same", String.valueOf(confirm.getError()));
        // 5001 exceeds the member's 5000, so the server refuses and no transaction is recorded for
        // the admin.
        reverse(1, "5001");
        TestSupport.waitFor(() -> Screens.alert() != null);
        assertEquals("Insufficient balance in member's account", Screens.alert());
        assertEquals(0, server.transactionCount(1));
    }

    private TextView search(String mobile) {
        ((EditText) screen.findViewById(R.id.editMobile)).setText(mobile);
        screen.findViewById(R.id.btnSearch).performClick();
        return screen.findViewById(R.id.txtMemberName);
    }

    private void reverse(int type, String amount) {
        // Uses the same text for the amount and its confirmation.
        reverse(type, amount, amount);
    }

    /** Picks the type, enters both amounts and the Admin's PIN, presses Reverse and, when the confirm dialog shows, Yes. */
    private void reverse(int type, String amount, String confirmAmount) {
        ((Spinner) screen.findViewById(R.id.spinnerType)).setSelection(type);
        ((EditText) screen.findViewById(R.id.editAmount)).setText(amount);
        ((EditText) screen.findViewById(R.id.editConfirmAmount)).setText(confirmAmount);
        ((EditText) screen.findViewById(R.id.editPin)).setText("1001");
        // Reset so the check below sees only a dialog opened by this press, not one left from an
        // earlier call.
        ShadowDialog.reset();
        screen.findViewById(R.id.btnReverse).performClick();
        // Yes is pressed only when a confirm dialog with that button opened. A validation failure
        // opens none, so nothing is clicked.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog) != null) {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
        }
    }
}
