package com.prinora.jackknife.widget;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int jknf_bottom_in = 2130772006;
        public static final int jknf_bottom_out = 2130772007;
        public static final int jknf_left_in = 2130772008;
        public static final int jknf_left_out = 2130772009;
        public static final int jknf_reverse = 2130772010;
        public static final int jknf_right_in = 2130772011;
        public static final int jknf_right_out = 2130772012;
        public static final int jknf_rotating = 2130772013;
        public static final int jknf_top_in = 2130772014;
        public static final int jknf_top_out = 2130772015;

        private anim() {
        }
    }

    public static final class attr {
        public static final int animatorHorizontalScrollViewStyle = 2130968624;
        public static final int animatorScrollViewStyle = 2130968625;
        public static final int animatorViewWrapperStyle = 2130968626;
        public static final int animatorhorizontalscrollview_firstMatchWidth = 2130968627;
        public static final int animatorscrollview_firstMatchHeight = 2130968628;
        public static final int animatorviewwrapper_alpha = 2130968629;
        public static final int animatorviewwrapper_fromColor = 2130968630;
        public static final int animatorviewwrapper_scaleX = 2130968631;
        public static final int animatorviewwrapper_scaleY = 2130968632;
        public static final int animatorviewwrapper_toColor = 2130968633;
        public static final int animatorviewwrapper_translation = 2130968634;
        public static final int autoEditTextGroupStyle = 2130968643;
        public static final int autoedittextgroup_sectionPadding = 2130968650;
        public static final int autoedittextgroup_sectionTextSize = 2130968651;
        public static final int autoedittextgroup_semicolonPadding = 2130968652;
        public static final int autoedittextgroup_semicolonTextSize = 2130968653;
        public static final int borderWidth = 2130968705;
        public static final int bottomNavigationBarStyle = 2130968708;
        public static final int bottomnavigationbar_checkedButton = 2130968712;
        public static final int circle_line_width = 2130968778;
        public static final int dpv_contentBackgroundColor = 2130968861;
        public static final int dpv_disabledDateAlphaRate = 2130968862;
        public static final int dpv_disabledDateTextColor = 2130968863;
        public static final int dpv_edgeColor = 2130968864;
        public static final int dpv_endDate = 2130968865;
        public static final int dpv_headerBackgroundColor = 2130968866;
        public static final int dpv_headerHeight = 2130968867;
        public static final int dpv_headerTextColor = 2130968868;
        public static final int dpv_headerTextSize = 2130968869;
        public static final int dpv_markerColor = 2130968870;
        public static final int dpv_markerRadius = 2130968871;
        public static final int dpv_markerTextColor = 2130968872;
        public static final int dpv_saturdayTextColor = 2130968873;
        public static final int dpv_startDate = 2130968874;
        public static final int dpv_sundayTextColor = 2130968875;
        public static final int dpv_useCustomDisabledDateTextColor = 2130968876;
        public static final int dpv_weekdayTextColor = 2130968877;
        public static final int highlightTextViewStyle = 2130968963;
        public static final int highlighttextview_defaultColor = 2130968964;
        public static final int highlighttextview_highlightColor = 2130968965;
        public static final int horizontalTabBarStyle = 2130968971;
        public static final int horizontaltabbar_dividerColor = 2130968972;
        public static final int horizontaltabbar_dividerPaddingBottom = 2130968973;
        public static final int horizontaltabbar_dividerPaddingTop = 2130968974;
        public static final int horizontaltabbar_dividerWidth = 2130968975;
        public static final int horizontaltabbar_indicatorColor = 2130968976;
        public static final int horizontaltabbar_indicatorHeight = 2130968977;
        public static final int horizontaltabbar_isAverage = 2130968978;
        public static final int horizontaltabbar_tabColor = 2130968979;
        public static final int horizontaltabbar_tabPaddingLeft = 2130968980;
        public static final int horizontaltabbar_tabPaddingRight = 2130968981;
        public static final int horizontaltabbar_tabSelectedTextColor = 2130968982;
        public static final int horizontaltabbar_tabTextColor = 2130968983;
        public static final int horizontaltabbar_tabTextSize = 2130968984;
        public static final int horizontaltabbar_textAllCaps = 2130968985;
        public static final int horizontaltabbar_underlineColor = 2130968986;
        public static final int horizontaltabbar_underlineHeight = 2130968987;
        public static final int instrumentViewStyle = 2130969014;
        public static final int instrumentview_animationTime = 2130969015;
        public static final int instrumentview_annulusColor = 2130969016;
        public static final int instrumentview_annulusHoverColor = 2130969017;
        public static final int instrumentview_annulusWidth = 2130969018;
        public static final int instrumentview_backgroundColor = 2130969019;
        public static final int instrumentview_body = 2130969020;
        public static final int instrumentview_bodyTextColor = 2130969021;
        public static final int instrumentview_bodyTextSize = 2130969022;
        public static final int instrumentview_title = 2130969023;
        public static final int instrumentview_titleTextColor = 2130969024;
        public static final int instrumentview_titleTextSize = 2130969025;
        public static final int interval_line_width = 2130969032;
        public static final int isLeftSwipe = 2130969037;
        public static final int item_content_color = 2130969061;
        public static final int item_content_text_size = 2130969062;
        public static final int item_title_color = 2130969063;
        public static final int item_title_text_size = 2130969064;
        public static final int layoutManager = 2130969071;
        public static final int letterViewStyle = 2130969138;
        public static final int letterview_hoverBackgroundDrawable = 2130969139;
        public static final int letterview_hoverTextColor = 2130969140;
        public static final int letterview_letters = 2130969141;
        public static final int letterview_textAllCaps = 2130969142;
        public static final int letterview_textColor = 2130969143;
        public static final int letterview_textSize = 2130969144;
        public static final int line_color = 2130969148;
        public static final int mi_icon = 2130969191;
        public static final int mi_tagColor = 2130969192;
        public static final int mi_tagEnabled = 2130969193;
        public static final int mi_tagGravity = 2130969194;
        public static final int mi_tagHeight = 2130969195;
        public static final int mi_tagNum = 2130969196;
        public static final int mi_tagWidth = 2130969197;
        public static final int mi_tagXOffset = 2130969198;
        public static final int mi_tagYOffset = 2130969199;
        public static final int mi_title = 2130969200;
        public static final int mi_titleBottomSpan = 2130969201;
        public static final int mi_titleTextColor = 2130969202;
        public static final int mi_titleTextSize = 2130969203;
        public static final int mutex = 2130969205;
        public static final int progressButtonStyle = 2130969281;
        public static final int progressbutton_backgroundColor = 2130969282;
        public static final int progressbutton_ballRadius = 2130969283;
        public static final int progressbutton_ballSpacing = 2130969284;
        public static final int progressbutton_borderWidth = 2130969285;
        public static final int progressbutton_cornerRadius = 2130969286;
        public static final int progressbutton_hoverTextColor = 2130969287;
        public static final int progressbutton_secondaryBackgroundColor = 2130969288;
        public static final int progressbutton_showBorder = 2130969289;
        public static final int progressbutton_textColor = 2130969290;
        public static final int progressbutton_textSize = 2130969291;
        public static final int radarViewStyle = 2130969328;
        public static final int radarview_annulusColor = 2130969329;
        public static final int radarview_annulusNum = 2130969330;
        public static final int radarview_annulusWidth = 2130969331;
        public static final int radarview_circleRadius = 2130969332;
        public static final int radarview_radarColor = 2130969333;
        public static final int radarview_reverse = 2130969334;
        public static final int radarview_rotateRate = 2130969335;
        public static final int radarview_spaceRadius = 2130969336;
        public static final int reverseLayout = 2130969358;
        public static final int selected_color = 2130969383;
        public static final int shadeViewStyle = 2130969384;
        public static final int shadeview_hoverColor = 2130969385;
        public static final int shadeview_icon = 2130969386;
        public static final int shadeview_text = 2130969387;
        public static final int shadeview_textColor = 2130969388;
        public static final int shadeview_textSize = 2130969389;
        public static final int slidingMenuStyle = 2130969403;
        public static final int slidingmenu_menuRightPadding = 2130969404;
        public static final int spanCount = 2130969407;
        public static final int stackFromEnd = 2130969471;
        public static final int swipeAllowed = 2130969494;
        public static final int tb_backIcon = 2130969526;
        public static final int tb_backName = 2130969527;
        public static final int tb_menuBg = 2130969528;
        public static final int tb_menuIcon = 2130969529;
        public static final int tb_menuName = 2130969530;
        public static final int tb_noBack = 2130969531;
        public static final int tb_title = 2130969532;
        public static final int un_select_color = 2130969634;
        public static final int verifyCodeEditTextGroupStyle = 2130969648;
        public static final int verifycodeedittextgroup_type = 2130969649;
        public static final int wv_dividerColor = 2130969664;
        public static final int wv_gravity = 2130969665;
        public static final int wv_lineSpacingMultiplier = 2130969666;
        public static final int wv_textColorCenter = 2130969667;
        public static final int wv_textColorOut = 2130969668;
        public static final int wv_textSize = 2130969669;

        private attr() {
        }
    }

    public static final class color {
        public static final int alice_blue = 2131099675;
        public static final int antique_white = 2131099676;
        public static final int aqua = 2131099677;
        public static final int azure = 2131099679;
        public static final int baby_green = 2131099680;
        public static final int beige = 2131099691;
        public static final int bisque = 2131099695;
        public static final int black = 2131099696;
        public static final int blanched_almond = 2131099697;
        public static final int blue = 2131099698;
        public static final int blue_violet = 2131099699;
        public static final int brown = 2131099706;
        public static final int bruly_wood = 2131099707;
        public static final int cadet_blue = 2131099710;
        public static final int chartreuse = 2131099717;
        public static final int chocolate = 2131099718;
        public static final int coral = 2131099820;
        public static final int cornflower_blue = 2131099821;
        public static final int cornislk = 2131099822;
        public static final int cpv_default_color = 2131099823;
        public static final int crimson = 2131099824;
        public static final int cyan = 2131099825;
        public static final int dark_blue = 2131099826;
        public static final int dark_cyan = 2131099827;
        public static final int dark_gray = 2131099828;
        public static final int dark_green = 2131099829;
        public static final int dark_khaki = 2131099830;
        public static final int dark_magenta = 2131099831;
        public static final int dark_orange = 2131099832;
        public static final int dark_orchid = 2131099833;
        public static final int dark_red = 2131099834;
        public static final int dark_salmon = 2131099835;
        public static final int dark_sea_green = 2131099836;
        public static final int dark_slate_blue = 2131099837;
        public static final int dark_slate_gray = 2131099838;
        public static final int dark_turquoise = 2131099839;
        public static final int dark_voilet = 2131099840;
        public static final int deep_pink = 2131099847;
        public static final int deep_sky_blue = 2131099848;
        public static final int dim_gray = 2131099867;
        public static final int doder_blue = 2131099871;
        public static final int fire_brick = 2131099879;
        public static final int floral_white = 2131099880;
        public static final int forest_green = 2131099883;
        public static final int fuchsia = 2131099884;
        public static final int gainsboro = 2131099885;
        public static final int ghost_white = 2131099886;
        public static final int gold = 2131099887;
        public static final int gold_enrod = 2131099888;
        public static final int gray = 2131099889;
        public static final int green = 2131099892;
        public static final int green_yellow = 2131099893;
        public static final int honeydew = 2131099898;
        public static final int hot_pink = 2131099899;
        public static final int indian_red = 2131099900;
        public static final int indigo = 2131099901;
        public static final int khaki = 2131099902;
        public static final int lavender = 2131099903;
        public static final int lavender_blush = 2131099904;
        public static final int lawn_green = 2131099905;
        public static final int lemon_chiffon = 2131099906;
        public static final int light_blue = 2131099907;
        public static final int light_coral = 2131099910;
        public static final int light_cyan = 2131099911;
        public static final int light_goldenrod_yellow = 2131099912;
        public static final int light_gray = 2131099913;
        public static final int light_green = 2131099915;
        public static final int light_pink = 2131099916;
        public static final int light_salmon = 2131099917;
        public static final int light_sea_green = 2131099918;
        public static final int light_sky_blue = 2131099919;
        public static final int light_slate_gray = 2131099920;
        public static final int light_steel_blue = 2131099921;
        public static final int light_yellow = 2131099922;
        public static final int lime = 2131099923;
        public static final int lime_green = 2131099924;
        public static final int linen = 2131099927;
        public static final int lvory = 2131099930;
        public static final int magenta = 2131099931;
        public static final int maroon = 2131099932;
        public static final int medium_aquamarine = 2131099945;
        public static final int medium_blue = 2131099946;
        public static final int medium_orchid = 2131099947;
        public static final int medium_purple = 2131099948;
        public static final int medium_slate_blue = 2131099949;
        public static final int medium_spring_green = 2131099950;
        public static final int medium_turquoise = 2131099951;
        public static final int medium_violet_red = 2131099952;
        public static final int midnight_blue = 2131099953;
        public static final int mint_cream = 2131099954;
        public static final int misty_rose = 2131099955;
        public static final int moccasin = 2131099956;
        public static final int navajo_white = 2131099986;
        public static final int navy = 2131099987;
        public static final int old_lace = 2131099991;
        public static final int olive = 2131099992;
        public static final int olive_drab = 2131099993;
        public static final int orange = 2131099994;
        public static final int orange_red = 2131099995;
        public static final int orchid = 2131099996;
        public static final int pale_goldenrod = 2131099997;
        public static final int pale_green = 2131099998;
        public static final int pale_turquoise = 2131099999;
        public static final int pale_violet_red = 2131100000;
        public static final int papaya_whip = 2131100001;
        public static final int peach_puff = 2131100002;
        public static final int peru = 2131100003;
        public static final int pink = 2131100011;
        public static final int plum = 2131100023;
        public static final int pow_der_blue = 2131100030;
        public static final int purple = 2131100040;
        public static final int red = 2131100041;
        public static final int rose_brown = 2131100044;
        public static final int royal_blue = 2131100045;
        public static final int saddle_brown = 2131100046;
        public static final int salmon = 2131100047;
        public static final int sandy_brown = 2131100048;
        public static final int sea_green = 2131100049;
        public static final int sea_shell = 2131100050;
        public static final int sienna = 2131100059;
        public static final int silver = 2131100060;
        public static final int sky_blue = 2131100065;
        public static final int slate_blue = 2131100066;
        public static final int slate_gray = 2131100067;
        public static final int snow = 2131100068;
        public static final int spring_green = 2131100069;
        public static final int steel_blue = 2131100070;
        public static final int tan = 2131100077;
        public static final int teal = 2131100078;
        public static final int thistle = 2131100092;
        public static final int tomato = 2131100102;
        public static final int turquoise = 2131100128;
        public static final int violet = 2131100147;
        public static final int wheat = 2131100148;
        public static final int white = 2131100149;
        public static final int white_smoke = 2131100151;
        public static final int yellow = 2131100164;

        private color() {
        }
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165369;
        public static final int wheelview_textsize = 2131165625;
        public static final int wheelview_topbar_btn_textsize = 2131165626;
        public static final int wheelview_topbar_height = 2131165627;
        public static final int wheelview_topbar_padding = 2131165628;
        public static final int wheelview_topbar_title_textsize = 2131165629;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int jknf_base_dialog_bottom_button = 2131231045;
        public static final int jknf_base_dialog_bottom_button_normal = 2131231046;
        public static final int jknf_base_dialog_bottom_button_pressed = 2131231047;
        public static final int jknf_bottom_menu_bg = 2131231048;
        public static final int jknf_bottom_menu_bottom = 2131231049;
        public static final int jknf_bottom_menu_middle = 2131231050;
        public static final int jknf_bottom_menu_top = 2131231051;
        public static final int jknf_clear_edit_text_clear = 2131231052;
        public static final int jknf_edit_text_border = 2131231053;
        public static final int jknf_loading_view_rotate = 2131231054;
        public static final int jknf_minus = 2131231055;
        public static final int jknf_minus_pressed = 2131231056;
        public static final int jknf_plus = 2131231057;
        public static final int jknf_plus_pressed = 2131231058;
        public static final int jknf_popop_dialog_menu_bottom = 2131231059;
        public static final int jknf_popup_dialog_menu_middle = 2131231060;
        public static final int jknf_popup_dialog_menu_single = 2131231061;
        public static final int jknf_popup_dialog_menu_top = 2131231062;
        public static final int jknf_swipe_layout_load_failed = 2131231063;
        public static final int jknf_swipe_layout_load_succeed = 2131231064;
        public static final int jknf_swipe_layout_loading = 2131231065;
        public static final int jknf_swipe_layout_logo = 2131231066;
        public static final int jknf_swipe_layout_refresh_failed = 2131231067;
        public static final int jknf_swipe_layout_refresh_succeed = 2131231068;
        public static final int jknf_swipe_layout_refreshing = 2131231069;
        public static final int jknf_title_bar_back = 2131231070;

        private drawable() {
        }
    }

    public static final class id {
        public static final int center = 2131296435;
        public static final int fast = 2131296631;
        public static final int head_view = 2131296690;
        public static final int item_touch_helper_previous_elevation = 2131296812;
        public static final int jknf_dialog_view_content = 2131296908;
        public static final int left = 2131296921;
        public static final int leftBottom = 2131296922;
        public static final int leftTop = 2131296925;
        public static final int lengthFour = 2131296929;
        public static final int lengthSix = 2131296930;
        public static final int listview_popup_dialog_menu = 2131296950;
        public static final int loadmore_view = 2131297033;
        public static final int loadstate_iv = 2131297034;
        public static final int loadstate_tv = 2131297035;
        public static final int lv_dialogmenu_menu = 2131297045;
        public static final int right = 2131297235;
        public static final int rightBottom = 2131297236;
        public static final int rightTop = 2131297238;
        public static final int slow = 2131297359;
        public static final int state_iv = 2131297387;
        public static final int state_tv = 2131297390;
        public static final int textview_popup_dialog_cancel = 2131297454;
        public static final int textview_popup_dialog_menu_name = 2131297455;
        public static final int tv_dialogmenu_cancel = 2131297864;
        public static final int tv_popupmenu_name = 2131297890;
        public static final int tv_titlebar_back = 2131297926;
        public static final int tv_titlebar_menu = 2131297927;
        public static final int tv_titlebar_title = 2131297928;

        private id() {
        }
    }

    public static final class layout {
        public static final int jknf_dialog_view = 2131493309;
        public static final int jknf_item_dialog_menu = 2131493310;
        public static final int jknf_item_popup_dialog_menu = 2131493311;
        public static final int jknf_item_popup_menu = 2131493312;
        public static final int jknf_menu_popup_dialog = 2131493313;
        public static final int jknf_swipe_layout_footer = 2131493314;
        public static final int jknf_swipe_layout_header = 2131493315;
        public static final int jknf_title_bar = 2131493316;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755055;
        public static final int cancel = 2131755064;
        public static final int load_fail = 2131755129;
        public static final int load_succeed = 2131755130;
        public static final int loading = 2131755131;
        public static final int pull_to_refresh = 2131755169;
        public static final int pullup_to_load = 2131755170;
        public static final int refresh_fail = 2131755172;
        public static final int refresh_succeed = 2131755173;
        public static final int refreshing = 2131755174;
        public static final int release_to_load = 2131755175;
        public static final int release_to_refresh = 2131755176;
        public static final int sans_serif = 2131755178;

        private string() {
        }
    }

    public static final class style {
        public static final int JackKnife_Theme = 2131820772;
        public static final int JackKnife_Theme_Widget = 2131820773;
        public static final int JackKnife_Theme_Widget_AnimatorHorizontalScrollView = 2131820774;
        public static final int JackKnife_Theme_Widget_AnimatorScrollView = 2131820775;
        public static final int JackKnife_Theme_Widget_AnimatorViewWrapper = 2131820776;
        public static final int JackKnife_Theme_Widget_AutoEditTextGroup = 2131820777;
        public static final int JackKnife_Theme_Widget_BaseDialog = 2131820778;
        public static final int JackKnife_Theme_Widget_BottomNavigationBar = 2131820779;
        public static final int JackKnife_Theme_Widget_HighlightTextView = 2131820780;
        public static final int JackKnife_Theme_Widget_HorizontalTabBar = 2131820781;
        public static final int JackKnife_Theme_Widget_InstrumentView = 2131820782;
        public static final int JackKnife_Theme_Widget_LetterView = 2131820783;
        public static final int JackKnife_Theme_Widget_ProgressButton = 2131820784;
        public static final int JackKnife_Theme_Widget_RadarView = 2131820785;
        public static final int JackKnife_Theme_Widget_ShadeView = 2131820786;
        public static final int JackKnife_Theme_Widget_SlidingMenu = 2131820787;
        public static final int JackKnife_Theme_Widget_VerifyCodeEditTextGroup = 2131820788;

        private style() {
        }
    }

    public static final class styleable {
        public static final int AnimatorHorizontalScrollView_animatorhorizontalscrollview_firstMatchWidth = 0;
        public static final int AnimatorScrollView_animatorscrollview_firstMatchHeight = 0;
        public static final int AnimatorViewWrapper_animatorviewwrapper_alpha = 0;
        public static final int AnimatorViewWrapper_animatorviewwrapper_fromColor = 1;
        public static final int AnimatorViewWrapper_animatorviewwrapper_scaleX = 2;
        public static final int AnimatorViewWrapper_animatorviewwrapper_scaleY = 3;
        public static final int AnimatorViewWrapper_animatorviewwrapper_toColor = 4;
        public static final int AnimatorViewWrapper_animatorviewwrapper_translation = 5;
        public static final int[] AnimatorHorizontalScrollView = {2130968627};
        public static final int[] AnimatorScrollView = {2130968628};
        public static final int[] AnimatorViewWrapper = {2130968629, 2130968630, 2130968631, 2130968632, 2130968633, 2130968634};
        public static final int AutoEditTextGroup_autoedittextgroup_sectionPadding = 0;
        public static final int AutoEditTextGroup_autoedittextgroup_sectionTextSize = 1;
        public static final int AutoEditTextGroup_autoedittextgroup_semicolonPadding = 2;
        public static final int AutoEditTextGroup_autoedittextgroup_semicolonTextSize = 3;
        public static final int[] AutoEditTextGroup = {2130968650, 2130968651, 2130968652, 2130968653};
        public static final int BottomNavigationBar_bnbActiveColor = 0;
        public static final int BottomNavigationBar_bnbAnimationDuration = 1;
        public static final int BottomNavigationBar_bnbAutoHideEnabled = 2;
        public static final int BottomNavigationBar_bnbBackgroundColor = 3;
        public static final int BottomNavigationBar_bnbBackgroundStyle = 4;
        public static final int BottomNavigationBar_bnbElevation = 5;
        public static final int BottomNavigationBar_bnbInactiveColor = 6;
        public static final int BottomNavigationBar_bnbMode = 7;
        public static final int BottomNavigationBar_bottomnavigationbar_checkedButton = 8;
        public static final int[] BottomNavigationBar = {2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968712};
        public static final int CircularProgressBar_borderWidth = 0;
        public static final int[] CircularProgressBar = {2130968705};
        public static final int DatePickerView_dpv_contentBackgroundColor = 0;
        public static final int DatePickerView_dpv_disabledDateAlphaRate = 1;
        public static final int DatePickerView_dpv_disabledDateTextColor = 2;
        public static final int DatePickerView_dpv_edgeColor = 3;
        public static final int DatePickerView_dpv_endDate = 4;
        public static final int DatePickerView_dpv_headerBackgroundColor = 5;
        public static final int DatePickerView_dpv_headerHeight = 6;
        public static final int DatePickerView_dpv_headerTextColor = 7;
        public static final int DatePickerView_dpv_headerTextSize = 8;
        public static final int DatePickerView_dpv_markerColor = 9;
        public static final int DatePickerView_dpv_markerRadius = 10;
        public static final int DatePickerView_dpv_markerTextColor = 11;
        public static final int DatePickerView_dpv_saturdayTextColor = 12;
        public static final int DatePickerView_dpv_startDate = 13;
        public static final int DatePickerView_dpv_sundayTextColor = 14;
        public static final int DatePickerView_dpv_useCustomDisabledDateTextColor = 15;
        public static final int DatePickerView_dpv_weekdayTextColor = 16;
        public static final int[] DatePickerView = {2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877};
        public static final int HighlightTextView_highlighttextview_defaultColor = 0;
        public static final int HighlightTextView_highlighttextview_highlightColor = 1;
        public static final int[] HighlightTextView = {2130968964, 2130968965};
        public static final int HorizontalTabBar_horizontaltabbar_dividerColor = 0;
        public static final int HorizontalTabBar_horizontaltabbar_dividerPaddingBottom = 1;
        public static final int HorizontalTabBar_horizontaltabbar_dividerPaddingTop = 2;
        public static final int HorizontalTabBar_horizontaltabbar_dividerWidth = 3;
        public static final int HorizontalTabBar_horizontaltabbar_indicatorColor = 4;
        public static final int HorizontalTabBar_horizontaltabbar_indicatorHeight = 5;
        public static final int HorizontalTabBar_horizontaltabbar_isAverage = 6;
        public static final int HorizontalTabBar_horizontaltabbar_tabColor = 7;
        public static final int HorizontalTabBar_horizontaltabbar_tabPaddingLeft = 8;
        public static final int HorizontalTabBar_horizontaltabbar_tabPaddingRight = 9;
        public static final int HorizontalTabBar_horizontaltabbar_tabSelectedTextColor = 10;
        public static final int HorizontalTabBar_horizontaltabbar_tabTextColor = 11;
        public static final int HorizontalTabBar_horizontaltabbar_tabTextSize = 12;
        public static final int HorizontalTabBar_horizontaltabbar_textAllCaps = 13;
        public static final int HorizontalTabBar_horizontaltabbar_underlineColor = 14;
        public static final int HorizontalTabBar_horizontaltabbar_underlineHeight = 15;
        public static final int[] HorizontalTabBar = {2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987};
        public static final int InstrumentView_instrumentview_animationTime = 0;
        public static final int InstrumentView_instrumentview_annulusColor = 1;
        public static final int InstrumentView_instrumentview_annulusHoverColor = 2;
        public static final int InstrumentView_instrumentview_annulusWidth = 3;
        public static final int InstrumentView_instrumentview_backgroundColor = 4;
        public static final int InstrumentView_instrumentview_body = 5;
        public static final int InstrumentView_instrumentview_bodyTextColor = 6;
        public static final int InstrumentView_instrumentview_bodyTextSize = 7;
        public static final int InstrumentView_instrumentview_title = 8;
        public static final int InstrumentView_instrumentview_titleTextColor = 9;
        public static final int InstrumentView_instrumentview_titleTextSize = 10;
        public static final int[] InstrumentView = {2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025};
        public static final int LetterView_letterview_hoverBackgroundDrawable = 0;
        public static final int LetterView_letterview_hoverTextColor = 1;
        public static final int LetterView_letterview_letters = 2;
        public static final int LetterView_letterview_textAllCaps = 3;
        public static final int LetterView_letterview_textColor = 4;
        public static final int LetterView_letterview_textSize = 5;
        public static final int[] LetterView = {2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144};
        public static final int LuckyWheelView_circle_line_width = 0;
        public static final int LuckyWheelView_interval_line_width = 1;
        public static final int LuckyWheelView_item_content_color = 2;
        public static final int LuckyWheelView_item_content_text_size = 3;
        public static final int LuckyWheelView_item_title_color = 4;
        public static final int LuckyWheelView_item_title_text_size = 5;
        public static final int LuckyWheelView_line_color = 6;
        public static final int LuckyWheelView_selected_color = 7;
        public static final int LuckyWheelView_un_select_color = 8;
        public static final int[] LuckyWheelView = {2130968778, 2130969032, 2130969061, 2130969062, 2130969063, 2130969064, 2130969148, 2130969383, 2130969634};
        public static final int MenuItem_actionLayout = 13;
        public static final int MenuItem_actionProviderClass = 14;
        public static final int MenuItem_actionViewClass = 15;
        public static final int MenuItem_alphabeticModifiers = 16;
        public static final int MenuItem_android_alphabeticShortcut = 9;
        public static final int MenuItem_android_checkable = 11;
        public static final int MenuItem_android_checked = 3;
        public static final int MenuItem_android_enabled = 1;
        public static final int MenuItem_android_icon = 0;
        public static final int MenuItem_android_id = 2;
        public static final int MenuItem_android_menuCategory = 5;
        public static final int MenuItem_android_numericShortcut = 10;
        public static final int MenuItem_android_onClick = 12;
        public static final int MenuItem_android_orderInCategory = 6;
        public static final int MenuItem_android_title = 7;
        public static final int MenuItem_android_titleCondensed = 8;
        public static final int MenuItem_android_visible = 4;
        public static final int MenuItem_contentDescription = 17;
        public static final int MenuItem_iconTint = 18;
        public static final int MenuItem_iconTintMode = 19;
        public static final int MenuItem_mi_icon = 20;
        public static final int MenuItem_mi_tagColor = 21;
        public static final int MenuItem_mi_tagEnabled = 22;
        public static final int MenuItem_mi_tagGravity = 23;
        public static final int MenuItem_mi_tagHeight = 24;
        public static final int MenuItem_mi_tagNum = 25;
        public static final int MenuItem_mi_tagWidth = 26;
        public static final int MenuItem_mi_tagXOffset = 27;
        public static final int MenuItem_mi_tagYOffset = 28;
        public static final int MenuItem_mi_title = 29;
        public static final int MenuItem_mi_titleBottomSpan = 30;
        public static final int MenuItem_mi_titleTextColor = 31;
        public static final int MenuItem_mi_titleTextSize = 32;
        public static final int MenuItem_numericModifiers = 33;
        public static final int MenuItem_showAsAction = 34;
        public static final int MenuItem_tooltipText = 35;
        public static final int[] MenuItem = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, 2130968591, 2130968609, 2130968610, 2130968621, 2130968820, 2130968996, 2130968997, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969226, 2130969390, 2130969598};
        public static final int ProgressButton_progressbutton_backgroundColor = 0;
        public static final int ProgressButton_progressbutton_ballRadius = 1;
        public static final int ProgressButton_progressbutton_ballSpacing = 2;
        public static final int ProgressButton_progressbutton_borderWidth = 3;
        public static final int ProgressButton_progressbutton_cornerRadius = 4;
        public static final int ProgressButton_progressbutton_hoverTextColor = 5;
        public static final int ProgressButton_progressbutton_secondaryBackgroundColor = 6;
        public static final int ProgressButton_progressbutton_showBorder = 7;
        public static final int ProgressButton_progressbutton_textColor = 8;
        public static final int ProgressButton_progressbutton_textSize = 9;
        public static final int[] ProgressButton = {2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291};
        public static final int RadarView_radarview_annulusColor = 0;
        public static final int RadarView_radarview_annulusNum = 1;
        public static final int RadarView_radarview_annulusWidth = 2;
        public static final int RadarView_radarview_circleRadius = 3;
        public static final int RadarView_radarview_radarColor = 4;
        public static final int RadarView_radarview_reverse = 5;
        public static final int RadarView_radarview_rotateRate = 6;
        public static final int RadarView_radarview_spaceRadius = 7;
        public static final int[] RadarView = {2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336};
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int[] RecyclerView = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130969071, 2130969358, 2130969407, 2130969471};
        public static final int ShadeView_shadeview_hoverColor = 0;
        public static final int ShadeView_shadeview_icon = 1;
        public static final int ShadeView_shadeview_text = 2;
        public static final int ShadeView_shadeview_textColor = 3;
        public static final int ShadeView_shadeview_textSize = 4;
        public static final int[] ShadeView = {2130969385, 2130969386, 2130969387, 2130969388, 2130969389};
        public static final int SlidingItem_isLeftSwipe = 0;
        public static final int SlidingItem_mutex = 1;
        public static final int SlidingItem_swipeAllowed = 2;
        public static final int[] SlidingItem = {2130969037, 2130969205, 2130969494};
        public static final int SlidingMenu_slidingmenu_menuRightPadding = 0;
        public static final int[] SlidingMenu = {2130969404};
        public static final int TitleBar_tb_backIcon = 0;
        public static final int TitleBar_tb_backName = 1;
        public static final int TitleBar_tb_menuBg = 2;
        public static final int TitleBar_tb_menuIcon = 3;
        public static final int TitleBar_tb_menuName = 4;
        public static final int TitleBar_tb_noBack = 5;
        public static final int TitleBar_tb_title = 6;
        public static final int[] TitleBar = {2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532};
        public static final int VerifyCodeEditTextGroup_verifycodeedittextgroup_type = 0;
        public static final int[] VerifyCodeEditTextGroup = {2130969649};
        public static final int WheelView_android_gravity = 0;
        public static final int WheelView_dividerColor = 1;
        public static final int WheelView_textColorCenter = 2;
        public static final int WheelView_textColorOut = 3;
        public static final int WheelView_wv_dividerColor = 4;
        public static final int WheelView_wv_gravity = 5;
        public static final int WheelView_wv_lineSpacingMultiplier = 6;
        public static final int WheelView_wv_textColorCenter = 7;
        public static final int WheelView_wv_textColorOut = 8;
        public static final int WheelView_wv_textSize = 9;
        public static final int[] WheelView = {android.R.attr.gravity, 2130968857, 2130969556, 2130969557, 2130969664, 2130969665, 2130969666, 2130969667, 2130969668, 2130969669};

        private styleable() {
        }
    }
}
