/*
 * Exercises the messaging service without a Firebase connection. Messages are built from Bundles
 * and passed straight to onMessageReceived on a Robolectric service, and the main looper is then
 * drained so posted work and local broadcasts run. Tests check the posted notification and the
 * screen its tap opens, the entry written to NotificationLog, local broadcasts caught by receivers
 * registered through listen, the dashboard balance, and a new token saved to shared preferences
 * and read back when the splash screen next starts.
 */
package com.lanbefen.firebase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.lanbefen.MainActivity;
import com.lanbefen.TestSupport;
import com.lanbefen.model.Notification;
import com.lanbefen.notificationHistory.NotificationHistory;
import com.lanbefen.notificationlog.NotificationLog;
import com.lanbefen.userContent.UserSession2;
import com.zendaren.R;
import com.zendaren.SplashScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MyFireBaseMessagingServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Every intent caught by any receiver registered through listen, in arrival order; a test
     * clears it between deliveries.
     */
    private final List<Intent> received = new ArrayList<>();

    /** Hands the message to the service as Firebase does: a Bundle of gcm.n.* and data keys. */
    private void deliver(String... keysAndValues) {
        Bundle bundle = new Bundle();
        // Arguments are taken as key/value pairs, so an odd count would index past the end of the
        // array.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.setupService(MyFireBaseMessagingService.class).onMessageReceived(new RemoteMessage(bundle));
        // Draining the main looper delivers queued broadcasts and UI updates before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void listen(String... actions) {
        for (String action : actions) {
            // Each action gets its own receiver, and none is unregistered within the test.
            LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    received.add(intent);
                }
            }, new IntentFilter(action));
        }
    }

    @Test
    public void notificationMessageIsPostedOpeningHistoryAndLogged() {
        deliver("gcm.n.e", "1", "gcm.n.body", "Recharge offer today");
        android.app.Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Recharge offer today", posted.extras.getString(android.app.Notification.EXTRA_TEXT));
        assertEquals(NotificationHistory.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        // The log is read back through a new NotificationLog on the app context, so the entry must
        // have been stored, not only held in memory.
        List<Notification> logged = new NotificationLog(app).getNotifications();
        assertEquals(1, logged.size());
        assertEquals("Recharge offer today", logged.get(0).getMessage());
    }

    @Test
    public void dataMessageBroadcastsScrollTextAndABalanceOnlyWhenItParses() {
        ApiServer server = TestSupport.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSupport.signIn("RT4001", "rt@123")).setup().get();
        TextView balance = main.findViewById(R.id.txtAccountBalance);
        // Waiting for the signed-in balance first means any later change can come only from the
        // delivered message.
        TestSupport.waitFor(() -> balance.getText().toString().contains("5000.00"));
        listen("ScrollNotification", "BalanceReceive");

        // A balance that parses yields two broadcasts, scroll text first, and is shown to two
        // decimals: 1234.5 becomes "RCH : ₹ 1234.50".
        deliver("balance", "1234.5", "dmrBalance", "99", "ScrollNotification", "Cashback credited");
        assertEquals(2, received.size());
        assertEquals("Cashback credited", received.get(0).getStringExtra("ScrollNotification"));
        assertEquals("RCH : ₹ 1234.50", balance.getText().toString());
        assertEquals(99.0, UserSession2.dmrBalance, 0.001);

        received.clear();
        // "12,5" does not parse, so only the scroll broadcast goes out and the balance text keeps
        // 1234.50.
        deliver("balance", "12,5", "dmrBalance", "99", "ScrollNotification", "Offer");
        assertEquals(1, received.size());
        assertEquals("ScrollNotification", received.get(0).getAction());
        assertEquals("RCH : ₹ 1234.50", balance.getText().toString());
        server.stop();
    }

    @Test
    public void newTokenIsStoredBroadcastAndReadOnTheNextStart() {
        listen("registrationComplete");
        Robolectric.setupService(MyFireBaseMessagingService.class).onNewToken("token-42");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("token-42", received.get(0).getStringExtra("token"));
        assertEquals("token-42", app.getSharedPreferences("ah_firebase", 0).getString("FCMToken", null));

        // Setting the session token to another value means the splash screen's create must reload
        // "token-42" from preferences for the check to pass.
        UserSession2.fcmToken = "1";
        Robolectric.buildActivity(SplashScreenActivity.class).create();
        assertEquals("token-42", UserSession2.fcmToken);
    }
}
