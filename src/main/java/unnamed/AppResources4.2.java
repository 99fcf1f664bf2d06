package unnamed;

/**
 * Holder for integer constants only. Every value is a compile-time constant, so javac copies it
 * into each class that reads it. Changing a number here has no effect on already-compiled callers
 * until they are rebuilt too.
 */
public final class AppResources4 {
    // Style resource IDs.
    public static final class StyleIds {
        /**
         * Entries are listed in name order, not value order, and the values are not consecutive
         * across the list. Code must look a style up by its constant name and never by position or
         * by arithmetic on a neighbouring ID. Each value fits in a positive int, from 2131492865
         * to 2131493622.
         */
        public static final int Platform_V21_AppCompat_Light = 2131493021;
        /**
         * The V25 pair sits 32 above its V21 neighbour (2131493021 to 2131493053). Nearby names do
         * not imply nearby values.
         */
        public static final int Platform_V25_AppCompat = 2131493053;
        public static final int Platform_V25_AppCompat_Light = 2131493054;
        /**
         * This value is lower than every RtlOverlay entry below it (2131492899 against 2131492908
         * and up). It shows again that list order says nothing about numeric order.
         */
        public static final int Platform_Widget_AppCompat_Spinner = 2131492899;
        /**
         * The RtlOverlay and RtlUnderlay entries run without a gap from 2131492908 to 2131492921.
         * Inserting a new style between them by hand would collide with an existing ID.
         */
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
        /**
         * The value jumps from 2131492921 to 2131493267 here, then falls back to 2131492924 on the
         * next line. Two separate numeric runs are interleaved in this alphabetical listing.
         */
        public static final int SplashTheme = 2131493267;
        public static final int StrokeOrangeButton = 2131493268;
        /**
         * The SuperActivityToast and SuperCardToast entries form one consecutive run, 2131492924
         * to 2131492933, ten values for ten names.
         */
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
         * The Notification styles break the surrounding run. Info, Info_Media, Media, Time,
         * Time_Media, Title and Title_Media take 2131493022 to 2131493029. Line2 and Line2_Media
         * continue the main run at 2131493292 and 2131493293. Both halves share one name prefix,
         * so the prefix alone does not say which run an ID belongs to.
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
         * Tooltip is 2131492907, far below its TextAppearance neighbours. This is one of several
         * entries whose value comes from the low run.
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
         * The same split applies to the Compat notification styles. Most use 2131493030 to
         * 2131493037, while the Line2 pair uses 2131493321 and 2131493322.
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
        /**
         * ThemeOverlay names sort before Theme_ here because 'O' (0x4F) is below '_' (0x5F). Their
         * values (2131493353 and up) are nevertheless higher than the Theme_ values that follow.
         */
        public static final int ThemeOverlay_AppCompat = 2131493353;
        public static final int ThemeOverlay_AppCompat_ActionBar = 2131493354;
        public static final int ThemeOverlay_AppCompat_Dark = 2131493355;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131493356;
        public static final int ThemeOverlay_AppCompat_Dialog = 2131493357;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131493358;
        public static final int ThemeOverlay_AppCompat_Light = 2131493359;
        public static final int Theme_AppCompat = 2131493333;
        public static final int Theme_AppCompat_CompactMenu = 2131493334;
        /**
         * The DayNight themes take 2131492869 to 2131492875, in the low run, while the plain
         * AppCompat themes around them are in the 2131493333 range.
         */
        public static final int Theme_AppCompat_DayNight = 2131492869;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131492870;
        public static final int Theme_AppCompat_DayNight_Dialog = 2131492871;
        /**
         * Listed before Dialog_Alert because 'W' (0x57) sorts below '_' (0x5F). Its value,
         * 2131492874, is still higher than Dialog_Alert's 2131492872 and Dialog_MinWidth's
         * 2131492873. The same holds for the DialogWhenLarge entries at 135 and 141.
         */
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131492874;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131492872;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131492873;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 2131492875;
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
         * ButtonBar (2131493381) and ButtonBar_AlertDialog (2131493382) follow Button_Small
         * (2131493380) in value but appear above the Button_ entries in the list.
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
         * The two Compat notification widget styles are 2131493039 and 2131493040. They sit just
         * after the Compat notification text styles rather than beside the other Widget entries.
         */
        public static final int Widget_Compat_NotificationActionContainer = 2131493039;
        public static final int Widget_Compat_NotificationActionText = 2131493040;
        public static final int Widget_Design_AppBarLayout = 2131493436;
        public static final int Widget_Design_BottomNavigationView = 2131493437;
        public static final int Widget_Design_BottomSheet_Modal = 2131493438;
        public static final int Widget_Design_CollapsingToolbar = 2131493439;
        /**
         * No entry here holds 2131493440, one above CollapsingToolbar's 2131493439. The listed
         * values are therefore not a complete, gap-free range.
         */
        public static final int Widget_Design_FloatingActionButton = 2131493441;
        public static final int Widget_Design_NavigationView = 2131493442;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 2131493443;
        public static final int Widget_Design_Snackbar = 2131493444;
        /**
         * TabLayout holds 2131492865, the smallest value in this class. Nothing below it should be
         * assumed to be free.
         */
        public static final int Widget_Design_TabLayout = 2131492865;
        public static final int Widget_Design_TextInputLayout = 2131493445;
        public static final int Widget_ListView = 2131493446;
        public static final int Widget_ProgressBar_Horizontal = 2131493447;
        public static final int Widget_ProgressBar_Horizontal_Skin = 2131493448;
        /**
         * The underscore-prefixed entries from here to the end use 2131493563 to 2131493622 with
         * no gaps, sixty values for sixty names. Any new style in this range would clash with one
         * of them.
         */
        public static final int _alipay_CommonDialog = 2131493563;
        public static final int _alipay_Dialog = 2131493564;
        public static final int _alipay_DialogNoTitle = 2131493565;
        public static final int _alipay_HwPushNoActionBar = 2131493566;
        public static final int _alipay_ItemTitleText = 2131493567;
        public static final int _alipay_KaNiu = 2131493568;
        public static final int _alipay_KaNiu_Button = 2131493569;
        public static final int _alipay_KaNiu_Button_Negative = 2131493570;
        public static final int _alipay_KaNiu_Button_Positive = 2131493571;
        public static final int _alipay_KaNiu_Dialog = 2131493572;
        public static final int _alipay_KaNiu_Dialog_Button = 2131493573;
        public static final int _alipay_KaNiu_Dialog_Title = 2131493574;
        public static final int _alipay_KaNiu_Divider = 2131493575;
        public static final int _alipay_KaNiu_EditText = 2131493576;
        public static final int _alipay_KaNiu_GridView = 2131493577;
        public static final int _alipay_KaNiu_ImageView = 2131493578;
        public static final int _alipay_KaNiu_ImageView_InItem = 2131493579;
        public static final int _alipay_KaNiu_ListText = 2131493580;
        public static final int _alipay_KaNiu_MainThemeDivider = 2131493581;
        public static final int _alipay_KaNiu_PasswordEditText = 2131493582;
        public static final int _alipay_KaNiu_TextInItemBase = 2131493583;
        public static final int _alipay_KaNiu_TextViewDrawable = 2131493584;
        public static final int _alipay_KaNiu_TextViewDrawable_Left = 2131493585;
        public static final int _alipay_KaNiu_TextViewDrawable_Left_Weight = 2131493586;
        public static final int _alipay_KaNiu_TextViewDrawable_Top = 2131493587;
        public static final int _alipay_KaNiu_TextViewDrawable_Top_Weight = 2131493588;
        public static final int _alipay_KaNiu_account_setting_title_style = 2131493589;
        public static final int _alipay_MyDialogStyle = 2131493590;
        public static final int _alipay_MyMoney_Widget_ProgressBar = 2131493591;
        public static final int _alipay_MyMoney_Widget_ProgressBar_Large = 2131493592;
        public static final int _alipay_MyMoney_Widget_ProgressBar_Rotation_White = 2131493593;
        public static final int _alipay_MymoneySmsTheme = 2131493594;
        /**
         * Listed before the _DialogActivity entry because 'D' sorts below '_'. Its value
         * (2131493596) is one higher than that entry's 2131493595, so the two are swapped relative
         * to list order.
         */
        public static final int _alipay_MymoneySmsThemeDialog = 2131493596;
        public static final int _alipay_MymoneySmsTheme_DialogActivity = 2131493595;
        public static final int _alipay_NewDialog = 2131493597;
        public static final int _alipay_SwitchAndCheckbox = 2131493598;
        public static final int _alipay_TopViewBase = 2131493599;
        public static final int _alipay_TopViewBase_TitleBar = 2131493600;
        public static final int _alipay_Transparent = 2131493601;
        public static final int _alipay_Widget_ListView = 2131493602;
        /**
         * The lower-case names in this group continue the same run straight on from 2131493602 to
         * 2131493603. Case in the name does not start a new numeric range.
         */
        public static final int _alipay_account_header_money = 2131493603;
        public static final int _alipay_account_header_text = 2131493604;
        public static final int _alipay_account_manager_head_down_text = 2131493605;
        public static final int _alipay_account_manager_head_text_wraper = 2131493606;
        public static final int _alipay_account_manager_head_up_text = 2131493607;
        public static final int _alipay_account_setting_edit_text_style = 2131493608;
        public static final int _alipay_account_setting_item_style = 2131493609;
        public static final int _alipay_account_trans_money = 2131493610;
        public static final int _alipay_add_card_item_right_text = 2131493611;
        public static final int _alipay_add_card_item_title_sty = 2131493612;
        public static final int _alipay_alphabetTextView = 2131493613;
        public static final int _alipay_annual_fee_help_content_style = 2131493614;
        public static final int _alipay_annual_fee_help_title_style = 2131493615;
        public static final int _alipay_annual_fee_setting_item_style = 2131493616;
        public static final int _alipay_annual_fee_state_text_style = 2131493617;
        public static final int _alipay_common_base_textview = 2131493618;
        public static final int _alipay_common_divider = 2131493619;
        public static final int _alipay_common_divider_mine_item = 2131493620;
        public static final int _alipay_common_lv_loading_tv = 2131493621;
        /**
         * This is the last and highest value in the class, 2131493622.
         */
        public static final int _alipay_dialog_alert = 2131493622;
    }
}
