package com.lanbefen;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanbefen.login.LoginActivity;
import com.lanbefen.userContent.ApiUrls;
import com.zendaren.R;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import apistub.ApiServer;

/**
 * Starts the API stand-in and points the app at it, waits for replies, and signs in the way a
 * user does.
 */
public final class TestSupport {

    public static ApiServer startServer() {
        ApiServer server = ApiServer.start(0);
        ApiUrls.apiBaseUrl = server.apiBaseUrl();
        ApiUrls.edmrUrl = server.edmrUrl();
        return server;
    }

    /**
     * Runs the main looper until the condition holds; replies arrive from a background thread.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Signs in through the login screen and returns the intent it starts (the dashboard).
     */
    public static Intent signIn(String login, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.<android.widget.EditText>findViewById(R.id.editUserName).setText(login);
        activity.<android.widget.EditText>findViewById(R.id.editPassword).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        return started[0];
    }
}
