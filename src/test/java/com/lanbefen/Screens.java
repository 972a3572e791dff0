package com.lanbefen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Opens screens the way the app does (sign-in, dashboard, menu button, started intent) and reads
 * the alert on show.
 */
public final class Screens {

    /** Signs in and starts the dashboard with the intent that sign-in started. */
    public static MainActivity dashboard(String login, String password) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestSupport.signIn(login, password)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks a button on the screen and starts the activity that the click asked for. */
    public static <T extends Activity> T open(Activity from, int button) throws Exception {
        from.findViewById(button).performClick();
        return start(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (T) Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The message of the latest alert if it is showing, else null. */
    public static String alert() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        return alert == null || alert instanceof ProgressDialog || !alert.isShowing() ? null : String.valueOf(shadowOf(alert).getMessage());
    }
}
