/*
 * Maps resource names to the int identifiers that Android resource lookups take, grouped into four
 * nested holders: styles, layouts, view ids and dimensions. Nothing here runs except one static
 * initializer in the dimension holder; every other member is a static final int with a constant
 * initializer. Within each holder the values share their upper sixteen bits (0x7f0c for styles,
 * 0x7f04 for layouts, 0x7f10 for views, 0x7f0b for dimensions), and only the low sixteen-bit entry
 * number varies. Values are written sometimes in hex and sometimes in decimal, but both are the
 * same kind of number: for example, 2131755054 equals 0x7f10002e.
 */
package unnamed;

/**
 * Outer holder with no fields or methods of its own. Callers reach a value through a nested class,
 * as in AppResources4.ViewIds.title. Because of that, two nested classes can use the same field
 * name without a clash: ViewIds.divider is 0x7f100864 and DimenResources.divider is 2131428994,
 * and the two are unrelated numbers.
 */
public final class AppResources4 {

  /** 样式资源索引 */
  public static final class StyleIds {
    /**
     * Every StyleIds value begins with 0x7f0c, so only the low half matters when checking for
     * overlaps inside this class. The lowest is 0x0000 (Base_Widget_AppCompat_DrawerArrowToggle)
     * and the highest is widget_wheelview_item_name at 2131493793, which is 2131492864
     * (0x7f0c0000) plus 929, that is 0x7f0c03a1.
     */
    public static final int ActivityAnim = 0x7f0c00c5;

    /**
     * These two alert styles take entries 0x00c6 and 0x00c7, right after ActivityAnim at 0x00c5.
     * The run continues through AlertDialogAnim (0x00c8), AnimLineIndicator (0x00c9) and the
     * Animation_* entries up to 0x00cd.
     */
    public static final int AlertDialog_AppCompat = 0x7f0c00c6;

    public static final int AlertDialog_AppCompat_Light = 0x7f0c00c7;

    public static final int AlertDialogAnim = 0x7f0c00c8;

    public static final int AnimLineIndicator = 0x7f0c00c9;

    /**
     * The three Animation_AppCompat entries are consecutive (0x00ca, 0x00cb, 0x00cc). Their Base_
     * counterparts further down sit at 0x00d4–0x00d6, so a derived style and its base differ only
     * in entry number, not in prefix.
     */
    public static final int Animation_AppCompat_Dialog = 0x7f0c00ca;

    public static final int Animation_AppCompat_DropDownUp = 0x7f0c00cb;

    public static final int Animation_AppCompat_Tooltip = 0x7f0c00cc;

    public static final int Animation_Design_BottomSheetDialog = 0x7f0c00cd;

    /**
     * ApplicationTheme takes 0x00d0 and AuspiciousDialogStyle takes 0x00d1. The Base_AlertDialog
     * and Base_Animation entries then continue upward without a break to
     * Base_DialogWindowTitleBackground_AppCompat at 0x00d9.
     */
    public static final int ApplicationTheme = 0x7f0c00d0;

    public static final int AuspiciousDialogStyle = 0x7f0c00d1;

    public static final int Base_AlertDialog_AppCompat = 0x7f0c00d2;

    public static final int Base_AlertDialog_AppCompat_Light = 0x7f0c00d3;

    public static final int Base_Animation_AppCompat_Dialog = 0x7f0c00d4;

    public static final int Base_Animation_AppCompat_DropDownUp = 0x7f0c00d5;

    public static final int Base_Animation_AppCompat_Tooltip = 0x7f0c00d6;

    /**
     * Base_CardView is 0x00d7. CardView itself, listed much lower, is 0x00ba, and CardView_Dark
     * and CardView_Light are 0x0109 and 0x010a. Names that look related can therefore sit far
     * apart in number.
     */
    public static final int Base_CardView = 0x7f0c00d7;

    public static final int Base_DialogWindowTitle_AppCompat = 0x7f0c00d8;

    public static final int Base_DialogWindowTitleBackground_AppCompat = 0x7f0c00d9;

    /**
     * The entry numbers drop from 0x00d9 on the line above to 0x0046 here. A line's position in
     * this class says nothing about the size of its value. 0x0046 directly follows
     * SuperCardToast_Button_RootLayout, written further down in decimal as 2131492933, which is
     * 0x7f0c0045.
     */
    public static final int Base_TextAppearance_AppCompat = 0x7f0c0046;

    /**
     * Body1 and Body2 take 0x0047 and 0x0048. Caption (0x0049), Display1–4 (0x004a–0x004d),
     * Headline (0x004e) and Large (0x004f) keep counting up, even though Button (0x0028) is listed
     * among them.
     */
    public static final int Base_TextAppearance_AppCompat_Body1 = 0x7f0c0047;

    public static final int Base_TextAppearance_AppCompat_Body2 = 0x7f0c0048;

    /**
     * This value sits in the low block between Base_Widget_AppCompat_EditText (0x0027) and
     * Platform_V14_AppCompat (0x0029). It is not in the 0x0046–0x0066 run held by the
     * Base_TextAppearance entries around it.
     */
    public static final int Base_TextAppearance_AppCompat_Button = 0x7f0c0028;

    public static final int Base_TextAppearance_AppCompat_Caption = 0x7f0c0049;

    public static final int Base_TextAppearance_AppCompat_Display1 = 0x7f0c004a;

    public static final int Base_TextAppearance_AppCompat_Display2 = 0x7f0c004b;

    public static final int Base_TextAppearance_AppCompat_Display3 = 0x7f0c004c;

    public static final int Base_TextAppearance_AppCompat_Display4 = 0x7f0c004d;

    public static final int Base_TextAppearance_AppCompat_Headline = 0x7f0c004e;

    /**
     * The Inverse text appearances take 0x000c–0x0011 without a break: this one, then Large,
     * Medium, Small, Subhead and Title _Inverse, six entries in all. The entry just below them,
     * 0x000b, is Theme_AppCompat_DayNight_NoActionBar, written in decimal as 2131492875.
     */
    public static final int Base_TextAppearance_AppCompat_Inverse = 0x7f0c000c;

    public static final int Base_TextAppearance_AppCompat_Large = 0x7f0c004f;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 0x7f0c000d;

    /**
     * The two Light popup-menu sizes are 0x0050 and 0x0051. Medium follows at 0x0052 and Menu at
     * 0x0053, so the run goes on past the Inverse entries that are listed in between.
     */
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f0c0050;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f0c0051;

    public static final int Base_TextAppearance_AppCompat_Medium = 0x7f0c0052;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 0x7f0c000e;

    public static final int Base_TextAppearance_AppCompat_Menu = 0x7f0c0053;

    /**
     * 0x00da continues from Base_DialogWindowTitleBackground_AppCompat (0x00d9). The same high run
     * resumes at Tooltip (0x00db), DropDownItem (0x00dc) and ExpandedMenu_Item (0x00dd), while the
     * SearchResult subtitle and title nearby use 0x0054 and 0x0055.
     */
    public static final int Base_TextAppearance_AppCompat_SearchResult = 0x7f0c00da;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f0c0054;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 0x7f0c0055;

    public static final int Base_TextAppearance_AppCompat_Small = 0x7f0c0056;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 0x7f0c000f;

    public static final int Base_TextAppearance_AppCompat_Subhead = 0x7f0c0057;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 0x7f0c0010;

    public static final int Base_TextAppearance_AppCompat_Title = 0x7f0c0058;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 0x7f0c0011;

    /**
     * Tooltip here is 0x00db. TextAppearance_AppCompat_Tooltip, written in decimal further down as
     * 2131492907, is 0x7f0c002b. The base style and its derived style are separate entries with no
     * fixed distance between them.
     */
    public static final int Base_TextAppearance_AppCompat_Tooltip = 0x7f0c00db;

    /**
     * 0x00b3 falls between Base_V22_Theme_AppCompat_Light (0x00b2) and
     * Base_TextAppearance_AppCompat_Widget_Button_Inverse (0x00b4). The ActionBar subtitle and
     * title entries on the next lines return to the 0x0059–0x005c run.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f0c00b3;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f0c0059;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f0c005a;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f0c005b;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f0c005c;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f0c005d;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f0c005e;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 0x7f0c005f;

    /**
     * Borderless_Colored (0x00bb) and Colored (0x00bc) follow CardView at 0x00ba. The next two
     * entries, 0x00bd and 0x00be, are Platform_V25_AppCompat and its Light twin, written in
     * decimal as 2131493053 and 2131493054, and 0x00bf is Base_V26_Theme_AppCompat.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 0x7f0c00bb;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 0x7f0c00bc;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 0x7f0c00b4;

    /**
     * DropDownItem is 0x00dc, while the PopupMenu header and sizes on the following lines are
     * 0x0060–0x0062. A value's nearest number can be a member listed far away.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 0x7f0c00dc;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 0x7f0c0060;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f0c0061;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f0c0062;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 0x7f0c0063;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 0x7f0c0064;

    /**
     * The ExpandedMenu item text style takes 0x00dd. The two Toolbar text styles after it are
     * 0x0065 and 0x0066, and 0x0067 is Base_Theme_AppCompat.
     */
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f0c00dd;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 0x7f0c0065;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 0x7f0c0066;

    /**
     * Base_Theme_AppCompat (0x0067) and its Light variant (0x0068) are followed by the five
     * Base_V21 entries at 0x0069–0x006d. The numbers are consecutive even though the listing
     * places many other lines between them.
     */
    public static final int Base_Theme_AppCompat = 0x7f0c0067;

    public static final int Base_Theme_AppCompat_CompactMenu = 0x7f0c00de;

    /**
     * The Dialog, Dialog_Alert and Dialog_MinWidth bases take 0x0012–0x0014, and their Light
     * versions take 0x0015–0x0017. That starts a gap-free chain that continues through the
     * ThemeOverlay dialogs (0x0018, 0x0019), the V11 bases (0x001a–0x001c) and the ProgressBar
     * bases (0x001d, 0x001e) up to Platform_AppCompat at 0x001f.
     */
    public static final int Base_Theme_AppCompat_Dialog = 0x7f0c0012;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 0x7f0c0013;

    /**
     * FixedSize styles sit in the high run (0x00df here, 0x00e1 for Light), while the dialog
     * themes listed beside them sit in the 0x0012–0x0017 block.
     */
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 0x7f0c00df;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 0x7f0c0014;

    /**
     * DialogWhenLarge takes entry 0x0002 and its Light form 0x0003. Only 0x0000
     * (Base_Widget_AppCompat_DrawerArrowToggle) and 0x0001 (Widget_Design_TabLayout, decimal
     * 2131492865) are lower. 0x0004 is Base_Widget_AppCompat_Spinner_Underlined.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 0x7f0c0002;

    public static final int Base_Theme_AppCompat_Light = 0x7f0c0068;

    /**
     * Light_DarkActionBar takes 0x00e0, between Base_Theme_AppCompat_Dialog_FixedSize (0x00df) and
     * Base_Theme_AppCompat_Light_Dialog_FixedSize (0x00e1).
     */
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 0x7f0c00e0;

    public static final int Base_Theme_AppCompat_Light_Dialog = 0x7f0c0015;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 0x7f0c0016;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 0x7f0c00e1;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 0x7f0c0017;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 0x7f0c0003;

    /**
     * The five Base_ThemeOverlay entries without a Dialog suffix are consecutive (0x00e2–0x00e6).
     * The two Dialog overlays take 0x0018 and 0x0019 in the low block.
     */
    public static final int Base_ThemeOverlay_AppCompat = 0x7f0c00e2;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 0x7f0c00e3;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 0x7f0c00e4;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 0x7f0c00e5;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 0x7f0c0018;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 0x7f0c0019;

    public static final int Base_ThemeOverlay_AppCompat_Light = 0x7f0c00e6;

    /**
     * The three V11 bases take 0x001a, 0x001b and 0x001c. They come right after
     * Base_Theme_AppCompat_Light_Dialog_MinWidth (0x0017) and the two dialog overlays (0x0018,
     * 0x0019).
     */
    public static final int Base_V11_Theme_AppCompat_Dialog = 0x7f0c001a;

    public static final int Base_V11_Theme_AppCompat_Light_Dialog = 0x7f0c001b;

    public static final int Base_V11_ThemeOverlay_AppCompat_Dialog = 0x7f0c001c;

    /**
     * The V12 pair is 0x0024 and 0x0025. Platform_Widget_AppCompat_Spinner, written in decimal as
     * 2131492899, is 0x7f0c0023 and comes just before them.
     * Base_Widget_AppCompat_AutoCompleteTextView follows at 0x0026.
     */
    public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 0x7f0c0024;

    public static final int Base_V12_Widget_AppCompat_EditText = 0x7f0c0025;

    /**
     * The V21 themes run 0x0069–0x006d in listing order. The Platform_V21 pair is at 0x009c and
     * 0x009d (2131493021 in decimal), so the two V21 families are not adjacent.
     */
    public static final int Base_V21_Theme_AppCompat = 0x7f0c0069;

    public static final int Base_V21_Theme_AppCompat_Dialog = 0x7f0c006a;

    public static final int Base_V21_Theme_AppCompat_Light = 0x7f0c006b;

    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 0x7f0c006c;

    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 0x7f0c006d;

    /**
     * The V22 pair is 0x00b1 and 0x00b2. Just below them, 0x00b0 is
     * Widget_Compat_NotificationActionText, written in decimal as 2131493040.
     */
    public static final int Base_V22_Theme_AppCompat = 0x7f0c00b1;

    public static final int Base_V22_Theme_AppCompat_Light = 0x7f0c00b2;

    /**
     * The V23 pair is 0x00b5 and 0x00b6. Right after come Base_Widget_AppCompat_Button_Colored
     * (0x00b7) and the two RatingBar variants (0x00b8, 0x00b9), then CardView at 0x00ba.
     */
    public static final int Base_V23_Theme_AppCompat = 0x7f0c00b5;

    public static final int Base_V23_Theme_AppCompat_Light = 0x7f0c00b6;

    /**
     * The V26 theme pair and the V26 toolbar are 0x00bf, 0x00c0 and 0x00c1.
     * Base_Widget_AppCompat_Toolbar, listed much later, is 0x00c3, two entries above the V26
     * toolbar.
     */
    public static final int Base_V26_Theme_AppCompat = 0x7f0c00bf;

    public static final int Base_V26_Theme_AppCompat_Light = 0x7f0c00c0;

    public static final int Base_V26_Widget_AppCompat_Toolbar = 0x7f0c00c1;

    /**
     * The eight V7 entries run 0x00e8–0x00ef in listing order. Base_Widget_AppCompat_ActionBar
     * takes the next entry, 0x00f0.
     */
    public static final int Base_V7_Theme_AppCompat = 0x7f0c00e8;

    public static final int Base_V7_Theme_AppCompat_Dialog = 0x7f0c00e9;

    public static final int Base_V7_Theme_AppCompat_Light = 0x7f0c00ea;

    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 0x7f0c00eb;

    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 0x7f0c00ec;

    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 0x7f0c00ed;

    public static final int Base_V7_Widget_AppCompat_EditText = 0x7f0c00ee;

    public static final int Base_V7_Widget_AppCompat_Toolbar = 0x7f0c00ef;

    /**
     * ActionBar, ActionBar_Solid and ActionBar_TabBar take 0x00f0–0x00f2. TabText and TabView on
     * the next lines drop to 0x006f and 0x0070.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 0x7f0c00f0;

    public static final int Base_Widget_AppCompat_ActionBar_Solid = 0x7f0c00f1;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 0x7f0c00f2;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = 0x7f0c006f;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = 0x7f0c0070;

    /**
     * The ActionButton trio occupies 0x0071–0x0073. The Button bases that follow continue at
     * 0x0074–0x0077, then ButtonBar at 0x0078.
     */
    public static final int Base_Widget_AppCompat_ActionButton = 0x7f0c0071;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 0x7f0c0072;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 0x7f0c0073;

    /**
     * ActionMode (0x00f3) and ActivityChooserView (0x00f4) continue the high run from
     * ActionBar_TabBar (0x00f2). The AutoCompleteTextView base between them in the listing drops
     * back to 0x0026.
     */
    public static final int Base_Widget_AppCompat_ActionMode = 0x7f0c00f3;

    public static final int Base_Widget_AppCompat_ActivityChooserView = 0x7f0c00f4;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 0x7f0c0026;

    public static final int Base_Widget_AppCompat_Button = 0x7f0c0074;

    public static final int Base_Widget_AppCompat_Button_Borderless = 0x7f0c0075;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 0x7f0c0076;

    /**
     * Both AlertDialog button-bar bases are in the high run: 0x00f5 and 0x00f6.
     * CompoundButton_Switch (0x00f7) and DrawerArrowToggle_Common (0x00f8) follow, while the plain
     * ButtonBar on the line before is 0x0078.
     */
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 0x7f0c00f5;

    public static final int Base_Widget_AppCompat_Button_Colored = 0x7f0c00b7;

    public static final int Base_Widget_AppCompat_Button_Small = 0x7f0c0077;

    public static final int Base_Widget_AppCompat_ButtonBar = 0x7f0c0078;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 0x7f0c00f6;

    /**
     * CheckBox and RadioButton take 0x0079 and 0x007a. The Switch base on the next line is 0x00f7.
     */
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 0x7f0c0079;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 0x7f0c007a;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 0x7f0c00f7;

    /**
     * This is entry zero of the style type: its full value 0x7f0c0000 is the base that every
     * decimal value in StyleIds is measured from. For example, 2131492864 + 0x23 gives
     * Platform_Widget_AppCompat_Spinner's 2131492899.
     */
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 0x7f0c0000;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 0x7f0c00f8;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 0x7f0c007b;

    public static final int Base_Widget_AppCompat_EditText = 0x7f0c0027;

    public static final int Base_Widget_AppCompat_ImageButton = 0x7f0c007c;

    /**
     * The three Light ActionBar bases without a Tab suffix take 0x00f9–0x00fb, right after
     * DrawerArrowToggle_Common (0x00f8). The Light TabText, TabText_Inverse and TabView entries
     * take 0x007d–0x007f.
     */
    public static final int Base_Widget_AppCompat_Light_ActionBar = 0x7f0c00f9;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 0x7f0c00fa;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 0x7f0c00fb;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 0x7f0c007d;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f0c007e;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 0x7f0c007f;

    /**
     * The Light PopupMenu pair is 0x0080 and 0x0081. ListMenuView on the next line is 0x00fc, then
     * ListPopupWindow and the ListView bases continue at 0x0082–0x0085.
     */
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 0x7f0c0080;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 0x7f0c0081;

    public static final int Base_Widget_AppCompat_ListMenuView = 0x7f0c00fc;

    public static final int Base_Widget_AppCompat_ListPopupWindow = 0x7f0c0082;

    public static final int Base_Widget_AppCompat_ListView = 0x7f0c0083;

    public static final int Base_Widget_AppCompat_ListView_DropDown = 0x7f0c0084;

    public static final int Base_Widget_AppCompat_ListView_Menu = 0x7f0c0085;

    /**
     * PopupMenu (0x0086) and its Overflow variant (0x0087) follow ListView_Menu (0x0085).
     * PopupWindow, listed next, jumps to 0x00fd.
     */
    public static final int Base_Widget_AppCompat_PopupMenu = 0x7f0c0086;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 0x7f0c0087;

    public static final int Base_Widget_AppCompat_PopupWindow = 0x7f0c00fd;

    /**
     * The ProgressBar pair sits at 0x001d and 0x001e, directly after the V11 overlay at 0x001c and
     * before Platform_AppCompat at 0x001f.
     */
    public static final int Base_Widget_AppCompat_ProgressBar = 0x7f0c001d;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 0x7f0c001e;

    /**
     * RatingBar is 0x0088, while its Indicator and Small variants are 0x00b8 and 0x00b9.
     */
    public static final int Base_Widget_AppCompat_RatingBar = 0x7f0c0088;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 0x7f0c00b8;

    public static final int Base_Widget_AppCompat_RatingBar_Small = 0x7f0c00b9;

    /**
     * SearchView and its ActionBar form are 0x00fe and 0x00ff. SeekBar_Discrete is 0x0100 and
     * Base_Widget_Design_TabLayout is 0x0101, so the high run crosses from a two-digit to a
     * three-digit entry here.
     */
    public static final int Base_Widget_AppCompat_SearchView = 0x7f0c00fe;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 0x7f0c00ff;

    public static final int Base_Widget_AppCompat_SeekBar = 0x7f0c0089;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 0x7f0c0100;

    /**
     * Spinner is 0x008a, while Spinner_Underlined on the next line is 0x0004, one of the lowest
     * entries in the class.
     */
    public static final int Base_Widget_AppCompat_Spinner = 0x7f0c008a;

    public static final int Base_Widget_AppCompat_Spinner_Underlined = 0x7f0c0004;

    /**
     * TextView_SpinnerItem (0x008b) and Toolbar_Button_Navigation (0x008c) are the last in the
     * 0x006f–0x008c run of Base_Widget entries. The Toolbar entry between them is 0x00c3.
     */
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 0x7f0c008b;

    public static final int Base_Widget_AppCompat_Toolbar = 0x7f0c00c3;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 0x7f0c008c;

    /**
     * Base_Widget_Design_TabLayout is 0x0101, while Widget_Design_TabLayout in the decimal section
     * is 0x0001. The derived style has by far the lower number.
     */
    public static final int Base_Widget_Design_TabLayout = 0x7f0c0101;

    /**
     * The three BaseDialog entries take 0x0102–0x0104, and BottomLeft and BottomRight continue at
     * 0x0105 and 0x0106. That leads into the 0x0107 entry described further down.
     */
    public static final int BaseDialog = 0x7f0c0102;

    public static final int BaseDialog_Alert = 0x7f0c0103;

    public static final int BaseDialog_Alert_New = 0x7f0c0104;

    public static final int BottomLeft = 0x7f0c0105;

    public static final int BottomRight = 0x7f0c0106;

    /**
     * 0x0108 comes after CTASDKWhiteWebview's 0x0107 and before CardView_Dark at 0x0109. It is
     * listed here, ahead of CardView (0x00ba), even though its number is higher.
     */
    public static final int FenriTraPopupAnimation = 0x7f0c0108;

    /**
     * CardView is 0x00ba, placed between FenriTraPopupAnimation (0x0108) and CardView_Dark
     * (0x0109). Its number belongs to the 0x00b7–0x00bc run instead.
     */
    public static final int CardView = 0x7f0c00ba;

    public static final int CardView_Dark = 0x7f0c0109;

    public static final int CardView_Light = 0x7f0c010a;

    /**
     * The entries whose names start with Cb run 0x010b–0x011d in listing order. The names without
     * the underscore (CbDialog through CbTopViewBase_TitleBar) continue at 0x011e–0x0124.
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

    /**
     * The five Center* entries take 0x0125–0x0129, and CommonDialog takes 0x012a. All six rise one
     * per line.
     */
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

    /**
     * The three CubeTheme entries are 0x0131–0x0133. The listing moves straight on from
     * CommonDialog (0x012a) and the CTASDKWhiteWebview entry (0x0107).
     */
    public static final int CubeTheme_NoBackground = 0x7f0c0131;

    public static final int CubeTheme_NoTitleFullScreen = 0x7f0c0132;

    public static final int CubeTheme_NoWindowAniAndNoTitle = 0x7f0c0133;

    /**
     * DefaultRootLayout (0x003a) and DefaultText (0x003b) fill the spot between
     * RtlUnderlay_Widget_AppCompat_ActionButton_Overflow (decimal 2131492921, 0x0039) and
     * SuperActivityToast_Button_Button (decimal 2131492924, 0x003c).
     */
    public static final int DefaultRootLayout = 0x7f0c003a;

    public static final int DefaultText = 0x7f0c003b;

    /**
     * Dialog through FloatBallAnimation run 0x0134–0x0139, one per line. DialogNoTitle,
     * DropDownListView_NoScrollbar and the two EasyPermissions entries take the numbers in
     * between.
     */
    public static final int Dialog = 0x7f0c0134;

    public static final int DialogNoTitle = 0x7f0c0135;

    public static final int DropDownListView_NoScrollbar = 0x7f0c0136;

    public static final int EasyPermissions = 0x7f0c0137;

    public static final int EasyPermissions_Transparent = 0x7f0c0138;

    public static final int FloatBallAnimation = 0x7f0c0139;

    /**
     * HalfTransparentActivity is 0x013b and the entry after it is 0x013c, so the listing moves
     * from FloatBallAnimation (0x0139) to here.
     */
    public static final int HalfTransparentActivity = 0x7f0c013b;

    public static final int HwPushNoActionBar = 0x7f0c013c;

    /**
     * The four ItemLayouts and ItemTitleText entries take 0x013d–0x0140 in listing order.
     */
    public static final int ItemLayouts = 0x7f0c013d;

    public static final int ItemLayouts_Mine = 0x7f0c013e;

    public static final int ItemLayouts_Mine_Inner = 0x7f0c013f;

    public static final int ItemTitleText = 0x7f0c0140;

    /**
     * This family of 39 entries takes 0x0141–0x0167 with no break and in listing order. The last
     * line of the family, the account setting title style, is 0x0167.
     */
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

    /**
     * LFAppTheme is 0x0168. The two lines after it are listed out of numeric order: Map_Dialog is
     * 0x016e and MainColorDividerTheme is 0x016d.
     */
    public static final int LFAppTheme = 0x7f0c0168;

    /**
     * Map_Dialog is 0x016e, one above MainColorDividerTheme on the next line (0x016d). Messager
     * then continues at 0x016f.
     */
    public static final int Map_Dialog = 0x7f0c016e;

    public static final int MainColorDividerTheme = 0x7f0c016d;

    /**
     * The 17 Messager entries take 0x016f–0x017f one per line, and MessagerBaseTheme follows at
     * 0x0180.
     */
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

    /**
     * MyDialogStyle (0x0181) starts a run that climbs one per line through the ProgressBar and
     * SmsTheme entries to the SmsThemeDialog drop-down variant at 0x018c. NewDialog is 0x018d and
     * OrangeButton is 0x018e.
     */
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

    /**
     * PermissionDialog is 0x0190. SplashTheme, written in decimal further down as 2131493267, is
     * 0x7f0c0193.
     */
    public static final int PermissionDialog = 0x7f0c0190;

    /**
     * Platform_AppCompat and its Light variant are 0x001f and 0x0020. They sit right after the
     * ProgressBar bases (0x001d, 0x001e) and before the Platform_V11 pair at 0x0021 and 0x0022.
     */
    public static final int Platform_AppCompat = 0x7f0c001f;

    public static final int Platform_AppCompat_Light = 0x7f0c0020;

    /**
     * The three Platform_ThemeOverlay entries are 0x0099–0x009b. Platform_V21_AppCompat follows at
     * 0x009c, and the decimal line after it, 2131493021, is 0x009d, so the chain continues across
     * the change of notation.
     */
    public static final int Platform_ThemeOverlay_AppCompat = 0x7f0c0099;

    public static final int Platform_ThemeOverlay_AppCompat_Dark = 0x7f0c009a;

    public static final int Platform_ThemeOverlay_AppCompat_Light = 0x7f0c009b;

    /**
     * The V11 platform pair (0x0021, 0x0022) fills the gap before
     * Platform_Widget_AppCompat_Spinner at 0x0023, which is written in decimal further down.
     */
    public static final int Platform_V11_AppCompat = 0x7f0c0021;

    public static final int Platform_V11_AppCompat_Light = 0x7f0c0022;

    /**
     * The V14 platform pair is 0x0029 and 0x002a. The next entry, 0x002b, is
     * TextAppearance_AppCompat_Tooltip, which appears in decimal as 2131492907.
     */
    public static final int Platform_V14_AppCompat = 0x7f0c0029;

    public static final int Platform_V14_AppCompat_Light = 0x7f0c002a;

    /**
     * 0x009c, the last hex style before the decimal section starts. The next line's 2131493021
     * minus 2131492864 is 157, that is 0x9d, one above this.
     */
    public static final int Platform_V21_AppCompat = 0x7f0c009c;


    /**
     * Holder for integer constants only. Every value is a compile-time constant, so javac copies it
     * into each class that reads it. Changing a number here has no effect on already-compiled callers
     * until they are rebuilt too.
     */
    // Style resource IDs.
    public static final int Platform_V21_AppCompat_Light = 2131493021;
    /**
     * The V25 platform pair is 2131493053 and 2131493054, which are 0x7f0c00bd and 0x7f0c00be.
     * They fit between Base_TextAppearance_AppCompat_Widget_Button_Colored (0x00bc) and
     * Base_V26_Theme_AppCompat (0x00bf).
     */
    public static final int Platform_V25_AppCompat = 2131493053;
    public static final int Platform_V25_AppCompat_Light = 2131493054;
    /**
     * 2131492899 is 0x7f0c0023, between Platform_V11_AppCompat_Light (0x0022) and
     * Base_V12_Widget_AppCompat_AutoCompleteTextView (0x0024).
     */
    public static final int Platform_Widget_AppCompat_Spinner = 2131492899;
    /**
     * The 14 Rtl entries run from 2131492908 to 2131492921 in listing order, which is
     * 0x002c–0x0039. The first follows TextAppearance_AppCompat_Tooltip (0x002b), and the last is
     * followed by DefaultRootLayout (0x003a).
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
     * SplashTheme (0x0193) and StrokeOrangeButton (0x0194) are followed by the three
     * SwitchAndCheckbox entries at 0x0195–0x0197, and then by TextAppearance_AppCompat at 0x0198.
     */
    public static final int SplashTheme = 2131493267;
    public static final int StrokeOrangeButton = 2131493268;
    /**
     * The ten SuperActivityToast and SuperCardToast entries run from 2131492924 to 2131492933,
     * which is 0x003c–0x0045. They end right before Base_TextAppearance_AppCompat at 0x0046.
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
    /**
     * TextAppearance_AppCompat is 2131493272, which is 0x7f0c0198. The TextAppearance_AppCompat
     * entries listed from here through Menu count up one per line to 2131493291 (0x01ab).
     */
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
     * The Notification text appearances mix two ranges. Notification, Info and Info_Media are
     * 0x009e–0x00a0, and Media through Title_Media are 0x00a1–0x00a5. The two Line2 entries
     * instead take 0x01ac and 0x01ad, right after Menu (0x01ab).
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
    /**
     * SearchResult_Subtitle is 2131493294, which is 0x01ae. The high run continues here after the
     * Line2_Media entry (0x01ad) and then goes on through the Widget_* text appearances.
     */
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131493294;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131493295;
    public static final int TextAppearance_AppCompat_Small = 2131493296;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131493297;
    public static final int TextAppearance_AppCompat_Subhead = 2131493298;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131493299;
    public static final int TextAppearance_AppCompat_Title = 2131493300;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131493301;
    /**
     * 2131492907 is 0x7f0c002b, a low entry that sits between Platform_V14_AppCompat_Light
     * (0x002a) and the first Rtl overlay (0x002c).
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
     * The Compat notification styles follow the same split as the AppCompat ones. Notification,
     * Info, Info_Media, Media, Time, Time_Media, Title and Title_Media take 0x00a6–0x00ad. The two
     * Line2 entries are 0x01c9 and 0x01ca, right after
     * TextAppearance_AppCompat_Widget_TextView_SpinnerItem (0x01c8).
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
    /**
     * The seven Design text appearances run from 2131493323 to 2131493329, which is 0x01cb–0x01d1.
     * The three Widget_AppCompat text appearances then take 0x01d2–0x01d4.
     */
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
     * ThemeOverlay_AppCompat is listed before the Theme_* lines, yet its numbers are higher. It
     * runs from 2131493353 to 2131493359 (0x01e9–0x01ef), while Theme_AppCompat starts at
     * 2131493333 (0x01d5).
     */
    public static final int ThemeOverlay_AppCompat = 2131493353;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131493354;
    public static final int ThemeOverlay_AppCompat_Dark = 2131493355;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131493356;
    public static final int ThemeOverlay_AppCompat_Dialog = 2131493357;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131493358;
    public static final int ThemeOverlay_AppCompat_Light = 2131493359;
    /**
     * Theme_AppCompat (0x01d5) and CompactMenu (0x01d6) follow
     * TextAppearance_Widget_AppCompat_Toolbar_Title (0x01d4).
     */
    public static final int Theme_AppCompat = 2131493333;
    public static final int Theme_AppCompat_CompactMenu = 2131493334;
    /**
     * The seven DayNight themes use 2131492869–2131492875, which is 0x0005–0x000b. That fills the
     * space between Base_Widget_AppCompat_Spinner_Underlined (0x0004) and the Inverse text
     * appearances that start at 0x000c.
     */
    public static final int Theme_AppCompat_DayNight = 2131492869;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131492870;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131492871;
    /**
     * DialogWhenLarge is listed before Dialog_Alert and Dialog_MinWidth but has the highest number
     * of the three: 0x000a against 0x0008 and 0x0009.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131492874;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131492872;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131492873;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131492875;
    /**
     * The same pattern repeats for the plain dialog themes. Dialog is 0x01d7, Dialog_Alert is
     * 0x01d8, Dialog_MinWidth is 0x01d9, and DialogWhenLarge, listed second, is 0x01da.
     */
    public static final int Theme_AppCompat_Dialog = 2131493335;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131493338;
    public static final int Theme_AppCompat_Dialog_Alert = 2131493336;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131493337;
    /**
     * Theme_AppCompat_Light starts at 2131493339 (0x01db). Its DialogWhenLarge member (0x01e0)
     * again comes after Alert (0x01de) and MinWidth (0x01df), and the two NoActionBar themes close
     * the run at 0x01e1 and 0x01e2.
     */
    public static final int Theme_AppCompat_Light = 2131493339;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131493340;
    public static final int Theme_AppCompat_Light_Dialog = 2131493341;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131493344;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131493342;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131493343;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131493345;
    public static final int Theme_AppCompat_NoActionBar = 2131493346;
    /**
     * The six Theme_Design entries take 2131493347–2131493352, which is 0x01e3–0x01e8. The next
     * entry, 0x01e9, belongs to ThemeOverlay_AppCompat, listed above.
     */
    public static final int Theme_Design = 2131493347;
    public static final int Theme_Design_BottomSheetDialog = 2131493348;
    public static final int Theme_Design_Light = 2131493349;
    public static final int Theme_Design_Light_BottomSheetDialog = 2131493350;
    public static final int Theme_Design_Light_NoActionBar = 2131493351;
    public static final int Theme_Design_NoActionBar = 2131493352;
    /**
     * The three TopViewBase styles are 0x01f0–0x01f2, and Transparent is 0x01f3. They directly
     * follow ThemeOverlay_AppCompat_Light (0x01ef).
     */
    public static final int TopViewBase = 2131493360;
    public static final int TopViewBase_TitleBar = 2131493361;
    public static final int TopViewBase_TitleBar_White = 2131493362;
    public static final int Transparent = 2131493363;
    /**
     * Widget_AppCompat_ActionBar is 2131493364, which is 0x7f0c01f4. From here the
     * Widget_AppCompat entries climb one per line except where a group is listed out of order.
     */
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
    /**
     * Button is 0x01ff. ButtonBar and ButtonBar_AlertDialog on the next lines are 0x0205 and
     * 0x0206, above the Borderless, ButtonBar_AlertDialog, Colored and Small variants
     * (0x0200–0x0204) that are listed after them.
     */
    public static final int Widget_AppCompat_Button = 2131493375;
    public static final int Widget_AppCompat_ButtonBar = 2131493381;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131493382;
    public static final int Widget_AppCompat_Button_Borderless = 2131493376;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131493377;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131493378;
    public static final int Widget_AppCompat_Button_Colored = 2131493379;
    public static final int Widget_AppCompat_Button_Small = 2131493380;
    /**
     * CompoundButton_CheckBox is 2131493383 (0x0207), the entry right after ButtonBar_AlertDialog
     * (0x0206). The Button-group reordering above does not shift anything from here on.
     */
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131493383;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131493384;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131493385;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131493386;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131493387;
    public static final int Widget_AppCompat_EditText = 2131493388;
    public static final int Widget_AppCompat_ImageButton = 2131493389;
    /**
     * The Light widget styles span 2131493390–2131493411, which is 0x020e–0x0223, in listing
     * order.
     */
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
    /**
     * ListMenuView is 2131493412, which is 0x0224, right after the last Light entry.
     */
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
    /**
     * Toolbar is 2131493434 (0x023a) and its navigation button is 0x023b. The Widget_Design
     * entries continue from 0x023c after two low entries that are listed between them.
     */
    public static final int Widget_AppCompat_Toolbar = 2131493434;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131493435;
    /**
     * The two notification action styles are 2131493039 and 2131493040, which are 0x00af and
     * 0x00b0, right before Base_V22_Theme_AppCompat (0x00b1).
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131493039;
    public static final int Widget_Compat_NotificationActionText = 2131493040;
    /**
     * The Widget_Design entries span 0x023c–0x0245. The exception is Widget_Design_TabLayout,
     * listed among them with 2131492865, which is entry 0x0001. That is the second-lowest style
     * number and unrelated to its neighbours.
     */
    public static final int Widget_Design_AppBarLayout = 2131493436;
    public static final int Widget_Design_BottomNavigationView = 2131493437;
    public static final int Widget_Design_BottomSheet_Modal = 2131493438;
    public static final int Widget_Design_CollapsingToolbar = 2131493439;
    public static final int Widget_Design_FloatingActionButton = 2131493441;
    public static final int Widget_Design_NavigationView = 2131493442;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131493443;
    public static final int Widget_Design_Snackbar = 2131493444;
    /**
     * 2131492865 minus 2131492864 is 1, so this is entry 0x0001, just above
     * Base_Widget_AppCompat_DrawerArrowToggle at 0x0000.
     */
    public static final int Widget_Design_TabLayout = 2131492865;
    public static final int Widget_Design_TextInputLayout = 2131493445;
    /**
     * Widget_ListView (0x0246) and the two horizontal ProgressBar styles (0x0247, 0x0248) are the
     * last of the capitalised Widget names. The underscore-prefixed group that follows starts far
     * higher.
     */
    public static final int Widget_ListView = 2131493446;
    public static final int Widget_ProgressBar_Horizontal = 2131493447;
    public static final int Widget_ProgressBar_Horizontal_Skin = 2131493448;
    /**
     * The underscore-prefixed names use exactly the 105 values 2131493563–2131493667
     * (0x02bb–0x0323), each once. Layout widget_transient_notification also has low half 0x02bb,
     * as 0x7f0402bb. That causes no clash, because only the full 32-bit values must differ and the
     * type bytes are not the same.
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
     * These two lines are listed out of numeric order: the ThemeDialog entry is 2131493596
     * (0x02dc) and the DialogActivity entry on the next line is 2131493595 (0x02db). Every other
     * line in this group is one above the line before.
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
     * Prefixed names here repeat names found unprefixed later with different numbers. This
     * account_header_money is 2131493603 (0x02e3), while the unprefixed account_header_money is
     * 2131493672 (0x0328), so one cannot be swapped for the other.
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
    public static final int _alipay_dialog_alert = 2131493622;

    /**
     * The underscore-prefixed group continues one value per line, with a blank line between
     * entries. The dialog_alert line above is 2131493622 and this divider is 2131493623.
     */
    public static final int _alipay_edit_text_divider = 2131493623;

    public static final int _alipay_help_item_right_sty = 2131493624;

    public static final int _alipay_help_item_title_sty = 2131493625;

    public static final int _alipay_list_item_right_text = 2131493626;

    public static final int _alipay_list_item_wraper = 2131493627;

    public static final int _alipay_long_heavy_divider = 2131493628;

    public static final int _alipay_long_light_divider = 2131493629;

    public static final int _alipay_mainSelectPhotoImageStyle = 2131493630;

    public static final int _alipay_main_activity_paystate_item_arrow = 2131493631;

    public static final int _alipay_main_activity_paystate_item_icon = 2131493632;

    public static final int _alipay_main_item_box_money = 2131493633;

    public static final int _alipay_main_item_box_no_bill_text = 2131493634;

    public static final int _alipay_manual_handle_sms_intro_text = 2131493635;

    public static final int _alipay_manual_handle_sms_ly = 2131493636;

    public static final int _alipay_message_auth_iv = 2131493637;

    public static final int _alipay_message_auth_ly = 2131493638;

    public static final int _alipay_message_auth_text_ly = 2131493639;

    public static final int _alipay_message_auth_tip = 2131493640;

    public static final int _alipay_message_auth_title = 2131493641;

    public static final int _alipay_message_center_item = 2131493642;

    public static final int _alipay_message_center_item_content = 2131493643;

    public static final int _alipay_message_center_item_date = 2131493644;

    public static final int _alipay_message_center_item_icon = 2131493645;

    public static final int _alipay_message_center_item_title = 2131493646;

    /**
     * The set_* items in this group run 2131493647–2131493658 in listing order. Their unprefixed
     * twins further down start at set_father_item_ly = 2131493753.
     */
    public static final int _alipay_set_father_item_ly = 2131493647;

    public static final int _alipay_set_father_item_title_text = 2131493648;

    public static final int _alipay_set_item_content_ly = 2131493649;

    public static final int _alipay_set_item_long_divider = 2131493650;

    public static final int _alipay_set_item_longer_divider = 2131493651;

    public static final int _alipay_set_item_middle_divider = 2131493652;

    public static final int _alipay_set_item_short_divider = 2131493653;

    public static final int _alipay_set_item_sub_title_tv = 2131493654;

    public static final int _alipay_set_item_summary_title_tv = 2131493655;

    public static final int _alipay_set_item_title_text = 2131493656;

    public static final int _alipay_set_item_title_tv = 2131493657;

    public static final int _alipay_set_item_warp_ly = 2131493658;

    public static final int _alipay_sms_detail_wheelview = 2131493659;

    public static final int _alipay_sms_detail_wheelview_item = 2131493660;

    public static final int _alipay_statistics_text = 2131493661;

    public static final int _alipay_text_black_shadow = 2131493662;

    public static final int _alipay_text_white_shadow = 2131493663;

    public static final int _alipay_textview_left = 2131493664;

    public static final int _alipay_textview_right = 2131493665;

    public static final int _alipay_widget_wheelview_item_icon = 2131493666;

    /**
     * 2131493667 (0x0323) is the last of the underscore-prefixed range. The next listed value,
     * account_currency, is 2131493671, four higher.
     */
    public static final int _alipay_widget_wheelview_item_name = 2131493667;

    /**
     * The lowercase style names start at 2131493671 (0x0327) and end at
     * widget_wheelview_item_name, 2131493793 (0x03a1), the highest style number in the class.
     */
    public static final int account_currency = 2131493671;

    public static final int account_header_money = 2131493672;

    public static final int account_header_tab_rb = 2131493673;

    public static final int account_header_text = 2131493674;

    public static final int account_manager_head_down_text = 2131493675;

    public static final int account_manager_head_text_wraper = 2131493676;

    public static final int account_manager_head_up_text = 2131493677;

    public static final int account_setting_edit_text_style = 2131493678;

    public static final int account_setting_item_accessory_icon = 2131493679;

    public static final int account_setting_item_style = 2131493680;

    public static final int account_trans_money = 2131493681;

    /**
     * activityAnimatStyle is 2131493682 (0x0332) and activity_popup_from_bottom_animation is
     * 0x0333. The capital letter inside a name does not change how the lines here are counted:
     * each is one above the one before.
     */
    public static final int activityAnimatStyle = 2131493682;

    public static final int activity_popup_from_bottom_animation = 2131493683;

    public static final int add_card_item_right_icon = 2131493684;

    public static final int add_card_item_right_text = 2131493685;

    public static final int add_card_item_sty = 2131493686;

    public static final int add_card_item_title_sty = 2131493687;

    public static final int alphabetTextView = 2131493688;

    public static final int annual_fee_help_content_style = 2131493689;

    public static final int annual_fee_help_title_style = 2131493690;

    public static final int annual_fee_setting_item_style = 2131493691;

    public static final int annual_fee_state_text_style = 2131493692;

    public static final int apply_card_label_style = 2131493693;

    public static final int base_radio_button = 2131493694;

    public static final int bottomDialogAnim = 2131493695;

    public static final int bottomDialogStyle = 2131493696;

    public static final int card_setting_item_style = 2131493697;

    public static final int cb_common_base_textview = 2131493698;

    /**
     * cb_dialog_alert (2131493699) and dialog_alert (2131493710) are different entries. Each
     * caller has to use the one it means, because the two names do not refer to the same style.
     */
    public static final int cb_dialog_alert = 2131493699;

    public static final int common_base_textview = 2131493700;

    public static final int common_check_box = 2131493701;

    public static final int common_divider = 2131493702;

    public static final int common_divider_mine_item = 2131493703;

    public static final int common_lv_loading_tv = 2131493704;

    /**
     * coupon_tab_layout_style is 2131493705 and dialogWindowAnim is 2131493707. The three dialog
     * window animation styles then take 2131493707–2131493709.
     */
    public static final int coupon_tab_layout_style = 2131493705;

    public static final int dialogWindowAnim = 2131493707;

    public static final int dialogWindowAnimInOut = 2131493708;

    public static final int dialogWindowAnimLeftRightInOut = 2131493709;

    public static final int dialog_alert = 2131493710;

    public static final int edit_text_divider = 2131493711;

    public static final int fade_scale_toast_anim = 2131493712;

    public static final int grid_image_style = 2131493713;

    public static final int grid_item_style = 2131493714;

    public static final int grid_text_style = 2131493715;

    public static final int help_item_right_sty = 2131493716;

    public static final int help_item_title_sty = 2131493717;

    public static final int list_item_right_text = 2131493718;

    public static final int list_item_wraper = 2131493719;

    public static final int loan_entrance_style = 2131493720;

    public static final int loan_product_icon_style = 2131493721;

    public static final int long_heavy_divider = 2131493722;

    public static final int long_light_divider = 2131493723;

    public static final int long_light_dot_divider = 2131493724;

    public static final int mail_import_mailheader_listview = 2131493725;

    public static final int main_activity_paystate_item = 2131493726;

    public static final int main_activity_paystate_item_arrow = 2131493727;

    public static final int main_activity_paystate_item_icon = 2131493728;

    public static final int main_item_box_money = 2131493729;

    public static final int main_item_box_no_bill_text = 2131493730;

    public static final int manual_handle_sms_intro_text = 2131493731;

    public static final int manual_handle_sms_ly = 2131493732;

    public static final int message_auth_iv = 2131493733;

    public static final int message_auth_ly = 2131493734;

    public static final int message_auth_text_ly = 2131493735;

    public static final int message_auth_tip = 2131493736;

    public static final int message_auth_title = 2131493737;

    public static final int message_center_item = 2131493738;

    public static final int message_center_item_content = 2131493739;

    public static final int message_center_item_date = 2131493740;

    public static final int message_center_item_icon = 2131493741;

    public static final int message_center_item_title = 2131493742;

    public static final int mine_vip_text = 2131493743;

    /**
     * normalDialogAnim is 2131493744. popup_from_bottom_animation on the next line is 2131493747,
     * and the centre-zoom popup animation is 2131493748.
     */
    public static final int normalDialogAnim = 2131493744;

    public static final int popup_from_bottom_animation = 2131493747;

    public static final int popup_from_center_zoom_animation = 2131493748;

    public static final int problem_item = 2131493749;

    public static final int radio_button_match_parent = 2131493750;

    public static final int radio_button_wrap_content = 2131493751;

    public static final int report_listview = 2131493752;

    public static final int set_father_item_ly = 2131493753;

    public static final int set_father_item_title_text = 2131493754;

    public static final int set_item_accessory_icon = 2131493755;

    public static final int set_item_content_ly = 2131493756;

    public static final int set_item_long_divider = 2131493757;

    public static final int set_item_longer_divider = 2131493758;

    public static final int set_item_ly = 2131493759;

    public static final int set_item_middle_divider = 2131493760;

    public static final int set_item_short_divider = 2131493761;

    public static final int set_item_sub_title_tv = 2131493762;

    public static final int set_item_summary_title_tv = 2131493763;

    public static final int set_item_tips_title_text = 2131493764;

    public static final int set_item_title_text = 2131493765;

    public static final int set_item_title_tv = 2131493766;

    public static final int set_item_warp_ly = 2131493767;

    /**
     * The set_* styles without a prefix run 2131493753–2131493768 and end with set_single_item_ly.
     * The sms_detail wheel view styles continue at 2131493769–2131493771.
     */
    public static final int set_single_item_ly = 2131493768;

    public static final int sms_detail_wheelview = 2131493769;

    public static final int sms_detail_wheelview_item = 2131493770;

    public static final int sms_detail_wheelview_ly = 2131493771;

    public static final int statistics_divider = 2131493772;

    public static final int tab_title_tab = 2131493773;

    public static final int text_black_shadow = 2131493774;

    public static final int text_white_shadow = 2131493775;

    public static final int textview_left = 2131493776;

    public static final int textview_right = 2131493777;

    public static final int transparentActivity = 2131493778;

    public static final int transparentDialog = 2131493779;

    /**
     * The update dialog style on this line is 2131493780, between transparentDialog (2131493779)
     * and vedioActivity (2131493781).
     */
    public static final int upsdkDlDialog = 2131493780;

    public static final int vedioActivity = 2131493781;

    public static final int verify_guide_icon_style = 2131493782;

    public static final int verify_guide_recommend_style = 2131493783;

    public static final int verify_guide_subtitle_style = 2131493784;

    public static final int verify_guide_title_style = 2131493785;

    public static final int widget_dropdownlistview = 2131493786;

    public static final int widget_emailAutoCompleteTextView = 2131493787;

    /**
     * The two number_input_btn styles are 2131493788 and 2131493789. The tab OK button style and
     * the keyboard button style follow at 2131493790 and 2131493791.
     */
    public static final int widget_number_input_btn = 2131493788;

    public static final int widget_number_input_btn_fenritra = 2131493789;

    public static final int widget_number_input_tab_ok_btn = 2131493790;

    public static final int widget_number_keyboard_btn = 2131493791;

    public static final int widget_wheelview_item_icon = 2131493792;

    /**
     * 2131493793 is 0x7f0c03a1, the largest StyleIds value.
     */
    public static final int widget_wheelview_item_name = 2131493793;
}

  /**
   * Layout identifiers, all written in decimal and all sharing the 0x7f04 prefix. The first value,
   * 2130968576, is exactly 0x7f040000, so every layout value minus 2130968576 gives its entry
   * number.
   */
  public static final class LayoutIds {
    /**
     * Entry 0x0000 of the layout type. The next three lines are 2130968577–2130968579, one each.
     */
    public static final int _alipay_activity_alipay_main = 2130968576;

    public static final int _alipay_taobao_login_activity = 2130968577;

    public static final int _alipay_taobao_login_with_qrcode_dialog = 2130968578;

    public static final int _alipay_titlebar_layout_alipay = 2130968579;

    /**
     * The names starting with _cb_ take 49 consecutive values, 2130968580–2130968628 (entries
     * 0x0004–0x0034), one per line in listing order.
     */
    public static final int _cb_activities_center_activity = 2130968580;

    public static final int _cb_activity_cardview_item = 2130968581;

    public static final int _cb_activity_divider_item = 2130968582;

    public static final int _cb_bank_item = 2130968583;

    public static final int _cb_bank_list_activity = 2130968584;

    /**
     * The two fenritra loan layouts are 2130968585 and 2130968586. They sit in the middle of the
     * _cb_ run, so the run is in character order of the full names rather than grouped by topic.
     */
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

    /**
     * 2130968628 is entry 0x0034, the last _cb_ layout. The abc_* layouts begin at 2130968644,
     * entry 0x0044.
     */
    public static final int _cb_widget_progress_dialog = 2130968628;

    /**
     * The 27 abc_* layouts run 2130968644–2130968670 (0x0044–0x005e) with no gap and in listing
     * order.
     */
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

    /**
     * abc_select_dialog_material, 2130968670, ends the abc run. The select_dialog_*_material
     * layouts further down are separate entries in the 0x024d–0x0253 range.
     */
    public static final int abc_select_dialog_material = 2130968670;

    /**
     * action_menus is 2130968674 (0x0062). activity_full_update is 2130968686 (0x006e), and
     * activity_main comes one later at 2130968687.
     */
    public static final int action_menus = 2130968674;

    public static final int activity_full_update = 2130968686;

    public static final int activity_main = 2130968687;

    public static final int activity_qq_callback = 2130968691;

    public static final int alert_dialog = 2130968703;

    /**
     * The browser back view on this line is 2130968722 (0x0092). The two fenritra layouts after it
     * are 2130968773 and 2130968776.
     */
    public static final int back_oppo_browser_view = 2130968722;

    public static final int fenritra_loading_layout = 2130968773;

    public static final int fenritra_webview_container = 2130968776;

    public static final int common_pull_refresh_webview_activity_layout = 2130968788;

    /**
     * The nine cube_* layouts take 2130968805–2130968813 (0x00e5–0x00ed) consecutively.
     */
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

    /**
     * The 14 design_* layouts run 2130968825–2130968838, which is 0x00f9–0x0106, in listing order.
     */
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

    /**
     * The three dialog_alert_with_* layouts are 2130968842–2130968844 (0x010a–0x010c). The later
     * dialog_* layouts skip ahead, to 2130968852 for the list-style choice layout.
     */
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

    /**
     * dummy_layout is 2130968881 (0x0131), and float_cardview_layout jumps to 2130968906.
     */
    public static final int dummy_layout = 2130968881;

    public static final int float_cardview_layout = 2130968906;

    public static final int footer_load_more = 2130968909;

    public static final int forum_gallery_activity = 2130968914;

    public static final int hms_download_progress = 2130968929;

    /**
     * The six push layouts on these lines take 2130968937–2130968942 (0x0169–0x016e).
     * id_card_number_keyboard and idcardscan_layout continue at 0x016f and 0x0170.
     */
    public static final int hwpush_buttons_layout = 2130968937;

    public static final int hwpush_icons_layout = 2130968938;

    public static final int hwpush_layout2 = 2130968939;

    public static final int hwpush_layout4 = 2130968940;

    public static final int hwpush_layout7 = 2130968941;

    public static final int hwpush_layout8 = 2130968942;

    public static final int id_card_number_keyboard = 2130968943;

    public static final int idcardscan_layout = 2130968944;

    public static final int item_menu_action = 2130968960;

    /**
     * The three indicator layouts are 2130968980, 2130968981 and 2130968985, with
     * layout_card_activity_main at 2130968983 between them.
     */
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

    /**
     * The 18 messager_* layouts run 2130969039–2130969056 (0x01cf–0x01e0), one per line.
     */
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

    /**
     * The 15 notification_* layouts run 2130969085–2130969099 (0x01fd–0x020b) with no gap. Code
     * that picks one of them must use the exact name, because the values carry no pattern beyond
     * that order.
     */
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

    /**
     * The three push notification layouts are 2130969134–2130969136 (0x022e–0x0230).
     */
    public static final int push_expandable_big_image_notification = 2130969134;

    public static final int push_expandable_big_text_notification = 2130969135;

    public static final int push_pure_pic_notification = 2130969136;

    public static final int refresh_head = 2130969145;

    public static final int repayment_timeline_item = 2130969154;

    /**
     * The seven select_dialog layouts, plain and _material, run 2130969165–2130969171
     * (0x024d–0x0253) alternating by name. select_dialog_item is 0x024e and
     * select_dialog_item_material is 0x024f.
     */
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

    /**
     * The nine toast layouts run 2130969219–2130969227 (0x0283–0x028b), and
     * support_simple_spinner_dropdown_item follows at 2130969228.
     */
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

    /**
     * The two update layouts are 2130969246 and 2130969247, and verify_code_number_keyboard is
     * 2130969254.
     */
    public static final int upsdk_app_dl_progress_dialog = 2130969246;

    public static final int upsdk_ota_update_view = 2130969247;

    public static final int verify_code_number_keyboard = 2130969254;

    public static final int wheel_layout = 2130969257;

    /**
     * widget_alert_dialog is 2130969259 (0x02ab). The widget_* dialog layouts climb to
     * widget_select_dialog_singlechoice at 2130969273 (0x02b9).
     */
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

    /**
     * 2130969275 is entry 0x02bb, the highest layout value.
     */
    public static final int widget_transient_notification = 2130969275;
  }

  /**
   * View identifiers, all sharing 0x7f10. Most are in hex, but some are decimal, such as back_btn
   * at 2131755027. Subtracting 2131755008 (0x7f100000) from a decimal value gives its entry:
   * 2131755027 becomes 0x13, between album_btn's neighbours at 0x0c and camera_btn at 0x14.
   */
  public final static class ViewIds {
    /**
     * The capitalised names come first in the listing, but their numbers mix with lowercase ones.
     * LEFT is 0xb7, RIGHT 0xb8, circle 0xb9, mRect 0xba, FILL 0xbb, STROKE 0xbc, clamp 0xbd,
     * mirror 0xbe, and repeat (decimal 2131755199) 0xbf.
     */
    public final static int FILL = 0x7f1000bb;
    /**
     * FixedBehind, FixedFront, MatchLayout, Scale and Translate take 0x5d–0x61. listMode follows
     * at 0x62, so the run carries on into lowercase names.
     */
    public final static int FixedBehind = 0x7f10005d;
    public final static int FixedFront = 0x7f10005e;
    public final static int LEFT = 0x7f1000b7;
    public final static int MatchLayout = 0x7f10005f;
    public final static int RIGHT = 0x7f1000b8;
    public final static int STROKE = 0x7f1000bc;
    /**
     * Scale (0x60) and scale (decimal 2131755175, 0xa7) are separate fields, because Java names
     * are case-sensitive.
     */
    public final static int Scale = 0x7f100060;
    public final static int Translate = 0x7f100061;
    /**
     * 2131755221 is entry 0xd5. It sits in a chain of decimal view ids from 0xc5 to 0xd6, broken
     * only by bottom_content_ll, which is written in hex as 0x7f1000cd.
     */
    public static final int _alipay_title_tv = 2131755221;
    /**
     * action is 0x93b. button_container (0x93c), negative (0x93d), positive (0x93e),
     * message_textview (0x93f), button (0x940) and progress_bar (0x941) follow it with no gap.
     */
    public final static int action = 0x7f10093b;
    /**
     * action0 (0x7ab) belongs to a chain from 0x7a8 to 0x7b9 that covers action_container,
     * action_image, action_text, cancel_action, media_actions, action_divider and the notification
     * column ids. The decimal right_side (2131756977, 0x7b1) and right_icon (2131756984, 0x7b8)
     * fill two of its places.
     */
    public final static int action0 = 0x7f1007ab;
    /**
     * action_bar is 0x1c2. The chain runs action_bar_root 0x1bd, action_mode_bar_stub 0x1be,
     * action_mode_bar 0x1bf, decor_content_parent 0x1c0, action_bar_container 0x1c1, this,
     * action_context_bar 0x1c3 and edit_query 0x1c4.
     */
    public final static int action_bar = 0x7f1001c2;
    /**
     * action_bar_activity_content is 0x06, the lowest view entry shown. action_bar_spinner (0x07),
     * action_menu_divider (0x08), action_menu_presenter (0x09) and album_btn (0x0a) follow.
     */
    public final static int action_bar_activity_content = 0x7f100006;
    public final static int action_bar_container = 0x7f1001c1;
    public final static int action_bar_root = 0x7f1001bd;
    public final static int action_bar_spinner = 0x7f100007;
    /**
     * action_bar_title (0x1aa) and action_bar_subtitle (0x1ab) begin a run through
     * action_mode_close_button (0x1ac), activity_chooser_view_content (0x1ad) and
     * expand_activities_button (0x1ae). It ends at the decimal spacer, 2131755442, which is 0x1b2.
     */
    public final static int action_bar_subtitle = 0x7f1001ab;
    public final static int action_bar_title = 0x7f1001aa;
    public final static int action_container = 0x7f1007a8;
    public final static int action_context_bar = 0x7f1001c3;
    /**
     * The three action_dialog ids are 0x9ad, 0x9ae and 0x9af, listed by name rather than number:
     * botbtn is the highest.
     */
    public final static int action_dialog_botbtn = 0x7f1009af;
    public final static int action_dialog_linearlayout = 0x7f1009ad;
    public final static int action_dialog_title = 0x7f1009ae;
    public final static int action_divider = 0x7f1007ae;
    public final static int action_image = 0x7f1007a9;
    public final static int action_menu_divider = 0x7f100008;
    public final static int action_menu_presenter = 0x7f100009;
    public final static int action_mode_bar = 0x7f1001bf;
    public final static int action_mode_bar_stub = 0x7f1001be;
    public final static int action_mode_close_button = 0x7f1001ac;
    public final static int action_text = 0x7f1007aa;
    public final static int actions = 0x7f1007b6;
    public final static int activities_lv = 0x7f1000d8;
    public final static int activity_chooser_view_content = 0x7f1001ad;
    public final static int add = 0x7f100075;
    public final static int album_btn = 0x7f10000a;
    public final static int alertTitle = 0x7f10018a;
    /**
     * alert_dialog_container_ly is 0x28d. It is followed by titleDivider (decimal 2131755662,
     * 0x28e), contentpanel_and_buttonpanel_divider (0x28f), button2 (0x290), left_middle_divider
     * (0x291), button3 (0x292), middle_right_divider (0x293) and button1 (0x294).
     */
    public final static int alert_dialog_container_ly = 0x7f10028d;
    /**
     * alert_tv (0x443), btn_1 (0x444), btn_2 (0x445) and protcted_img (0x446) are consecutive.
     * verify_code_et, in decimal as 2131756103, is 0x447.
     */
    public final static int alert_tv = 0x7f100443;
    /**
     * all (0x83), always (0x84) and never (0x86) are spread out here, while ifRoom (0xa3),
     * withText (decimal, 0xa4) and collapseActionView (0xa2) form their own run.
     */
    public final static int all = 0x7f100083;
    public final static int always = 0x7f100084;
    public final static int answer_iv = 0x7f10010e;
    public final static int answer_tv = 0x7f10010f;
    public final static int apply_fee_tv = 0x7f100126;
    public final static int apply_loan_no_network_btn = 0x7f10000b;
    public final static int apply_loan_no_network_ly = 0x7f10000c;
    public final static int apply_submit_btn = 0x7f100127;
    public final static int apply_term_tv = 0x7f100125;
    public final static int apply_title_tv = 0x7f100124;
    public final static int appsize_textview = 0x7f100977;
    public final static int arrow_iv = 0x7f100161;
    /**
     * async is 0x8a, after horizontal (0x87), vertical (decimal 2131755144, 0x88) and mini (0x89).
     * blocking is 0x8b and forever 0x8c.
     */
    public final static int async = 0x7f10008a;
    public final static int auto = 0x7f100078;
    /**
     * The three back_browser ids are 0x2d4 (ly), 0x2d5 (back_tv) and 0x2d6 (close_iv). The layout
     * id is the lowest, though it is listed last.
     */
    public final static int back_browser_back_tv = 0x7f1002d5;
    public final static int back_browser_close_iv = 0x7f1002d6;
    public final static int back_browser_ly = 0x7f1002d4;
    /**
     * 2131755027 is entry 0x13. It sits between apply_loan_no_network_ly (0x0c) and camera_btn
     * (0x14).
     */
    public static final int back_btn = 2131755027;
    public final static int back_img_btn = 0x7f100103;
    public final static int back_ly = 0x7f100178;
    public final static int bank_list_lv = 0x7f1000e4;
    public final static int bank_list_ly = 0x7f1000dd;
    /**
     * 2131755208 is entry 0xc8, after root_ly (0xc7) and before progress_rly (0xc9).
     */
    public static final int base_web_view_container = 2131755208;
    public final static int beginning = 0x7f10009a;
    public final static int bg_activity_iv = 0x7f1000d9;
    public final static int big_pic = 0x7f100561;
    public final static int blocking = 0x7f10008b;
    public final static int body = 0x7f100196;
    public final static int bottom = 0x7f100048;
    public final static int bottomLine = 0x7f100098;
    public final static int bottom_content_ll = 0x7f1000cd;
    public final static int bottom_triangle = 0x7f10072f;
    /**
     * btn_1 and btn_2 are 0x444 and 0x445. The _tv variants on the neighbouring lines are
     * 0x45d–0x45f, so the button and its text are not adjacent.
     */
    public final static int btn_1 = 0x7f100444;
    public final static int btn_1_tv = 0x7f10045d;
    public final static int btn_2 = 0x7f100445;
    public final static int btn_2_tv = 0x7f10045e;
    public final static int btn_3_tv = 0x7f10045f;
    /**
     * btn_face (0x725) is part of a chain from 0x71e to 0x736. Its neighbours there are input
     * (0x724), multi_layout (0x726), btn_media (0x727) and btn_send (0x728), along with the
     * message list, emoji and media container ids. top_triangle (decimal 2131756845) fills 0x72d
     * in it.
     */
    public final static int btn_face = 0x7f100725;
    public final static int btn_media = 0x7f100727;
    public final static int btn_send = 0x7f100728;
    public final static int btn_yes = 0x7f100479;
    public final static int business_content_tv = 0x7f100123;
    public final static int button = 0x7f100940;
    /**
     * button1 is 0x294, button2 is 0x290 and button3 is 0x292. The numeric order is button2,
     * button3, button1, with the two divider ids in between.
     */
    public final static int button1 = 0x7f100294;
    public final static int button2 = 0x7f100290;
    public final static int button3 = 0x7f100292;
    /**
     * buttonPanel (0x190) precedes leftSpacer (0x191) and the neutral, negative and positive
     * buttons (0x192–0x194). rightSpacer, in decimal as 2131755413, is 0x195.
     */
    public final static int buttonPanel = 0x7f100190;
    public final static int button_container = 0x7f10093c;
    public final static int button_negative = 0x7f100193;
    public final static int button_neutral = 0x7f100192;
    public final static int button_positive = 0x7f100194;
    /**
     * camera_btn is 0x14. The camera_* controls further down take 0x74d–0x751: camera_preview
     * 0x74d, change_btn 0x74e, cancel 0x74f, capture 0x750, ok 0x751.
     */
    public final static int camera_btn = 0x7f100014;
    public final static int camera_cancel = 0x7f10074f;
    public final static int camera_capture = 0x7f100750;
    public final static int camera_ok = 0x7f100751;
    public final static int camera_preview = 0x7f10074d;
    public final static int can_not_use_btn = 0x7f10011b;
    public final static int can_use_btn = 0x7f10011a;
    public final static int cancel_action = 0x7f1007ac;
    public final static int cancel_btn = 0x7f100015;
    public final static int cancel_imageview = 0x7f100970;
    /**
     * 2131755214 is entry 0xce, right after version_tv (decimal, 0xcc) and bottom_content_ll (hex,
     * 0xcd).
     */
    public static final int cancel_login_btn = 2131755214;
    public final static int cancel_tv = 0x7f1000e1;
    public final static int card_container = 0x7f100487;
    public final static int card_paystate_btn = 0x7f100016;
    /**
     * fenritra_loading is 0x17. The fenritra_loan_* ids below take 0xe7, 0xe8, 0xeb and
     * 0x11f–0x122, so the shared prefix does not put them together.
     */
    public final static int fenritra_loading = 0x7f100017;
    public final static int fenritra_loan_business_content_lv = 0x7f100121;
    public final static int fenritra_loan_business_desc_tv = 0x7f100120;
    public final static int fenritra_loan_business_know_btn = 0x7f100122;
    public final static int fenritra_loan_business_title_tv = 0x7f10011f;
    public final static int fenritra_loan_max_desc_tv = 0x7f1000e7;
    public final static int fenritra_loan_mrv = 0x7f1000eb;
    public final static int fenritra_loan_tips_tv = 0x7f1000e8;
    public final static int cb_common_titlebar = 0x7f100018;
    public final static int cb_content_fl = 0x7f100181;
    public final static int center = 0x7f100079;
    public final static int chains = 0x7f100057;
    public final static int change_btn = 0x7f10074e;
    public final static int checkbox = 0x7f1001b9;
    public final static int checking_fail_msg_tv = 0x7f10015f;
    public final static int choose_coupon_iv = 0x7f10010a;
    public final static int chronometer = 0x7f1007b3;
    public final static int circle = 0x7f1000b9;
    public final static int clamp = 0x7f1000bd;
    public final static int clear_iv = 0x7f1000e0;
    public final static int click_to_show_detail_ll = 0x7f100116;
    public final static int closeButton = 0x7f100187;
    /**
     * The two close button ids are 2131755216 and 2131755217, which are 0xd0 and 0xd1. right_btn
     * continues at 0xd2.
     */
    public static final int close_alipay_btn = 2131755216;
    public static final int close_btn = 2131755217;
    public final static int collapseActionView = 0x7f1000a2;
    public final static int color = 0x7f1000a5;
    /**
     * 2131755033 is entry 0x19. It falls between cb_common_titlebar (0x18) and content_ll (0x1a).
     */
    public static final int common_titlebar = 2131755033;
    public final static int confirm_btn = 0x7f10011e;
    public final static int confirm_loan_prompt_tv = 0x7f100128;
    public final static int confirm_repay_btn = 0x7f10016d;
    public final static int container = 0x7f100435;
    public final static int contentPanel = 0x7f10018b;
    public final static int content_elv = 0x7f10014e;
    public final static int content_fragment = 0x7f1000ff;
    public final static int content_layout = 0x7f10072e;
    public final static int content_ll = 0x7f10001a;
    public final static int content_ry = 0x7f1000e6;
    public final static int content_textview = 0x7f100978;
    public final static int content_wv = 0x7f100100;
    public final static int contentpanel_and_buttonpanel_divider = 0x7f10028f;
    public final static int coordinator = 0x7f100436;
    public final static int coupon_background_ll = 0x7f100112;
    public final static int coupon_date_tv = 0x7f100109;
    public final static int coupon_detail_ll = 0x7f100111;
    public final static int coupon_rules_lv = 0x7f100110;
    public final static int coupon_state_iv = 0x7f10010b;
    public final static int coupon_title_tv = 0x7f100106;
    public final static int coupon_type_tv = 0x7f100113;
    public final static int coupons_btn = 0x7f100119;
    public final static int coupons_description_ll = 0x7f100108;
    public final static int coupons_lv = 0x7f10012f;
    public final static int coupons_radio_group = 0x7f100118;
    /**
     * The cube_mints and cube_views ids take 0x402–0x40b and 0x415. The gap is filled by the title
     * bar ids (0x406–0x40a), the decimal update_notification ids (0x40c–0x40f) and the ptr_classic
     * header ids (0x410–0x414).
     */
    public final static int cube_mints_base_block_menu_item_title = 0x7f100402;
    public final static int cube_mints_base_list_menu_item_title = 0x7f10040b;
    public final static int cube_mints_content_frame_content = 0x7f100404;
    public final static int cube_mints_content_frame_title_header = 0x7f100403;
    public final static int cube_views_load_more_default_footer_text_view = 0x7f100415;
    public final static int custom = 0x7f10018f;
    public final static int customPanel = 0x7f10018e;
    public final static int data_loading_pb = 0x7f100101;
    public final static int date_tv = 0x7f100115;
    public final static int debugRectangle = 0x7f10057a;
    public final static int decor_content_parent = 0x7f1001c0;
    public final static int default_activity_button = 0x7f1001b0;
    /**
     * The seven default_*_indicator ids are 0x62d–0x633, but in a different order from the
     * listing: center 0x62d, center_bottom 0x62e, bottom_right 0x62f, bottom_left 0x630,
     * center_top 0x631, top_right 0x632, top_left 0x633.
     */
    public final static int default_bottom_left_indicator = 0x7f100630;
    public final static int default_bottom_right_indicator = 0x7f10062f;
    public final static int default_center_bottom_indicator = 0x7f10062e;
    public final static int default_center_indicator = 0x7f10062d;
    public final static int default_center_top_indicator = 0x7f100631;
    public final static int default_center_top_left_indicator = 0x7f100633;
    public final static int default_center_top_right_indicator = 0x7f100632;
    public final static int delete_ibtn = 0x7f10056d;
    /**
     * design_bottom_sheet is 0x438, one above touch_outside (decimal 2131756087, 0x437) and one
     * below snackbar_text (decimal 2131756089, 0x439).
     */
    public final static int design_bottom_sheet = 0x7f100438;
    public final static int design_menu_item_action_area = 0x7f10043f;
    public final static int design_menu_item_action_area_stub = 0x7f10043e;
    public final static int design_menu_item_text = 0x7f10043d;
    public final static int design_navigation_view = 0x7f10043c;
    public final static int detail_ly = 0x7f1000f8;
    public final static int dialog = 0x7f1000c2;
    public final static int dialog_close_btn = 0x7f10012b;
    public final static int dialog_coupon_lv = 0x7f10011c;
    public final static int dialog_normal_content = 0x7f1009b4;
    public final static int dialog_normal_leftbtn = 0x7f1009b7;
    public final static int dialog_normal_line = 0x7f1009b8;
    public final static int dialog_normal_midbtn = 0x7f1009b5;
    public final static int dialog_normal_rightbtn = 0x7f1009b9;
    public final static int dialog_normal_title = 0x7f1009b3;
    public final static int dialog_select_house_holder_lv = 0x7f100470;
    public final static int dialog_title_tv = 0x7f100199;
    public final static int disableHome = 0x7f100065;
    public final static int divider = 0x7f100864;
    public final static int divider_menu_tv = 0x7f1005c9;
    public final static int divider_tv = 0x7f1000da;
    public final static int dot_btn = 0x7f100744;
    public final static int download_current_progress_tv = 0x7f100422;
    public final static int download_icon = 0x7f100421;
    public final static int download_info_progress = 0x7f100551;
    public final static int download_progress_pb = 0x7f100424;
    public final static int download_title_tv = 0x7f100423;
    public final static int drop = 0x7f1000a6;
    public final static int dropdown = 0x7f1000c3;
    public final static int edit_query = 0x7f1001c4;
    /**
     * The digit-word ids form a chain: two 0x563, three 0x564, four 0x565, five 0x566, six 0x567,
     * seven 0x568, eight 0x569, nine 0x56a, id_x 0x56b, zero 0x56c, delete_ibtn 0x56d. one is the
     * exception, at 0xc1, far from the rest.
     */
    public final static int eight = 0x7f100569;
    public final static int emoji_layout = 0x7f10072a;
    public final static int emotion_pager_list = 0x7f100720;
    public final static int emotion_pager_list_container = 0x7f10071f;
    public final static int end = 0x7f100049;
    public final static int end_padder = 0x7f1007b9;
    public final static int error_msg_tv = 0x7f100162;
    public final static int error_prompt_content_ly = 0x7f100130;
    public final static int error_prompt_desc_tv = 0x7f100133;
    public final static int error_prompt_iv = 0x7f100131;
    public final static int error_prompt_title_tv = 0x7f100132;
    public final static int et_code = 0x7f100804;
    public final static int event_item = 0x7f100886;
    public final static int event_sub_item = 0x7f100887;
    public final static int expand_activities_button = 0x7f1001ae;
    public final static int expanded_menu = 0x7f1001b8;
    public final static int face_iv = 0x7f100722;
    public final static int face_iv_container = 0x7f100721;
    public final static int face_value_tv = 0x7f100107;
    public final static int fill = 0x7f100081;
    public final static int first_choice_btn = 0x7f100454;
    public final static int first_level_category_wv = 0x7f100917;
    public final static int five = 0x7f100566;
    public final static int fixed = 0x7f1000c4;
    public final static int fl_upgrade_content = 0x7f10047b;
    /**
     * footer_progress is 0x50a, inside the load-more run loadmore_root_rl 0x508,
     * loadmore_content_ll 0x509 and loadstate_tv 0x50b.
     */
    public final static int footer_progress = 0x7f10050a;
    public final static int forever = 0x7f10008c;
    public final static int forfeit_rl = 0x7f100173;
    public final static int forfeit_tv = 0x7f100174;
    public final static int four = 0x7f100565;
    public final static int fragment_block_menu_block_list = 0x7f100405;
    public final static int fragment_container = 0x7f100732;
    public final static int func_content = 0x7f100729;
    public final static int gallery_photo_order_tv = 0x7f100512;
    public final static int gallery_photo_save_tv = 0x7f100513;
    public final static int ghost_view = 0x7f10001b;
    /**
     * 2131755211 is entry 0xcb, between tips (0xca) and version_tv (0xcc).
     */
    public static final int help_tips_tv = 2131755211;
    public final static int help_title_tv = 0x7f100160;
    /**
     * The three message, progress text and progress bar ids here are 0x54e, 0x54f and 0x550.
     * download_info_progress follows at 0x551.
     */
    public final static int hms_message_text = 0x7f10054e;
    public final static int hms_progress_bar = 0x7f100550;
    public final static int hms_progress_text = 0x7f10054f;
    public final static int home = 0x7f10001c;
    public final static int homeAsUp = 0x7f100066;
    public final static int horizontal = 0x7f100087;
    public final static int icon = 0x7f100189;
    public final static int icon_group = 0x7f1007b7;
    public final static int icon_iv = 0x7f100322;
    public final static int icon_menu_iv = 0x7f1005c6;
    public final static int id_card_input_ly = 0x7f100562;
    /**
     * The id_cb_flash and id_tv_light ids (0x57d, 0x57e) close a run that starts with
     * idcardscan_layout at 0x56e. The run also takes in debugRectangle (0x57a), the decimal
     * text_debug_info (0x57b) and id_vs_overlay (0x57c).
     */
    public final static int id_cb_flash = 0x7f10057d;
    public final static int id_flyt_rooter = 0x7f100636;
    public final static int id_iv_back = 0x7f100216;
    public final static int id_iv_right = 0x7f10063a;
    public final static int id_number_keyboard = 0x7f10063f;
    public final static int id_plyt_preview = 0x7f100637;
    public final static int id_tv_light = 0x7f10057e;
    public final static int id_tv_title = 0x7f100217;
    public final static int id_vs_overlay = 0x7f10057c;
    public final static int id_x = 0x7f10056b;
    /**
     * idcardscan_layout here is a view id (0x7f10056e). It is a different value from the layout
     * named idcardscan_layout in LayoutIds (2130968944), since each holder has its own prefix.
     */
    public final static int idcardscan_layout = 0x7f10056e;
    public final static int idcardscan_layout_error_type = 0x7f100576;
    public final static int idcardscan_layout_fps = 0x7f100575;
    public final static int idcardscan_layout_horizontalTitle = 0x7f100578;
    public final static int idcardscan_layout_idCardImage = 0x7f100573;
    public final static int idcardscan_layout_idCardImageRel = 0x7f100572;
    public final static int idcardscan_layout_idCardText = 0x7f100574;
    public final static int idcardscan_layout_indicator = 0x7f100571;
    public final static int idcardscan_layout_newIndicator = 0x7f100570;
    public final static int idcardscan_layout_surface = 0x7f10056f;
    public final static int idcardscan_layout_topTitle = 0x7f100577;
    public final static int idcardscan_layout_verticalTitle = 0x7f100579;
    public final static int ifRoom = 0x7f1000a3;
    public final static int image = 0x7f1001af;
    public final static int img_bankicon = 0x7f100503;
    public final static int img_cancle = 0x7f1007e6;
    public final static int img_cartoon = 0x7f1003a0;
    public final static int indicator_anim_circle = 0x7f10008e;
    public final static int indicator_anim_line = 0x7f10008f;
    public final static int indicator_default = 0x7f100090;
    public final static int info = 0x7f1007b4;
    public final static int input = 0x7f100724;
    public final static int input_layout = 0x7f100723;
    public final static int invalidate_btn = 0x7f10012e;
    public final static int italic = 0x7f10008d;
    public final static int item_bank_icon_iv = 0x7f1000db;
    public final static int item_bank_name_tv = 0x7f1000dc;
    public final static int item_province_city_arrow_view = 0x7f10017f;
    public final static int item_province_city_name_tv = 0x7f10017e;
    /**
     * The item-touch-helper id is 0x1d, next to home (0x1c) and well before line1 (0x22).
     */
    public final static int item_touch_helper_previous_elevation = 0x7f10001d;
    public final static int iv_close_dialog = 0x7f100482;
    public final static int iv_title_bar_left = 0x7f100407;
    public final static int iv_upgrade_close = 0x7f10047a;
    public final static int largeLabel = 0x7f100434;
    /**
     * lefe_days_rl (0x175) sits with forfeit_rl (0x173) and forfeit_tv (0x174), and the decimal
     * repay_left_days_tv (0x176) comes right after it.
     */
    public final static int lefe_days_rl = 0x7f100175;
    public final static int left = 0x7f10004a;
    public final static int leftSpacer = 0x7f100191;
    public final static int left_middle_divider = 0x7f100291;
    /**
     * line1 and line3 are 0x22 and 0x23. messager_avatar follows at 0x24.
     */
    public final static int line1 = 0x7f100022;
    public final static int line3 = 0x7f100023;
    public final static int line_view_down = 0x7f100883;
    public final static int line_view_up = 0x7f100882;
    public final static int linear_buttons = 0x7f100560;
    public final static int linear_icons = 0x7f10055f;
    public final static int list = 0x7f100731;
    public final static int listMode = 0x7f100062;
    public final static int list_item = 0x7f1001b1;
    public final static int listview_background_shape = 0x7f1009bf;
    public final static int ll_bottom = 0x7f1009b6;
    public final static int ll_code = 0x7f1007f7;
    public final static int ll_title_bar = 0x7f10063e;
    /**
     * The load-more ids are loadmore_view 0x664, pullup_icon 0x665, loading_icon 0x666 and
     * loadstate_iv 0x667.
     */
    public final static int loading_icon = 0x7f100666;
    public final static int loadmore_content_ll = 0x7f100509;
    public final static int loadmore_root_rl = 0x7f100508;
    public final static int loadmore_view = 0x7f100664;
    public final static int loadstate_iv = 0x7f100667;
    public final static int loadstate_tv = 0x7f10050b;
    /**
     * The loan_* ids cover 0xe9–0x16c and are mixed in with decimal repay_* and verification_*
     * ids. For example, repay_sum_tv (decimal 2131755343) is 0x14f, between content_elv (0x14e)
     * and loan_date_limit_tv (0x150).
     */
    public final static int loan_apply_btn = 0x7f1000f3;
    public final static int loan_arrive_time_tv = 0x7f1000ef;
    public final static int loan_bottom_fixed_btn = 0x7f1000f5;
    public final static int loan_bottom_fixed_ly = 0x7f1000f4;
    public final static int loan_date_limit_tv = 0x7f100150;
    public final static int loan_fee_favorable_pre_day_tv = 0x7f1000ed;
    public final static int loan_fee_pre_day_tv = 0x7f1000ee;
    public final static int loan_fee_tv = 0x7f100151;
    public final static int loan_foresee_time_to_release_tv = 0x7f10015e;
    public final static int loan_forfeit_ly = 0x7f100167;
    public final static int loan_forfeit_tv = 0x7f100168;
    public final static int loan_leftDays_ly = 0x7f100169;
    public final static int loan_leftDays_tv = 0x7f10016a;
    public final static int loan_man_title_tv = 0x7f1000fb;
    public final static int loan_man_tv = 0x7f1000fc;
    public final static int loan_money_num_ev = 0x7f1000ea;
    public final static int loan_over_interest_tv = 0x7f10015d;
    public final static int loan_over_repay_day_ly = 0x7f10015b;
    public final static int loan_over_repay_day_tv = 0x7f10015c;
    public final static int loan_overdays_ly = 0x7f10016b;
    public final static int loan_overdays_tv = 0x7f10016c;
    public final static int loan_penalty_ly = 0x7f100165;
    public final static int loan_penalty_tv = 0x7f100166;
    public final static int loan_principal_tv = 0x7f100164;
    public final static int loan_progress_ly = 0x7f10014c;
    public final static int loan_protocol_agreement_cb = 0x7f1000f1;
    public final static int loan_protocol_agreement_tv = 0x7f1000f2;
    public final static int loan_react_angle_iv = 0x7f10014d;
    public final static int loan_repay_bank_ly = 0x7f100156;
    public final static int loan_repay_bank_tv = 0x7f100157;
    public final static int loan_repay_date_tv = 0x7f100154;
    public final static int loan_repay_detail_tv = 0x7f10015a;
    public final static int loan_repay_remain_day_tv = 0x7f100155;
    public final static int loan_submit_btn = 0x7f100152;
    public final static int loan_sum_title_tv = 0x7f1000f9;
    public final static int loan_sum_tv = 0x7f1000fa;
    public final static int loan_term_time_gv = 0x7f1000ec;
    public final static int loan_time_title_tv = 0x7f1000fd;
    public final static int loan_time_tv = 0x7f1000fe;
    public final static int loan_want_desc_tv = 0x7f1000e9;
    /**
     * 2131755215 is entry 0xcf, after cancel_login_btn (0xce) and before the close button at 0xd0.
     */
    public static final int login_alipay_with_taobao_btn = 2131755215;
    public final static int long_line = 0x7f100159;
    public final static int ly_title_bar_center = 0x7f100408;
    public final static int ly_title_bar_left = 0x7f100406;
    public final static int ly_title_bar_right = 0x7f10040a;
    public final static int mRect = 0x7f1000ba;
    public final static int masked = 0x7f1009be;
    public final static int media_actions = 0x7f1007ad;
    public final static int media_img = 0x7f100734;
    public final static int media_layout = 0x7f10072b;
    public final static int media_text = 0x7f100735;
    public final static int menu_items_lv = 0x7f1001f0;
    public final static int message = 0x7f10018d;
    public final static int message_textview = 0x7f10093f;
    public final static int message_tv = 0x7f10011d;
    /**
     * The seven messager_* ids from avatar to text_content are 0x24–0x2a, followed by
     * no_network_ly (0x2b) and no_network_refresh_tv (0x2c).
     */
    public final static int messager_avatar = 0x7f100024;
    public final static int messager_choice_container = 0x7f10072c;
    public final static int messager_content_container = 0x7f100025;
    public final static int messager_image_content = 0x7f100026;
    public final static int messager_image_loading = 0x7f100027;
    public final static int messager_list_fragment_container = 0x7f100733;
    public final static int messager_loading = 0x7f100028;
    public final static int messager_send_fail = 0x7f100029;
    public final static int messager_text_choice_item = 0x7f100736;
    public final static int messager_text_content = 0x7f10002a;
    public final static int messager_time = 0x7f100730;
    public final static int middle = 0x7f10009b;
    public final static int middle_right_divider = 0x7f100293;
    public final static int mini = 0x7f100089;
    public final static int mirror = 0x7f1000be;
    public final static int money_number_keyboard = 0x7f100641;
    public final static int multi_layout = 0x7f100726;
    public final static int multiply = 0x7f100070;
    /**
     * name is 0x90d. slider_image, in decimal as 2131757324, is 0x90c.
     */
    public final static int name = 0x7f10090d;
    public final static int name_layout = 0x7f100972;
    public final static int name_menu_tv = 0x7f1005c8;
    public final static int name_textview = 0x7f100973;
    public final static int name_tv = 0x7f100812;
    public final static int navigation_header_container = 0x7f10043b;
    public final static int negative = 0x7f10093d;
    public final static int never = 0x7f100086;
    public final static int nine = 0x7f10056a;
    public final static int no_data_iv = 0x7f1000e3;
    public final static int no_data_ll = 0x7f1000d7;
    public final static int no_network_ly = 0x7f10002b;
    public final static int no_network_refresh_tv = 0x7f10002c;
    public final static int no_search_bank_rl = 0x7f1000e2;
    public final static int none = 0x7f10005b;
    public final static int normal = 0x7f100063;
    public final static int notification_background = 0x7f1007b5;
    public final static int notification_main_column = 0x7f1007b0;
    public final static int notification_main_column_container = 0x7f1007af;
    public final static int number = 0x7f100096;
    public final static int off = 0x7f1000ac;
    public final static int ok_pdv = 0x7f1007e5;
    public final static int on = 0x7f1000ad;
    public final static int one = 0x7f1000c1;
    public final static int out_days_rl = 0x7f10016f;
    public final static int out_days_tv = 0x7f100170;
    public final static int overdue_rl = 0x7f100171;
    public final static int overdue_tv = 0x7f100172;
    public final static int packed = 0x7f100054;
    public final static int page_indicator_view = 0x7f10071e;
    public final static int panel_ly = 0x7f1002a1;
    public final static int parallax = 0x7f10007d;
    public final static int parent = 0x7f100050;
    public final static int parentPanel = 0x7f100185;
    public final static int parent_matrix = 0x7f10002d;
    public final static int password = 0x7f100097;
    /**
     * The patchsdk ids take 0x23f–0x24a in an order unrelated to the listing: tv_title 0x23f,
     * download 0x240, pb 0x241, install 0x242, btn_install 0x243, content 0x244, latest_version
     * 0x245, update_time 0x246, desc 0x247, btn_not_update 0x248, view_split 0x249, btn_update
     * 0x24a.
     */
    public final static int patchsdk_btn_install = 0x7f100243;
    public final static int patchsdk_btn_not_update = 0x7f100248;
    public final static int patchsdk_btn_update = 0x7f10024a;
    public final static int patchsdk_content = 0x7f100244;
    public final static int patchsdk_download = 0x7f100240;
    public final static int patchsdk_install = 0x7f100242;
    public final static int patchsdk_pb = 0x7f100241;
    public final static int patchsdk_tv_desc = 0x7f100247;
    public final static int patchsdk_tv_latest_version = 0x7f100245;
    public final static int patchsdk_tv_title = 0x7f10023f;
    public final static int patchsdk_tv_update_time = 0x7f100246;
    public final static int patchsdk_view_split = 0x7f100249;
    public final static int payment_state_bg_contaner_fy = 0x7f1006c6;
    public final static int payment_state_btn_bg_view = 0x7f1007e1;
    public final static int pc_verify_code = 0x7f100484;
    public final static int photo_tips_bg_iv = 0x7f100129;
    public final static int photo_viewpager = 0x7f100511;
    public final static int pin = 0x7f10007e;
    public final static int place_holder_btn = 0x7f10017d;
    public final static int place_holder_desc_tv = 0x7f10017c;
    public final static int place_holder_img_iv = 0x7f10017b;
    public final static int place_holder_ly = 0x7f10017a;
    public final static int positive = 0x7f10093e;
    public final static int preview_iv = 0x7f100706;
    /**
     * 2131755054 minus 2131755008 is 46, that is entry 0x2e. This is between parent_matrix (0x2d)
     * and progress_circular (0x2f).
     */
    public static final int progress = 2131755054;
    public final static int progress_bar = 0x7f100941;
    public final static int progress_circular = 0x7f10002f;
    public final static int progress_horizontal = 0x7f100030;
    public final static int progress_number = 0x7f1001a9;
    public final static int progress_percent = 0x7f1001a8;
    /**
     * 2131755209 is entry 0xc9, between base_web_view_container (0xc8) and tips (0xca).
     */
    public static final int progress_rly = 2131755209;
    public final static int protcted_img = 0x7f100446;
    public final static int protocol_ll = 0x7f1000f0;
    public final static int province_city_list_lv = 0x7f100180;
    /**
     * The five ptr_classic ids are header_text 0x410, header_title 0x411, header_last_update
     * 0x412, rotate_view 0x413 and progressbar 0x414. The cube load-more footer text follows at
     * 0x415.
     */
    public final static int ptr_classic_header_rotate_view = 0x7f100413;
    public final static int ptr_classic_header_rotate_view_header_last_update = 0x7f100412;
    public final static int ptr_classic_header_rotate_view_header_text = 0x7f100410;
    public final static int ptr_classic_header_rotate_view_header_title = 0x7f100411;
    public final static int ptr_classic_header_rotate_view_progressbar = 0x7f100414;
    public final static int pull_web = 0x7f100198;
    public final static int pullable_ly = 0x7f1000f7;
    public final static int pullup_icon = 0x7f100665;
    /**
     * push_big_bigtext_defaultView is 0x825. That places it right after the decimal
     * push_big_text_notification_area (2131757092, 0x824) and before push_big_bigview_defaultView
     * (2131757094, 0x826).
     */
    public final static int push_big_bigtext_defaultView = 0x7f100825;

    /**
     * The three right_* buttons are 2131755218–2131755220, which is 0xd2–0xd4, just before 0xd5
     * (the prefixed title id) and title_shadow (0xd6).
     */
    public static final int right_btn = 2131755218;
    public static final int right_img = 2131755219;
    public static final int right_sec_btn = 2131755220;

    /**
     * title_shadow is 0xd6 and tips is 0xca. They are written next to each other but are twelve
     * entries apart.
     */
    public static final int title_shadow = 2131755222;
    public static final int tips = 2131755210;

    /**
     * 2131755212 is entry 0xcc.
     */
    public static final int version_tv = 2131755212;

    /**
     * 2131755206 is entry 0xc6, between scrollable (0xc5) and root_ly (0xc7).
     */
    public static final int taobao = 2131755206;

    // Title Bar
    public static final int tv_title_bar_title = 2131756041;

    // Push
    public static final int push_big_defaultView = 2131757085;
    /**
     * The push ids below are 0x81c–0x828. The pic default content id (0x81c) is listed after the
     * area id (0x824), and push_big_bigtext_defaultView (0x825) is written in hex in the earlier
     * part of this class.
     */
    public static final int push_big_notification_icon = 2131757086;
    public static final int push_big_notification_icon2 = 2131757087;
    public static final int push_big_notification = 2131757088;
    public static final int push_big_notification_date = 2131757089;
    public static final int push_big_notification_title = 2131757090;
    public static final int push_big_notification_content = 2131757091;
    public static final int push_big_text_notification_area = 2131757092;
    public static final int push_big_pic_default_Content = 2131757084;
    public static final int push_big_bigview_defaultView = 2131757094;
    public static final int push_pure_bigview_expanded = 2131757095;
    public static final int push_pure_bigview_banner = 2131757096;

    /**
     * question_iv and question_tv are 0x10c and 0x10d, between coupon_state_iv (0x10b) and
     * answer_iv (0x10e).
     */
    public static final int question_iv = 2131755276;
    public static final int question_tv = 2131755277;
    /**
     * radio is 2131755451, which is 0x1bb. It sits between shortcut (0x1ba) and submenuarrow
     * (0x1bc).
     */
    public static final int radio = 2131755451;
    /**
     * ready_for_use_btn is 2131755308 (0x12c). The other coupon buttons near it are
     * dialog_close_btn 0x12b, used_btn 0x12d and invalidate_btn 0x12e.
     */
    public static final int ready_for_use_btn = 2131755308;
    /**
     * rectangle_iv is 0x117, after click_to_show_detail_ll (0x116) and before coupons_radio_group
     * (0x118).
     */
    public static final int rectangle_iv = 2131755287;
    /**
     * refresh_layout is 0xf6, between loan_bottom_fixed_btn (0xf5) and pullable_ly (0xf7).
     */
    public static final int refresh_layout = 2131755254;
    /**
     * repay_fee_tv is 0x16e, between confirm_repay_btn (0x16d) and out_days_rl (0x16f).
     */
    public static final int repay_fee_tv = 2131755374;
    /**
     * repay_left_days_tv is 0x176. repay_submit_btn is 0x177, back_ly is 0x178 and scale_img
     * (2131755385) is 0x179.
     */
    public static final int repay_left_days_tv = 2131755382;
    /**
     * repay_result_tips_tv is 0x153, between loan_submit_btn (0x152) and loan_repay_date_tv
     * (0x154).
     */
    public static final int repay_result_tips_tv = 2131755347;
    public static final int repay_submit_btn = 2131755383;
    public static final int repay_sum_tv = 2131755343;
    /**
     * The repayment_* ids are numbered handler_fragment 0x888, left_button 0x889, input_et 0x88a
     * and right_button 0x88b. The listing puts input_et before left_button.
     */
    public static final int repayment_handler_fragment = 2131757192;
    public static final int repayment_input_et = 2131757194;
    public static final int repayment_left_button = 2131757193;
    public static final int repayment_right_button = 2131757195;
    /**
     * repayment_status_tv is 2131756130 (0x462), far from the other repayment_* ids.
     */
    public static final int repayment_status_tv = 2131756130;
    public static final int repeat = 2131755199;
    /**
     * right is 2131755083, which is 0x4b. It follows bottom (0x48), end (0x49) and left (0x4a),
     * and is followed by start (0x4c) and top (0x4d).
     */
    public static final int right = 2131755083;
    /**
     * right2_img is 0x1a7. right_red_point_iv is 0x1a6, and progress_percent follows at 0x1a8.
     */
    public static final int right2_img = 2131755431;
    public static final int rightSpacer = 2131755413;
    public static final int right_icon = 2131756984;
    public static final int right_red_point_iv = 2131755430;
    public static final int right_side = 2131756977;
    public static final int right_tv = 2131755269;
    /**
     * root is 0x643, root_layout is 0x92e and root_ly is 0xc7. The three similar names point to
     * unrelated views.
     */
    public static final int root = 2131756611;
    public static final int root_layout = 2131757358;
    public static final int root_ly = 2131755207;
    /**
     * The three save_* ids are 0x31–0x33, right after progress_horizontal (0x30). scrollview
     * (0x34), selected_view (0x35) and split_action_bar (0x36) follow.
     */
    public static final int save_image_matrix = 2131755057;
    public static final int save_non_transition_alpha = 2131755058;
    public static final int save_scale_type = 2131755059;
    public static final int scale = 2131755175;
    public static final int scale_img = 2131755385;
    /**
     * screen is 0x71. It sits between multiply (0x70) and the three src_* modes (0x72–0x74), with
     * add after them at 0x75.
     */
    public static final int screen = 2131755121;
    /**
     * scrollIndicatorDown is 0x1b6 and scrollIndicatorUp is 0x1b3. The decimal textSpacerNoTitle
     * (0x1b4) and textSpacerNoButtons (0x1b5) lie between them.
     */
    public static final int scrollIndicatorDown = 2131755446;
    public static final int scrollIndicatorUp = 2131755443;
    /**
     * scrollView (0x18c) and scrollview (0x34) are distinct fields that differ only in case.
     */
    public static final int scrollView = 2131755404;
    public static final int scrollable = 2131755205;
    public static final int scrollview = 2131755060;
    /**
     * The search_* ids from search_bar (0x1c5) to search_voice_btn (0x1cf) are numbered in a
     * layout-like order, not by name. Badge is 0x1c6, button 0x1c7, edit_frame 0x1c8, mag_icon
     * 0x1c9, plate 0x1ca, src_text 0x1cb, close_btn 0x1cc, submit_area 0x1cd and go_btn 0x1ce.
     */
    public static final int search_badge = 2131755462;
    public static final int search_bar = 2131755461;
    public static final int search_button = 2131755463;
    public static final int search_close_btn = 2131755468;
    /**
     * search_content_et (0xdf) and search_icon_iv (0xde) belong to the bank search block around
     * clear_iv (0xe0) and cancel_tv (0xe1), not to the search_* block at 0x1c5.
     */
    public static final int search_content_et = 2131755231;
    public static final int search_edit_frame = 2131755464;
    public static final int search_go_btn = 2131755470;
    public static final int search_icon_iv = 2131755230;
    public static final int search_mag_icon = 2131755465;
    public static final int search_plate = 2131755466;
    public static final int search_src_text = 2131755467;
    public static final int search_voice_btn = 2131755471;
    /**
     * second_choice_btn is 0x455, between first_choice_btn (0x454) and third_choice_btn (0x456).
     */
    public static final int second_choice_btn = 2131756117;
    /**
     * second_level_category_wv is 0x918, one above first_level_category_wv (0x917).
     */
    public static final int second_level_category_wv = 2131757336;
    /**
     * select_dialog_listview is 0x1d0, the entry after search_voice_btn (0x1cf).
     */
    public static final int select_dialog_listview = 2131755472;
    public static final int selected_view = 2131755061;
    public static final int seven = 2131756392;
    /**
     * share_title_tv and share_type_gv are 0x813 and 0x814, with name_tv at 0x812 before them.
     */
    public static final int share_title_tv = 2131757075;
    public static final int share_type_gv = 2131757076;
    /**
     * short_line is 0x158, between loan_repay_bank_tv (0x157) and long_line (0x159).
     */
    public static final int short_line = 2131755352;
    public static final int shortcut = 2131755450;
    /**
     * showCustom, showHome and showTitle are 0x67–0x69. They follow disableHome (0x65) and
     * homeAsUp (0x66), and useLogo comes at 0x6a.
     */
    public static final int showCustom = 2131755111;
    public static final int showHome = 2131755112;
    public static final int showTitle = 2131755113;
    public static final int six = 2131756391;
    /**
     * size is 0x97a and size_layout is 0x976. The third-app download ids in between run
     * version_layout 0x974, version_textview 0x975, size_layout 0x976, appsize_textview 0x977,
     * content_textview 0x978 and version 0x979.
     */
    public static final int size = 2131757434;
    public static final int size_layout = 2131757430;
    public static final int skip_tv = 2131756962;
    /**
     * slide is 0xa8. It is one of drop 0xa6, scale 0xa7, slide 0xa8, swap 0xa9, thinWorm 0xaa,
     * worm 0xab and off 0xac.
     */
    public static final int slide = 2131755176;
    public static final int slider_image = 2131757324;
    /**
     * smallLabel is 0x433, one below largeLabel (0x434).
     */
    public static final int smallLabel = 2131756083;
    /**
     * small_btn (0x55c) and smallicon (0x55d) are followed by status_bar_latest_event_content
     * (0x55e) and linear_icons (0x55f).
     */
    public static final int small_btn = 2131756380;
    public static final int smallicon = 2131756381;
    /**
     * snackbar_action is 0x43a and snackbar_text is 0x439. navigation_header_container follows at
     * 0x43b.
     */
    public static final int snackbar_action = 2131756090;
    public static final int snackbar_text = 2131756089;
    public static final int spacer = 2131755442;
    public static final int split_action_bar = 2131755062;
    /**
     * spread is 0x52 and wrap 0x53. packed (hex 0x54) and spread_inside (0x55) complete the run
     * after parent (0x50).
     */
    public static final int spread = 2131755090;
    public static final int spread_inside = 2131755093;
    public static final int src_atop = 2131755122;
    public static final int src_in = 2131755123;
    public static final int src_over = 2131755124;
    public static final int start = 2131755084;
    /**
     * state_icon (0x884) and step_view (0x885) lead into event_item (0x886) and event_sub_item
     * (0x887).
     */
    public static final int state_icon = 2131757188;
    public static final int status_bar_latest_event_content = 2131756382;
    public static final int step_view = 2131757189;
    public static final int submenuarrow = 2131755452;
    public static final int submit_area = 2131755469;
    /**
     * submit_btn is 0x184. It follows upload_photo_titlebar (0x182) and upload_pic_gv (0x183), and
     * comes before parentPanel (0x185).
     */
    public static final int submit_btn = 2131755396;
    public static final int subtitle_tv = 2131755268;
    public static final int swap = 2131755177;
    public static final int system_message_red_point_iv = 2131756487;
    /**
     * tabMode is 0x64, after listMode (0x62) and normal (0x63).
     */
    public static final int tabMode = 2131755108;
    /**
     * tag_key, tag_key1 and tag_key2 are 0x37–0x39. text and text2 continue at 0x3a and 0x3b.
     */
    public static final int tag_key = 2131755063;
    public static final int tag_key1 = 2131755064;
    public static final int tag_key2 = 2131755065;
    public static final int take_photo_btn = 2131755306;
    public static final int text = 2131755066;
    /**
     * text1 is 2131756779, which is 0x6eb. That is far from text (0x3a) and text2 (0x3b).
     */
    public static final int text1 = 2131756779;
    public static final int text2 = 2131755067;
    public static final int textSpacerNoButtons = 2131755445;
    public static final int textSpacerNoTitle = 2131755444;
    public static final int text_container_fl = 2131757026;
    public static final int text_debug_info = 2131756411;
    public static final int text_input_password_toggle = 2131756096;
    public static final int text_tv_1 = 2131757027;
    public static final int text_tv_2 = 2131757028;
    /**
     * The two textinput ids are 0x3c and 0x3d. title (0x3e) and title_tv (0x3f) follow.
     */
    public static final int textinput_counter = 2131755068;
    public static final int textinput_error = 2131755069;
    public static final int thinWorm = 2131755178;
    /**
     * third_app_dl_progress_text (0x96e) and third_app_warn_text (0x96f) are followed by
     * cancel_imageview (0x970), third_app_dl_progressbar (0x971), name_layout (0x972) and
     * name_textview (0x973).
     */
    public static final int third_app_dl_progress_text = 2131757422;
    public static final int third_app_dl_progressbar = 2131757425;
    public static final int third_app_warn_text = 2131757423;
    public static final int third_choice_btn = 2131756118;
    public static final int three = 2131756388;
    /**
     * time is 0x7b2, inside the notification chain after right_side (0x7b1) and before chronometer
     * (0x7b3). time_item is 0x881.
     */
    public static final int time = 2131756978;
    public static final int time_item = 2131757185;
    /**
     * time_quick_than_foresee_tv is 0x163, between error_msg_tv (0x162) and loan_principal_tv
     * (0x164).
     */
    public static final int time_quick_than_foresee_tv = 2131755363;
    /**
     * title is 0x3e and titleDivider is 0x28e. The three title-related fields after them,
     * titleDividerNoCustom (0x1b7), title_template (0x188) and title_tv (0x3f), are also
     * scattered.
     */
    public static final int title = 2131755070;
    public static final int titleDivider = 2131755662;
    public static final int titleDividerNoCustom = 2131755447;
    public static final int title_template = 2131755400;
    public static final int title_tv = 2131755071;
    /**
     * toolbar is 0x23d, right after view_pager (0x23c). The patchsdk ids begin at 0x23f.
     */
    public static final int toolbar = 2131755581;
    /**
     * top is 0x4d and topPanel is 0x186. topPanel follows parentPanel (0x185) and comes before
     * closeButton (0x187).
     */
    public static final int top = 2131755085;
    public static final int topPanel = 2131755398;
    public static final int top_triangle = 2131756845;
    public static final int touch_outside = 2131756087;
    /**
     * The five transition_* ids are 0x40–0x44. up (0x45), view_offset_helper (0x46) and webView
     * (0x47) lead on to bottom at hex 0x48.
     */
    public static final int transition_current_scene = 2131755072;
    public static final int transition_layout_save = 2131755073;
    public static final int transition_position = 2131755074;
    public static final int transition_scene_layoutid_cache = 2131755075;
    public static final int transition_transform = 2131755076;
    public static final int transparent_cover_v = 2131755237;
    /**
     * tv_code1 through tv_code6 and v1 through v6 alternate in number: tv_code1 0x7f8, v1 0x7f9,
     * tv_code2 0x7fa, and so on up to v6 at 0x803. ll_code (0x7f7) and et_code (0x804) sit at
     * either end.
     */
    public static final int tv_code1 = 2131757048;
    public static final int tv_code2 = 2131757050;
    public static final int tv_code3 = 2131757052;
    public static final int tv_code4 = 2131757054;
    public static final int tv_code5 = 2131757056;
    public static final int tv_code6 = 2131757058;
    /**
     * tv_content is 0x478, tv_msg is 0x3a1 and tv_phone_text is 0x483. They share a prefix but
     * come from different blocks.
     */
    public static final int tv_content = 2131756152;
    public static final int tv_msg = 2131755937;
    public static final int tv_phone_text = 2131756163;
    public static final int tv_time_count_down = 2131756165;
    /**
     * tv_title (0x477) and tv_content (0x478) sit right after use_net_cb (0x476). btn_yes follows
     * at hex 0x479.
     */
    public static final int tv_title = 2131756151;
    /**
     * tv_upgrade_now is 0x47c, after iv_upgrade_close (0x47a) and fl_upgrade_content (0x47b).
     */
    public static final int tv_upgrade_now = 2131756156;
    public static final int two = 2131756387;
    /**
     * uniform is 0x76 and wrap_content is 0x77. auto (0x78) and center (0x79) follow.
     */
    public static final int uniform = 2131755126;
    public static final int up = 2131755077;
    /**
     * The four update_notification ids are layout 0x40c, icon 0x40d, text 0x40e and progress
     * 0x40f. They fill the space between ly_title_bar_right (0x40a) and the ptr_classic header
     * text (0x410).
     */
    public static final int update_notification_icon = 2131756045;
    public static final int update_notification_layout = 2131756044;
    public static final int update_notification_progress = 2131756047;
    public static final int update_notification_text = 2131756046;
    public static final int upload_photo_titlebar = 2131755394;
    public static final int upload_pic_gv = 2131755395;
    public static final int url_et = 2131755266;
    /**
     * useLogo is 0x6a, the last of the display-option ids that start at listMode (0x62).
     */
    public static final int useLogo = 2131755114;
    public static final int use_btn = 2131755284;
    public static final int use_net_cb = 2131756150;
    public static final int used_btn = 2131755309;
    /**
     * v1 is 0x7f9, which sits between tv_code1 (0x7f8) and tv_code2 (0x7fa).
     */
    public static final int v1 = 2131757049;
    public static final int v2 = 2131757051;
    public static final int v3 = 2131757053;
    public static final int v4 = 2131757055;
    public static final int v5 = 2131757057;
    public static final int v6 = 2131757059;
    /**
     * v_cardBg is 0x502, right before img_bankicon (0x503).
     */
    public static final int v_cardBg = 2131756290;
    /**
     * The verification_* ids run from 0x134 (idcard_desc_tv) to 0x14b (next_step_btn). The bank
     * city and bank name entries are 0x142–0x144 and 0x13f–0x141, numbered before the city ones
     * although listed after them.
     */
    public static final int verification_bank_city_ry = 2131755330;
    public static final int verification_bank_city_tips_tv = 2131755332;
    public static final int verification_bank_city_tv = 2131755331;
    public static final int verification_bank_name_ry = 2131755327;
    public static final int verification_bank_name_tips_tv = 2131755329;
    public static final int verification_bank_name_tv = 2131755328;
    public static final int verification_card_desc_tv = 2131755322;
    public static final int verification_card_scan_iv = 2131755323;
    public static final int verification_idcard_desc_tv = 2131755316;
    public static final int verification_idcard_et = 2131755320;
    public static final int verification_idcard_scan_iv = 2131755317;
    public static final int verification_idcard_tips_tv = 2131755321;
    public static final int verification_name_et = 2131755318;
    public static final int verification_name_tips_tv = 2131755319;
    /**
     * verification_next_step_btn is 0x14b, just before loan_progress_ly (hex 0x14c).
     */
    public static final int verification_next_step_btn = 2131755339;
    public static final int verification_phone_et = 2131755333;
    public static final int verification_phone_tips_tv = 2131755334;
    public static final int verification_phone_verify_btn = 2131755338;
    public static final int verification_phone_verity_et = 2131755336;
    public static final int verification_phone_verity_ry = 2131755335;
    public static final int verification_phone_verity_tips_tv = 2131755337;
    public static final int verification_savingcard_acet = 2131755324;
    public static final int verification_savingcard_close_btn = 2131755325;
    public static final int verification_savingcard_tips_tv = 2131755326;
    /**
     * verify_code_et is 0x447 and verify_code_number_keyboard is 0x640. The keyboard id follows
     * id_number_keyboard (0x63f) and comes before money_number_keyboard (0x641).
     */
    public static final int verify_code_et = 2131756103;
    public static final int verify_code_number_keyboard = 2131756608;
    public static final int version = 2131757433;
    public static final int version_layout = 2131757428;
    public static final int version_textview = 2131757429;
    /**
     * vertical is 0x88, between horizontal (0x87) and mini (0x89).
     */
    public static final int vertical = 2131755144;
    public static final int view_offset_helper = 2131755078;
    /**
     * view_pager is 0x23c, directly before toolbar (0x23d).
     */
    public static final int view_pager = 2131755580;
    /**
     * visible is 0x9bd. It is followed by masked (0x9be) and listview_background_shape (0x9bf),
     * the highest view entry shown.
     */
    public static final int visible = 2131757501;
    /**
     * The member on this line is 0x99, between bottomLine (0x98) and beginning (0x9a).
     */
    public static final int weChat = 2131755161;
    /**
     * webView is 0x47, immediately below the hex bottom (0x48).
     */
    public static final int webView = 2131755079;
    public static final int withText = 2131755172;
    public static final int worm = 2131755179;
    /**
     * wrap is 0x53 and wrap_content is 0x77. The two names are unrelated numbers.
     */
    public static final int wrap = 2131755091;
    public static final int wrap_content = 2131755127;
    /**
     * zero is 0x56c, the last of the digit-word chain before delete_ibtn (0x56d).
     */
    public static final int zero = 2131756396;
  }

  /**
   * Dimension identifiers, all sharing 0x7f0b. Subtracting 2131427328 (0x7f0b0000) from a decimal
   * value gives its entry; for example, 2131427509 becomes 0xb5.
   */
  public static final class DimenResources {
    /**
     * The underscore-prefixed dimensions here rise one entry per line in character order of the
     * names, not numeric order. The 109 entry is 0x0a and the 10 entry is 0x0b, because the
     * character '9' comes before '_'.
     */
    public static final int _alipay_dimen_100_dip = 0x7f0b0001;
    public static final int _alipay_dimen_101_dip = 0x7f0b0002;
    public static final int _alipay_dimen_102_dip = 0x7f0b0003;
    public static final int _alipay_dimen_103_dip = 0x7f0b0004;
    public static final int _alipay_dimen_104_dip = 0x7f0b0005;
    public static final int _alipay_dimen_105_dip = 0x7f0b0006;
    public static final int _alipay_dimen_106_dip = 0x7f0b0007;
    public static final int _alipay_dimen_107_dip = 0x7f0b0008;
    public static final int _alipay_dimen_108_dip = 0x7f0b0009;
    public static final int _alipay_dimen_109_dip = 0x7f0b000a;
    /**
     * The 10_dip entry is 0x0b and comes right after the 109 entry (0x0a) and right before the 110
     * entry (0x0c), as the name order puts it.
     */
    public static final int _alipay_dimen_10_dip = 0x7f0b000b;
    public static final int _alipay_dimen_110_dip = 0x7f0b000c;
    public static final int _alipay_dimen_111_dip = 0x7f0b000d;
    public static final int _alipay_dimen_112_dip = 0x7f0b000e;
    public static final int _alipay_dimen_113_dip = 0x7f0b000f;
    public static final int _alipay_dimen_114_dip = 0x7f0b0010;
    public static final int _alipay_dimen_115_dip = 0x7f0b0011;
    public static final int _alipay_dimen_116_dip = 0x7f0b0012;
    public static final int _alipay_dimen_117_dip = 0x7f0b0013;
    public static final int _alipay_dimen_118_dip = 0x7f0b0014;
    public static final int _alipay_dimen_119_dip = 0x7f0b0015;
    public static final int _alipay_dimen_11_dip = 0x7f0b0016;
    public static final int _alipay_dimen_120_dip = 0x7f0b0017;
    public static final int _alipay_dimen_121_dip = 0x7f0b0018;
    public static final int _alipay_dimen_122_dip = 0x7f0b0019;
    public static final int _alipay_dimen_123_dip = 0x7f0b001a;
    public static final int _alipay_dimen_124_dip = 0x7f0b001b;
    public static final int _alipay_dimen_125_dip = 0x7f0b001c;
    public static final int _alipay_dimen_126_dip = 0x7f0b001d;
    public static final int _alipay_dimen_127_dip = 0x7f0b001e;
    public static final int _alipay_dimen_128_dip = 0x7f0b001f;
    public static final int _alipay_dimen_129_dip = 0x7f0b0020;
    public static final int _alipay_dimen_12_dip = 0x7f0b0021;
    public static final int _alipay_dimen_130_dip = 0x7f0b0022;
    public static final int _alipay_dimen_131_dip = 0x7f0b0023;
    public static final int _alipay_dimen_132_dip = 0x7f0b0024;
    public static final int _alipay_dimen_133_dip = 0x7f0b0025;
    public static final int _alipay_dimen_134_dip = 0x7f0b0026;
    public static final int _alipay_dimen_135_dip = 0x7f0b0027;
    public static final int _alipay_dimen_136_dip = 0x7f0b0028;
    public static final int _alipay_dimen_137_dip = 0x7f0b0029;
    public static final int _alipay_dimen_138_dip = 0x7f0b002a;
    public static final int _alipay_dimen_139_dip = 0x7f0b002b;
    public static final int _alipay_dimen_13_dip = 0x7f0b002c;
    public static final int _alipay_dimen_140_dip = 0x7f0b002d;
    public static final int _alipay_dimen_141_dip = 0x7f0b002e;
    public static final int _alipay_dimen_142_dip = 0x7f0b002f;
    public static final int _alipay_dimen_143_dip = 0x7f0b0030;
    public static final int _alipay_dimen_144_dip = 0x7f0b0031;
    public static final int _alipay_dimen_145_dip = 0x7f0b0032;
    public static final int _alipay_dimen_146_dip = 0x7f0b0033;
    public static final int _alipay_dimen_147_dip = 0x7f0b0034;
    public static final int _alipay_dimen_148_dip = 0x7f0b0035;
    public static final int _alipay_dimen_149_dip = 0x7f0b0036;
    public static final int _alipay_dimen_14_dip = 0x7f0b0037;
    public static final int _alipay_dimen_150_dip = 0x7f0b0038;
    public static final int _alipay_dimen_151_dip = 0x7f0b0039;
    public static final int _alipay_dimen_152_dip = 0x7f0b003a;
    public static final int _alipay_dimen_153_dip = 0x7f0b003b;
    public static final int _alipay_dimen_154_dip = 0x7f0b003c;
    public static final int _alipay_dimen_155_dip = 0x7f0b003d;
    public static final int _alipay_dimen_156_dip = 0x7f0b003e;
    public static final int _alipay_dimen_157_dip = 0x7f0b003f;
    public static final int _alipay_dimen_158_dip = 0x7f0b0040;
    public static final int _alipay_dimen_159_dip = 0x7f0b0041;
    public static final int _alipay_dimen_15_dip = 0x7f0b0042;
    public static final int _alipay_dimen_160_dip = 0x7f0b0043;
    public static final int _alipay_dimen_161_dip = 0x7f0b0044;
    public static final int _alipay_dimen_162_dip = 0x7f0b0045;
    public static final int _alipay_dimen_163_dip = 0x7f0b0046;
    public static final int _alipay_dimen_164_dip = 0x7f0b0047;
    public static final int _alipay_dimen_165_dip = 0x7f0b0048;
    public static final int _alipay_dimen_166_dip = 0x7f0b0049;
    public static final int _alipay_dimen_167_dip = 0x7f0b004a;
    public static final int _alipay_dimen_168_dip = 0x7f0b004b;
    public static final int _alipay_dimen_169_dip = 0x7f0b004c;
    public static final int _alipay_dimen_16_dip = 0x7f0b004d;
    public static final int _alipay_dimen_170_dip = 0x7f0b004e;
    public static final int _alipay_dimen_171_dip = 0x7f0b004f;
    public static final int _alipay_dimen_172_dip = 0x7f0b0050;
    public static final int _alipay_dimen_173_dip = 0x7f0b0051;
    public static final int _alipay_dimen_174_dip = 0x7f0b0052;
    public static final int _alipay_dimen_175_dip = 0x7f0b0053;
    public static final int _alipay_dimen_176_dip = 0x7f0b0054;
    public static final int _alipay_dimen_177_dip = 0x7f0b0055;
    public static final int _alipay_dimen_178_dip = 0x7f0b0056;
    public static final int _alipay_dimen_179_dip = 0x7f0b0057;
    public static final int _alipay_dimen_17_dip = 0x7f0b0058;
    public static final int _alipay_dimen_180_dip = 0x7f0b0059;
    public static final int _alipay_dimen_181_dip = 0x7f0b005a;
    public static final int _alipay_dimen_182_dip = 0x7f0b005b;
    public static final int _alipay_dimen_183_dip = 0x7f0b005c;
    public static final int _alipay_dimen_184_dip = 0x7f0b005d;
    public static final int _alipay_dimen_185_dip = 0x7f0b005e;
    public static final int _alipay_dimen_186_dip = 0x7f0b005f;
    public static final int _alipay_dimen_187_dip = 0x7f0b0060;
    public static final int _alipay_dimen_188_dip = 0x7f0b0061;
    public static final int _alipay_dimen_189_dip = 0x7f0b0062;
    public static final int _alipay_dimen_18_dip = 0x7f0b0063;
    public static final int _alipay_dimen_190_dip = 0x7f0b0064;
    public static final int _alipay_dimen_191_dip = 0x7f0b0065;
    public static final int _alipay_dimen_192_dip = 0x7f0b0066;
    public static final int _alipay_dimen_193_dip = 0x7f0b0067;
    public static final int _alipay_dimen_194_dip = 0x7f0b0068;
    public static final int _alipay_dimen_195_dip = 0x7f0b0069;
    public static final int _alipay_dimen_196_dip = 0x7f0b006a;
    public static final int _alipay_dimen_197_dip = 0x7f0b006b;
    public static final int _alipay_dimen_198_dip = 0x7f0b006c;
    public static final int _alipay_dimen_199_dip = 0x7f0b006d;
    public static final int _alipay_dimen_19_dip = 0x7f0b006e;
    /**
     * The 1_dip entry is 0x6f, directly after the 19 entry (0x6e) and before the 200 entry (0x70).
     */
    public static final int _alipay_dimen_1_dip = 0x7f0b006f;
    public static final int _alipay_dimen_200_dip = 0x7f0b0070;
    public static final int _alipay_dimen_201_dip = 0x7f0b0071;
    public static final int _alipay_dimen_202_dip = 0x7f0b0072;
    public static final int _alipay_dimen_203_dip = 0x7f0b0073;
    public static final int _alipay_dimen_204_dip = 0x7f0b0074;
    public static final int _alipay_dimen_205_dip = 0x7f0b0075;
    public static final int _alipay_dimen_206_dip = 0x7f0b0076;
    public static final int _alipay_dimen_207_dip = 0x7f0b0077;
    public static final int _alipay_dimen_208_dip = 0x7f0b0078;
    public static final int _alipay_dimen_209_dip = 0x7f0b0079;
    public static final int _alipay_dimen_20_dip = 0x7f0b007a;
    public static final int _alipay_dimen_210_dip = 0x7f0b007b;
    public static final int _alipay_dimen_211_dip = 0x7f0b007c;
    public static final int _alipay_dimen_212_dip = 0x7f0b007d;
    public static final int _alipay_dimen_213_dip = 0x7f0b007e;
    public static final int _alipay_dimen_214_dip = 0x7f0b007f;
    public static final int _alipay_dimen_215_dip = 0x7f0b0080;
    public static final int _alipay_dimen_216_dip = 0x7f0b0081;
    public static final int _alipay_dimen_217_dip = 0x7f0b0082;
    public static final int _alipay_dimen_218_dip = 0x7f0b0083;
    public static final int _alipay_dimen_219_dip = 0x7f0b0084;
    public static final int _alipay_dimen_21_dip = 0x7f0b0085;
    public static final int _alipay_dimen_220_dip = 0x7f0b0086;
    public static final int _alipay_dimen_221_dip = 0x7f0b0087;
    public static final int _alipay_dimen_222_dip = 0x7f0b0088;
    public static final int _alipay_dimen_223_dip = 0x7f0b0089;
    public static final int _alipay_dimen_224_dip = 0x7f0b008a;
    public static final int _alipay_dimen_225_dip = 0x7f0b008b;
    public static final int _alipay_dimen_226_dip = 0x7f0b008c;
    public static final int _alipay_dimen_227_dip = 0x7f0b008d;
    public static final int _alipay_dimen_228_dip = 0x7f0b008e;
    public static final int _alipay_dimen_229_dip = 0x7f0b008f;
    public static final int _alipay_dimen_22_dip = 0x7f0b0090;
    public static final int _alipay_dimen_230_dip = 0x7f0b0091;
    public static final int _alipay_dimen_231_dip = 0x7f0b0092;
    public static final int _alipay_dimen_232_dip = 0x7f0b0093;
    public static final int _alipay_dimen_233_dip = 0x7f0b0094;
    public static final int _alipay_dimen_234_dip = 0x7f0b0095;
    public static final int _alipay_dimen_235_dip = 0x7f0b0096;
    public static final int _alipay_dimen_236_dip = 0x7f0b0097;
    public static final int _alipay_dimen_237_dip = 0x7f0b0098;
    public static final int _alipay_dimen_238_dip = 0x7f0b0099;
    public static final int _alipay_dimen_239_dip = 0x7f0b009a;
    public static final int _alipay_dimen_23_dip = 0x7f0b009b;
    public static final int _alipay_dimen_240_dip = 0x7f0b009c;
    public static final int _alipay_dimen_241_dip = 0x7f0b009d;
    public static final int _alipay_dimen_242_dip = 0x7f0b009e;
    public static final int _alipay_dimen_243_dip = 0x7f0b009f;
    public static final int _alipay_dimen_244_dip = 0x7f0b00a0;
    public static final int _alipay_dimen_245_dip = 0x7f0b00a1;
    public static final int _alipay_dimen_246_dip = 0x7f0b00a2;
    public static final int _alipay_dimen_247_dip = 0x7f0b00a3;
    public static final int _alipay_dimen_248_dip = 0x7f0b00a4;
    public static final int _alipay_dimen_249_dip = 0x7f0b00a5;
    public static final int _alipay_dimen_24_dip = 0x7f0b00a6;
    public static final int _alipay_dimen_250_dip = 0x7f0b00a7;
    public static final int _alipay_dimen_251_dip = 0x7f0b00a8;
    public static final int _alipay_dimen_252_dip = 0x7f0b00a9;
    public static final int _alipay_dimen_253_dip = 0x7f0b00aa;
    public static final int _alipay_dimen_254_dip = 0x7f0b00ab;
    public static final int _alipay_dimen_255_dip = 0x7f0b00ac;
    public static final int _alipay_dimen_256_dip = 0x7f0b00ad;
    public static final int _alipay_dimen_257_dip = 0x7f0b00ae;
    public static final int _alipay_dimen_258_dip = 0x7f0b00af;
    public static final int _alipay_dimen_259_dip = 0x7f0b00b0;
    public static final int _alipay_dimen_25_dip = 0x7f0b00b1;
    public static final int _alipay_dimen_260_dip = 0x7f0b00b2;
    public static final int _alipay_dimen_261_dip = 0x7f0b00b3;
    public static final int _alipay_dimen_262_dip = 0x7f0b00b4;
    /**
     * The two prefixed activity margins are 0x602 and 0x603. That puts them among the late abc and
     * notification dimensions, not with the 0x01–0xb4 run above.
     */
    public static final int _alipay_activity_horizontal_margin = 0x7f0b0602;
    public static final int _alipay_activity_vertical_margin = 0x7f0b0603;

    /**
     * 2131427509 minus 2131427328 is 181, that is 0xb5, one above the 262 entry's 0x00b4. The
     * sequence carries on unchanged when the notation switches from hex to decimal.
     */
    public static final int _alipay_dimen_263_dip=2131427509;
    public static final int _alipay_dimen_264_dip=2131427510;
    public static final int _alipay_dimen_265_dip=2131427511;
    public static final int _alipay_dimen_266_dip=2131427512;
    public static final int _alipay_dimen_267_dip=2131427513;
    public static final int _alipay_dimen_268_dip=2131427514;
    public static final int _alipay_dimen_269_dip=2131427515;
    public static final int _alipay_dimen_26_dip=2131427516;
    public static final int _alipay_dimen_270_dip=2131427517;
    public static final int _alipay_dimen_271_dip=2131427518;
    public static final int _alipay_dimen_272_dip=2131427519;
    public static final int _alipay_dimen_273_dip=2131427520;
    /**
     * A blank final, assigned in the static block at the end of this class. It is therefore not a
     * constant variable: it cannot be used as a switch case label or annotation value, and readers
     * fetch it at run time after DimenResources is initialised. The value assigned there,
     * 2131427521 (0x7f0b00c1), sits between 273 (…520) and 275 (…522).
     */
    public final static int _alipay_dimen_274_dip;
    public static final int _alipay_dimen_275_dip=2131427522;
    public static final int _alipay_dimen_276_dip=2131427523;
    public static final int _alipay_dimen_277_dip=2131427524;
    public static final int _alipay_dimen_278_dip=2131427525;
    public static final int _alipay_dimen_279_dip=2131427526;
    public static final int _alipay_dimen_27_dip=2131427527;
    public static final int _alipay_dimen_280_dip=2131427528;
    public static final int _alipay_dimen_281_dip=2131427529;
    public static final int _alipay_dimen_282_dip=2131427530;
    public static final int _alipay_dimen_283_dip=2131427531;
    public static final int _alipay_dimen_284_dip=2131427532;
    public static final int _alipay_dimen_285_dip=2131427533;
    public static final int _alipay_dimen_286_dip=2131427534;
    public static final int _alipay_dimen_287_dip=2131427535;
    public static final int _alipay_dimen_288_dip=2131427536;
    public static final int _alipay_dimen_289_dip=2131427537;
    public static final int _alipay_dimen_28_dip=2131427538;
    public static final int _alipay_dimen_290_dip=2131427539;
    public static final int _alipay_dimen_291_dip=2131427540;
    public static final int _alipay_dimen_292_dip=2131427541;
    public static final int _alipay_dimen_293_dip=2131427542;
    public static final int _alipay_dimen_294_dip=2131427543;
    public static final int _alipay_dimen_295_dip=2131427544;
    public static final int _alipay_dimen_296_dip=2131427545;
    public static final int _alipay_dimen_297_dip=2131427546;
    public static final int _alipay_dimen_298_dip=2131427547;
    public static final int _alipay_dimen_299_dip=2131427548;
    public static final int _alipay_dimen_29_dip=2131427549;
    /**
     * The 2_dip entry is 2131427550 (0xde), between the 29 entry (0xdd) and the 300 entry (0xdf),
     * following the same name order.
     */
    public static final int _alipay_dimen_2_dip=2131427550;
    public static final int _alipay_dimen_300_dip=2131427551;
    public static final int _alipay_dimen_301_dip=2131427552;
    public static final int _alipay_dimen_302_dip=2131427553;
    public static final int _alipay_dimen_303_dip=2131427554;
    public static final int _alipay_dimen_304_dip=2131427555;
    public static final int _alipay_dimen_305_dip=2131427556;
    public static final int _alipay_dimen_306_dip=2131427557;
    public static final int _alipay_dimen_307_dip=2131427558;
    public static final int _alipay_dimen_308_dip=2131427559;
    public static final int _alipay_dimen_309_dip=2131427560;
    public static final int _alipay_dimen_30_dip=2131427561;
    public static final int _alipay_dimen_310_dip=2131427562;
    public static final int _alipay_dimen_311_dip=2131427563;
    public static final int _alipay_dimen_312_dip=2131427564;
    public static final int _alipay_dimen_313_dip=2131427565;
    public static final int _alipay_dimen_314_dip=2131427566;
    public static final int _alipay_dimen_315_dip=2131427567;
    public static final int _alipay_dimen_316_dip=2131427568;
    public static final int _alipay_dimen_317_dip=2131427569;
    public static final int _alipay_dimen_318_dip=2131427570;
    public static final int _alipay_dimen_319_dip=2131427571;
    public static final int _alipay_dimen_31_dip=2131427572;
    public static final int _alipay_dimen_320_dip=2131427573;
    public static final int _alipay_dimen_321_dip=2131427574;
    public static final int _alipay_dimen_322_dip=2131427575;
    public static final int _alipay_dimen_323_dip=2131427576;
    public static final int _alipay_dimen_324_dip=2131427577;
    public static final int _alipay_dimen_325_dip=2131427578;
    public static final int _alipay_dimen_326_dip=2131427579;
    public static final int _alipay_dimen_327_dip=2131427580;
    public static final int _alipay_dimen_328_dip=2131427581;
    public static final int _alipay_dimen_329_dip=2131427582;
    public static final int _alipay_dimen_32_dip=2131427583;
    public static final int _alipay_dimen_330_dip=2131427584;
    public static final int _alipay_dimen_331_dip=2131427585;
    public static final int _alipay_dimen_332_dip=2131427586;
    public static final int _alipay_dimen_333_dip=2131427587;
    public static final int _alipay_dimen_334_dip=2131427588;
    public static final int _alipay_dimen_335_dip=2131427589;
    public static final int _alipay_dimen_336_dip=2131427590;
    public static final int _alipay_dimen_337_dip=2131427591;
    public static final int _alipay_dimen_338_dip=2131427592;
    public static final int _alipay_dimen_339_dip=2131427593;
    public static final int _alipay_dimen_33_dip=2131427594;
    public static final int _alipay_dimen_340_dip=2131427595;
    public static final int _alipay_dimen_341_dip=2131427596;
    public static final int _alipay_dimen_342_dip=2131427597;
    public static final int _alipay_dimen_343_dip=2131427598;
    public static final int _alipay_dimen_344_dip=2131427599;
    public static final int _alipay_dimen_345_dip=2131427600;
    public static final int _alipay_dimen_346_dip=2131427601;
    public static final int _alipay_dimen_347_dip=2131427602;
    public static final int _alipay_dimen_348_dip=2131427603;
    public static final int _alipay_dimen_349_dip=2131427604;
    public static final int _alipay_dimen_34_dip=2131427605;
    public static final int _alipay_dimen_350_dip=2131427606;
    public static final int _alipay_dimen_351_dip=2131427607;
    public static final int _alipay_dimen_352_dip=2131427608;
    public static final int _alipay_dimen_353_dip=2131427609;
    public static final int _alipay_dimen_354_dip=2131427610;
    public static final int _alipay_dimen_355_dip=2131427611;
    public static final int _alipay_dimen_356_dip=2131427612;
    public static final int _alipay_dimen_357_dip=2131427613;
    public static final int _alipay_dimen_358_dip=2131427614;
    public static final int _alipay_dimen_359_dip=2131427615;
    public static final int _alipay_dimen_35_dip=2131427616;
    public static final int _alipay_dimen_360_dip=2131427617;
    public static final int _alipay_dimen_361_dip=2131427618;
    public static final int _alipay_dimen_362_dip=2131427619;
    public static final int _alipay_dimen_363_dip=2131427620;
    public static final int _alipay_dimen_364_dip=2131427621;
    public static final int _alipay_dimen_365_dip=2131427622;
    public static final int _alipay_dimen_366_dip=2131427623;
    public static final int _alipay_dimen_367_dip=2131427624;
    public static final int _alipay_dimen_368_dip=2131427625;
    public static final int _alipay_dimen_369_dip=2131427626;
    public static final int _alipay_dimen_36_dip=2131427627;
    public static final int _alipay_dimen_370_dip=2131427628;
    public static final int _alipay_dimen_371_dip=2131427629;
    public static final int _alipay_dimen_372_dip=2131427630;
    public static final int _alipay_dimen_373_dip=2131427631;
    public static final int _alipay_dimen_374_dip=2131427632;
    public static final int _alipay_dimen_375_dip=2131427633;
    public static final int _alipay_dimen_376_dip=2131427634;
    public static final int _alipay_dimen_377_dip=2131427635;
    public static final int _alipay_dimen_378_dip=2131427636;
    public static final int _alipay_dimen_379_dip=2131427637;
    public static final int _alipay_dimen_37_dip=2131427638;
    public static final int _alipay_dimen_380_dip=2131427639;
    public static final int _alipay_dimen_381_dip=2131427640;
    public static final int _alipay_dimen_382_dip=2131427641;
    public static final int _alipay_dimen_383_dip=2131427642;
    public static final int _alipay_dimen_384_dip=2131427643;
    public static final int _alipay_dimen_385_dip=2131427644;
    public static final int _alipay_dimen_386_dip=2131427645;
    public static final int _alipay_dimen_387_dip=2131427646;
    public static final int _alipay_dimen_388_dip=2131427647;
    public static final int _alipay_dimen_389_dip=2131427648;
    public static final int _alipay_dimen_38_dip=2131427649;
    public static final int _alipay_dimen_390_dip=2131427650;
    public static final int _alipay_dimen_391_dip=2131427651;
    public static final int _alipay_dimen_392_dip=2131427652;
    public static final int _alipay_dimen_393_dip=2131427653;
    public static final int _alipay_dimen_394_dip=2131427654;
    public static final int _alipay_dimen_395_dip=2131427655;
    public static final int _alipay_dimen_396_dip=2131427656;
    public static final int _alipay_dimen_397_dip=2131427657;
    public static final int _alipay_dimen_398_dip=2131427658;
    public static final int _alipay_dimen_399_dip=2131427659;
    public static final int _alipay_dimen_39_dip=2131427660;
    /**
     * The 3_dip entry is 2131427661, which is 0x14d. It sits between the 39 entry (0x14c) and the
     * 400 entry (0x14e).
     */
    public static final int _alipay_dimen_3_dip=2131427661;
    public static final int _alipay_dimen_400_dip=2131427662;
    public static final int _alipay_dimen_401_dip=2131427663;
    public static final int _alipay_dimen_402_dip=2131427664;
    public static final int _alipay_dimen_403_dip=2131427665;
    public static final int _alipay_dimen_404_dip=2131427666;
    public static final int _alipay_dimen_405_dip=2131427667;
    public static final int _alipay_dimen_406_dip=2131427668;
    public static final int _alipay_dimen_407_dip=2131427669;
    public static final int _alipay_dimen_408_dip=2131427670;
    public static final int _alipay_dimen_409_dip=2131427671;
    public static final int _alipay_dimen_40_dip=2131427672;
    public static final int _alipay_dimen_410_dip=2131427673;
    public static final int _alipay_dimen_411_dip=2131427674;
    public static final int _alipay_dimen_412_dip=2131427675;
    public static final int _alipay_dimen_413_dip=2131427676;
    public static final int _alipay_dimen_414_dip=2131427677;
    public static final int _alipay_dimen_415_dip=2131427678;
    public static final int _alipay_dimen_416_dip=2131427679;
    public static final int _alipay_dimen_417_dip=2131427680;
    public static final int _alipay_dimen_418_dip=2131427681;
    public static final int _alipay_dimen_419_dip=2131427682;
    public static final int _alipay_dimen_41_dip=2131427683;
    public static final int _alipay_dimen_420_dip=2131427684;
    public static final int _alipay_dimen_421_dip=2131427685;
    public static final int _alipay_dimen_422_dip=2131427686;
    public static final int _alipay_dimen_423_dip=2131427687;
    public static final int _alipay_dimen_424_dip=2131427688;
    public static final int _alipay_dimen_425_dip=2131427689;
    public static final int _alipay_dimen_426_dip=2131427690;
    public static final int _alipay_dimen_427_dip=2131427691;
    public static final int _alipay_dimen_428_dip=2131427692;
    public static final int _alipay_dimen_429_dip=2131427693;
    public static final int _alipay_dimen_42_dip=2131427694;
    public static final int _alipay_dimen_430_dip=2131427695;
    public static final int _alipay_dimen_431_dip=2131427696;
    public static final int _alipay_dimen_432_dip=2131427697;
    public static final int _alipay_dimen_433_dip=2131427698;
    public static final int _alipay_dimen_434_dip=2131427699;
    public static final int _alipay_dimen_435_dip=2131427700;
    public static final int _alipay_dimen_436_dip=2131427701;
    public static final int _alipay_dimen_437_dip=2131427702;
    public static final int _alipay_dimen_438_dip=2131427703;
    public static final int _alipay_dimen_439_dip=2131427704;
    public static final int _alipay_dimen_43_dip=2131427705;
    public static final int _alipay_dimen_440_dip=2131427706;
    public static final int _alipay_dimen_441_dip=2131427707;
    public static final int _alipay_dimen_442_dip=2131427708;
    public static final int _alipay_dimen_443_dip=2131427709;
    public static final int _alipay_dimen_444_dip=2131427710;
    public static final int _alipay_dimen_445_dip=2131427711;
    public static final int _alipay_dimen_446_dip=2131427712;
    public static final int _alipay_dimen_447_dip=2131427713;
    public static final int _alipay_dimen_448_dip=2131427714;
    public static final int _alipay_dimen_449_dip=2131427715;
    public static final int _alipay_dimen_44_dip=2131427716;
    public static final int _alipay_dimen_450_dip=2131427717;
    public static final int _alipay_dimen_451_dip=2131427718;
    public static final int _alipay_dimen_452_dip=2131427719;
    public static final int _alipay_dimen_453_dip=2131427720;
    public static final int _alipay_dimen_454_dip=2131427721;
    public static final int _alipay_dimen_455_dip=2131427722;
    public static final int _alipay_dimen_456_dip=2131427723;
    public static final int _alipay_dimen_457_dip=2131427724;
    public static final int _alipay_dimen_458_dip=2131427725;
    public static final int _alipay_dimen_459_dip=2131427726;
    public static final int _alipay_dimen_45_dip=2131427727;
    public static final int _alipay_dimen_460_dip=2131427728;
    public static final int _alipay_dimen_461_dip=2131427729;
    public static final int _alipay_dimen_462_dip=2131427730;
    public static final int _alipay_dimen_463_dip=2131427731;
    public static final int _alipay_dimen_464_dip=2131427732;
    public static final int _alipay_dimen_465_dip=2131427733;
    public static final int _alipay_dimen_466_dip=2131427734;
    public static final int _alipay_dimen_467_dip=2131427735;
    public static final int _alipay_dimen_468_dip=2131427736;
    public static final int _alipay_dimen_469_dip=2131427737;
    public static final int _alipay_dimen_46_dip=2131427738;
    public static final int _alipay_dimen_470_dip=2131427739;
    public static final int _alipay_dimen_471_dip=2131427740;
    public static final int _alipay_dimen_472_dip=2131427741;
    public static final int _alipay_dimen_473_dip=2131427742;
    public static final int _alipay_dimen_474_dip=2131427743;
    public static final int _alipay_dimen_475_dip=2131427744;
    public static final int _alipay_dimen_476_dip=2131427745;
    public static final int _alipay_dimen_477_dip=2131427746;
    public static final int _alipay_dimen_478_dip=2131427747;
    public static final int _alipay_dimen_479_dip=2131427748;
    public static final int _alipay_dimen_47_dip=2131427749;
    public static final int _alipay_dimen_480_dip=2131427750;
    public static final int _alipay_dimen_481_dip=2131427751;
    public static final int _alipay_dimen_482_dip=2131427752;
    public static final int _alipay_dimen_483_dip=2131427753;
    public static final int _alipay_dimen_484_dip=2131427754;
    public static final int _alipay_dimen_485_dip=2131427755;
    public static final int _alipay_dimen_486_dip=2131427756;
    public static final int _alipay_dimen_487_dip=2131427757;
    public static final int _alipay_dimen_488_dip=2131427758;
    public static final int _alipay_dimen_489_dip=2131427759;
    public static final int _alipay_dimen_48_dip=2131427760;
    public static final int _alipay_dimen_490_dip=2131427761;
    public static final int _alipay_dimen_491_dip=2131427762;
    public static final int _alipay_dimen_492_dip=2131427763;
    public static final int _alipay_dimen_493_dip=2131427764;
    public static final int _alipay_dimen_494_dip=2131427765;
    public static final int _alipay_dimen_495_dip=2131427766;
    public static final int _alipay_dimen_496_dip=2131427767;
    public static final int _alipay_dimen_497_dip=2131427768;
    public static final int _alipay_dimen_498_dip=2131427769;
    public static final int _alipay_dimen_499_dip=2131427770;
    public static final int _alipay_dimen_49_dip=2131427771;
    /**
     * The 4_dip entry is 2131427772 (0x1bc). Lines here go 499, 49, 4, 500 because in character
     * order "499_" precedes "49_", which precedes "4_".
     */
    public static final int _alipay_dimen_4_dip=2131427772;
    public static final int _alipay_dimen_500_dip=2131427773;
    public static final int _alipay_dimen_50_dip=2131427774;
    public static final int _alipay_dimen_51_dip=2131427775;
    public static final int _alipay_dimen_52_dip=2131427776;
    public static final int _alipay_dimen_53_dip=2131427777;
    public static final int _alipay_dimen_54_dip=2131427778;
    public static final int _alipay_dimen_55_dip=2131427779;
    public static final int _alipay_dimen_56_dip=2131427780;
    public static final int _alipay_dimen_57_dip=2131427781;
    public static final int _alipay_dimen_58_dip=2131427782;
    public static final int _alipay_dimen_59_dip=2131427783;
    public static final int _alipay_dimen_5_dip=2131427784;
    public static final int _alipay_dimen_60_dip=2131427785;
    public static final int _alipay_dimen_61_dip=2131427786;
    public static final int _alipay_dimen_62_dip=2131427787;
    public static final int _alipay_dimen_63_dip=2131427788;
    public static final int _alipay_dimen_64_dip=2131427789;
    public static final int _alipay_dimen_65_dip=2131427790;
    public static final int _alipay_dimen_66_dip=2131427791;
    public static final int _alipay_dimen_67_dip=2131427792;
    public static final int _alipay_dimen_68_dip=2131427793;
    public static final int _alipay_dimen_69_dip=2131427794;
    public static final int _alipay_dimen_6_dip=2131427795;
    public static final int _alipay_dimen_70_dip=2131427796;
    public static final int _alipay_dimen_71_dip=2131427797;
    public static final int _alipay_dimen_72_dip=2131427798;
    public static final int _alipay_dimen_73_dip=2131427799;
    public static final int _alipay_dimen_74_dip=2131427800;
    public static final int _alipay_dimen_75_dip=2131427801;
    public static final int _alipay_dimen_76_dip=2131427802;
    public static final int _alipay_dimen_77_dip=2131427803;
    public static final int _alipay_dimen_78_dip=2131427804;
    public static final int _alipay_dimen_79_dip=2131427805;
    public static final int _alipay_dimen_7_dip=2131427806;
    public static final int _alipay_dimen_80_dip=2131427807;
    public static final int _alipay_dimen_81_dip=2131427808;
    public static final int _alipay_dimen_82_dip=2131427809;
    public static final int _alipay_dimen_83_dip=2131427810;
    public static final int _alipay_dimen_84_dip=2131427811;
    public static final int _alipay_dimen_85_dip=2131427812;
    public static final int _alipay_dimen_86_dip=2131427813;
    public static final int _alipay_dimen_87_dip=2131427814;
    public static final int _alipay_dimen_88_dip=2131427815;
    public static final int _alipay_dimen_89_dip=2131427816;
    public static final int _alipay_dimen_8_dip=2131427817;
    public static final int _alipay_dimen_90_dip=2131427818;
    public static final int _alipay_dimen_91_dip=2131427819;
    public static final int _alipay_dimen_92_dip=2131427820;
    public static final int _alipay_dimen_93_dip=2131427821;
    public static final int _alipay_dimen_94_dip=2131427822;
    public static final int _alipay_dimen_95_dip=2131427823;
    public static final int _alipay_dimen_96_dip=2131427824;
    public static final int _alipay_dimen_97_dip=2131427825;
    public static final int _alipay_dimen_98_dip=2131427826;
    public static final int _alipay_dimen_99_dip=2131427827;
    /**
     * The 9_dip entry is 2131427828 (0x1f4), and the prefixed headview margin follows at 0x1f5.
     */
    public static final int _alipay_dimen_9_dip=2131427828;
    public static final int _alipay_headview_marginTop=2131427829;
    /**
     * The prefixed title bar height is 2131428869 (0x605) and the prefixed divider is 2131428868
     * (0x604). The prefixed status bar padding is 2131428857 (0x5f9).
     */
    public static final int _alipay_title_bar_height=2131428869;
    public static final int _alipay_top_view_status_bar_padding=2131428857;
    public static final int _alipay_divider=2131428868;
    /**
     * abc_action_bar_content_inset_material is 2131428843, which is 0x5eb. It follows
     * abc_dialog_min_width_minor (0x5ea), and the run ends at design_navigation_max_width (hex
     * 0x5ef).
     */
    public static final int abc_action_bar_content_inset_material=2131428843;
    public static final int abc_action_bar_content_inset_with_nav=2131428844;
    /**
     * The default action bar height is 0x5e0 and the progress bar size is 0x5e1. The two toolbar
     * text sizes written in hex below are 0x5e2 and 0x5e3, so these four form one run.
     */
    public static final int abc_action_bar_default_height_material=2131428832;
    public static final int abc_action_bar_default_padding_end_material=2131428845;
    public static final int abc_action_bar_default_padding_start_material=2131428846;
    /**
     * From abc_action_bar_elevation_material (2131428875, 0x60b) down to
     * abc_dialog_list_padding_top_no_title (2131428895, 0x61f), the abc entries climb one per
     * line. Exceptions are the lines whose values start with 2131428832–2131428846.
     */
    public static final int abc_action_bar_elevation_material=2131428875;
    public static final int abc_action_bar_icon_vertical_padding_material=2131428876;
    public static final int abc_action_bar_overflow_padding_end_material=2131428877;
    public static final int abc_action_bar_overflow_padding_start_material=2131428878;
    public static final int abc_action_bar_progress_bar_size=2131428833;
    public static final int abc_action_bar_stacked_max_height=2131428879;
    public static final int abc_action_bar_stacked_tab_max_width=2131428880;
    public static final int abc_action_bar_subtitle_bottom_margin_material=2131428881;
    public static final int abc_action_bar_subtitle_top_margin_material=2131428882;
    public static final int abc_action_button_min_height_material=2131428883;
    public static final int abc_action_button_min_width_material=2131428884;
    public static final int abc_action_button_min_width_overflow_material=2131428885;
    /**
     * 2131427328 is exactly 0x7f0b0000, entry zero of the dimension type, even though it is listed
     * in the middle of the abc block.
     */
    public static final int abc_alert_dialog_button_bar_height=2131427328;
    public static final int abc_button_inset_horizontal_material=2131428886;
    public static final int abc_button_inset_vertical_material=2131428887;
    public static final int abc_button_padding_horizontal_material=2131428888;
    public static final int abc_button_padding_vertical_material=2131428889;
    /**
     * abc_cascading_menus_min_smallest_width is 2131428890, which is 0x61a.
     */
    public static final int abc_cascading_menus_min_smallest_width=2131428890;
    /**
     * abc_config_prefDialogWidth is 0x5e4. The four fixed dialog sizes follow at 0x5e5–0x5e8, and
     * the two minimum widths at 0x5e9 and 0x5ea.
     */
    public static final int abc_config_prefDialogWidth=2131428836;
    public static final int abc_control_corner_material=2131428891;
    public static final int abc_control_inset_material=2131428892;
    public static final int abc_control_padding_material=2131428893;
    public static final int abc_dialog_fixed_height_major=2131428837;
    public static final int abc_dialog_fixed_height_minor=2131428838;
    public static final int abc_dialog_fixed_width_major=2131428839;
    public static final int abc_dialog_fixed_width_minor=2131428840;
    /**
     * The two list paddings are 0x61e and 0x61f. The hex abc_dialog_padding_material below is
     * 0x620, so the run continues across the change of notation.
     */
    public static final int abc_dialog_list_padding_bottom_no_buttons=2131428894;
    public static final int abc_dialog_list_padding_top_no_title=2131428895;
    public static final int abc_dialog_min_width_major=2131428841;
    public static final int abc_dialog_min_width_minor=2131428842;

    /**
     * 资源ID类
     */
    /**
     * dimen 资源ID
     */
    public static final int abc_dialog_padding_material = 0x7f0b0620;
    /**
     * From abc_dialog_padding_top_material (0x621) the abc dimensions climb by one through 0x633.
     * abc_switch_padding (0x5f8) and the two toolbar text sizes (0x5e2, 0x5e3) are the lines
     * outside that run.
     */
    public static final int abc_dialog_padding_top_material = 0x7f0b0621;
    public static final int abc_dialog_title_divider_material = 0x7f0b0622;
    public static final int abc_disabled_alpha_material_dark = 0x7f0b0623;
    public static final int abc_disabled_alpha_material_light = 0x7f0b0624;
    public static final int abc_dropdownitem_icon_width = 0x7f0b0625;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0b0626;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0b0627;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0b0628;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0b0629;
    public static final int abc_edit_text_inset_top_material = 0x7f0b062a;
    public static final int abc_floating_window_z = 0x7f0b062b;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0b062c;
    public static final int abc_panel_menu_list_width = 0x7f0b062d;
    public static final int abc_progress_bar_height_material = 0x7f0b062e;
    public static final int abc_search_view_preferred_height = 0x7f0b062f;
    public static final int abc_search_view_preferred_width = 0x7f0b0630;
    public static final int abc_seekbar_track_background_height_material = 0x7f0b0631;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0b0632;
    public static final int abc_select_dialog_padding_start_material = 0x7f0b0633;
    /**
     * abc_switch_padding is 0x5f8, one above notification_right_side_padding_top (decimal
     * 2131428855, 0x5f7) and one below the prefixed status bar padding (0x5f9).
     */
    public static final int abc_switch_padding = 0x7f0b05f8;
    public static final int abc_text_size_body_1_material = 0x7f0b0634;
    public static final int abc_text_size_body_2_material = 0x7f0b0635;
    public static final int abc_text_size_button_material = 0x7f0b0636;
    public static final int abc_text_size_caption_material = 0x7f0b0637;
    public static final int abc_text_size_display_1_material = 0x7f0b0638;
    public static final int abc_text_size_display_2_material = 0x7f0b0639;
    public static final int abc_text_size_display_3_material = 0x7f0b063a;
    public static final int abc_text_size_display_4_material = 0x7f0b063b;
    public static final int abc_text_size_headline_material = 0x7f0b063c;
    public static final int abc_text_size_large_material = 0x7f0b063d;
    public static final int abc_text_size_medium_material = 0x7f0b063e;
    public static final int abc_text_size_menu_header_material = 0x7f0b063f;
    public static final int abc_text_size_menu_material = 0x7f0b0640;
    public static final int abc_text_size_small_material = 0x7f0b0641;
    public static final int abc_text_size_subhead_material = 0x7f0b0642;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0b05e2;
    public static final int abc_text_size_title_material = 0x7f0b0643;
    public static final int abc_text_size_title_material_toolbar = 0x7f0b05e3;
    /**
     * activity_horizontal_margin is 0x601, placed between notification_media_narrow_margin (0x600)
     * and the prefixed horizontal margin (0x602). activity_vertical_margin on the next line is
     * 0x644.
     */
    public static final int activity_horizontal_margin = 0x7f0b0601;
    public static final int activity_vertical_margin = 0x7f0b0644;
    /**
     * anim_circle_indicator_height is 0x645, right after activity_vertical_margin (0x644).
     * buttontoast_hover skips to 0x648.
     */
    public static final int anim_circle_indicator_height = 0x7f0b0645;
    public static final int buttontoast_hover = 0x7f0b0648;
    /**
     * buttontoast_x_padding is 0x5fb. It sits between the prefixed status bar padding (0x5f9) and
     * minus_status_bar_padding (0x5fc).
     */
    public static final int buttontoast_x_padding = 0x7f0b05fb;
    public static final int cardtoast_margin = 0x7f0b064a;
    /**
     * The three cardview dimensions are 0x64b–0x64d, after cardtoast_margin (0x64a).
     * cb_title_bar_height follows at 0x64e.
     */
    public static final int cardview_compat_inset_shadow = 0x7f0b064b;
    public static final int cardview_default_elevation = 0x7f0b064c;
    public static final int cardview_default_radius = 0x7f0b064d;
    public static final int cb_title_bar_height = 0x7f0b064e;
    /**
     * The five compat_* dimensions run 0x652–0x656 in listing order.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f0b0652;
    public static final int compat_button_inset_vertical_material = 0x7f0b0653;
    public static final int compat_button_padding_horizontal_material = 0x7f0b0654;
    public static final int compat_button_padding_vertical_material = 0x7f0b0655;
    public static final int compat_control_corner_material = 0x7f0b0656;
    public static final int cube_mints_content_view_padding = 0x7f0b0658;
    public static final int cube_mints_header_height = 0x7f0b0659;
    public static final int default_circle_indicator_radius = 0x7f0b065b;
    public static final int default_circle_indicator_stroke_width = 0x7f0b065c;
    /**
     * The design_* dimensions span 0x662–0x67f. Eight of them take the low run 0x5ef–0x5f6
     * instead: design_navigation_max_width, six snackbar sizes and
     * design_tab_scrollable_min_width.
     */
    public static final int design_appbar_elevation = 0x7f0b0662;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0b0663;
    public static final int design_bottom_navigation_active_text_size = 0x7f0b0664;
    public static final int design_bottom_navigation_elevation = 0x7f0b0665;
    public static final int design_bottom_navigation_height = 0x7f0b0666;
    public static final int design_bottom_navigation_item_max_width = 0x7f0b0667;
    public static final int design_bottom_navigation_item_min_width = 0x7f0b0668;
    public static final int design_bottom_navigation_margin = 0x7f0b0669;
    public static final int design_bottom_navigation_shadow_height = 0x7f0b066a;
    public static final int design_bottom_navigation_text_size = 0x7f0b066b;
    public static final int design_bottom_sheet_modal_elevation = 0x7f0b066c;
    public static final int design_bottom_sheet_peek_height_min = 0x7f0b066d;
    public static final int design_fab_border_width = 0x7f0b066e;
    public static final int design_fab_elevation = 0x7f0b066f;
    public static final int design_fab_image_size = 0x7f0b0670;
    public static final int design_fab_size_mini = 0x7f0b0671;
    public static final int design_fab_size_normal = 0x7f0b0672;
    public static final int design_fab_translation_z_pressed = 0x7f0b0673;
    public static final int design_navigation_elevation = 0x7f0b0674;
    public static final int design_navigation_icon_padding = 0x7f0b0675;
    public static final int design_navigation_icon_size = 0x7f0b0676;
    public static final int design_navigation_max_width = 0x7f0b05ef;
    public static final int design_navigation_padding_bottom = 0x7f0b0677;
    public static final int design_navigation_separator_vertical_padding = 0x7f0b0678;
    /**
     * The snackbar dimensions split between two runs. The action inline max width, background
     * corner radius, extra horizontal spacing, max and min width and two-line vertical padding are
     * 0x5f0–0x5f5. Elevation, horizontal and vertical padding and text size are in the 0x679–0x67c
     * run.
     */
    public static final int design_snackbar_action_inline_max_width = 0x7f0b05f0;
    public static final int design_snackbar_background_corner_radius = 0x7f0b05f1;
    public static final int design_snackbar_elevation = 0x7f0b0679;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0b05f2;
    public static final int design_snackbar_max_width = 0x7f0b05f3;
    public static final int design_snackbar_min_width = 0x7f0b05f4;
    public static final int design_snackbar_padding_horizontal = 0x7f0b067a;
    public static final int design_snackbar_padding_vertical = 0x7f0b067b;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0b05f5;
    public static final int design_snackbar_text_size = 0x7f0b067c;
    public static final int design_tab_max_width = 0x7f0b067d;
    /**
     * design_tab_scrollable_min_width is 0x5f6, and the next entry, 0x5f7, is
     * notification_right_side_padding_top.
     */
    public static final int design_tab_scrollable_min_width = 0x7f0b05f6;
    public static final int design_tab_text_size = 0x7f0b067e;
    public static final int design_tab_text_size_2line = 0x7f0b067f;
    /**
     * The unprefixed dimen_*_dip entries start at 0x3eb and rise one per line in the same
     * character order as the prefixed ones. The 100 entry is 0x3eb and the 10 entry is 0x3f5.
     */
    public static final int dimen_100_dip = 0x7f0b03eb;
    public static final int dimen_101_dip = 0x7f0b03ec;
    public static final int dimen_102_dip = 0x7f0b03ed;
    public static final int dimen_103_dip = 0x7f0b03ee;
    public static final int dimen_104_dip = 0x7f0b03ef;
    public static final int dimen_105_dip = 0x7f0b03f0;
    public static final int dimen_106_dip = 0x7f0b03f1;
    public static final int dimen_107_dip = 0x7f0b03f2;
    public static final int dimen_108_dip = 0x7f0b03f3;
    public static final int dimen_109_dip = 0x7f0b03f4;
    public static final int dimen_10_dip = 0x7f0b03f5;
    public static final int dimen_110_dip = 0x7f0b03f6;
    public static final int dimen_111_dip = 0x7f0b03f7;
    public static final int dimen_112_dip = 0x7f0b03f8;
    public static final int dimen_113_dip = 0x7f0b03f9;
    public static final int dimen_114_dip = 0x7f0b03fa;
    public static final int dimen_115_dip = 0x7f0b03fb;
    public static final int dimen_116_dip = 0x7f0b03fc;
    public static final int dimen_117_dip = 0x7f0b03fd;
    public static final int dimen_118_dip = 0x7f0b03fe;
    public static final int dimen_119_dip = 0x7f0b03ff;
    public static final int dimen_11_dip = 0x7f0b0400;
    public static final int dimen_120_dip = 0x7f0b0401;
    public static final int dimen_121_dip = 0x7f0b0402;
    public static final int dimen_122_dip = 0x7f0b0403;
    public static final int dimen_123_dip = 0x7f0b0404;
    public static final int dimen_124_dip = 0x7f0b0405;
    public static final int dimen_125_dip = 0x7f0b0406;
    public static final int dimen_126_dip = 0x7f0b0407;
    public static final int dimen_127_dip = 0x7f0b0408;
    public static final int dimen_128_dip = 0x7f0b0409;
    public static final int dimen_129_dip = 0x7f0b040a;
    public static final int dimen_12_dip = 0x7f0b040b;
    public static final int dimen_130_dip = 0x7f0b040c;
    public static final int dimen_131_dip = 0x7f0b040d;
    public static final int dimen_132_dip = 0x7f0b040e;
    public static final int dimen_133_dip = 0x7f0b040f;
    public static final int dimen_134_dip = 0x7f0b0410;
    public static final int dimen_135_dip = 0x7f0b0411;
    public static final int dimen_136_dip = 0x7f0b0412;
    public static final int dimen_137_dip = 0x7f0b0413;
    public static final int dimen_138_dip = 0x7f0b0414;
    public static final int dimen_139_dip = 0x7f0b0415;
    public static final int dimen_13_dip = 0x7f0b0416;
    public static final int dimen_140_dip = 0x7f0b0417;
    public static final int dimen_141_dip = 0x7f0b0418;
    public static final int dimen_142_dip = 0x7f0b0419;
    public static final int dimen_143_dip = 0x7f0b041a;
    public static final int dimen_144_dip = 0x7f0b041b;
    public static final int dimen_145_dip = 0x7f0b041c;
    public static final int dimen_146_dip = 0x7f0b041d;
    public static final int dimen_147_dip = 0x7f0b041e;
    public static final int dimen_148_dip = 0x7f0b041f;
    public static final int dimen_149_dip = 0x7f0b0420;
    public static final int dimen_14_dip = 0x7f0b0421;
    public static final int dimen_150_dip = 0x7f0b0422;
    public static final int dimen_151_dip = 0x7f0b0423;
    public static final int dimen_152_dip = 0x7f0b0424;
    public static final int dimen_153_dip = 0x7f0b0425;
    public static final int dimen_154_dip = 0x7f0b0426;
    public static final int dimen_155_dip = 0x7f0b0427;
    public static final int dimen_156_dip = 0x7f0b0428;
    public static final int dimen_157_dip = 0x7f0b0429;
    public static final int dimen_158_dip = 0x7f0b042a;
    public static final int dimen_159_dip = 0x7f0b042b;
    public static final int dimen_15_dip = 0x7f0b042c;
    public static final int dimen_160_dip = 0x7f0b042d;
    public static final int dimen_161_dip = 0x7f0b042e;
    public static final int dimen_162_dip = 0x7f0b042f;
    public static final int dimen_163_dip = 0x7f0b0430;
    public static final int dimen_164_dip = 0x7f0b0431;
    public static final int dimen_165_dip = 0x7f0b0432;
    public static final int dimen_166_dip = 0x7f0b0433;
    public static final int dimen_167_dip = 0x7f0b0434;
    public static final int dimen_168_dip = 0x7f0b0435;
    public static final int dimen_169_dip = 0x7f0b0436;
    public static final int dimen_16_dip = 0x7f0b0437;
    public static final int dimen_170_dip = 0x7f0b0438;
    public static final int dimen_171_dip = 0x7f0b0439;
    public static final int dimen_172_dip = 0x7f0b043a;
    public static final int dimen_173_dip = 0x7f0b043b;
    public static final int dimen_174_dip = 0x7f0b043c;
    public static final int dimen_175_dip = 0x7f0b043d;
    public static final int dimen_176_dip = 0x7f0b043e;
    public static final int dimen_177_dip = 0x7f0b043f;
    public static final int dimen_178_dip = 0x7f0b0440;
    public static final int dimen_179_dip = 0x7f0b0441;
    public static final int dimen_17_dip = 0x7f0b0442;
    public static final int dimen_180_dip = 0x7f0b0443;
    public static final int dimen_181_dip = 0x7f0b0444;
    public static final int dimen_182_dip = 0x7f0b0445;
    public static final int dimen_183_dip = 0x7f0b0446;
    public static final int dimen_184_dip = 0x7f0b0447;
    public static final int dimen_185_dip = 0x7f0b0448;
    public static final int dimen_186_dip = 0x7f0b0449;
    public static final int dimen_187_dip = 0x7f0b044a;
    public static final int dimen_188_dip = 0x7f0b044b;
    public static final int dimen_189_dip = 0x7f0b044c;
    public static final int dimen_18_dip = 0x7f0b044d;
    public static final int dimen_190_dip = 0x7f0b044e;
    public static final int dimen_191_dip = 0x7f0b044f;
    public static final int dimen_192_dip = 0x7f0b0450;
    public static final int dimen_193_dip = 0x7f0b0451;
    public static final int dimen_194_dip = 0x7f0b0452;
    public static final int dimen_195_dip = 0x7f0b0453;
    public static final int dimen_196_dip = 0x7f0b0454;
    public static final int dimen_197_dip = 0x7f0b0455;
    public static final int dimen_198_dip = 0x7f0b0456;
    public static final int dimen_199_dip = 0x7f0b0457;
    public static final int dimen_19_dip = 0x7f0b0458;
    /**
     * dimen_1_dip is 0x459, between dimen_19_dip (0x458) and dimen_200_dip (0x45a).
     */
    public static final int dimen_1_dip = 0x7f0b0459;
    public static final int dimen_200_dip = 0x7f0b045a;
    public static final int dimen_201_dip = 0x7f0b045b;
    public static final int dimen_202_dip = 0x7f0b045c;
    public static final int dimen_203_dip = 0x7f0b045d;
    public static final int dimen_204_dip = 0x7f0b045e;
    public static final int dimen_205_dip = 0x7f0b045f;
    public static final int dimen_206_dip = 0x7f0b0460;
    public static final int dimen_207_dip = 0x7f0b0461;
    public static final int dimen_208_dip = 0x7f0b0462;
    public static final int dimen_209_dip = 0x7f0b0463;
    public static final int dimen_20_dip = 0x7f0b0464;
    public static final int dimen_210_dip = 0x7f0b0465;
    public static final int dimen_211_dip = 0x7f0b0466;
    public static final int dimen_212_dip = 0x7f0b0467;
    public static final int dimen_213_dip = 0x7f0b0468;
    public static final int dimen_214_dip = 0x7f0b0469;
    public static final int dimen_215_dip = 0x7f0b046a;
    public static final int dimen_216_dip = 0x7f0b046b;
    public static final int dimen_217_dip = 0x7f0b046c;
    public static final int dimen_218_dip = 0x7f0b046d;
    public static final int dimen_219_dip = 0x7f0b046e;
    public static final int dimen_21_dip = 0x7f0b046f;
    public static final int dimen_220_dip = 0x7f0b0470;
    public static final int dimen_221_dip = 0x7f0b0471;
    public static final int dimen_222_dip = 0x7f0b0472;
    public static final int dimen_223_dip = 0x7f0b0473;
    public static final int dimen_224_dip = 0x7f0b0474;
    public static final int dimen_225_dip = 0x7f0b0475;
    public static final int dimen_226_dip = 0x7f0b0476;
    public static final int dimen_227_dip = 0x7f0b0477;
    public static final int dimen_228_dip = 0x7f0b0478;
    public static final int dimen_229_dip = 0x7f0b0479;
    public static final int dimen_22_dip = 0x7f0b047a;
    public static final int dimen_230_dip = 0x7f0b047b;
    public static final int dimen_231_dip = 0x7f0b047c;
    public static final int dimen_232_dip = 0x7f0b047d;
    public static final int dimen_233_dip = 0x7f0b047e;
    public static final int dimen_234_dip = 0x7f0b047f;
    public static final int dimen_235_dip = 0x7f0b0480;
    public static final int dimen_236_dip = 0x7f0b0481;
    public static final int dimen_237_dip = 0x7f0b0482;
    public static final int dimen_238_dip = 0x7f0b0483;
    public static final int dimen_239_dip = 0x7f0b0484;
    public static final int dimen_23_dip = 0x7f0b0485;
    public static final int dimen_240_dip = 0x7f0b0486;
    public static final int dimen_241_dip = 0x7f0b0487;
    public static final int dimen_242_dip = 0x7f0b0488;
    public static final int dimen_243_dip = 0x7f0b0489;
    public static final int dimen_244_dip = 0x7f0b048a;
    public static final int dimen_245_dip = 0x7f0b048b;
    public static final int dimen_246_dip = 0x7f0b048c;
    public static final int dimen_247_dip = 0x7f0b048d;
    public static final int dimen_248_dip = 0x7f0b048e;
    public static final int dimen_249_dip = 0x7f0b048f;
    public static final int dimen_24_dip = 0x7f0b0490;
    public static final int dimen_250_dip = 0x7f0b0491;
    public static final int dimen_251_dip = 0x7f0b0492;
    public static final int dimen_252_dip = 0x7f0b0493;
    public static final int dimen_253_dip = 0x7f0b0494;
    public static final int dimen_254_dip = 0x7f0b0495;
    public static final int dimen_255_dip = 0x7f0b0496;
    public static final int dimen_256_dip = 0x7f0b0497;
    public static final int dimen_257_dip = 0x7f0b0498;
    public static final int dimen_258_dip = 0x7f0b0499;
    public static final int dimen_259_dip = 0x7f0b049a;
    public static final int dimen_25_dip = 0x7f0b049b;
    public static final int dimen_260_dip = 0x7f0b049c;
    public static final int dimen_261_dip = 0x7f0b049d;
    public static final int dimen_262_dip = 0x7f0b049e;
    public static final int dimen_263_dip = 0x7f0b049f;
    public static final int dimen_264_dip = 0x7f0b04a0;
    public static final int dimen_265_dip = 0x7f0b04a1;
    public static final int dimen_266_dip = 0x7f0b04a2;
    public static final int dimen_267_dip = 0x7f0b04a3;
    public static final int dimen_268_dip = 0x7f0b04a4;
    public static final int dimen_269_dip = 0x7f0b04a5;
    public static final int dimen_26_dip = 0x7f0b04a6;
    public static final int dimen_270_dip = 0x7f0b04a7;
    public static final int dimen_271_dip = 0x7f0b04a8;
    public static final int dimen_272_dip = 0x7f0b04a9;
    public static final int dimen_273_dip = 0x7f0b04aa;
    public static final int dimen_274_dip = 0x7f0b04ab;
    public static final int dimen_275_dip = 0x7f0b04ac;
    public static final int dimen_276_dip = 0x7f0b04ad;
    public static final int dimen_277_dip = 0x7f0b04ae;
    public static final int dimen_278_dip = 0x7f0b04af;
    public static final int dimen_279_dip = 0x7f0b04b0;
    public static final int dimen_27_dip = 0x7f0b04b1;
    public static final int dimen_280_dip = 0x7f0b04b2;
    public static final int dimen_281_dip = 0x7f0b04b3;
    public static final int dimen_282_dip = 0x7f0b04b4;
    public static final int dimen_283_dip = 0x7f0b04b5;
    public static final int dimen_284_dip = 0x7f0b04b6;
    public static final int dimen_285_dip = 0x7f0b04b7;
    public static final int dimen_286_dip = 0x7f0b04b8;
    public static final int dimen_287_dip = 0x7f0b04b9;
    public static final int dimen_288_dip = 0x7f0b04ba;
    public static final int dimen_289_dip = 0x7f0b04bb;
    public static final int dimen_28_dip = 0x7f0b04bc;
    public static final int dimen_290_dip = 0x7f0b04bd;
    public static final int dimen_291_dip = 0x7f0b04be;
    public static final int dimen_292_dip = 0x7f0b04bf;
    public static final int dimen_293_dip = 0x7f0b04c0;
    public static final int dimen_294_dip = 0x7f0b04c1;
    public static final int dimen_295_dip = 0x7f0b04c2;
    public static final int dimen_296_dip = 0x7f0b04c3;
    public static final int dimen_297_dip = 0x7f0b04c4;
    public static final int dimen_298_dip = 0x7f0b04c5;
    public static final int dimen_299_dip = 0x7f0b04c6;
    public static final int dimen_29_dip = 0x7f0b04c7;
    /**
     * dimen_2_dip is 0x4c8, between dimen_29_dip (0x4c7) and dimen_300_dip (0x4c9).
     */
    public static final int dimen_2_dip = 0x7f0b04c8;
    public static final int dimen_300_dip = 0x7f0b04c9;
    public static final int dimen_301_dip = 0x7f0b04ca;
    public static final int dimen_302_dip = 0x7f0b04cb;
    public static final int dimen_303_dip = 0x7f0b04cc;
    public static final int dimen_304_dip = 0x7f0b04cd;
    public static final int dimen_305_dip = 0x7f0b04ce;
    public static final int dimen_306_dip = 0x7f0b04cf;
    public static final int dimen_307_dip = 0x7f0b04d0;
    public static final int dimen_308_dip = 0x7f0b04d1;
    public static final int dimen_309_dip = 0x7f0b04d2;
    public static final int dimen_30_dip = 0x7f0b04d3;
    public static final int dimen_310_dip = 0x7f0b04d4;
    public static final int dimen_311_dip = 0x7f0b04d5;
    public static final int dimen_312_dip = 0x7f0b04d6;
    public static final int dimen_313_dip = 0x7f0b04d7;
    public static final int dimen_314_dip = 0x7f0b04d8;
    public static final int dimen_315_dip = 0x7f0b04d9;
    public static final int dimen_316_dip = 0x7f0b04da;
    public static final int dimen_317_dip = 0x7f0b04db;
    public static final int dimen_318_dip = 0x7f0b04dc;
    public static final int dimen_319_dip = 0x7f0b04dd;
    public static final int dimen_31_dip = 0x7f0b04de;
    public static final int dimen_320_dip = 0x7f0b04df;
    public static final int dimen_321_dip = 0x7f0b04e0;
    public static final int dimen_322_dip = 0x7f0b04e1;
    public static final int dimen_323_dip = 0x7f0b04e2;
    public static final int dimen_324_dip = 0x7f0b04e3;
    public static final int dimen_325_dip = 0x7f0b04e4;
    public static final int dimen_326_dip = 0x7f0b04e5;
    public static final int dimen_327_dip = 0x7f0b04e6;
    public static final int dimen_328_dip = 0x7f0b04e7;
    public static final int dimen_329_dip = 0x7f0b04e8;
    public static final int dimen_32_dip = 0x7f0b04e9;
    public static final int dimen_330_dip = 0x7f0b04ea;
    public static final int dimen_331_dip = 0x7f0b04eb;
    public static final int dimen_332_dip = 0x7f0b04ec;
    public static final int dimen_333_dip = 0x7f0b04ed;
    public static final int dimen_334_dip = 0x7f0b04ee;
    public static final int dimen_335_dip = 0x7f0b04ef;
    public static final int dimen_336_dip = 0x7f0b04f0;
    public static final int dimen_337_dip = 0x7f0b04f1;
    public static final int dimen_338_dip = 0x7f0b04f2;
    public static final int dimen_339_dip = 0x7f0b04f3;
    public static final int dimen_33_dip = 0x7f0b04f4;
    public static final int dimen_340_dip = 0x7f0b04f5;
    public static final int dimen_341_dip = 0x7f0b04f6;
    public static final int dimen_342_dip = 0x7f0b04f7;
    public static final int dimen_343_dip = 0x7f0b04f8;
    public static final int dimen_344_dip = 0x7f0b04f9;
    public static final int dimen_345_dip = 0x7f0b04fa;
    public static final int dimen_346_dip = 0x7f0b04fb;
    public static final int dimen_347_dip = 0x7f0b04fc;
    public static final int dimen_348_dip = 0x7f0b04fd;
    public static final int dimen_349_dip = 0x7f0b04fe;
    public static final int dimen_34_dip = 0x7f0b04ff;
    public static final int dimen_350_dip = 0x7f0b0500;
    public static final int dimen_351_dip = 0x7f0b0501;
    public static final int dimen_352_dip = 0x7f0b0502;
    public static final int dimen_353_dip = 0x7f0b0503;
    public static final int dimen_354_dip = 0x7f0b0504;
    public static final int dimen_355_dip = 0x7f0b0505;
    public static final int dimen_356_dip = 0x7f0b0506;
    public static final int dimen_357_dip = 0x7f0b0507;
    public static final int dimen_358_dip = 0x7f0b0508;
    public static final int dimen_359_dip = 0x7f0b0509;
    public static final int dimen_35_dip = 0x7f0b050a;
    public static final int dimen_360_dip = 0x7f0b050b;
    public static final int dimen_361_dip = 0x7f0b050c;
    public static final int dimen_362_dip = 0x7f0b050d;
    public static final int dimen_363_dip = 0x7f0b050e;
    public static final int dimen_364_dip = 0x7f0b050f;
    public static final int dimen_365_dip = 0x7f0b0510;
    public static final int dimen_366_dip = 0x7f0b0511;
    public static final int dimen_367_dip = 0x7f0b0512;
    public static final int dimen_368_dip = 0x7f0b0513;
    public static final int dimen_369_dip = 0x7f0b0514;
    public static final int dimen_36_dip = 0x7f0b0515;
    public static final int dimen_370_dip = 0x7f0b0516;
    public static final int dimen_371_dip = 0x7f0b0517;
    public static final int dimen_372_dip = 0x7f0b0518;
    public static final int dimen_373_dip = 0x7f0b0519;
    public static final int dimen_374_dip = 0x7f0b051a;
    public static final int dimen_375_dip = 0x7f0b051b;
    public static final int dimen_376_dip = 0x7f0b051c;
    public static final int dimen_377_dip = 0x7f0b051d;
    public static final int dimen_378_dip = 0x7f0b051e;
    public static final int dimen_379_dip = 0x7f0b051f;
    public static final int dimen_37_dip = 0x7f0b0520;
    public static final int dimen_380_dip = 0x7f0b0521;
    public static final int dimen_381_dip = 0x7f0b0522;
    public static final int dimen_382_dip = 0x7f0b0523;
    public static final int dimen_383_dip = 0x7f0b0524;
    public static final int dimen_384_dip = 0x7f0b0525;
    public static final int dimen_385_dip = 0x7f0b0526;
    public static final int dimen_386_dip = 0x7f0b0527;
    public static final int dimen_387_dip = 0x7f0b0528;
    public static final int dimen_388_dip = 0x7f0b0529;
    public static final int dimen_389_dip = 0x7f0b052a;
    public static final int dimen_38_dip = 0x7f0b052b;
    public static final int dimen_390_dip = 0x7f0b052c;
    public static final int dimen_391_dip = 0x7f0b052d;
    public static final int dimen_392_dip = 0x7f0b052e;
    public static final int dimen_393_dip = 0x7f0b052f;
    public static final int dimen_394_dip = 0x7f0b0530;
    public static final int dimen_395_dip = 0x7f0b0531;
    public static final int dimen_396_dip = 0x7f0b0532;
    public static final int dimen_397_dip = 0x7f0b0533;
    public static final int dimen_398_dip = 0x7f0b0534;
    public static final int dimen_399_dip = 0x7f0b0535;
    /**
     * dimen_39_dip is 0x536. The next value, dimen_3_dip, is written in decimal as 2131428663,
     * which is 0x537, so the run continues across the change of notation.
     */
    public static final int dimen_39_dip = 0x7f0b0536;

    /**
     * 资源常量
     */
    public final static int dimen_3_dip = 2131428663;

    /**
     * 2131428664 is 0x538. The unprefixed dimen run keeps counting one per line through
     * dimen_9_dip.
     */
    public final static int dimen_400_dip = 2131428664;

    public final static int dimen_401_dip = 2131428665;

    public final static int dimen_402_dip = 2131428666;

    public final static int dimen_403_dip = 2131428667;

    public final static int dimen_404_dip = 2131428668;

    public final static int dimen_405_dip = 2131428669;

    public final static int dimen_406_dip = 2131428670;

    public final static int dimen_407_dip = 2131428671;

    public final static int dimen_408_dip = 2131428672;

    public final static int dimen_409_dip = 2131428673;

    public final static int dimen_40_dip = 2131428674;

    public final static int dimen_410_dip = 2131428675;

    public final static int dimen_411_dip = 2131428676;

    public final static int dimen_412_dip = 2131428677;

    public final static int dimen_413_dip = 2131428678;

    public final static int dimen_414_dip = 2131428679;

    public final static int dimen_415_dip = 2131428680;

    public final static int dimen_416_dip = 2131428681;

    public final static int dimen_417_dip = 2131428682;

    public final static int dimen_418_dip = 2131428683;

    public final static int dimen_419_dip = 2131428684;

    public final static int dimen_41_dip = 2131428685;

    public final static int dimen_420_dip = 2131428686;

    public final static int dimen_421_dip = 2131428687;

    public final static int dimen_422_dip = 2131428688;

    public final static int dimen_423_dip = 2131428689;

    public final static int dimen_424_dip = 2131428690;

    public final static int dimen_425_dip = 2131428691;

    public final static int dimen_426_dip = 2131428692;

    public final static int dimen_427_dip = 2131428693;

    public final static int dimen_428_dip = 2131428694;

    public final static int dimen_429_dip = 2131428695;

    public final static int dimen_42_dip = 2131428696;

    public final static int dimen_430_dip = 2131428697;

    public final static int dimen_431_dip = 2131428698;

    public final static int dimen_432_dip = 2131428699;

    public final static int dimen_433_dip = 2131428700;

    public final static int dimen_434_dip = 2131428701;

    public final static int dimen_435_dip = 2131428702;

    public final static int dimen_436_dip = 2131428703;

    public final static int dimen_437_dip = 2131428704;

    public final static int dimen_438_dip = 2131428705;

    public final static int dimen_439_dip = 2131428706;

    public final static int dimen_43_dip = 2131428707;

    public final static int dimen_440_dip = 2131428708;

    public final static int dimen_441_dip = 2131428709;

    public final static int dimen_442_dip = 2131428710;

    public final static int dimen_443_dip = 2131428711;

    public final static int dimen_444_dip = 2131428712;

    public final static int dimen_445_dip = 2131428713;

    public final static int dimen_446_dip = 2131428714;

    public final static int dimen_447_dip = 2131428715;

    public final static int dimen_448_dip = 2131428716;

    public final static int dimen_449_dip = 2131428717;

    public final static int dimen_44_dip = 2131428718;

    public final static int dimen_450_dip = 2131428719;

    public final static int dimen_451_dip = 2131428720;

    public final static int dimen_452_dip = 2131428721;

    public final static int dimen_453_dip = 2131428722;

    public final static int dimen_454_dip = 2131428723;

    public final static int dimen_455_dip = 2131428724;

    public final static int dimen_456_dip = 2131428725;

    public final static int dimen_457_dip = 2131428726;

    public final static int dimen_458_dip = 2131428727;

    public final static int dimen_459_dip = 2131428728;

    public final static int dimen_45_dip = 2131428729;

    public final static int dimen_460_dip = 2131428730;

    public final static int dimen_461_dip = 2131428731;

    public final static int dimen_462_dip = 2131428732;

    public final static int dimen_463_dip = 2131428733;

    public final static int dimen_464_dip = 2131428734;

    public final static int dimen_465_dip = 2131428735;

    public final static int dimen_466_dip = 2131428736;

    public final static int dimen_467_dip = 2131428737;

    public final static int dimen_468_dip = 2131428738;

    public final static int dimen_469_dip = 2131428739;

    public final static int dimen_46_dip = 2131428740;

    public final static int dimen_470_dip = 2131428741;

    public final static int dimen_471_dip = 2131428742;

    public final static int dimen_472_dip = 2131428743;

    public final static int dimen_473_dip = 2131428744;

    public final static int dimen_474_dip = 2131428745;

    public final static int dimen_475_dip = 2131428746;

    public final static int dimen_476_dip = 2131428747;

    public final static int dimen_477_dip = 2131428748;

    public final static int dimen_478_dip = 2131428749;

    public final static int dimen_479_dip = 2131428750;

    public final static int dimen_47_dip = 2131428751;

    public final static int dimen_480_dip = 2131428752;

    public final static int dimen_481_dip = 2131428753;

    public final static int dimen_482_dip = 2131428754;

    public final static int dimen_483_dip = 2131428755;

    public final static int dimen_484_dip = 2131428756;

    public final static int dimen_485_dip = 2131428757;

    public final static int dimen_486_dip = 2131428758;

    public final static int dimen_487_dip = 2131428759;

    public final static int dimen_488_dip = 2131428760;

    public final static int dimen_489_dip = 2131428761;

    public final static int dimen_48_dip = 2131428762;

    public final static int dimen_490_dip = 2131428763;

    public final static int dimen_491_dip = 2131428764;

    public final static int dimen_492_dip = 2131428765;

    public final static int dimen_493_dip = 2131428766;

    public final static int dimen_494_dip = 2131428767;

    public final static int dimen_495_dip = 2131428768;

    public final static int dimen_496_dip = 2131428769;

    public final static int dimen_497_dip = 2131428770;

    public final static int dimen_498_dip = 2131428771;

    public final static int dimen_499_dip = 2131428772;

    public final static int dimen_49_dip = 2131428773;

    /**
     * dimen_4_dip is 2131428774, which is 0x5a6. It follows dimen_49_dip (0x5a5) and comes before
     * dimen_500_dip (0x5a7).
     */
    public final static int dimen_4_dip = 2131428774;

    public final static int dimen_500_dip = 2131428775;

    public final static int dimen_50_dip = 2131428776;

    public final static int dimen_51_dip = 2131428777;

    public final static int dimen_52_dip = 2131428778;

    public final static int dimen_53_dip = 2131428779;

    public final static int dimen_54_dip = 2131428780;

    public final static int dimen_55_dip = 2131428781;

    public final static int dimen_56_dip = 2131428782;

    public final static int dimen_57_dip = 2131428783;

    public final static int dimen_58_dip = 2131428784;

    public final static int dimen_59_dip = 2131428785;

    /**
     * dimen_5_dip is 2131428786 (0x5b2), between dimen_59_dip and dimen_60_dip.
     */
    public final static int dimen_5_dip = 2131428786;

    public final static int dimen_60_dip = 2131428787;

    public final static int dimen_61_dip = 2131428788;

    public final static int dimen_62_dip = 2131428789;

    public final static int dimen_63_dip = 2131428790;

    public final static int dimen_64_dip = 2131428791;

    public final static int dimen_65_dip = 2131428792;

    public final static int dimen_66_dip = 2131428793;

    public final static int dimen_67_dip = 2131428794;

    public final static int dimen_68_dip = 2131428795;

    public final static int dimen_69_dip = 2131428796;

    /**
     * dimen_6_dip is 2131428797 (0x5bd).
     */
    public final static int dimen_6_dip = 2131428797;

    public final static int dimen_70_dip = 2131428798;

    public final static int dimen_71_dip = 2131428799;

    public final static int dimen_72_dip = 2131428800;

    public final static int dimen_73_dip = 2131428801;

    public final static int dimen_74_dip = 2131428802;

    public final static int dimen_75_dip = 2131428803;

    public final static int dimen_76_dip = 2131428804;

    public final static int dimen_77_dip = 2131428805;

    public final static int dimen_78_dip = 2131428806;

    public final static int dimen_79_dip = 2131428807;

    /**
     * dimen_7_dip is 2131428808 (0x5c8).
     */
    public final static int dimen_7_dip = 2131428808;

    public final static int dimen_80_dip = 2131428809;

    public final static int dimen_81_dip = 2131428810;

    public final static int dimen_82_dip = 2131428811;

    public final static int dimen_83_dip = 2131428812;

    public final static int dimen_84_dip = 2131428813;

    public final static int dimen_85_dip = 2131428814;

    public final static int dimen_86_dip = 2131428815;

    public final static int dimen_87_dip = 2131428816;

    public final static int dimen_88_dip = 2131428817;

    public final static int dimen_89_dip = 2131428818;

    /**
     * dimen_8_dip is 2131428819 (0x5d3).
     */
    public final static int dimen_8_dip = 2131428819;

    public final static int dimen_90_dip = 2131428820;

    public final static int dimen_91_dip = 2131428821;

    public final static int dimen_92_dip = 2131428822;

    public final static int dimen_93_dip = 2131428823;

    public final static int dimen_94_dip = 2131428824;

    public final static int dimen_95_dip = 2131428825;

    public final static int dimen_96_dip = 2131428826;

    public final static int dimen_97_dip = 2131428827;

    public final static int dimen_98_dip = 2131428828;

    public final static int dimen_99_dip = 2131428829;

    /**
     * dimen_9_dip is 2131428830 (0x5de), the last of the unprefixed dimen run. headview_marginTop,
     * listed later, takes 0x5df.
     */
    public final static int dimen_9_dip = 2131428830;

    /**
     * The two disabled_alpha values are 2131428992 and 2131428993 (0x680, 0x681), right after
     * design_tab_text_size_2line (hex 0x67f). The similarly named abc_disabled_alpha_material pair
     * is 0x623 and 0x624.
     */
    public final static int disabled_alpha_material_dark = 2131428992;

    public final static int disabled_alpha_material_light = 2131428993;

    /**
     * divider is 0x682. ViewIds also has a divider, with a different value, so callers must name
     * the holder they mean.
     */
    public final static int divider = 2131428994;

    /**
     * The three fastscroll dimensions are 0x68a–0x68c.
     */
    public final static int fastscroll_default_thickness = 2131429002;

    public final static int fastscroll_margin = 2131429003;

    public final static int fastscroll_minimum_range = 2131429004;

    /**
     * headview_marginTop is 0x5df. The underscore-prefixed headview margin is 0x1f5; the two names
     * differ only in prefix and are unrelated numbers.
     */
    public final static int headview_marginTop = 2131428831;

    /**
     * The three highlight alphas are 0x692–0x694, and the four hint alphas follow at 0x695–0x698.
     */
    public final static int highlight_alpha_material_colored = 2131429010;

    public final static int highlight_alpha_material_dark = 2131429011;

    public final static int highlight_alpha_material_light = 2131429012;

    public final static int hint_alpha_material_dark = 2131429013;

    public final static int hint_alpha_material_light = 2131429014;

    public final static int hint_pressed_alpha_material_dark = 2131429015;

    public final static int hint_pressed_alpha_material_light = 2131429016;

    /**
     * The three indicator dimensions are 0x69b–0x69d.
     */
    public final static int indicator_corner_radius = 2131429019;

    public final static int indicator_internal_padding = 2131429020;

    public final static int indicator_right_padding = 2131429021;

    /**
     * The three item-touch-helper dimensions are 0x69f–0x6a1.
     */
    public final static int item_touch_helper_max_drag_scroll_per_frame = 2131429023;

    public final static int item_touch_helper_swipe_escape_max_velocity = 2131429024;

    public final static int item_touch_helper_swipe_escape_velocity = 2131429025;

    /**
     * The messager_* dimensions run 2131429030–2131429067 (0x6a6–0x6cb) with no gap, one per line.
     * That includes the item text size line marked with its own comment, which is 0x6c5.
     */
    public final static int messager_bubble_indicator_size = 2131429030;

    public final static int messager_choice_item_bottom_padding = 2131429031;

    public final static int messager_choice_item_min_height = 2131429032;

    public final static int messager_choice_item_top_padding = 2131429033;

    public final static int messager_common_divider_height = 2131429034;

    public final static int messager_common_divider_height_1dp = 2131429035;

    public final static int messager_gap_space_size = 2131429036;

    public final static int messager_image_loading_size = 2131429037;

    public final static int messager_input_et_height = 2131429038;

    public final static int messager_input_et_left_padding = 2131429039;

    public final static int messager_input_et_right_padding = 2131429040;

    public final static int messager_input_et_text_size = 2131429041;

    public final static int messager_input_layout_bottom_padding = 2131429042;

    public final static int messager_input_layout_height = 2131429043;

    public final static int messager_input_layout_left_padding = 2131429044;

    public final static int messager_input_layout_right_padding = 2131429045;

    public final static int messager_input_layout_top_padding = 2131429046;

    public final static int messager_item_avatar_bubble_gap = 2131429047;

    public final static int messager_item_avatar_size = 2131429048;

    public final static int messager_item_bottom_padding = 2131429049;

    public final static int messager_item_bubble_text_padding = 2131429050;

    public final static int messager_item_image_max_height = 2131429051;

    public final static int messager_item_image_max_width = 2131429052;

    public final static int messager_item_left_padding = 2131429053;

    public final static int messager_item_menu_item_min_height = 2131429054;

    public final static int messager_item_menu_item_min_width = 2131429055;

    public final static int messager_item_menu_item_padding_left = 2131429056;

    public final static int messager_item_menu_item_padding_right = 2131429057;

    public final static int messager_item_menu_link_offset_y = 2131429058;

    public final static int messager_item_menu_margin_top = 2131429059;

    public final static int messager_item_right_padding = 2131429060;

    /**
     * 聊天列表文本大小
     */
    public final static int messager_item_text_size = 2131429061;

    /**
     * messager_item_time_text_padding_bottom is 0x6c6, one above the item text size just before
     * it.
     */
    public final static int messager_item_time_text_padding_bottom = 2131429062;

    public final static int messager_item_time_text_padding_top = 2131429063;

    public final static int messager_item_time_text_size = 2131429064;

    public final static int messager_item_top_padding = 2131429065;

    public final static int messager_loading_size = 2131429066;

    public final static int messager_media_item_space = 2131429067;

    /**
     * minus_status_bar_padding is 2131428860 (0x5fc). top_view_status_bar_padding, listed near the
     * end, is 0x5fd.
     */
    public final static int minus_status_bar_padding = 2131428860;

    /**
     * new_font_size_f34 is 0x6cc, directly after messager_media_item_space (0x6cb).
     */
    public final static int new_font_size_f34 = 2131429068;

    /**
     * The notification dimensions fall in two places. Those listed with values starting 21314290
     * run 0x6cf–0x6d9, and page_margin continues the run at 0x6da. content_margin_start,
     * main_column_padding_top and media_narrow_margin take 0x5fe–0x600, and right_side_padding_top
     * takes 0x5f7.
     */
    public final static int notification_action_icon_size = 2131429071;

    public final static int notification_action_text_size = 2131429072;

    public final static int notification_big_circle_margin = 2131429073;

    /**
     * notification_content_margin_start is 0x5fe. It follows top_view_status_bar_padding (0x5fd)
     * and comes before notification_main_column_padding_top (0x5ff).
     */
    public final static int notification_content_margin_start = 2131428862;

    public final static int notification_large_icon_height = 2131429074;

    public final static int notification_large_icon_width = 2131429075;

    public final static int notification_main_column_padding_top = 2131428863;

    public final static int notification_media_narrow_margin = 2131428864;

    public final static int notification_right_icon_size = 2131429076;

    public final static int notification_right_side_padding_top = 2131428855;

    public final static int notification_small_icon_background_padding = 2131429077;

    public final static int notification_small_icon_size_as_large = 2131429078;

    public final static int notification_subtext_size = 2131429079;

    public final static int notification_top_pad = 2131429080;

    public final static int notification_top_pad_large_text = 2131429081;

    /**
     * page_margin is 0x6da, right after notification_top_pad_large_text (0x6d9).
     */
    public final static int page_margin = 2131429082;

    /**
     * status_bar_default_height and title_bar_height are 0x6eb and 0x6ec.
     */
    public final static int status_bar_default_height = 2131429099;

    public final static int title_bar_height = 2131429100;

    /**
     * toast_hover is 0x6ee, and the eight tooltip dimensions follow at 0x6ef–0x6f6.
     */
    public final static int toast_hover = 2131429102;

    public final static int tooltip_corner_radius = 2131429103;

    public final static int tooltip_horizontal_padding = 2131429104;

    public final static int tooltip_margin = 2131429105;

    public final static int tooltip_precise_anchor_extra_offset = 2131429106;

    public final static int tooltip_precise_anchor_threshold = 2131429107;

    public final static int tooltip_vertical_padding = 2131429108;

    public final static int tooltip_y_offset_non_touch = 2131429109;

    public final static int tooltip_y_offset_touch = 2131429110;

    /**
     * top_view_status_bar_padding is 0x5fd, one above minus_status_bar_padding (0x5fc).
     */
    public final static int top_view_status_bar_padding = 2131428861;

    /**
     * The last two dialog text sizes are 0x6f8 and 0x6f9. 0x6f9 is the highest dimension entry
     * here.
     */
    public final static int upsdk_dialog_content_size = 2131429112;

    public final static int upsdk_dialog_subtitle_size = 2131429113;

    static {
      // Runs once, when DimenResources is initialised, and assigns the only field in this class
      // that was declared without a value. Until that moment no reader can see the field, because
      // the JVM initialises the class before the first read of any non-constant static field.
      _alipay_dimen_274_dip = 2131427521;
    }
  }
}
