/*
 * Holds a fixed table of named int constants, one per field, with no methods and no mutable state.
 * Most fields get their value at the declaration, which makes them compile-time constants that the
 * compiler copies into any class that reads them. The rest are blank finals that the static
 * initializer at the bottom fills in, so code reading them fetches them from this class at run
 * time, and the first such read triggers this class's initialization. Across both kinds, every
 * value is distinct, every value shares the upper half 0x7f04, and the values rise strictly in
 * declaration order, which is also case-sensitive name order.
 */
package app.res;

/**
 * Declared final, so no subclass can add entries or shadow one. Every member is static, so callers
 * read values as AttrRes.name and no instance is needed.
 */
public final class AttrRes {

    /**
     * The value is set here by a constant expression, so this is a compile-time constant. A class
     * that reads it gets 0x7f040002 written into its own bytecode, so changing the number here has
     * no effect on that class until it is recompiled as well.
     */
    public static final int actionBarDivider = 0x7f040002;
    public static final int actionBarItemBackground = 0x7f040003;
    /**
     * A blank final with no initializer, so it is not a compile-time constant. It cannot be a case
     * label in a switch or an annotation element value. The language requires the static block
     * below to assign it exactly once, so deleting or repeating that assignment stops the build.
     */
    public static final int actionBarPopupTheme;
    public static final int actionBarSize;
    /**
     * The order holds even though this field sits between two blank finals. The static block gives
     * actionBarSize 0x7f040005 and actionBarStyle 0x7f040007, and this inline 0x7f040006 falls
     * exactly between them.
     */
    public static final int actionBarSplitStyle = 0x7f040006;
    public static final int actionBarStyle;
    public static final int actionBarTabBarStyle;
    public static final int actionBarTabStyle;
    public static final int actionBarTabTextStyle;
    public static final int actionBarTheme;
    public static final int actionBarWidgetTheme;
    public static final int actionButtonStyle = 0x7f04000d;
    public static final int actionDropDownStyle;
    public static final int actionLayout = 0x7f04000f;
    public static final int actionMenuTextAppearance = 0x7f040010;
    public static final int actionMenuTextColor = 0x7f040011;
    public static final int actionModeBackground = 0x7f040012;
    public static final int actionModeCloseButtonStyle = 0x7f040013;
    public static final int actionModeCloseDrawable = 0x7f040014;
    public static final int actionModeCopyDrawable = 0x7f040015;
    public static final int actionModeCutDrawable = 0x7f040016;
    public static final int actionModeFindDrawable = 0x7f040017;
    public static final int actionModePasteDrawable = 0x7f040018;
    public static final int actionModePopupWindowStyle;
    public static final int actionModeSelectAllDrawable = 0x7f04001a;
    public static final int actionModeShareDrawable;
    public static final int actionModeSplitBackground = 0x7f04001c;
    /**
     * Another blank final. A read of it from elsewhere goes through this class, so it is resolved
     * when the class runs, unlike the inline neighbours on either side, whose values 0x7f04001c
     * and 0x7f04001e are fixed into callers at compile time.
     */
    public static final int actionModeStyle;
    public static final int actionModeWebSearchDrawable = 0x7f04001e;
    public static final int actionOverflowButtonStyle;
    public static final int actionOverflowMenuStyle;
    public static final int actionProviderClass = 0x7f040021;
    public static final int actionViewClass = 0x7f040022;
    public static final int activityChooserViewStyle = 0x7f040023;
    /**
     * The low half jumps from 0x0023 on the line above to 0x0027 here, and no field holds 0x0024
     * to 0x0026. Adding an offset to one constant does not reliably give the next entry, so each
     * value is reached by its field name.
     */
    public static final int alertDialogButtonGroupStyle = 0x7f040027;
    public static final int alertDialogCenterButtons;
    public static final int alertDialogStyle;
    public static final int alertDialogTheme;
    public static final int allowStacking = 0x7f04002b;
    public static final int alpha = 0x7f04002c;
    public static final int alphabeticModifiers = 0x7f04002d;
    public static final int arrowHeadLength = 0x7f04003c;
    public static final int arrowShaftLength = 0x7f040040;
    public static final int autoCompleteTextViewStyle;
    public static final int autoSizeMaxTextSize = 0x7f040044;
    public static final int autoSizeMinTextSize = 0x7f040045;
    public static final int autoSizePresetSizes = 0x7f040046;
    public static final int autoSizeStepGranularity = 0x7f040047;
    public static final int autoSizeTextType = 0x7f040048;
    public static final int background = 0x7f040050;
    public static final int backgroundSplit = 0x7f040051;
    public static final int backgroundStacked = 0x7f040052;
    public static final int backgroundTint = 0x7f040053;
    public static final int backgroundTintMode = 0x7f040054;
    public static final int barLength = 0x7f040064;
    public static final int borderlessButtonStyle = 0x7f040082;
    public static final int buttonBarButtonStyle = 0x7f040094;
    public static final int buttonBarNegativeButtonStyle = 0x7f040095;
    public static final int buttonBarNeutralButtonStyle = 0x7f040096;
    public static final int buttonBarPositiveButtonStyle = 0x7f040097;
    public static final int buttonBarStyle = 0x7f040098;
    public static final int buttonCompat = 0x7f040099;
    public static final int buttonGravity = 0x7f04009a;
    public static final int buttonIconDimen = 0x7f04009b;
    public static final int buttonPanelSideLayout = 0x7f04009c;
    public static final int buttonStyle;
    public static final int buttonStyleSmall = 0x7f04009e;
    public static final int buttonTint = 0x7f04009f;
    public static final int buttonTintMode = 0x7f0400a0;
    public static final int checkboxStyle;
    public static final int checkedTextViewStyle = 0x7f0400b5;
    public static final int closeIcon = 0x7f0400d5;
    public static final int closeItemLayout = 0x7f0400dc;
    public static final int collapseContentDescription = 0x7f0400dd;
    public static final int collapseIcon = 0x7f0400de;
    public static final int color = 0x7f0400e1;
    /**
     * The run color, colorAccent, colorBackgroundFloating gives 0x7f0400e1, 0x7f0400e2,
     * 0x7f0400e3, although the middle one is assigned only in the static block. The two ways of
     * initializing do not split the numbers into separate ranges. They interleave in one sequence.
     */
    public static final int colorAccent;
    public static final int colorBackgroundFloating = 0x7f0400e3;
    public static final int colorButtonNormal;
    public static final int colorControlActivated;
    public static final int colorControlHighlight;
    public static final int colorControlNormal;
    public static final int colorError = 0x7f0400e8;
    public static final int colorPrimary;
    public static final int colorPrimaryDark = 0x7f0400ea;
    public static final int colorSwitchThumbNormal;
    public static final int commitIcon = 0x7f0400f0;
    public static final int contentDescription = 0x7f0400f4;
    public static final int contentInsetEnd = 0x7f0400f5;
    public static final int contentInsetEndWithActions = 0x7f0400f6;
    public static final int contentInsetLeft = 0x7f0400f7;
    public static final int contentInsetRight = 0x7f0400f8;
    public static final int contentInsetStart = 0x7f0400f9;
    public static final int contentInsetStartWithNavigation = 0x7f0400fa;
    public static final int controlBackground = 0x7f040101;
    public static final int customNavigationLayout = 0x7f040109;
    public static final int defaultQueryHint = 0x7f04010e;
    public static final int dialogCornerRadius = 0x7f040114;
    public static final int dialogPreferredPadding = 0x7f040115;
    public static final int dialogTheme;
    public static final int displayOptions = 0x7f040117;
    public static final int divider = 0x7f040118;
    /**
     * The value skips 0x7f040119 after divider's 0x7f040118. This is another gap where no field in
     * the table holds the number in between.
     */
    public static final int dividerHorizontal = 0x7f04011a;
    public static final int dividerPadding = 0x7f04011b;
    public static final int dividerVertical = 0x7f04011c;
    public static final int drawableBottomCompat = 0x7f04012e;
    public static final int drawableEndCompat = 0x7f04012f;
    public static final int drawableLeftCompat = 0x7f040130;
    public static final int drawableRightCompat = 0x7f040131;
    public static final int drawableSize = 0x7f040132;
    public static final int drawableStartCompat = 0x7f040133;
    public static final int drawableTint = 0x7f040134;
    public static final int drawableTintMode = 0x7f040135;
    public static final int drawableTopCompat = 0x7f040136;
    public static final int drawerArrowStyle;
    public static final int dropDownListViewStyle;
    /**
     * The ordering is case-sensitive. dropDownListViewStyle (0x7f040138) sorts before this name
     * (0x7f040139) because uppercase D comes before lowercase d, even though the two names
     * otherwise match.
     */
    public static final int dropdownListPreferredItemHeight = 0x7f040139;
    public static final int editTextBackground = 0x7f040142;
    public static final int editTextColor = 0x7f040143;
    public static final int editTextStyle;
    public static final int elevation = 0x7f040146;
    public static final int expandActivityOverflowButtonDrawable = 0x7f040152;
    public static final int firstBaselineToTopHeight = 0x7f040167;
    public static final int font = 0x7f04016a;
    public static final int fontFamily = 0x7f04016b;
    public static final int fontProviderAuthority = 0x7f04016c;
    public static final int fontProviderCerts = 0x7f04016d;
    public static final int fontProviderFetchStrategy = 0x7f04016e;
    public static final int fontProviderFetchTimeout = 0x7f04016f;
    public static final int fontProviderPackage = 0x7f040170;
    public static final int fontProviderQuery = 0x7f040171;
    public static final int fontStyle = 0x7f040172;
    public static final int fontVariationSettings = 0x7f040173;
    public static final int fontWeight = 0x7f040174;
    public static final int gapBetweenBars = 0x7f040176;
    public static final int goIcon = 0x7f040177;
    public static final int height = 0x7f04017a;
    public static final int hideOnContentScroll = 0x7f04017f;
    public static final int homeAsUpIndicator;
    public static final int homeLayout = 0x7f04018a;
    public static final int icon = 0x7f04019d;
    public static final int iconTint = 0x7f0401a4;
    public static final int iconTintMode = 0x7f0401a5;
    /**
     * The same case-sensitive ordering applies here. iconTintMode at 0x7f0401a5 comes before
     * iconifiedByDefault at 0x7f0401a6 because uppercase T sorts below lowercase i.
     */
    public static final int iconifiedByDefault = 0x7f0401a6;
    public static final int imageButtonStyle;
    public static final int indeterminateProgressStyle = 0x7f0401a9;
    public static final int initialActivityCount = 0x7f0401b4;
    public static final int isLightTheme = 0x7f0401ce;
    public static final int itemPadding = 0x7f0401df;
    public static final int lastBaselineToBottomHeight = 0x7f0401ec;
    public static final int layout = 0x7f0401ee;
    /**
     * One of the widest gaps in the table. layout on the line above is 0x7f0401ee and this is
     * 0x7f04023a, 76 values apart.
     */
    public static final int lineHeight = 0x7f04023a;
    public static final int listChoiceBackgroundIndicator = 0x7f04023d;
    public static final int listChoiceIndicatorMultipleAnimated = 0x7f04023e;
    public static final int listChoiceIndicatorSingleAnimated = 0x7f04023f;
    public static final int listDividerAlertDialog = 0x7f040240;
    public static final int listItemLayout = 0x7f040241;
    public static final int listLayout = 0x7f040242;
    public static final int listMenuViewStyle;
    public static final int listPopupWindowStyle;
    public static final int listPreferredItemHeight = 0x7f040245;
    public static final int listPreferredItemHeightLarge = 0x7f040246;
    public static final int listPreferredItemHeightSmall = 0x7f040247;
    public static final int listPreferredItemPaddingEnd = 0x7f040248;
    public static final int listPreferredItemPaddingLeft = 0x7f040249;
    public static final int listPreferredItemPaddingRight = 0x7f04024a;
    public static final int listPreferredItemPaddingStart = 0x7f04024b;
    public static final int logo = 0x7f04024d;
    public static final int logoDescription = 0x7f04024e;
    public static final int maxButtonHeight = 0x7f04025a;
    public static final int measureWithLargestChild = 0x7f04025d;
    public static final int menu = 0x7f04025e;
    public static final int multiChoiceItemLayout = 0x7f040274;
    public static final int navigationContentDescription = 0x7f04027c;
    public static final int navigationIcon = 0x7f04027d;
    public static final int navigationMode = 0x7f04027e;
    public static final int numericModifiers = 0x7f04028a;
    public static final int overlapAnchor = 0x7f04028b;
    public static final int paddingBottomNoButtons = 0x7f04028c;
    public static final int paddingEnd = 0x7f04028d;
    public static final int paddingStart = 0x7f04028e;
    public static final int paddingTopNoTitle = 0x7f04028f;
    public static final int panelBackground = 0x7f040291;
    public static final int panelMenuListTheme;
    public static final int panelMenuListWidth = 0x7f040293;
    public static final int popupMenuStyle;
    public static final int popupTheme = 0x7f0402b7;
    public static final int popupWindowStyle = 0x7f0402b8;
    public static final int preserveIconSpacing = 0x7f0402b9;
    public static final int progressBarPadding = 0x7f0402bf;
    public static final int progressBarStyle = 0x7f0402c0;
    public static final int queryBackground = 0x7f0402ee;
    public static final int queryHint = 0x7f0402ef;
    public static final int radioButtonStyle;
    public static final int ratingBarStyle;
    public static final int ratingBarStyleIndicator = 0x7f0402fc;
    public static final int ratingBarStyleSmall = 0x7f0402fd;
    public static final int searchHintIcon = 0x7f040321;
    public static final int searchIcon = 0x7f040322;
    public static final int searchViewStyle;
    public static final int seekBarStyle;
    public static final int selectableItemBackground = 0x7f040325;
    public static final int selectableItemBackgroundBorderless = 0x7f040326;
    public static final int showAsAction = 0x7f04032e;
    public static final int showDividers = 0x7f04032f;
    public static final int showText = 0x7f040332;
    public static final int showTitle = 0x7f040333;
    public static final int singleChoiceItemLayout = 0x7f040338;
    public static final int spinBars = 0x7f040340;
    public static final int spinnerDropDownItemStyle = 0x7f040341;
    public static final int spinnerStyle;
    public static final int splitTrack = 0x7f040343;
    public static final int srcCompat = 0x7f040344;
    /**
     * srcCompat on the line above holds 0x7f040344 and this holds 0x7f040382, a jump of 62. An
     * underscore sorts after the lowercase t here, so this name still lands before subMenuArrow.
     */
    public static final int state_above_anchor = 0x7f040382;
    /**
     * Case again decides the order. subMenuArrow (0x7f04038e) precedes submitBackground
     * (0x7f04038f) because uppercase M sorts before lowercase m.
     */
    public static final int subMenuArrow = 0x7f04038e;
    public static final int submitBackground = 0x7f04038f;
    public static final int subtitle = 0x7f040390;
    public static final int subtitleTextAppearance = 0x7f040391;
    public static final int subtitleTextColor = 0x7f040392;
    public static final int subtitleTextStyle = 0x7f040393;
    public static final int suggestionRowLayout = 0x7f040394;
    public static final int switchMinWidth = 0x7f040397;
    public static final int switchPadding = 0x7f040398;
    public static final int switchStyle;
    public static final int switchTextAppearance = 0x7f04039a;
    public static final int textAllCaps = 0x7f0403bd;
    public static final int textAppearanceLargePopupMenu = 0x7f0403c8;
    public static final int textAppearanceListItem = 0x7f0403c9;
    public static final int textAppearanceListItemSecondary = 0x7f0403ca;
    public static final int textAppearanceListItemSmall = 0x7f0403cb;
    public static final int textAppearancePopupMenuHeader = 0x7f0403cd;
    public static final int textAppearanceSearchResultSubtitle = 0x7f0403ce;
    public static final int textAppearanceSearchResultTitle = 0x7f0403cf;
    public static final int textAppearanceSmallPopupMenu = 0x7f0403d0;
    public static final int textColorAlertDialogListItem = 0x7f0403d3;
    /**
     * A blank final placed among inline fields. The static block gives it 0x7f0403d6, which falls
     * between textColorAlertDialogListItem at 0x7f0403d3 and textLocale at 0x7f0403d9.
     */
    public static final int textColorSearchUrl;
    public static final int textLocale = 0x7f0403d9;
    public static final int theme = 0x7f0403de;
    public static final int thickness = 0x7f0403df;
    public static final int thumbTextPadding = 0x7f0403e0;
    public static final int thumbTint = 0x7f0403e1;
    public static final int thumbTintMode = 0x7f0403e2;
    public static final int tickMark = 0x7f0403e3;
    public static final int tickMarkTint = 0x7f0403e4;
    public static final int tickMarkTintMode = 0x7f0403e5;
    public static final int tint = 0x7f0403e6;
    public static final int tintMode = 0x7f0403e7;
    public static final int title = 0x7f0403ea;
    public static final int titleMargin = 0x7f0403ec;
    public static final int titleMarginBottom = 0x7f0403ed;
    public static final int titleMarginEnd = 0x7f0403ee;
    public static final int titleMarginStart = 0x7f0403ef;
    public static final int titleMarginTop = 0x7f0403f0;
    public static final int titleMargins = 0x7f0403f1;
    public static final int titleTextAppearance = 0x7f0403f2;
    public static final int titleTextColor = 0x7f0403f3;
    public static final int titleTextStyle = 0x7f0403f4;
    public static final int toolbarNavigationButtonStyle;
    public static final int toolbarStyle;
    public static final int tooltipForegroundColor = 0x7f0403fc;
    public static final int tooltipFrameBackground = 0x7f0403fd;
    public static final int tooltipText = 0x7f0403fe;
    public static final int track = 0x7f040400;
    public static final int trackTint = 0x7f040401;
    public static final int trackTintMode = 0x7f040402;
    public static final int ttcIndex = 0x7f040403;
    /**
     * Another wide gap. ttcIndex on the line above is 0x7f040403 and this is 0x7f040432, 47 values
     * further on.
     */
    public static final int viewInflaterClass = 0x7f040432;
    public static final int voiceIcon = 0x7f040435;
    public static final int windowActionBar = 0x7f040436;
    public static final int windowActionBarOverlay = 0x7f040437;
    public static final int windowActionModeOverlay = 0x7f040438;
    public static final int windowFixedHeightMajor = 0x7f040439;
    public static final int windowFixedHeightMinor = 0x7f04043a;
    public static final int windowFixedWidthMajor = 0x7f04043b;
    public static final int windowFixedWidthMinor = 0x7f04043c;
    public static final int windowMinWidthMajor = 0x7f04043d;
    public static final int windowMinWidthMinor = 0x7f04043e;
    /**
     * The highest value in the table, 0x7f04043f. It ends a run of ten consecutive entries,
     * starting with windowActionBar at 0x7f040436, with no gaps between them.
     */
    public static final int windowNoTitle = 0x7f04043f;

    static {
        // Assigns the blank finals in the same order as their declarations above. The JVM runs
        // this block once, under its class-initialization lock, when the class is first
        // initialized, for example on the first read of a field declared without a value. A read
        // of an inline field from another class does not run it, because that value was fixed in
        // the caller at compile time.
        actionBarPopupTheme = 0x7f040004;
        actionBarSize = 0x7f040005;
        actionBarStyle = 0x7f040007;
        actionBarTabBarStyle = 0x7f040008;
        actionBarTabStyle = 0x7f040009;
        actionBarTabTextStyle = 0x7f04000a;
        actionBarTheme = 0x7f04000b;
        actionBarWidgetTheme = 0x7f04000c;
        actionDropDownStyle = 0x7f04000e;
        actionModePopupWindowStyle = 0x7f040019;
        actionModeShareDrawable = 0x7f04001b;
        actionModeStyle = 0x7f04001d;
        actionOverflowButtonStyle = 0x7f04001f;
        actionOverflowMenuStyle = 0x7f040020;
        alertDialogCenterButtons = 0x7f040028;
        alertDialogStyle = 0x7f040029;
        alertDialogTheme = 0x7f04002a;
        autoCompleteTextViewStyle = 0x7f040042;
        // The static-block value 0x7f04009d fits between the inline buttonPanelSideLayout
        // (0x7f04009c) and buttonStyleSmall (0x7f04009e), so the ascending order also holds across
        // the two ways of initializing here.
        buttonStyle = 0x7f04009d;
        checkboxStyle = 0x7f0400b0;
        colorAccent = 0x7f0400e2;
        colorButtonNormal = 0x7f0400e4;
        colorControlActivated = 0x7f0400e5;
        colorControlHighlight = 0x7f0400e6;
        colorControlNormal = 0x7f0400e7;
        colorPrimary = 0x7f0400e9;
        colorSwitchThumbNormal = 0x7f0400ec;
        // The value 0x7f040116 sits between the inline dialogPreferredPadding (0x7f040115) and
        // displayOptions (0x7f040117), which are declared next to this field above.
        dialogTheme = 0x7f040116;
        drawerArrowStyle = 0x7f040137;
        dropDownListViewStyle = 0x7f040138;
        editTextStyle = 0x7f040144;
        // This value, 0x7f040189, is one below homeLayout's inline 0x7f04018a. The name
        // homeAsUpIndicator sorts before homeLayout, matching the rule that a higher value goes
        // with a later name.
        homeAsUpIndicator = 0x7f040189;
        imageButtonStyle = 0x7f0401a7;
        listMenuViewStyle = 0x7f040243;
        listPopupWindowStyle = 0x7f040244;
        panelMenuListTheme = 0x7f040292;
        // popupMenuStyle at 0x7f0402b6 comes just before the inline popupTheme at 0x7f0402b7. The
        // number before it, panelMenuListWidth at 0x7f040293, is 35 lower, so another gap opens
        // here.
        popupMenuStyle = 0x7f0402b6;
        radioButtonStyle = 0x7f0402f9;
        ratingBarStyle = 0x7f0402fb;
        // searchViewStyle (0x7f040323) and seekBarStyle (0x7f040324) are both blank finals. They
        // fall between the inline searchIcon (0x7f040322) and selectableItemBackground
        // (0x7f040325), so the sequence has no hole there.
        searchViewStyle = 0x7f040323;
        seekBarStyle = 0x7f040324;
        spinnerStyle = 0x7f040342;
        switchStyle = 0x7f040399;
        textColorSearchUrl = 0x7f0403d6;
        toolbarNavigationButtonStyle = 0x7f0403fa;
        // The last assignment. The compiler's definite-assignment rule checks that every blank
        // final declared above has received exactly one value by the end of this block. A blank
        // field added without a matching line here, or given two lines here, does not compile.
        toolbarStyle = 0x7f0403fb;
    }
}
