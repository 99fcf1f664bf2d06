package unnamed;

/**
 * 资源ID类
 */

public final class AppResources4 {


    /**
     * dimen 资源ID
     */
    public static final class DimenResources {

        /**
         * Every field in this class is a compile-time constant: a static final int set from a
         * literal. Because of that, javac copies the number into each class that reads the field.
         * A changed value here reaches already-compiled callers only after they are rebuilt, and
         * until then they keep asking for the old number. The same property is what lets these
         * fields be used as switch case labels.
         */
        public static final int abc_dialog_padding_material = 0x7f0b0620;
        /**
         * Each value is a packed identifier, not a size. Every field here has the same top byte
         * 0x7f and the same next byte 0x0b, so only the low 16 bits tell entries apart. To get a
         * dimension, pass the field to an Android Resources call such as getDimensionPixelSize.
         * That call looks the number up in the packaged resource table and throws
         * Resources.NotFoundException when the table has no entry for it.
         */
        public static final int abc_dialog_padding_top_material = 0x7f0b0621;
        /**
         * From abc_dialog_padding_material down to abc_select_dialog_padding_start_material, the
         * low halves run one apart in listing order, 0x0620 through 0x0633. That is twenty fields.
         * The run resumes at 0x0634 with abc_text_size_body_1_material and goes on past the
         * design_ fields. Listing order alone does not guarantee this, as the out-of-run fields
         * below show.
         */
        public static final int abc_dialog_title_divider_material = 0x7f0b0622;
        /**
         * abc_disabled_alpha_material_dark and abc_disabled_alpha_material_light sit in this dimen
         * class and are read as dimension identifiers, like every other field here.
         */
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
         * abc_switch_padding is 0x05f8, below both neighbours at 0x0633 and 0x0634. Fields are
         * listed alphabetically by name, so a field's position in this list says nothing about the
         * size of its number.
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
        /**
         * abc_text_size_subtitle_material_toolbar at 0x05e2 and
         * abc_text_size_title_material_toolbar at 0x05e3 belong to the same lower range as
         * abc_switch_padding. That range also holds design_navigation_max_width (0x05ef), the
         * design_snackbar_ fields from 0x05f0 to 0x05f5, design_tab_scrollable_min_width (0x05f6),
         * buttontoast_x_padding (0x05fb) and activity_horizontal_margin (0x0601). Code that
         * range-checks identifiers against the main run would wrongly exclude these.
         */
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f0b05e2;
        public static final int abc_text_size_title_material = 0x7f0b0643;
        public static final int abc_text_size_title_material_toolbar = 0x7f0b05e3;
        public static final int activity_horizontal_margin = 0x7f0b0601;
        public static final int activity_vertical_margin = 0x7f0b0644;
        public static final int anim_circle_indicator_height = 0x7f0b0645;
        /**
         * The main run is not gap-free. anim_circle_indicator_height is 0x0645 and
         * buttontoast_hover is 0x0648. Further jumps occur from 0x064e to 0x0652
         * (cb_title_bar_height to compat_button_inset_horizontal_material), 0x0656 to 0x0658,
         * 0x0659 to 0x065b, and 0x065c to 0x0662. Computing one field's value from another by an
         * offset would go wrong across any of these points.
         */
        public static final int buttontoast_hover = 0x7f0b0648;
        public static final int buttontoast_x_padding = 0x7f0b05fb;
        public static final int cardtoast_margin = 0x7f0b064a;
        public static final int cardview_compat_inset_shadow = 0x7f0b064b;
        public static final int cardview_default_elevation = 0x7f0b064c;
        public static final int cardview_default_radius = 0x7f0b064d;
        /**
         * cb_title_bar_height holds only an identifier. The bar height it names is read from the
         * resource table at run time, so changing the size never needs a change here.
         */
        public static final int cb_title_bar_height = 0x7f0b064e;
        public static final int compat_button_inset_horizontal_material = 0x7f0b0652;
        public static final int compat_button_inset_vertical_material = 0x7f0b0653;
        public static final int compat_button_padding_horizontal_material = 0x7f0b0654;
        public static final int compat_button_padding_vertical_material = 0x7f0b0655;
        public static final int compat_control_corner_material = 0x7f0b0656;
        /**
         * The cube_mints_ fields, 0x0658 and 0x0659, are separated from their neighbours by the
         * jumps noted above. Treat them, like every other field, as independent values.
         */
        public static final int cube_mints_content_view_padding = 0x7f0b0658;
        public static final int cube_mints_header_height = 0x7f0b0659;
        public static final int default_circle_indicator_radius = 0x7f0b065b;
        public static final int default_circle_indicator_stroke_width = 0x7f0b065c;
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
        public static final int design_tab_scrollable_min_width = 0x7f0b05f6;
        public static final int design_tab_text_size = 0x7f0b067e;
        public static final int design_tab_text_size_2line = 0x7f0b067f;
        /**
         * From dimen_100_dip to dimen_39_dip the fields form one block with no gaps, 0x7f0b03eb
         * through 0x7f0b0536. That is 0x536 - 0x3eb + 1 = 332 fields: 300 for 100 to 399, 30 for
         * 10 to 39, and one each for 1 and 2. Values follow the text order of the names, not the
         * number inside them. dimen_100_dip is 0x03eb, dimen_101_dip is 0x03ec, and the values
         * keep rising by one per line.
         */
        public static final int dimen_100_dip = 0x7f0b03eb;
        /**
         * The number in a dimen_N_dip name is part of the name only. This class stores no size.
         * What dimen_101_dip finally measures is decided by the resource table, and the name does
         * not guarantee it.
         */
        public static final int dimen_101_dip = 0x7f0b03ec;
        public static final int dimen_102_dip = 0x7f0b03ed;
        public static final int dimen_103_dip = 0x7f0b03ee;
        public static final int dimen_104_dip = 0x7f0b03ef;
        public static final int dimen_105_dip = 0x7f0b03f0;
        public static final int dimen_106_dip = 0x7f0b03f1;
        public static final int dimen_107_dip = 0x7f0b03f2;
        public static final int dimen_108_dip = 0x7f0b03f3;
        public static final int dimen_109_dip = 0x7f0b03f4;
        /**
         * dimen_10_dip is 0x03f5, which is 0x03eb + 10, directly after dimen_109_dip at 0x03f4. As
         * text, "dimen_10_" sorts after "dimen_109" because the underscore character comes after
         * every digit. So the identifier cannot be worked out as a base plus the number in the
         * name. Loops must refer to each field by name or through a lookup built from the fields
         * themselves.
         */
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
         * dimen_1_dip is 0x0459. It sits between dimen_19_dip at 0x0458 and dimen_200_dip at
         * 0x045a, for the same text-order reason. The single-digit names land in the middle of the
         * block, not at its start.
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
         * dimen_2_dip is 0x04c8, right after dimen_29_dip at 0x04c7 and before dimen_300_dip at
         * 0x04c9. It follows the same rule as dimen_1_dip.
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
         * Two fields with the same value would resolve to the same resource, so each number here
         * must stay unique. A field added or renumbered by hand must also match the packaged
         * resource table. Otherwise lookups either fail or quietly return whatever other resource
         * owns that number.
         */
        public static final int dimen_39_dip = 0x7f0b0536;
    }
}
