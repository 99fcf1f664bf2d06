package unnamed;

/**
 * Style resource identifiers.
 */
public final class ResourceIds2 {
  /**
   * Each field is a compile-time constant, so javac copies its value into every class that reads
   * it. Changing a number here has no effect on classes compiled earlier until they are rebuilt
   * too.
   */
  public static final class Style {
    /**
     * Some values sit far below their neighbours in the list. This entry, 2131492895, is 122 below
     * Platform_ThemeOverlay_AppCompat at 2131493017. Only exact equality with a field is
     * meaningful.
     */
    public static final int Platform_AppCompat = 2131492895;
    public static final int Platform_AppCompat_Light = 2131492896;
    public static final int Platform_ThemeOverlay_AppCompat = 2131493017;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131493018;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131493019;
    /**
     * The version-tagged entries are separate constants with their own values, for example
     * 2131492897 for V11 and 2131493020 for V21. Code that picks one by platform level has to name
     * each field. It cannot compute one from another.
     */
    public static final int Platform_V11_AppCompat = 2131492897;
    public static final int Platform_V11_AppCompat_Light = 2131492898;
    public static final int Platform_V14_AppCompat = 2131492905;
    public static final int Platform_V14_AppCompat_Light = 2131492906;
    public static final int Platform_V21_AppCompat = 2131493020;
    public static final int Platform_V21_AppCompat_Light = 2131493021;
    public static final int Platform_V25_AppCompat = 2131493053;
    public static final int Platform_V25_AppCompat_Light = 2131493054;
    public static final int Platform_Widget_AppCompat_Spinner = 2131492899;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131492908;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131492909;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131492910;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131492911;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131492912;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131492913;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131492914;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131492915;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131492916;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131492917;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131492918;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131492919;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131492920;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131492921;
    public static final int SplashTheme = 2131493267;
    public static final int StrokeOrangeButton = 2131493268;
    public static final int SuperActivityToast_Button_Button = 2131492924;
    public static final int SuperActivityToast_Button_Divider = 2131492925;
    public static final int SuperActivityToast_Button_RootLayout = 2131492926;
    public static final int SuperActivityToast_Button_TextView = 2131492927;
    public static final int SuperActivityToast_ProgressHorizontal_ProgressBar = 2131492928;
    public static final int SuperActivityToast_ProgressHorizontal_RootLayout = 2131492929;
    public static final int SuperActivityToast_ProgressHorizontal_TextView = 2131492930;
    public static final int SuperActivityToast_Progress_ProgressBar = 2131492931;
    public static final int SuperActivityToast_Progress_TextView = 2131492932;
    public static final int SuperCardToast_Button_RootLayout = 2131492933;
    public static final int SwitchAndCheckbox = 2131493269;
    public static final int SwitchAndCheckbox_Checkbox = 2131493270;
    public static final int SwitchAndCheckbox_SlideSwitchButton = 2131493271;
    public static final int TextAppearance_AppCompat = 2131493272;
    public static final int TextAppearance_AppCompat_Body1 = 2131493273;
    public static final int TextAppearance_AppCompat_Body2 = 2131493274;
    public static final int TextAppearance_AppCompat_Button = 2131493275;
    public static final int TextAppearance_AppCompat_Caption = 2131493276;
    public static final int TextAppearance_AppCompat_Display1 = 2131493277;
    public static final int TextAppearance_AppCompat_Display2 = 2131493278;
    public static final int TextAppearance_AppCompat_Display3 = 2131493279;
    public static final int TextAppearance_AppCompat_Display4 = 2131493280;
    public static final int TextAppearance_AppCompat_Headline = 2131493281;
    public static final int TextAppearance_AppCompat_Inverse = 2131493282;
    public static final int TextAppearance_AppCompat_Large = 2131493283;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131493284;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131493285;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131493286;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131493287;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131493288;
    public static final int TextAppearance_AppCompat_Medium = 2131493289;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131493290;
    public static final int TextAppearance_AppCompat_Menu = 2131493291;
    /**
     * The Notification entries interleave with the rest of the TextAppearance_AppCompat group.
     * Notification is 2131493022, Line2 is 2131493292, and Media is 2131493025. A range check on
     * the group's first and last values would wrongly include or exclude members.
     */
    public static final int TextAppearance_AppCompat_Notification = 2131493022;
    public static final int TextAppearance_AppCompat_Notification_Info = 2131493023;
    public static final int TextAppearance_AppCompat_Notification_Info_Media = 2131493024;
    public static final int TextAppearance_AppCompat_Notification_Line2 = 2131493292;
    public static final int TextAppearance_AppCompat_Notification_Line2_Media = 2131493293;
    public static final int TextAppearance_AppCompat_Notification_Media = 2131493025;
    public static final int TextAppearance_AppCompat_Notification_Time = 2131493026;
    public static final int TextAppearance_AppCompat_Notification_Time_Media = 2131493027;
    public static final int TextAppearance_AppCompat_Notification_Title = 2131493028;
    public static final int TextAppearance_AppCompat_Notification_Title_Media = 2131493029;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131493294;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131493295;
    public static final int TextAppearance_AppCompat_Small = 2131493296;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131493297;
    public static final int TextAppearance_AppCompat_Subhead = 2131493298;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131493299;
    public static final int TextAppearance_AppCompat_Title = 2131493300;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131493301;
    /**
     * Tooltip is 2131492907, below every other TextAppearance_AppCompat entry here. It is a
     * further reason why this group has no contiguous range.
     */
    public static final int TextAppearance_AppCompat_Tooltip = 2131492907;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131493302;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131493303;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131493304;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131493305;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131493306;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131493307;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131493308;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131493309;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131493310;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131493311;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131493312;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131493313;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131493314;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131493315;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131493316;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131493317;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131493318;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131493319;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131493320;
    /**
     * The Compat notification styles split the same way. Info is 2131493031, but Line2 jumps to
     * 2131493321 before Media drops back to 2131493033.
     */
    public static final int TextAppearance_Compat_Notification = 2131493030;
    public static final int TextAppearance_Compat_Notification_Info = 2131493031;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131493032;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131493321;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131493322;
    public static final int TextAppearance_Compat_Notification_Media = 2131493033;
    public static final int TextAppearance_Compat_Notification_Time = 2131493034;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131493035;
    public static final int TextAppearance_Compat_Notification_Title = 2131493036;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131493037;
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131493323;
    public static final int TextAppearance_Design_Counter = 2131493324;
    public static final int TextAppearance_Design_Counter_Overflow = 2131493325;
    public static final int TextAppearance_Design_Error = 2131493326;
    public static final int TextAppearance_Design_Hint = 2131493327;
    public static final int TextAppearance_Design_Snackbar_Message = 2131493328;
    public static final int TextAppearance_Design_Tab = 2131493329;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131493330;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131493331;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131493332;
    public static final int Theme_AppCompat = 2131493333;
    public static final int Theme_AppCompat_CompactMenu = 2131493334;
    /**
     * The DayNight themes hold the lowest values in this class, 2131492869 through 2131492875,
     * although they are declared among themes near 2131493333. Sorting these fields by value gives
     * a different order from the source.
     */
    public static final int Theme_AppCompat_DayNight = 2131492869;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131492870;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131492871;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131492874;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131492872;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131492873;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131492875;
    /**
     * Declaration order and value order disagree inside this group. DialogWhenLarge is declared
     * before Dialog_Alert yet holds the larger value: 2131493338 against 2131493336.
     */
    public static final int Theme_AppCompat_Dialog = 2131493335;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131493338;
    public static final int Theme_AppCompat_Dialog_Alert = 2131493336;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131493337;
    public static final int Theme_AppCompat_Light = 2131493339;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131493340;
    public static final int Theme_AppCompat_Light_Dialog = 2131493341;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131493344;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131493342;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131493343;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131493345;
    public static final int Theme_AppCompat_NoActionBar = 2131493346;
    public static final int Theme_Design = 2131493347;
    public static final int Theme_Design_BottomSheetDialog = 2131493348;
    public static final int Theme_Design_Light = 2131493349;
    public static final int Theme_Design_Light_BottomSheetDialog = 2131493350;
    public static final int Theme_Design_Light_NoActionBar = 2131493351;
    public static final int Theme_Design_NoActionBar = 2131493352;
    public static final int ThemeOverlay_AppCompat = 2131493353;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131493354;
    public static final int ThemeOverlay_AppCompat_Dark = 2131493355;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131493356;
    public static final int ThemeOverlay_AppCompat_Dialog = 2131493357;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131493358;
    public static final int ThemeOverlay_AppCompat_Light = 2131493359;
    public static final int TopViewBase = 2131493360;
    public static final int TopViewBase_TitleBar = 2131493361;
    public static final int TopViewBase_TitleBar_White = 2131493362;
    public static final int Transparent = 2131493363;
    public static final int Widget_AppCompat_ActionBar = 2131493364;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131493365;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131493366;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131493367;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131493368;
    public static final int Widget_AppCompat_ActionButton = 2131493369;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131493370;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131493371;
    public static final int Widget_AppCompat_ActionMode = 2131493372;
    public static final int Widget_AppCompat_ActivityChooserView = 2131493373;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131493374;
    public static final int Widget_AppCompat_Button = 2131493375;
    /**
     * ButtonBar is declared before the Button_ variants but holds 2131493381, above all five of
     * them (2131493376 to 2131493380). Iterating fields in source order does not yield ascending
     * ids.
     */
    public static final int Widget_AppCompat_ButtonBar = 2131493381;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131493382;
    public static final int Widget_AppCompat_Button_Borderless = 2131493376;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131493377;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131493378;
    public static final int Widget_AppCompat_Button_Colored = 2131493379;
    public static final int Widget_AppCompat_Button_Small = 2131493380;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131493383;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131493384;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131493385;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131493386;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131493387;
    public static final int Widget_AppCompat_EditText = 2131493388;
    public static final int Widget_AppCompat_ImageButton = 2131493389;
    public static final int Widget_AppCompat_Light_ActionBar = 2131493390;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131493391;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131493392;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131493393;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131493394;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131493395;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131493396;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131493397;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131493398;
    public static final int Widget_AppCompat_Light_ActionButton = 2131493399;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131493400;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131493401;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131493402;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131493403;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131493404;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131493405;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131493406;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131493407;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131493408;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131493409;
    public static final int Widget_AppCompat_Light_SearchView = 2131493410;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131493411;
    public static final int Widget_AppCompat_ListMenuView = 2131493412;
    public static final int Widget_AppCompat_ListPopupWindow = 2131493413;
    public static final int Widget_AppCompat_ListView = 2131493414;
    public static final int Widget_AppCompat_ListView_DropDown = 2131493415;
    public static final int Widget_AppCompat_ListView_Menu = 2131493416;
    public static final int Widget_AppCompat_PopupMenu = 2131493417;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131493418;
    public static final int Widget_AppCompat_PopupWindow = 2131493419;
    public static final int Widget_AppCompat_ProgressBar = 2131493420;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131493421;
    public static final int Widget_AppCompat_RatingBar = 2131493422;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131493423;
    public static final int Widget_AppCompat_RatingBar_Small = 2131493424;
    public static final int Widget_AppCompat_SearchView = 2131493425;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131493426;
    public static final int Widget_AppCompat_SeekBar = 2131493427;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131493428;
    public static final int Widget_AppCompat_Spinner = 2131493429;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131493430;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131493431;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131493432;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131493433;
    public static final int Widget_AppCompat_Toolbar = 2131493434;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131493435;
    /**
     * These two Compat widget styles hold 2131493039 and 2131493040. They are nowhere near the
     * Widget_AppCompat block around 2131493434, so grouping by name prefix does not imply grouping
     * by value.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131493039;
    public static final int Widget_Compat_NotificationActionText = 2131493040;
    public static final int Widget_Design_AppBarLayout = 2131493436;
    public static final int Widget_Design_BottomNavigationView = 2131493437;
    public static final int Widget_Design_BottomSheet_Modal = 2131493438;
    public static final int Widget_Design_CollapsingToolbar = 2131493439;
    /**
     * The value skips from 2131493439 to 2131493441 here. Consecutive declarations are not
     * guaranteed to differ by one.
     */
    public static final int Widget_Design_FloatingActionButton = 2131493441;
    public static final int Widget_Design_NavigationView = 2131493442;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131493443;
    public static final int Widget_Design_Snackbar = 2131493444;
    /**
     * TabLayout is 2131492865, the smallest value in this class, although its neighbours are near
     * 2131493445. Code that assumes the Widget_Design group starts at AppBarLayout misses it.
     */
    public static final int Widget_Design_TabLayout = 2131492865;
    public static final int Widget_Design_TextInputLayout = 2131493445;
    public static final int Widget_ListView = 2131493446;
    public static final int Widget_ProgressBar_Horizontal = 2131493447;
    public static final int Widget_ProgressBar_Horizontal_Skin = 2131493448;
    /**
     * The names beginning with an underscore are ordinary fields. The leading underscore changes
     * neither access nor behaviour, and they are read like any other constant here.
     */
    public static final int _Plugin_CommonDialog = 2131493449;
    public static final int _Plugin_Dialog = 2131493450;
    /**
     * This field has no initializer on this line. Unlike the fields around it, it is not a
     * compile-time constant, so it cannot be used as a switch case label.
     */
    public static final int _Plugin_DialogNoTitle;
    public static final int _Plugin_HwPushNoActionBar = 2131493452;
    public static final int _Plugin_ItemTitleText = 2131493453;
    /**
     * These entries run in steps of one from 2131493454 to 2131493477. Even so, adding or removing
     * a style elsewhere can shift them, so callers should refer to the field rather than its
     * number.
     */
    public static final int _Plugin_KaNiu = 2131493454;
    public static final int _Plugin_KaNiu_Button = 2131493455;
    public static final int _Plugin_KaNiu_Button_Negative = 2131493456;
    public static final int _Plugin_KaNiu_Button_Positive = 2131493457;
    public static final int _Plugin_KaNiu_Button_WhiteBg = 2131493458;
    public static final int _Plugin_KaNiu_Dialog = 2131493459;
    public static final int _Plugin_KaNiu_Dialog_Button = 2131493460;
    public static final int _Plugin_KaNiu_Dialog_CloseBtn = 2131493461;
    public static final int _Plugin_KaNiu_Dialog_Title = 2131493462;
    public static final int _Plugin_KaNiu_Divider = 2131493463;
    public static final int _Plugin_KaNiu_EditText = 2131493464;
    public static final int _Plugin_KaNiu_GridView = 2131493465;
    public static final int _Plugin_KaNiu_ImageView = 2131493466;
    public static final int _Plugin_KaNiu_ImageView_InItem = 2131493467;
    public static final int _Plugin_KaNiu_ListText = 2131493468;
    public static final int _Plugin_KaNiu_MainThemeDivider = 2131493469;
    public static final int _Plugin_KaNiu_PasswordEditText = 2131493470;
    public static final int _Plugin_KaNiu_TextInItemBase = 2131493471;
    public static final int _Plugin_KaNiu_TextViewDrawable = 2131493472;
    public static final int _Plugin_KaNiu_TextViewDrawable_Left = 2131493473;
    public static final int _Plugin_KaNiu_TextViewDrawable_Left_Weight = 2131493474;
    public static final int _Plugin_KaNiu_TextViewDrawable_Top = 2131493475;
    public static final int _Plugin_KaNiu_TextViewDrawable_Top_Weight = 2131493476;
    public static final int _Plugin_KaNiu_account_setting_title_style = 2131493477;
    public static final int _Plugin_MyDialogStyle = 2131493478;
    public static final int _Plugin_MyMoney_Widget_ProgressBar = 2131493479;
    public static final int _Plugin_MyMoney_Widget_ProgressBar_Large = 2131493480;
    public static final int _Plugin_MyMoney_Widget_ProgressBar_Large_Dialog = 2131493481;
    public static final int _Plugin_MyMoney_Widget_ProgressBar_Rotation_White = 2131493482;
    /**
     * The last three entries hold 2131493483 to 2131493485, the highest values shown. Position at
     * the end of the file is not a promise that a value is the largest, as the low DayNight and
     * TabLayout entries show.
     */
    public static final int _Plugin_MymoneySmsTheme = 2131493483;
    public static final int _Plugin_MymoneySmsTheme_DialogActivity = 2131493484;
    public static final int _Plugin_MymoneySmsThemeDialog = 2131493485;
  }
}
