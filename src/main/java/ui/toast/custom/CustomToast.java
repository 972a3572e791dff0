/*
 * Builds toasts from an inflated custom layout with a tinted nine-patch frame, an optional icon
 * tinted to the text colour, and condensed text at 16sp. error and info only choose the icon and
 * frame colour, then delegate to makeCustomToast. That method returns the toast without showing
 * it, so the caller must call show(). The typeface, size and tinting settings come from the static
 * block, and lastToast is tracked only when allowMultiple is false.
 */
package ui.toast.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

@SuppressLint({"InflateParams"})
public class CustomToast {
    // Starts as true, so both checks at the end of makeCustomToast are skipped and earlier toasts
    // are never cancelled.
    private static boolean allowMultiple = true;
    private static final Typeface condensedTypeface;
    private static Toast lastToast;
    // Measured in sp when applied to the text view.
    private static int textSize;
    private static boolean tintIcons;
    private static Typeface typeface;

    // Tints the frame with the error colour and uses the default text colour; passing withIcon
    // false hides the icon.
    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return makeCustomToast(context, message, ToastUtils.getDrawable(context, Drawables.ic_clear_white_24dp), ToastUtils.getColor(context, Colors.errorColor), ToastUtils.getColor(context, Colors.defaultTextColor), duration, withIcon, true);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return makeCustomToast(context, message, ToastUtils.getDrawable(context, Drawables.ic_info_outline_white_24dp), ToastUtils.getColor(context, Colors.infoColor), ToastUtils.getColor(context, Colors.defaultTextColor), duration, withIcon, true);
    }

    @SuppressLint({"ShowToast"})
    public static Toast makeCustomToast(Context context, CharSequence message, Drawable icon, int tintColor, int textColor, int duration, boolean withIcon, boolean shouldTint) {
        // Created with empty text only as a carrier for duration and display; its view is replaced
        // by the custom layout before returning.
        Toast currentToast = Toast.makeText(context, "", duration);
        // Inflated with no parent, so the root's layout parameters from the XML are not applied.
        View toastLayout = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(Layouts.toast_layout, null);
        ImageView toastIcon = (ImageView) toastLayout.findViewById(Ids.toast_icon);
        TextView toastTextView = (TextView) toastLayout.findViewById(Ids.toast_text);
        // With shouldTint, the toast_frame nine-patch is recoloured to tintColor; otherwise the
        // frame is used untinted.
        ToastUtils.setViewBackground(toastLayout, shouldTint ? ToastUtils.getTintedToastFrame(context, tintColor) : ToastUtils.getDrawable(context, Drawables.toast_frame));
        if (withIcon) {
            // Throws before anything is returned, so a caller asking for an icon gets no toast at
            // all.
            if (icon == null) {
                throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
            }
            // SRC_IN tinting keeps only the icon's shape, filled with the text colour, so icon and
            // text always match.
            if (tintIcons) {
                icon = ToastUtils.tintDrawable(icon, textColor);
            }
            // The icon is set as the ImageView's background, not its image, so it is drawn to the
            // view's bounds.
            ToastUtils.setViewBackground(toastIcon, icon);
        } else {
            // Without the icon, the text takes its space.
            toastIcon.setVisibility(View.GONE);
        }
        toastTextView.setText(message);
        toastTextView.setTextColor(textColor);
        toastTextView.setTypeface(typeface);
        // The default is 16sp.
        toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        currentToast.setView(toastLayout);
        // The previous toast is cancelled before lastToast is overwritten; reversing the steps
        // would cancel the new toast or lose the old one.
        if (!allowMultiple && lastToast != null) {
            lastToast.cancel();
        }
        if (!allowMultiple) {
            lastToast = currentToast;
        }
        return currentToast;
    }

    static {
        // Runs once when the class is loaded, before any of its methods, so every toast gets these
        // defaults.
        condensedTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
        typeface = condensedTypeface;
        textSize = 16;
        tintIcons = true;
        lastToast = null;
    }
}
