/*
 * Checks the views that CustomToast builds. Error and info toasts must put their message in
 * toast_text and sit on a nine-patch frame tinted with their own colour through an SRC_IN filter.
 * The icon must be visible with a background when requested, and gone otherwise. makeCustomToast
 * must also throw IllegalArgumentException for a null icon when both flags are true. Ids and
 * Colors are the ids and colour resources this package uses.
 */
package ui.toast.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomToastTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void errorAndInfoShowTheirTextAndIconOnAFrameTintedInTheirColour() {
        // The final true requests the icon; the message text is checked through toast_text below.
        View error = CustomToast.error(context, "Transfer failed", Toast.LENGTH_SHORT, true).getView();
        View info = CustomToast.info(context, "Bill paid", Toast.LENGTH_LONG, true).getView();

        assertEquals("Transfer failed", ((TextView) error.findViewById(Ids.toast_text)).getText().toString());
        assertEquals("Bill paid", ((TextView) info.findViewById(Ids.toast_text)).getText().toString());
        assertFrame(error, Colors.errorColor);
        assertFrame(info, Colors.infoColor);
        assertEquals(View.VISIBLE, error.findViewById(Ids.toast_icon).getVisibility());
        // The icon is drawn as the view's background, so its presence is checked there rather than
        // as an image.
        assertTrue(error.findViewById(Ids.toast_icon).getBackground() != null);
    }

    @Test
    public void withoutIconTheIconIsGoneAndANullIconIsRefused() {
        // Passing false for the icon must leave the icon view GONE, so it takes no space.
        View plain = CustomToast.error(context, "Offline", Toast.LENGTH_SHORT, false).getView();
        assertEquals(View.GONE, plain.findViewById(Ids.toast_icon).getVisibility());
        try {
            CustomToast.makeCustomToast(context, "Offline", null, 0, 0, Toast.LENGTH_SHORT, true, true);
            throw new AssertionError("a null icon with withIcon must be refused");
        } catch (IllegalArgumentException expected) {
            // refused before any view changed
        }
    }

    private void assertFrame(View toast, int colorId) {
        Drawable frame = toast.getBackground();
        // The frame must be a NinePatchDrawable, both as the expected drawable and so that its
        // paint can be read on the next line.
        assertTrue(frame instanceof NinePatchDrawable);
        // PorterDuffColorFilter equality compares colour and mode, so this passes only if the
        // paint's filter is SRC_IN with exactly the colour resolved from colorId.
        assertEquals(new PorterDuffColorFilter(ContextCompat.getColor(context, colorId), PorterDuff.Mode.SRC_IN), ((NinePatchDrawable) frame).getPaint().getColorFilter());
    }
}
