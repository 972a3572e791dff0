/*
 * Signs in with each of four role logins against one stub server and presses every button in the
 * dashboard's first fragment. A pressed button must either open a screen whose toolbar title
 * matches the button text or show the coming-soon toast. Hidden buttons are not pressed; their
 * resource entry names are returned and compared per role, which pins down which menu entries each
 * role hides. The server is stopped in finally, so a failed assertion still stops it.
 */
package com.lanbefen.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbefen.MainActivity;
import com.lanbefen.Screens;
import com.lanbefen.TestSupport;
import com.zendaren.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apistub.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RoleMenusTest {

    @Test
    public void everyButtonOpensItsTitledScreenAndDistributorMenuHidesByRole() throws Exception {
        ApiServer server = TestSupport.startServer();
        try {
            // RT4001 and FO7001 hide nothing, DT3001 hides the two balance-reverse entries, and
            // AD1001 hides balance request and reverse request.
            assertEquals(List.of(), clickAll("RT4001", "rt@123"));
            assertEquals(List.of("balanceReverse", "balanceReverseRequest"), clickAll("DT3001", "dt@123"));
            assertEquals(List.of("balanceRequest", "balanceReverseRequest"), clickAll("AD1001", "admin@123"));
            assertEquals(List.of(), clickAll("FO7001", "fos@123"));
        } finally {
            server.stop();
        }
    }

    /**
     * Clicks every shown button of the role's menu: each opens a screen titled as the button (a
     * recharge kind carries that name as "btnPress") or toasts "coming soon". Returns the hidden ones.
     */
    private List<String> clickAll(String login, String password) throws Exception {
        MainActivity main = Screens.dashboard(login, password);
        List<Button> buttons = new ArrayList<>();
        collect(main.getSupportFragmentManager().getFragments().get(0).getView(), buttons);
        // More than eight buttons guards against the walk landing on an empty or wrong view tree.
        assertTrue(buttons.size() > 8);
        List<String> hidden = new ArrayList<>();
        for (Button button : buttons) {
            String text = button.getText().toString();
            // Any state other than VISIBLE (INVISIBLE or GONE) counts as hidden.
            if (button.getVisibility() != View.VISIBLE) {
                hidden.add(main.getResources().getResourceEntryName(button.getId()));
                continue;
            }
            // Resetting toasts lets the coming-soon check read the toast from this click only.
            ShadowToast.reset();
            button.performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // With no started activity, the button only toasts, and its text must then be "Coming
            // Soon".
            if (next == null) {
                assertEquals("Coming Soon", text);
                assertEquals("!!.. Coming Soon ..!!", ShadowToast.getTextOfLatestToast());
                continue;
            }
            String btnPress = next.getStringExtra("btnPress");
            // The button text is the assertion message, so a failure names the button; recharge
            // kinds pass "btnPress", and other screens leave it null.
            assertTrue(text, btnPress == null || btnPress.equals(text));
            AppCompatActivity screen = Screens.start(next);
            assertEquals(text, screen.getSupportActionBar().getTitle().toString());
            assertNotNull(screen.findViewById(R.id.toolbar));
        }
        return hidden;
    }

    /**
     * Depth-first walk that adds Buttons (including subclasses) in layout order and descends only
     * into ViewGroups.
     */
    private static void collect(View view, List<Button> buttons) {
        if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), buttons);
            }
        }
    }
}
