/*
 * Handles Firebase Cloud Messaging callbacks. A message with a notification payload becomes a
 * high-priority system notification that opens NotificationHistory when tapped, and is then logged
 * with a timestamp in NotificationLog; that path returns before the data map is read. A data-only
 * message is passed on inside the app through LocalBroadcastManager, as a "ScrollNotification"
 * text and, when the values parse, a "BalanceReceive" pair. A new registration token is kept in
 * UserSession2.fcmToken and in the "ah_firebase" preferences, then announced with a
 * "registrationComplete" broadcast.
 */
package com.lanbefen.firebase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zendaren.R;
import com.lanbefen.notificationHistory.NotificationHistory;
import com.lanbefen.notificationlog.NotificationLog;
import com.lanbefen.userContent.UserSession2;

import java.text.DateFormat;
import java.util.Date;

public class MyFireBaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFireBaseMessagingService.class.getSimpleName();

    /**
     * Sends up to two local broadcasts. The scroll text goes out whenever it is non-empty, even if
     * the balance checks below fail. A null balance falls back to the cached
     * UserSession2.rchBalance, but a null or empty dmrBalance has no fallback and stops the
     * balance broadcast.
     */
    private void sendBalanceBroadcast(String balance, String dmrBalance, String msg) {
        if (msg != null && !msg.isEmpty()) {
            Intent message = new Intent("ScrollNotification");
            message.putExtra("ScrollNotification", msg);
            LocalBroadcastManager.getInstance(this).sendBroadcast(message);
        }
        if (balance == null) balance = UserSession2.rchBalance.toString();
        if (balance.isEmpty()) return;
        if (dmrBalance == null) return;
        if (dmrBalance.isEmpty()) return;
        // Both values must parse as floats: "120.50" and "35" pass, while "120,50" throws and ends
        // the method. The parsed numbers are discarded, and receivers get the original strings.
        try {
            Float.parseFloat(balance);
            Float.parseFloat(dmrBalance);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        // Receivers registered for "BalanceReceive" read the "balance" and "dmrBalance" extras as
        // strings.
        Intent balanceMessage = new Intent("BalanceReceive");
        balanceMessage.putExtra("balance", balance);
        balanceMessage.putExtra("dmrBalance", dmrBalance);
        LocalBroadcastManager.getInstance(this).sendBroadcast(balanceMessage);

    }
    /**
     * Only records the token in the shared UserSession2 field.
     */
    private void sendRegistrationToServer(String token) {
        UserSession2.fcmToken = token;
    }
    /**
     * Persists the token under "FCMToken" in the private "ah_firebase" preferences so it survives
     * a restart; apply() writes in the background. An exception is printed and swallowed, which
     * leaves only the in-memory copy.
     */
    private void storeToken(String token) {
        try {
            UserSession2.fcmToken = token;
            SharedPreferences preferences = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("FCMToken", token);
            edit.apply();


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage messages) {

        String fromLine = "From: " + messages.getFrom();

        if (messages == null)
            return;
        NotificationLog notificationLog=new NotificationLog(this);
        // A notification payload wins: this branch ends with a return, so a data map sent in the
        // same message is not relayed.
        if (messages.getNotification() != null) {
            String msgBody = messages.getNotification().getBody();

            NotificationManager notificationManager;

        NotificationChannel notificationChannel = null;
        AudioAttributes att = null;
        // The channel id "M_CH_ID" must match the channel created below for API 26 and later.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "M_CH_ID");
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        notificationBuilder.setLargeIcon(bm);
        notificationBuilder.setContentText(msgBody);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();

        bigText.bigText(msgBody);
        notificationBuilder.setStyle(bigText);
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        // Android reads this as alternating off/on times: wait 500 ms, vibrate 100 ms, pause 500
        // ms, vibrate 100 ms.
        long[] pattern = new long[]{500,100,500,100};
        notificationBuilder.setVibrate(pattern);
        // The LED setting is white, 500 ms on and 500 ms off.
        notificationBuilder.setLights(Color.WHITE, 500, 500);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setColor(Color.parseColor("#FFCA2877"));
        // Request code 0 is used for every message.
        PendingIntent myPIntent = PendingIntent.getActivity(getBaseContext(), 0,new Intent(getBaseContext(), NotificationHistory.class), 0);
        notificationBuilder.setContentIntent(myPIntent);
        notificationBuilder
                .setPriority(NotificationCompat.PRIORITY_HIGH);
            // AudioAttributes exist from API 21, but they are used only for the channel sound on
            // API 26 and later.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                att = new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                        .build();

            }

            // From API 26 the channel is created on every message. Re-creating an existing id
            // keeps its earlier sound, light and vibration settings, so changes to these take
            // effect only when the channel does not exist yet.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O){
                notificationChannel = new NotificationChannel("M_CH_ID",
                        getResources().getString(R.string.app_name),
                        NotificationManager.IMPORTANCE_HIGH);

                notificationChannel.setDescription(msgBody);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.WHITE);
                long[] patterns = new long[]{500,100,500,100};
                notificationChannel.setVibrationPattern(patterns);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                if(att!=null)
                    notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), att);
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(notificationChannel);
                // Notification id 0 is used on both paths, so each new message replaces the one
                // still shown instead of stacking.
                notificationManager.notify(0,notificationBuilder.build());
            }
            else {

                // Only the pre-API-26 path sets a title, and it uses the app name.
                notificationBuilder.setContentTitle(getResources().getString(R.string.app_name));
                NotificationManagerCompat.from(this).notify(0, notificationBuilder.build());

            }
            // The log entry pairs the body with the current time in the default date-time format.
            notificationLog.addNotification(DateFormat.getDateTimeInstance().format(new Date()),msgBody );
            return;
        }


        // Each of the three keys may be absent. get then returns null, which sendBalanceBroadcast
        // handles.
        if (messages.getData().size() > 0) {
            String msg = messages.getData().get("ScrollNotification");
            sendBalanceBroadcast(messages.getData().get("balance"), messages.getData().get("dmrBalance"), msg);
        }
    }

    @Override
    public void onNewToken(String messageReceivedToken) {
        // The token is saved to preferences and to the session before the broadcast, so a
        // "registrationComplete" receiver can already read UserSession2.fcmToken.
        super.onNewToken(messageReceivedToken);
        storeToken(messageReceivedToken);
        sendRegistrationToServer(messageReceivedToken);
        Intent registrationCompleteIntent = new Intent("registrationComplete");
        registrationCompleteIntent.putExtra("token", messageReceivedToken);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationCompleteIntent);
    }
}
