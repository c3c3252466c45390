/*
 * Holds a fixed table of int identifiers for margins, paddings, text sizes, heights and widths,
 * named both after shared design items and after app views such as weather, rating and rank
 * layouts. Other code reads the static fields directly, and the class declares no methods. Most
 * fields are compile-time constants inlined into callers at compile time, so a changed value only
 * reaches code that is recompiled. Eight fields are blank finals set in the static initializer at
 * the end, which makes them runtime reads that trigger class initialization.
 */
package com.alreno.icommon;

/**
 * Declared final, so it cannot be subclassed; with no declared constructor Java supplies a default
 * one, but all data lives in the static fields.
 */
public final class DimenResources {
	/**
	 * Values do not follow name order: this entry is 2131230798 while
	 * abc_action_bar_default_height_material, two lines down, is 2131230721, so neither position
	 * nor a numeric range maps to a name.
	 */
	public static final int abc_action_bar_content_inset_material = 2131230798;
	public static final int abc_action_bar_content_inset_with_nav = 2131230799;
	public static final int abc_action_bar_default_height_material = 2131230721;
	public static final int abc_action_bar_default_padding_end_material = 2131230800;
	public static final int abc_action_bar_default_padding_start_material = 2131230801;
	public static final int abc_action_bar_elevation_material = 2131230813;
	public static final int abc_action_bar_icon_vertical_padding_material = 2131230814;
	public static final int abc_action_bar_overflow_padding_end_material = 2131230815;
	public static final int abc_action_bar_overflow_padding_start_material = 2131230816;
	public static final int abc_action_bar_progress_bar_size = 2131230722;
	public static final int abc_action_bar_stacked_max_height = 2131230817;
	public static final int abc_action_bar_stacked_tab_max_width = 2131230818;
	public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230819;
	public static final int abc_action_bar_subtitle_top_margin_material = 2131230820;
	public static final int abc_action_button_min_height_material = 2131230821;
	public static final int abc_action_button_min_width_material = 2131230822;
	public static final int abc_action_button_min_width_overflow_material = 2131230823;
	/**
	 * At 2131230720 this is the lowest value in the table; the highest is
	 * weather_aqi_layout_height at 2131231024.
	 */
	public static final int abc_alert_dialog_button_bar_height = 2131230720;
	public static final int abc_button_inset_horizontal_material = 2131230824;
	public static final int abc_button_inset_vertical_material = 2131230825;
	public static final int abc_button_padding_horizontal_material = 2131230826;
	public static final int abc_button_padding_vertical_material = 2131230827;
	public static final int abc_cascading_menus_min_smallest_width = 2131230828;
	public static final int abc_config_prefDialogWidth = 2131230725;
	public static final int abc_control_corner_material = 2131230829;
	public static final int abc_control_inset_material = 2131230830;
	public static final int abc_control_padding_material = 2131230831;
	public static final int abc_dialog_fixed_height_major = 2131230726;
	public static final int abc_dialog_fixed_height_minor = 2131230727;
	public static final int abc_dialog_fixed_width_major = 2131230728;
	public static final int abc_dialog_fixed_width_minor = 2131230729;
	public static final int abc_dialog_list_padding_vertical_material = 2131230832;
	public static final int abc_dialog_min_width_major = 2131230730;
	public static final int abc_dialog_min_width_minor = 2131230731;
	public static final int abc_dialog_padding_material = 2131230833;
	public static final int abc_dialog_padding_top_material = 2131230834;
	public static final int abc_disabled_alpha_material_dark = 2131230835;
	public static final int abc_disabled_alpha_material_light = 2131230836;
	public static final int abc_dropdownitem_icon_width = 2131230837;
	public static final int abc_dropdownitem_text_padding_left = 2131230838;
	public static final int abc_dropdownitem_text_padding_right = 2131230839;
	public static final int abc_edit_text_inset_bottom_material = 2131230840;
	public static final int abc_edit_text_inset_horizontal_material = 2131230841;
	public static final int abc_edit_text_inset_top_material = 2131230842;
	public static final int abc_floating_window_z = 2131230843;
	public static final int abc_list_item_padding_horizontal_material = 2131230844;
	public static final int abc_panel_menu_list_width = 2131230845;
	public static final int abc_progress_bar_height_material = 2131230846;
	public static final int abc_search_view_preferred_height = 2131230847;
	public static final int abc_search_view_preferred_width = 2131230848;
	public static final int abc_seekbar_track_background_height_material = 2131230849;
	public static final int abc_seekbar_track_progress_height_material = 2131230850;
	public static final int abc_select_dialog_padding_start_material = 2131230851;
	public static final int abc_switch_padding = 2131230812;
	public static final int abc_text_size_body_1_material = 2131230852;
	public static final int abc_text_size_body_2_material = 2131230853;
	public static final int abc_text_size_button_material = 2131230854;
	public static final int abc_text_size_caption_material = 2131230855;
	public static final int abc_text_size_display_1_material = 2131230856;
	public static final int abc_text_size_display_2_material = 2131230857;
	public static final int abc_text_size_display_3_material = 2131230858;
	public static final int abc_text_size_display_4_material = 2131230859;
	public static final int abc_text_size_headline_material = 2131230860;
	public static final int abc_text_size_large_material = 2131230861;
	public static final int abc_text_size_medium_material = 2131230862;
	public static final int abc_text_size_menu_header_material = 2131230863;
	public static final int abc_text_size_menu_material = 2131230864;
	public static final int abc_text_size_small_material = 2131230865;
	public static final int abc_text_size_subhead_material = 2131230866;
	/**
	 * Both toolbar text sizes (2131230723 and 2131230724) sit in the low run that starts at
	 * 2131230720, apart from the other abc_text_size entries, which run from 2131230852 to
	 * 2131230867.
	 */
	public static final int abc_text_size_subtitle_material_toolbar = 2131230723;
	public static final int abc_text_size_title_material = 2131230867;
	public static final int abc_text_size_title_material_toolbar = 2131230724;
	/**
	 * Blank final, so it carries no value until the static block assigns 2131230876.
	 */
	public static final int aqi_list_divider_height;
	public static final int avatar_image_height = 2131230880;
	public static final int avatar_image_width = 2131230881;
	public static final int bg_pts_ring_thickness = 2131230884;
	public static final int default_gap = 2131230899;
	/**
	 * default_margin through default_padding form the consecutive run 2131230741 to 2131230744,
	 * while default_gap above is 2131230899.
	 */
	public static final int default_margin = 2131230741;
	public static final int default_margin_2x = 2131230742;
	public static final int default_margin_2x_negative = 2131230743;
	public static final int default_padding = 2131230744;
	/**
	 * Blank final; the static block gives it 2131230745, the next value after default_padding's
	 * 2131230744.
	 */
	public static final int default_padding_1_2x;
	public static final int design_appbar_elevation = 2131230901;
	public static final int design_bottom_navigation_active_item_max_width = 2131230902;
	public static final int design_bottom_navigation_active_text_size = 2131230903;
	public static final int design_bottom_navigation_height = 2131230904;
	public static final int design_bottom_navigation_item_max_width = 2131230905;
	public static final int design_bottom_navigation_margin = 2131230906;
	public static final int design_bottom_navigation_text_size = 2131230907;
	public static final int design_bottom_sheet_modal_elevation = 2131230908;
	public static final int design_bottom_sheet_peek_height_min = 2131230909;
	public static final int design_fab_border_width = 2131230910;
	public static final int design_fab_elevation = 2131230911;
	public static final int design_fab_image_size = 2131230912;
	public static final int design_fab_size_mini = 2131230913;
	public static final int design_fab_size_normal = 2131230914;
	public static final int design_fab_translation_z_pressed = 2131230915;
	public static final int design_navigation_elevation = 2131230916;
	public static final int design_navigation_icon_padding = 2131230917;
	public static final int design_navigation_icon_size = 2131230918;
	/**
	 * The run 2131230798 to 2131230812 mixes abc and design names: the abc action bar insets and
	 * paddings take 798 to 801, this entry takes 802, the snackbar and tab entries follow, and
	 * abc_switch_padding closes it at 812.
	 */
	public static final int design_navigation_max_width = 2131230802;
	public static final int design_navigation_padding_bottom = 2131230919;
	public static final int design_navigation_separator_vertical_padding = 2131230920;
	public static final int design_snackbar_action_inline_max_width = 2131230803;
	public static final int design_snackbar_background_corner_radius = 2131230804;
	public static final int design_snackbar_elevation = 2131230921;
	public static final int design_snackbar_extra_spacing_horizontal = 2131230805;
	public static final int design_snackbar_max_width = 2131230806;
	public static final int design_snackbar_min_width = 2131230807;
	public static final int design_snackbar_padding_horizontal = 2131230922;
	public static final int design_snackbar_padding_vertical = 2131230923;
	public static final int design_snackbar_padding_vertical_2lines = 2131230808;
	public static final int design_snackbar_text_size = 2131230924;
	public static final int design_tab_max_width = 2131230925;
	public static final int design_tab_scrollable_min_width = 2131230809;
	public static final int design_tab_text_size = 2131230926;
	public static final int design_tab_text_size_2line = 2131230927;
	public static final int dialog_horizontal_margin = 2131230810;
	public static final int dimen_margin_gap = 2131230928;
	/**
	 * These are separate entries from abc_disabled_alpha_material_dark and _light (2131230835 and
	 * 2131230836); the shared suffix does not make the values equal.
	 */
	public static final int disabled_alpha_material_dark = 2131230929;
	public static final int disabled_alpha_material_light = 2131230930;
	public static final int edit_rating_detail_height = 2131230931;
	public static final int fragment_left_margin = 2131230933;
	public static final int fragment_left_margin_2x = 2131230934;
	public static final int fragment_right_margin = 2131230935;
	public static final int fragment_right_margin_2x = 2131230936;
	public static final int fuel_trend_brand_height = 2131230937;
	public static final int fuel_trend_brand_width = 2131230938;
	public static final int highlight_alpha_material_colored = 2131230941;
	public static final int highlight_alpha_material_dark = 2131230942;
	public static final int highlight_alpha_material_light = 2131230943;
	public static final int htext_width = 2131230944;
	public static final int huge_margin = 2131230945;
	public static final int interactive_padding = 2131230949;
	/**
	 * The three item_touch_helper entries take the consecutive values 2131230952 to 2131230954.
	 */
	public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230952;
	public static final int item_touch_helper_swipe_escape_max_velocity = 2131230953;
	public static final int item_touch_helper_swipe_escape_velocity = 2131230954;
	/**
	 * large_margin through large_margin_6x run 2131230751 to 2131230757, with
	 * large_margin_negative next at 2131230758 and the large_padding family continuing from
	 * 2131230759.
	 */
	public static final int large_margin = 2131230751;
	public static final int large_margin_1_5x = 2131230752;
	public static final int large_margin_2x = 2131230753;
	public static final int large_margin_3x = 2131230754;
	public static final int large_margin_4x = 2131230755;
	public static final int large_margin_5x = 2131230756;
	public static final int large_margin_6x = 2131230757;
	/**
	 * Breaks the run of its siblings with 2131230955, so the large_margin family cannot be indexed
	 * as a base value plus an offset.
	 */
	public static final int large_margin_7x = 2131230955;
	public static final int large_margin_negative = 2131230758;
	public static final int large_padding = 2131230759;
	/**
	 * Blank final; the static block assigns 2131230760, between large_padding at 2131230759 and
	 * large_padding_2x at 2131230761.
	 */
	public static final int large_padding_1_5x;
	public static final int large_padding_2x = 2131230761;
	public static final int large_padding_3x = 2131230762;
	public static final int layout_corner_radius = 2131230763;
	public static final int list_item_min_height = 2131230961;
	public static final int list_item_option_divider_height = 2131230962;
	public static final int list_item_option_height = 2131230963;
	public static final int list_item_space_height = 2131230965;
	/**
	 * Distinct from large_margin_negative (2131230758); the two names are separate entries with
	 * different values.
	 */
	public static final int negative_large_margin = 2131230768;
	public static final int network_connecting_circle_height = 2131230978;
	public static final int network_connecting_circle_width = 2131230979;
	public static final int network_ratingbar_height = 2131230980;
	public static final int notification_large_icon_height = 2131230981;
	public static final int notification_large_icon_width = 2131230982;
	public static final int notification_subtext_size = 2131230983;
	public static final int oval_radius = 2131230773;
	public static final int padding_checkbox = 2131230811;
	public static final int ratingbar_height = 2131230990;
	public static final int round_number_hint_height = 2131230777;
	public static final int round_number_hint_width = 2131230778;
	public static final int round_point_height = 2131230994;
	public static final int round_point_width = 2131230995;
	public static final int semi_small_padding = 2131230779;
	public static final int semi_small_padding_title = 2131230780;
	public static final int shawdow_view_width = 2131230996;
	public static final int small_margin = 2131230783;
	public static final int small_padding = 2131230784;
	public static final int submit_height = 2131230998;
	public static final int text_padding = 2131231002;
	public static final int text_padding_default = 2131231003;
	public static final int text_padding_large = 2131231004;
	public static final int text_padding_small = 2131231005;
	public static final int text_padding_tiny = 2131231006;
	public static final int title_indicator_height = 2131231007;
	public static final int title_indicator_width = 2131231008;
	public static final int title_padding_default = 2131231009;
	public static final int txt_air_width = 2131231012;
	public static final int txt_river_width = 2131231013;
	public static final int ui_preferred_header3_height = 2131231014;
	/**
	 * Blank final; the static block assigns 2131231015, between ui_preferred_header3_height at
	 * 2131231014 and ui_preferred_title_height at 2131231016.
	 */
	public static final int ui_preferred_subtitle_height;
	public static final int ui_preferred_title_height = 2131231016;
	public static final int user_rank_avatar_size = 2131231019;
	public static final int user_rank_size = 2131231020;
	public static final int user_rank_size_large = 2131231021;
	public static final int weather_aqi_layout_height = 2131231024;
	/**
	 * The four weather curve and index entries run from 2131230794 to 2131230797, following
	 * tiny_padding at 2131230793, while weather_aqi_layout_height above is far off at 2131231024.
	 */
	public static final int weather_day_curve_height = 2131230794;
	public static final int weather_index_gridview_height = 2131230795;
	public static final int weather_index_item_height = 2131230796;
	public static final int weather_week_curve_height = 2131230797;
	/**
	 * text_size_f1 to text_size_f7 take the consecutive values 2131230785 to 2131230791, but f1,
	 * f2, f4 and f7 are blank finals set in the static block. Only f3, f5 and f6 are compile-time
	 * constants usable as switch case labels.
	 */
	public static final int text_size_f1;
	public static final int text_size_f2;
	public static final int text_size_f3 = 2131230787;
	public static final int text_size_f4;
	public static final int text_size_f5 = 2131230789;
	public static final int text_size_f6 = 2131230790;
	public static final int text_size_f7;
	/**
	 * Continues the text_size run at 2131230792, and tiny_padding follows at 2131230793; these
	 * trailing entries break the alphabetical order of the rest of the list.
	 */
	public static final int text_size_huge = 2131230792;
	public static final int tiny_padding = 2131230793;

	static {
		// Runs once when the class is first initialized, and the eight blank finals hold no value
		// before it completes. Each one must be assigned here exactly once, or compilation fails.
		aqi_list_divider_height = 2131230876;
		default_padding_1_2x = 2131230745;
		large_padding_1_5x = 2131230760;
		// The f1, f2, f4 and f7 values fill the holes left among the inline f3, f5 and f6,
		// completing the run from 2131230785 to 2131230791.
		text_size_f1 = 2131230785;
		text_size_f2 = 2131230786;
		text_size_f4 = 2131230788;
		text_size_f7 = 2131230791;
		// This is the last assignment; its value 2131231015 fills the hole between the
		// ui_preferred header3 and title heights.
		ui_preferred_subtitle_height = 2131231015;
	}
}
