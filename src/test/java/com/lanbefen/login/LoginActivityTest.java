/*
 * Runs the sign-in screen against the API stub, which is created per test instance and stopped
 * after each test. A valid Distributor login must fill the static UserSession2 fields from the
 * reply and start MainActivity. An empty field, no network, or a wrong password must each show its
 * own message and keep the user on the login screen.
 */
package com.lanbefen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.lanbefen.MainActivity;
import com.lanbefen.Screens;
import com.lanbefen.TestSupport;
import com.lanbefen.userContent.AppMessages;
import com.lanbefen.userContent.UserSession2;
import com.zendaren.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final ApiServer server = TestSupport.startServer();

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signInFillsTheSessionFromTheReplyAndOpensTheDashboard() {
        // signIn returns the intent that the login started; its component names the next screen.
        Intent next = TestSupport.signIn("DT3001", "dt@123");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", UserSession2.userId);
        assertEquals("DT3001", UserSession2.userCode);
        assertEquals("Dinesh Distributor", UserSession2.userName);
        assertEquals("Distributor", UserSession2.userType);
        assertEquals("9000000003", UserSession2.mobile);
        // Balances are parsed to doubles and compared within 0.001.
        assertEquals(50000.0, UserSession2.rchBalance, 0.001);
        assertEquals(10000.0, UserSession2.dmrBalance, 0.001);
        assertEquals(2500.0, UserSession2.outstandingAmount, 0.001);
    }

    @Test
    public void emptyFieldOfflineAndWrongPasswordEachShowAMessageAndStay() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText name = login.findViewById(R.id.editUserName);
        EditText password = login.findViewById(R.id.editPassword);
        // Validation runs in order: the empty user name gets its error first, and the password
        // error appears only after a name is entered.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please enter mobile number or user code", name.getError().toString());
        name.setText("RT4001");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please enter password", password.getError().toString());

        password.setText("wrong");
        ConnectivityManager network = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The connected network info is kept so it can be restored after the offline check.
        android.net.NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        login.findViewById(R.id.btnLogin).performClick();
        // Offline, the login shows the no-internet toast and no server alert appears.
        assertEquals(AppMessages.DEFAULT_NO_INTERNET_MESSAGE, ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(network).setActiveNetworkInfo(connected);
        // With the network back, the wrong password reaches the stub, whose rejection arrives as
        // an alert.
        login.findViewById(R.id.btnLogin).performClick();
        TestSupport.waitFor(() -> Screens.alert() != null);
        assertEquals("Invalid username or password", Screens.alert());
        assertNull(shadowOf(login).getNextStartedActivity());
        // No next activity and not finishing means the user stays on the login screen.
        assertFalse(login.isFinishing());
    }
}
