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

    /**
     * The argument is a color resource id. The return value is the resolved ARGB color.
     */
    static int getColor(Context context, int colorInt) {
        return ContextCompat.getColor(context, colorInt);
    }

    static Drawable tintDrawable(Drawable drawable, int color) {
        // SRC_IN replaces the drawable's colours with this one and keeps its alpha. This mutates
        // the drawable passed in.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    static void setViewBackground(View view, Drawable drawable) {
        // View.setBackground exists from API 16. Older devices use the deprecated setter.
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    static Drawable getDrawable(Context context, int drawableInt) {
        return AppCompatResources.getDrawable(context, drawableInt);
    }

    static Drawable getTintedToastFrame(Context context, int tint) {
        // This throws ClassCastException if toast_frame does not resolve to a nine-patch.
        NinePatchDrawable drawable = (NinePatchDrawable) getDrawable(context, Drawables.toast_frame);
        tintDrawable(drawable, tint);
        return drawable;
    }
}
