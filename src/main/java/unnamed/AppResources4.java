package unnamed;

/**
 * These are compile-time int constants, so javac copies each value into every class that reads it.
 * After an id changes, every user must be recompiled, or it keeps the stale number. For the same
 * reason they can appear as switch case labels.
 */
public final class AppResources4 {

  /** 样式资源索引 */
  public static final class StyleIds {
    /**
     * Each value packs three fields as 0xPPTTEEEE: package byte 0x7f, type byte 0x0c shared by
     * every style here, and a 16-bit entry index. For 0x7f0c00c5 that is 0x7f0c0000 (2131492864)
     * plus entry 0x00c5 (197), giving 2131493061. A top byte of 0x7f keeps every value a positive
     * int.
     */
    public static final int ActivityAnim = 0x7f0c00c5;

    public static final int AlertDialog_AppCompat = 0x7f0c00c6;

    public static final int AlertDialog_AppCompat_Light = 0x7f0c00c7;

    public static final int AlertDialogAnim = 0x7f0c00c8;

    public static final int AnimLineIndicator = 0x7f0c00c9;

    public static final int Animation_AppCompat_Dialog = 0x7f0c00ca;

    public static final int Animation_AppCompat_DropDownUp = 0x7f0c00cb;

    public static final int Animation_AppCompat_Tooltip = 0x7f0c00cc;

    public static final int Animation_Design_BottomSheetDialog = 0x7f0c00cd;

    /**
     * Entries jump from 0x00cd to 0x00d0 here. Unused numbers between ids are normal, so the count
     * of names says nothing about the highest entry.
     */
    public static final int ApplicationTheme = 0x7f0c00d0;

    public static final int AuspiciousDialogStyle = 0x7f0c00d1;

    public static final int Base_AlertDialog_AppCompat = 0x7f0c00d2;

    public static final int Base_AlertDialog_AppCompat_Light = 0x7f0c00d3;

    public static final int Base_Animation_AppCompat_Dialog = 0x7f0c00d4;

    public static final int Base_Animation_AppCompat_DropDownUp = 0x7f0c00d5;

    public static final int Base_Animation_AppCompat_Tooltip = 0x7f0c00d6;

    public static final int Base_CardView = 0x7f0c00d7;

    public static final int Base_DialogWindowTitle_AppCompat = 0x7f0c00d8;

    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f0c00d9;

    /**
     * Source order is not numeric order. This entry is 0x0046 and the one above it is 0x00d9.
     * Never derive one id from a neighbour by adding or subtracting, and never assume a range of
     * entries covers a contiguous block of names.
     */
    public static final int Base_TextAppearance_AppCompat = 0x7f0c0046;

    public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f0c0047;

    public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f0c0048;

    public static final int Base_TextAppearance_AppCompat_Button = 0x7f0c0028;

    public static final int Base_TextAppearance_AppCompat_Caption = 0x7f0c0049;

    public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f0c004a;

    public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f0c004b;

    public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f0c004c;

    public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f0c004d;

    public static final int Base_TextAppearance_AppCompat_Headline = 0x7f0c004e;

    public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f0c000c;

    public static final int Base_TextAppearance_AppCompat_Large = 0x7f0c004f;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f0c000d;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0c0050;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0c0051;

    public static final int Base_TextAppearance_AppCompat_Medium = 0x7f0c0052;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f0c000e;

    public static final int Base_TextAppearance_AppCompat_Menu = 0x7f0c0053;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f0c00da;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0c0054;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f0c0055;

    public static final int Base_TextAppearance_AppCompat_Small = 0x7f0c0056;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f0c000f;

    public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f0c0057;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f0c0010;

    public static final int Base_TextAppearance_AppCompat_Title = 0x7f0c0058;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f0c0011;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f0c00db;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0c00b3;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0c0059;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0c005a;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0c005b;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0c005c;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0c005d;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0c005e;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f0c005f;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f0c00bb;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f0c00bc;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f0c00b4;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0c00dc;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f0c0060;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0c0061;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0c0062;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f0c0063;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0c0064;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0c00dd;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0c0065;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0c0066;

    public static final int Base_Theme_AppCompat = 0x7f0c0067;

    public static final int Base_Theme_AppCompat_CompactMenu = 0x7f0c00de;

    public static final int Base_Theme_AppCompat_Dialog = 0x7f0c0012;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f0c0013;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f0c00df;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f0c0014;

    /**
     * Entry 0x0002 is one of the lowest in the type. Only the full 32-bit value identifies the
     * style, so comparing or storing just the low 16 bits would mix it up with equal entries in
     * other types.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f0c0002;

    public static final int Base_Theme_AppCompat_Light = 0x7f0c0068;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f0c00e0;

    public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f0c0015;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f0c0016;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f0c00e1;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f0c0017;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f0c0003;

    public static final int Base_ThemeOverlay_AppCompat = 0x7f0c00e2;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f0c00e3;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f0c00e4;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0c00e5;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f0c0018;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f0c0019;

    public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f0c00e6;

    public static final int Base_V11_Theme_AppCompat_Dialog = 0x7f0c001a;

    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x7f0c001b;

    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x7f0c001c;

    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x7f0c0024;

    public static final int Base_V12_Widget_AppCompat_EditText = 0x7f0c0025;

    public static final int Base_V21_Theme_AppCompat = 0x7f0c0069;

    public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f0c006a;

    public static final int Base_V21_Theme_AppCompat_Light = 0x7f0c006b;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f0c006c;

    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f0c006d;

    public static final int Base_V22_Theme_AppCompat = 0x7f0c00b1;

    public static final int Base_V22_Theme_AppCompat_Light = 0x7f0c00b2;

    public static final int Base_V23_Theme_AppCompat = 0x7f0c00b5;

    public static final int Base_V23_Theme_AppCompat_Light = 0x7f0c00b6;

    public static final int Base_V26_Theme_AppCompat = 0x7f0c00bf;

    public static final int Base_V26_Theme_AppCompat_Light = 0x7f0c00c0;

    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f0c00c1;

    public static final int Base_V7_Theme_AppCompat = 0x7f0c00e8;

    public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f0c00e9;

    public static final int Base_V7_Theme_AppCompat_Light = 0x7f0c00ea;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f0c00eb;

    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f0c00ec;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f0c00ed;

    public static final int Base_V7_Widget_AppCompat_EditText = 0x7f0c00ee;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f0c00ef;

    public static final int Base_Widget_AppCompat_ActionBar = 0x7f0c00f0;

    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f0c00f1;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f0c00f2;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f0c006f;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f0c0070;

    public static final int Base_Widget_AppCompat_ActionButton = 0x7f0c0071;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f0c0072;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f0c0073;

    public static final int Base_Widget_AppCompat_ActionMode = 0x7f0c00f3;

    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f0c00f4;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f0c0026;

    public static final int Base_Widget_AppCompat_Button = 0x7f0c0074;

    public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f0c0075;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f0c0076;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0c00f5;

    public static final int Base_Widget_AppCompat_Button_Colored = 0x7f0c00b7;

    public static final int Base_Widget_AppCompat_Button_Small = 0x7f0c0077;

    public static final int Base_Widget_AppCompat_ButtonBar = 0x7f0c0078;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0c00f6;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f0c0079;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f0c007a;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f0c00f7;

    /**
     * Entry 0x0000 is a real style, not "no style": the full value is 0x7f0c0000 (2131492864),
     * never 0. A check for "no style" should compare against 0, not against the low 16 bits.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f0c0000;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f0c00f8;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f0c007b;

    public static final int Base_Widget_AppCompat_EditText = 0x7f0c0027;

    public static final int Base_Widget_AppCompat_ImageButton = 0x7f0c007c;

    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f0c00f9;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0c00fa;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0c00fb;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f0c007d;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0c007e;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f0c007f;

    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f0c0080;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0c0081;

    public static final int Base_Widget_AppCompat_ListMenuView = 0x7f0c00fc;

    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f0c0082;

    public static final int Base_Widget_AppCompat_ListView = 0x7f0c0083;

    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f0c0084;

    public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f0c0085;

    public static final int Base_Widget_AppCompat_PopupMenu = 0x7f0c0086;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f0c0087;

    public static final int Base_Widget_AppCompat_PopupWindow = 0x7f0c00fd;

    public static final int Base_Widget_AppCompat_ProgressBar = 0x7f0c001d;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f0c001e;

    public static final int Base_Widget_AppCompat_RatingBar = 0x7f0c0088;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f0c00b8;

    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f0c00b9;

    public static final int Base_Widget_AppCompat_SearchView = 0x7f0c00fe;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f0c00ff;

    public static final int Base_Widget_AppCompat_SeekBar = 0x7f0c0089;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f0c0100;

    public static final int Base_Widget_AppCompat_Spinner = 0x7f0c008a;

    /**
     * Several base and platform styles carry very low entries (0x0000 to 0x002a) while their
     * neighbours are far higher. Those low numbers are as valid as any other and must not be
     * treated as reserved or special.
     */
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f0c0004;

    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f0c008b;

    public static final int Base_Widget_AppCompat_Toolbar = 0x7f0c00c3;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0c008c;

    public static final int Base_Widget_Design_TabLayout = 0x7f0c0101;

    public static final int BaseDialog = 0x7f0c0102;

    public static final int BaseDialog_Alert = 0x7f0c0103;

    public static final int BaseDialog_Alert_New = 0x7f0c0104;

    public static final int BottomLeft = 0x7f0c0105;

    public static final int BottomRight = 0x7f0c0106;

    public static final int FenriTraPopupAnimation = 0x7f0c0108;

    public static final int CardView = 0x7f0c00ba;

    public static final int CardView_Dark = 0x7f0c0109;

    public static final int CardView_Light = 0x7f0c010a;

    /**
     * Cb, KaNiu, Messager and MyMoney entries run in mostly ascending blocks (0x010b to 0x0185),
     * but that holds only in part. Nothing here enforces it, so do not rely on it when adding or
     * searching entries.
     */
    public static final int Cb = 0x7f0c010b;

    public static final int Cb_AutoCompleteEditText = 0x7f0c010c;

    public static final int Cb_Button = 0x7f0c010d;

    public static final int Cb_Button_Negative = 0x7f0c010e;

    public static final int Cb_Button_Positive = 0x7f0c010f;

    public static final int Cb_Button_Transparent = 0x7f0c0110;

    public static final int Cb_CheckBox = 0x7f0c0111;

    public static final int Cb_CommonDivider = 0x7f0c0112;

    public static final int Cb_Dialog = 0x7f0c0113;

    public static final int Cb_Dialog_CloseBtn = 0x7f0c0114;

    public static final int Cb_Dialog_RootLayout = 0x7f0c0115;

    public static final int Cb_EditText = 0x7f0c0116;

    public static final int Cb_ImageView = 0x7f0c0117;

    public static final int Cb_ListText = 0x7f0c0118;

    public static final int Cb_MainThemeDivider = 0x7f0c0119;

    public static final int Cb_Theme = 0x7f0c011a;

    public static final int Cb_Widget_ProgressBar = 0x7f0c011b;

    public static final int Cb_Widget_ProgressBar_Large = 0x7f0c011c;

    public static final int Cb_Widget_ProgressBar_Large_Dialog = 0x7f0c011d;

    public static final int CbDialog = 0x7f0c011e;

    public static final int CbDialogNoTitle = 0x7f0c011f;

    public static final int CbDialogWindowAnimInOut = 0x7f0c0120;

    public static final int CbMainColorDividerTheme = 0x7f0c0121;

    public static final int CbNewDialog = 0x7f0c0122;

    public static final int CbTopViewBase = 0x7f0c0123;

    public static final int CbTopViewBase_TitleBar = 0x7f0c0124;

    public static final int Center = 0x7f0c0125;

    public static final int CenterBottom = 0x7f0c0126;

    public static final int CenterTop = 0x7f0c0127;

    public static final int CenterTopLeft = 0x7f0c0128;

    public static final int CenterTopRight = 0x7f0c0129;

    public static final int CommonDialog = 0x7f0c012a;

    /**
     * The entry 0x0107 sits between BottomRight (0x0106) and FenriTraPopupAnimation (0x0108), even
     * though this line appears further down. Entry numbers follow case-sensitive name order, where
     * "CT" sorts before "Ca". The listing does not.
     */
    public static final int CTASDKWhiteWebview = 0x7f0c0107;

    public static final int CubeTheme_NoBackground = 0x7f0c0131;

    public static final int CubeTheme_NoTitleFullScreen = 0x7f0c0132;

    public static final int CubeTheme_NoWindowAniAndNoTitle = 0x7f0c0133;

    public static final int DefaultRootLayout = 0x7f0c003a;

    public static final int DefaultText = 0x7f0c003b;

    public static final int Dialog = 0x7f0c0134;

    public static final int DialogNoTitle = 0x7f0c0135;

    public static final int DropDownListView_NoScrollbar = 0x7f0c0136;

    public static final int EasyPermissions = 0x7f0c0137;

    public static final int EasyPermissions_Transparent = 0x7f0c0138;

    public static final int FloatBallAnimation = 0x7f0c0139;

    public static final int HalfTransparentActivity = 0x7f0c013b;

    public static final int HwPushNoActionBar = 0x7f0c013c;

    public static final int ItemLayouts = 0x7f0c013d;

    public static final int ItemLayouts_Mine = 0x7f0c013e;

    public static final int ItemLayouts_Mine_Inner = 0x7f0c013f;

    public static final int ItemTitleText = 0x7f0c0140;

    public static final int KaNiu = 0x7f0c0141;

    public static final int KaNiu_AutoCompleteEditText = 0x7f0c0142;

    public static final int KaNiu_Button = 0x7f0c0143;

    public static final int KaNiu_Button_Negative = 0x7f0c0144;

    public static final int KaNiu_Button_NewPositive = 0x7f0c0145;

    public static final int KaNiu_Button_Positive = 0x7f0c0146;

    public static final int KaNiu_Button_Positive_Borderless = 0x7f0c0147;

    public static final int KaNiu_Button_RepayVerify = 0x7f0c0148;

    public static final int KaNiu_Button_StatusBtn = 0x7f0c0149;

    public static final int KaNiu_Button_Transparent = 0x7f0c014a;

    public static final int KaNiu_Button_Transparent_OrangeStoke = 0x7f0c014b;

    public static final int KaNiu_Button_WhiteBg = 0x7f0c014c;

    public static final int KaNiu_CheckBox = 0x7f0c014d;

    public static final int KaNiu_Dialog = 0x7f0c014e;

    public static final int KaNiu_Dialog_BottomLayout = 0x7f0c014f;

    public static final int KaNiu_Dialog_Button = 0x7f0c0150;

    public static final int KaNiu_Dialog_Button_CancelBtn = 0x7f0c0151;

    public static final int KaNiu_Dialog_Button_SubmitBtn = 0x7f0c0152;

    public static final int KaNiu_Dialog_CloseBtn = 0x7f0c0153;

    public static final int KaNiu_Dialog_RootLayout = 0x7f0c0154;

    public static final int KaNiu_Dialog_Title = 0x7f0c0155;

    public static final int KaNiu_DiscountButton = 0x7f0c0156;

    public static final int KaNiu_DiscountGrayButton = 0x7f0c0157;

    public static final int KaNiu_Divider = 0x7f0c0158;

    public static final int KaNiu_EditText = 0x7f0c0159;

    public static final int KaNiu_GridView = 0x7f0c015a;

    public static final int KaNiu_ImageView = 0x7f0c015b;

    public static final int KaNiu_ImageView_InItem = 0x7f0c015c;

    public static final int KaNiu_ListText = 0x7f0c015d;

    public static final int KaNiu_MainThemeDivider = 0x7f0c015e;

    public static final int KaNiu_PasswordEditText = 0x7f0c015f;

    public static final int KaNiu_RoundCheckBox = 0x7f0c0160;

    public static final int KaNiu_TextInItemBase = 0x7f0c0161;

    public static final int KaNiu_TextViewDrawable = 0x7f0c0162;

    public static final int KaNiu_TextViewDrawable_Left = 0x7f0c0163;

    public static final int KaNiu_TextViewDrawable_Left_Weight = 0x7f0c0164;

    public static final int KaNiu_TextViewDrawable_Top = 0x7f0c0165;

    public static final int KaNiu_TextViewDrawable_Top_Weight = 0x7f0c0166;

    public static final int KaNiu_account_setting_title_style = 0x7f0c0167;

    public static final int LFAppTheme = 0x7f0c0168;

    /**
     * Listed before MainColorDividerTheme, yet its entry is one higher (0x016e against 0x016d).
     * The listing order carries no meaning. Look ids up by name, not by position.
     */
    public static final int Map_Dialog = 0x7f0c016e;

    public static final int MainColorDividerTheme = 0x7f0c016d;

    public static final int Messager = 0x7f0c016f;

    public static final int Messager_Avatar = 0x7f0c0170;

    public static final int Messager_Content = 0x7f0c0171;

    public static final int Messager_Content_In = 0x7f0c0172;

    public static final int Messager_Content_Out = 0x7f0c0173;

    public static final int Messager_Frame = 0x7f0c0174;

    public static final int Messager_Image = 0x7f0c0175;

    public static final int Messager_Image_In = 0x7f0c0176;

    public static final int Messager_Image_Out = 0x7f0c0177;

    public static final int Messager_Loading = 0x7f0c0178;

    public static final int Messager_Loading_Image = 0x7f0c0179;

    public static final int Messager_Text = 0x7f0c017a;

    public static final int Messager_Text_Choice = 0x7f0c017b;

    public static final int Messager_Text_In = 0x7f0c017c;

    public static final int Messager_Text_Out = 0x7f0c017d;

    public static final int Messager_Text_Send = 0x7f0c017e;

    public static final int Messager_Text_Time = 0x7f0c017f;

    public static final int MessagerBaseTheme = 0x7f0c0180;

    public static final int MyDialogStyle = 0x7f0c0181;

    public static final int MyMoney_Widget_ProgressBar = 0x7f0c0182;

    public static final int MyMoney_Widget_ProgressBar_Large = 0x7f0c0183;

    public static final int MyMoney_Widget_ProgressBar_Large_Dialog = 0x7f0c0184;

    public static final int MyMoney_Widget_ProgressBar_Rotation_White = 0x7f0c0185;

    public static final int MymoneySmsTheme = 0x7f0c0186;

    public static final int MymoneySmsTheme_DialogActivity = 0x7f0c0187;

    public static final int MymoneySmsTheme_FullScreen = 0x7f0c0188;

    public static final int MymoneySmsTheme_FullScreen_TranslucentDecor = 0x7f0c0189;

    public static final int MymoneySmsTheme_SlideUp = 0x7f0c018a;

    public static final int MymoneySmsThemeDialog = 0x7f0c018b;

    public static final int MymoneySmsThemeDialog_DropDownListView_NoScrollbar = 0x7f0c018c;

    public static final int NewDialog = 0x7f0c018d;

    public static final int OrangeButton = 0x7f0c018e;

    public static final int PermissionDialog = 0x7f0c0190;

    /**
     * Every value in this class is distinct. Callers may use them as map keys or switch labels. A
     * duplicate added here would make two styles indistinguishable at every such use.
     */
    public static final int Platform_AppCompat = 0x7f0c001f;

    public static final int Platform_AppCompat_Light = 0x7f0c0020;

    public static final int Platform_ThemeOverlay_AppCompat = 0x7f0c0099;

    public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f0c009a;

    public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f0c009b;

    public static final int Platform_V11_AppCompat = 0x7f0c0021;

    public static final int Platform_V11_AppCompat_Light = 0x7f0c0022;

    public static final int Platform_V14_AppCompat = 0x7f0c0029;

    public static final int Platform_V14_AppCompat_Light = 0x7f0c002a;

    /**
     * This is the last entry listed, but not the highest: 0x009c is below many earlier values such
     * as 0x0185. The largest entry in this class belongs to
     * MyMoney_Widget_ProgressBar_Rotation_White.
     */
    public static final int Platform_V21_AppCompat = 0x7f0c009c;

}
}
