/*
 * Maps view names to fixed int view ids. CustomToast uses toast_icon and toast_text to find the
 * icon and text views inside its inflated toast layout. Each value must match the id in that
 * layout; otherwise findViewById returns null and the next call on that view throws a
 * NullPointerException. Most fields are constant variables set where they are declared, while the
 * two toast ids are assigned in the static block.
 */
package ui.toast.custom;

/**
 * The class is final with only static fields, so it cannot be subclassed and carries no instance
 * state.
 */
public final class Ids {
    /**
     * The action_ ids are plain constants in ascending order; a class that reads one keeps its own
     * copy of the value.
     */
    public static final int action_bar = 2131361850;
    public static final int action_bar_activity_content = 2131361851;
    public static final int action_bar_container = 2131361852;
    public static final int action_bar_root = 2131361853;
    public static final int action_bar_spinner = 2131361854;
    public static final int action_bar_subtitle = 2131361855;
    public static final int action_bar_title = 2131361856;
    public static final int action_container = 2131361857;
    public static final int action_context_bar = 2131361858;
    public static final int action_divider = 2131361859;
    public static final int action_image = 2131361860;
    public static final int action_menu_divider = 2131361861;
    public static final int action_menu_presenter = 2131361862;
    public static final int action_mode_bar = 2131361863;
    public static final int action_mode_bar_stub = 2131361864;
    public static final int action_mode_close_button = 2131361865;
    public static final int action_text = 2131361866;
    public static final int actions = 2131361867;
    public static final int activity_chooser_view_content = 2131361870;
    /**
     * These single-word ids are looked up by exact value, and gaps between values carry no meaning
     * for the code.
     */
    public static final int add = 2131361873;
    public static final int alertTitle = 2131361876;
    public static final int async = 2131361881;
    public static final int blocking = 2131361888;
    public static final int bottom = 2131361889;
    public static final int buttonPanel = 2131361956;
    public static final int checkbox = 2131361966;
    public static final int chronometer = 2131361976;
    public static final int content = 2131361983;
    public static final int contentPanel = 2131361984;
    public static final int custom = 2131361988;
    public static final int customPanel = 2131361989;
    public static final int decor_content_parent = 2131361996;
    public static final int default_activity_button = 2131361997;
    public static final int edit_query = 2131362049;
    public static final int end = 2131362056;
    public static final int expand_activities_button = 2131362060;
    public static final int expanded_menu = 2131362061;
    public static final int forever = 2131362070;
    public static final int group_divider = 2131362075;
    public static final int home = 2131362079;
    public static final int icon = 2131362082;
    public static final int icon_group = 2131362083;
    public static final int image = 2131362086;
    public static final int info = 2131362123;
    public static final int italic = 2131362125;
    public static final int left = 2131362148;
    public static final int line1 = 2131362150;
    public static final int line3 = 2131362151;
    public static final int listMode = 2131362152;
    public static final int list_item = 2131362155;
    public static final int message = 2131362159;
    public static final int multiply = 2131362190;
    public static final int none = 2131362202;
    public static final int normal = 2131362203;
    /**
     * The notification_ ids are plain constants that the shown toast code does not read.
     */
    public static final int notification_background = 2131362204;
    public static final int notification_main_column = 2131362205;
    public static final int notification_main_column_container = 2131362206;
    public static final int parentPanel = 2131362215;
    public static final int progress_circular = 2131362222;
    public static final int progress_horizontal = 2131362223;
    public static final int radio = 2131362224;
    public static final int right = 2131362228;
    public static final int right_icon = 2131362229;
    public static final int right_side = 2131362230;
    public static final int screen = 2131362235;
    public static final int scrollIndicatorDown = 2131362237;
    public static final int scrollIndicatorUp = 2131362238;
    public static final int scrollView = 2131362239;
    /**
     * The search_ ids form another ascending run of plain constants.
     */
    public static final int search_badge = 2131362241;
    public static final int search_bar = 2131362242;
    public static final int search_button = 2131362243;
    public static final int search_close_btn = 2131362244;
    public static final int search_edit_frame = 2131362245;
    public static final int search_go_btn = 2131362246;
    public static final int search_mag_icon = 2131362247;
    public static final int search_plate = 2131362248;
    public static final int search_src_text = 2131362249;
    public static final int search_voice_btn = 2131362250;
    public static final int select_dialog_listview = 2131362251;
    public static final int shortcut = 2131362254;
    public static final int spacer = 2131362278;
    public static final int split_action_bar = 2131362279;
    public static final int src_atop = 2131362282;
    public static final int src_in = 2131362283;
    public static final int src_over = 2131362284;
    public static final int start = 2131362286;
    public static final int submenuarrow = 2131362288;
    public static final int submit_area = 2131362289;
    public static final int tabMode = 2131362294;
    /**
     * The tag_ ids follow the same rule as the rest: a changed value reaches a reader only once
     * that reader is rebuilt.
     */
    public static final int tag_transition_group = 2131362303;
    public static final int tag_unhandled_key_event_manager = 2131362304;
    public static final int tag_unhandled_key_listeners = 2131362305;
    public static final int text = 2131362308;
    public static final int text2 = 2131362311;
    public static final int textSpacerNoButtons = 2131362316;
    public static final int textSpacerNoTitle = 2131362317;
    public static final int time = 2131362326;
    public static final int title = 2131362327;
    public static final int titleDividerNoCustom = 2131362328;
    public static final int title_template = 2131362329;
    /**
     * A blank final set only in the static block; CustomToast passes it to findViewById to get the
     * ImageView that shows the icon.
     */
    public static final int toast_icon;
    /**
     * Unlike its neighbours toast_icon and toast_text, this one is a plain constant.
     */
    public static final int toast_root = 2131362331;
    /**
     * A blank final set in the static block; CustomToast looks it up to get the TextView that
     * receives the message, colour, typeface and size.
     */
    public static final int toast_text;
    public static final int top = 2131362334;
    public static final int topPanel = 2131362335;
    public static final int uniform = 2131362492;
    public static final int up = 2131362494;
    public static final int wrap_content = 2131362506;

    static {
        // Assigning the two toast ids here keeps them out of the constant-variable rule, so
        // CustomToast reads the current values when this class is initialised.
        toast_icon = 2131362330;
        toast_text = 2131362332;
    }
}
