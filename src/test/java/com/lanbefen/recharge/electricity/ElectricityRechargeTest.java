/*
 * Tests the electricity bill form inside NewFragmentRechargeActivity, opened with btnPress
 * "Electricity" while signed in as the Retailer, against the API stub. submit fills the four
 * consumer-number and amount fields in FIELDS order, clears their errors, and presses Pay. pay
 * also picks a user type and PIN, then waits for the result message. Tests cover a payment that
 * lowers the stub's rch wallet for id 4 from 5000 to 4500 and appears first in the last
 * transactions. They also cover a refused overdraft, field checks that each flag one field in
 * order and send nothing, and reply handlers called directly on the presenter.
 */
package com.lanbefen.recharge.electricity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanbefen.TestSupport;
import com.lanbefen.model.RechargeItem;
import com.lanbefen.recharge.recharge.NewFragmentRechargeActivity;
import com.lanbefen.report.lasttransaction.BalanceView;
import com.lanbefen.report.lasttransaction.LastTransactionPresenter;
import com.lanbefen.security.CipherHelper;
import com.zendaren.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ElectricityRechargeTest {
    /**
     * The order matches submit's arguments and the first four columns of each step; step[4]
     * indexes into this array.
     */
    static final int[] FIELDS = {R.id.editConsumerNo, R.id.editConfirmConsumerNo, R.id.editAmount, R.id.editConfirmAmount};
    ApiServer server;
    NewFragmentRechargeActivity activity;

    /** Signs in as the Retailer and opens the page the Retailer menu's Electricity button opens. */
    @Before
    public void openForm() {
        server = TestSupport.startServer();
        TestSupport.signIn("RT4001", "rt@123");
        activity = Robolectric.buildActivity(NewFragmentRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewFragmentRechargeActivity.class)
                        .putExtra("btnPress", "Electricity")).setup().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    private TextView message() {
        return activity.findViewById(R.id.txtMessage);
    }

    private void submit(String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            field(FIELDS[i]).setText(values[i]);
            // Clearing errors keeps an error left from the previous submit from showing up in the
            // next check.
            field(FIELDS[i]).setError(null);
        }
        activity.findViewById(R.id.btnPay).performClick();
    }

    private String pay(String consumerNo, String amount) {
        // Position 1 picks a user type; the default position triggers "Please select user type".
        activity.<Spinner>findViewById(R.id.spinnerUserType).setSelection(1);
        field(R.id.editPin).setText("4001");
        submit(consumerNo, consumerNo, amount, amount);
        // Waits until the result message has any text, then returns it.
        TestSupport.waitFor(() -> message().getText().length() > 0);
        return message().getText().toString();
    }

    @Test
    public void billIsPaidFromTheRchWalletAndListedInLastTen() {
        assertEquals("Electricity bill of ₹ 500.00 paid for consumer 123456789. Transaction ID 1015",
                pay("123456789", "500"));
        assertEquals(4500.0, server.wallet(4, "rch"), 0.001);

        final ArrayList<RechargeItem> lastTen = new ArrayList<>();
        // The presenter is driven directly with a view that collects the rows it shows; messages
        // are ignored.
        new LastTransactionPresenter(new BalanceView() {
            @Override
            public void showLastTen(ArrayList<RechargeItem> items) {
                lastTen.addAll(items);
            }

            @Override
            public void showMessage(String message) {
            }
        }).loadLastTransactions();
        TestSupport.waitFor(() -> !lastTen.isEmpty());
        assertEquals("123456789 MSEDCL Electricity", lastTen.get(0).getNumber() + " "
                + lastTen.get(0).getOperator() + " " + lastTen.get(0).getType());
    }

    @Test
    public void billAboveTheBalanceIsRefused() {
        // 5000.01 exceeds the 5000.00 balance by one paisa, so the payment is refused and the
        // wallet is unchanged.
        assertEquals("Insufficient balance", pay("123456789", "5000.01"));
        assertEquals(5000.0, server.wallet(4, "rch"), 0.001);
    }

    @Test
    public void eachCheckShowsItsOwnErrorInOrderAndSendsNothing() throws Exception {
        // Without a user type, the check reports through an alert dialog rather than a field
        // error.
        submit("11", "11", "50", "50");
        assertEquals("Please select user type", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        activity.<Spinner>findViewById(R.id.spinnerUserType).setSelection(2);
        // Each row holds four field values, the index of the field that must carry the error, and
        // its text, and every other field must have none. A lone space counts as empty, and "11 "
        // matches "11", so the fourth row gets past the match check to the empty amount at index
        // 2.
        String[][] steps = {
                {" ", "", "", "", "0", "Please enter consumer number"},
                {"11", " ", "", "", "1", "Please confirm consumer number"},
                {"11", "12", "50", "50", "1", "Consumer numbers do not match"},
                {"11", "11 ", " ", "", "2", "Please enter amount"},
                {"11", "11", "50", "", "3", "Please confirm amount"},
                {"11", "11", "50", "60", "3", "Amount and confirm amount must be same"}};
        for (String[] step : steps) {
            submit(step);
            for (int i = 0; i < FIELDS.length; i++) {
                CharSequence error = field(FIELDS[i]).getError();
                assertEquals(i == Integer.parseInt(step[4]) ? step[5] : null, error == null ? null : error.toString());
            }
        }
        // Sleeping and then draining the looper give any request a failed check might have sent
        // time to answer; the message stays empty and the wallet stays at 5000.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", message().getText().toString());
        assertEquals(5000.0, server.wallet(4, "rch"), 0.001);
    }

    @Test
    public void detailsAndStatusRepliesShowTheirResults() {
        // The bill page is the activity's first fragment, and its presenter's reply handlers are
        // called with encrypted payloads.
        ElectricityRechargeFragment page = (ElectricityRechargeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        CipherHelper cipher = new CipherHelper();
        page.presenter.handleDetailsResponse(cipher.encrypt("{\"status\":\"SUCCESS\",\"message\":\"Bill paid\","
                + "\"transactionId\":1015,\"consumerNo\":\"123456789\",\"amount\":500}"));
        // The result joins status, message, consumer and amount lines with newlines; 500 is shown
        // as "₹ 500.00".
        assertEquals("SUCCESS\nBill paid\nConsumer No: 123456789\nAmount: ₹ 500.00\nTransaction ID: 1015",
                activity.<TextView>findViewById(R.id.txtResult).getText().toString());

        // A plain-text status reply is shown as a toast in the custom toast layout.
        page.presenter.handleStatusResponse(cipher.encrypt("Bill is pending"));
        assertEquals("Bill is pending",
                ShadowToast.getLatestToast().getView().<TextView>findViewById(R.id.toast_text).getText().toString());
    }
}
