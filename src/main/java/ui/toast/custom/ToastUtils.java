/*
 * Small static helpers for the toast code that wrap colour and drawable lookup, background setting
 * across API levels, and colour tinting. tintDrawable changes the drawable it is given and returns
 * that same object, and getTintedToastFrame uses it to recolour the toast frame.
 */
package ui.toast.custom;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

final class ToastUtils {

    static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * Sets the colour filter on this drawable instance and returns it, so the result and the
     * argument are the same object.
     */
    static Drawable tintDrawable(Drawable drawable, int color) {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    static void setViewBackground(View view, Drawable drawable) {
        // setBackground exists from API 16 on, and older devices fall back to
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    static Drawable getDrawable(Context context, int drawableRes) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }

    static Drawable getTintedToastFrame(Context context, int tint) {
        // The cast throws ClassCastException unless the toast_frame resource loads as a
        // nine-patch.
        NinePatchDrawable drawable = (NinePatchDrawable) getDrawable(context, Drawables.toast_frame);
        tintDrawable(drawable, tint);
        return drawable;
    }
}
