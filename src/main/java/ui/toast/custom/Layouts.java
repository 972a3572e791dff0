package ui.toast.custom;

/**
 * This is the layout resource id of the toast. It must equal the id the app's resource table gives
 * that name; res/values/public.xml pins it there.
 */
public final class Layouts {
    public static final int toast_layout = 2131558528;
}
