/*
 * A single test builds the splash activity and waits 2500 ms of real time. It then takes the
 * intent the splash started from Robolectric's shadow and builds whatever activity class that
 * intent names, passing the intent along. print then walks each activity's window, depth-first
 * from the decor view.
 */
package com.zendaren;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its host does: the launcher activity, then whatever it starts once the splash
 * timer has run. Prints the screen showing and its visible texts. Run it with the README's start
 * command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        print(splash);
        // If the timer has not fired by now, next is null and reading its component on the
        // following line fails.
        Thread.sleep(2500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class is loaded by name; asSubclass throws ClassCastException if the started
        // component is not an Activity.
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        print(Robolectric.buildActivity(screen, next).setup().get());
    }

    private static void print(Activity activity) {
        System.out.println("Showing: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE hides its whole subtree, so the walk returns before looking
        // at its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint. A missing hint becomes the string "null" through
            // String.valueOf, and the next line drops it, along with any text that literally reads
            // "null".
            String shown = text.getText().length() > 0 ? text.getText().toString() : String.valueOf(text.getHint());
            if (!shown.equals("null") && !shown.isEmpty()) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are visited in index order, so texts print in layout order.
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
