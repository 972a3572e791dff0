/*
 * Drives the money-transfer beneficiary screen under Robolectric against a local API stub that is
 * started before each test and stopped after it. Each test signs in as a Retailer and opens the
 * screen from the dashboard. Helpers type a mobile number, press search, wait for the list or
 * message to arrive, and lay out the rows so their views can be read. Tests then tap row buttons
 * and confirm the dialog, checking both the screen and the stub server's stored state. Some tests
 * call the presenter's reply handlers directly, and static UserSession2 fields serve as signals
 * that an action has finished.
 */
package com.lanbefen.beneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbefen.Screens;
import com.lanbefen.TestSupport;
import com.lanbefen.security.CipherHelper;
import com.lanbefen.userContent.AppMessages;
import com.lanbefen.userContent.UserSession2;
import com.zendaren.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class BeneficiaryScreenTest {
    /**
     * Stub API server the screen talks to; a new one is started in openScreen and stopped in stop
     * around every test.
     */
    ApiServer server;
    SearchNumberAMoneyTransferActivity activity;

    /** A Retailer signs in and presses Money Transfer on the Extras page. */
    @Before
    public void openScreen() throws Exception {
        server = TestSupport.startServer();
        activity = Screens.open(Screens.dashboard("RT4001", "rt@123"), R.id.moneyTransfer);
    }

    @After
    public void stop() {
        server.stop();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.recyclerView);
    }

    private TextView message() {
        return activity.findViewById(R.id.txtMessage);
    }

    /**
     * The reply comes back asynchronously, so callers must wait on the list or the message view
     * before they read either.
     */
    private void search(String mobile) {
        activity.<EditText>findViewById(R.id.editMobileNumber).setText(mobile);
        activity.findViewById(R.id.btnSearch).performClick();
    }

    /** Searches and waits for the list of that many beneficiaries, then returns its rows laid out. */
    private View[] listed(String mobile, int count) {
        search(mobile);
        // Waiting for the exact count, not only a non-null adapter, lets a repeated search (as
        // after a delete) wait for the refreshed list instead of reading the old one.
        TestSupport.waitFor(() -> list().getAdapter() != null && list().getAdapter().getItemCount() == count);
        // RecyclerView binds view holders only during layout; without this measure and layout,
        // findViewHolderForAdapterPosition returns null and the row lookup below throws.
        list().measure(0, 0);
        list().layout(0, 0, 1000, 2000);
        View[] rows = new View[count];
        for (int i = 0; i < count; i++) {
            rows[i] = list().findViewHolderForAdapterPosition(i).itemView;
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Assumes the tap shows a dialog; the confirm button is taken from the most recently shown
     * dialog.
     */
    private void confirm(View row, int button) {
        row.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();
    }

    private String searchMessage(String mobile) {
        search(mobile);
        // The wait ends as soon as the message view holds any text, so text left from an earlier
        // search would also satisfy it.
        TestSupport.waitFor(() -> message().getText().length() > 0);
        return message().getText().toString();
    }

    private String toastText() {
        // The app's toasts use a custom layout, so the text is read from its toast_text view.
        return ShadowToast.getLatestToast().getView().<TextView>findViewById(R.id.toast_text).getText().toString();
    }

    @Test
    public void beneficiariesAreListedVerifiedDeletedPickedForTransferAndSentAnOtp() {
        // The sender 9876543210 has two beneficiaries: the first shows the verify icon
        // (unverified) and the second shows the verified icon.
        View[] rows = listed("9876543210", 2);
        assertEquals("Kiran Kumar State Bank of India 30123456789 SBIN0001234", text(rows[0], R.id.txtBeneficiaryName) + " "
                + text(rows[0], R.id.txtBankName) + " " + text(rows[0], R.id.txtAccountNumber) + " " + text(rows[0], R.id.txtIFSCode));
        assertEquals(View.VISIBLE, rows[0].findViewById(R.id.imageVerify).getVisibility());
        assertEquals(View.VISIBLE, rows[1].findViewById(R.id.imageVerified).getVisibility());

        // Confirming verify on row 0 must both show the message and mark beneficiary 601 verified
        // in the stub.
        confirm(rows[0], R.id.imageVerify);
        TestSupport.waitFor(() -> message().getText().length() > 0);
        assertEquals("Account verified: Kiran Kumar", message().getText().toString());
        assertTrue(server.beneficiaryVerified("9876543210", 601));

        // Clearing actionType means the wait below can be met only by this delete's reply.
        UserSession2.actionType = "";
        confirm(rows[1], R.id.btnDelete);
        TestSupport.waitFor(() -> "DELETE".equals(UserSession2.actionType));
        assertFalse(server.hasBeneficiary("9876543210", 602));

        // Searching again after the delete returns one row: the kept beneficiary 601, now shown as
        // verified.
        View kept = listed("9876543210", 1)[0];
        assertEquals(View.VISIBLE, kept.findViewById(R.id.imageVerified).getVisibility());
        kept.findViewById(R.id.btnTransfer).performClick();
        assertEquals("601", UserSession2.beneficiaryId);
        // Robolectric records the started intent instead of launching it, so the transfer screen
        // is built from that intent to check what was handed over.
        TransferActivity transfer = Robolectric.buildActivity(TransferActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Kiran Kumar", transfer.<TextView>findViewById(R.id.txtBeneficiaryName).getText().toString());
        assertEquals("30123456789", transfer.<TextView>findViewById(R.id.txtAccountNumber).getText().toString());
        assertEquals("9876543210", transfer.<TextView>findViewById(R.id.txtSenderMobile).getText().toString());

        // The resend call is made straight on the presenter, and the wait passes only on the exact
        // OTP message.
        activity.presenter.resendOtp("", UserSession2.senderId, "601");
        TestSupport.waitFor(() -> message().getText().toString().equals("OTP sent to registered mobile"));
    }

    @Test
    public void shortNumberNotFoundAndEmptyRepliesShowTheirMessages() {
        // A nine-digit number gets no list: the adapter stays null and the registration layout is
        // shown.
        search("987654321");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutRegistration).getVisibility());
        assertNull(list().getAdapter());

        assertEquals("Sender Not Found", searchMessage("9876543219"));
        assertEquals("Beneficiary Not Found", searchMessage("9876543211"));
        assertEquals(View.GONE, activity.findViewById(R.id.layoutRegistration).getVisibility());
        // An encrypted empty reply to the sender-details handler must produce the "no sender
        // details" message.
        activity.presenter.handleSenderDetails(new CipherHelper().encrypt(""));
        assertEquals("No sender details found", message().getText().toString());
    }

    @Test
    public void deleteOtpVerifyReplyRunsItsActionWithoutACrash() {
        activity.presenter.handleDeleteOtpVerifyResponse(new CipherHelper().encrypt(
                "{\"status\":\"SUCCESS\",\"message\":\"Deleted\",\"action\":{\"type\":\"VERIFIED\",\"message\":\"Deleted\"}}"));
        assertEquals("VERIFIED", UserSession2.actionType);
    }

    @Test
    public void offlineTapsShowTheNetworkToastAndDoNothing() {
        View row = listed("9876543210", 2)[0];
        // Clearing the active network makes the app's connectivity check report offline for every
        // tap that follows.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Emptying beneficiaryName lets the test see that the offline transfer tap stored nothing.
        UserSession2.beneficiaryName = "";
        // Counting dialogs now lets the test show that the offline delete tap opens no confirm
        // dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();

        row.findViewById(R.id.btnTransfer).performClick();
        assertEquals(AppMessages.networkError, toastText());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", UserSession2.beneficiaryName);
        // Resetting between taps makes a missing toast fail the check instead of reading the
        // previous one.
        ShadowToast.reset();
        row.findViewById(R.id.btnDelete).performClick();
        assertEquals(AppMessages.networkError, toastText());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        ShadowToast.reset();
        search("9876543211");
        assertEquals(AppMessages.networkError, toastText());
    }
}
