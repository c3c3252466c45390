/*
 * Gives each layout name a fixed int value, one public static final field per name, with no logic
 * that computes or checks them. Names are listed alphabetically, and the values rise strictly in
 * that same order, from 2130903040 at abc_action_bar_title_item to 2130903268 at
 * support_simple_spinner_dropdown_item, so every value in this table is distinct.
 */
package com.alreno.resources;

/**
 * Each field is a compile-time constant, so javac copies its number into every class that reads
 * it. After a value here is changed, each reading class must be recompiled or it keeps the old
 * number. For the same reason the fields can be used as switch case labels.
 */
public final class LayoutIds {
    /**
     * This is the lowest value in the table. The whole span, 2130903040 to 2130903268, lies below
     * the lowest ViewIds value, 2131623936, so no number here equals one in ViewIds.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_dialog_title_material = 2130903051;
    public static final int abc_expanded_menu_layout = 2130903052;
    public static final int abc_list_menu_item_checkbox = 2130903053;
    public static final int abc_list_menu_item_icon = 2130903054;
    public static final int abc_list_menu_item_layout = 2130903055;
    public static final int abc_list_menu_item_radio = 2130903056;
    public static final int abc_popup_menu_header_item_layout = 2130903057;
    public static final int abc_popup_menu_item_layout = 2130903058;
    public static final int abc_screen_content_include = 2130903059;
    public static final int abc_screen_simple = 2130903060;
    public static final int abc_screen_simple_overlay_action_mode = 2130903061;
    public static final int abc_screen_toolbar = 2130903062;
    public static final int abc_search_dropdown_item_icons_2line = 2130903063;
    public static final int abc_search_view = 2130903064;
    public static final int abc_select_dialog_material = 2130903065;
    public static final int activity_advertise = 2130903066;
    /**
     * Neighbouring values are not always one apart. activity_advertise is 2130903066 and this
     * field, next in the listing, is 2130903075, so no id can be reached by adding an offset to
     * another or by counting entries.
     */
    public static final int comp_title_no_back = 2130903075;
    public static final int comp_title_with_back = 2130903076;
    public static final int design_bottom_sheet_dialog = 2130903077;
    public static final int design_layout_snackbar = 2130903078;
    public static final int design_layout_snackbar_include = 2130903079;
    public static final int design_layout_tab_icon = 2130903080;
    public static final int design_layout_tab_text = 2130903081;
    /**
     * ViewIds also has a field named design_menu_item_action_area, valued 2131624096 rather than
     * 2130903082. References should name the class. Static-importing both classes on demand makes
     * the bare name ambiguous and stops compilation.
     */
    public static final int design_menu_item_action_area = 2130903082;
    public static final int design_navigation_item = 2130903083;
    public static final int design_navigation_item_header = 2130903084;
    public static final int design_navigation_item_separator = 2130903085;
    public static final int design_navigation_item_subheader = 2130903086;
    public static final int design_navigation_menu = 2130903087;
    public static final int design_navigation_menu_item = 2130903088;
    public static final int design_text_input_password_icon = 2130903089;
    public static final int dialog_alert = 2130903091;
    public static final int dialog_choice = 2130903093;
    public static final int dialog_confirm = 2130903094;
    public static final int dialog_edit = 2130903095;
    public static final int dialog_login_failed = 2130903097;
    public static final int dialog_map = 2130903099;
    public static final int dialog_network_rating = 2130903100;
    public static final int dialog_progress = 2130903102;
    public static final int dialog_rating = 2130903103;
    public static final int fragment_about = 2130903109;
    public static final int fragment_account_detail = 2130903110;
    public static final int fragment_account_device_detail = 2130903111;
    public static final int fragment_account_devices = 2130903112;
    public static final int fragment_account_info = 2130903113;
    public static final int fragment_change_password = 2130903118;
    public static final int fragment_feedback = 2130903122;
    public static final int fragment_master_device_register = 2130903134;
    public static final int fragment_my_achievement = 2130903137;
    public static final int fragment_my_points = 2130903138;
    public static final int fragment_my_rank = 2130903139;
    public static final int fragment_points_records = 2130903145;
    public static final int fragment_points_rules = 2130903146;
    public static final int fragment_points_store = 2130903147;
    public static final int fragment_settings = 2130903151;
    public static final int fragment_trend_fuel = 2130903159;
    public static final int fragment_weather_detail = 2130903162;
    public static final int grid_item_my_achievement = 2130903165;
    public static final int layout_horizontal_avatar_item = 2130903179;
    public static final int layout_horizontal_rank_item = 2130903180;
    public static final int layout_horizontal_space_item = 2130903181;
    public static final int list_item_aqi_site = 2130903202;
    public static final int list_item_device = 2130903207;
    public static final int list_item_line_simple = 2130903210;
    public static final int list_item_option = 2130903216;
    public static final int list_item_points_record = 2130903217;
    public static final int list_item_rating_choice = 2130903218;
    public static final int list_item_separator_txt = 2130903220;
    public static final int list_item_simple_text = 2130903221;
    public static final int list_item_simple_text_transparent_bg = 2130903222;
    public static final int list_item_site_distance = 2130903224;
    public static final int list_item_space = 2130903225;
    public static final int list_item_space_gray = 2130903226;
    public static final int list_item_weather_index = 2130903232;
    public static final int list_item_with_icon = 2130903233;
    public static final int map_site_marker = 2130903235;
    public static final int map_site_marker_selected = 2130903236;
    public static final int my_rank_recycler_item = 2130903251;
    /**
     * From here to notification_template_part_time, eight fields run 2130903252 through 2130903259
     * with no gaps. Their values follow the same order as their names.
     */
    public static final int notification_media_action = 2130903252;
    public static final int notification_media_cancel_action = 2130903253;
    public static final int notification_template_big_media = 2130903254;
    public static final int notification_template_big_media_narrow = 2130903255;
    public static final int notification_template_lines = 2130903256;
    public static final int notification_template_media = 2130903257;
    public static final int notification_template_part_chronometer = 2130903258;
    public static final int notification_template_part_time = 2130903259;
    public static final int route_inputs = 2130903264;
    public static final int select_dialog_item_material = 2130903265;
    public static final int select_dialog_multichoice_material = 2130903266;
    public static final int select_dialog_singlechoice_material = 2130903267;
    /**
     * This is the highest value, 2130903268, which is still well under Integer.MAX_VALUE
     * (2147483647), so every constant here is a positive int.
     */
    public static final int support_simple_spinner_dropdown_item = 2130903268;
}
