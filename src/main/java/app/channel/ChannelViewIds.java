/*
 * Collects int identifiers for the channel editor views and a long run of generic toolbar, dialog,
 * search, notification and display-option names, as compile-time constants with no logic. Because
 * each is a static final int with a literal value, the compiler copies it into every caller, so a
 * changed value takes effect only after those callers are recompiled. Each one can also serve as a
 * case label when switching on a view's id.
 */
package app.channel;

/**
 * Being final stops subclassing, but with no declared constructor Java still supplies a public
 * no-argument one, so the class can be instantiated even though it has no instance state.
 */
public final class ChannelViewIds {

    /** 已添加的频道的标题 */
    public static final int categray_added_title = 2131296418;
    /** 未添加的频道的标题 */
    public static final int categray_unadded_title = 2131296419;
    /** 已添加频道的 */
    public static final int added_channel_recyclerview = 2131296335;
    /** 未添加的频道的 */
    public static final int unAdded_channel_recyclerview = 2131297958;
    /**
     * item_drawable_left and item_tv are 2131296808 and 2131296813, and
     * item_touch_helper_previous_elevation further down is 2131296812, between them, so the groups
     * in this class are not split by numeric range.
     */
    public static final int item_drawable_left = 2131296808;
    public static final int item_tv = 2131296813;

    /**
     * floatLayout holds the lower value of this pair, 2131296657 against 2131296658, so
     * declaration order here does not follow numeric order.
     */
    public static final int floatText = 2131296658;
    public static final int floatLayout = 2131296657;

    /**
     * From here to wrap_content the values rise strictly, from 2131296310 to 2131298011, so a new
     * entry placed at its numeric position keeps that order and makes a repeated value easy to
     * spot. Java lets two constants share a value without complaint, but if both are used as case
     * labels in one switch the switch will not compile, so such a clash shows up only where both
     * are switched on.
     */
    public static final int action_bar = 2131296310;
    public static final int action_bar_activity_content = 2131296311;
    public static final int action_bar_container = 2131296312;
    public static final int action_bar_root = 2131296313;
    public static final int action_bar_spinner = 2131296314;
    public static final int action_bar_subtitle = 2131296315;
    public static final int action_bar_title = 2131296316;
    public static final int activity_chooser_view_content = 2131296332;
    public static final int add = 2131296333;
    public static final int alertTitle = 2131296338;
    public static final int banner_title = 2131296357;
    public static final int beginning = 2131296360;
    public static final int bottom = 2131296366;
    public static final int buttonPanel = 2131296415;
    public static final int checkbox = 2131296465;
    public static final int chronometer = 2131296471;
    public static final int contentPanel = 2131296494;
    public static final int custom = 2131296498;
    public static final int customPanel = 2131296499;
    public static final int decor_content_parent = 2131296503;
    public static final int default_activity_button = 2131296505;
    public static final int edit_query = 2131296526;
    public static final int end = 2131296533;
    public static final int expand_activities_button = 2131296627;
    public static final int expanded_menu = 2131296628;
    public static final int home = 2131296691;
    public static final int icon = 2131296703;
    public static final int ifRoom = 2131296706;
    public static final int image = 2131296707;
    public static final int info = 2131296728;
    public static final int item_touch_helper_previous_elevation = 2131296812;
    public static final int line1 = 2131296935;
    public static final int line3 = 2131296937;
    public static final int listMode = 2131296948;
    public static final int list_item = 2131296949;
    public static final int middle = 2131297076;
    public static final int multiply = 2131297104;
    public static final int parentPanel = 2131297151;
    public static final int progress_circular = 2131297176;
    public static final int progress_horizontal = 2131297177;
    public static final int radio = 2131297181;
    public static final int right_icon = 2131297240;
    public static final int screen = 2131297317;
    public static final int scrollIndicatorDown = 2131297319;
    public static final int scrollIndicatorUp = 2131297320;
    public static final int scrollView = 2131297321;
    public static final int search_badge = 2131297326;
    public static final int search_bar = 2131297327;
    public static final int search_button = 2131297329;
    public static final int search_close_btn = 2131297330;
    public static final int search_edit_frame = 2131297331;
    public static final int search_go_btn = 2131297332;
    public static final int search_mag_icon = 2131297333;
    public static final int search_plate = 2131297334;
    public static final int search_src_text = 2131297335;
    public static final int search_voice_btn = 2131297336;
    public static final int select_dialog_listview = 2131297338;
    public static final int shortcut = 2131297349;
    public static final int spacer = 2131297368;
    public static final int split_action_bar = 2131297370;
    public static final int submit_area = 2131297394;
    public static final int tabMode = 2131297400;
    public static final int text = 2131297415;
    public static final int text2 = 2131297416;
    public static final int textSpacerNoButtons = 2131297419;
    public static final int textSpacerNoTitle = 2131297420;
    public static final int time = 2131297456;
    public static final int title = 2131297459;
    public static final int titleDividerNoCustom = 2131297460;
    public static final int title_template = 2131297462;
    public static final int top = 2131297473;
    public static final int topPanel = 2131297475;
    /**
     * up and wrap_content, at 2131297964 and 2131298011, lie above unAdded_channel_recyclerview's
     * 2131297958, the largest of the channel-specific ids near the top.
     */
    public static final int up = 2131297964;
    public static final int wrap_content = 2131298011;

    /**
     * This block also ascends, from 2131296309 to 2131297391. Its lowest value is below
     * action_bar's 2131296310, so the blocks overlap in range rather than following one another.
     */
    public static final int action0 = 2131296309;
    public static final int action_container = 2131296317;
    public static final int action_context_bar = 2131296318;
    public static final int action_divider = 2131296319;
    public static final int action_image = 2131296321;
    public static final int action_menu_divider = 2131296322;
    public static final int action_menu_presenter = 2131296323;
    public static final int action_mode_bar = 2131296324;
    public static final int action_mode_bar_stub = 2131296325;
    public static final int action_mode_close_button = 2131296326;
    public static final int action_text = 2131296329;
    public static final int actions = 2131296331;
    public static final int cancel_action = 2131296416;
    public static final int end_padder = 2131296534;
    public static final int icon_group = 2131296704;
    public static final int media_actions = 2131297058;
    public static final int notification_background = 2131297121;
    public static final int notification_main_column = 2131297122;
    public static final int notification_main_column_container = 2131297123;
    public static final int right_side = 2131297242;
    public static final int status_bar_latest_event_content = 2131297391;

    /**
     * Ascending again, from always at 2131296345 to withText at 2131298008.
     */
    public static final int always = 2131296345;
    public static final int collapseActionView = 2131296487;
    public static final int disableHome = 2131296516;
    public static final int homeAsUp = 2131296692;
    public static final int never = 2131297111;
    public static final int none = 2131297117;
    public static final int normal = 2131297118;
    public static final int rightBottom = 2131297236;
    public static final int rightCenter = 2131297237;
    public static final int rightTop = 2131297238;
    public static final int showCustom = 2131297351;
    public static final int showHome = 2131297352;
    public static final int showTitle = 2131297353;
    public static final int src_atop = 2131297374;
    public static final int src_in = 2131297375;
    public static final int src_over = 2131297376;
    public static final int useLogo = 2131297966;
    public static final int withText = 2131298008;
    /**
     * submenuarrow, at 2131297393, is the one entry of this block that breaks the ascending order,
     * since it is lower than withText just above.
     */
    public static final int submenuarrow = 2131297393;
}
