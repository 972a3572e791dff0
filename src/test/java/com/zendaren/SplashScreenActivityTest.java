/*
 * Checks that creating the splash screen stores the saved FCM token in UserSession2. It also
 * checks that the splash starts LoginActivity exactly once after its delay, and not at all if back
 * is pressed first. Both tests sleep 2600 ms of real time before checking, so they rely on the
 * timer firing within that time.
 */
package com.zendaren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanbefen.login.LoginActivity;
import com.lanbefen.userContent.UserSession2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void startReadsTheSavedTokenAndOpensLoginOnceAfterTheDelay() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals("1", UserSession2.fcmToken);

        Thread.sleep(2600);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A second poll finds nothing, which proves only one activity was started.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void backDuringTheSplashLeavesWithoutOpeningLogin() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Back is pressed before the timer fires; afterwards no start may be recorded.
        splash.onBackPressed();
        Thread.sleep(2600);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
