package unnamed;

/**
 * Holds only constants and no instance state; being final, it cannot be subclassed.
 */
public final class ResourceIds2 {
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
  }
}
