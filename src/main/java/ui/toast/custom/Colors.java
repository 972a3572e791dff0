package ui.toast.custom;

/**
 * These are colour resource ids for the toast tints and text. Each must equal the id the app's
 * resource table gives that name; res/values/public.xml pins them there.
 */
public final class Colors {
    public static final int defaultTextColor = 2131034176;
    public static final int errorColor = 2131034177;
    public static final int infoColor = 2131034178;
}
