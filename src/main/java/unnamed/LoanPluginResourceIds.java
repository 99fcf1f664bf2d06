package unnamed;

/**
 * Holds only constants and no instance state; being final, it cannot be subclassed.
 */
public final class LoanPluginResourceIds {
  /**
   * Maps each style name to a fixed int. The entries are sorted by name, by character code, and
   * the values are not, so the place a name sorts into says nothing about which number it holds.
   * Every value is positive; none is zero.
   */
  public static final class Style {
    /**
     * Each field here is a static final int with a literal initializer, so it is a compile-time
     * constant. javac copies the number into every class that reads it, so a changed value reaches
     * a reader only once that reader is compiled again. Such constants can also serve as switch
     * case labels. Moving these lines around changes no value.
     */
    public static final int ActivityAnim = 2131493061;
    /**
     * Sorted ahead of AlertDialog_AppCompat because 'A' (65) comes before '_' (95), yet its value,
     * 2131493064, is higher than that entry's 2131493062.
     */
    public static final int AlertDialogAnim = 2131493064;
    public static final int AlertDialog_AppCompat = 2131493062;
    public static final int AlertDialog_AppCompat_Light = 2131493063;
    public static final int AnimLineIndicator = 2131493065;
    public static final int Animation_AppCompat_Dialog = 2131493066;
    public static final int Animation_AppCompat_DropDownUp = 2131493067;
    public static final int Animation_AppCompat_Tooltip = 2131493068;
    public static final int Animation_Design_BottomSheetDialog = 2131493069;
    public static final int ApplicationTheme = 2131493072;
    public static final int AuspiciousDialogStyle = 2131493073;
    /**
     * BaseDialog precedes every Base_ entry for the same reason, 'D' (68) before '_' (95). Its
     * values, 2131493122 to 2131493124, are still above most Base_ values.
     */
    public static final int BaseDialog = 2131493122;
    public static final int BaseDialog_Alert = 2131493123;
    public static final int BaseDialog_Alert_New = 2131493124;
    public static final int Base_AlertDialog_AppCompat = 2131493074;
    public static final int Base_AlertDialog_AppCompat_Light = 2131493075;
    public static final int Base_Animation_AppCompat_Dialog = 2131493076;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131493077;
    public static final int Base_Animation_AppCompat_Tooltip = 2131493078;
    public static final int Base_CardView = 2131493079;
    /**
     * Listed before Base_DialogWindowTitle_AppCompat although its value is one higher (2131493081
     * against 2131493080). The 'B' before '_' decides the place, not the number.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131493081;
    public static final int Base_DialogWindowTitle_AppCompat = 2131493080;
    public static final int Base_TextAppearance_AppCompat = 2131492934;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131492935;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131492936;
    /**
     * Its neighbours hold values near 2131492935, but this one holds 2131492904, 31 lower. A value
     * cannot be inferred from the entries around it.
     */
    public static final int Base_TextAppearance_AppCompat_Button = 2131492904;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131492937;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131492938;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131492939;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131492940;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131492941;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131492942;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131492876;
    public static final int Base_TextAppearance_AppCompat_Large = 2131492943;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131492877;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131492944;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131492945;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131492946;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131492878;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131492947;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131493082;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131492948;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131492949;
    public static final int Base_TextAppearance_AppCompat_Small = 2131492950;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131492879;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131492951;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131492880;
    public static final int Base_TextAppearance_AppCompat_Title = 2131492952;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131492881;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131493083;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131493043;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131492953;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131492954;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131492955;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131492956;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131492957;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131492958;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131492959;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131493051;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131493052;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131493044;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131493084;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131492960;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131492961;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131492962;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131492963;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131492964;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131493085;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131492965;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131492966;
    public static final int Base_ThemeOverlay_AppCompat = 2131493090;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131493091;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131493092;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131493093;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131492888;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131492889;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131493094;
    public static final int Base_Theme_AppCompat = 2131492967;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131493086;
    public static final int Base_Theme_AppCompat_Dialog = 2131492882;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131492866;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131492883;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131493087;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131492884;
    public static final int Base_Theme_AppCompat_Light = 2131492968;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131493088;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131492885;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131492867;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131492886;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131493089;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131492887;
    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 2131492892;
    public static final int Base_V11_Theme_AppCompat_Dialog = 2131492890;
    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 2131492891;
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 2131492900;
    public static final int Base_V12_Widget_AppCompat_EditText = 2131492901;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131492973;
    public static final int Base_V21_Theme_AppCompat = 2131492969;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131492970;
    public static final int Base_V21_Theme_AppCompat_Light = 2131492971;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131492972;
    public static final int Base_V22_Theme_AppCompat = 2131493041;
    public static final int Base_V22_Theme_AppCompat_Light = 2131493042;
    public static final int Base_V23_Theme_AppCompat = 2131493045;
    public static final int Base_V23_Theme_AppCompat_Light = 2131493046;
    public static final int Base_V26_Theme_AppCompat = 2131493055;
    public static final int Base_V26_Theme_AppCompat_Light = 2131493056;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131493057;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131493100;
    public static final int Base_V7_Theme_AppCompat = 2131493096;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131493097;
    public static final int Base_V7_Theme_AppCompat_Light = 2131493098;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131493099;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131493101;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131493102;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131493103;
    public static final int Base_Widget_AppCompat_ActionBar = 2131493104;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131493105;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131493106;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131492975;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131492976;
    public static final int Base_Widget_AppCompat_ActionButton = 2131492977;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131492978;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131492979;
    public static final int Base_Widget_AppCompat_ActionMode = 2131493107;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131493108;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131492902;
    public static final int Base_Widget_AppCompat_Button = 2131492980;
    public static final int Base_Widget_AppCompat_ButtonBar = 2131492984;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131493110;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131492981;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131492982;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131493109;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131493047;
    public static final int Base_Widget_AppCompat_Button_Small = 2131492983;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131492985;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131492986;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131493111;
    /**
     * This is the lowest value in the class, 2131492864. PermissionDialog at 2131493264 is the
     * highest, a spread of 400 across 305 entries, so not every number in that range appears here.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131492864;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131493112;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131492987;
    public static final int Base_Widget_AppCompat_EditText = 2131492903;
    public static final int Base_Widget_AppCompat_ImageButton = 2131492988;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131493113;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131493114;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131493115;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131492989;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131492990;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131492991;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131492992;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131492993;
    public static final int Base_Widget_AppCompat_ListMenuView = 2131493116;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131492994;
    public static final int Base_Widget_AppCompat_ListView = 2131492995;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131492996;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131492997;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131492998;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131492999;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131493117;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131492893;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131492894;
    public static final int Base_Widget_AppCompat_RatingBar = 2131493000;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131493048;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131493049;
    public static final int Base_Widget_AppCompat_SearchView = 2131493118;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131493119;
    public static final int Base_Widget_AppCompat_SeekBar = 2131493001;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131493120;
    public static final int Base_Widget_AppCompat_Spinner = 2131493002;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131492868;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131493003;
    public static final int Base_Widget_AppCompat_Toolbar = 2131493059;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131493004;
    public static final int Base_Widget_Design_TabLayout = 2131493121;
    public static final int BottomLeft = 2131493125;
    public static final int BottomRight = 2131493126;
    public static final int CTASDKWhiteWebview = 2131493127;
    public static final int FenriTraPopupAnimation = 2131493128;
    public static final int CardView = 2131493050;
    public static final int CardView_Dark = 2131493129;
    public static final int CardView_Light = 2131493130;
    public static final int Cb = 2131493131;
    /**
     * The capitals after "Cb" ('D', 'M', 'N', 'T') all sort before '_', so CbDialog through
     * CbTopViewBase_TitleBar sit between Cb and Cb_AutoCompleteEditText. By value the order
     * differs: Cb is 2131493131, the Cb_ entries run 2131493132 to 2131493149, and CbDialog starts
     * at 2131493150.
     */
    public static final int CbDialog = 2131493150;
    public static final int CbDialogNoTitle = 2131493151;
    public static final int CbDialogWindowAnimInOut = 2131493152;
    public static final int CbMainColorDividerTheme = 2131493153;
    public static final int CbNewDialog = 2131493154;
    public static final int CbTopViewBase = 2131493155;
    public static final int CbTopViewBase_TitleBar = 2131493156;
    public static final int Cb_AutoCompleteEditText = 2131493132;
    public static final int Cb_Button = 2131493133;
    public static final int Cb_Button_Negative = 2131493134;
    public static final int Cb_Button_Positive = 2131493135;
    public static final int Cb_Button_Transparent = 2131493136;
    public static final int Cb_CheckBox = 2131493137;
    public static final int Cb_CommonDivider = 2131493138;
    public static final int Cb_Dialog = 2131493139;
    public static final int Cb_Dialog_CloseBtn = 2131493140;
    public static final int Cb_Dialog_RootLayout = 2131493141;
    public static final int Cb_EditText = 2131493142;
    public static final int Cb_ImageView = 2131493143;
    public static final int Cb_ListText = 2131493144;
    public static final int Cb_MainThemeDivider = 2131493145;
    public static final int Cb_Theme = 2131493146;
    public static final int Cb_Widget_ProgressBar = 2131493147;
    public static final int Cb_Widget_ProgressBar_Large = 2131493148;
    public static final int Cb_Widget_ProgressBar_Large_Dialog = 2131493149;
    public static final int Center = 2131493157;
    public static final int CenterBottom = 2131493158;
    public static final int CenterTop = 2131493159;
    public static final int CenterTopLeft = 2131493160;
    public static final int CenterTopRight = 2131493161;
    public static final int CommonDialog = 2131493162;
    public static final int CubeTheme_NoBackground = 2131493169;
    public static final int CubeTheme_NoTitleFullScreen = 2131493170;
    public static final int CubeTheme_NoWindowAniAndNoTitle = 2131493171;
    public static final int DefaultRootLayout = 2131492922;
    public static final int DefaultText = 2131492923;
    public static final int Dialog = 2131493172;
    public static final int DialogNoTitle = 2131493173;
    public static final int DropDownListView_NoScrollbar = 2131493174;
    public static final int EasyPermissions = 2131493175;
    public static final int EasyPermissions_Transparent = 2131493176;
    public static final int FloatBallAnimation = 2131493177;
    public static final int HalfTransparentActivity = 2131493179;
    public static final int HwPushNoActionBar = 2131493180;
    public static final int ItemLayouts = 2131493181;
    public static final int ItemLayouts_Mine = 2131493182;
    public static final int ItemLayouts_Mine_Inner = 2131493183;
    public static final int ItemTitleText = 2131493184;
    public static final int KaNiu = 2131493185;
    public static final int KaNiu_AutoCompleteEditText = 2131493186;
    public static final int KaNiu_Button = 2131493187;
    public static final int KaNiu_Button_Negative = 2131493188;
    public static final int KaNiu_Button_NewPositive = 2131493189;
    public static final int KaNiu_Button_Positive = 2131493190;
    public static final int KaNiu_Button_Positive_Borderless = 2131493191;
    public static final int KaNiu_Button_RepayVerify = 2131493192;
    public static final int KaNiu_Button_StatusBtn = 2131493193;
    public static final int KaNiu_Button_Transparent = 2131493194;
    public static final int KaNiu_Button_Transparent_OrangeStoke = 2131493195;
    public static final int KaNiu_Button_WhiteBg = 2131493196;
    public static final int KaNiu_CheckBox = 2131493197;
    public static final int KaNiu_Dialog = 2131493198;
    public static final int KaNiu_Dialog_BottomLayout = 2131493199;
    public static final int KaNiu_Dialog_Button = 2131493200;
    public static final int KaNiu_Dialog_Button_CancelBtn = 2131493201;
    public static final int KaNiu_Dialog_Button_SubmitBtn = 2131493202;
    public static final int KaNiu_Dialog_CloseBtn = 2131493203;
    public static final int KaNiu_Dialog_RootLayout = 2131493204;
    public static final int KaNiu_Dialog_Title = 2131493205;
    public static final int KaNiu_DiscountButton = 2131493206;
    public static final int KaNiu_DiscountGrayButton = 2131493207;
    public static final int KaNiu_Divider = 2131493208;
    public static final int KaNiu_EditText = 2131493209;
    public static final int KaNiu_GridView = 2131493210;
    public static final int KaNiu_ImageView = 2131493211;
    public static final int KaNiu_ImageView_InItem = 2131493212;
    public static final int KaNiu_ListText = 2131493213;
    public static final int KaNiu_MainThemeDivider = 2131493214;
    public static final int KaNiu_PasswordEditText = 2131493215;
    public static final int KaNiu_RoundCheckBox = 2131493216;
    public static final int KaNiu_TextInItemBase = 2131493217;
    public static final int KaNiu_TextViewDrawable = 2131493218;
    public static final int KaNiu_TextViewDrawable_Left = 2131493219;
    public static final int KaNiu_TextViewDrawable_Left_Weight = 2131493220;
    public static final int KaNiu_TextViewDrawable_Top = 2131493221;
    public static final int KaNiu_TextViewDrawable_Top_Weight = 2131493222;
    /**
     * Lower-case 'a' (97) sorts after '_' (95) and after every capital, so this entry comes last
     * among the KaNiu_ names.
     */
    public static final int KaNiu_account_setting_title_style = 2131493223;
    public static final int LFAppTheme = 2131493224;
    public static final int MainColorDividerTheme = 2131493229;
    public static final int Map_Dialog = 2131493230;
    public static final int Messager = 2131493231;
    /**
     * Listed before the Messager_ entries, yet its value, 2131493248, is above all of theirs
     * (2131493232 to 2131493247).
     */
    public static final int MessagerBaseTheme = 2131493248;
    public static final int Messager_Avatar = 2131493232;
    public static final int Messager_Content = 2131493233;
    public static final int Messager_Content_In = 2131493234;
    public static final int Messager_Content_Out = 2131493235;
    public static final int Messager_Frame = 2131493236;
    public static final int Messager_Image = 2131493237;
    public static final int Messager_Image_In = 2131493238;
    public static final int Messager_Image_Out = 2131493239;
    public static final int Messager_Loading = 2131493240;
    public static final int Messager_Loading_Image = 2131493241;
    public static final int Messager_Text = 2131493242;
    public static final int Messager_Text_Choice = 2131493243;
    public static final int Messager_Text_In = 2131493244;
    public static final int Messager_Text_Out = 2131493245;
    public static final int Messager_Text_Send = 2131493246;
    public static final int Messager_Text_Time = 2131493247;
    public static final int MyDialogStyle = 2131493249;
    public static final int MyMoney_Widget_ProgressBar = 2131493250;
    public static final int MyMoney_Widget_ProgressBar_Large = 2131493251;
    public static final int MyMoney_Widget_ProgressBar_Large_Dialog = 2131493252;
    public static final int MyMoney_Widget_ProgressBar_Rotation_White = 2131493253;
    public static final int MymoneySmsTheme = 2131493254;
    public static final int MymoneySmsThemeDialog = 2131493259;
    public static final int MymoneySmsThemeDialog_DropDownListView_NoScrollbar = 2131493260;
    public static final int MymoneySmsTheme_DialogActivity = 2131493255;
    public static final int MymoneySmsTheme_FullScreen = 2131493256;
    public static final int MymoneySmsTheme_FullScreen_TranslucentDecor = 2131493257;
    public static final int MymoneySmsTheme_SlideUp = 2131493258;
    public static final int NewDialog = 2131493261;
    public static final int OrangeButton = 2131493262;
    public static final int PermissionDialog = 2131493264;

    /**
     * Style resource identifiers.
     */
    /**
     * Each field is a compile-time constant, so javac copies its value into every class that reads
     * it. Changing a number here has no effect on classes compiled earlier until they are rebuilt
     * too.
     */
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
     * Declared without an initializer, so this is a blank final that the static block sets.
     * Unlike the initialized fields, it is not a compile-time constant. It cannot appear as a
     * switch case label, and readers get its value only when this class is initialized.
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

    /**
     * Holds Android resource ids as plain int constants. Each value follows the 0xPPTTEEEE layout:
     * package byte, type byte, then a 16-bit entry index. Every entry here shares 0x7f0c, so one
     * nested class covers one resource type. For example, 0x7f0c0346 splits into package 0x7f, type
     * 0x0c and entry 0x0346, which is 838.
     */
    /**
     * Style ids, listed in ascending value order. The _Plugin_ prefixed names come first, then the
     * unprefixed ones. Ids are not contiguous, so never compute one id from a neighbour by adding
     * or subtracting.
     */
    /**
     * Also a blank final assigned in the static block, with the same limits as the field
     * above. Its value 0x7f0c026e (entry 622) sits directly before 0x7f0c026f below.
     */
    public static final int _Plugin_NewDialog;

    /**
     * Initialized fields like this one are compile-time constants, so javac copies the number
     * into every class that reads it. If a value here changes, every class that uses it must
     * be recompiled, or it keeps the old id.
     */
    public static final int _Plugin_PopupAnimation = 0x7f0c026f;

    public static final int _Plugin_SwitchAndCheckbox = 0x7f0c0270;

    public static final int _Plugin_SwitchAndCheckbox_SlideSwitchButton = 0x7f0c0271;

    public static final int _Plugin_TopViewBase = 0x7f0c0272;

    public static final int _Plugin_TopViewBase_TitleBar = 0x7f0c0273;

    public static final int _Plugin_Transparent = 0x7f0c0274;

    public static final int _Plugin_Widget_ListView = 0x7f0c0275;

    public static final int _Plugin_account_header_money = 0x7f0c0276;

    public static final int _Plugin_account_header_text = 0x7f0c0277;

    public static final int _Plugin_account_manager_head_down_text = 0x7f0c0278;

    public static final int _Plugin_account_manager_head_text_wraper = 0x7f0c0279;

    public static final int _Plugin_account_manager_head_up_text = 0x7f0c027a;

    public static final int _Plugin_account_setting_edit_text_style = 0x7f0c027b;

    public static final int _Plugin_account_setting_item_style = 0x7f0c027c;

    public static final int _Plugin_account_trans_money = 0x7f0c027d;

    public static final int _Plugin_activity_popup_from_bottom_animation = 0x7f0c027e;

    public static final int _Plugin_add_card_item_right_text = 0x7f0c027f;

    public static final int _Plugin_add_card_item_title_sty = 0x7f0c0280;

    public static final int _Plugin_alphabetTextView = 0x7f0c0281;

    public static final int _Plugin_annual_fee_help_content_style = 0x7f0c0282;

    public static final int _Plugin_annual_fee_help_title_style = 0x7f0c0283;

    public static final int _Plugin_annual_fee_setting_item_style = 0x7f0c0284;

    public static final int _Plugin_annual_fee_state_text_style = 0x7f0c0285;

    public static final int _Plugin_common_base_textview = 0x7f0c0286;

    public static final int _Plugin_common_divider = 0x7f0c0287;

    public static final int _Plugin_common_divider_mine_item = 0x7f0c0288;

    public static final int _Plugin_common_lv_loading_tv = 0x7f0c0289;

    public static final int _Plugin_dialog_alert = 0x7f0c028a;

    public static final int _Plugin_edit_text_divider = 0x7f0c028b;

    public static final int _Plugin_fade_scale_toast_anim = 0x7f0c028c;

    public static final int _Plugin_help_item_right_sty = 0x7f0c028d;

    public static final int _Plugin_help_item_title_sty = 0x7f0c028e;

    public static final int _Plugin_list_item_right_text = 0x7f0c028f;

    public static final int _Plugin_list_item_wraper = 0x7f0c0290;

    public static final int _Plugin_long_heavy_divider = 0x7f0c0291;

    public static final int _Plugin_long_light_divider = 0x7f0c0292;

    public static final int _Plugin_mainSelectPhotoImageStyle = 0x7f0c0293;

    public static final int _Plugin_main_activity_paystate_item_arrow = 0x7f0c0294;

    public static final int _Plugin_main_activity_paystate_item_icon = 0x7f0c0295;

    public static final int _Plugin_main_item_box_money = 0x7f0c0296;

    public static final int _Plugin_main_item_box_no_bill_text = 0x7f0c0297;

    public static final int _Plugin_manual_handle_sms_intro_text = 0x7f0c0298;

    public static final int _Plugin_manual_handle_sms_ly = 0x7f0c0299;

    public static final int _Plugin_message_auth_iv = 0x7f0c029a;

    public static final int _Plugin_message_auth_ly = 0x7f0c029b;

    public static final int _Plugin_message_auth_text_ly = 0x7f0c029c;

    public static final int _Plugin_message_auth_tip = 0x7f0c029d;

    public static final int _Plugin_message_auth_title = 0x7f0c029e;

    public static final int _Plugin_message_center_item = 0x7f0c029f;

    public static final int _Plugin_message_center_item_content = 0x7f0c02a0;

    public static final int _Plugin_message_center_item_date = 0x7f0c02a1;

    public static final int _Plugin_message_center_item_icon = 0x7f0c02a2;

    public static final int _Plugin_message_center_item_title = 0x7f0c02a3;

    public static final int _Plugin_popup_from_bottom_animation = 0x7f0c02a4;

    public static final int _Plugin_popup_from_center_zoom_animation = 0x7f0c02a5;

    public static final int _Plugin_set_father_item_ly = 0x7f0c02a6;

    public static final int _Plugin_set_father_item_title_text = 0x7f0c02a7;

    public static final int _Plugin_set_item_content_ly = 0x7f0c02a8;

    public static final int _Plugin_set_item_long_divider = 0x7f0c02a9;

    public static final int _Plugin_set_item_longer_divider = 0x7f0c02aa;

    public static final int _Plugin_set_item_middle_divider = 0x7f0c02ab;

    public static final int _Plugin_set_item_short_divider = 0x7f0c02ac;

    public static final int _Plugin_set_item_sub_title_tv = 0x7f0c02ad;

    public static final int _Plugin_set_item_summary_title_tv = 0x7f0c02ae;

    public static final int _Plugin_set_item_title_text = 0x7f0c02af;

    public static final int _Plugin_set_item_title_tv = 0x7f0c02b0;

    public static final int _Plugin_set_item_warp_ly = 0x7f0c02b1;

    public static final int _Plugin_sms_detail_wheelview = 0x7f0c02b2;

    public static final int _Plugin_sms_detail_wheelview_item = 0x7f0c02b3;

    public static final int _Plugin_statistics_text = 0x7f0c02b4;

    public static final int _Plugin_text_black_shadow = 0x7f0c02b5;

    public static final int _Plugin_text_white_shadow = 0x7f0c02b6;

    public static final int _Plugin_textview_left = 0x7f0c02b7;

    public static final int _Plugin_textview_right = 0x7f0c02b8;

    public static final int _Plugin_widget_wheelview_item_icon = 0x7f0c02b9;

    public static final int _Plugin_widget_wheelview_item_name = 0x7f0c02ba;

    /**
     * The ids jump here from entry 0x02ba to 0x0324. This block and the _Plugin_ block above
     * do not form one unbroken range.
     */
    public static final int _loan_entrance_style = 0x7f0c0324;

    public static final int _loan_main_tab_layout_text_style = 0x7f0c0325;

    public static final int _loan_product_icon_style = 0x7f0c0326;

    /**
     * From here the names have no prefix. A name that also exists with the _Plugin_ prefix
     * still has its own separate id. For example, common_divider is 0x7f0c0346 but
     * _Plugin_common_divider is 0x7f0c0287, so the two are not interchangeable.
     */
    public static final int account_currency = 0x7f0c0327;

    public static final int account_header_money = 0x7f0c0328;

    public static final int account_header_tab_rb = 0x7f0c0329;

    public static final int account_header_text = 0x7f0c032a;

    public static final int account_manager_head_down_text = 0x7f0c032b;

    public static final int account_manager_head_text_wraper = 0x7f0c032c;

    public static final int account_manager_head_up_text = 0x7f0c032d;

    public static final int account_setting_edit_text_style = 0x7f0c032e;

    public static final int account_setting_item_accessory_icon = 0x7f0c032f;

    public static final int account_setting_item_style = 0x7f0c0330;

    public static final int account_trans_money = 0x7f0c0331;

    public static final int activityAnimatStyle = 0x7f0c0332;

    public static final int activity_popup_from_bottom_animation = 0x7f0c0333;

    public static final int add_card_item_right_icon = 0x7f0c0334;

    public static final int add_card_item_right_text = 0x7f0c0335;

    public static final int add_card_item_sty = 0x7f0c0336;

    public static final int add_card_item_title_sty = 0x7f0c0337;

    public static final int alphabetTextView = 0x7f0c0338;

    public static final int annual_fee_help_content_style = 0x7f0c0339;

    public static final int annual_fee_help_title_style = 0x7f0c033a;

    public static final int annual_fee_setting_item_style = 0x7f0c033b;

    public static final int annual_fee_state_text_style = 0x7f0c033c;

    public static final int apply_card_label_style = 0x7f0c033d;

    public static final int base_radio_button = 0x7f0c033e;

    public static final int bottomDialogAnim = 0x7f0c033f;

    public static final int bottomDialogStyle = 0x7f0c0340;

    public static final int card_setting_item_style = 0x7f0c0341;

    public static final int cb_common_base_textview = 0x7f0c0342;

    public static final int cb_dialog_alert = 0x7f0c0343;

    public static final int common_base_textview = 0x7f0c0344;

    public static final int common_check_box = 0x7f0c0345;

    public static final int common_divider = 0x7f0c0346;

    public static final int common_divider_mine_item = 0x7f0c0347;

    public static final int common_lv_loading_tv = 0x7f0c0348;

    public static final int coupon_tab_layout_style = 0x7f0c0349;

    /**
     * No entry in this class uses 0x7f0c034a, so the sequence skips one value between
     * coupon_tab_layout_style and this field.
     */
    public static final int dialogWindowAnim = 0x7f0c034b;

    public static final int dialogWindowAnimInOut = 0x7f0c034c;

    public static final int dialogWindowAnimLeftRightInOut = 0x7f0c034d;

    public static final int dialog_alert = 0x7f0c034e;

    public static final int edit_text_divider = 0x7f0c034f;

    public static final int fade_scale_toast_anim = 0x7f0c0350;

    public static final int grid_image_style = 0x7f0c0351;

    public static final int grid_item_style = 0x7f0c0352;

    public static final int grid_text_style = 0x7f0c0353;

    public static final int help_item_right_sty = 0x7f0c0354;

    public static final int help_item_title_sty = 0x7f0c0355;

    public static final int list_item_right_text = 0x7f0c0356;

    public static final int list_item_wraper = 0x7f0c0357;

    public static final int loan_entrance_style = 0x7f0c0358;

    public static final int loan_product_icon_style = 0x7f0c0359;

    public static final int long_heavy_divider = 0x7f0c035a;

    public static final int long_light_divider = 0x7f0c035b;

    public static final int long_light_dot_divider = 0x7f0c035c;

    public static final int mail_import_mailheader_listview = 0x7f0c035d;

    public static final int main_activity_paystate_item = 0x7f0c035e;

    public static final int main_activity_paystate_item_arrow = 0x7f0c035f;

    public static final int main_activity_paystate_item_icon = 0x7f0c0360;

    public static final int main_item_box_money = 0x7f0c0361;

    public static final int main_item_box_no_bill_text = 0x7f0c0362;

    public static final int manual_handle_sms_intro_text = 0x7f0c0363;

    public static final int manual_handle_sms_ly = 0x7f0c0364;

    public static final int message_auth_iv = 0x7f0c0365;

    public static final int message_auth_ly = 0x7f0c0366;

    public static final int message_auth_text_ly = 0x7f0c0367;

    public static final int message_auth_tip = 0x7f0c0368;

    public static final int message_auth_title = 0x7f0c0369;

    public static final int message_center_item = 0x7f0c036a;

    public static final int message_center_item_content = 0x7f0c036b;

    public static final int message_center_item_date = 0x7f0c036c;

    public static final int message_center_item_icon = 0x7f0c036d;

    public static final int message_center_item_title = 0x7f0c036e;

    public static final int mine_vip_text = 0x7f0c036f;

    public static final int normalDialogAnim = 0x7f0c0370;

    /**
     * Entries 0x7f0c0371 and 0x7f0c0372 are not used by any field in this class. This value
     * follows normalDialogAnim at 0x7f0c0370 with a gap of three.
     */
    public static final int popup_from_bottom_animation = 0x7f0c0373;

    public static final int popup_from_center_zoom_animation = 0x7f0c0374;

    public static final int problem_item = 0x7f0c0375;

    public static final int radio_button_match_parent = 0x7f0c0376;

    public static final int radio_button_wrap_content = 0x7f0c0377;

    public static final int report_listview = 0x7f0c0378;

    public static final int set_father_item_ly = 0x7f0c0379;

    public static final int set_father_item_title_text = 0x7f0c037a;

    public static final int set_item_accessory_icon = 0x7f0c037b;

    public static final int set_item_content_ly = 0x7f0c037c;

    public static final int set_item_long_divider = 0x7f0c037d;

    public static final int set_item_longer_divider = 0x7f0c037e;

    public static final int set_item_ly = 0x7f0c037f;

    public static final int set_item_middle_divider = 0x7f0c0380;

    public static final int set_item_short_divider = 0x7f0c0381;

    public static final int set_item_sub_title_tv = 0x7f0c0382;

    public static final int set_item_summary_title_tv = 0x7f0c0383;

    public static final int set_item_tips_title_text = 0x7f0c0384;

    public static final int set_item_title_text = 0x7f0c0385;

    public static final int set_item_title_tv = 0x7f0c0386;

    public static final int set_item_warp_ly = 0x7f0c0387;

    public static final int set_single_item_ly = 0x7f0c0388;

    public static final int sms_detail_wheelview = 0x7f0c0389;

    public static final int sms_detail_wheelview_item = 0x7f0c038a;

    public static final int sms_detail_wheelview_ly = 0x7f0c038b;

    public static final int statistics_divider = 0x7f0c038c;

    public static final int tab_title_tab = 0x7f0c038d;

    public static final int text_black_shadow = 0x7f0c038e;

    public static final int text_white_shadow = 0x7f0c038f;

    public static final int textview_left = 0x7f0c0390;

    public static final int textview_right = 0x7f0c0391;

    public static final int transparentActivity = 0x7f0c0392;

    public static final int transparentDialog = 0x7f0c0393;

    public static final int upsdkDlDialog = 0x7f0c0394;

    public static final int vedioActivity = 0x7f0c0395;

    public static final int verify_guide_icon_style = 0x7f0c0396;

    public static final int verify_guide_recommend_style = 0x7f0c0397;

    public static final int verify_guide_subtitle_style = 0x7f0c0398;

    public static final int verify_guide_title_style = 0x7f0c0399;

    public static final int widget_dropdownlistview = 0x7f0c039a;

    public static final int widget_emailAutoCompleteTextView = 0x7f0c039b;

    public static final int widget_number_input_btn = 0x7f0c039c;

    public static final int widget_number_input_btn_fenritra = 0x7f0c039d;

    public static final int widget_number_input_tab_ok_btn = 0x7f0c039e;

    public static final int widget_number_keyboard_btn = 0x7f0c039f;

    public static final int widget_wheelview_item_icon = 0x7f0c03a0;

    public static final int widget_wheelview_item_name = 0x7f0c03a1;

    static {
      // Runs once, when Style is first initialized. Each blank final must be assigned
      // exactly once here, or the class will not compile. 0x7f0c024b is entry 587, well
      // below the other _Plugin_ ids, which start at 0x7f0c026e.
      _Plugin_DialogNoTitle = 0x7f0c024b;
      _Plugin_NewDialog = 0x7f0c026e;
    }
  }

  /**
   * Every field here is a fixed int with no logic around it. Initialized fields are compile-time
   * constants, so any class compiled against them carries a copy of the number. Changing a value
   * here does not reach those callers until they are recompiled too.
   */
  /**
   * All values seen here are distinct. Each name must keep its own number, because two names
   * that share one cannot be told apart by value, for example as two case labels in one switch.
   */
  public static final class StringIds {
    /**
     * Ids mostly rise by one in declaration order, but not always. Derive no id from another
     * by offset or position. For example, app_name + 1 is 2131296323, which no name here
     * holds.
     */
    public static final int abc_action_bar_home_description = 2131296256;
    public static final int abc_action_bar_home_description_format = 2131296257;
    public static final int abc_action_bar_home_subtitle_description_format = 2131296258;
    public static final int abc_action_bar_up_description = 2131296259;
    public static final int abc_action_menu_overflow_description = 2131296260;
    public static final int abc_action_mode_done = 2131296261;
    public static final int abc_activity_chooser_view_see_all = 2131296262;
    public static final int abc_activitychooserview_choose_application = 2131296263;
    public static final int abc_capital_off = 2131296264;
    public static final int abc_capital_on = 2131296265;
    public static final int abc_search_hint = 2131296266;
    public static final int abc_searchview_description_clear = 2131296267;
    public static final int abc_searchview_description_query = 2131296268;
    public static final int abc_searchview_description_search = 2131296269;
    public static final int abc_searchview_description_submit = 2131296270;
    public static final int abc_searchview_description_voice = 2131296271;
    public static final int abc_shareactionprovider_share_with = 2131296272;
    public static final int abc_shareactionprovider_share_with_application = 2131296273;
    public static final int abc_toolbar_collapse_description = 2131296274;
    public static final int search_menu_title = 2131296275;
    public static final int status_bar_notification_info_overflow = 2131296276;
    public static final int connect_server_fail_prompt_toast = 2131296277;
    public static final int getting_message_fail_prompt_toast = 2131296278;
    public static final int hms_abort = 2131296279;
    public static final int hms_abort_message = 2131296280;
    public static final int hms_bindfaildlg_message = 2131296281;
    public static final int hms_cancel = 2131296282;
    public static final int hms_check_failure = 2131296283;
    public static final int hms_check_no_update = 2131296284;
    public static final int hms_checking = 2131296285;
    public static final int hms_confirm = 2131296286;
    public static final int hms_download_failure = 2131296287;
    public static final int hms_download_no_space = 2131296288;
    public static final int hms_download_retry = 2131296289;
    public static final int hms_downloading = 2131296290;
    public static final int hms_downloading_loading = 2131296291;
    public static final int hms_downloading_new = 2131296292;
    public static final int hms_gamebox_name = 2131296293;
    public static final int hms_install = 2131296294;
    public static final int hms_install_message = 2131296295;
    public static final int hms_push_channel = 2131296296;
    public static final int hms_retry = 2131296297;
    public static final int hms_update = 2131296298;
    public static final int hms_update_message = 2131296299;
    public static final int hms_update_message_new = 2131296300;
    public static final int hms_update_title = 2131296301;
    public static final int no_available_network_prompt_toast = 2131296302;
    public static final int third_app_dl_cancel_download_prompt_ex = 2131296303;
    public static final int third_app_dl_install_failed = 2131296304;
    public static final int third_app_dl_sure_cancel_download = 2131296305;
    public static final int upsdk_app_dl_installing = 2131296306;
    public static final int upsdk_app_download_info_new = 2131296307;
    public static final int upsdk_app_size = 2131296308;
    public static final int upsdk_app_version = 2131296309;
    public static final int upsdk_cancel = 2131296310;
    public static final int upsdk_checking_update_prompt = 2131296311;
    public static final int upsdk_choice_update = 2131296312;
    public static final int upsdk_detail = 2131296313;
    public static final int upsdk_install = 2131296314;
    public static final int upsdk_ota_app_name = 2131296315;
    public static final int upsdk_ota_cancel = 2131296316;
    public static final int upsdk_ota_force_cancel_new = 2131296317;
    public static final int upsdk_ota_notify_updatebtn = 2131296318;
    public static final int upsdk_ota_title = 2131296319;
    public static final int upsdk_update_check_no_new_version = 2131296320;
    public static final int upsdk_updating = 2131296321;
    public static final int app_name = 2131296322;
    /**
     * The numbers jump here from 2131296322 to 2131296389. Only loading (2131296340) and
     * dimension (2131296388) fall inside that gap, further down.
     */
    public static final int cube_mints_exit_tip = 2131296389;
    public static final int cube_ptr_hours_ago = 2131296390;
    public static final int cube_ptr_last_update = 2131296391;
    public static final int cube_ptr_minutes_ago = 2131296392;
    public static final int cube_ptr_pull_down = 2131296393;
    public static final int cube_ptr_pull_down_to_refresh = 2131296394;
    public static final int cube_ptr_refresh_complete = 2131296395;
    public static final int cube_ptr_refreshing = 2131296396;
    public static final int cube_ptr_release_to_refresh = 2131296397;
    public static final int cube_ptr_seconds_ago = 2131296398;
    public static final int cube_views_load_more_click_to_load_more = 2131296399;
    public static final int cube_views_load_more_loaded_empty = 2131296400;
    public static final int cube_views_load_more_loaded_no_more = 2131296401;
    public static final int cube_views_load_more_loading = 2131296402;
    /**
     * This value, 2131296340, breaks the ascending order. The ids before and after it are
     * 2131296402 and 2131296435. Declaration order is not numeric order.
     */
    public static final int loading = 2131296340;
    /**
     * This is a blank final, set only in the static block below. It is not a constant
     * expression, so callers read it at run time instead of copying the number. It also cannot
     * serve as a case label. Reading it triggers initialization of StringIds, which reading
     * the other fields does not.
     */
    public static final int _loan_app_name;
    /**
     * The _plugin_ names mirror unprefixed names further down but hold different numbers. For
     * example, 2131296435 here versus create_folder_error at 2131296572. The two sets are not
     * interchangeable.
     */
    public static final int _plugin_create_folder_error = 2131296435;
    public static final int _plugin_create_folder_error_already_exists = 2131296436;
    public static final int _plugin_create_folder_error_no_write_access = 2131296437;
    public static final int _plugin_create_folder_msg = 2131296438;
    public static final int _plugin_create_folder_success = 2131296439;
    /**
     * 2131296440 is distinct from dimension, which is 2131296388.
     */
    public static final int _plugin_dimension = 2131296440;
    public static final int _plugin_edit = 2131296441;
    public static final int _plugin_finish = 2131296442;
    public static final int _plugin_have_a_look = 2131296443;
    public static final int _plugin_head = 2131296444;
    public static final int _plugin_leave = 2131296445;
    public static final int _plugin_listview_data_loading = 2131296446;
    public static final int _plugin_load_fail = 2131296447;
    public static final int _plugin_load_succeed = 2131296448;
    public static final int _plugin_loading = 2131296449;
    public static final int _plugin_loan_enable_sms_remind = 2131296450;
    public static final int _plugin_my_cahnnel = 2131296451;
    public static final int _plugin_next_step = 2131296452;
    public static final int _plugin_other_channel = 2131296453;
    public static final int _plugin_pull_to_refresh = 2131296454;
    public static final int _plugin_pullup_to_load = 2131296455;
    public static final int _plugin_refresh_fail = 2131296456;
    public static final int _plugin_refresh_succeed = 2131296457;
    public static final int _plugin_refreshing = 2131296458;
    public static final int _plugin_release_to_load = 2131296459;
    public static final int _plugin_release_to_refresh = 2131296460;
    public static final int _plugin_submit = 2131296461;
    public static final int _plugin_test = 2131296462;
    public static final int _plugin_tip_drag = 2131296463;
    public static final int _plugin_title_activity_order_remind_transfer = 2131296464;
    public static final int abc_font_family_body_1_material = 2131296465;
    public static final int abc_font_family_body_2_material = 2131296466;
    public static final int abc_font_family_button_material = 2131296467;
    public static final int abc_font_family_caption_material = 2131296468;
    public static final int abc_font_family_display_1_material = 2131296469;
    public static final int abc_font_family_display_2_material = 2131296470;
    public static final int abc_font_family_display_3_material = 2131296471;
    public static final int abc_font_family_display_4_material = 2131296472;
    public static final int abc_font_family_headline_material = 2131296473;
    public static final int abc_font_family_menu_material = 2131296474;
    public static final int abc_font_family_subhead_material = 2131296475;
    public static final int abc_font_family_title_material = 2131296476;
    public static final int action_settings = 2131296477;
    /**
     * From here the sequence skips values. For example, action_settings at 2131296477 is
     * followed by 2131296483. Do not fill the skipped numbers by guesswork when adding names.
     */
    public static final int app_name_fenritra = 2131296483;
    public static final int app_name_mymoney = 2131296484;
    public static final int appbar_scrolling_view_behavior = 2131296486;
    public static final int available_limit_alert_bind_ebank_btn = 2131296489;
    public static final int available_limit_alert_msg_not_support_bind_ebank = 2131296490;
    public static final int available_limit_alert_msg_with_bind_ebank = 2131296491;
    public static final int available_limit_alert_msg_with_out_bind_ebank = 2131296492;
    public static final int available_limit_alert_not_support_btn = 2131296493;
    public static final int available_limit_alert_refresh_ebank_btn = 2131296494;
    public static final int available_limit_alert_title = 2131296495;
    /**
     * Only the suffixes 11 through 15 appear, at 2131296498 to 2131296502. Names with other
     * suffixes are not declared here.
     */
    public static final int base_common_res_id_11 = 2131296498;
    public static final int base_common_res_id_12 = 2131296499;
    public static final int base_common_res_id_13 = 2131296500;
    public static final int base_common_res_id_14 = 2131296501;
    public static final int base_common_res_id_15 = 2131296502;
    public static final int bottom_sheet_behavior = 2131296510;
    public static final int fenritra_authorize_protocol_title = 2131296517;
    public static final int fenritra_icloud_tip = 2131296518;
    public static final int fenritra_service_protocol_title = 2131296523;
    public static final int fenritra_user_protocol_title = 2131296524;
    public static final int fenritra_user_repayment_info_protocol_title = 2131296525;
    public static final int fenritra_user_repayment_protocol_title = 2131296526;
    public static final int cb_agree = 2131296527;
    public static final int cb_app_name = 2131296528;
    public static final int cb_approval_loan = 2131296529;
    public static final int cb_cancel = 2131296530;
    public static final int cb_fenritra_common_problems = 2131296531;
    public static final int cb_fenritra_loan = 2131296532;
    public static final int cb_credit_center = 2131296533;
    public static final int cb_dot = 2131296534;
    public static final int cb_fenqix = 2131296535;
    public static final int cb_fenqix_loan_protocol = 2131296536;
    public static final int cb_growth_wallet_credit_license_protocol = 2131296537;
    public static final int cb_growth_wallet_entrust_withholding_protocol = 2131296538;
    public static final int cb_growth_wallet_loan_protocol = 2131296539;
    public static final int cb_hebao_credit_license_protocol = 2131296540;
    public static final int cb_hebao_entrust_withholding_protocol = 2131296541;
    public static final int cb_hebao_loan_protocol = 2131296542;
    public static final int cb_huawei_permission_way = 2131296543;
    public static final int cb_max_fenritra_loan_desc = 2131296544;
    public static final int cb_next_step = 2131296545;
    public static final int cb_oppo_permission_way = 2131296546;
    public static final int cb_other_phone_permission_way = 2131296547;
    public static final int cb_prompt = 2131296548;
    public static final int cb_samsung_permission_way = 2131296549;
    public static final int cb_submit = 2131296550;
    public static final int cb_sure = 2131296551;
    public static final int cb_take_photo_remind_tips = 2131296552;
    public static final int cb_tips_not_login = 2131296553;
    public static final int cb_user_authorization_protocol = 2131296554;
    public static final int cb_vivo_permission_way = 2131296555;
    public static final int cb_xiaomi_permission_way = 2131296556;
    public static final int cbb_app_name = 2131296557;
    public static final int character_counter_pattern = 2131296559;
    public static final int click_to_change_money = 2131296560;
    public static final int coupon_fail = 2131296570;
    public static final int coupon_in_bank_dealing = 2131296571;
    public static final int create_folder_error = 2131296572;
    public static final int create_folder_error_already_exists = 2131296573;
    public static final int create_folder_error_no_write_access = 2131296574;
    public static final int create_folder_msg = 2131296575;
    public static final int create_folder_success = 2131296576;
    public static final int define_roundedimageview = 2131296587;
    /**
     * This is out of sequence, 2131296388, between values above 2131296587. It sits one below
     * cube_mints_exit_tip (2131296389). Sorting or renumbering this block by position would
     * change it.
     */
    public static final int dimension = 2131296388;
    public static final int edit = 2131296591;
    public static final int finish = 2131296599;
    public static final int head = 2131296613;
    public static final int hello_world = 2131296615;
    public static final int hms_bindfaildlg_title = 2131296618;
    public static final int hwpush_ability_value = 2131296619;
    public static final int install_zenlanix_text1 = 2131296633;
    public static final int install_zenlanix_text2 = 2131296634;
    public static final int library_roundedimageview_author = 2131296638;
    public static final int library_roundedimageview_authorWebsite = 2131296639;
    public static final int library_roundedimageview_isOpenSource = 2131296640;
    public static final int library_roundedimageview_libraryDescription = 2131296641;
    public static final int library_roundedimageview_libraryName = 2131296642;
    public static final int library_roundedimageview_libraryVersion = 2131296643;
    public static final int library_roundedimageview_libraryWebsite = 2131296644;
    public static final int library_roundedimageview_licenseId = 2131296645;
    public static final int library_roundedimageview_repositoryLink = 2131296646;
    public static final int limit_connect_bank = 2131296647;
    public static final int limit_connect_to_bank = 2131296648;
    public static final int listview_data_loading = 2131296650;
    public static final int load_fail = 2131296651;
    public static final int load_succeed = 2131296652;
    public static final int loan_enable_sms_remind = 2131296653;
    public static final int login_failed_retry_tips = 2131296660;
    public static final int logoffing_text = 2131296663;
    public static final int messager_app_name = 2131296675;
    public static final int messager_input_hint = 2131296676;
    public static final int messager_item_menu_copy = 2131296677;
    public static final int messager_item_menu_copy_success = 2131296678;
    public static final int messager_media_choose_feedback = 2131296679;
    public static final int messager_media_choose_image = 2131296680;
    public static final int messager_media_evaluate = 2131296681;
    public static final int messager_send = 2131296682;
    public static final int messager_time_show_month = 2131296683;
    public static final int messager_time_show_month_24 = 2131296684;
    public static final int messager_time_show_year = 2131296685;
    public static final int messager_time_show_year_24 = 2131296686;
    public static final int messager_time_today = 2131296687;
    public static final int messager_time_yesterday = 2131296688;
    public static final int miui_sms_permission_setting = 2131296690;
    /**
     * The name is spelled as it stands. Callers refer to it by this exact identifier, as they
     * do for _plugin_my_cahnnel, seven_repay_group_intrest and seven_repay_reveration_fail.
     */
    public static final int my_cahnnel = 2131296693;
    public static final int other_channel = 2131296706;
    public static final int password_toggle_content_description = 2131296707;
    public static final int path_password_eye = 2131296708;
    public static final int path_password_eye_mask_strike_through = 2131296709;
    public static final int path_password_eye_mask_visible = 2131296710;
    public static final int path_password_strike_through = 2131296711;
    public static final int permission_request_callog_cancel = 2131296714;
    public static final int permission_request_callog_desc = 2131296715;
    public static final int permission_request_callog_title = 2131296716;
    public static final int permission_request_callog_yes = 2131296717;
    public static final int permission_request_contacts_desc = 2131296718;
    public static final int permission_request_contacts_title = 2131296719;
    public static final int permission_request_sms_desc = 2131296720;
    public static final int permission_request_sms_title = 2131296721;
    public static final int pull_to_refresh = 2131296726;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131296727;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131296728;
    public static final int pull_to_refresh_from_bottom_release_label = 2131296729;
    public static final int pull_to_refresh_pull_label = 2131296730;
    public static final int pull_to_refresh_refreshing_label = 2131296731;
    public static final int pull_to_refresh_release_label = 2131296732;
    public static final int pullup_to_load = 2131296736;
    public static final int qqmail_independent_password_hint = 2131296738;
    public static final int question_feedback_email = 2131296743;
    public static final int question_feedback_hint = 2131296744;
    public static final int question_feedback_submit = 2131296745;
    public static final int question_feedback_title = 2131296746;
    public static final int rationale_ask_again = 2131296752;
    public static final int refresh_fail = 2131296755;
    public static final int refresh_succeed = 2131296757;
    public static final int refreshing = 2131296758;
    public static final int release_to_load = 2131296759;
    public static final int release_to_refresh = 2131296760;
    public static final int repayment_connect_service = 2131296764;
    public static final int safety_commitment = 2131296765;
    public static final int seven_repay_auto_repay = 2131296770;
    public static final int seven_repay_group_intrest = 2131296771;
    public static final int seven_repay_has_cancel_reservation = 2131296772;
    public static final int seven_repay_in_bank_dealing = 2131296773;
    public static final int seven_repay_in_repaying = 2131296774;
    public static final int seven_repay_in_reservation = 2131296775;
    public static final int seven_repay_partly_success_title = 2131296776;
    public static final int seven_repay_pay_success = 2131296777;
    public static final int seven_repay_profit = 2131296778;
    public static final int seven_repay_proxy_pay_fail = 2131296779;
    public static final int seven_repay_repay_fail = 2131296780;
    public static final int seven_repay_repay_partly_success = 2131296781;
    public static final int seven_repay_repay_success = 2131296782;
    public static final int seven_repay_reservation_cancel = 2131296783;
    public static final int seven_repay_reveration_fail = 2131296784;
    public static final int seven_repay_reveration_success = 2131296785;
    public static final int seven_repay_submit_bill = 2131296786;
    public static final int share_sdk_compress_image_failed = 2131296787;
    public static final int share_sdk_compress_image_progress = 2131296788;
    public static final int share_sdk_context_null = 2131296789;
    public static final int share_sdk_copy_error = 2131296790;
    public static final int share_sdk_not_install_qq = 2131296791;
    public static final int share_sdk_not_install_wechat = 2131296792;
    public static final int share_sdk_not_support_sms = 2131296793;
    public static final int sms_import_no_permission = 2131296796;
    public static final int sms_no_data = 2131296797;
    public static final int sms_permission_setting = 2131296798;
    public static final int submit = 2131296806;
    public static final int ten_seconds_guide_tv = 2131296808;
    public static final int tip_drag = 2131296810;
    public static final int title_activity_order_remind_transfer = 2131296811;
    public static final int title_settings_dialog = 2131296812;
    public static final int wangyi_auth_code_hint = 2131296826;

    static {
      // This runs once, when StringIds is first initialized. Until then the field reads as 0
      // to code running inside that initialization. 2131296434 sits directly before
      // _plugin_create_folder_error (2131296435), which keeps the _loan/_plugin range
      // contiguous.
      _loan_app_name = 2131296434;
    }
  }

  /**
   * Holds only int constants in two nested holders, laid out by kind. Layout values never repeat. No
   * Id value shown repeats either, and each Id value lies outside the layout range. Code that
   * compares a stored int against these constants depends on that.
   */
  /**
   * Fields are sorted by name in plain character order: underscore before lowercase letters.
   * Layout values also rise with that order. A new entry placed by name should get a value
   * between its neighbours, or the ordering breaks.
   */
  public static final class LayoutIds {
    /**
     * Every layout value shares the same upper 16 bits and differs only in the low 16 bits.
     * For example, 2130968580 is 0x7F040004, and the last entry, 2130969275, is 0x7F0402BB.
     * Any new value must keep the 0x7F04 prefix to stay in this group.
     */
    public static final int _cb_activities_center_activity = 2130968580;
    public static final int _cb_activity_cardview_item = 2130968581;
    public static final int _cb_activity_divider_item = 2130968582;
    public static final int _cb_bank_item = 2130968583;
    public static final int _cb_bank_list_activity = 2130968584;
    public static final int _cb_fenritra_loan_activity = 2130968585;
    public static final int _cb_fenritra_loan_progress_activity = 2130968586;
    public static final int _cb_common_titlebar_content = 2130968587;
    public static final int _cb_common_webview_activity = 2130968588;
    public static final int _cb_coupon_dialog_activity_titlebar = 2130968589;
    public static final int _cb_coupon_item_in_dialog = 2130968590;
    public static final int _cb_coupon_rule_item = 2130968591;
    public static final int _cb_coupon_rules_activity = 2130968592;
    public static final int _cb_coupons_choose_dialog = 2130968593;
    public static final int _cb_coupons_item = 2130968594;
    public static final int _cb_coupons_show_dialog_activity = 2130968595;
    public static final int _cb_dialog_alert_with_close_btn = 2130968596;
    public static final int _cb_dialog_fenritra_loan_business = 2130968597;
    public static final int _cb_dialog_fenritra_loan_business_content_item = 2130968598;
    public static final int _cb_dialog_confirm_apply = 2130968599;
    public static final int _cb_dialog_handheld_photo_tips = 2130968600;
    public static final int _cb_dicount_coupons_activity = 2130968601;
    public static final int _cb_error_prompt_activity = 2130968602;
    public static final int _cb_identity_verification_activity = 2130968603;
    public static final int _cb_item_bank_no = 2130968604;
    public static final int _cb_item_loan_term = 2130968605;
    public static final int _cb_loan_checking_fragment = 2130968606;
    public static final int _cb_loan_common_question_activity = 2130968607;
    public static final int _cb_loan_detail_dialog_activity = 2130968608;
    public static final int _cb_loan_detail_fragment = 2130968609;
    public static final int _cb_loan_in_release_fragment = 2130968610;
    public static final int _cb_loan_no_pass_fragment = 2130968611;
    public static final int _cb_loan_question_group_view = 2130968612;
    public static final int _cb_loan_release_fail_fragment = 2130968613;
    public static final int _cb_loan_release_success_fragment = 2130968614;
    public static final int _cb_loan_repay_detail_dialog = 2130968615;
    public static final int _cb_loan_repay_detail_dialog_activity = 2130968616;
    public static final int _cb_mymoney_titlebar_content = 2130968617;
    public static final int _cb_no_network_view = 2130968618;
    public static final int _cb_photo_preview_activity = 2130968619;
    public static final int _cb_place_holder_layout_view = 2130968620;
    public static final int _cb_province_city_item = 2130968621;
    public static final int _cb_province_city_list_activity = 2130968622;
    public static final int _cb_refresh_head = 2130968623;
    public static final int _cb_titlebar_layout = 2130968624;
    public static final int _cb_upload_idcard_photo_activity = 2130968625;
    public static final int _cb_widget_alert_dialog = 2130968626;
    public static final int _cb_widget_loading_dialog = 2130968627;
    public static final int _cb_widget_progress_dialog = 2130968628;
    /**
     * This field and the other blank finals in this holder get their value in the static block
     * below, not here. So they are not compile-time constants. Other classes read them at run
     * time rather than copying the number in. They cannot be used as switch case labels.
     * Reading one forces this holder to initialize. Giving one an initializer here changes all
     * of that and needs the line in the static block removed, since a final field may be
     * assigned only once.
     */
    public static final int _loan_applycard_webview_container;
    public static final int _loan_fenritra_webview_applyloan_container;
    public static final int _loan_common_pull_refresh_webview_activity_layout;
    public static final int _loan_dialog_accumulation_fund_change_city;
    /**
     * Inline values resume at 2130968633. The two gaps below it, 2130968629 to 2130968632, are
     * filled from the static block. The run from 2130968580 to 2130968670 stays unbroken only
     * if the block and these lines together cover every value once.
     */
    public static final int _loan_dialog_alert_with_close_btn = 2130968633;
    public static final int _loan_dialog_message = 2130968634;
    public static final int _loan_dialog_tips = 2130968635;
    /**
     * Takes 2130968636 and 2130968637 from the static block. These lie between the inline
     * values 2130968635 and 2130968638.
     */
    public static final int _loan_dialog_upload_picture;
    public static final int _loan_house_holder_item;
    public static final int _loan_no_network_view = 2130968638;
    /**
     * Takes 2130968639 from the static block, between the inline 2130968638 and 2130968640.
     */
    public static final int _loan_taobao_login_for_loan_activity;
    public static final int _loan_titlebar_layout = 2130968640;
    /**
     * These three take 2130968641 to 2130968643 from the static block. They close the gap
     * before the inline run picks up again at 2130968644.
     */
    public static final int _loan_widget_alert_dialog_progress;
    public static final int _loan_widget_loading_dialog;
    public static final int _loan_widget_progress_dialog;
    public static final int abc_action_bar_title_item = 2130968644;
    public static final int abc_action_bar_up_container = 2130968645;
    public static final int abc_action_bar_view_list_nav_layout = 2130968646;
    public static final int abc_action_menu_item_layout = 2130968647;
    public static final int abc_action_menu_layout = 2130968648;
    public static final int abc_action_mode_bar = 2130968649;
    public static final int abc_action_mode_close_item_material = 2130968650;
    public static final int abc_activity_chooser_view = 2130968651;
    public static final int abc_activity_chooser_view_list_item = 2130968652;
    public static final int abc_alert_dialog_button_bar_material = 2130968653;
    public static final int abc_alert_dialog_material = 2130968654;
    public static final int abc_alert_dialog_title_material = 2130968655;
    public static final int abc_dialog_title_material = 2130968656;
    public static final int abc_expanded_menu_layout = 2130968657;
    public static final int abc_list_menu_item_checkbox = 2130968658;
    public static final int abc_list_menu_item_icon = 2130968659;
    public static final int abc_list_menu_item_layout = 2130968660;
    public static final int abc_list_menu_item_radio = 2130968661;
    public static final int abc_popup_menu_header_item_layout = 2130968662;
    public static final int abc_popup_menu_item_layout = 2130968663;
    public static final int abc_screen_content_include = 2130968664;
    public static final int abc_screen_simple = 2130968665;
    public static final int abc_screen_simple_overlay_action_mode = 2130968666;
    public static final int abc_screen_toolbar = 2130968667;
    public static final int abc_search_dropdown_item_icons_2line = 2130968668;
    public static final int abc_search_view = 2130968669;
    public static final int abc_select_dialog_material = 2130968670;
    /**
     * Values jump from 2130968670 to 2130968674 here. The skipped values belong to no field in
     * this holder. Reusing one of them for a new layout could clash with an entry that is
     * defined elsewhere.
     */
    public static final int action_menus = 2130968674;
    public static final int activity_full_update = 2130968686;
    public static final int activity_main = 2130968687;
    public static final int activity_qq_callback = 2130968691;
    public static final int alert_dialog = 2130968703;
    public static final int back_oppo_browser_view = 2130968722;
    public static final int fenritra_loading_layout = 2130968773;
    public static final int fenritra_webview_container = 2130968776;
    public static final int common_pull_refresh_webview_activity_layout = 2130968788;
    public static final int cube_mints_base_block_menu_item = 2130968805;
    public static final int cube_mints_base_content_frame_with_title_header = 2130968806;
    public static final int cube_mints_base_fragment_block_menu = 2130968807;
    public static final int cube_mints_base_header_bar_title = 2130968808;
    public static final int cube_mints_base_list_menu_item = 2130968809;
    public static final int cube_mints_update_notify = 2130968810;
    public static final int cube_ptr_classic_default_header = 2130968811;
    public static final int cube_ptr_simple_loading = 2130968812;
    public static final int cube_views_load_more_default_footer = 2130968813;
    public static final int default_download_view = 2130968822;
    public static final int design_bottom_navigation_item = 2130968825;
    public static final int design_bottom_sheet_dialog = 2130968826;
    public static final int design_layout_snackbar = 2130968827;
    public static final int design_layout_snackbar_include = 2130968828;
    public static final int design_layout_tab_icon = 2130968829;
    public static final int design_layout_tab_text = 2130968830;
    public static final int design_menu_item_action_area = 2130968831;
    public static final int design_navigation_item = 2130968832;
    public static final int design_navigation_item_header = 2130968833;
    public static final int design_navigation_item_separator = 2130968834;
    public static final int design_navigation_item_subheader = 2130968835;
    public static final int design_navigation_menu = 2130968836;
    public static final int design_navigation_menu_item = 2130968837;
    public static final int design_text_input_password_icon = 2130968838;
    public static final int dialog_alert_with_close_btn = 2130968842;
    public static final int dialog_alert_with_orange_text = 2130968843;
    public static final int dialog_alert_with_verify_code_input = 2130968844;
    public static final int dialog_list_style_choice_layout = 2130968852;
    public static final int dialog_phone_has_bind = 2130968860;
    public static final int dialog_select_house_holder = 2130968865;
    public static final int dialog_sms_ask_tip = 2130968870;
    public static final int dialog_tips = 2130968872;
    public static final int dialog_upgrade = 2130968873;
    public static final int dialog_verify_code = 2130968877;
    public static final int dummy_layout = 2130968881;
    public static final int float_cardview_layout = 2130968906;
    public static final int footer_load_more = 2130968909;
    public static final int forum_gallery_activity = 2130968914;
    public static final int hms_download_progress = 2130968929;
    public static final int hwpush_buttons_layout = 2130968937;
    public static final int hwpush_icons_layout = 2130968938;
    public static final int hwpush_layout2 = 2130968939;
    public static final int hwpush_layout4 = 2130968940;
    public static final int hwpush_layout7 = 2130968941;
    public static final int hwpush_layout8 = 2130968942;
    public static final int id_card_number_keyboard = 2130968943;
    public static final int idcardscan_layout = 2130968944;
    public static final int item_menu_action = 2130968960;
    public static final int layout_anim_circle_indicator = 2130968980;
    public static final int layout_anim_line_indicator = 2130968981;
    public static final int layout_card_activity_main = 2130968983;
    public static final int layout_default_indicator = 2130968985;
    public static final int layout_header = 2130968986;
    public static final int layout_keyboard = 2130968987;
    public static final int layout_screen_share = 2130968993;
    public static final int load_more = 2130968999;
    public static final int mail_dropdown_item = 2130969007;
    public static final int message_img_preview_activity = 2130969034;
    public static final int messager_default_toolbar_layout = 2130969039;
    public static final int messager_emotion_fragment = 2130969040;
    public static final int messager_emotion_pager_fragment = 2130969041;
    public static final int messager_emotion_pager_item_face_item = 2130969042;
    public static final int messager_input_layout = 2130969043;
    public static final int messager_item_choice_text_another = 2130969044;
    public static final int messager_item_image_another = 2130969045;
    public static final int messager_item_image_mine = 2130969046;
    public static final int messager_item_menu = 2130969047;
    public static final int messager_item_text_another = 2130969048;
    public static final int messager_item_text_mine = 2130969049;
    public static final int messager_item_time = 2130969050;
    public static final int messager_list_fragment = 2130969051;
    public static final int messager_main_activity = 2130969052;
    public static final int messager_main_fragment = 2130969053;
    public static final int messager_media_fragment = 2130969054;
    public static final int messager_media_item = 2130969055;
    public static final int messager_text_choice_item = 2130969056;
    public static final int money_number_keyboard = 2130969060;
    public static final int mycamera_layout = 2130969065;
    public static final int new_titlebar_layout = 2130969079;
    public static final int no_network_view = 2130969084;
    public static final int notification_action = 2130969085;
    public static final int notification_action_tombstone = 2130969086;
    public static final int notification_media_action = 2130969087;
    public static final int notification_media_cancel_action = 2130969088;
    public static final int notification_template_big_media = 2130969089;
    public static final int notification_template_big_media_custom = 2130969090;
    public static final int notification_template_big_media_narrow = 2130969091;
    public static final int notification_template_big_media_narrow_custom = 2130969092;
    public static final int notification_template_custom_big = 2130969093;
    public static final int notification_template_icon_group = 2130969094;
    public static final int notification_template_lines_media = 2130969095;
    public static final int notification_template_media = 2130969096;
    public static final int notification_template_media_custom = 2130969097;
    public static final int notification_template_part_chronometer = 2130969098;
    public static final int notification_template_part_time = 2130969099;
    public static final int pay_state_button_layout = 2130969115;
    public static final int phone_code = 2130969118;
    public static final int photo_fragment = 2130969119;
    public static final int popup_share_gridview_item = 2130969127;
    public static final int popup_share_panel = 2130969128;
    public static final int push_expandable_big_image_notification = 2130969134;
    public static final int push_expandable_big_text_notification = 2130969135;
    public static final int push_pure_pic_notification = 2130969136;
    public static final int refresh_head = 2130969145;
    public static final int repayment_timeline_item = 2130969154;
    public static final int select_dialog = 2130969165;
    public static final int select_dialog_item = 2130969166;
    public static final int select_dialog_item_material = 2130969167;
    public static final int select_dialog_multichoice = 2130969168;
    public static final int select_dialog_multichoice_material = 2130969169;
    public static final int select_dialog_singlechoice = 2130969170;
    public static final int select_dialog_singlechoice_material = 2130969171;
    public static final int simple_slider_view = 2130969202;
    public static final int simple_titlebar_layout = 2130969203;
    public static final int sui_permission_dialog_layout = 2130969218;
    public static final int superactivitytoast_button = 2130969219;
    public static final int superactivitytoast_button_full = 2130969220;
    public static final int superactivitytoast_progresscircle = 2130969221;
    public static final int superactivitytoast_progresshorizontal = 2130969222;
    public static final int supercardtoast = 2130969223;
    public static final int supercardtoast_button = 2130969224;
    public static final int supercardtoast_progresscircle = 2130969225;
    public static final int supercardtoast_progresshorizontal = 2130969226;
    public static final int supertoast = 2130969227;
    public static final int support_simple_spinner_dropdown_item = 2130969228;
    public static final int titlebar_layout = 2130969235;
    public static final int tooltip = 2130969237;
    public static final int upsdk_app_dl_progress_dialog = 2130969246;
    public static final int upsdk_ota_update_view = 2130969247;
    public static final int verify_code_number_keyboard = 2130969254;
    public static final int wheel_layout = 2130969257;
    public static final int widget_alert_dialog = 2130969259;
    public static final int widget_alert_dialog_progress = 2130969260;
    public static final int widget_bottom_dialog = 2130969261;
    public static final int widget_dialog_normal = 2130969263;
    public static final int widget_loading_dialog = 2130969267;
    public static final int widget_progress_dialog = 2130969269;
    public static final int widget_select_dialog = 2130969270;
    public static final int widget_select_dialog_item = 2130969271;
    public static final int widget_select_dialog_multichoice = 2130969272;
    public static final int widget_select_dialog_singlechoice = 2130969273;
    public static final int widget_transient_black_notification = 2130969274;
    public static final int widget_transient_notification = 2130969275;

    static {
      // Each blank final declared above must be assigned exactly once before the holder
      // finishes initializing. Dropping a line here leaves that field unassigned, and Java
      // rejects the class. Assigning a field twice is rejected as well. The values here
      // interleave with the inline ones, so check both lists together when adding an entry.
      _loan_applycard_webview_container = 2130968629;
      _loan_fenritra_webview_applyloan_container = 2130968630;
      _loan_common_pull_refresh_webview_activity_layout = 2130968631;
      _loan_dialog_accumulation_fund_change_city = 2130968632;
      _loan_dialog_upload_picture = 2130968636;
      _loan_house_holder_item = 2130968637;
      _loan_taobao_login_for_loan_activity = 2130968639;
      _loan_widget_alert_dialog_progress = 2130968641;
      _loan_widget_loading_dialog = 2130968642;
      _loan_widget_progress_dialog = 2130968643;
    }
  }

  /**
   * Sorted by name in plain character order, so the uppercase names come first. For example,
   * FILL comes before FixedBehind because 'I' sorts before 'i'. Unlike the layout values, these
   * values do not rise with name order.
   */
  public static final class Id {
    /**
     * All values here share the upper 16 bits 0x7F10, which sets them apart from the 0x7F04
     * layout values. For example, 2131755195 is 0x7F1000BB.
     */
    public static final int FILL = 2131755195;
    public static final int FixedBehind = 2131755101;
    public static final int FixedFront = 2131755102;
    public static final int LEFT = 2131755191;
    public static final int MatchLayout = 2131755103;
    public static final int RIGHT = 2131755192;
    public static final int STROKE = 2131755196;
    public static final int Scale = 2131755104;
    public static final int Translate = 2131755105;
    /**
     * Neighbouring names can sit far apart in value. Here action is 2131757371 and action0 is
     * 2131756971, 400 apart. So position in this list says nothing about the value, and a new
     * entry cannot take its number from its neighbours.
     */
    public static final int action = 2131757371;
    public static final int action0 = 2131756971;
    public static final int action_bar = 2131755458;
    /**
     * 2131755014, which is 0x7F100006, is the lowest value in this holder. Nothing in this
     * listing sits below it.
     */
    public static final int action_bar_activity_content = 2131755014;
    public static final int action_bar_container = 2131755457;
    public static final int action_bar_root = 2131755453;
    public static final int action_bar_spinner = 2131755015;
    public static final int action_bar_subtitle = 2131755435;
    public static final int action_bar_title = 2131755434;
    public static final int action_container = 2131756968;
    public static final int action_context_bar = 2131755459;
    /**
     * 2131757487, which is 0x7F1009AF, is the highest value in this holder. Values above it in
     * the same 0x7F10 group are unused by these fields.
     */
    public static final int action_dialog_botbtn = 2131757487;
    public static final int action_dialog_linearlayout = 2131757485;
    public static final int action_dialog_title = 2131757486;
    public static final int action_divider = 2131756974;
    public static final int action_image = 2131756969;
    public static final int action_menu_divider = 2131755016;
    public static final int action_menu_presenter = 2131755017;
    public static final int action_mode_bar = 2131755455;
    public static final int action_mode_bar_stub = 2131755454;
    public static final int action_mode_close_button = 2131755436;
    public static final int action_text = 2131756970;
    public static final int actions = 2131756982;
    public static final int activities_lv = 2131755224;
    public static final int activity_chooser_view_content = 2131755437;
    /**
     * Values 2131755125 and above for short names like add, all, always, async and auto sit in
     * one low band. Several of them are next to each other in value even though the names sit
     * apart in the list. Keep that in mind before assuming a gap is free.
     */
    public static final int add = 2131755125;
    public static final int album_btn = 2131755018;
    public static final int alertTitle = 2131755402;
    public static final int alert_dialog_container_ly = 2131755661;
    public static final int alert_tv = 2131756099;
    public static final int all = 2131755139;
    public static final int always = 2131755140;
    public static final int answer_iv = 2131755278;
    public static final int answer_tv = 2131755279;
    public static final int apply_fee_tv = 2131755302;
    public static final int apply_loan_no_network_btn = 2131755019;
    public static final int apply_loan_no_network_ly = 2131755020;
    public static final int apply_submit_btn = 2131755303;
    public static final int apply_term_tv = 2131755301;
    public static final int apply_title_tv = 2131755300;
    public static final int appsize_textview = 2131757431;
    public static final int arrow_iv = 2131755361;
    public static final int async = 2131755146;
    public static final int auto = 2131755128;
    public static final int back_browser_back_tv = 2131755733;
    public static final int back_browser_close_iv = 2131755734;
    public static final int back_browser_ly = 2131755732;
    /**
     * From here the names start again in alphabetical order from b. The values do not continue
     * the run above; back_btn is 0x7f100013, lower than most entries before it. Nothing in
     * this class relies on its values growing with declaration order.
     */
    public static final int back_btn = 0x7f100013;
    public static final int back_img_btn = 2131755267;
    public static final int back_ly = 2131755384;
    public static final int bank_list_lv = 2131755236;
    public static final int bank_list_ly = 2131755229;
    public static final int beginning = 2131755162;
    public static final int bg_activity_iv = 2131755225;
    public static final int big_pic = 2131756385;
    public static final int blocking = 2131755147;
    public static final int body = 2131755414;
    public static final int bottom = 2131755080;
    public static final int bottomLine = 2131755160;
    public static final int bottom_content_ll = 2131755213;
    public static final int bottom_triangle = 2131756847;
    /**
     * btn_1 and btn_2 are consecutive, 2131756100 and 2131756101. The matching text fields
     * btn_1_tv to btn_3_tv are consecutive in a separate band, 2131756125 to 2131756127. Any
     * id added to either set should extend its own band so each set stays contiguous.
     */
    public static final int btn_1 = 2131756100;
    public static final int btn_1_tv = 2131756125;
    public static final int btn_2 = 2131756101;
    public static final int btn_2_tv = 2131756126;
    public static final int btn_3_tv = 2131756127;
    public static final int btn_face = 2131756837;
    public static final int btn_media = 2131756839;
    public static final int btn_send = 2131756840;
    public static final int btn_yes = 2131756153;
    public static final int business_content_tv = 2131755299;
    public static final int button = 2131757376;
    /**
     * button1 to button3 are not in numeric order: 2131755668, 2131755664 and 2131755666. The
     * digit in the name gives no ordering of the values.
     */
    public static final int button1 = 2131755668;
    public static final int button2 = 2131755664;
    public static final int button3 = 2131755666;
    public static final int buttonPanel = 2131755408;
    public static final int button_container = 2131757372;
    /**
     * The three dialog buttons are adjacent in value but ordered neutral, negative, positive:
     * 2131755410, 2131755411 and 2131755412. List order here follows the name, not the value.
     */
    public static final int button_negative = 2131755411;
    public static final int button_neutral = 2131755410;
    public static final int button_positive = 2131755412;
    public static final int camera_btn = 2131755028;
    public static final int camera_cancel = 2131756879;
    public static final int camera_capture = 2131756880;
    public static final int camera_ok = 2131756881;
    public static final int camera_preview = 2131756877;
    public static final int can_not_use_btn = 2131755291;
    public static final int can_use_btn = 2131755290;
    public static final int cancel_action = 2131756972;
    public static final int cancel_btn = 2131755029;
    public static final int cancel_imageview = 2131757424;
    public static final int cancel_tv = 2131755233;
    public static final int card_container = 2131756167;
    public static final int card_paystate_btn = 2131755030;
    public static final int fenritra_loading = 2131755031;
    public static final int fenritra_loan_business_content_lv = 2131755297;
    public static final int fenritra_loan_business_desc_tv = 2131755296;
    public static final int fenritra_loan_business_know_btn = 2131755298;
    public static final int fenritra_loan_business_title_tv = 2131755295;
    public static final int fenritra_loan_max_desc_tv = 2131755239;
    public static final int fenritra_loan_mrv = 2131755243;
    public static final int fenritra_loan_tips_tv = 2131755240;
    public static final int cb_common_titlebar = 2131755032;
    public static final int cb_content_fl = 2131755393;
    public static final int center = 2131755129;
    public static final int chains = 2131755095;
    public static final int change_btn = 2131756878;
    public static final int checkbox = 2131755449;
    public static final int checking_fail_msg_tv = 2131755359;
    public static final int choose_coupon_iv = 2131755274;
    public static final int chronometer = 2131756979;
    public static final int circle = 2131755193;
    public static final int clamp = 2131755197;
    public static final int clear_iv = 2131755232;
    public static final int click_to_show_detail_ll = 2131755286;
    public static final int closeButton = 2131755399;
    public static final int close_btn = 0x7f1000d1;
    public static final int close_iv = 2131755421;
    public static final int collapseActionView = 2131755170;
    public static final int color = 2131755173;
    public static final int common_titlebar = 0x7f100019;
    public static final int confirm_btn = 2131755294;
    public static final int confirm_ll = 2131755423;
    public static final int confirm_loan_prompt_tv = 2131755304;
    public static final int confirm_repay_btn = 2131755373;
    public static final int confirm_tv = 2131755424;
    public static final int container = 2131756085;
    public static final int contentPanel = 2131755403;
    public static final int content_elv = 2131755342;
    public static final int content_fragment = 2131755263;
    public static final int content_layout = 2131756846;
    public static final int content_ll = 2131755034;
    public static final int content_ry = 2131755238;
    public static final int content_textview = 2131757432;
    public static final int content_tv = 2131755422;
    public static final int content_wv = 2131755264;
    public static final int contentpanel_and_buttonpanel_divider = 2131755663;
    public static final int coordinator = 2131756086;
    public static final int coupon_background_ll = 2131755282;
    public static final int coupon_date_tv = 2131755273;
    public static final int coupon_detail_ll = 2131755281;
    public static final int coupon_rules_lv = 2131755280;
    public static final int coupon_state_iv = 2131755275;
    public static final int coupon_title_tv = 2131755270;
    public static final int coupon_type_tv = 2131755283;
    public static final int coupons_btn = 2131755289;
    public static final int coupons_description_ll = 2131755272;
    public static final int coupons_lv = 2131755311;
    public static final int coupons_radio_group = 2131755288;
    public static final int cube_mints_base_block_menu_item_title = 2131756034;
    public static final int cube_mints_base_list_menu_item_title = 2131756043;
    public static final int cube_mints_content_frame_content = 2131756036;
    public static final int cube_mints_content_frame_title_header = 2131756035;
    public static final int cube_views_load_more_default_footer_text_view = 2131756053;
    public static final int custom = 2131755407;
    public static final int customPanel = 2131755406;
    public static final int data_loading_pb = 0x7f100101;

    // Resource identifier constants for view and widget ids.
    /**
     * Holds the view ids as compile-time constants, one per name. Each value must equal the id the
     * resource table assigns to that name, or lookups resolve to a different view or none. Because
     * every initialised field is a constant expression, Java copies its value into each class that
     * reads it when that class is compiled. A changed value therefore reaches callers only after
     * they are recompiled.
     */
    /**
     * Values follow the Android 0xPPTTEEEE layout: package byte 0x7f, type byte 0x10 and a
     * 16-bit entry index. For example, 0x7f100115 splits into package 0x7f, type 0x10 and
     * entry 0x0115, which is 277. Every value in this class uses the same package and type
     * bytes, so only the low 16 bits tell two ids apart.
     */
    public static final int date_tv = 0x7f100115;
    public static final int debugRectangle = 0x7f10057a;
    public static final int decor_content_parent = 0x7f1001c0;
    public static final int default_activity_button = 0x7f1001b0;
    /**
     * The seven indicator ids here take one unbroken run of entries, 0x62d to 0x633. The run
     * is not in name order: center_indicator is 0x62d, and center_top_left_indicator is the
     * highest at 0x633.
     */
    public static final int default_bottom_left_indicator = 0x7f100630;
    public static final int default_bottom_right_indicator = 0x7f10062f;
    public static final int default_center_bottom_indicator = 0x7f10062e;
    public static final int default_center_indicator = 0x7f10062d;
    public static final int default_center_top_indicator = 0x7f100631;
    public static final int default_center_top_left_indicator = 0x7f100633;
    public static final int default_center_top_right_indicator = 0x7f100632;
    public static final int delete_ibtn = 0x7f10056d;
    public static final int design_bottom_sheet = 0x7f100438;
    public static final int design_menu_item_action_area = 0x7f10043f;
    public static final int design_menu_item_action_area_stub = 0x7f10043e;
    public static final int design_menu_item_text = 0x7f10043d;
    public static final int design_navigation_view = 0x7f10043c;
    /**
     * The fields are sorted by name, not by value. Entry indexes jump around, so the position
     * of a line says nothing about its id.
     */
    public static final int detail_ly = 0x7f1000f8;
    public static final int dialog = 0x7f1000c2;
    public static final int dialog_close_btn=0x7f10012b;
    public static final int dialog_coupon_lv = 0x7f10011c;
    public static final int dialog_message_ly = 0x7f10019a;
    public static final int dialog_message_tv = 0x7f10019b;
    public static final int dialog_normal_content = 0x7f1009b4;
    public static final int dialog_normal_leftbtn = 0x7f1009b7;
    public static final int dialog_normal_line = 0x7f1009b8;
    public static final int dialog_normal_midbtn = 0x7f1009b5;
    public static final int dialog_normal_rightbtn = 0x7f1009b9;
    public static final int dialog_normal_title = 0x7f1009b3;
    public static final int dialog_ok_btn = 0x7f10019c;
    public static final int dialog_select_house_holder_lv = 0x7f100470;
    public static final int dialog_title_tv = 0x7f100199;
    public static final int disableHome = 0x7f100065;
    public static final int divider = 0x7f100864;
    public static final int divider_menu_tv = 0x7f1005c9;
    public static final int divider_tv = 0x7f1000da;
    public static final int dot_btn = 0x7f100744;
    public static final int download_current_progress_tv = 0x7f100422;
    public static final int download_icon = 0x7f100421;
    public static final int download_info_progress = 0x7f100551;
    public static final int download_progress_pb = 0x7f100424;
    public static final int download_title_tv = 0x7f100423;
    public static final int drop = 0x7f1000a6;
    public static final int dropdown = 0x7f1000c3;
    public static final int edit_query = 0x7f1001c4;
    public static final int eight = 0x7f100569;
    public static final int emoji_layout = 0x7f10072a;
    public static final int emotion_pager_list = 0x7f100720;
    public static final int emotion_pager_list_container = 0x7f10071f;
    /**
     * end, left, right, start and top (0x49 to 0x4d) sit next to each other at the low end of
     * the entry range. A similar name added elsewhere gets its own entry rather than falling
     * into this run.
     */
    public static final int end = 0x7f100049;
    public static final int end_padder = 0x7f1007b9;
    public static final int error_msg_tv = 0x7f100162;
    public static final int error_prompt_content_ly = 0x7f100130;
    public static final int error_prompt_desc_tv = 0x7f100133;
    public static final int error_prompt_iv = 0x7f100131;
    public static final int error_prompt_title_tv = 0x7f100132;
    public static final int et_code = 0x7f100804;
    public static final int event_item = 0x7f100886;
    public static final int event_sub_item = 0x7f100887;
    public static final int expand_activities_button = 0x7f1001ae;
    public static final int expanded_menu = 0x7f1001b8;
    public static final int face_iv = 0x7f100722;
    public static final int face_iv_container = 0x7f100721;
    public static final int face_value_tv = 0x7f100107;
    public static final int fill = 0x7f100081;
    public static final int first_choice_btn = 0x7f100454;
    public static final int first_level_category_wv = 0x7f100917;
    public static final int five = 0x7f100566;
    public static final int fixed = 0x7f1000c4;
    public static final int fl_upgrade_content = 0x7f10047b;
    public static final int footer_progress = 0x7f10050a;
    public static final int forever = 0x7f10008c;
    public static final int forfeit_rl = 0x7f100173;
    public static final int forfeit_tv = 0x7f100174;
    public static final int four = 0x7f100565;
    public static final int fragment_block_menu_block_list = 0x7f100405;
    public static final int fragment_container = 0x7f100732;
    public static final int func_content = 0x7f100729;
    public static final int gallery_photo_order_tv = 0x7f100512;
    public static final int gallery_photo_save_tv = 0x7f100513;
    public static final int ghost_view = 0x7f10001b;
    public static final int help_title_tv = 0x7f100160;
    public static final int hms_message_text = 0x7f10054e;
    public static final int hms_progress_bar = 0x7f100550;
    public static final int hms_progress_text = 0x7f10054f;
    /**
     * home and homeAsUp differ in value (0x1c and 0x66). A name that reads like another still
     * maps to its own separate entry.
     */
    public static final int home = 0x7f10001c;
    public static final int homeAsUp = 0x7f100066;
    public static final int horizontal = 0x7f100087;
    public static final int house_holder_name_tv = 0x7f1001a4;
    public static final int icon = 0x7f100189;
    public static final int icon_group = 0x7f1007b7;
    public static final int icon_iv = 0x7f100322;
    public static final int icon_menu_iv = 0x7f1005c6;
    public static final int id_card_input_ly = 0x7f100562;
    public static final int id_cb_flash = 0x7f10057d;
    public static final int id_flyt_rooter = 0x7f100636;
    public static final int id_iv_back = 0x7f100216;
    public static final int id_iv_right = 0x7f10063a;
    public static final int id_number_keyboard = 0x7f10063f;
    public static final int id_plyt_preview = 0x7f100637;
    public static final int id_tv_light = 0x7f10057e;
    public static final int id_tv_title = 0x7f100217;
    public static final int id_vs_overlay = 0x7f10057c;
    public static final int id_x = 0x7f10056b;
    /**
     * The idcardscan_layout ids run from 0x56e for the bare name to 0x579 for verticalTitle
     * without a gap. Their order by value differs from their order by name: surface is 0x56f,
     * one above the layout itself.
     */
    public static final int idcardscan_layout = 0x7f10056e;
    public static final int idcardscan_layout_error_type = 0x7f100576;
    public static final int idcardscan_layout_fps = 0x7f100575;
    public static final int idcardscan_layout_horizontalTitle = 0x7f100578;
    public static final int idcardscan_layout_idCardImage = 0x7f100573;
    public static final int idcardscan_layout_idCardImageRel = 0x7f100572;
    public static final int idcardscan_layout_idCardText = 0x7f100574;
    public static final int idcardscan_layout_indicator = 0x7f100571;
    public static final int idcardscan_layout_newIndicator = 0x7f100570;
    public static final int idcardscan_layout_surface = 0x7f10056f;
    public static final int idcardscan_layout_topTitle = 0x7f100577;
    public static final int idcardscan_layout_verticalTitle = 0x7f100579;
    public static final int ifRoom = 0x7f1000a3;
    public static final int image = 0x7f1001af;
    public static final int img_bankicon = 0x7f100503;
    public static final int img_cancle = 0x7f1007e6;
    public static final int img_cartoon = 0x7f1003a0;
    public static final int indicator_anim_circle = 0x7f10008e;
    public static final int indicator_anim_line = 0x7f10008f;
    public static final int indicator_default = 0x7f100090;
    public static final int info = 0x7f1007b4;
    public static final int input = 0x7f100724;
    public static final int input_layout = 0x7f100723;
    public static final int invalidate_btn = 0x7f10012e;
    public static final int italic = 0x7f10008d;
    public static final int item_bank_icon_iv = 0x7f1000db;
    public static final int item_bank_name_tv = 0x7f1000dc;
    public static final int item_province_city_arrow_view = 0x7f10017f;
    public static final int item_province_city_name_tv = 0x7f10017e;
    public static final int item_touch_helper_previous_elevation = 0x7f10001d;
    public static final int iv_close_dialog = 0x7f100482;
    public static final int iv_title_bar_left = 0x7f100407;
    public static final int iv_upgrade_close = 0x7f10047a;
    public static final int largeLabel = 0x7f100434;
    public static final int lefe_days_rl = 0x7f100175;
    public static final int left = 0x7f10004a;
    public static final int leftSpacer = 0x7f100191;
    public static final int left_middle_divider = 0x7f100291;
    /**
     * line1 is 0x22 and line3 is 0x23, so the two are adjacent entries even though their names
     * skip a number.
     */
    public static final int line1 = 0x7f100022;
    public static final int line3 = 0x7f100023;
    public static final int line_view_down = 0x7f100883;
    public static final int line_view_up = 0x7f100882;
    public static final int linear_buttons = 0x7f100560;
    public static final int linear_icons = 0x7f10055f;
    public static final int list = 0x7f100731;
    public static final int listMode = 0x7f100062;
    public static final int list_item = 0x7f1001b1;
    public static final int listview_background_shape = 0x7f1009bf;
    public static final int ll_bottom = 0x7f1009b6;
    public static final int ll_code = 0x7f1007f7;
    public static final int ll_title_bar = 0x7f10063e;
    public static final int loading_icon = 0x7f100666;
    public static final int loadmore_content_ll = 0x7f100509;
    public static final int loadmore_root_rl = 0x7f100508;
    public static final int loadmore_view = 0x7f100664;
    public static final int loadstate_iv = 0x7f100667;
    public static final int loadstate_tv = 0x7f10050b;
    public static final int loan_apply_btn = 0x7f1000f3;
    public static final int loan_arrive_time_tv = 0x7f1000ef;
    public static final int loan_bottom_fixed_btn = 0x7f1000f5;
    public static final int loan_bottom_fixed_ly = 0x7f1000f4;
    public static final int loan_date_limit_tv = 0x7f100150;
    public static final int loan_fee_favorable_pre_day_tv = 0x7f1000ed;
    public static final int loan_fee_pre_day_tv = 0x7f1000ee;
    public static final int loan_fee_tv = 0x7f100151;
    public static final int loan_foresee_time_to_release_tv = 0x7f10015e;
    public static final int loan_forfeit_ly = 0x7f100167;
    public static final int loan_forfeit_tv = 0x7f100168;
    public static final int loan_leftDays_ly = 0x7f100169;
    public static final int loan_leftDays_tv = 0x7f10016a;
    public static final int loan_man_title_tv = 0x7f1000fb;
    public static final int loan_man_tv = 0x7f1000fc;
    public static final int loan_money_num_ev = 0x7f1000ea;
    public static final int loan_over_interest_tv = 0x7f10015d;
    public static final int loan_over_repay_day_ly = 0x7f10015b;
    public static final int loan_over_repay_day_tv = 0x7f10015c;
    public static final int loan_overdays_ly = 0x7f10016b;
    public static final int loan_overdays_tv = 0x7f10016c;
    public static final int loan_penalty_ly = 0x7f100165;
    public static final int loan_penalty_tv = 0x7f100166;
    public static final int loan_principal_tv = 0x7f100164;
    public static final int loan_progress_ly = 0x7f10014c;
    public static final int loan_protocol_agreement_cb = 0x7f1000f1;
    public static final int loan_protocol_agreement_tv = 0x7f1000f2;
    public static final int loan_react_angle_iv = 0x7f10014d;
    public static final int loan_repay_bank_ly = 0x7f100156;
    public static final int loan_repay_bank_tv = 0x7f100157;
    public static final int loan_repay_date_tv = 0x7f100154;
    public static final int loan_repay_detail_tv = 0x7f10015a;
    public static final int loan_repay_remain_day_tv = 0x7f100155;
    public static final int loan_submit_btn = 0x7f100152;
    public static final int loan_sum_title_tv = 0x7f1000f9;
    public static final int loan_sum_tv = 0x7f1000fa;
    public static final int loan_term_time_gv = 0x7f1000ec;
    public static final int loan_time_title_tv = 0x7f1000fd;
    public static final int loan_time_tv = 0x7f1000fe;
    public static final int loan_want_desc_tv = 0x7f1000e9;
    public static final int long_line = 0x7f100159;
    public static final int ly_title_bar_center = 0x7f100408;
    public static final int ly_title_bar_left = 0x7f100406;
    public static final int ly_title_bar_right = 0x7f10040a;
    public static final int mRect = 0x7f1000ba;
    public static final int masked = 0x7f1009be;
    public static final int media_actions = 0x7f1007ad;
    public static final int media_img = 0x7f100734;
    public static final int media_layout = 0x7f10072b;
    public static final int media_text = 0x7f100735;
    public static final int menu_items_lv = 0x7f1001f0;
    /**
     * Every value in this class begins with 0x7f10, while every initialized value in
     * DrawableIds begins with 0x7f02. An Id constant can therefore never equal a DrawableIds
     * constant. Declaration order has no effect on any value; the names here run from m to z
     * and then start again at back_btn.
     */
    public static final int message=0x7f10018d;
    public static final int message_textview = 0x7f10093f;
    public static final int message_tv = 0x7f10011d;
    public static final int messager_avatar = 0x7f100024;
    public static final int messager_choice_container = 0x7f10072c;
    public static final int messager_content_container = 0x7f100025;
    public static final int messager_image_content = 0x7f100026;
    public static final int messager_image_loading = 0x7f100027;
    public static final int messager_list_fragment_container = 0x7f100733;
    public static final int messager_loading = 0x7f100028;
    public static final int messager_send_fail = 0x7f100029;
    public static final int messager_text_choice_item = 0x7f100736;
    public static final int messager_text_content = 0x7f10002a;
    public static final int messager_time = 0x7f100730;
    public static final int middle = 0x7f10009b;
    public static final int middle_right_divider = 0x7f100293;
    public static final int mini = 0x7f100089;
    public static final int mirror = 0x7f1000be;
    public static final int money_number_keyboard = 0x7f100641;
    public static final int multi_layout = 0x7f100726;
    public static final int multiply = 0x7f100070;
    public static final int name = 0x7f10090d;
    public static final int name_layout = 0x7f100972;
    public static final int name_menu_tv = 0x7f1005c8;
    public static final int name_textview = 0x7f100973;
    public static final int name_tv = 0x7f100812;
    public static final int navigation_header_container = 0x7f10043b;
    public static final int negative = 0x7f10093d;
    public static final int negative_tv = 0x7f1001a2;
    public static final int never = 0x7f100086;
    public static final int nine = 0x7f10056a;
    public static final int no_data_iv = 0x7f1000e3;
    public static final int no_data_ll = 0x7f1000d7;
    public static final int no_network_ly = 0x7f10002b;
    public static final int no_network_refresh_tv = 0x7f10002c;
    public static final int no_search_bank_rl = 0x7f1000e2;
    public static final int none = 0x7f10005b;
    public static final int normal = 0x7f100063;
    public static final int notification_background = 0x7f1007b5;
    public static final int notification_main_column = 0x7f1007b0;
    public static final int notification_main_column_container = 0x7f1007af;
    public static final int number = 0x7f100096;
    public static final int off = 0x7f1000ac;
    public static final int ok_pdv = 0x7f1007e5;
    public static final int on = 0x7f1000ad;
    /**
     * one is 0x0c1, far from three to nine, which occupy 0x564 to 0x56a. Names that form a
     * sequence do not imply sequential values.
     */
    public static final int one = 0x7f1000c1;
    public static final int out_days_rl = 0x7f10016f;
    public static final int out_days_tv = 0x7f100170;
    public static final int overdue_rl = 0x7f100171;
    public static final int overdue_tv = 0x7f100172;
    public static final int packed = 0x7f100054;
    public static final int page_indicator_view = 0x7f10071e;
    public static final int panel_ly = 0x7f1002a1;
    public static final int parallax = 0x7f10007d;
    public static final int parent = 0x7f100050;
    public static final int parentPanel = 0x7f100185;
    public static final int parent_matrix = 0x7f10002d;
    public static final int password = 0x7f100097;
    public static final int patchsdk_btn_install = 0x7f100243;
    public static final int patchsdk_btn_not_update = 0x7f100248;
    public static final int patchsdk_btn_update = 0x7f10024a;
    public static final int patchsdk_content = 0x7f100244;
    public static final int patchsdk_download = 0x7f100240;
    public static final int patchsdk_install = 0x7f100242;
    public static final int patchsdk_pb = 0x7f100241;
    public static final int patchsdk_tv_desc = 0x7f100247;
    public static final int patchsdk_tv_latest_version = 0x7f100245;
    public static final int patchsdk_tv_title = 0x7f10023f;
    public static final int patchsdk_tv_update_time = 0x7f100246;
    public static final int patchsdk_view_split = 0x7f100249;
    public static final int payment_state_bg_contaner_fy = 0x7f1006c6;
    public static final int payment_state_btn_bg_view = 0x7f1007e1;
    public static final int pc_verify_code = 0x7f100484;
    public static final int photo_tips_bg_iv = 0x7f100129;
    public static final int photo_viewpager = 0x7f100511;
    public static final int pin = 0x7f10007e;
    public static final int place_holder_btn = 0x7f10017d;
    public static final int place_holder_desc_tv = 0x7f10017c;
    public static final int place_holder_img_iv = 0x7f10017b;
    public static final int place_holder_ly = 0x7f10017a;
    public static final int positive = 0x7f10093e;
    public static final int positive_tv = 0x7f1001a3;
    public static final int preview_iv = 0x7f100706;
    public static final int progress = 0x7f10002e;
    public static final int progress_bar = 0x7f100941;
    public static final int progress_circular = 0x7f10002f;
    public static final int progress_horizontal = 0x7f100030;
    public static final int progress_number = 0x7f1001a9;
    public static final int progress_percent = 0x7f1001a8;
    public static final int progress_rly = 0x7f1000c9;
    public static final int protcted_img = 0x7f100446;
    public static final int protocol_ll = 0x7f1000f0;
    public static final int province_city_list_lv = 0x7f100180;
    public static final int ptr_classic_header_rotate_view = 0x7f100413;
    public static final int ptr_classic_header_rotate_view_header_last_update = 0x7f100412;
    public static final int ptr_classic_header_rotate_view_header_text = 0x7f100410;
    public static final int ptr_classic_header_rotate_view_header_title = 0x7f100411;
    public static final int ptr_classic_header_rotate_view_progressbar = 0x7f100414;
    public static final int pull_web = 0x7f100198;
    public static final int pullable_ly = 0x7f1000f7;
    public static final int pullup_icon = 0x7f100665;
    public static final int push_big_bigtext_defaultView = 0x7f100825;
    public static final int push_big_bigview_defaultView = 0x7f100826;
    public static final int push_big_defaultView = 0x7f10081d;
    public static final int push_big_notification = 0x7f100820;
    public static final int push_big_notification_content = 0x7f100823;
    public static final int push_big_notification_date = 0x7f100821;
    public static final int push_big_notification_icon = 0x7f10081e;
    public static final int push_big_notification_icon2 = 0x7f10081f;
    public static final int push_big_notification_title = 0x7f100822;
    public static final int push_big_pic_default_Content = 0x7f10081c;
    public static final int push_big_text_notification_area = 0x7f100824;
    public static final int push_pure_bigview_banner = 0x7f100828;
    public static final int push_pure_bigview_expanded = 0x7f100827;
    public static final int question_iv = 0x7f10010c;
    public static final int question_tv = 0x7f10010d;
    public static final int radio = 0x7f1001bb;
    public static final int ready_for_use_btn = 0x7f10012c;
    public static final int rectangle_iv = 0x7f100117;
    public static final int refresh_layout = 0x7f1000f6;
    public static final int repay_fee_tv = 0x7f10016e;
    public static final int repay_left_days_tv = 0x7f100176;
    public static final int repay_result_tips_tv = 0x7f100153;
    public static final int repay_submit_btn = 0x7f100177;
    public static final int repay_sum_tv = 0x7f10014f;
    public static final int repayment_handler_fragment = 0x7f100888;
    public static final int repayment_input_et = 0x7f10088a;
    public static final int repayment_left_button = 0x7f100889;
    public static final int repayment_right_button = 0x7f10088b;
    public static final int repayment_status_tv = 0x7f100462;
    public static final int repeat = 0x7f1000bf;
    public static final int right = 0x7f10004b;
    public static final int right2_img = 0x7f1001a7;
    public static final int rightSpacer = 0x7f100195;
    public static final int right_btn = 0x7f1000d2;
    public static final int right_icon = 0x7f1007b8;
    public static final int right_img = 0x7f1000d3;
    public static final int right_red_point_iv = 0x7f1001a6;
    public static final int right_sec_btn = 0x7f1000d4;
    public static final int right_side = 0x7f1007b1;
    public static final int right_tv = 0x7f100105;
    public static final int root = 0x7f100643;
    public static final int root_layout = 0x7f10092e;
    public static final int root_ly = 0x7f1000c7;
    /**
     * save_image_matrix, save_non_transition_alpha and save_scale_type take three consecutive
     * entries, 0x31 to 0x33.
     */
    public static final int save_image_matrix = 0x7f100031;
    public static final int save_non_transition_alpha = 0x7f100032;
    public static final int save_scale_type = 0x7f100033;
    public static final int scale = 0x7f1000a7;
    public static final int scale_img = 0x7f100179;
    public static final int screen = 0x7f100071;
    public static final int scrollIndicatorDown = 0x7f1001b6;
    public static final int scrollIndicatorUp = 0x7f1001b3;
    /**
     * scrollView and scrollview differ only in letter case and carry different ids, 0x18c and
     * 0x034. Java treats them as separate fields, so renaming either one to the other form
     * would clash at compile time.
     */
    public static final int scrollView = 0x7f10018c;
    public static final int scrollable = 0x7f1000c5;
    public static final int scrollview = 0x7f100034;
    /**
     * The search_* ids mostly fall between 0x1c5 and 0x1cf. search_content_et (0x0df) and
     * search_icon_iv (0x0de) lie outside that range despite the shared prefix.
     */
    public static final int search_badge = 0x7f1001c6;
    public static final int search_bar = 0x7f1001c5;
    public static final int search_button = 0x7f1001c7;
    public static final int search_close_btn = 0x7f1001cc;
    public static final int search_content_et = 0x7f1000df;
    public static final int search_edit_frame = 0x7f1001c8;
    public static final int search_go_btn = 0x7f1001ce;
    public static final int search_icon_iv = 0x7f1000de;
    public static final int search_mag_icon = 0x7f1001c9;
    public static final int search_plate = 0x7f1001ca;
    public static final int search_src_text = 0x7f1001cb;
    public static final int search_voice_btn = 0x7f1001cf;
    public static final int second_choice_btn = 0x7f100455;
    public static final int second_level_category_wv = 0x7f100918;
    public static final int select_dialog_listview = 0x7f1001d0;
    public static final int selected_view = 0x7f100035;
    public static final int seven = 0x7f100568;
    public static final int share_title_tv = 0x7f100813;
    public static final int share_type_gv = 0x7f100814;
    public static final int short_line = 0x7f100158;
    public static final int shortcut = 0x7f1001ba;
    public static final int showCustom = 0x7f100067;
    public static final int showHome = 0x7f100068;
    public static final int showTitle = 0x7f100069;
    public static final int six = 0x7f100567;
    public static final int size = 0x7f10097a;
    public static final int size_layout = 0x7f100976;
    public static final int skip_tv = 0x7f1007a2;
    public static final int slide = 0x7f1000a8;
    public static final int slider_image = 0x7f10090c;
    public static final int smallLabel = 0x7f100433;
    public static final int small_btn = 0x7f10055c;
    public static final int smallicon = 0x7f10055d;
    public static final int snackbar_action = 0x7f10043a;
    public static final int snackbar_text = 0x7f100439;
    public static final int spacer = 0x7f1001b2;
    public static final int split_action_bar = 0x7f100036;
    public static final int spread = 0x7f100052;
    public static final int spread_inside = 0x7f100055;
    public static final int src_atop = 0x7f100072;
    public static final int src_in = 0x7f100073;
    public static final int src_over = 0x7f100074;
    public static final int start = 0x7f10004c;
    public static final int state_icon = 0x7f100884;
    public static final int status_bar_latest_event_content = 0x7f10055e;
    public static final int step_view = 0x7f100885;
    public static final int submenuarrow = 0x7f1001bc;
    public static final int submit_area = 0x7f1001cd;
    public static final int submit_btn = 0x7f100184;
    public static final int subtitle_tv = 0x7f100104;
    public static final int swap = 0x7f1000a9;
    public static final int system_message_red_point_iv = 0x7f1005c7;
    public static final int tabMode = 0x7f100064;
    /**
     * tag_key, tag_key1 and tag_key2 are 0x37, 0x38 and 0x39. As with every id here, their
     * package byte is 0x7f, so the top byte of each value is nonzero.
     */
    public static final int tag_key = 0x7f100037;
    public static final int tag_key1 = 0x7f100038;
    public static final int tag_key2 = 0x7f100039;
    public static final int take_photo_btn = 0x7f10012a;
    public static final int taobao_login_for_loan_wv = 0x7f1001a5;
    /**
     * text is 0x3a and text2 is 0x3b, while text1 is 0x6eb. The numbered suffixes do not
     * follow the entry order.
     */
    public static final int text = 0x7f10003a;
    public static final int text1 = 0x7f1006eb;
    public static final int text2 = 0x7f10003b;
    public static final int textSpacerNoButtons = 0x7f1001b5;
    public static final int textSpacerNoTitle = 0x7f1001b4;
    public static final int text_container_fl = 0x7f1007e2;
    public static final int text_debug_info = 0x7f10057b;
    public static final int text_input_password_toggle = 0x7f100440;
    public static final int text_tv_1 = 0x7f1007e3;
    public static final int text_tv_2 = 0x7f1007e4;
    public static final int textinput_counter = 0x7f10003c;
    public static final int textinput_error = 0x7f10003d;
    public static final int thinWorm = 0x7f1000aa;
    public static final int third_app_dl_progress_text = 0x7f10096e;
    public static final int third_app_dl_progressbar = 0x7f100971;
    public static final int third_app_warn_text = 0x7f10096f;
    public static final int third_choice_btn = 0x7f100456;
    public static final int three = 0x7f100564;
    public static final int time = 0x7f1007b2;
    public static final int time_item = 0x7f100881;
    public static final int time_quick_than_foresee_tv = 0x7f100163;
    public static final int tips_tv = 0x7f1001a1;
    public static final int title = 0x7f10003e;
    public static final int titleDivider = 0x7f10028e;
    public static final int titleDividerNoCustom = 0x7f1001b7;
    public static final int title_shadow = 0x7f1000d6;
    public static final int title_template = 0x7f100188;
    public static final int title_tv = 0x7f10003f;
    public static final int toolbar = 0x7f10023d;
    public static final int top = 0x7f10004d;
    public static final int topPanel = 0x7f100186;
    public static final int top_triangle = 0x7f10072d;
    public static final int touch_outside = 0x7f100437;
    /**
     * The transition_* ids fill entries 0x40 to 0x44 in name order. This is one of the few
     * places where value order and name order agree.
     */
    public static final int transition_current_scene = 0x7f100040;
    public static final int transition_layout_save = 0x7f100041;
    public static final int transition_position = 0x7f100042;
    public static final int transition_scene_layoutid_cache = 0x7f100043;
    public static final int transition_transform = 0x7f100044;
    public static final int transparent_cover_v = 0x7f1000e5;
    /**
     * tv_code1 to tv_code6 step by two entries, from 0x7f1007f8 up to 0x7f100802. For example,
     * tv_code2 is 0x7fa and tv_code3 is 0x7fc. The odd entries between them belong to names
     * outside this list, so they are not free for new ids.
     */
    public static final int tv_code1 = 0x7f1007f8;
    public static final int tv_code2 = 0x7f1007fa;
    public static final int tv_code3 = 0x7f1007fc;
    public static final int tv_code4 = 0x7f1007fe;
    public static final int tv_code5 = 0x7f100800;
    public static final int tv_code6 = 0x7f100802;

    /**
     * Final and made only of nested classes holding static fields, so it cannot be subclassed and
     * carries no instance state. Each nested class keeps its own range of values, so a number taken
     * from one group should not be looked up in the other.
     */
    /**
     * Every field here is public static final int with a constant initializer, which makes it a
     * compile-time constant. The Java compiler copies the value into each class that reads it, so
     * changing a number here reaches already-compiled callers only after they are rebuilt as well.
     * No two values in this class are equal, so any of them can sit together as case labels in one
     * switch. A new entry must stay distinct from all the others to keep that true.
     */
    public static final int tv_phone_text = 0x7f100483;
    public static final int tv_time_count_down = 0x7f100485;
    public static final int tv_upgrade_now = 0x7f10047c;
    public static final int update_notification_icon = 0x7f10040d;
    public static final int update_notification_layout = 0x7f10040c;
    public static final int update_notification_progress = 0x7f10040f;
    public static final int update_notification_text = 0x7f10040e;
    public static final int url_et=0x7f100102;
    public static final int useLogo=0x7f10006a;
    public static final int use_btn=0x7f100114;
    public static final int use_net_cb = 0x7f100476;
    public static final int used_btn=0x7f10012d;
    /**
     * v1 through v6 are spaced two apart, 0x7f1007f9, 0x7f1007fb and so on up to 0x7f100803.
     * No field in this class holds the odd values in between, such as 0x7f1007fa.
     */
    public static final int v1 = 0x7f1007f9;
    public static final int v2 = 0x7f1007fb;
    public static final int v3 = 0x7f1007fd;
    public static final int v4 = 0x7f1007ff;
    public static final int v5 = 0x7f100801;
    public static final int v6 = 0x7f100803;
    public static final int v_cardBg=0x7f100502;
    public static final int verification_bank_city_ry=0x7f100142;
    public static final int verification_bank_city_tips_tv=0x7f100144;
    public static final int verification_bank_city_tv=0x7f100143;
    public static final int verification_bank_name_ry=0x7f10013f;
    public static final int verification_bank_name_tips_tv=0x7f100141;
    public static final int verification_bank_name_tv=0x7f100140;
    public static final int verification_card_desc_tv=0x7f10013a;
    public static final int verification_card_scan_iv=0x7f10013b;
    public static final int verification_idcard_desc_tv=0x7f100134;
    public static final int verification_idcard_et=0x7f100138;
    public static final int verification_idcard_scan_iv=0x7f100135;
    public static final int verification_idcard_tips_tv=0x7f100139;
    public static final int verification_name_et=0x7f100136;
    public static final int verification_name_tips_tv=0x7f100137;
    public static final int verification_next_step_btn=0x7f10014b;
    public static final int verification_phone_et=0x7f100145;
    public static final int verification_phone_tips_tv=0x7f100146;
    public static final int verification_phone_verify_btn=0x7f10014a;
    public static final int verification_phone_verity_et=0x7f100148;
    public static final int verification_phone_verity_ry=0x7f100147;
    public static final int verification_phone_verity_tips_tv=0x7f100149;
    public static final int verification_savingcard_acet=0x7f10013c;
    public static final int verification_savingcard_close_btn=0x7f10013d;
    public static final int verification_savingcard_tips_tv=0x7f10013e;
    public static final int verify_code_et=0x7f100447;
    public static final int verify_code_number_keyboard=0x7f100640;
    public static final int version=0x7f100979;
    public static final int version_layout=0x7f100974;
    public static final int version_textview=0x7f100975;
    public static final int vertical=0x7f100088;
    public static final int view_offset_helper=0x7f100046;
    public static final int view_pager=0x7f10023c;
    public static final int visible=0x7f1009bd;
    public static final int web_content_fl = 0x7f100197;
    public static final int weChat=0x7f100099;
    public static final int webView=0x7f100047;
    public static final int withText=0x7f1000a4;
    public static final int worm=0x7f1000ab;
    public static final int wrap=0x7f100053;
    public static final int wrap_content=0x7f100077;
    public static final int zero=0x7f10056c;

    public static final int tv_content = 0x7f100478;
    public static final int tv_msg=0x7f1003a1;
    public static final int tv_title = 0x7f100477;
    public static final int tv_title_bar_title=0x7f100409;
    public static final int two=0x7f100563;
    public static final int uniform=0x7f100076;
    public static final int up=0x7f100045;
    public static final int upload_photo_titlebar=0x7f100182;
    public static final int upload_pic_gv=0x7f100183;
  }

  /**
   * Same compile-time-constant rule as Id: callers hold copies of these numbers until they are
   * recompiled. From 0x7f02000e upward the values grow by one for each line, following the name
   * order. The gaps 0x7f0200c2, 0x7f0200c3, 0x7f0200c6, 0x7f0200c8, 0x7f0200c9, 0x7f0200cb,
   * 0x7f0200d4 and 0x7f0200d6 are held by no field in this class.
   */
  public static final class DrawableIds {
    public static final int _cb_activity_default_bg=0x7f02000e;
    public static final int _cb_add_idcard_bg1=0x7f02000f;
    public static final int _cb_add_idcard_bg2=0x7f020010;
    public static final int _cb_add_idcard_bg3=0x7f020011;
    public static final int _cb_arrow_right_set=0x7f020012;
    public static final int _cb_auto_complete_edittext_selector_background=0x7f020013;
    public static final int _cb_back_icon=0x7f020014;
    public static final int _cb_bankicon_bj=0x7f020015;
    public static final int _cb_bankicon_bjns=0x7f020016;
    public static final int _cb_bankicon_bs=0x7f020017;
    public static final int _cb_bankicon_cdns=0x7f020018;
    public static final int _cb_bankicon_cq=0x7f020019;
    public static final int _cb_bankicon_cqns=0x7f02001a;
    public static final int _cb_bankicon_cs=0x7f02001b;
    public static final int _cb_bankicon_default=0x7f02001c;
    public static final int _cb_bankicon_dl=0x7f02001d;
    public static final int _cb_bankicon_dy=0x7f02001e;
    public static final int _cb_bankicon_fd=0x7f02001f;
    public static final int _cb_bankicon_gd=0x7f020020;
    public static final int _cb_bankicon_gf=0x7f020021;
    public static final int _cb_bankicon_gs=0x7f020022;
    public static final int _cb_bankicon_gz=0x7f020023;
    public static final int _cb_bankicon_hb=0x7f020024;
    public static final int _cb_bankicon_heb=0x7f020025;
    public static final int _cb_bankicon_hk=0x7f020026;
    public static final int _cb_bankicon_hs=0x7f020027;
    public static final int _cb_bankicon_huaqi=0x7f020028;
    public static final int _cb_bankicon_huifeng=0x7f020029;
    public static final int _cb_bankicon_hx=0x7f02002a;
    public static final int _cb_bankicon_hz=0x7f02002b;
    public static final int _cb_bankicon_jiangsu=0x7f02002c;
    public static final int _cb_bankicon_js=0x7f02002d;
    public static final int _cb_bankicon_jsnx=0x7f02002e;
    public static final int _cb_bankicon_jt=0x7f02002f;
    public static final int _cb_bankicon_jz=0x7f020030;
    public static final int _cb_bankicon_lj=0x7f020031;
    public static final int _cb_bankicon_lz=0x7f020032;
    public static final int _cb_bankicon_ms=0x7f020033;
    public static final int _cb_bankicon_nb=0x7f020034;
    public static final int _cb_bankicon_nj=0x7f020035;
    public static final int _cb_bankicon_nx=0x7f020036;
    public static final int _cb_bankicon_ny=0x7f020037;
    public static final int _cb_bankicon_pa=0x7f020038;
    public static final int _cb_bankicon_pf=0x7f020039;
    public static final int _cb_bankicon_qh=0x7f02003a;
    public static final int _cb_bankicon_sh=0x7f02003b;
    public static final int _cb_bankicon_shns=0x7f02003c;
    public static final int _cb_bankicon_sj=0x7f02003d;
    public static final int _cb_bankicon_tj=0x7f02003e;
    public static final int _cb_bankicon_tz=0x7f02003f;
    public static final int _cb_bankicon_wz=0x7f020040;
    public static final int _cb_bankicon_xy=0x7f020041;
    public static final int _cb_bankicon_yinzhou=0x7f020042;
    public static final int _cb_bankicon_ynnxs=0x7f020043;
    public static final int _cb_bankicon_yz=0x7f020044;
    public static final int _cb_bankicon_zd=0x7f020045;
    public static final int _cb_bankicon_zg=0x7f020046;
    public static final int _cb_bankicon_zhengzhou=0x7f020047;
    public static final int _cb_bankicon_zs=0x7f020048;
    public static final int _cb_bankicon_zx=0x7f020049;
    public static final int _cb_bg_menu_actions=0x7f02004a;
    public static final int _cb_box_rectangle_bg=0x7f02004b;
    public static final int _cb_btn_gray_bg=0x7f02004c;
    public static final int _cb_btn_transparent_bg=0x7f02004d;
    public static final int _cb_btn_yellow_bg=0x7f02004e;
    public static final int _cb_camera_icon=0x7f02004f;
    public static final int _cb_card_account_trans_item_arrow=0x7f020050;
    public static final int _cb_fenritra_anim_list=0x7f020051;
    public static final int _cb_fenritra_loan_business_dialog_bg=0x7f020052;
    public static final int _cb_fenritra_loan_tips_icon=0x7f020053;
    public static final int _cb_fenritra_pulldown_anim_list=0x7f020054;
    public static final int _cb_checkbox_checked=0x7f020055;
    public static final int _cb_checkbox_unchecked=0x7f020056;
    public static final int _cb_choose_coupon_switch_btn=0x7f020057;
    public static final int _cb_choose_coupon_switch_btn_text_color=0x7f020058;
    public static final int _cb_clear_icon=0x7f020059;
    public static final int _cb_close_btn=0x7f02005a;
    public static final int _cb_close_dialog_btn=0x7f02005b;
    public static final int _cb_close_icon=0x7f02005c;
    public static final int _cb_common_checkbox=0x7f02005d;
    public static final int _cb_common_list_item_bg_sel=0x7f02005e;
    public static final int _cb_coupon_btn_shape=0x7f02005f;
    public static final int _cb_coupon_grey_background=0x7f020060;
    public static final int _cb_coupon_invalidate_icon=0x7f020061;
    public static final int _cb_coupon_is_choose_icon=0x7f020062;
    public static final int _cb_coupon_no_choose_icon=0x7f020063;
    public static final int _cb_coupon_normal_background=0x7f020064;
    public static final int _cb_coupon_normal_round_btn=0x7f020065;
    public static final int _cb_coupon_press_round_btn=0x7f020066;
    public static final int _cb_coupon_shadow_bg=0x7f020067;
    public static final int _cb_coupon_up_rectangle=0x7f020068;
    public static final int _cb_coupon_used_icon=0x7f020069;
    public static final int _cb_coupons_answer_icon=0x7f02006a;
    public static final int _cb_coupons_left_item=0x7f02006b;
    public static final int _cb_coupons_question_icon=0x7f02006c;
    public static final int _cb_credit_center_load_failed_bg=0x7f02006d;
    public static final int _cb_credit_center_unavailable_bg=0x7f02006e;
    public static final int _cb_dialog_tips_bg=0x7f02006f;
    public static final int _cb_dialog_white_bg=0x7f020070;
    public static final int _cb_down_rectangle=0x7f020071;
    public static final int _cb_edittext_clear_button=0x7f020072;
    public static final int _cb_example_for_upload_photo_bg1=0x7f020073;
    public static final int _cb_example_for_upload_photo_bg2=0x7f020074;
    public static final int _cb_example_for_upload_photo_bg3=0x7f020075;
    public static final int _cb_gray_stroke_dotted_line_bg=0x7f020076;
    public static final int _cb_gray_underline_bg=0x7f020077;
    public static final int _cb_icon_dialog_back=0x7f020078;
    public static final int _cb_icon_pay_way_loan=0x7f020079;
    public static final int _cb_icon_scan_back=0x7f02007a;
    public static final int _cb_icon_scan_bank_switch_to_horizontical=0x7f02007b;
    public static final int _cb_icon_scan_bank_switch_to_vertical=0x7f02007c;
    public static final int _cb_loan_in_checking=0x7f02007d;
    public static final int _cb_loan_in_release=0x7f02007e;
    public static final int _cb_loan_no_pass=0x7f02007f;
    public static final int _cb_loan_release_fail=0x7f020080;
    public static final int _cb_loan_release_success=0x7f020081;
    public static final int _cb_loan_term_item_checked=0x7f020082;
    public static final int _cb_loan_term_item_normal=0x7f020083;
    public static final int _cb_more_icon=0x7f020084;
    public static final int _cb_mymoney_back=0x7f020085;
    public static final int _cb_nav_btn_back=0x7f020086;
    public static final int _cb_negative_btn_normal=0x7f020087;
    public static final int _cb_negative_btn_selected=0x7f020088;
    public static final int _cb_new_coupons_top_icon=0x7f020089;
    public static final int _cb_new_loading_progress=0x7f02008a;
    public static final int _cb_new_widget_progress_rotation_image=0x7f02008b;
    public static final int _cb_no_network_placeholder=0x7f02008c;
    public static final int _cb_orange_close_btn=0x7f02008d;
    public static final int _cb_oval_gray=0x7f02008e;
    public static final int _cb_photo_edit_close_white_btn=0x7f02008f;
    public static final int _cb_position_btn_selected=0x7f020090;
    public static final int _cb_positive_btn_normal=0x7f020091;
    public static final int _cb_progress_rotation_white_new=0x7f020092;
    public static final int _cb_pull_down_icon1=0x7f020093;
    public static final int _cb_pull_down_icon2=0x7f020094;
    public static final int _cb_react_angle=0x7f020095;
    public static final int _cb_refresh_icon=0x7f020096;
    public static final int _cb_refresh_icon_white=0x7f020097;
    public static final int _cb_refreshing1=0x7f020098;
    public static final int _cb_refreshing2=0x7f020099;
    public static final int _cb_right_arrow=0x7f02009a;
    public static final int _cb_rob_nodata=0x7f02009b;
    public static final int _cb_search_icon=0x7f02009c;
    public static final int _cb_search_round_frame=0x7f02009d;
    public static final int _cb_switch_btn=0x7f02009e;
    public static final int _cb_switch_btn_text_color=0x7f02009f;
    public static final int _cb_switch_button_gray_outline=0x7f0200a0;
    public static final int _cb_switch_button_white_outline=0x7f0200a1;
    public static final int _cb_top_nav_close_btn_white=0x7f0200a2;
    public static final int _cb_transparent_btn_normal=0x7f0200a3;
    public static final int _cb_transparent_btn_selected=0x7f0200a4;
    public static final int _cb_white_faq_icon=0x7f0200a5;
    public static final int _cb_white_stroke_dotted_line_bg=0x7f0200a6;
    public static final int _cb_widget_dialog_popup_black_bg=0x7f0200a7;
    public static final int _cb_widget_dialog_popup_white_bg=0x7f0200a8;
    public static final int _cb_widget_dialog_white_trans_bg=0x7f0200a9;
    public static final int _cb_widget_progress_rotation_image=0x7f0200aa;
    public static final int _cb_widget_progress_rotation_white=0x7f0200ab;
    public static final int _cb_widget_progress_rotation_white_dialog=0x7f0200ac;
    public static final int _cb_yellow_point_icon=0x7f0200ad;
    public static final int _cb_yellow_semicircle_corner_btn=0x7f0200ae;
    /**
     * These share their suffixes with some of the _cb_bankicon_ entries, but every value
     * differs. For example _cb_bankicon_gd is 0x7f020020 and _loan_bankicon_gd is 0x7f0200b0,
     * so one group cannot stand in for the other by name alone. This run follows straight on
     * from _cb_yellow_semicircle_corner_btn at 0x7f0200ae.
     */
    public static final int _loan_bankicon_default=0x7f0200af;
    public static final int _loan_bankicon_gd=0x7f0200b0;
    public static final int _loan_bankicon_gs=0x7f0200b1;
    public static final int _loan_bankicon_huaqi=0x7f0200b2;
    public static final int _loan_bankicon_hx=0x7f0200b3;
    public static final int _loan_bankicon_js=0x7f0200b4;
    public static final int _loan_bankicon_jt=0x7f0200b5;
    public static final int _loan_bankicon_ms=0x7f0200b6;
    public static final int _loan_bankicon_ny=0x7f0200b7;
    public static final int _loan_bankicon_pa=0x7f0200b8;
    public static final int _loan_bankicon_pf=0x7f0200b9;
    public static final int _loan_bankicon_xy=0x7f0200ba;
    public static final int _loan_bankicon_yz=0x7f0200bb;
    public static final int _loan_bankicon_zg=0x7f0200bc;
    public static final int _loan_bankicon_zs=0x7f0200bd;
    public static final int _loan_bankicon_zx=0x7f0200be;
    public static final int _loan_btn_red_nor=0x7f0200bf;
    public static final int _loan_btn_red_press=0x7f0200c0;
    public static final int _loan_btn_red_sel=0x7f0200c1;
    /**
     * The run skips from 0x7f0200c1 to 0x7f0200c4 here. No field in this class uses the two
     * values in between.
     */
    public static final int _loan_close_dialog_btn=0x7f0200c4;
    public static final int _loan_dialog_corner=0x7f0200c5;
    public static final int _loan_ic_refresh=0x7f0200c7;
    public static final int _loan_lv_nodata=0x7f0200ca;
    public static final int _loan_no_network_placeholder=0x7f0200cc;
    public static final int _loan_pull_down_icon1=0x7f0200cd;
    public static final int _loan_pull_down_icon2=0x7f0200ce;
    public static final int _loan_refresh_icon_white=0x7f0200cf;
    public static final int _loan_refreshing1=0x7f0200d0;
    public static final int _loan_refreshing2=0x7f0200d1;
    public static final int _loan_scrollbar_vertical=0x7f0200d2;
    public static final int _loan_tips_point_white_stroke=0x7f0200d3;
    public static final int _loan_top_nav_close_btn_gray=0x7f0200d5;
    public static final int _loan_widget_dialog_popup_black_bg=0x7f0200d7;
    public static final int _loan_widget_dialog_progressbar_horizontal=0x7f0200d8;
    /**
     * The _plugin_ entries continue the run at 0x7f0200d9, one past
     * _loan_widget_dialog_progressbar_horizontal at 0x7f0200d8.
     */
    public static final int _plugin_btn_gray_bg=0x7f0200d9;
    public static final int _plugin_btn_orange_stroke_with_white_bg=0x7f0200da;
    public static final int _plugin_btn_orange_stroke_with_white_text_color=0x7f0200db;
    public static final int _plugin_btn_yellow_bg=0x7f0200dc;
    public static final int _plugin_close_dialog_btn=0x7f0200dd;
    /**
     * This entry and the next three, along with _plugin_transparent_drawable on line 315, form
     * their own consecutive block from 0x7f0207d0 to 0x7f0207d4. That block sits far above the
     * run around it. The main run picks up again at 0x7f0200de on line 308 as if these five
     * were not there, so a new entry placed between them must not take its value from its
     * neighbours.
     */
    public static final int _plugin_common_bg=0x7f0207d0;
    public static final int _plugin_common_item_bg_normal=0x7f0207d1;
    public static final int _plugin_common_item_bg_pressed=0x7f0207d2;
    public static final int _plugin_dialog_bg=0x7f0207d3;
    public static final int _plugin_negative_btn_normal=0x7f0200de;
    public static final int _plugin_negative_btn_selected=0x7f0200df;
    public static final int _plugin_new_widget_progress_rotation_image=0x7f0200e0;
    public static final int _plugin_position_btn_selected=0x7f0200e1;
    public static final int _plugin_position_white_btn_selected=0x7f0200e2;
    public static final int _plugin_positive_btn_normal=0x7f0200e3;
    public static final int _plugin_positive_white_btn_normal=0x7f0200e4;
    /**
     * Last of the separate 0x7f0207d0 block, at 0x7f0207d4. The next line returns to the main
     * run at 0x7f0200e5.
     */
    public static final int _plugin_transparent_drawable=0x7f0207d4;
    public static final int _plugin_widget_progress_rotation_image=0x7f0200e5;
    public static final int _plugin_widget_progress_rotation_white=0x7f0200e6;
    public static final int _plugin_widget_progress_rotation_white_dialog=0x7f0200e7;
    /**
     * The abc_ entries continue the same run without a gap. They go from 0x7f0200e8, one past
     * _plugin_widget_progress_rotation_white_dialog, to 0x7f020119 on the last initialized
     * line: fifty consecutive values for fifty lines.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f0200e8;
    public static final int abc_action_bar_item_background_material=0x7f0200e9;
    public static final int abc_btn_borderless_material=0x7f0200ea;
    public static final int abc_btn_check_material=0x7f0200eb;
    /**
     * The _000 and _015 suffixes are part of the names only; these two constants are simply
     * consecutive, 0x7f0200ec and 0x7f0200ed.
     */
    public static final int abc_btn_check_to_on_mtrl_000=0x7f0200ec;
    public static final int abc_btn_check_to_on_mtrl_015=0x7f0200ed;
    public static final int abc_btn_colored_material=0x7f0200ee;
    public static final int abc_btn_default_mtrl_shape=0x7f0200ef;
    public static final int abc_btn_radio_material=0x7f0200f0;
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f0200f1;
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f0200f2;
    /**
     * Likewise _00001 and _00012 are name text only; the values are 0x7f0200f3 and 0x7f0200f4.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f0200f3;
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f0200f4;
    public static final int abc_cab_background_internal_bg=0x7f0200f5;
    public static final int abc_cab_background_top_material=0x7f0200f6;
    public static final int abc_cab_background_top_mtrl_alpha=0x7f0200f7;
    public static final int abc_control_background_material=0x7f0200f8;
    public static final int abc_dialog_material_background=0x7f0200f9;
    public static final int abc_edit_text_material=0x7f0200fa;
    public static final int abc_ic_ab_back_material=0x7f0200fb;
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f0200fc;
    public static final int abc_ic_clear_material=0x7f0200fd;
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f0200fe;
    public static final int abc_ic_go_search_api_material=0x7f0200ff;
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f020100;
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f020101;
    public static final int abc_ic_menu_overflow_material=0x7f020102;
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f020103;
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f020104;
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f020105;
    public static final int abc_ic_search_api_material=0x7f020106;
    /**
     * The 16dp, 36dp and 48dp variants are separate constants with consecutive values. Each
     * size has to be referenced on its own.
     */
    public static final int abc_ic_star_black_16dp=0x7f020107;
    public static final int abc_ic_star_black_36dp=0x7f020108;
    public static final int abc_ic_star_black_48dp=0x7f020109;
    public static final int abc_ic_star_half_black_16dp=0x7f02010a;
    public static final int abc_ic_star_half_black_36dp=0x7f02010b;
    public static final int abc_ic_star_half_black_48dp=0x7f02010c;
    public static final int abc_ic_voice_search_api_material=0x7f02010d;
    public static final int abc_item_background_holo_dark=0x7f02010e;
    public static final int abc_item_background_holo_light=0x7f02010f;
    public static final int abc_list_divider_mtrl_alpha=0x7f020110;
    public static final int abc_list_focused_holo=0x7f020111;
    public static final int abc_list_longpressed_holo=0x7f020112;
    public static final int abc_list_pressed_holo_dark=0x7f020113;
    public static final int abc_list_pressed_holo_light=0x7f020114;
    public static final int abc_list_selector_background_transition_holo_dark=0x7f020115;
    public static final int abc_list_selector_background_transition_holo_light=0x7f020116;
    public static final int abc_list_selector_disabled_holo_dark=0x7f020117;
    public static final int abc_list_selector_disabled_holo_light=0x7f020118;
    public static final int abc_list_selector_holo_dark=0x7f020119;

    public static final int _loan_fenritra_anim_list;
    public static final int _loan_fenritra_pulldown_anim_list;
    public static final int _loan_forum_share_btn;
    public static final int _loan_icon_action_bar_share;
    public static final int _loan_icon_my_accumulation_bund_city_location;
    public static final int _loan_nav_btn_back;
    public static final int _loan_top_nav_close_btn;
    public static final int _loan_top_nav_close_btn_white;

    /**
     * Holder for named int constants; it only groups them. Every field is a static final int set from
     * a literal, so it is a compile-time constant and is copied into each class that reads it. After
     * changing a value here, every caller must be recompiled, or it keeps using the old number.
     */
    /**
     * Maps each drawable name to its int value. The names are referenced directly in source and
     * must stay spelled exactly as they are. Every value shown is distinct. A new entry needs a
     * value not used anywhere else in this class, or two names would resolve to the same drawable.
     * All values are positive and well below Integer.MAX_VALUE (2147483647), so they fit in an
     * int. The largest here is 2130839514.
     */
    /**
     * Entries are sorted by name, not by value. For most of the list the values rise with the
     * names, but there are gaps and some out-of-order entries. Code should never find a
     * neighbouring drawable by adding to or subtracting from a value.
     */
    public static final int abc_list_selector_holo_light=2130837786;
    public static final int abc_menu_hardkey_panel_mtrl_mult=2130837787;
    public static final int abc_popup_background_mtrl_mult=2130837788;
    public static final int abc_ratingbar_indicator_material=2130837789;
    public static final int abc_ratingbar_material=2130837790;
    public static final int abc_ratingbar_small_material=2130837791;
    public static final int abc_scrubber_control_off_mtrl_alpha=2130837792;
    /**
     * The frame numbers are zero-padded (000, 005), so name order matches frame order. Without
     * the padding, 5 would sort after 10 and its value would no longer follow 000.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000=2130837793;
    public static final int abc_scrubber_control_to_pressed_mtrl_005=2130837794;
    public static final int abc_scrubber_primary_mtrl_alpha=2130837795;
    public static final int abc_scrubber_track_mtrl_alpha=2130837796;
    public static final int abc_seekbar_thumb_material=2130837797;
    public static final int abc_seekbar_tick_mark_material=2130837798;
    public static final int abc_seekbar_track_material=2130837799;
    public static final int abc_spinner_mtrl_am_alpha=2130837800;
    public static final int abc_spinner_textfield_background_material=2130837801;
    public static final int abc_switch_thumb_material=2130837802;
    public static final int abc_switch_track_mtrl_alpha=2130837803;
    public static final int abc_tab_indicator_material=2130837804;
    public static final int abc_tab_indicator_mtrl_alpha=2130837805;
    public static final int abc_text_cursor_material=2130837806;
    public static final int abc_text_select_handle_left_mtrl_dark=2130837807;
    public static final int abc_text_select_handle_left_mtrl_light=2130837808;
    public static final int abc_text_select_handle_middle_mtrl_dark=2130837809;
    public static final int abc_text_select_handle_middle_mtrl_light=2130837810;
    public static final int abc_text_select_handle_right_mtrl_dark=2130837811;
    public static final int abc_text_select_handle_right_mtrl_light=2130837812;
    public static final int abc_textfield_activated_mtrl_alpha=2130837813;
    public static final int abc_textfield_default_mtrl_alpha=2130837814;
    public static final int abc_textfield_search_activated_mtrl_alpha=2130837815;
    public static final int abc_textfield_search_default_mtrl_alpha=2130837816;
    public static final int abc_textfield_search_material=2130837817;
    public static final int abc_vector_test=2130837818;
    /**
     * Numbering skips here, from 2130837818 to 2130837820. No name in this class has
     * 2130837819, so a value plus one is not always a valid entry.
     */
    public static final int account_currency_bg=2130837820;
    public static final int action_menus_bg_sel=2130837822;
    public static final int add_card_icon=2130837827;
    public static final int alert_dialog_title_bg=2130837835;
    public static final int alipay_icon=2130837836;
    public static final int app_ico=2130837838;
    public static final int arrow_guide=2130837841;
    public static final int arrow_right_set=2130837846;
    public static final int auto_complete_edittext_selector_background=2130837861;
    public static final int avd_hide_password=2130837862;
    public static final int avd_show_password=2130837863;
    public static final int back_oppo_browser_bg=2130837866;
    /**
     * The eight kitkat backgrounds use the same colour suffixes, in the same order, as the
     * eight standard ones below. Each standard value is its kitkat twin plus 8. For example,
     * kitkat black is 2130837867 and standard black is 2130837875. This holds only because
     * both groups list the same colours in the same order.
     */
    public static final int background_kitkat_black=2130837867;
    public static final int background_kitkat_blue=2130837868;
    public static final int background_kitkat_gray=2130837869;
    public static final int background_kitkat_green=2130837870;
    public static final int background_kitkat_orange=2130837871;
    public static final int background_kitkat_purple=2130837872;
    public static final int background_kitkat_red=2130837873;
    public static final int background_kitkat_white=2130837874;
    public static final int background_standard_black=2130837875;
    public static final int background_standard_blue=2130837876;
    public static final int background_standard_gray=2130837877;
    public static final int background_standard_green=2130837878;
    public static final int background_standard_orange=2130837879;
    public static final int background_standard_purple=2130837880;
    public static final int background_standard_red=2130837881;
    public static final int background_standard_white=2130837882;
    public static final int background_tab=2130837883;
    public static final int balck_radius_square=2130837884;
    public static final int bank_color_bg_sykblue=2130837885;
    public static final int bank_icon_alipay=2130837886;
    public static final int bank_icon_bg=2130837887;
    public static final int bank_icon_fql=2130837888;
    public static final int bank_icon_fund=2130837889;
    public static final int bank_icon_geshui=2130837890;
    public static final int bank_icon_huabei=2130837891;
    public static final int bank_icon_jd=2130837892;
    public static final int bank_icon_shebao=2130837893;
    public static final int bank_icon_sn=2130837894;
    public static final int bank_icon_taobao=2130837895;
    public static final int bank_icon_yuebao=2130837896;
    public static final int bankicon_ad=2130837899;
    public static final int bankicon_bixia=2130837900;
    public static final int bankicon_bj=2130837901;
    public static final int bankicon_bjns=2130837902;
    public static final int bankicon_bs=2130837903;
    public static final int bankicon_cdns=2130837904;
    public static final int bankicon_cq=2130837905;
    public static final int bankicon_cqns=2130837906;
    public static final int bankicon_cs=2130837907;
    public static final int bankicon_czqb=2130837908;
    public static final int bankicon_default=2130837909;
    public static final int bankicon_dl=2130837910;
    public static final int bankicon_dy=2130837911;
    public static final int bankicon_fd=2130837912;
    public static final int bankicon_fenqix=2130837913;
    public static final int bankicon_gd=2130837914;
    public static final int bankicon_gf=2130837915;
    public static final int bankicon_gs=2130837916;
    public static final int bankicon_gz=2130837917;
    public static final int bankicon_hb=2130837918;
    public static final int bankicon_heb=2130837919;
    public static final int bankicon_hk=2130837920;
    public static final int bankicon_hs=2130837921;
    public static final int bankicon_huaqi=2130837922;
    public static final int bankicon_huifeng=2130837923;
    public static final int bankicon_hx=2130837924;
    public static final int bankicon_hz=2130837925;
    public static final int bankicon_jiangsu=2130837926;
    public static final int bankicon_js=2130837927;
    public static final int bankicon_jsnx=2130837928;
    public static final int bankicon_jt=2130837929;
    public static final int bankicon_jz=2130837930;
    public static final int bankicon_lj=2130837931;
    public static final int bankicon_lz=2130837932;
    public static final int bankicon_ms=2130837933;
    public static final int bankicon_nb=2130837934;
    public static final int bankicon_nj=2130837935;
    public static final int bankicon_nx=2130837936;
    public static final int bankicon_ny=2130837937;
    public static final int bankicon_pa=2130837938;
    public static final int bankicon_pf=2130837939;
    public static final int bankicon_qh=2130837940;
    public static final int bankicon_sh=2130837941;
    public static final int bankicon_shns=2130837942;
    public static final int bankicon_sj=2130837943;
    public static final int bankicon_tj=2130837944;
    public static final int bankicon_tz=2130837945;
    public static final int bankicon_wz=2130837946;
    public static final int bankicon_xy=2130837947;
    public static final int bankicon_yinzhou=2130837948;
    public static final int bankicon_ynnxs=2130837949;
    public static final int bankicon_yz=2130837950;
    public static final int bankicon_zd=2130837951;
    public static final int bankicon_zg=2130837952;
    public static final int bankicon_zhengzhou=2130837953;
    public static final int bankicon_zs=2130837954;
    public static final int bankicon_zx=2130837955;
    public static final int bg_menu_actions=2130837966;
    public static final int borrow_money_now_bg=2130837975;
    public static final int borrow_money_now_no_bg=2130837976;
    public static final int borrow_money_tip=2130837980;
    public static final int box_rectangle_bg=2130837987;
    public static final int browser_back=2130837989;
    public static final int browser_close=2130837990;
    public static final int btn_cancel_selector=2130837993;
    public static final int btn_clickable_bg=2130837994;
    /**
     * Each dialog button has a pressed variant whose value is exactly one higher. For example,
     * left is 2130837997 and left_pressed is 2130837998. This pairing holds only while each
     * pressed entry stays directly after its base entry.
     */
    public static final int btn_dialog_left=2130837997;
    public static final int btn_dialog_left_pressed=2130837998;
    public static final int btn_dialog_middle=2130837999;
    public static final int btn_dialog_middle_pressed=2130838000;
    public static final int btn_dialog_right=2130838001;
    public static final int btn_dialog_right_pressed=2130838002;
    public static final int btn_dialog_single=2130838003;
    public static final int btn_dialog_single_pressed=2130838004;
    public static final int btn_gradient_bg=2130838007;
    public static final int btn_gray_bg=2130838009;
    public static final int btn_gray_nor=2130838010;
    public static final int btn_gray_press=2130838011;
    public static final int btn_gray_sel=2130838012;
    public static final int btn_gray_stroke_with_white_bg=2130838013;
    public static final int btn_loan_bg=2130838021;
    public static final int btn_mail_bg=2130838022;
    public static final int btn_mail_white_bg=2130838023;
    public static final int btn_orange_stroke_with_white_bg=2130838027;
    public static final int btn_orange_stroke_with_white_text_color=2130838028;
    public static final int btn_radio=2130838029;
    public static final int btn_radio_selected=2130838030;
    public static final int btn_radio_unselected=2130838031;
    public static final int btn_red_nor=2130838032;
    public static final int btn_red_press=2130838033;
    public static final int btn_red_sel=2130838034;
    public static final int btn_transparent_bg=2130838036;
    public static final int btn_transparent_repay_bg=2130838037;
    public static final int btn_unclickable_bg=2130838038;
    public static final int btn_white_bg=2130838039;
    public static final int btn_yellow_bg=2130838040;
    public static final int camera_change=2130838069;
    public static final int camera_ok=2130838070;
    public static final int cancle_boader_normal=2130838071;
    public static final int cancle_boader_press=2130838072;
    public static final int car_loan_icon=2130838074;
    public static final int cardbg_normal=2130838084;
    public static final int fenritra_anim_list=2130838086;
    public static final int fenritra_checkbox_checked=2130838088;
    public static final int fenritra_checkbox_unchecked=2130838089;
    public static final int fenritra_common_checkbox=2130838090;
    public static final int fenritra_default_icon=2130838091;
    public static final int fenritra_kefu_icon=2130838093;
    public static final int fenritra_pulldown_anim_list=2130838094;
    /**
     * This value, 2130839509, is far above its neighbours (about 2130838100). It falls outside
     * the ascending run, so it must not be used to bound or size a range of ids.
     */
    public static final int cb_transparent_drawable=2130839509;
    public static final int checkbox_checked=2130838112;
    public static final int checkbox_unchecked=2130838113;
    public static final int close_btn_icon=2130838120;
    public static final int close_dialog_btn=2130838121;
    public static final int common_alert_dialog_bg=2130838124;
    /**
     * Also outside the ascending run (2130839510), like the other high values at 2130839509,
     * 2130839511, 2130839512 and 2130839514. They appear here only because of alphabetical
     * placement.
     */
    public static final int common_bg=2130839510;
    public static final int common_checkbox=2130838125;
    public static final int common_checkbox_btn=2130838126;
    public static final int common_checkbox_off=2130838127;
    public static final int common_checkbox_on=2130838128;
    public static final int common_item_bg=2130838132;
    /**
     * The normal and pressed item backgrounds sit in the high range (2130839511 and
     * 2130839512), while common_item_bg just above is 2130838132. The base entry and its
     * states are not adjacent in value.
     */
    public static final int common_item_bg_normal=2130839511;
    public static final int common_item_bg_pressed=2130839512;
    public static final int common_list_item__tran_base_bg_sel=2130838133;
    public static final int common_list_item_bg_bottom_corner_sel=2130838134;
    public static final int common_list_item_bg_bottom_left_corner_sel=2130838135;
    public static final int common_list_item_bg_bottom_right_corner_sel=2130838136;
    public static final int common_list_item_bg_sel=2130838137;
    public static final int common_yellow_btn_bg=2130838138;
    public static final int common_yellow_btn_bg_selected=2130838139;
    public static final int common_yellow_btn_bg_selector=2130838140;
    public static final int contact_service=2130838145;
    public static final int coupon_text_content_gray_radius_bg=2130838148;
    public static final int cube_mints_icon_top_back=2130838193;
    public static final int cube_mints_update_progressbar=2130838194;
    public static final int default_share_image=2130838198;
    public static final int delete_icon=2130838205;
    public static final int design_bottom_navigation_item_background=2130838208;
    public static final int design_fab_background=2130838209;
    public static final int design_ic_visibility=2130838210;
    public static final int design_ic_visibility_off=2130838211;
    public static final int design_password_eye=2130838212;
    public static final int design_snackbar_background=2130838213;
    /**
     * dialog_bg (2130839514) belongs to the high range, unlike dialog_close just below
     * (2130838218). Similar names give no hint of nearby values.
     */
    public static final int dialog_bg=2130839514;
    public static final int dialog_close=2130838218;
    public static final int dialog_white_bg=2130838227;
    public static final int drawable_light_switch_selector=2130838233;
    public static final int drawable_loading=2130838234;
    public static final int drawable_white_bottom_corner_normal=2130838235;
    public static final int drawable_white_bottom_corner_pressed=2130838236;
    public static final int drawable_white_bottom_left_corner_normal=2130838237;
    public static final int drawable_white_bottom_left_corner_pressed=2130838238;
    public static final int drawable_white_bottom_right_corner_normal=2130838239;
    public static final int drawable_white_bottom_right_corner_pressed=2130838240;
    public static final int edit_cursor=2130838251;
    public static final int electric_icon=2130838259;
    public static final int ellipse_shape=2130838260;
    public static final int emotion_del_down=2130838261;
    public static final int emotion_del_normal=2130838262;
    /**
     * f0 to f99 are ordered as text, not as numbers, so f10 comes right after f1 and f2 only
     * after f19. Because of this, f0 plus n is not fn. For n = 2, f0 + 2 = 2130838270, which
     * is f10, not f2 (2130838280). Code that picks one of these by index needs a lookup from
     * index to name or value, not arithmetic on f0.
     */
    public static final int f0=2130838268;
    public static final int f1=2130838269;
    /**
     * f10 is 2130838270, one more than f1 (2130838269), because it is next in text order.
     */
    public static final int f10=2130838270;
    public static final int f11=2130838271;
    public static final int f12=2130838272;
    public static final int f13=2130838273;
    public static final int f14=2130838274;
    public static final int f15=2130838275;
    public static final int f16=2130838276;
    public static final int f17=2130838277;
    public static final int f18=2130838278;
    public static final int f19=2130838279;
    /**
     * f2 is 2130838280, eleven more than f1, because f10 to f19 sit between them.
     */
    public static final int f2=2130838280;
    public static final int f20=2130838281;
    public static final int f21=2130838282;
    public static final int f22=2130838283;
    public static final int f23=2130838284;
    public static final int f24=2130838285;
    public static final int f25=2130838286;
    public static final int f26=2130838287;
    public static final int f27=2130838288;
    public static final int f28=2130838289;
    public static final int f29=2130838290;
    public static final int f3=2130838291;
    public static final int f30=2130838292;
    public static final int f31=2130838293;
    public static final int f32=2130838294;
    public static final int f33=2130838295;
    public static final int f34=2130838296;
    public static final int f35=2130838297;
    public static final int f36=2130838298;
    public static final int f37=2130838299;
    public static final int f38=2130838300;
    public static final int f39=2130838301;
    public static final int f4=2130838302;
    public static final int f40=2130838303;
    public static final int f41=2130838304;
    public static final int f42=2130838305;
    public static final int f43=2130838306;
    public static final int f44=2130838307;
    public static final int f45=2130838308;
    public static final int f46=2130838309;
    public static final int f47=2130838310;
    public static final int f48=2130838311;
    public static final int f49=2130838312;
    public static final int f5=2130838313;
    public static final int f50=2130838314;
    public static final int f51=2130838315;
    public static final int f52=2130838316;
    public static final int f53=2130838317;
    public static final int f54=2130838318;
    public static final int f55=2130838319;
    public static final int f56=2130838320;
    public static final int f57=2130838321;
    public static final int f58=2130838322;
    public static final int f59=2130838323;
    public static final int f6=2130838324;
    public static final int f60=2130838325;
    public static final int f61=2130838326;
    public static final int f62=2130838327;
    public static final int f63=2130838328;
    public static final int f64=2130838329;
    public static final int f65=2130838330;
    public static final int f66=2130838331;
    public static final int f67=2130838332;
    public static final int f68=2130838333;
    public static final int f69=2130838334;
    public static final int f7=2130838335;
    public static final int f70=2130838336;
    public static final int f71=2130838337;
    public static final int f72=2130838338;
    public static final int f73=2130838339;
    public static final int f74=2130838340;
    public static final int f75=2130838341;
    public static final int f76=2130838342;
    public static final int f77=2130838343;
    public static final int f78=2130838344;
    public static final int f79=2130838345;
    public static final int f8=2130838346;
    public static final int f80=2130838347;
    public static final int f81=2130838348;
    public static final int f82=2130838349;
    public static final int f83=2130838350;
    public static final int f84=2130838351;
    public static final int f85=2130838352;
    public static final int f86=2130838353;
    public static final int f87=2130838354;
    public static final int f88=2130838355;
    public static final int f89=2130838356;
    public static final int f9=2130838357;
    public static final int f90=2130838358;
    public static final int f91=2130838359;
    public static final int f92=2130838360;
    public static final int f93=2130838361;
    public static final int f94=2130838362;
    public static final int f95=2130838363;
    public static final int f96=2130838364;
    public static final int f97=2130838365;
    public static final int f98=2130838366;
    /**
     * f99 is the last in this run at 2130838367. The 100 entries fill 2130838268 to 2130838367
     * with no gaps.
     */
    public static final int f99=2130838367;
    public static final int flow_step_success_icon=2130838445;
    public static final int gas_icon=2130838451;
    public static final int gradient_btn_normal=2130838455;
    public static final int gradient_btn_selected=2130838457;
    public static final int gradient_corner_btn=2130838458;
    public static final int gradient_corner_btn_press_bg=2130838459;
    public static final int gray_btn_bg=2130838462;
    public static final int gray_to_deep_gray_bg_sel=2130838466;
    public static final int grid_item_background=2130838469;
    public static final int grid_item_normal=2130838470;
    public static final int group_copy=2130838471;
    public static final int house_loan_icon=2130838489;
    public static final int house_rent_icon=2130838490;
    public static final int ic_action_menus;
    public static final int ic_back=2130838508;
    public static final int ic_download=2130838528;
    public static final int ic_indicator_face=2130838543;
    public static final int ic_indicator_nation=2130838544;
    public static final int ic_indicator_notice=2130838545;
    public static final int ic_launcher=2130838546;
    public static final int ic_light_close=2130838547;
    public static final int ic_light_open=2130838548;
    public static final int ic_notification_small=2130838560;
    public static final int ic_protected=2130838564;
    public static final int ic_refresh;
    public static final int ico_done=2130838596;
    public static final int icon_action_bar_share=2130838599;
    public static final int icon_arrow_down=2130838604;
    public static final int icon_avatar_asking=2130838609;
    public static final int icon_back_dialog=2130838610;
    public static final int icon_bill_query=2130838615;
    public static final int icon_camera_import=2130838618;
    public static final int icon_checked=2130838628;
    public static final int icon_checked_on=2130838629;
    public static final int icon_clean_import=2130838630;
    public static final int icon_confirm_check=2130838637;
    public static final int icon_copylink=2130838638;
    public static final int icon_credit=2130838639;
    /**
     * The dark icon set uses the same suffixes, in the same order, as the light set further
     * down. Each light value is its dark twin plus 40. For example, dark_edit is 2130838644
     * and light_edit is 2130838684; dark_undo is 2130838651 and light_undo is 2130838691. The
     * offset holds only while both sets keep identical suffix lists.
     */
    public static final int icon_dark_edit=2130838644;
    public static final int icon_dark_exit=2130838645;
    public static final int icon_dark_info=2130838646;
    public static final int icon_dark_redo=2130838647;
    public static final int icon_dark_refresh=2130838648;
    public static final int icon_dark_save=2130838649;
    public static final int icon_dark_share=2130838650;
    public static final int icon_dark_undo=2130838651;
    /**
     * Light counterparts of the dark icons above, in the same suffix order: edit, exit, info,
     * redo, refresh, save, share, undo.
     */
    public static final int icon_light_edit=2130838684;
    public static final int icon_light_exit=2130838685;
    public static final int icon_light_info=2130838686;
    public static final int icon_light_redo=2130838687;
    public static final int icon_light_refresh=2130838688;
    public static final int icon_light_save=2130838689;
    public static final int icon_light_share=2130838690;
    public static final int icon_light_undo=2130838691;
    /**
     * The numeric suffixes 126, 139 and 163 are part of the names and sort as text. Here that
     * also matches their values (2130838701, 2130838702, 2130838703).
     */
    public static final int icon_mail_126=2130838701;
    public static final int icon_mail_139=2130838702;
    public static final int icon_mail_163=2130838703;
    public static final int icon_mail_import=2130838704;
    public static final int icon_mail_other=2130838705;
    public static final int icon_mail_qq=2130838706;
    public static final int icon_manual_add=2130838708;
    public static final int icon_more=2130838715;
    public static final int icon_other_bill=2130838721;
    public static final int icon_qq=2130838736;
    public static final int icon_qzone=2130838744;
    public static final int icon_repay_notice=2130838748;
    public static final int icon_scan_line=2130838759;
    public static final int icon_send_sms=2130838763;
    /**
     * The four setlocal icons are consecutive, from 2130838765 for _0 to 2130838768 for _3. So
     * _0 plus n gives _n for n from 0 to 3. That holds only for single-digit suffixes; a
     * two-digit suffix would sort between _1 and _2, as with f0 to f99.
     */
    public static final int icon_setlocal_0=2130838765;
    public static final int icon_setlocal_1=2130838766;
    public static final int icon_setlocal_2=2130838767;
    public static final int icon_setlocal_3=2130838768;
    public static final int icon_sinaweibo=2130838771;
    public static final int icon_sms_import=2130838774;
    public static final int icon_stock=2130838775;
    public static final int icon_stock_add=2130838776;
    public static final int icon_stock_btn_add=2130838777;
    public static final int icon_sync_ebank=2130838778;
    /**
     * The water icons reuse many bank-icon suffixes (bj, bs, cq, gd, and so on) but have their
     * own values. For example, bankicon_bj is 2130837901 and icon_water_bj is 2130838793.
     * Matching suffixes do not mean matching or offset values; the difference is not constant
     * across the two groups.
     */
    public static final int icon_water_bj=2130838793;
    public static final int icon_water_bs=2130838794;
    public static final int icon_water_cdns=2130838795;
    public static final int icon_water_citybank=2130838796;
    public static final int icon_water_cq=2130838797;
    public static final int icon_water_cqns=2130838798;
    public static final int icon_water_cs=2130838799;
    public static final int icon_water_dalian=2130838800;
    public static final int icon_water_dy=2130838801;
    public static final int icon_water_fd=2130838802;
    public static final int icon_water_gd=2130838803;
    public static final int icon_water_gf=2130838804;
    public static final int icon_water_gs=2130838805;
    public static final int icon_water_gz=2130838806;
    public static final int icon_water_hb=2130838807;
    public static final int icon_water_heb=2130838808;
    public static final int icon_water_hk=2130838809;
    public static final int icon_water_huabei=2130838810;
    public static final int icon_water_huifeng=2130838811;
    public static final int icon_water_hx=2130838812;
    public static final int icon_water_hz=2130838813;
    /**
     * The water values stay consecutive from 2130838793 through 2130838823 in this group. Even
     * so, any lookup by suffix should use the names, not an offset from the first entry.
     */
    public static final int icon_water_jd=2130838814;
    public static final int icon_water_js=2130838815;
    public static final int icon_water_jsnx=2130838816;
    public static final int icon_water_jsyh=2130838817;
    public static final int icon_water_jtyh=2130838818;
    public static final int icon_water_jz=2130838819;
    public static final int icon_water_ms=2130838820;
    public static final int icon_water_nb=2130838821;
    public static final int icon_water_ncxyc=2130838822;
    public static final int icon_water_nj=2130838823;

    // The ten blank finals above take the values that ResourceIds.DrawableIds assigns to the same
    // drawables.
    static {
      _loan_fenritra_anim_list = ResourceIds.DrawableIds._loan_fenritra_anim_list;
      _loan_fenritra_pulldown_anim_list = ResourceIds.DrawableIds._loan_fenritra_pulldown_anim_list;
      _loan_forum_share_btn = ResourceIds.DrawableIds._loan_forum_share_btn;
      _loan_icon_action_bar_share = ResourceIds.DrawableIds._loan_icon_action_bar_share;
      _loan_icon_my_accumulation_bund_city_location = ResourceIds.DrawableIds._loan_icon_my_accumulation_bund_city_location;
      _loan_nav_btn_back = ResourceIds.DrawableIds._loan_nav_btn_back;
      _loan_top_nav_close_btn = ResourceIds.DrawableIds._loan_top_nav_close_btn;
      _loan_top_nav_close_btn_white = ResourceIds.DrawableIds._loan_top_nav_close_btn_white;
      ic_action_menus = ResourceIds.DrawableIds.ic_action_menus;
      ic_refresh = ResourceIds.DrawableIds.ic_refresh;
    }
  }

  /**
   * Holder of int constants, grouped by nested class and read only by field name. Every field
   * initialized with a literal is a compile-time constant, so javac copies its number into each
   * class that references it. Changing a value here does not reach callers until they are
   * recompiled.
   */
  /**
   * Each of the 351 fields is static final. Their literals use consecutive integers from
   * 2131427906 to 2131428256. In hex that range is 0x7F0B0242
   * to 0x7F0B03A0, so all of them share the upper 16 bits 0x7F0B. No two fields hold the same
   * value. Values rise with the character order of the full field names, not with the number
   * inside the name. For example, "_plugin_dimen_179_dip" comes before "_plugin_dimen_17_dip"
   * because '9' precedes '_'. So 179 gets 2131427916 and 17 gets 2131427917.
   */
  public static final class Dimen {
    /**
     * Its value of 2131427940 falls between 19 (2131427939) and 200 (2131427941). That matches
     * name order, where "1_" sorts after "19" and before "200".
     */
    public static final int _plugin_dimen_1_dip = 2131427940;

    /**
     * Under the same name order, "2_" sorts after "29", so this value sits between 29
     * (2131428050) and 300 (2131428052).
     */
    public static final int _plugin_dimen_2_dip = 2131428051;

    /**
     * Sits between 39 (2131428161) and 400 (2131428163), because "3_" sorts after "39".
     */
    public static final int _plugin_dimen_3_dip = 2131428162;

    /**
     * This is the lowest value in the class, 2131427906 (0x7F0B0242). 170 follows it at +1,
     * since "16_" sorts before "170".
     */
    public static final int _plugin_dimen_16_dip = 2131427906;

    /**
     * The _plugin_ entries sit far below the plain dimen_N_dip entries. For example,
     * _plugin_dimen_4_dip is 2131428273 while dimen_4_dip is 2131428774. They are separate
     * ids, and one cannot stand in for the other even where the names end in the same size.
     */
    public static final int _plugin_dimen_20_dip = 2131427951;

    public static final int _plugin_dimen_24_dip = 2131427995;

    public static final int _plugin_dimen_170_dip = 2131427907;

    public static final int _plugin_dimen_171_dip = 2131427908;

    public static final int _plugin_dimen_172_dip = 2131427909;

    public static final int _plugin_dimen_173_dip = 2131427910;

    public static final int _plugin_dimen_174_dip = 2131427911;

    public static final int _plugin_dimen_175_dip = 2131427912;

    public static final int _plugin_dimen_176_dip = 2131427913;

    public static final int _plugin_dimen_177_dip = 2131427914;

    public static final int _plugin_dimen_178_dip = 2131427915;

    public static final int _plugin_dimen_179_dip = 2131427916;

    /**
     * This field follows 179 both in position and in value (2131427916, then 2131427917),
     * because "179" sorts before "17_".
     */
    public static final int _plugin_dimen_17_dip = 2131427917;

    public static final int _plugin_dimen_180_dip = 2131427918;

    public static final int _plugin_dimen_181_dip = 2131427919;

    public static final int _plugin_dimen_182_dip = 2131427920;

    public static final int _plugin_dimen_183_dip = 2131427921;

    public static final int _plugin_dimen_184_dip = 2131427922;

    public static final int _plugin_dimen_185_dip = 2131427923;

    public static final int _plugin_dimen_186_dip = 2131427924;

    public static final int _plugin_dimen_187_dip = 2131427925;

    public static final int _plugin_dimen_188_dip = 2131427926;

    public static final int _plugin_dimen_189_dip = 2131427927;

    public static final int _plugin_dimen_18_dip = 2131427928;

    public static final int _plugin_dimen_190_dip = 2131427929;

    public static final int _plugin_dimen_191_dip = 2131427930;

    public static final int _plugin_dimen_192_dip = 2131427931;

    public static final int _plugin_dimen_193_dip = 2131427932;

    public static final int _plugin_dimen_194_dip = 2131427933;

    public static final int _plugin_dimen_195_dip = 2131427934;

    public static final int _plugin_dimen_196_dip = 2131427935;

    public static final int _plugin_dimen_197_dip = 2131427936;

    public static final int _plugin_dimen_198_dip = 2131427937;

    public static final int _plugin_dimen_199_dip = 2131427938;

    public static final int _plugin_dimen_19_dip = 2131427939;

    public static final int _plugin_dimen_200_dip = 2131427941;

    public static final int _plugin_dimen_201_dip = 2131427942;

    public static final int _plugin_dimen_202_dip = 2131427943;

    public static final int _plugin_dimen_203_dip = 2131427944;

    public static final int _plugin_dimen_204_dip = 2131427945;

    public static final int _plugin_dimen_205_dip = 2131427946;

    public static final int _plugin_dimen_206_dip = 2131427947;

    public static final int _plugin_dimen_207_dip = 2131427948;

    public static final int _plugin_dimen_208_dip = 2131427949;

    public static final int _plugin_dimen_209_dip = 2131427950;

    /**
     * 209 holds 2131427950 and this field holds 2131427952. _plugin_dimen_20_dip holds
     * 2131427951.
     */
    public static final int _plugin_dimen_210_dip = 2131427952;

    public static final int _plugin_dimen_211_dip = 2131427953;

    public static final int _plugin_dimen_212_dip = 2131427954;

    public static final int _plugin_dimen_213_dip = 2131427955;

    public static final int _plugin_dimen_214_dip = 2131427956;

    public static final int _plugin_dimen_215_dip = 2131427957;

    public static final int _plugin_dimen_216_dip = 2131427958;

    public static final int _plugin_dimen_217_dip = 2131427959;

    public static final int _plugin_dimen_218_dip = 2131427960;

    public static final int _plugin_dimen_219_dip = 2131427961;

    public static final int _plugin_dimen_21_dip = 2131427962;

    public static final int _plugin_dimen_220_dip = 2131427963;

    public static final int _plugin_dimen_221_dip = 2131427964;

    public static final int _plugin_dimen_222_dip = 2131427965;

    public static final int _plugin_dimen_223_dip = 2131427966;

    public static final int _plugin_dimen_224_dip = 2131427967;

    public static final int _plugin_dimen_225_dip = 2131427968;

    public static final int _plugin_dimen_226_dip = 2131427969;

    public static final int _plugin_dimen_227_dip = 2131427970;

    public static final int _plugin_dimen_228_dip = 2131427971;

    public static final int _plugin_dimen_229_dip = 2131427972;

    public static final int _plugin_dimen_22_dip = 2131427973;

    public static final int _plugin_dimen_230_dip = 2131427974;

    public static final int _plugin_dimen_231_dip = 2131427975;

    public static final int _plugin_dimen_232_dip = 2131427976;

    public static final int _plugin_dimen_233_dip = 2131427977;

    public static final int _plugin_dimen_234_dip = 2131427978;

    public static final int _plugin_dimen_235_dip = 2131427979;

    public static final int _plugin_dimen_236_dip = 2131427980;

    public static final int _plugin_dimen_237_dip = 2131427981;

    public static final int _plugin_dimen_238_dip = 2131427982;

    public static final int _plugin_dimen_239_dip = 2131427983;

    public static final int _plugin_dimen_23_dip = 2131427984;

    public static final int _plugin_dimen_240_dip = 2131427985;

    public static final int _plugin_dimen_241_dip = 2131427986;

    public static final int _plugin_dimen_242_dip = 2131427987;

    public static final int _plugin_dimen_243_dip = 2131427988;

    public static final int _plugin_dimen_244_dip = 2131427989;

    public static final int _plugin_dimen_245_dip = 2131427990;

    public static final int _plugin_dimen_246_dip = 2131427991;

    public static final int _plugin_dimen_247_dip = 2131427992;

    public static final int _plugin_dimen_248_dip = 2131427993;

    public static final int _plugin_dimen_249_dip = 2131427994;

    /**
     * This field is declared between 249 and 250, but its value of 2131428017 ranks it between
     * 269 (2131428016) and 270 (2131428018). Position in the source has no effect on a value.
     * Only the literal counts, and here it agrees with name order.
     */
    public static final int _plugin_dimen_26_dip = 2131428017;

    /**
     * 249 holds 2131427994 and this field holds 2131427996. _plugin_dimen_24_dip holds
     * 2131427995.
     */
    public static final int _plugin_dimen_250_dip = 2131427996;

    public static final int _plugin_dimen_251_dip = 2131427997;

    public static final int _plugin_dimen_252_dip = 2131427998;

    public static final int _plugin_dimen_253_dip = 2131427999;

    public static final int _plugin_dimen_254_dip = 2131428000;

    public static final int _plugin_dimen_255_dip = 2131428001;

    public static final int _plugin_dimen_256_dip = 2131428002;

    public static final int _plugin_dimen_257_dip = 2131428003;

    public static final int _plugin_dimen_258_dip = 2131428004;

    public static final int _plugin_dimen_259_dip = 2131428005;

    public static final int _plugin_dimen_25_dip = 2131428006;

    public static final int _plugin_dimen_260_dip = 2131428007;

    public static final int _plugin_dimen_261_dip = 2131428008;

    public static final int _plugin_dimen_262_dip = 2131428009;

    public static final int _plugin_dimen_263_dip = 2131428010;

    public static final int _plugin_dimen_264_dip = 2131428011;

    public static final int _plugin_dimen_265_dip = 2131428012;

    public static final int _plugin_dimen_266_dip = 2131428013;

    public static final int _plugin_dimen_267_dip = 2131428014;

    public static final int _plugin_dimen_268_dip = 2131428015;

    public static final int _plugin_dimen_269_dip = 2131428016;

    public static final int _plugin_dimen_270_dip = 2131428018;

    public static final int _plugin_dimen_271_dip = 2131428019;

    public static final int _plugin_dimen_272_dip = 2131428020;

    public static final int _plugin_dimen_273_dip = 2131428021;

    public static final int _plugin_dimen_274_dip = 2131428022;

    public static final int _plugin_dimen_275_dip = 2131428023;

    public static final int _plugin_dimen_276_dip = 2131428024;

    public static final int _plugin_dimen_277_dip = 2131428025;

    public static final int _plugin_dimen_278_dip = 2131428026;

    public static final int _plugin_dimen_279_dip = 2131428027;

    public static final int _plugin_dimen_27_dip = 2131428028;

    public static final int _plugin_dimen_280_dip = 2131428029;

    public static final int _plugin_dimen_281_dip = 2131428030;

    public static final int _plugin_dimen_282_dip = 2131428031;

    public static final int _plugin_dimen_283_dip = 2131428032;

    public static final int _plugin_dimen_284_dip = 2131428033;

    public static final int _plugin_dimen_285_dip = 2131428034;

    public static final int _plugin_dimen_286_dip = 2131428035;

    public static final int _plugin_dimen_287_dip = 2131428036;

    public static final int _plugin_dimen_288_dip = 2131428037;

    public static final int _plugin_dimen_289_dip = 2131428038;

    public static final int _plugin_dimen_28_dip = 2131428039;

    public static final int _plugin_dimen_290_dip = 2131428040;

    public static final int _plugin_dimen_291_dip = 2131428041;

    public static final int _plugin_dimen_292_dip = 2131428042;

    public static final int _plugin_dimen_293_dip = 2131428043;

    public static final int _plugin_dimen_294_dip = 2131428044;

    public static final int _plugin_dimen_295_dip = 2131428045;

    public static final int _plugin_dimen_296_dip = 2131428046;

    public static final int _plugin_dimen_297_dip = 2131428047;

    public static final int _plugin_dimen_298_dip = 2131428048;

    public static final int _plugin_dimen_299_dip = 2131428049;

    public static final int _plugin_dimen_29_dip = 2131428050;

    public static final int _plugin_dimen_300_dip = 2131428052;

    public static final int _plugin_dimen_301_dip = 2131428053;

    public static final int _plugin_dimen_302_dip = 2131428054;

    public static final int _plugin_dimen_303_dip = 2131428055;

    public static final int _plugin_dimen_304_dip = 2131428056;

    public static final int _plugin_dimen_305_dip = 2131428057;

    public static final int _plugin_dimen_306_dip = 2131428058;

    public static final int _plugin_dimen_307_dip = 2131428059;

    public static final int _plugin_dimen_308_dip = 2131428060;

    public static final int _plugin_dimen_309_dip = 2131428061;

    public static final int _plugin_dimen_30_dip = 2131428062;

    public static final int _plugin_dimen_310_dip = 2131428063;

    public static final int _plugin_dimen_311_dip = 2131428064;

    public static final int _plugin_dimen_312_dip = 2131428065;

    public static final int _plugin_dimen_313_dip = 2131428066;

    public static final int _plugin_dimen_314_dip = 2131428067;

    public static final int _plugin_dimen_315_dip = 2131428068;

    public static final int _plugin_dimen_316_dip = 2131428069;

    public static final int _plugin_dimen_317_dip = 2131428070;

    public static final int _plugin_dimen_318_dip = 2131428071;

    public static final int _plugin_dimen_319_dip = 2131428072;

    public static final int _plugin_dimen_31_dip = 2131428073;

    public static final int _plugin_dimen_320_dip = 2131428074;

    public static final int _plugin_dimen_321_dip = 2131428075;

    public static final int _plugin_dimen_322_dip = 2131428076;

    public static final int _plugin_dimen_323_dip = 2131428077;

    public static final int _plugin_dimen_324_dip = 2131428078;

    public static final int _plugin_dimen_325_dip = 2131428079;

    public static final int _plugin_dimen_326_dip = 2131428080;

    public static final int _plugin_dimen_327_dip = 2131428081;

    public static final int _plugin_dimen_328_dip = 2131428082;

    public static final int _plugin_dimen_329_dip = 2131428083;

    public static final int _plugin_dimen_32_dip = 2131428084;

    public static final int _plugin_dimen_330_dip = 2131428085;

    public static final int _plugin_dimen_331_dip = 2131428086;

    public static final int _plugin_dimen_332_dip = 2131428087;

    public static final int _plugin_dimen_333_dip = 2131428088;

    public static final int _plugin_dimen_334_dip = 2131428089;

    public static final int _plugin_dimen_335_dip = 2131428090;

    public static final int _plugin_dimen_336_dip = 2131428091;

    public static final int _plugin_dimen_337_dip = 2131428092;

    public static final int _plugin_dimen_338_dip = 2131428093;

    public static final int _plugin_dimen_339_dip = 2131428094;

    public static final int _plugin_dimen_33_dip = 2131428095;

    public static final int _plugin_dimen_340_dip = 2131428096;

    public static final int _plugin_dimen_341_dip = 2131428097;

    public static final int _plugin_dimen_342_dip = 2131428098;

    public static final int _plugin_dimen_343_dip = 2131428099;

    public static final int _plugin_dimen_344_dip = 2131428100;

    public static final int _plugin_dimen_345_dip = 2131428101;

    public static final int _plugin_dimen_346_dip = 2131428102;

    public static final int _plugin_dimen_347_dip = 2131428103;

    public static final int _plugin_dimen_348_dip = 2131428104;

    public static final int _plugin_dimen_349_dip = 2131428105;

    public static final int _plugin_dimen_34_dip = 2131428106;

    public static final int _plugin_dimen_350_dip = 2131428107;

    public static final int _plugin_dimen_351_dip = 2131428108;

    public static final int _plugin_dimen_352_dip = 2131428109;

    public static final int _plugin_dimen_353_dip = 2131428110;

    public static final int _plugin_dimen_354_dip = 2131428111;

    public static final int _plugin_dimen_355_dip = 2131428112;

    public static final int _plugin_dimen_356_dip = 2131428113;

    public static final int _plugin_dimen_357_dip = 2131428114;

    public static final int _plugin_dimen_358_dip = 2131428115;

    public static final int _plugin_dimen_359_dip = 2131428116;

    public static final int _plugin_dimen_35_dip = 2131428117;

    public static final int _plugin_dimen_360_dip = 2131428118;

    public static final int _plugin_dimen_361_dip = 2131428119;

    public static final int _plugin_dimen_362_dip = 2131428120;

    public static final int _plugin_dimen_363_dip = 2131428121;

    public static final int _plugin_dimen_364_dip = 2131428122;

    public static final int _plugin_dimen_365_dip = 2131428123;

    public static final int _plugin_dimen_366_dip = 2131428124;

    public static final int _plugin_dimen_367_dip = 2131428125;

    public static final int _plugin_dimen_368_dip = 2131428126;

    public static final int _plugin_dimen_369_dip = 2131428127;

    public static final int _plugin_dimen_36_dip = 2131428128;

    public static final int _plugin_dimen_370_dip = 2131428129;

    public static final int _plugin_dimen_371_dip = 2131428130;

    public static final int _plugin_dimen_372_dip = 2131428131;

    public static final int _plugin_dimen_373_dip = 2131428132;

    public static final int _plugin_dimen_374_dip = 2131428133;

    public static final int _plugin_dimen_375_dip = 2131428134;

    public static final int _plugin_dimen_376_dip = 2131428135;

    public static final int _plugin_dimen_377_dip = 2131428136;

    public static final int _plugin_dimen_378_dip = 2131428137;

    public static final int _plugin_dimen_379_dip = 2131428138;

    public static final int _plugin_dimen_37_dip = 2131428139;

    public static final int _plugin_dimen_380_dip = 2131428140;

    public static final int _plugin_dimen_381_dip = 2131428141;

    public static final int _plugin_dimen_382_dip = 2131428142;

    public static final int _plugin_dimen_383_dip = 2131428143;

    public static final int _plugin_dimen_384_dip = 2131428144;

    public static final int _plugin_dimen_385_dip = 2131428145;

    public static final int _plugin_dimen_386_dip = 2131428146;

    public static final int _plugin_dimen_387_dip = 2131428147;

    public static final int _plugin_dimen_388_dip = 2131428148;

    public static final int _plugin_dimen_389_dip = 2131428149;

    public static final int _plugin_dimen_38_dip = 2131428150;

    public static final int _plugin_dimen_390_dip = 2131428151;

    public static final int _plugin_dimen_391_dip = 2131428152;

    public static final int _plugin_dimen_392_dip = 2131428153;

    public static final int _plugin_dimen_393_dip = 2131428154;

    public static final int _plugin_dimen_394_dip = 2131428155;

    public static final int _plugin_dimen_395_dip = 2131428156;

    public static final int _plugin_dimen_396_dip = 2131428157;

    public static final int _plugin_dimen_397_dip = 2131428158;

    public static final int _plugin_dimen_398_dip = 2131428159;

    public static final int _plugin_dimen_399_dip = 2131428160;

    public static final int _plugin_dimen_39_dip = 2131428161;

    public static final int _plugin_dimen_400_dip = 2131428163;

    public static final int _plugin_dimen_401_dip = 2131428164;

    public static final int _plugin_dimen_402_dip = 2131428165;

    public static final int _plugin_dimen_403_dip = 2131428166;

    public static final int _plugin_dimen_404_dip = 2131428167;

    public static final int _plugin_dimen_405_dip = 2131428168;

    public static final int _plugin_dimen_406_dip = 2131428169;

    public static final int _plugin_dimen_407_dip = 2131428170;

    public static final int _plugin_dimen_408_dip = 2131428171;

    public static final int _plugin_dimen_409_dip = 2131428172;

    public static final int _plugin_dimen_40_dip = 2131428173;

    public static final int _plugin_dimen_410_dip = 2131428174;

    public static final int _plugin_dimen_411_dip = 2131428175;

    public static final int _plugin_dimen_412_dip = 2131428176;

    public static final int _plugin_dimen_413_dip = 2131428177;

    public static final int _plugin_dimen_414_dip = 2131428178;

    public static final int _plugin_dimen_415_dip = 2131428179;

    public static final int _plugin_dimen_416_dip = 2131428180;

    public static final int _plugin_dimen_417_dip = 2131428181;

    public static final int _plugin_dimen_418_dip = 2131428182;

    public static final int _plugin_dimen_419_dip = 2131428183;

    public static final int _plugin_dimen_41_dip = 2131428184;

    public static final int _plugin_dimen_420_dip = 2131428185;

    public static final int _plugin_dimen_421_dip = 2131428186;

    public static final int _plugin_dimen_422_dip = 2131428187;

    public static final int _plugin_dimen_423_dip = 2131428188;

    public static final int _plugin_dimen_424_dip = 2131428189;

    public static final int _plugin_dimen_425_dip = 2131428190;

    public static final int _plugin_dimen_426_dip = 2131428191;

    public static final int _plugin_dimen_427_dip = 2131428192;

    public static final int _plugin_dimen_428_dip = 2131428193;

    public static final int _plugin_dimen_429_dip = 2131428194;

    public static final int _plugin_dimen_42_dip = 2131428195;

    public static final int _plugin_dimen_430_dip = 2131428196;

    public static final int _plugin_dimen_431_dip = 2131428197;

    public static final int _plugin_dimen_432_dip = 2131428198;

    public static final int _plugin_dimen_433_dip = 2131428199;

    public static final int _plugin_dimen_434_dip = 2131428200;

    public static final int _plugin_dimen_435_dip = 2131428201;

    public static final int _plugin_dimen_436_dip = 2131428202;

    public static final int _plugin_dimen_437_dip = 2131428203;

    public static final int _plugin_dimen_438_dip = 2131428204;

    public static final int _plugin_dimen_439_dip = 2131428205;

    public static final int _plugin_dimen_43_dip = 2131428206;

    public static final int _plugin_dimen_440_dip = 2131428207;

    public static final int _plugin_dimen_441_dip = 2131428208;

    public static final int _plugin_dimen_442_dip = 2131428209;

    public static final int _plugin_dimen_443_dip = 2131428210;

    public static final int _plugin_dimen_444_dip = 2131428211;

    public static final int _plugin_dimen_445_dip = 2131428212;

    public static final int _plugin_dimen_446_dip = 2131428213;

    public static final int _plugin_dimen_447_dip = 2131428214;

    public static final int _plugin_dimen_448_dip = 2131428215;

    public static final int _plugin_dimen_449_dip = 2131428216;

    public static final int _plugin_dimen_44_dip = 2131428217;

    public static final int _plugin_dimen_450_dip = 2131428218;

    public static final int _plugin_dimen_451_dip = 2131428219;

    public static final int _plugin_dimen_452_dip = 2131428220;

    public static final int _plugin_dimen_453_dip = 2131428221;

    public static final int _plugin_dimen_454_dip = 2131428222;

    public static final int _plugin_dimen_455_dip = 2131428223;

    public static final int _plugin_dimen_456_dip = 2131428224;

    public static final int _plugin_dimen_457_dip = 2131428225;

    public static final int _plugin_dimen_458_dip = 2131428226;

    public static final int _plugin_dimen_459_dip = 2131428227;

    public static final int _plugin_dimen_45_dip = 2131428228;

    public static final int _plugin_dimen_460_dip = 2131428229;

    public static final int _plugin_dimen_461_dip = 2131428230;

    public static final int _plugin_dimen_462_dip = 2131428231;

    public static final int _plugin_dimen_463_dip = 2131428232;

    public static final int _plugin_dimen_464_dip = 2131428233;

    public static final int _plugin_dimen_465_dip = 2131428234;

    public static final int _plugin_dimen_466_dip = 2131428235;

    public static final int _plugin_dimen_467_dip = 2131428236;

    public static final int _plugin_dimen_468_dip = 2131428237;

    public static final int _plugin_dimen_469_dip = 2131428238;

    public static final int _plugin_dimen_46_dip = 2131428239;

    public static final int _plugin_dimen_470_dip = 2131428240;

    public static final int _plugin_dimen_471_dip = 2131428241;

    public static final int _plugin_dimen_472_dip = 2131428242;

    public static final int _plugin_dimen_473_dip = 2131428243;

    public static final int _plugin_dimen_474_dip = 2131428244;

    public static final int _plugin_dimen_475_dip = 2131428245;

    public static final int _plugin_dimen_476_dip = 2131428246;

    public static final int _plugin_dimen_477_dip = 2131428247;

    public static final int _plugin_dimen_478_dip = 2131428248;

    public static final int _plugin_dimen_479_dip = 2131428249;

    public static final int _plugin_dimen_47_dip = 2131428250;

    public static final int _plugin_dimen_480_dip = 2131428251;

    public static final int _plugin_dimen_481_dip = 2131428252;

    public static final int _plugin_dimen_482_dip = 2131428253;

    public static final int _plugin_dimen_483_dip = 2131428254;

    public static final int _plugin_dimen_484_dip = 2131428255;

    /**
     * This is the highest value in the class, 2131428256 (0x7F0B03A0). From 0x242 to 0x3A0 is
     * 928 - 578 = 350 steps, which gives 351 slots. The 351 literals fill all of them.
     */
    public static final int _plugin_dimen_485_dip = 2131428256;

    /**
     * Every field here is an int identifier, not a measurement. For example, dimen_100_dip holds
     * 2131428331, not 100, so the number in a field's name says nothing about the size it refers to.
     * Callers should pass these values along unchanged rather than compute with them.
     */
    /**
     * Fields are listed by name in string order, not by value. Names whose numbers differ in digit
     * count therefore interleave. _plugin_dimen_489_dip (2131428260) comes before
     * _plugin_dimen_48_dip (2131428261) because '_' sorts after '9'. Every field with an
     * initializer is a compile-time constant, so Java copies its value into each class that reads
     * it. Changing a number here only takes effect in readers that are recompiled; the others keep
     * the old value.
     */
    /**
     * Within this _plugin_dimen_ run, each name in sort order takes the next integer. For
     * example, 486 gets 2131428257 and 487 gets 2131428258.
     */
    public static final int _plugin_dimen_486_dip = 2131428257;
    public static final int _plugin_dimen_487_dip = 2131428258;
    public static final int _plugin_dimen_488_dip = 2131428259;
    public static final int _plugin_dimen_489_dip = 2131428260;
    /**
     * 48 follows 489 because of string order, so this entry is one above _plugin_dimen_489_dip
     * (2131428260) and one below _plugin_dimen_490_dip (2131428262).
     */
    public static final int _plugin_dimen_48_dip = 2131428261;
    public static final int _plugin_dimen_490_dip = 2131428262;
    public static final int _plugin_dimen_491_dip = 2131428263;
    public static final int _plugin_dimen_492_dip = 2131428264;
    public static final int _plugin_dimen_493_dip = 2131428265;
    public static final int _plugin_dimen_494_dip = 2131428266;
    public static final int _plugin_dimen_495_dip = 2131428267;
    public static final int _plugin_dimen_496_dip = 2131428268;
    public static final int _plugin_dimen_497_dip = 2131428269;
    public static final int _plugin_dimen_498_dip = 2131428270;
    public static final int _plugin_dimen_499_dip = 2131428271;
    public static final int _plugin_dimen_49_dip = 2131428272;
    public static final int _plugin_dimen_4_dip = 2131428273;
    public static final int _plugin_dimen_500_dip = 2131428274;
    public static final int _plugin_dimen_50_dip = 2131428275;
    public static final int _plugin_dimen_51_dip = 2131428276;
    public static final int _plugin_dimen_52_dip = 2131428277;
    public static final int _plugin_dimen_53_dip = 2131428278;
    public static final int _plugin_dimen_54_dip = 2131428279;
    public static final int _plugin_dimen_55_dip = 2131428280;
    public static final int _plugin_dimen_56_dip = 2131428281;
    public static final int _plugin_dimen_57_dip = 2131428282;
    public static final int _plugin_dimen_58_dip = 2131428283;
    public static final int _plugin_dimen_59_dip = 2131428284;
    public static final int _plugin_dimen_5_dip = 2131428285;
    public static final int _plugin_dimen_60_dip = 2131428286;
    public static final int _plugin_dimen_61_dip = 2131428287;
    public static final int _plugin_dimen_62_dip = 2131428288;
    public static final int _plugin_dimen_63_dip = 2131428289;
    public static final int _plugin_dimen_64_dip = 2131428290;
    public static final int _plugin_dimen_65_dip = 2131428291;
    public static final int _plugin_dimen_66_dip = 2131428292;
    public static final int _plugin_dimen_67_dip = 2131428293;
    public static final int _plugin_dimen_68_dip = 2131428294;
    public static final int _plugin_dimen_69_dip = 2131428295;
    public static final int _plugin_dimen_6_dip = 2131428296;
    public static final int _plugin_dimen_70_dip = 2131428297;
    public static final int _plugin_dimen_71_dip = 2131428298;
    public static final int _plugin_dimen_72_dip = 2131428299;
    public static final int _plugin_dimen_73_dip = 2131428300;
    public static final int _plugin_dimen_74_dip = 2131428301;
    public static final int _plugin_dimen_75_dip = 2131428302;
    public static final int _plugin_dimen_76_dip = 2131428303;
    public static final int _plugin_dimen_77_dip = 2131428304;
    public static final int _plugin_dimen_78_dip = 2131428305;
    public static final int _plugin_dimen_79_dip = 2131428306;
    public static final int _plugin_dimen_7_dip = 2131428307;
    public static final int _plugin_dimen_80_dip = 2131428308;
    public static final int _plugin_dimen_81_dip = 2131428309;
    public static final int _plugin_dimen_82_dip = 2131428310;
    public static final int _plugin_dimen_83_dip = 2131428311;
    public static final int _plugin_dimen_84_dip = 2131428312;
    public static final int _plugin_dimen_85_dip = 2131428313;
    public static final int _plugin_dimen_86_dip = 2131428314;
    public static final int _plugin_dimen_87_dip = 2131428315;
    public static final int _plugin_dimen_88_dip = 2131428316;
    public static final int _plugin_dimen_89_dip = 2131428317;
    public static final int _plugin_dimen_8_dip = 2131428318;
    public static final int _plugin_dimen_90_dip = 2131428319;
    public static final int _plugin_dimen_91_dip = 2131428320;
    public static final int _plugin_dimen_92_dip = 2131428321;
    public static final int _plugin_dimen_93_dip = 2131428322;
    public static final int _plugin_dimen_94_dip = 2131428323;
    public static final int _plugin_dimen_95_dip = 2131428324;
    public static final int _plugin_dimen_96_dip = 2131428325;
    public static final int _plugin_dimen_97_dip = 2131428326;
    public static final int _plugin_dimen_98_dip = 2131428327;
    public static final int _plugin_dimen_99_dip = 2131428328;
    public static final int _plugin_dimen_9_dip = 2131428329;
    /**
     * The value 2131428873 is far from its neighbours, 2131428329 on the line above and
     * 2131428330 below. From here on, fields next to each other in the listing need not hold
     * neighbouring values. Code must not derive one identifier by adding an offset to another.
     */
    public static final int _plugin_divider = 2131428873;
    /**
     * This value continues the run that ended at _plugin_dimen_9_dip (2131428329). The dimen_
     * run below then resumes at 2131428331.
     */
    public static final int _plugin_headview_marginTop = 2131428330;
    public static final int _plugin_title_bar_height = 2131428874;
    public static final int _plugin_top_view_status_bar_padding = 2131428858;
    /**
     * The abc_ fields take values from a different range than the _plugin_ and dimen_ runs.
     * This one is 2131428843, while _plugin_headview_marginTop is 2131428330. Their values are
     * not in name order either: this field is 2131428843, the next is 2131428844, and
     * abc_action_bar_default_height_material is 2131428832.
     */
    public static final int abc_action_bar_content_inset_material = 2131428843;
    public static final int abc_action_bar_content_inset_with_nav = 2131428844;
    public static final int abc_action_bar_default_height_material = 2131428832;
    public static final int abc_action_bar_default_padding_end_material = 2131428845;
    public static final int abc_action_bar_default_padding_start_material = 2131428846;
    public static final int abc_action_bar_elevation_material = 2131428875;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131428876;
    public static final int abc_action_bar_overflow_padding_end_material = 2131428877;
    public static final int abc_action_bar_overflow_padding_start_material = 2131428878;
    public static final int abc_action_bar_progress_bar_size = 2131428833;
    public static final int abc_action_bar_stacked_max_height = 2131428879;
    public static final int abc_action_bar_stacked_tab_max_width = 2131428880;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131428881;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131428882;
    public static final int abc_action_button_min_height_material = 2131428883;
    public static final int abc_action_button_min_width_material = 2131428884;
    public static final int abc_action_button_min_width_overflow_material = 2131428885;
    /**
     * At 2131427328 this is the lowest value in the class. It is 1557 below
     * abc_action_button_min_width_overflow_material (2131428885) on the line before. Even
     * within one name prefix, a later field may hold a much smaller value.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131427328;
    public static final int abc_button_inset_horizontal_material = 2131428886;
    public static final int abc_button_inset_vertical_material = 2131428887;
    public static final int abc_button_padding_horizontal_material = 2131428888;
    public static final int abc_button_padding_vertical_material = 2131428889;
    public static final int abc_cascading_menus_min_smallest_width = 2131428890;
    public static final int abc_config_prefDialogWidth = 2131428836;
    public static final int abc_control_corner_material = 2131428891;
    public static final int abc_control_inset_material = 2131428892;
    public static final int abc_control_padding_material = 2131428893;
    public static final int abc_dialog_fixed_height_major = 2131428837;
    public static final int abc_dialog_fixed_height_minor = 2131428838;
    public static final int abc_dialog_fixed_width_major = 2131428839;
    public static final int abc_dialog_fixed_width_minor = 2131428840;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131428894;
    public static final int abc_dialog_list_padding_top_no_title = 2131428895;
    public static final int abc_dialog_min_width_major = 2131428841;
    public static final int abc_dialog_min_width_minor = 2131428842;
    public static final int abc_dialog_padding_material = 2131428896;
    public static final int abc_dialog_padding_top_material = 2131428897;
    public static final int abc_dialog_title_divider_material = 2131428898;
    public static final int abc_disabled_alpha_material_dark = 2131428899;
    public static final int abc_disabled_alpha_material_light = 2131428900;
    public static final int abc_dropdownitem_icon_width = 2131428901;
    public static final int abc_dropdownitem_text_padding_left = 2131428902;
    public static final int abc_dropdownitem_text_padding_right = 2131428903;
    public static final int abc_edit_text_inset_bottom_material = 2131428904;
    public static final int abc_edit_text_inset_horizontal_material = 2131428905;
    public static final int abc_edit_text_inset_top_material = 2131428906;
    public static final int abc_floating_window_z = 2131428907;
    public static final int abc_list_item_padding_horizontal_material = 2131428908;
    public static final int abc_panel_menu_list_width = 2131428909;
    public static final int abc_progress_bar_height_material = 2131428910;
    public static final int abc_search_view_preferred_height = 2131428911;
    public static final int abc_search_view_preferred_width = 2131428912;
    public static final int abc_seekbar_track_background_height_material = 2131428913;
    public static final int abc_seekbar_track_progress_height_material = 2131428914;
    public static final int abc_select_dialog_padding_start_material = 2131428915;
    /**
     * The value 2131428856 stands apart from its neighbours (around 2131428915 to 2131428916).
     * Do not assume the abc_ values form a gapless block.
     */
    public static final int abc_switch_padding = 2131428856;
    public static final int abc_text_size_body_1_material = 2131428916;
    public static final int abc_text_size_body_2_material = 2131428917;
    public static final int abc_text_size_button_material = 2131428918;
    public static final int abc_text_size_caption_material = 2131428919;
    public static final int abc_text_size_display_1_material = 2131428920;
    public static final int abc_text_size_display_2_material = 2131428921;
    public static final int abc_text_size_display_3_material = 2131428922;
    public static final int abc_text_size_display_4_material = 2131428923;
    public static final int abc_text_size_headline_material = 2131428924;
    public static final int abc_text_size_large_material = 2131428925;
    public static final int abc_text_size_medium_material = 2131428926;
    public static final int abc_text_size_menu_header_material = 2131428927;
    public static final int abc_text_size_menu_material = 2131428928;
    public static final int abc_text_size_small_material = 2131428929;
    public static final int abc_text_size_subhead_material = 2131428930;
    /**
     * The two toolbar text sizes hold 2131428834 and 2131428835, well below the surrounding
     * abc_text_size_ values near 2131428930. This is another sign that value order does not
     * follow name order.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131428834;
    public static final int abc_text_size_title_material = 2131428931;
    public static final int abc_text_size_title_material_toolbar = 2131428835;
    /**
     * activity_horizontal_margin (2131428865) and activity_vertical_margin (2131428932) sit 67
     * apart despite adjacent names.
     */
    public static final int activity_horizontal_margin = 2131428865;
    public static final int activity_vertical_margin = 2131428932;
    public static final int anim_circle_indicator_height = 2131428933;
    public static final int buttontoast_hover = 2131428936;
    public static final int buttontoast_x_padding = 2131428859;
    public static final int cardtoast_margin = 2131428938;
    public static final int cardview_compat_inset_shadow = 2131428939;
    public static final int cardview_default_elevation = 2131428940;
    public static final int cardview_default_radius = 2131428941;
    public static final int cb_title_bar_height = 2131428942;
    public static final int compat_button_inset_horizontal_material = 2131428946;
    public static final int compat_button_inset_vertical_material = 2131428947;
    public static final int compat_button_padding_horizontal_material = 2131428948;
    public static final int compat_button_padding_vertical_material = 2131428949;
    public static final int compat_control_corner_material = 2131428950;
    /**
     * The cube_mints_ and default_circle_indicator_ values step by one within each pair.
     * Between the pairs there is a gap: 2131428953 is followed by 2131428955.
     */
    public static final int cube_mints_content_view_padding = 2131428952;
    public static final int cube_mints_header_height = 2131428953;
    public static final int default_circle_indicator_radius = 2131428955;
    public static final int default_circle_indicator_stroke_width = 2131428956;
    public static final int design_appbar_elevation = 2131428962;
    public static final int design_bottom_navigation_active_item_max_width = 2131428963;
    public static final int design_bottom_navigation_active_text_size = 2131428964;
    public static final int design_bottom_navigation_elevation = 2131428965;
    public static final int design_bottom_navigation_height = 2131428966;
    public static final int design_bottom_navigation_item_max_width = 2131428967;
    public static final int design_bottom_navigation_item_min_width = 2131428968;
    public static final int design_bottom_navigation_margin = 2131428969;
    public static final int design_bottom_navigation_shadow_height = 2131428970;
    public static final int design_bottom_navigation_text_size = 2131428971;
    public static final int design_bottom_sheet_modal_elevation = 2131428972;
    public static final int design_bottom_sheet_peek_height_min = 2131428973;
    public static final int design_fab_border_width = 2131428974;
    public static final int design_fab_elevation = 2131428975;
    public static final int design_fab_image_size = 2131428976;
    public static final int design_fab_size_mini = 2131428977;
    public static final int design_fab_size_normal = 2131428978;
    public static final int design_fab_translation_z_pressed = 2131428979;
    public static final int design_navigation_elevation = 2131428980;
    public static final int design_navigation_icon_padding = 2131428981;
    public static final int design_navigation_icon_size = 2131428982;
    public static final int design_navigation_max_width = 2131428847;
    public static final int design_navigation_padding_bottom = 2131428983;
    public static final int design_navigation_separator_vertical_padding = 2131428984;
    public static final int design_snackbar_action_inline_max_width = 2131428848;
    public static final int design_snackbar_background_corner_radius = 2131428849;
    public static final int design_snackbar_elevation = 2131428985;
    public static final int design_snackbar_extra_spacing_horizontal = 2131428850;
    public static final int design_snackbar_max_width = 2131428851;
    public static final int design_snackbar_min_width = 2131428852;
    public static final int design_snackbar_padding_horizontal = 2131428986;
    public static final int design_snackbar_padding_vertical = 2131428987;
    public static final int design_snackbar_padding_vertical_2lines = 2131428853;
    public static final int design_snackbar_text_size = 2131428988;
    public static final int design_tab_max_width = 2131428989;
    public static final int design_tab_scrollable_min_width = 2131428854;
    public static final int design_tab_text_size = 2131428990;
    public static final int design_tab_text_size_2line = 2131428991;
    /**
     * The dimen_ run, without the leading underscore, is separate from the _plugin_dimen_ run.
     * Its values continue right after _plugin_headview_marginTop (2131428330). A dimen_ field
     * and the _plugin_dimen_ field with the same number hold different identifiers, so the two
     * cannot be swapped.
     */
    public static final int dimen_100_dip = 2131428331;
    public static final int dimen_101_dip = 2131428332;
    public static final int dimen_102_dip = 2131428333;
    public static final int dimen_103_dip = 2131428334;
    public static final int dimen_104_dip = 2131428335;
    public static final int dimen_105_dip = 2131428336;
    public static final int dimen_106_dip = 2131428337;
    public static final int dimen_107_dip = 2131428338;
    public static final int dimen_108_dip = 2131428339;
    public static final int dimen_109_dip = 2131428340;
    /**
     * String order places dimen_10_dip after dimen_109_dip (2131428340). Its value,
     * 2131428341, is therefore larger than that of dimen_100_dip (2131428331) even though its
     * name carries a smaller number. Comparing these identifiers does not compare the sizes
     * they stand for.
     */
    public static final int dimen_10_dip = 2131428341;
    public static final int dimen_110_dip = 2131428342;
    public static final int dimen_111_dip = 2131428343;
    public static final int dimen_112_dip = 2131428344;
    public static final int dimen_113_dip = 2131428345;
    public static final int dimen_114_dip = 2131428346;
    public static final int dimen_115_dip = 2131428347;
    public static final int dimen_116_dip = 2131428348;
    public static final int dimen_117_dip = 2131428349;
    public static final int dimen_118_dip = 2131428350;
    public static final int dimen_119_dip = 2131428351;
    /**
     * The same pattern repeats at every decade: dimen_11_dip (2131428352) follows
     * dimen_119_dip (2131428351) rather than dimen_10_dip.
     */
    public static final int dimen_11_dip = 2131428352;
    public static final int dimen_120_dip = 2131428353;
    public static final int dimen_121_dip = 2131428354;
    public static final int dimen_122_dip = 2131428355;
    public static final int dimen_123_dip = 2131428356;
    public static final int dimen_124_dip = 2131428357;
    public static final int dimen_125_dip = 2131428358;
    public static final int dimen_126_dip = 2131428359;
    public static final int dimen_127_dip = 2131428360;
    public static final int dimen_128_dip = 2131428361;
    public static final int dimen_129_dip = 2131428362;
    public static final int dimen_12_dip = 2131428363;
    public static final int dimen_130_dip = 2131428364;
    public static final int dimen_131_dip = 2131428365;
    public static final int dimen_132_dip = 2131428366;
    public static final int dimen_133_dip = 2131428367;
    public static final int dimen_134_dip = 2131428368;
    public static final int dimen_135_dip = 2131428369;
    public static final int dimen_136_dip = 2131428370;
    public static final int dimen_137_dip = 2131428371;
    public static final int dimen_138_dip = 2131428372;
    public static final int dimen_139_dip = 2131428373;
    public static final int dimen_13_dip = 2131428374;
    public static final int dimen_140_dip = 2131428375;
    public static final int dimen_141_dip = 2131428376;
    public static final int dimen_142_dip = 2131428377;
    public static final int dimen_143_dip = 2131428378;
    public static final int dimen_144_dip = 2131428379;
    public static final int dimen_145_dip = 2131428380;
    public static final int dimen_146_dip = 2131428381;
    public static final int dimen_147_dip = 2131428382;
    public static final int dimen_148_dip = 2131428383;
    public static final int dimen_149_dip = 2131428384;
    public static final int dimen_14_dip = 2131428385;
    public static final int dimen_150_dip = 2131428386;
    public static final int dimen_151_dip = 2131428387;
    public static final int dimen_152_dip = 2131428388;
    public static final int dimen_153_dip = 2131428389;
    public static final int dimen_154_dip = 2131428390;
    public static final int dimen_155_dip = 2131428391;
    public static final int dimen_156_dip = 2131428392;
    public static final int dimen_157_dip = 2131428393;
    public static final int dimen_158_dip = 2131428394;
    public static final int dimen_159_dip = 2131428395;
    public static final int dimen_15_dip = 2131428396;
    public static final int dimen_160_dip = 2131428397;
    public static final int dimen_161_dip = 2131428398;
    public static final int dimen_162_dip = 2131428399;
    public static final int dimen_163_dip = 2131428400;
    public static final int dimen_164_dip = 2131428401;
    public static final int dimen_165_dip = 2131428402;
    public static final int dimen_166_dip = 2131428403;
    public static final int dimen_167_dip = 2131428404;
    public static final int dimen_168_dip = 2131428405;
    public static final int dimen_169_dip = 2131428406;
    public static final int dimen_16_dip = 2131428407;
    public static final int dimen_170_dip = 2131428408;
    public static final int dimen_171_dip = 2131428409;
    public static final int dimen_172_dip = 2131428410;
    public static final int dimen_173_dip = 2131428411;
    public static final int dimen_174_dip = 2131428412;
    public static final int dimen_175_dip = 2131428413;
    public static final int dimen_176_dip = 2131428414;
    public static final int dimen_177_dip = 2131428415;
    public static final int dimen_178_dip = 2131428416;
    public static final int dimen_179_dip = 2131428417;
    public static final int dimen_17_dip = 2131428418;
    public static final int dimen_180_dip = 2131428419;
    public static final int dimen_181_dip = 2131428420;
    public static final int dimen_182_dip = 2131428421;
    public static final int dimen_183_dip = 2131428422;
    public static final int dimen_184_dip = 2131428423;
    public static final int dimen_185_dip = 2131428424;
    public static final int dimen_186_dip = 2131428425;
    public static final int dimen_187_dip = 2131428426;
    public static final int dimen_188_dip = 2131428427;
    public static final int dimen_189_dip = 2131428428;
    public static final int dimen_18_dip = 2131428429;
    public static final int dimen_190_dip = 2131428430;
    public static final int dimen_191_dip = 2131428431;
    public static final int dimen_192_dip = 2131428432;
    public static final int dimen_193_dip = 2131428433;
    public static final int dimen_194_dip = 2131428434;
    public static final int dimen_195_dip = 2131428435;
    public static final int dimen_196_dip = 2131428436;
    public static final int dimen_197_dip = 2131428437;
    public static final int dimen_198_dip = 2131428438;
    public static final int dimen_199_dip = 2131428439;
    public static final int dimen_19_dip = 2131428440;
    /**
     * dimen_1_dip (2131428441) falls between dimen_19_dip (2131428440) and dimen_200_dip
     * (2131428442). This is where the shortest name lands in string order, not at the start of
     * the run.
     */
    public static final int dimen_1_dip = 2131428441;
    /**
     * dimen_200_dip starts the 2xx block right after dimen_1_dip. From here the values again
     * rise by one per name until dimen_262_dip (2131428510). Each two-digit name, such as
     * dimen_20_dip (2131428452), falls after the 2x9 entry that precedes it.
     */
    public static final int dimen_200_dip = 2131428442;
    public static final int dimen_201_dip = 2131428443;
    public static final int dimen_202_dip = 2131428444;
    public static final int dimen_203_dip = 2131428445;
    public static final int dimen_204_dip = 2131428446;
    public static final int dimen_205_dip = 2131428447;
    public static final int dimen_206_dip = 2131428448;
    public static final int dimen_207_dip = 2131428449;
    public static final int dimen_208_dip = 2131428450;
    public static final int dimen_209_dip = 2131428451;
    public static final int dimen_20_dip = 2131428452;
    public static final int dimen_210_dip = 2131428453;
    public static final int dimen_211_dip = 2131428454;
    public static final int dimen_212_dip = 2131428455;
    public static final int dimen_213_dip = 2131428456;
    public static final int dimen_214_dip = 2131428457;
    public static final int dimen_215_dip = 2131428458;
    public static final int dimen_216_dip = 2131428459;
    public static final int dimen_217_dip = 2131428460;
    public static final int dimen_218_dip = 2131428461;
    public static final int dimen_219_dip = 2131428462;
    public static final int dimen_21_dip = 2131428463;
    public static final int dimen_220_dip = 2131428464;
    public static final int dimen_221_dip = 2131428465;
    public static final int dimen_222_dip = 2131428466;
    public static final int dimen_223_dip = 2131428467;
    public static final int dimen_224_dip = 2131428468;
    public static final int dimen_225_dip = 2131428469;
    public static final int dimen_226_dip = 2131428470;
    public static final int dimen_227_dip = 2131428471;
    public static final int dimen_228_dip = 2131428472;
    public static final int dimen_229_dip = 2131428473;
    public static final int dimen_22_dip = 2131428474;
    public static final int dimen_230_dip = 2131428475;
    public static final int dimen_231_dip = 2131428476;
    public static final int dimen_232_dip = 2131428477;
    public static final int dimen_233_dip = 2131428478;
    public static final int dimen_234_dip = 2131428479;
    public static final int dimen_235_dip = 2131428480;
    public static final int dimen_236_dip = 2131428481;
    public static final int dimen_237_dip = 2131428482;
    public static final int dimen_238_dip = 2131428483;
    public static final int dimen_239_dip = 2131428484;
    public static final int dimen_23_dip = 2131428485;
    public static final int dimen_240_dip = 2131428486;
    public static final int dimen_241_dip = 2131428487;
    public static final int dimen_242_dip = 2131428488;
    public static final int dimen_243_dip = 2131428489;
    public static final int dimen_244_dip = 2131428490;
    public static final int dimen_245_dip = 2131428491;
    public static final int dimen_246_dip = 2131428492;
    public static final int dimen_247_dip = 2131428493;
    public static final int dimen_248_dip = 2131428494;
    public static final int dimen_249_dip = 2131428495;
    public static final int dimen_24_dip = 2131428496;
    public static final int dimen_250_dip = 2131428497;
    public static final int dimen_251_dip = 2131428498;
    public static final int dimen_252_dip = 2131428499;
    public static final int dimen_253_dip = 2131428500;
    public static final int dimen_254_dip = 2131428501;
    public static final int dimen_255_dip = 2131428502;
    public static final int dimen_256_dip = 2131428503;
    public static final int dimen_257_dip = 2131428504;
    public static final int dimen_258_dip = 2131428505;
    public static final int dimen_259_dip = 2131428506;
    public static final int dimen_25_dip = 2131428507;
    public static final int dimen_260_dip = 2131428508;
    public static final int dimen_261_dip = 2131428509;
    public static final int dimen_262_dip = 2131428510;

    /**
     * Holds integer identifiers for dimension entries, grouped in the nested Dimen class. Every field
     * is a static final int with a literal initializer, which makes it a compile-time constant. Java
     * copies such constants into each class that reads them, so changing a number here has no effect
     * on an already compiled caller until that caller is rebuilt too.
     */
    /**
     * Each value is an identifier, not a measurement. dimen_20_dip is 2131427951, not 20, so
     * passing a field straight to code that expects a pixel or dip size would use the identifier
     * as the size. The actual size has to be looked up from the resources with this id. The number
     * in a name is also the only link between name and size that this class shows.
     */
    /**
     * Despite the "alpha" in these names, they are declared here exactly like the size
     * entries: as plain int ids. This class records no difference in value type.
     */
    public static final int disabled_alpha_material_dark = 2131428992;
    public static final int disabled_alpha_material_light = 2131428993;
    /**
     * The dimen_N_dip ids follow the character order of their names, not numeric order.
     * Because '9' sorts before '_', dimen_299_dip (…550) comes before dimen_29_dip (…551),
     * which comes before dimen_2_dip (…552), and dimen_300_dip (…553) follows. Code must never
     * assume a larger N has a larger id.
     */
    public static final int dimen_2_dip = 2131428552;
    /**
     * dimen_3_dip is 2131428663, which falls between dimen_39_dip (…662) and dimen_400_dip
     * (…664). This is the same name-order rule as dimen_2_dip.
     */
    public static final int dimen_3_dip = 2131428663;
    /**
     * dimen_4_dip is 2131428774, which falls between dimen_49_dip (…773) and dimen_500_dip
     * (…775). Stepping from dimen_4_dip to dimen_5_dip by adding a fixed offset would
     * therefore land on an unrelated entry.
     */
    public static final int dimen_4_dip = 2131428774;
    public static final int dimen_5_dip = 2131428786;
    public static final int dimen_6_dip = 2131428797;
    public static final int dimen_7_dip = 2131428808;
    public static final int dimen_8_dip = 2131428819;
    public static final int dimen_9_dip = 2131428830;
    /**
     * dimen_26_dip through dimen_29_dip carry lower ids than dimen_2_dip. In name order they
     * sort among the dimen_26x_dip to dimen_29x_dip entries: dimen_269_dip is …517,
     * dimen_26_dip is …518 and dimen_270_dip is …519.
     */
    public static final int dimen_26_dip = 2131428518;
    public static final int dimen_27_dip = 2131428529;
    public static final int dimen_28_dip = 2131428540;
    public static final int dimen_29_dip = 2131428551;
    public static final int dimen_30_dip = 2131428563;
    public static final int dimen_31_dip = 2131428574;
    public static final int dimen_32_dip = 2131428585;
    public static final int dimen_33_dip = 2131428596;
    public static final int dimen_34_dip = 2131428607;
    public static final int dimen_35_dip = 2131428618;
    public static final int dimen_36_dip = 2131428629;
    public static final int dimen_37_dip = 2131428640;
    public static final int dimen_38_dip = 2131428651;
    public static final int dimen_39_dip = 2131428662;
    public static final int dimen_40_dip = 2131428674;
    public static final int dimen_41_dip = 2131428685;
    public static final int dimen_42_dip = 2131428696;
    public static final int dimen_43_dip = 2131428707;
    public static final int dimen_44_dip = 2131428718;
    public static final int dimen_45_dip = 2131428729;
    public static final int dimen_46_dip = 2131428740;
    public static final int dimen_47_dip = 2131428751;
    public static final int dimen_48_dip = 2131428762;
    public static final int dimen_49_dip = 2131428773;
    /**
     * From dimen_50_dip on, consecutive two-digit sizes mostly differ by 1. dimen_50_dip is
     * …776 and dimen_51_dip is …777. Each jump of 2, such as dimen_59_dip …785 to dimen_60_dip
     * …787, is where a single-digit name like dimen_5_dip (…786) falls in name order.
     * Arithmetic over these ids has to skip those slots.
     */
    public static final int dimen_50_dip = 2131428776;
    public static final int dimen_51_dip = 2131428777;
    public static final int dimen_52_dip = 2131428778;
    public static final int dimen_53_dip = 2131428779;
    public static final int dimen_54_dip = 2131428780;
    public static final int dimen_55_dip = 2131428781;
    public static final int dimen_56_dip = 2131428782;
    public static final int dimen_57_dip = 2131428783;
    public static final int dimen_58_dip = 2131428784;
    public static final int dimen_59_dip = 2131428785;
    public static final int dimen_60_dip = 2131428787;
    public static final int dimen_61_dip = 2131428788;
    public static final int dimen_62_dip = 2131428789;
    public static final int dimen_63_dip = 2131428790;
    public static final int dimen_64_dip = 2131428791;
    public static final int dimen_65_dip = 2131428792;
    public static final int dimen_66_dip = 2131428793;
    public static final int dimen_67_dip = 2131428794;
    public static final int dimen_68_dip = 2131428795;
    public static final int dimen_69_dip = 2131428796;
    public static final int dimen_70_dip = 2131428798;
    public static final int dimen_71_dip = 2131428799;
    public static final int dimen_72_dip = 2131428800;
    public static final int dimen_73_dip = 2131428801;
    public static final int dimen_74_dip = 2131428802;
    public static final int dimen_75_dip = 2131428803;
    public static final int dimen_76_dip = 2131428804;
    public static final int dimen_77_dip = 2131428805;
    public static final int dimen_78_dip = 2131428806;
    public static final int dimen_79_dip = 2131428807;
    public static final int dimen_80_dip = 2131428809;
    public static final int dimen_81_dip = 2131428810;
    public static final int dimen_82_dip = 2131428811;
    public static final int dimen_83_dip = 2131428812;
    public static final int dimen_84_dip = 2131428813;
    public static final int dimen_85_dip = 2131428814;
    public static final int dimen_86_dip = 2131428815;
    public static final int dimen_87_dip = 2131428816;
    public static final int dimen_88_dip = 2131428817;
    public static final int dimen_89_dip = 2131428818;
    public static final int dimen_90_dip = 2131428820;
    public static final int dimen_91_dip = 2131428821;
    public static final int dimen_92_dip = 2131428822;
    public static final int dimen_93_dip = 2131428823;
    public static final int dimen_94_dip = 2131428824;
    public static final int dimen_95_dip = 2131428825;
    public static final int dimen_96_dip = 2131428826;
    public static final int dimen_97_dip = 2131428827;
    public static final int dimen_98_dip = 2131428828;
    public static final int dimen_99_dip = 2131428829;
    /**
     * Within each block of ten, the three-digit ids rise by 1. The block breaks after N9,
     * where the matching two-digit name fits in: dimen_269_dip …517, then dimen_26_dip …518,
     * then dimen_270_dip …519. Index math from one end of the list to the other does not hold.
     */
    public static final int dimen_263_dip = 2131428511;
    public static final int dimen_264_dip = 2131428512;
    public static final int dimen_265_dip = 2131428513;
    public static final int dimen_266_dip = 2131428514;
    public static final int dimen_267_dip = 2131428515;
    public static final int dimen_268_dip = 2131428516;
    public static final int dimen_269_dip = 2131428517;
    public static final int dimen_270_dip = 2131428519;
    public static final int dimen_271_dip = 2131428520;
    public static final int dimen_272_dip = 2131428521;
    public static final int dimen_273_dip = 2131428522;
    public static final int dimen_274_dip = 2131428523;
    public static final int dimen_275_dip = 2131428524;
    public static final int dimen_276_dip = 2131428525;
    public static final int dimen_277_dip = 2131428526;
    public static final int dimen_278_dip = 2131428527;
    public static final int dimen_279_dip = 2131428528;
    public static final int dimen_280_dip = 2131428530;
    public static final int dimen_281_dip = 2131428531;
    public static final int dimen_282_dip = 2131428532;
    public static final int dimen_283_dip = 2131428533;
    public static final int dimen_284_dip = 2131428534;
    public static final int dimen_285_dip = 2131428535;
    public static final int dimen_286_dip = 2131428536;
    public static final int dimen_287_dip = 2131428537;
    public static final int dimen_288_dip = 2131428538;
    public static final int dimen_289_dip = 2131428539;
    public static final int dimen_290_dip = 2131428541;
    public static final int dimen_291_dip = 2131428542;
    public static final int dimen_292_dip = 2131428543;
    public static final int dimen_293_dip = 2131428544;
    public static final int dimen_294_dip = 2131428545;
    public static final int dimen_295_dip = 2131428546;
    public static final int dimen_296_dip = 2131428547;
    public static final int dimen_297_dip = 2131428548;
    public static final int dimen_298_dip = 2131428549;
    public static final int dimen_299_dip = 2131428550;
    /**
     * dimen_300_dip is …553, one above dimen_2_dip (…552). The 300s start right after the last
     * name that begins with "dimen_2".
     */
    public static final int dimen_300_dip = 2131428553;
    public static final int dimen_301_dip = 2131428554;
    public static final int dimen_302_dip = 2131428555;
    public static final int dimen_303_dip = 2131428556;
    public static final int dimen_304_dip = 2131428557;
    public static final int dimen_305_dip = 2131428558;
    public static final int dimen_306_dip = 2131428559;
    public static final int dimen_307_dip = 2131428560;
    public static final int dimen_308_dip = 2131428561;
    public static final int dimen_309_dip = 2131428562;
    public static final int dimen_310_dip = 2131428564;
    public static final int dimen_311_dip = 2131428565;
    public static final int dimen_312_dip = 2131428566;
    public static final int dimen_313_dip = 2131428567;
    public static final int dimen_314_dip = 2131428568;
    public static final int dimen_315_dip = 2131428569;
    public static final int dimen_316_dip = 2131428570;
    public static final int dimen_317_dip = 2131428571;
    public static final int dimen_318_dip = 2131428572;
    public static final int dimen_319_dip = 2131428573;
    public static final int dimen_320_dip = 2131428575;
    public static final int dimen_321_dip = 2131428576;
    public static final int dimen_322_dip = 2131428577;
    public static final int dimen_323_dip = 2131428578;
    public static final int dimen_324_dip = 2131428579;
    public static final int dimen_325_dip = 2131428580;
    public static final int dimen_326_dip = 2131428581;
    public static final int dimen_327_dip = 2131428582;
    public static final int dimen_328_dip = 2131428583;
    public static final int dimen_329_dip = 2131428584;
    public static final int dimen_330_dip = 2131428586;
    public static final int dimen_331_dip = 2131428587;
    public static final int dimen_332_dip = 2131428588;
    public static final int dimen_333_dip = 2131428589;
    public static final int dimen_334_dip = 2131428590;
    public static final int dimen_335_dip = 2131428591;
    public static final int dimen_336_dip = 2131428592;
    public static final int dimen_337_dip = 2131428593;
    public static final int dimen_338_dip = 2131428594;
    public static final int dimen_339_dip = 2131428595;
    public static final int dimen_340_dip = 2131428597;
    public static final int dimen_341_dip = 2131428598;
    public static final int dimen_342_dip = 2131428599;
    public static final int dimen_343_dip = 2131428600;
    public static final int dimen_344_dip = 2131428601;
    public static final int dimen_345_dip = 2131428602;
    public static final int dimen_346_dip = 2131428603;
    public static final int dimen_347_dip = 2131428604;
    public static final int dimen_348_dip = 2131428605;
    public static final int dimen_349_dip = 2131428606;
    public static final int dimen_350_dip = 2131428608;
    public static final int dimen_351_dip = 2131428609;
    public static final int dimen_352_dip = 2131428610;
    public static final int dimen_353_dip = 2131428611;
    public static final int dimen_354_dip = 2131428612;
    public static final int dimen_355_dip = 2131428613;
    public static final int dimen_356_dip = 2131428614;
    public static final int dimen_357_dip = 2131428615;
    public static final int dimen_358_dip = 2131428616;
    public static final int dimen_359_dip = 2131428617;
    public static final int dimen_360_dip = 2131428619;
    public static final int dimen_361_dip = 2131428620;
    public static final int dimen_362_dip = 2131428621;
    public static final int dimen_363_dip = 2131428622;
    public static final int dimen_364_dip = 2131428623;
    public static final int dimen_365_dip = 2131428624;
    public static final int dimen_366_dip = 2131428625;
    public static final int dimen_367_dip = 2131428626;
    public static final int dimen_368_dip = 2131428627;
    public static final int dimen_369_dip = 2131428628;
    public static final int dimen_370_dip = 2131428630;
    public static final int dimen_371_dip = 2131428631;
    public static final int dimen_372_dip = 2131428632;
    public static final int dimen_373_dip = 2131428633;
    public static final int dimen_374_dip = 2131428634;
    public static final int dimen_375_dip = 2131428635;
    public static final int dimen_376_dip = 2131428636;
    public static final int dimen_377_dip = 2131428637;
    public static final int dimen_378_dip = 2131428638;
    public static final int dimen_379_dip = 2131428639;
    public static final int dimen_380_dip = 2131428641;
    public static final int dimen_381_dip = 2131428642;
    public static final int dimen_382_dip = 2131428643;
    public static final int dimen_383_dip = 2131428644;
    public static final int dimen_384_dip = 2131428645;
    public static final int dimen_385_dip = 2131428646;
    public static final int dimen_386_dip = 2131428647;
    public static final int dimen_387_dip = 2131428648;
    public static final int dimen_388_dip = 2131428649;
    public static final int dimen_389_dip = 2131428650;
    public static final int dimen_390_dip = 2131428652;
    public static final int dimen_391_dip = 2131428653;
    public static final int dimen_392_dip = 2131428654;
    public static final int dimen_393_dip = 2131428655;
    public static final int dimen_394_dip = 2131428656;
    public static final int dimen_395_dip = 2131428657;
    public static final int dimen_396_dip = 2131428658;
    public static final int dimen_397_dip = 2131428659;
    public static final int dimen_398_dip = 2131428660;
    public static final int dimen_399_dip = 2131428661;
    public static final int dimen_400_dip = 2131428664;
    public static final int dimen_401_dip = 2131428665;
    public static final int dimen_402_dip = 2131428666;
    public static final int dimen_403_dip = 2131428667;
    public static final int dimen_404_dip = 2131428668;
    public static final int dimen_405_dip = 2131428669;
    public static final int dimen_406_dip = 2131428670;
    public static final int dimen_407_dip = 2131428671;
    public static final int dimen_408_dip = 2131428672;
    public static final int dimen_409_dip = 2131428673;
    public static final int dimen_410_dip = 2131428675;
    public static final int dimen_411_dip = 2131428676;
    public static final int dimen_412_dip = 2131428677;
    public static final int dimen_413_dip = 2131428678;
    public static final int dimen_414_dip = 2131428679;
    public static final int dimen_415_dip = 2131428680;
    public static final int dimen_416_dip = 2131428681;
    public static final int dimen_417_dip = 2131428682;
    public static final int dimen_418_dip = 2131428683;
    public static final int dimen_419_dip = 2131428684;
    public static final int dimen_420_dip = 2131428686;
    public static final int dimen_421_dip = 2131428687;
    public static final int dimen_422_dip = 2131428688;
    public static final int dimen_423_dip = 2131428689;
    public static final int dimen_424_dip = 2131428690;
    public static final int dimen_425_dip = 2131428691;
    public static final int dimen_426_dip = 2131428692;
    public static final int dimen_427_dip = 2131428693;
    public static final int dimen_428_dip = 2131428694;
    public static final int dimen_429_dip = 2131428695;
    public static final int dimen_430_dip = 2131428697;
    public static final int dimen_431_dip = 2131428698;
    public static final int dimen_432_dip = 2131428699;
    public static final int dimen_433_dip = 2131428700;
    public static final int dimen_434_dip = 2131428701;
    public static final int dimen_435_dip = 2131428702;
    public static final int dimen_436_dip = 2131428703;
    public static final int dimen_437_dip = 2131428704;
    public static final int dimen_438_dip = 2131428705;
    public static final int dimen_439_dip = 2131428706;
    public static final int dimen_440_dip = 2131428708;
    public static final int dimen_441_dip = 2131428709;
    public static final int dimen_442_dip = 2131428710;
    public static final int dimen_443_dip = 2131428711;
    public static final int dimen_444_dip = 2131428712;
    public static final int dimen_445_dip = 2131428713;
    public static final int dimen_446_dip = 2131428714;
    public static final int dimen_447_dip = 2131428715;
    public static final int dimen_448_dip = 2131428716;
    public static final int dimen_449_dip = 2131428717;
    public static final int dimen_450_dip = 2131428719;
    public static final int dimen_451_dip = 2131428720;
    public static final int dimen_452_dip = 2131428721;
    public static final int dimen_453_dip = 2131428722;
    public static final int dimen_454_dip = 2131428723;
    public static final int dimen_455_dip = 2131428724;
    public static final int dimen_456_dip = 2131428725;
    public static final int dimen_457_dip = 2131428726;
    public static final int dimen_458_dip = 2131428727;
    public static final int dimen_459_dip = 2131428728;
    public static final int dimen_460_dip = 2131428730;
    public static final int dimen_461_dip = 2131428731;
    public static final int dimen_462_dip = 2131428732;
    public static final int dimen_463_dip = 2131428733;
    public static final int dimen_464_dip = 2131428734;
    public static final int dimen_465_dip = 2131428735;
    public static final int dimen_466_dip = 2131428736;
    public static final int dimen_467_dip = 2131428737;
    public static final int dimen_468_dip = 2131428738;
    public static final int dimen_469_dip = 2131428739;
    public static final int dimen_470_dip = 2131428741;
    public static final int dimen_471_dip = 2131428742;
    public static final int dimen_472_dip = 2131428743;
    public static final int dimen_473_dip = 2131428744;
    public static final int dimen_474_dip = 2131428745;
    public static final int dimen_475_dip = 2131428746;
    public static final int dimen_476_dip = 2131428747;
    public static final int dimen_477_dip = 2131428748;
    public static final int dimen_478_dip = 2131428749;
    public static final int dimen_479_dip = 2131428750;
    public static final int dimen_480_dip = 2131428752;
    public static final int dimen_481_dip = 2131428753;
    public static final int dimen_482_dip = 2131428754;
    public static final int dimen_483_dip = 2131428755;
    public static final int dimen_484_dip = 2131428756;
    public static final int dimen_485_dip = 2131428757;
    public static final int dimen_486_dip = 2131428758;
    public static final int dimen_487_dip = 2131428759;
    public static final int dimen_488_dip = 2131428760;
    public static final int dimen_489_dip = 2131428761;
    public static final int dimen_490_dip = 2131428763;
    public static final int dimen_491_dip = 2131428764;
    public static final int dimen_492_dip = 2131428765;
    public static final int dimen_493_dip = 2131428766;
    public static final int dimen_494_dip = 2131428767;
    public static final int dimen_495_dip = 2131428768;
    public static final int dimen_496_dip = 2131428769;
    public static final int dimen_497_dip = 2131428770;
    public static final int dimen_498_dip = 2131428771;
    public static final int dimen_499_dip = 2131428772;
    /**
     * dimen_500_dip is the largest size name in this list. Its id …775 lies between
     * dimen_4_dip (…774) and dimen_50_dip (…776), not at the end of the dimen range.
     */
    public static final int dimen_500_dip = 2131428775;
    /**
     * The highlight and hint alpha ids run without gaps from …010 to …016. item_touch_helper_*
     * comes next at …023 to …025. Their order in the file matches the id order here, but the
     * next groups below do not keep that match.
     */
    public static final int highlight_alpha_material_colored = 2131429010;
    public static final int highlight_alpha_material_dark = 2131429011;
    public static final int highlight_alpha_material_light = 2131429012;
    public static final int hint_alpha_material_dark = 2131429013;
    public static final int hint_alpha_material_light = 2131429014;
    public static final int hint_pressed_alpha_material_dark = 2131429015;
    public static final int hint_pressed_alpha_material_light = 2131429016;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131429023;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131429024;
    public static final int item_touch_helper_swipe_escape_velocity = 2131429025;
    /**
     * The messager_* entries occupy one unbroken run of ids, from 2131429030 to 2131429067,
     * with 38 names for 38 numbers. Each line is exactly one above the previous, in the order
     * the names are listed.
     */
    public static final int messager_bubble_indicator_size = 2131429030;
    public static final int messager_choice_item_bottom_padding = 2131429031;
    public static final int messager_choice_item_min_height = 2131429032;
    public static final int messager_choice_item_top_padding = 2131429033;
    public static final int messager_common_divider_height = 2131429034;
    public static final int messager_common_divider_height_1dp = 2131429035;
    public static final int messager_gap_space_size = 2131429036;
    public static final int messager_image_loading_size = 2131429037;
    public static final int messager_input_et_height = 2131429038;
    public static final int messager_input_et_left_padding = 2131429039;
    public static final int messager_input_et_right_padding = 2131429040;
    public static final int messager_input_et_text_size = 2131429041;
    public static final int messager_input_layout_bottom_padding = 2131429042;
    public static final int messager_input_layout_height = 2131429043;
    public static final int messager_input_layout_left_padding = 2131429044;
    public static final int messager_input_layout_right_padding = 2131429045;
    public static final int messager_input_layout_top_padding = 2131429046;
    public static final int messager_item_avatar_bubble_gap = 2131429047;
    public static final int messager_item_avatar_size = 2131429048;
    public static final int messager_item_bottom_padding = 2131429049;
    public static final int messager_item_bubble_text_padding = 2131429050;
    public static final int messager_item_image_max_height = 2131429051;
    public static final int messager_item_image_max_width = 2131429052;
    public static final int messager_item_left_padding = 2131429053;
    public static final int messager_item_menu_item_min_height = 2131429054;
    public static final int messager_item_menu_item_min_width = 2131429055;
    public static final int messager_item_menu_item_padding_left = 2131429056;
    public static final int messager_item_menu_item_padding_right = 2131429057;
    public static final int messager_item_menu_link_offset_y = 2131429058;
    public static final int messager_item_menu_margin_top = 2131429059;
    public static final int messager_item_right_padding = 2131429060;
    public static final int messager_item_text_size = 2131429061;
    public static final int messager_item_time_text_padding_bottom = 2131429062;
    public static final int messager_item_time_text_padding_top = 2131429063;
    public static final int messager_item_time_text_size = 2131429064;
    public static final int messager_item_top_padding = 2131429065;
    public static final int messager_loading_size = 2131429066;
    public static final int messager_media_item_space = 2131429067;
    /**
     * From here on, the order of lines does not follow the ids. top_view_status_bar_padding
     * (…861) is listed before minus_status_bar_padding (…860), and
     * notification_right_side_padding_top (…855) is listed after …864. Nothing should rely on
     * a field's position in the file.
     */
    public static final int top_view_status_bar_padding = 2131428861;
    public static final int minus_status_bar_padding = 2131428860;
    public static final int notification_content_margin_start = 2131428862;
    public static final int notification_main_column_padding_top = 2131428863;
    public static final int notification_media_narrow_margin = 2131428864;
    public static final int notification_right_side_padding_top = 2131428855;
    /**
     * new_font_size_f34 (…068) sits right after the last messager id (…067). The
     * notification_* entries that follow resume at …071, so the two ids in between are not
     * declared in this class.
     */
    public static final int new_font_size_f34 = 2131429068;
    public static final int notification_action_icon_size = 2131429071;
    public static final int notification_action_text_size = 2131429072;
    public static final int notification_big_circle_margin = 2131429073;
    public static final int notification_large_icon_height = 2131429074;
    public static final int notification_large_icon_width = 2131429075;
    public static final int notification_right_icon_size = 2131429076;
    public static final int notification_small_icon_background_padding = 2131429077;
    public static final int notification_small_icon_size_as_large = 2131429078;
    public static final int notification_subtext_size = 2131429079;
    public static final int notification_top_pad = 2131429080;
    public static final int notification_top_pad_large_text = 2131429081;
    public static final int page_margin = 2131429082;
    /**
     * status_bar_default_height and title_bar_height are different ids from
     * _plugin_title_bar_height (…874) and from top_view_status_bar_padding (…861). Similar
     * names here do not imply shared values.
     */
    public static final int status_bar_default_height = 2131429099;
    public static final int title_bar_height = 2131429100;
    public static final int toast_hover = 2131429102;
    public static final int tooltip_corner_radius = 2131429103;
    public static final int tooltip_horizontal_padding = 2131429104;
    public static final int tooltip_margin = 2131429105;
    public static final int tooltip_precise_anchor_extra_offset = 2131429106;
    public static final int tooltip_precise_anchor_threshold = 2131429107;
    public static final int tooltip_vertical_padding = 2131429108;
    public static final int tooltip_y_offset_non_touch = 2131429109;
    public static final int tooltip_y_offset_touch = 2131429110;
    public static final int upsdk_dialog_content_size = 2131429112;
    public static final int upsdk_dialog_subtitle_size = 2131429113;
    /**
     * The fastscroll_* ids are consecutive (…002 to …004). They sit below the highlight group
     * even though they are listed after it.
     */
    public static final int fastscroll_default_thickness = 2131429002;
    public static final int fastscroll_margin = 2131429003;
    public static final int fastscroll_minimum_range = 2131429004;
    /**
     * divider (…994) immediately follows disabled_alpha_material_light (…993). The indicator_*
     * entries (…019 to …021) fill the gap between the hint and item_touch_helper ids.
     */
    public static final int divider = 2131428994;
    public static final int indicator_corner_radius = 2131429019;
    public static final int indicator_internal_padding = 2131429020;
    public static final int indicator_right_padding = 2131429021;
    /**
     * headview_marginTop is 2131428831, one above dimen_9_dip (…830). This is where it falls
     * in name order after the dimen_N_dip run, even though it is the last line of the class.
     */
    public static final int headview_marginTop = 2131428831;
  }

  /** Shape of the generated resource-id registry class:
   *  one nested static class per resource kind, each field a build-assigned integer id. */
  // Nested id class for colour resources.
  public static final class ColorIds {
    /**
     * Every field here is a compile-time constant, so javac copies the number into each class
     * that reads it. A changed value reaches those readers only after they are recompiled.
     * Treat the ids as opaque ints compared by value, and derive none from another by adding
     * or subtracting.
     */
    public static final int C10 = 2131689474;
    /**
     * "_end" sorts before "_start", and the ids follow that order (2131689475, then
     * 2131689476). The start/end pairing is carried by the names only, not by which id is
     * larger.
     */
    public static final int C11_end = 2131689475;
    public static final int C11_start = 2131689476;
    public static final int C12 = 2131689477;
    /**
     * The ids jump from C12 = 2131689477 to C5 = 2131689480, a gap of 3. Ids within this class
     * are not contiguous, so a field count says nothing about the id span.
     */
    public static final int C5 = 2131689480;
    public static final int C6 = 2131689481;
    public static final int C7 = 2131689482;
    public static final int C8 = 2131689483;
    public static final int C9 = 2131689484;
    public static final int CB1 = 2131689485;
    public static final int CB1_transparent_3 = 2131689486;
    public static final int CB2 = 2131689487;
    public static final int CB3 = 2131689488;
    public static final int CL4 = 2131689489;
    public static final int CO10 = 2131689490;
    public static final int CO11 = 2131689491;
    public static final int CO5 = 2131689492;
    public static final int CO6 = 2131689493;
    public static final int CO7 = 2131689494;
    public static final int CO8 = 2131689495;
    public static final int CO9 = 2131689496;
    /**
     * Names are declared in character-code order: capitals (65 to 90) come before the
     * underscore (95), which comes before lowercase letters (97 to 122). That is why C5
     * follows C12 ('1' is before '5') and CB1 follows C9 ('9' is before 'B'). Order is by
     * name, not by id.
     */
    public static final int CTASDKBackgroundColor = 2131689497;
    /**
     * This field sorts first in the underscore block yet holds 2131690645. That is 914 above
     * the next field's 2131689731, so no code may assume ids rise with position in this list.
     */
    public static final int _cb_mymomey_title_color = 2131690645;
    /**
     * From here the ids climb by 1 per row in name order, for example 2131689731, 2131689732,
     * 2131689733. The climb ends where a field sorts elsewhere or sits in another id block.
     */
    public static final int _loan_loan_tab_select_color = 2131689731;
    public static final int _loan_main_theme_color = 2131689732;
    public static final int _loan_red_money_text_color = 2131689733;
    public static final int _loan_tab_selected_color = 2131689734;
    public static final int _loan_tab_text_normal_color = 2131689735;
    /**
     * The seven fields starting with an underscore are blank finals. The static block at the end
     * must assign each exactly once, or the class will not compile. Their values are not
     * compile-time constants, so other classes read them at run time. That first read triggers
     * ColorIds' initialization, and the static block runs before the value is returned.
     */
    public static final int _loan_webview_top_nav_bar_color;
    public static final int _plugin_account_child_expend = 2131689737;
    public static final int _plugin_account_child_income = 2131689738;
    public static final int _plugin_accumulation_fund_title_bg;
    public static final int _plugin_assets_demo_credit_card_tips = 2131689740;
    public static final int _plugin_background_tab_pressed = 2131689741;
    public static final int _plugin_bank_discount_btn_stroke_color = 2131689742;
    public static final int _plugin_bank_text_color = 2131689743;
    public static final int _plugin_bill_item_balance = 2131689744;
    public static final int _plugin_bill_item_bg = 2131689745;
    public static final int _plugin_black = 2131689746;
    public static final int _plugin_black1 = 2131689747;
    public static final int _plugin_black2 = 2131689748;
    public static final int _plugin_black3 = 2131689749;
    public static final int _plugin_black31 = 2131689750;
    public static final int _plugin_black4 = 2131689751;
    public static final int _plugin_black_red = 2131689752;
    public static final int _plugin_black_trans = 2131689753;
    public static final int _plugin_blue = 2131689754;
    public static final int _plugin_blue_dark = 2131689755;
    public static final int _plugin_border_disable = 2131689756;
    public static final int _plugin_btn_color_main_bg_normal = 2131689757;
    public static final int _plugin_btn_color_main_bg_pressed = 2131689758;
    public static final int _plugin_btn_experience_card_niu_text_color = 2131689759;
    public static final int _plugin_calendar_bg = 2131689760;
    public static final int _plugin_calendar_message_hasread_color = 2131689761;
    public static final int _plugin_calendar_message_unread_color = 2131689762;
    public static final int _plugin_card_edit_gray_bg_color = 2131689763;
    public static final int _plugin_card_type_green = 2131689764;
    public static final int _plugin_card_type_red = 2131689765;
    public static final int _plugin_cardaccount_header_nav_bg_yellow = 2131689766;
    public static final int _plugin_cardaccount_header_tab_bg_black = 2131689767;
    public static final int _plugin_cardaccount_header_title_text_color = 2131689768;
    public static final int _plugin_cardaccount_progressbar_yellow = 2131689769;
    public static final int _plugin_cardaccount_text_black = 2131689770;
    public static final int _plugin_cardaccount_text_light_black = 2131689771;
    public static final int _plugin_cardaccount_text_line_black = 2131689772;
    public static final int _plugin_check_bg = 2131689773;
    public static final int _plugin_common_content_text_color = 2131689774;
    public static final int _plugin_common_item_line_bg = 2131689775;
    public static final int _plugin_common_list_item_bg_pressed = 2131689776;
    public static final int _plugin_common_text_hint_color = 2131689777;
    public static final int _plugin_darkorange = 2131689778;
    public static final int _plugin_date_paystate_blue = 2131689779;
    public static final int _plugin_date_paystate_red = 2131689780;
    public static final int _plugin_dialog_bank_guide_import_more = 2131689781;
    public static final int _plugin_dialog_orange_background_color = 2131689782;
    public static final int _plugin_dialog_orange_button_pressed_color = 2131689783;
    public static final int _plugin_dialog_orange_text_color = 2131689784;
    public static final int _plugin_dimgrey = 2131689785;
    public static final int _plugin_divider = 2131689786;
    public static final int _plugin_divider_color = 2131689787;
    public static final int _plugin_divider_spinner = 2131689788;
    public static final int _plugin_drop_down_selected = 2131689789;
    public static final int _plugin_drop_down_unselected = 2131689790;
    public static final int _plugin_ebank_import_type_selected = 2131689791;
    public static final int _plugin_ebank_import_type_unselected = 2131689792;
    /**
     * The capital T in editText sorts before the lowercase t of edittext on the next line. The
     * two names differ only in case, and each has its own id.
     */
    public static final int _plugin_editText_hint = 2131689793;
    public static final int _plugin_editText_input = 2131689794;
    public static final int _plugin_edittext_bottom_line_color = 2131689795;
    public static final int _plugin_forum_replay_hint = 2131689796;
    public static final int _plugin_free_date_diver_line_color = 2131689797;
    public static final int _plugin_gray = 2131689798;
    public static final int _plugin_gray_82 = 2131689799;
    public static final int _plugin_gray_a5 = 2131689800;
    public static final int _plugin_gray_bg = 2131689801;
    public static final int _plugin_gray_c8 = 2131689802;
    public static final int _plugin_gray_changable_money_item = 2131689803;
    public static final int _plugin_gray_chart = 2131689804;
    public static final int _plugin_gray_ee = 2131689805;
    public static final int _plugin_gray_empty_view_text = 2131689806;
    public static final int _plugin_gray_f5 = 2131689807;
    public static final int _plugin_gray_feedback = 2131689808;
    public static final int _plugin_green_ok_state = 2131689809;
    public static final int _plugin_grey = 2131689810;
    public static final int _plugin_grey_af = 2131689811;
    public static final int _plugin_grey_f0 = 2131689812;
    public static final int _plugin_half_transparent = 2131689813;
    public static final int _plugin_half_transparent_white = 2131689814;
    public static final int _plugin_have_no_limit_ly_color = 2131689815;
    public static final int _plugin_have_no_limit_tv_2_color = 2131689816;
    public static final int _plugin_have_no_limit_tv_3_color = 2131689817;
    public static final int _plugin_have_no_limit_tv_color = 2131689818;
    public static final int _plugin_home_balance_tips = 2131689819;
    public static final int _plugin_import_login_editText_hint = 2131689820;
    public static final int _plugin_info_detail_background_color = 2131689821;
    public static final int _plugin_info_detail_text_color = 2131689822;
    public static final int _plugin_jd_deep_oringe_color = 2131689823;
    public static final int _plugin_jd_gray_color = 2131689824;
    public static final int _plugin_jd_green_color = 2131689825;
    public static final int _plugin_jd_oringe_color = 2131689826;
    public static final int _plugin_jd_oringe_three_color = 2131689827;
    public static final int _plugin_jd_oringe_two_color = 2131689828;
    public static final int _plugin_jd_red_color = 2131689829;
    public static final int _plugin_jd_text_color = 2131689830;
    public static final int _plugin_jd_text_white_color = 2131689831;
    public static final int _plugin_jd_white_color = 2131689832;
    public static final int _plugin_kind_end_date_color = 2131689833;
    public static final int _plugin_lable_color_black = 2131689834;
    public static final int _plugin_leftframe_graycolor = 2131689835;
    public static final int _plugin_light_black = 2131689836;
    public static final int _plugin_light_gray = 2131689837;
    public static final int _plugin_lightgray = 2131689838;
    public static final int _plugin_limit_divide_color = 2131689839;
    public static final int _plugin_limit_number_tv_color = 2131689840;
    public static final int _plugin_line_edittext_color = 2131689841;
    public static final int _plugin_listview_item_text = 2131689842;
    public static final int _plugin_little_transparent;
    public static final int _plugin_main_theme_color;
    public static final int _plugin_main_theme_color_tran = 2131689845;
    public static final int _plugin_maroon = 2131689846;
    public static final int _plugin_mask_color = 2131689847;
    public static final int _plugin_one_level_gray;
    public static final int _plugin_orange = 2131689849;
    public static final int _plugin_orange_button_60_transparent_color = 2131689850;
    public static final int _plugin_orange_button_color = 2131689851;
    public static final int _plugin_orange_button_pressed_color = 2131689852;
    public static final int _plugin_orange_text_color = 2131689853;
    public static final int _plugin_overdue_color = 2131689854;
    public static final int _plugin_paystate_oringe = 2131689855;
    public static final int _plugin_pink_bg = 2131689856;
    public static final int _plugin_popup_way_background_color = 2131689857;
    public static final int _plugin_pre_approval_limit_end_color = 2131689858;
    public static final int _plugin_pre_approval_limit_start_color = 2131689859;
    public static final int _plugin_progress_background_color = 2131689860;
    public static final int _plugin_readed_messaeg_bg_color = 2131689861;
    public static final int _plugin_rectangle_color = 2131689862;
    public static final int _plugin_red = 2131689863;
    public static final int _plugin_refresh_status_normal = 2131689864;
    public static final int _plugin_refresh_status_wait = 2131689865;
    public static final int _plugin_remark_level_gray = 2131689866;
    public static final int _plugin_repay_all_btn = 2131689867;
    public static final int _plugin_repay_importbill_btn = 2131689868;
    public static final int _plugin_repay_state_part_repay = 2131689869;
    public static final int _plugin_repay_state_update_bill = 2131689870;
    public static final int _plugin_repaybutton_color = 2131689871;
    public static final int _plugin_repaystate_drak_color = 2131689872;
    public static final int _plugin_repaystate_light_color = 2131689873;
    public static final int _plugin_reportcircle_background = 2131689874;
    public static final int _plugin_reportcircle_inner_circle = 2131689875;
    public static final int _plugin_right_title_color = 2131689876;
    public static final int _plugin_secondary_gray = 2131689877;
    public static final int _plugin_set_item_sub_title = 2131689878;
    public static final int _plugin_set_item_summary_title = 2131689879;
    public static final int _plugin_set_item_summary_title_bg = 2131689880;
    public static final int _plugin_set_item_title = 2131689881;
    public static final int _plugin_shadown_1 = 2131689882;
    public static final int _plugin_shadown_3 = 2131689883;
    public static final int _plugin_spinner_text_color_selected = 2131689884;
    public static final int _plugin_status_text_color = 2131689885;
    public static final int _plugin_stroke = 2131689886;
    public static final int _plugin_sub_title_color = 2131689887;
    public static final int _plugin_switch_border_color = 2131689888;
    public static final int _plugin_switch_off_color = 2131689889;
    public static final int _plugin_switch_on_color = 2131689890;
    public static final int _plugin_tab_strip_background_color = 2131689891;
    public static final int _plugin_tab_strip_background_tran_color = 2131689892;
    public static final int _plugin_tab_strip_underline_color = 2131689893;
    public static final int _plugin_text_light = 2131689894;
    public static final int _plugin_text_normal = 2131689895;
    public static final int _plugin_text_num = 2131689896;
    public static final int _plugin_text_select = 2131689897;
    public static final int _plugin_theme_color_applycard_text_0 = 2131689898;
    public static final int _plugin_theme_color_applycard_text_1 = 2131689899;
    public static final int _plugin_theme_color_applycard_text_2 = 2131689900;
    public static final int _plugin_theme_color_applycard_text_3 = 2131689901;
    public static final int _plugin_theme_color_applycard_text_4 = 2131689902;
    public static final int _plugin_theme_color_applycard_text_5 = 2131689903;
    public static final int _plugin_theme_color_applycard_text_custom = 2131689904;
    public static final int _plugin_theme_color_applycard_text_custom_black = 2131689905;
    public static final int _plugin_theme_color_applycard_text_custom_white = 2131689906;
    public static final int _plugin_theme_color_bg_0 = 2131689907;
    public static final int _plugin_theme_color_bg_1 = 2131689908;
    public static final int _plugin_theme_color_bg_2 = 2131689909;
    public static final int _plugin_theme_color_bg_3 = 2131689910;
    public static final int _plugin_theme_color_bg_4 = 2131689911;
    public static final int _plugin_theme_color_bg_5 = 2131689912;
    public static final int _plugin_theme_color_bg_custom = 2131689913;
    public static final int _plugin_theme_color_eyeicon_0 = 2131689914;
    public static final int _plugin_theme_color_eyeicon_1 = 2131689915;
    public static final int _plugin_theme_color_eyeicon_2 = 2131689916;
    public static final int _plugin_theme_color_eyeicon_3 = 2131689917;
    public static final int _plugin_theme_color_eyeicon_4 = 2131689918;
    public static final int _plugin_theme_color_eyeicon_5 = 2131689919;
    public static final int _plugin_theme_color_eyeicon_custom = 2131689920;
    public static final int _plugin_theme_color_text_0 = 2131689921;
    public static final int _plugin_theme_color_text_1 = 2131689922;
    public static final int _plugin_theme_color_text_2 = 2131689923;
    public static final int _plugin_theme_color_text_3 = 2131689924;
    public static final int _plugin_theme_color_text_4 = 2131689925;
    public static final int _plugin_theme_color_text_5 = 2131689926;
    public static final int _plugin_theme_color_text_custom = 2131689927;
    public static final int _plugin_theme_color_title_text_0 = 2131689928;
    public static final int _plugin_theme_color_title_text_1 = 2131689929;
    public static final int _plugin_theme_color_title_text_2 = 2131689930;
    public static final int _plugin_theme_color_title_text_3 = 2131689931;
    public static final int _plugin_theme_color_title_text_4 = 2131689932;
    public static final int _plugin_theme_color_title_text_5 = 2131689933;
    public static final int _plugin_theme_color_title_text_custom = 2131689934;
    public static final int _plugin_theme_color_wether_text_0 = 2131689935;
    public static final int _plugin_theme_color_wether_text_1 = 2131689936;
    public static final int _plugin_theme_color_wether_text_2 = 2131689937;
    public static final int _plugin_theme_color_wether_text_3 = 2131689938;
    public static final int _plugin_theme_color_wether_text_4 = 2131689939;
    public static final int _plugin_theme_color_wether_text_5 = 2131689940;
    public static final int _plugin_theme_color_wether_text_custom = 2131689941;
    public static final int _plugin_three_level_gray = 2131689942;
    public static final int _plugin_title_buttom_line = 2131689943;
    public static final int _plugin_title_color = 2131689944;
    public static final int _plugin_title_tv_color = 2131689945;
    public static final int _plugin_toast_text_color = 2131689946;
    public static final int _plugin_today_color = 2131689947;
    public static final int _plugin_trans_in_red = 2131689948;
    public static final int _plugin_trans_out_green = 2131689949;
    public static final int _plugin_transparent;
    public static final int _plugin_two_level_gray = 2131689951;
    public static final int _plugin_un_press_color = 2131689952;
    public static final int _plugin_unclickable_button_text_color = 2131689953;
    public static final int _plugin_unclickbable_button_color_grey = 2131689954;
    public static final int _plugin_update_color = 2131689955;
    public static final int _plugin_usercenterbg = 2131689956;
    public static final int _plugin_value_color_black = 2131689957;
    public static final int _plugin_webview_top_nav_bar_color = 2131689958;
    public static final int _plugin_white;
    public static final int _plugin_white1 = 2131689960;
    public static final int _plugin_white_button_with_orange_stroke_text_color = 2131689961;
    public static final int _plugin_white_button_with_orange_stroke_text_pressed_color = 2131689962;
    public static final int _plugin_white_trans = 2131689963;
    public static final int _plugin_white_trans_75 = 2131689964;
    public static final int _plugin_white_trans_f5 = 2131689965;
    public static final int _plugin_whitesmoke = 2131689966;
    public static final int _plugin_whitesmoke_with_alpha = 2131689967;
    public static final int _plugin_widget_alert_dialog_msg_text = 2131689968;
    public static final int _plugin_widget_dialog_item_bright_foreground_light = 2131689969;
    /**
     * The abc_ names split across two id blocks. This entry and the selector and tint names
     * around it run from 2131690646 to 2131690665. abc_input_method_navigation_guard and the
     * abc_search_url_text_* states sit at 2131689970 to 2131689973. Grouping these fields by
     * numeric range would not match grouping them by prefix.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131690646;
    public static final int abc_background_cache_hint_selector_material_light = 2131690647;
    public static final int abc_btn_colored_borderless_text_material = 2131690648;
    public static final int abc_btn_colored_text_material = 2131690649;
    public static final int abc_color_highlight_material = 2131690650;
    public static final int abc_hint_foreground_material_dark = 2131690651;
    public static final int abc_hint_foreground_material_light = 2131690652;
    public static final int abc_input_method_navigation_guard = 2131689970;
    public static final int abc_primary_text_disable_only_material_dark = 2131690653;
    public static final int abc_primary_text_disable_only_material_light = 2131690654;
    public static final int abc_primary_text_material_dark = 2131690655;
    public static final int abc_primary_text_material_light = 2131690656;
    /**
     * abc_search_url_text (2131690657) and its _normal, _pressed and _selected variants
     * (2131689971 to 2131689973) are four separate ids. Resolving the base name yields none of
     * the variants.
     */
    public static final int abc_search_url_text = 2131690657;
    public static final int abc_search_url_text_normal = 2131689971;
    public static final int abc_search_url_text_pressed = 2131689972;
    public static final int abc_search_url_text_selected = 2131689973;
    public static final int abc_secondary_text_material_dark = 2131690658;
    public static final int abc_secondary_text_material_light = 2131690659;
    public static final int abc_tint_btn_checkable = 2131690660;
    public static final int abc_tint_default = 2131690661;
    public static final int abc_tint_edittext = 2131690662;
    public static final int abc_tint_seek_thumb = 2131690663;
    public static final int abc_tint_spinner = 2131690664;
    public static final int abc_tint_switch_track = 2131690665;
    public static final int accent_material_dark = 2131689974;
    public static final int accent_material_light = 2131689975;
    /**
     * The unprefixed names repeat many _plugin_ names with different ids. For example,
     * account_child_expend is 2131689976 while _plugin_account_child_expend is 2131689737.
     * Swapping one prefix for the other selects a different entry.
     */
    public static final int account_child_expend = 2131689976;
    public static final int account_child_income = 2131689977;
    /**
     * This is the largest value written here, 2131690666. It is still 15792981 below
     * Integer.MAX_VALUE (2147483647), so every value written in this class is a positive int.
     */
    public static final int account_tab_color = 2131690666;
    public static final int accumulation_fund_title_bg = 2131689978;
    /**
     * The ids jump from 2131689978 on the previous field to 2131690001 here, a gap of 23. This
     * is another place where neighbouring names do not mean neighbouring ids.
     */
    public static final int assets_demo_credit_card_tips = 2131690001;
    public static final int background_floating_material_dark = 2131690002;
    public static final int background_floating_material_light = 2131690003;
    public static final int background_material_dark = 2131690004;
    public static final int background_material_light = 2131690005;
    public static final int background_tab_pressed = 2131690006;
    public static final int bank_blue = 2131690009;
    public static final int bank_discount_btn_stroke_color = 2131690010;
    public static final int bank_green = 2131690011;
    public static final int bank_oringe = 2131690019;
    public static final int bank_purple = 2131690020;
    public static final int bank_red = 2131690021;
    public static final int bank_tab_blue = 2131690030;
    public static final int bank_tab_green = 2131690031;
    public static final int bank_tab_orange = 2131690032;
    public static final int bank_tab_purple = 2131690033;
    public static final int bank_tab_red = 2131690034;
    public static final int bank_tab_sky_blue = 2131690035;
    public static final int bank_text_color = 2131690036;
    public static final int base_dialog_color = 2131690037;
    public static final int bill_item_balance = 2131690041;
    public static final int bill_item_bg = 2131690042;
    /**
     * black (2131690043), _plugin_black (2131689746) and cb_black (2131690096) are three
     * distinct ids under near-identical names. Pick the field by its exact name.
     */
    public static final int black = 2131690043;
    public static final int black1 = 2131690044;
    public static final int black2 = 2131690045;
    public static final int black3 = 2131690046;
    public static final int black31 = 2131690047;
    public static final int black4 = 2131690048;
    public static final int black_light = 2131690049;
    public static final int black_red = 2131690050;
    public static final int black_trans_10 = 2131690051;
    public static final int black_trans_45 = 2131690052;
    public static final int blue = 2131690053;
    public static final int blue_dark = 2131690054;
    public static final int border_disable = 2131690055;
    public static final int bright_foreground_disabled_material_dark = 2131690057;
    public static final int bright_foreground_disabled_material_light = 2131690058;
    public static final int bright_foreground_inverse_material_dark = 2131690059;
    public static final int bright_foreground_inverse_material_light = 2131690060;
    public static final int bright_foreground_material_dark = 2131690061;
    public static final int bright_foreground_material_light = 2131690062;
    public static final int btn_color_main_bg_normal = 2131690063;
    public static final int btn_color_main_bg_pressed = 2131690064;
    public static final int btn_experience_card_niu_text_color = 2131690067;
    public static final int button_material_dark = 2131690071;
    public static final int button_material_light = 2131690072;
    public static final int calendar_bg = 2131690073;
    public static final int calendar_message_hasread_color = 2131690076;
    public static final int calendar_message_unread_color = 2131690077;
    public static final int card_detail_day_color = 2131690078;
    public static final int card_edit_gray_bg_color = 2131690079;
    public static final int card_type_green = 2131690080;
    public static final int card_type_red = 2131690081;
    public static final int cardaccount_header_nav_bg_yellow = 2131690082;
    public static final int cardaccount_header_tab_bg_black = 2131690083;
    public static final int cardaccount_header_title_text_color = 2131690084;
    public static final int cardaccount_progressbar_yellow = 2131690085;
    public static final int cardaccount_text_black = 2131690086;
    public static final int cardaccount_text_light_black = 2131690087;
    public static final int cardaccount_text_line_black = 2131690088;
    public static final int cardview_dark_background = 2131690089;
    public static final int cardview_light_background = 2131690090;
    public static final int cardview_shadow_end_color = 2131690091;
    public static final int cardview_shadow_start_color = 2131690092;
    public static final int category_edittext_hint_color = 2131690093;
    public static final int category_textview_color = 2131690094;
    /**
     * The cb_ names from here down take consecutive ids, 2131690095 through 2131690112. The
     * run holds only while no field is inserted between them in name order.
     */
    public static final int cb_answer_text = 2131690095;
    public static final int cb_black = 2131690096;
    public static final int cb_black_trans_10 = 2131690097;
    public static final int cb_common_content_text_color = 2131690098;
    public static final int cb_common_list_item_bg_pressed = 2131690099;
    public static final int cb_coupon_item_bg_gr = 2131690100;
    public static final int cb_coupons_background_color = 2131690101;
    public static final int cb_divider_color = 2131690102;
    public static final int cb_editText_hint = 2131690103;
    public static final int cb_editText_input = 2131690104;
    public static final int cb_gray = 2131690105;
    public static final int cb_gray_a5 = 2131690106;
    public static final int cb_gray_c8 = 2131690107;
    public static final int cb_gray_ee = 2131690108;
    public static final int cb_gray_empty_view_text = 2131690109;
    public static final int cb_gray_f5 = 2131690110;
    public static final int cb_grey_af = 2131690111;
    public static final int cb_info_detail_background_color = 2131690112;

    /**
     * Holds integer ids grouped by kind in nested classes. Every field is a static final int, and
     * nothing here reads or compares the values, so their meaning depends entirely on the code that
     * uses them.
     */
    /**
     * One int per named colour entry. No two fields here share a value; a duplicate would make two
     * names indistinguishable to any code that compares ids. Fields are mostly in alphabetical
     * order, and values mostly rise with them. Several jump out of sequence, so neither the order
     * nor the numbers can be used to work out a neighbour's id.
     */
    /**
     * Fields with an initializer here are compile-time constants, so javac copies the literal into
     * every class that reads them. If one of these values changes, callers compiled earlier keep
     * the old number until they are recompiled as well.
     */
    public static final int cb_info_detail_text_color=2131690113;

    public static final int cb_main_theme_color=2131690114;

    public static final int cb_money_tv_color=2131690115;

    public static final int cb_one_level_gray=2131690116;

    public static final int cb_orange_button_pressed_color=2131690117;

    public static final int cb_orange_text_color=2131690118;

    public static final int cb_overdue_color=2131690119;

    public static final int cb_placeholder_text_color=2131690120;

    public static final int cb_popup_way_background_color=2131690121;

    public static final int cb_positive_button_normal_color=2131690122;

    public static final int cb_positive_button_pressed_color=2131690123;

    public static final int cb_progress_background_color=2131690124;

    public static final int cb_protocol_text_color=2131690125;

    public static final int cb_protocol_text_press_color=2131690126;

    public static final int cb_question_text=2131690127;

    public static final int cb_rectangle_color=2131690128;

    public static final int cb_red=2131690129;

    public static final int cb_remark_level_gray=2131690130;

    public static final int cb_reportcircle_inner_circle=2131690131;

    public static final int cb_secondary_gray=2131690132;

    public static final int cb_text_color=2131690133;

    public static final int cb_three_level_gray=2131690134;

    public static final int cb_title_bar_content_normal_color=2131690135;

    public static final int cb_title_bar_content_pressed_color=2131690136;

    public static final int cb_title_buttom_line=2131690137;

    public static final int cb_transparent=2131690138;

    public static final int cb_two_level_gray=2131690139;

    public static final int cb_white=2131690140;

    public static final int cb_white_trans_f5=2131690141;

    public static final int check_bg=2131690142;

    /**
     * The sequence breaks here, going from 2131690142 on check_bg to 2131690153. Ids are not
     * assigned one per line, so a missing number does not mean a missing field.
     */
    public static final int color_card_activity_background=2131690153;

    public static final int color_card_activity_title=2131690154;

    public static final int common_content_text_color=2131690157;

    public static final int common_item_line_bg=2131690158;

    public static final int common_list_item_bg_pressed=2131690159;

    public static final int common_text_hint_color=2131690162;

    public static final int complete_btn_tx_color=2131690163;

    public static final int component_cardview_bg_skin_0=2131690164;

    public static final int component_cardview_bg_skin_1=2131690165;

    public static final int component_statebutton_bg_0=2131690166;

    public static final int component_statebutton_bg_1=2131690167;

    public static final int cube_holo_blue_bright=2131690181;

    public static final int cube_holo_blue_dark=2131690182;

    public static final int cube_holo_blue_light=2131690183;

    public static final int cube_holo_green_dark=2131690184;

    public static final int cube_holo_green_light=2131690185;

    public static final int cube_holo_orange_dark=2131690186;

    public static final int cube_holo_orange_light=2131690187;

    public static final int cube_holo_purple=2131690188;

    public static final int cube_holo_red_dark=2131690189;

    public static final int cube_holo_red_light=2131690190;

    public static final int cube_mints_333333=2131690191;

    public static final int cube_mints_4d90fe=2131690192;

    public static final int cube_mints_666666=2131690193;

    public static final int cube_mints_999999=2131690194;

    public static final int cube_mints_app_base_background=2131690195;

    public static final int cube_mints_base_font_color=2131690196;

    public static final int cube_mints_black=2131690197;

    public static final int cube_mints_cccccc=2131690198;

    public static final int cube_mints_f1f1f1=2131690199;

    public static final int cube_mints_main_color=2131690200;

    public static final int cube_mints_white=2131690201;

    public static final int dark_bg_color=2131690202;

    public static final int dark_gray=2131690203;

    public static final int darkorange=2131690204;

    public static final int date_paystate_blue=2131690205;

    public static final int date_paystate_red=2131690206;

    public static final int default_circle_indicator_fill_color=2131690209;

    public static final int default_circle_indicator_page_color=2131690210;

    public static final int default_circle_indicator_stroke_color=2131690211;

    public static final int demo_second_text_dark_color=2131690215;

    public static final int demo_second_text_light_color=2131690216;

    public static final int demo_text_dark_color=2131690217;

    public static final int demo_text_light_color=2131690218;

    public static final int design_bottom_navigation_shadow_color=2131690219;

    /**
     * Out of order: 2131690669 sits between neighbours in the 2131690219 to 2131690227 range. A
     * new entry should not be given an id by adding one to the field above it.
     */
    public static final int design_error=2131690669;

    public static final int design_fab_shadow_end_color=2131690220;

    public static final int design_fab_shadow_mid_color=2131690221;

    public static final int design_fab_shadow_start_color=2131690222;

    public static final int design_fab_stroke_end_inner_color=2131690223;

    public static final int design_fab_stroke_end_outer_color=2131690224;

    public static final int design_fab_stroke_top_inner_color=2131690225;

    public static final int design_fab_stroke_top_outer_color=2131690226;

    public static final int design_snackbar_background_color=2131690227;

    /**
     * Out of order like design_error: 2131690670 rather than a value near its neighbours.
     */
    public static final int design_tint_password_toggle=2131690670;

    public static final int dialog_bank_guide_import_more=2131690228;

    public static final int dialog_orange_background_color=2131690229;

    public static final int dialog_orange_button_pressed_color=2131690230;

    public static final int dialog_orange_text_color=2131690231;

    public static final int dim_foreground_disabled_material_dark=2131690232;

    public static final int dim_foreground_disabled_material_light=2131690233;

    public static final int dim_foreground_material_dark=2131690234;

    public static final int dim_foreground_material_light=2131690235;

    public static final int dimgrey=2131690236;

    public static final int divider=2131690237;

    public static final int divider_color=2131690238;

    public static final int divider_color_drak=2131690239;

    public static final int divider_spinner=2131690240;

    public static final int drop_down_selected=2131690241;

    public static final int drop_down_unselected=2131690242;

    public static final int ebank_import_type_selected=2131690243;

    public static final int ebank_import_type_unselected=2131690244;

    public static final int editText_hint=2131690245;

    public static final int editText_input=2131690246;

    public static final int edittext_bottom_line_color=2131690247;

    public static final int error_color_material=2131690248;

    public static final int foreground_material_dark=2131690273;

    public static final int foreground_material_light=2131690274;

    public static final int forum_replay_hint=2131690275;

    public static final int free_date_diver_line_color=2131690276;

    public static final int fund_help_color=2131690277;

    public static final int gray=2131690279;

    public static final int gray_82=2131690280;

    public static final int gray_a5=2131690281;

    public static final int gray_bg=2131690282;

    public static final int gray_bg_alpha=2131690283;

    public static final int gray_c5=2131690284;

    public static final int gray_c8=2131690285;

    public static final int gray_changable_money_item=2131690286;

    public static final int gray_chart=2131690287;

    public static final int gray_ee=2131690288;

    public static final int gray_empty_view_text=2131690289;

    public static final int gray_f5=2131690290;

    public static final int gray_feedback=2131690291;

    public static final int green_ok_state=2131690293;

    public static final int green_text_color_seven_repay=2131690294;

    public static final int grey=2131690295;

    public static final int grey_af=2131690296;

    public static final int grey_c6=2131690297;

    public static final int grey_d6=2131690298;

    public static final int grey_f0=2131690299;

    public static final int guide_page_apply_card_btn_text_color=2131690303;

    public static final int guide_page_apply_loan_btn_text_color=2131690304;

    public static final int guide_page_check_credit_btn_text_color=2131690305;

    public static final int guide_page_dot_normal_color=2131690306;

    public static final int guide_page_dot_select_color=2131690307;

    public static final int guide_page_manage_card_btn_text_color=2131690308;

    public static final int half_transparent=2131690311;

    public static final int half_transparent_white=2131690312;

    public static final int have_no_limit_ly_color=2131690313;

    public static final int have_no_limit_tv_2_color=2131690314;

    public static final int have_no_limit_tv_3_color=2131690315;

    public static final int have_no_limit_tv_color=2131690316;

    public static final int highlighted_text_material_dark=2131690317;

    public static final int highlighted_text_material_light=2131690318;

    public static final int home_balance_tips=2131690319;

    public static final int import_login_editText_hint=2131690322;

    public static final int indicator_deep=2131690324;

    public static final int indicator_litte=2131690325;

    public static final int info_detail_background_color=2131690326;

    public static final int info_detail_text_color=2131690327;

    public static final int item_content_text_color=2131690334;

    public static final int item_first_color=2131690335;

    public static final int item_second_color=2131690337;

    public static final int item_title_text_color=2131690338;

    public static final int jd_deep_oringe_color=2131690339;

    public static final int jd_gray_color=2131690340;

    public static final int jd_green_color=2131690341;

    public static final int jd_oringe_color=2131690342;

    public static final int jd_oringe_three_color=2131690343;

    public static final int jd_oringe_two_color=2131690344;

    public static final int jd_red_color=2131690345;

    public static final int jd_text_color=2131690346;

    public static final int jd_text_white_color=2131690347;

    public static final int jd_white_color=2131690348;

    public static final int kind_end_date_color=2131690352;

    public static final int lab_bank_near_fav_border=2131690353;

    public static final int lable_color_black=2131690354;

    public static final int leftframe_graycolor=2131690355;

    public static final int light_black=2131690356;

    public static final int light_gray=2131690357;

    public static final int light_level_gray=2131690358;

    public static final int lightgray=2131690359;

    public static final int limit_divide_color=2131690360;

    public static final int limit_number_tv_color=2131690361;

    public static final int line_edittext_color=2131690363;

    public static final int listview_item_text=2131690365;

    public static final int little_transparent=2131690366;

    public static final int main_theme_color=2131690368;

    public static final int main_theme_color_tran=2131690369;

    public static final int maroon=2131690370;

    public static final int mask_color=2131690371;

    public static final int material_blue_grey_800=2131690372;

    public static final int material_blue_grey_900=2131690373;

    public static final int material_blue_grey_950=2131690374;

    public static final int material_deep_teal_200=2131690375;

    public static final int material_deep_teal_500=2131690376;

    public static final int material_grey_100=2131690377;

    public static final int material_grey_300=2131690378;

    public static final int material_grey_50=2131690379;

    public static final int material_grey_600=2131690380;

    public static final int material_grey_800=2131690381;

    public static final int material_grey_850=2131690382;

    public static final int material_grey_900=2131690383;

    public static final int messager_choice_item_text_color=2131690384;

    public static final int messager_common_divider_color=2131690385;

    public static final int messager_common_stroke_color=2131690386;

    public static final int messager_input_bg_color=2131690387;

    public static final int messager_input_hint_text_color=2131690388;

    public static final int messager_input_layout_bg_color=2131690389;

    public static final int messager_input_text_color=2131690390;

    public static final int messager_item_text_another=2131690391;

    public static final int messager_item_text_mine=2131690392;

    public static final int messager_media_text_color=2131690393;

    public static final int messager_send_text_color=2131690394;

    public static final int messager_time_color=2131690395;

    public static final int messager_window_background=2131690396;

    public static final int money_title_color=2131690400;

    /**
     * Another out-of-sequence value, 2131690672. The ids that break the order fall in 2131690669
     * to 2131690679, above every in-order value, which ends at 2131690644.
     */
    public static final int nav_btn_tv_color_sel=2131690672;

    /**
     * This is the lowest value in the class, 2131689472. It is below both the in-order run and the
     * values the static block assigns, which start at 2131689736.
     */
    public static final int notification_action_color_filter=2131689472;

    public static final int notification_icon_bg_color=2131690424;

    public static final int notification_material_background_media_default_color=2131690425;

    public static final int one_level_gray=2131690426;

    public static final int one_touch_clear_tick_success_bg_color=2131690427;

    public static final int orange=2131690428;

    public static final int orange_button_60_transparent_color=2131690430;

    public static final int orange_button_color=2131690431;

    public static final int orange_button_pressed_color=2131690432;

    public static final int orange_text_color=2131690433;

    public static final int overdue_color=2131690434;

    public static final int paystate_oringe=2131690436;

    public static final int pink_bg=2131690446;

    public static final int pink_rectangle=2131690447;

    public static final int placeholder_text_color=2131690448;

    public static final int popup_way_background_color=2131690449;

    public static final int pre_approval_limit_end_color=2131690450;

    public static final int pre_approval_limit_start_color=2131690451;

    public static final int primary_dark_material_dark=2131690457;

    public static final int primary_dark_material_light=2131690458;

    public static final int primary_material_dark=2131690459;

    public static final int primary_material_light=2131690460;

    public static final int primary_text_default_material_dark=2131690461;

    public static final int primary_text_default_material_light=2131690462;

    public static final int primary_text_disabled_material_dark=2131690463;

    public static final int primary_text_disabled_material_light=2131690464;

    public static final int progress_background_color=2131690465;

    public static final int readed_messaeg_bg_color=2131690469;

    public static final int rectangle_color=2131690470;

    public static final int red=2131690471;

    public static final int refresh_status_normal=2131690472;

    public static final int refresh_status_wait=2131690473;

    public static final int remark_level_gray=2131690474;

    public static final int repay_all_btn=2131690475;

    public static final int repay_detail_text_red=2131690476;

    public static final int repay_divider_color=2131690477;

    public static final int repay_importbill_btn=2131690478;

    public static final int repay_state_part_repay=2131690479;

    public static final int repay_state_update_bill=2131690480;

    public static final int repay_tv_title_color=2131690482;

    public static final int repay_user_protocal_color=2131690483;

    public static final int repaybutton_color=2131690484;

    public static final int repayment_completed_circle_color=2131690485;

    public static final int repayment_popup_color=2131690486;

    public static final int repayment_uncompleted_color=2131690487;

    public static final int repaystate_drak_color=2131690488;

    public static final int repaystate_light_color=2131690489;

    public static final int report_money_color=2131690490;

    public static final int reportcircle_background=2131690491;

    public static final int reportcircle_inner_circle=2131690492;

    public static final int right_title_color=2131690493;

    public static final int ripple_material_dark=2131690494;

    public static final int ripple_material_light=2131690495;

    public static final int secondary_gray=2131690497;

    public static final int secondary_text_default_material_dark=2131690498;

    public static final int secondary_text_default_material_light=2131690499;

    public static final int secondary_text_disabled_material_dark=2131690500;

    public static final int secondary_text_disabled_material_light=2131690501;

    public static final int seconde_text_color=2131690502;

    public static final int security_tips_color=2131690503;

    public static final int set_item_sub_title=2131690504;

    public static final int set_item_summary_title=2131690505;

    public static final int set_item_summary_title_bg=2131690506;

    public static final int set_item_title=2131690507;

    public static final int seven_repay_child_bg_color=2131690508;

    public static final int seven_repay_success_text_color=2131690509;

    public static final int seven_text_color_drak=2131690510;

    public static final int seven_text_color_lignt=2131690511;

    public static final int shadown_1=2131690512;

    public static final int shadown_3=2131690513;

    public static final int share_limit_text_color=2131690514;

    public static final int shawdow_color=2131690515;

    public static final int skin_defalut_0=2131690516;

    public static final int soft_keyboard_bg=2131690518;

    public static final int soft_keyboard_btn_bg=2131690519;

    public static final int soft_keyboard_org_btn_bg=2131690520;

    public static final int spinner_text_color_selected=2131690521;

    public static final int status_btn_bg=2131690522;

    public static final int status_btn_bg_not_repay=2131690523;

    public static final int status_text_color=2131690524;

    public static final int step_completed_color=2131690525;

    public static final int step_completed_text_color=2131690526;

    public static final int step_in_doing_text_color=2131690527;

    public static final int step_uncompleted_color=2131690528;

    public static final int step_uncompleted_text_color=2131690529;

    public static final int stroke=2131690530;

    public static final int sub_title_color=2131690531;

    public static final int switch_border_color=2131690532;

    public static final int switch_off_color=2131690533;

    public static final int switch_on_color=2131690534;

    public static final int switch_thumb_disabled_material_dark=2131690535;

    public static final int switch_thumb_disabled_material_light=2131690536;

    /**
     * This one and the next, 2131690674 and 2131690675, break order, while the
     * switch_thumb_*_disabled and switch_thumb_normal_* entries around them stay in sequence. Do
     * not assume a shared prefix means adjacent ids.
     */
    public static final int switch_thumb_material_dark=2131690674;

    public static final int switch_thumb_material_light=2131690675;

    public static final int switch_thumb_normal_material_dark=2131690537;

    public static final int switch_thumb_normal_material_light=2131690538;

    public static final int tab_strip_background_color=2131690541;

    public static final int tab_strip_background_tran_color=2131690542;

    public static final int tab_strip_underline_color=2131690543;

    /**
     * Out of order: 2131690676.
     */
    public static final int tab_title_tab_color=2131690676;

    public static final int text_hint_color=2131690546;

    public static final int text_light=2131690547;

    public static final int text_normal=2131690548;

    public static final int text_num=2131690549;

    public static final int text_select=2131690550;

    public static final int theme_color_applycard_text_0=2131690551;

    public static final int theme_color_applycard_text_1=2131690552;

    public static final int theme_color_applycard_text_2=2131690553;

    public static final int theme_color_applycard_text_3=2131690554;

    public static final int theme_color_applycard_text_4=2131690555;

    public static final int theme_color_applycard_text_5=2131690556;

    public static final int theme_color_applycard_text_custom=2131690557;

    public static final int theme_color_applycard_text_custom_black=2131690558;

    public static final int theme_color_applycard_text_custom_white=2131690559;

    public static final int theme_color_bg_0=2131690560;

    public static final int theme_color_bg_1=2131690561;

    public static final int theme_color_bg_2=2131690562;

    public static final int theme_color_bg_3=2131690563;

    public static final int theme_color_bg_4=2131690564;

    public static final int theme_color_bg_5=2131690565;

    public static final int theme_color_bg_custom=2131690566;

    public static final int theme_color_eyeicon_0=2131690567;

    public static final int theme_color_eyeicon_1=2131690568;

    public static final int theme_color_eyeicon_2=2131690569;

    public static final int theme_color_eyeicon_3=2131690570;

    public static final int theme_color_eyeicon_4=2131690571;

    public static final int theme_color_eyeicon_5=2131690572;

    public static final int theme_color_eyeicon_custom=2131690573;

    public static final int theme_color_text_0=2131690574;

    public static final int theme_color_text_1=2131690575;

    public static final int theme_color_text_2=2131690576;

    public static final int theme_color_text_3=2131690577;

    public static final int theme_color_text_4=2131690578;

    public static final int theme_color_text_5=2131690579;

    public static final int theme_color_text_custom=2131690580;

    public static final int theme_color_title_text_0=2131690581;

    public static final int theme_color_title_text_1=2131690582;

    public static final int theme_color_title_text_2=2131690583;

    public static final int theme_color_title_text_3=2131690584;

    public static final int theme_color_title_text_4=2131690585;

    public static final int theme_color_title_text_5=2131690586;

    public static final int theme_color_title_text_custom=2131690587;

    public static final int three_level_gray=2131690588;

    public static final int title_buttom_line=2131690592;

    public static final int title_color=2131690593;

    public static final int title_tv_color=2131690594;

    public static final int toast_text_color=2131690595;

    public static final int today_color=2131690596;

    public static final int tooltip_background_dark=2131690597;

    public static final int tooltip_background_light=2131690598;

    /**
     * Out of order: 2131690679, the highest value in the class.
     */
    public static final int trans_btn_orange_stroke_text_sel=2131690679;

    public static final int trans_in_red=2131690600;

    public static final int trans_out_green=2131690601;

    public static final int transparent=2131690606;

    public static final int transparent_8=2131690607;

    public static final int true_half_transparent_white=2131690608;

    public static final int two_level_gray=2131690609;

    public static final int un_press_color=2131690610;

    public static final int unclickable_button_color=2131690611;

    public static final int unclickable_button_text_color=2131690612;

    public static final int unclickbable_button_color_grey=2131690613;

    public static final int unenable_text_color=2131690614;

    public static final int update_color=2131690616;

    public static final int upsdk_black=2131690617;

    public static final int upsdk_blue_text_007dff=2131690618;

    public static final int upsdk_category_button_select_pressed=2131690619;

    public static final int upsdk_white=2131690620;

    public static final int usercenterbg=2131690623;

    public static final int value_color_black=2131690624;

    public static final int webview_top_nav_bar_color=2131690630;

    public static final int white=2131690631;

    public static final int white1=2131690632;

    public static final int white_button_with_orange_stroke_text_color=2131690634;

    public static final int white_button_with_orange_stroke_text_pressed_color=2131690635;

    public static final int white_trans=2131690636;

    public static final int white_trans_50=2131690637;

    public static final int white_trans_60=2131690638;

    public static final int white_trans_75=2131690639;

    public static final int white_trans_f5=2131690640;

    public static final int whitesmoke=2131690641;

    public static final int whitesmoke_with_alpha=2131690642;

    public static final int widget_alert_dialog_msg_text=2131690643;

    /**
     * All values lie between 2131689472 and 2131690679, well inside the positive int range, which
     * tops out at 2147483647. A plain int holds them with no sign issues.
     */
    public static final int widget_dialog_item_bright_foreground_light=2131690644;

    // Assigned at class initialization, so these ids are not inlined as compile-time constants.
    static {
      // The order of these assignments does not matter, since each reads nothing but a literal.
      // What matters is that every underscore field gets exactly one assignment before the block
      // ends. All seven values, 2131689736 to 2131689959, fall between
      // notification_action_color_filter and the first in-order constant.
      _loan_webview_top_nav_bar_color=2131689736;
      _plugin_accumulation_fund_title_bg=2131689739;
      _plugin_little_transparent=2131689843;
      _plugin_main_theme_color=2131689844;
      _plugin_one_level_gray=2131689848;
      _plugin_transparent=2131689950;
      _plugin_white=2131689959;
    }
  }
}
