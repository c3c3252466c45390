/*
 * Maps color resource names to fixed int identifiers that other code passes around in place of the
 * colors; nothing here turns an identifier into a color. All fields but default_bg_color have
 * literal initializers, so the compiler copies their values into each caller. default_bg_color
 * instead gets its value in the static initializer and is read from this class at run time. The
 * class has no methods and no instance state, so the only ordering concern is that the static
 * block finishes before default_bg_color is first read, which Java class initialization
 * guarantees.
 */
package com.alreno.resources;

/**
 * Class for holding references to the compile time constants of the application's color resources.
 */
public final class ColorResources{
    /**
     * Fields are ordered by name, not by value: this one holds 2131558599, while
     * abc_input_method_navigation_guard a few lines down holds the smaller 2131558400, so value
     * order cannot be inferred from field order.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131558599;
    /**
     * The dark and light variants of a name sit next to each other, and here their values differ
     * by one (2131558599 and 2131558600); that link exists only in the numbers, and no code ties
     * the two fields together.
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131558600;
    /**
     * These are plain ints, so the compiler does not stop a DimenResources value from being passed
     * where a color id is expected. The two sets do not overlap in this document: colors start at
     * 2131558400 and dimensions end at 2131231024.
     */
    public static final int abc_btn_colored_borderless_text_material = 2131558601;
    public static final int abc_color_highlight_material = 2131558602;
    /**
     * Lowest value in the class, 2131558400; it and the entries down to accent_material_light
     * (2131558405) form a run of consecutive values apart from the 2131558599-and-up abc_ block
     * around them.
     */
    public static final int abc_input_method_navigation_guard = 2131558400;
    /**
     * Values sit close to Integer.MAX_VALUE (2147483647): subtracting 2131558603 from it leaves
     * 15925044, so adding a larger offset to this id overflows to a negative int.
     */
    public static final int abc_primary_text_disable_only_material_dark = 2131558603;
    public static final int abc_primary_text_disable_only_material_light = 2131558604;
    public static final int abc_primary_text_material_dark = 2131558605;
    public static final int abc_primary_text_material_light = 2131558606;
    /**
     * Shares a prefix with the next three fields but not a value range: 2131558607 here against
     * 2131558401 to 2131558403 for the _normal, _pressed and _selected entries.
     */
    public static final int abc_search_url_text = 2131558607;
    public static final int abc_search_url_text_normal = 2131558401;
    public static final int abc_search_url_text_pressed = 2131558402;
    public static final int abc_search_url_text_selected = 2131558403;
    public static final int abc_secondary_text_material_dark = 2131558608;
    public static final int abc_secondary_text_material_light = 2131558609;
    public static final int abc_tint_btn_checkable = 2131558610;
    public static final int abc_tint_default = 2131558611;
    public static final int abc_tint_edittext = 2131558612;
    public static final int abc_tint_seek_thumb = 2131558613;
    public static final int abc_tint_spinner = 2131558614;
    public static final int abc_tint_switch_thumb = 2131558615;
    public static final int abc_tint_switch_track = 2131558616;
    public static final int accent_material_dark = 2131558404;
    public static final int accent_material_light = 2131558405;
    /**
     * Jumps from 2131558405 to 2131558415, so no color field in this class holds 2131558406
     * through 2131558414; code that walks a value range will meet numbers with no field here.
     */
    public static final int alpha_pink = 2131558415;
    public static final int avatar_border = 2131558416;
    public static final int background_floating_material_dark = 2131558417;
    public static final int background_floating_material_light = 2131558418;
    public static final int background_material_dark = 2131558419;
    public static final int background_material_light = 2131558420;
    public static final int background_tab_pressed = 2131558421;
    public static final int bg_network_yellow = 2131558428;
    public static final int bg_partly_rating_dialog = 2131558429;
    public static final int blue_purple = 2131558430;
    public static final int bright_foreground_disabled_material_dark = 2131558434;
    public static final int bright_foreground_disabled_material_light = 2131558435;
    public static final int bright_foreground_inverse_material_dark = 2131558436;
    public static final int bright_foreground_inverse_material_light = 2131558437;
    public static final int bright_foreground_material_dark = 2131558438;
    public static final int bright_foreground_material_light = 2131558439;
    public static final int button_material_dark = 2131558440;
    public static final int button_material_light = 2131558441;
    public static final int dark_blue = 2131558447;
    public static final int dark_pink = 2131558448;
    public static final int dark_purple = 2131558449;
    /**
     * Blank final: it has no initializer here and must be assigned exactly once, in the static
     * block at the end of the class, and removing that assignment or adding a second one is a
     * compile error. As a result it is not a constant expression, so unlike its neighbours it
     * cannot serve as a switch case label or an annotation value.
     */
    public static final int default_bg_color;
    /**
     * The default_ group runs upward from 2131558450, the value default_bg_color receives in the
     * static block. No field in this class holds 2131558453, 2131558454, 2131558458 or 2131558463.
     */
    public static final int default_black = 2131558451;
    public static final int default_blue = 2131558452;
    public static final int default_fg_color = 2131558455;
    public static final int default_green = 2131558456;
    public static final int default_link_color = 2131558457;
    public static final int default_orange = 2131558459;
    public static final int default_pink = 2131558460;
    public static final int default_purple = 2131558461;
    public static final int default_red = 2131558462;
    public static final int default_white = 2131558464;
    public static final int default_yellow = 2131558465;
    /**
     * Sorted among the design_ names but valued at 2131558617. That places it next to
     * abc_tint_switch_track's 2131558616 rather than near design_fab_shadow_end_color's
     * 2131558466.
     */
    public static final int design_error = 2131558617;
    public static final int design_fab_shadow_end_color = 2131558466;
    public static final int design_fab_shadow_mid_color = 2131558467;
    public static final int design_fab_shadow_start_color = 2131558468;
    public static final int design_fab_stroke_end_inner_color = 2131558469;
    public static final int design_fab_stroke_end_outer_color = 2131558470;
    public static final int design_fab_stroke_top_inner_color = 2131558471;
    public static final int design_fab_stroke_top_outer_color = 2131558472;
    public static final int design_snackbar_background_color = 2131558473;
    public static final int design_textinput_error_color_dark = 2131558474;
    public static final int design_textinput_error_color_light = 2131558475;
    public static final int design_tint_password_toggle = 2131558618;
    public static final int device_approve = 2131558476;
    public static final int device_date_color = 2131558477;
    public static final int device_delete = 2131558478;
    public static final int device_deny = 2131558479;
    public static final int device_pending = 2131558480;
    public static final int device_status_change_text = 2131558481;
    public static final int dialog_title_text_color = 2131558482;
    public static final int dim_foreground_disabled_material_dark = 2131558483;
    public static final int dim_foreground_disabled_material_light = 2131558484;
    public static final int dim_foreground_material_dark = 2131558485;
    public static final int dim_foreground_material_light = 2131558486;
    public static final int finance_green = 2131558487;
    public static final int finance_red = 2131558490;
    public static final int foreground_material_dark = 2131558491;
    public static final int foreground_material_light = 2131558492;
    /**
     * grayscale1 to grayscale6 and then grayscale_half take the consecutive values 2131558493 to
     * 2131558499 in name order.
     */
    public static final int grayscale1 = 2131558493;
    public static final int grayscale2 = 2131558494;
    public static final int grayscale3 = 2131558495;
    public static final int grayscale4 = 2131558496;
    public static final int grayscale5 = 2131558497;
    public static final int grayscale6 = 2131558498;
    public static final int grayscale_half = 2131558499;
    public static final int highlighted_text_material_dark = 2131558500;
    public static final int highlighted_text_material_light = 2131558501;
    public static final int hint_foreground_material_dark = 2131558502;
    public static final int hint_foreground_material_light = 2131558503;
    public static final int light_blue = 2131558508;
    public static final int light_blue_purple = 2131558509;
    public static final int light_purple = 2131558510;
    public static final int light_red = 2131558511;
    public static final int light_yellow = 2131558512;
    public static final int list_item_description_color = 2131558513;
    public static final int map_black = 2131558514;
    public static final int map_blue = 2131558515;
    public static final int map_gray = 2131558516;
    public static final int map_green = 2131558517;
    public static final int map_orange = 2131558518;
    public static final int map_pink = 2131558519;
    public static final int map_purple = 2131558520;
    public static final int material_blue_grey_800 = 2131558521;
    public static final int material_blue_grey_900 = 2131558522;
    public static final int material_blue_grey_950 = 2131558523;
    public static final int material_deep_teal_200 = 2131558524;
    public static final int material_deep_teal_500 = 2131558525;
    public static final int material_grey_100 = 2131558526;
    public static final int material_grey_300 = 2131558527;
    public static final int material_grey_50 = 2131558528;
    public static final int material_grey_600 = 2131558529;
    public static final int material_grey_800 = 2131558530;
    public static final int material_grey_850 = 2131558531;
    public static final int material_grey_900 = 2131558532;
    public static final int my_rank_item_pressed_yellow = 2131558533;
    public static final int net_work_wifi_crowd_color_red = 2131558534;
    public static final int primary_dark_material_dark = 2131558542;
    public static final int primary_dark_material_light = 2131558543;
    public static final int primary_material_dark = 2131558544;
    public static final int primary_material_light = 2131558545;
    public static final int primary_text_default_material_dark = 2131558546;
    public static final int primary_text_default_material_light = 2131558547;
    public static final int primary_text_disabled_material_dark = 2131558548;
    public static final int primary_text_disabled_material_light = 2131558549;
    public static final int purple_blue = 2131558550;
    public static final int purple_semi_transparent = 2131558551;
    public static final int ripple_material_dark = 2131558552;
    public static final int ripple_material_light = 2131558553;
    public static final int secondary_text_default_material_dark = 2131558554;
    public static final int secondary_text_default_material_light = 2131558555;
    public static final int secondary_text_disabled_material_dark = 2131558556;
    public static final int secondary_text_disabled_material_light = 2131558557;
    public static final int switch_thumb_disabled_material_dark = 2131558561;
    public static final int switch_thumb_disabled_material_light = 2131558562;
    /**
     * Unlike the switch_thumb_disabled_ and switch_thumb_normal_ pairs around it (2131558561 to
     * 2131558564), this pair sits in the high range at 2131558620 and 2131558621.
     */
    public static final int switch_thumb_material_dark = 2131558620;
    public static final int switch_thumb_material_light = 2131558621;
    public static final int switch_thumb_normal_material_dark = 2131558563;
    public static final int switch_thumb_normal_material_light = 2131558564;
    public static final int title_bg_blue_dark = 2131558565;
    public static final int title_bg_blue_dark_underline = 2131558566;
    /**
     * Like every field in the class, this holds a reference to a color resource (2131558567), not
     * a color; suffixes in the transparent_ names are not carried in the int.
     */
    public static final int transparent = 2131558567;
    public static final int transparent_black_22 = 2131558568;
    public static final int transparent_black_78 = 2131558569;
    public static final int transparent_black_80 = 2131558570;
    public static final int transparent_black_ca = 2131558571;
    public static final int transparent_gray_e6 = 2131558572;
    public static final int transparent_reveal_color = 2131558573;
    public static final int transparent_white_00 = 2131558574;
    public static final int transparent_white_26 = 2131558575;
    public static final int transparent_white_80 = 2131558576;
    public static final int transparent_white_90 = 2131558577;
    public static final int transparent_white_c0 = 2131558578;
    public static final int transparent_white_de = 2131558579;
    public static final int user_fragment_title_bg = 2131558580;
    public static final int user_fragment_title_underline = 2131558581;
    public static final int user_gender_female_button = 2131558582;
    public static final int user_gender_female_button_press = 2131558583;
    public static final int user_gender_male_button = 2131558584;
    public static final int user_gender_male_button_press = 2131558585;
    public static final int user_level_lv1_purple = 2131558586;
    public static final int user_level_lv2_cyan = 2131558587;
    public static final int user_level_lv3_blue = 2131558588;
    public static final int user_level_lv4_green = 2131558589;
    public static final int user_level_lv5_orange = 2131558590;
    /**
     * Ends the user_level_ run of consecutive values 2131558586 to 2131558591. The largest value
     * in the class, 2131558621, belongs to switch_thumb_material_light instead.
     */
    public static final int user_level_lv6_red_purple = 2131558591;

    static {
        // Runs once, while ColorResources is initialized and before code outside the class can
        // read default_bg_color. A read of this field from another class triggers that
        // initialization. A read of a literal-initialized field does not, because its value was
        // copied in at compile time, so changing such a literal needs callers recompiled while
        // changing this one does not.
        default_bg_color = 2131558450;
    }
}
