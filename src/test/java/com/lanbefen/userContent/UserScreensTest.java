/*
 * Checks two account screens. UserProfile shows the distributor's details after signing in.
 * BankDetails shows two fixed bank accounts, read partly through its data binding. The server runs
 * only for the sign-in and is stopped before the profile is built, so the profile assertions check
 * what remains from the sign-in.
 */
package com.lanbefen.userContent;

import static org.junit.Assert.assertEquals;

import com.lanbefen.MainActivityTest;
import com.lanbefen.TestSupport;
import com.zendaren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    @Test
    public void profileShowsTheSignedInUserFromTheSession() {
        ApiServer server = TestSupport.startServer();
        // The finally block stops the server even when sign-in fails, so a failure does not leave
        // it running into later tests.
        try {
            // Signs in with the mobile number rather than the user code.
            TestSupport.signIn("9000000003", "dt@123");
        } finally {
            server.stop();
        }
        UserProfile profile = Robolectric.buildActivity(UserProfile.class).setup().get();
        assertEquals("Profile", profile.getSupportActionBar().getTitle().toString());
        // This screen puts the amount before the label and adds a trailing newline, unlike the
        // "RCH : ₹ …" form on the recharge host.
        assertEquals("₹ 50000.00 :  RCH\n", MainActivityTest.text(profile, R.id.txtToolbarBalance));
        assertEquals("Distributor", MainActivityTest.text(profile, R.id.txtRole));
        assertEquals("Dinesh Distributor", MainActivityTest.text(profile, R.id.txtUName));
        assertEquals("9000000003", MainActivityTest.text(profile, R.id.txtMobile));
        // The balances appear as plain double text such as "50000.0", without the two-decimal
        // money format.
        assertEquals("50000.0", MainActivityTest.text(profile, R.id.txtBalance));
        assertEquals("10000.0", MainActivityTest.text(profile, R.id.txtDMRBalance));
        assertEquals("2500.0", MainActivityTest.text(profile, R.id.txtOSAmount));
    }

    @Test
    public void bankDetailsShowsBothAccountsThroughItsBinding() {
        // Neither a sign-in nor the server is needed here; the asserted values are the same on
        // every run.
        BankDetails bank = Robolectric.buildActivity(BankDetails.class).setup().get();
        assertEquals("Bank Details", bank.getSupportActionBar().getTitle().toString());
        // The first account number is read through the activity's binding field and the rest by
        // view id, which covers both ways of reaching the layout.
        assertEquals("000000000000000", bank.binding.accountNumber1.getText().toString());
        assertEquals("Example Traders", MainActivityTest.text(bank, R.id.accountHolder1));
        assertEquals("BKID0000000", MainActivityTest.text(bank, R.id.ifscCode1));
        assertEquals("0000 0000 0000", MainActivityTest.text(bank, R.id.accountNumber2));
        assertEquals("AXIS BANK", MainActivityTest.text(bank, R.id.bankName2));
        assertEquals("AXIS0000001", MainActivityTest.text(bank, R.id.ifscCode2));
    }
}
