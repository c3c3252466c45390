/*
 * Gives each view name a fixed int value, one public static final field per name. Unlike
 * LayoutIds, the listing is ordered by name and not by value. Names follow character-code order,
 * so RelativeLayout1 with its capital R comes first. Values jump about: about_content is
 * 2131624172 and about_logo_txt 2131624173, but account_avatar_image is 2131624202. The values run
 * from 2131623936 at action_bar_activity_content up to 2131624977 at
 * online_user_list_item_textview.
 */
package com.alreno.resources;

/**
 * As in LayoutIds, every field is a compile-time constant that gets inlined into readers, so
 * changing one needs every reader recompiled. Because source position says nothing about a value
 * here, look a constant up by name and never infer its number from its neighbours.
 */
public final class ViewIds {
    /**
     * It comes before all other fields because uppercase R (code 82) precedes every lowercase
     * letter. Its value, 2131624178, is directly followed by device_nick_name at 2131624179.
     */
    public static final int RelativeLayout1 = 2131624178;
    public static final int about_content = 2131624172;
    public static final int about_logo_txt = 2131624173;
    public static final int account_avatar_image = 2131624202;
    public static final int account_top = 2131624200;
    public static final int achievement_des_txt = 2131624612;
    public static final int achievement_name_txt = 2131624611;
    public static final int achievement_value_txt = 2131624613;
    /**
     * action0 (2131624956) opens a tight block up to 2131624966. That block also holds
     * cancel_action, status_bar_latest_event_content, media_actions, action_divider, line1,
     * chronometer, text2, line3, info and end_padder, whose names are scattered across the
     * listing.
     */
    public static final int action0 = 2131624956;
    public static final int action_bar = 2131624052;
    /**
     * This is the smallest value in the table, 2131623936. The run up to view_offset_helper at
     * 2131623950 mixes in names such as home, up and split_action_bar.
     */
    public static final int action_bar_activity_content = 2131623936;
    public static final int action_bar_container = 2131624051;
    public static final int action_bar_root = 2131624047;
    public static final int action_bar_spinner = 2131623937;
    public static final int action_bar_subtitle = 2131624020;
    public static final int action_bar_title = 2131624019;
    public static final int action_context_bar = 2131624053;
    public static final int action_divider = 2131624960;
    public static final int action_menu_divider = 2131623938;
    public static final int action_menu_presenter = 2131623939;
    public static final int action_mode_bar = 2131624049;
    public static final int action_mode_bar_stub = 2131624048;
    public static final int action_mode_close_button = 2131624021;
    public static final int activity_ad = 2131624067;
    public static final int activity_chooser_view_content = 2131624022;
    /**
     * Short generic names like add, all, always, auto, bottom and center are ordinary constants
     * like the rest. Their meaning comes only from the code that reads them. A text search for a
     * bare word such as all hits many unrelated uses, so search for the class-qualified name
     * instead.
     */
    public static final int add = 2131623966;
    public static final int alertTitle = 2131624034;
    public static final int alignBounds = 2131623996;
    public static final int alignMargins = 2131623997;
    public static final int all = 2131623990;
    public static final int always = 2131624000;
    public static final int approve_btn = 2131624193;
    /**
     * The nine aqi_average_ fields, together with aqi_title_line_layout, fill the single range
     * 2131624594 to 2131624603. Their value order differs from the alphabetical listing: index,
     * quality, name, title line, pm10, pm25, no2, so2, o3, then co.
     */
    public static final int aqi_average_co = 2131624603;
    public static final int aqi_average_index = 2131624594;
    public static final int aqi_average_name = 2131624596;
    public static final int aqi_average_no2 = 2131624600;
    public static final int aqi_average_o3 = 2131624602;
    public static final int aqi_average_pm10 = 2131624598;
    public static final int aqi_average_pm25 = 2131624599;
    public static final int aqi_average_quality = 2131624595;
    public static final int aqi_average_so2 = 2131624601;
    public static final int aqi_site_index = 2131624826;
    public static final int aqi_site_list = 2131624605;
    public static final int aqi_site_name = 2131624825;
    public static final int aqi_site_primary_pollutant = 2131624828;
    public static final int aqi_site_quality = 2131624827;
    public static final int aqi_title_line_layout = 2131624597;
    public static final int arrow_up = 2131624224;
    public static final int auth_date_phrase = 2131624184;
    public static final int auth_date_value = 2131624188;
    public static final int auto = 2131623973;
    public static final int beginning = 2131623998;
    public static final int bg_img_shadow = 2131624414;
    public static final int border2 = 2131624174;
    public static final int bottom = 2131623974;
    /**
     * btn_accept (2131624102) sits near btn_positive (2131624100). btn_points_income and
     * btn_points_expenses (2131624477 and 2131624478) sit beside the points_records fields
     * instead. A shared btn_ prefix says nothing about a shared range.
     */
    public static final int btn_accept = 2131624102;
    public static final int btn_change_password = 2131624117;
    public static final int btn_forward = 2131624853;
    public static final int btn_negative = 2131624111;
    public static final int btn_points_expenses = 2131624478;
    public static final int btn_points_income = 2131624477;
    public static final int btn_positive = 2131624100;
    public static final int btn_rating_cancel = 2131624140;
    public static final int btn_rating_submit = 2131624141;
    public static final int btn_retry = 2131624116;
    public static final int buttonPanel = 2131624029;
    public static final int cancel_action = 2131624957;
    public static final int center = 2131623975;
    public static final int center_horizontal = 2131623976;
    public static final int center_placeholder = 2131624802;
    public static final int center_vertical = 2131623977;
    public static final int change_password_title = 2131624276;
    public static final int checkbox = 2131624043;
    public static final int checkbox_no_rating_in_two_weeks = 2131624158;
    public static final int checkbox_rating_choice = 2131624874;
    public static final int chronometer = 2131624962;
    public static final int clamp = 2131624014;
    public static final int clip_horizontal = 2131623986;
    public static final int clip_vertical = 2131623987;
    public static final int collapseActionView = 2131624001;
    /**
     * change_password_title and the current_password_, new_password_ and confirm_password_ fields
     * hold the consecutive values 2131624276 to 2131624283. They come in txt-then-edit pairs and
     * end with this button.
     */
    public static final int confirm_password_btn = 2131624283;
    public static final int confirm_password_edit = 2131624282;
    public static final int confirm_password_txt = 2131624281;
    public static final int contentPanel = 2131624035;
    public static final int current_password_edit = 2131624278;
    public static final int current_password_txt = 2131624277;
    public static final int custom = 2131624041;
    public static final int customPanel = 2131624040;
    public static final int decor_content_parent = 2131624050;
    public static final int default_activity_button = 2131624025;
    public static final int delete_btn = 2131624195;
    public static final int deny_btn = 2131624194;
    public static final int design_bottom_sheet = 2131624089;
    /**
     * This field has the same name as a LayoutIds field but a different number: 2131624096 here,
     * 2130903082 there. Both are int, so using one class in place of the other compiles without
     * complaint yet yields the wrong id.
     */
    public static final int design_menu_item_action_area = 2131624096;
    public static final int design_menu_item_action_area_stub = 2131624095;
    public static final int design_menu_item_text = 2131624094;
    public static final int design_navigation_view = 2131624093;
    /**
     * By value the device tab buttons run pending (2131624196), approved (2131624197), denied
     * (2131624198), then devices_loading (2131624199). This is not the alphabetical order in which
     * they are listed.
     */
    public static final int device_approved_tab_btn = 2131624197;
    public static final int device_denied_tab_btn = 2131624198;
    public static final int device_item_date_view = 2131624840;
    public static final int device_item_forward_btn = 2131624841;
    public static final int device_item_icon_view = 2131624837;
    public static final int device_item_name_view = 2131624839;
    public static final int device_item_state_view = 2131624842;
    public static final int device_item_text_layout = 2131624838;
    public static final int device_nick_name = 2131624179;
    public static final int device_nick_name_confirm = 2131624181;
    public static final int device_nick_name_edit = 2131624180;
    public static final int device_pending_tab_btn = 2131624196;
    public static final int device_status_view = 2131624182;
    public static final int devices_loading = 2131624199;
    public static final int dialog_edit_text = 2131624112;
    public static final int disableHome = 2131623954;
    public static final int divider_view = 2131624430;
    public static final int dlg_header_hint = 2131624108;
    public static final int dlg_message = 2131624101;
    /**
     * dlg_rating_root starts the run 2131624132 to 2131624142. The rest of that run is scattered
     * through the listing: rl_rating_view, tv_i_wanna_mark, tv_current_location, rating_value_bar,
     * line_placeholder, layout_rating_btm, line_divider, btn_rating_cancel, btn_rating_submit and
     * img_rating_cancel.
     */
    public static final int dlg_rating_root = 2131624132;
    public static final int edit_query = 2131624054;
    public static final int end = 2131623978;
    public static final int end_padder = 2131624966;
    public static final int enterAlways = 2131623961;
    public static final int enterAlwaysCollapsed = 2131623962;
    public static final int error_report_edit = 2131624310;
    public static final int error_report_submit_btn = 2131624311;
    public static final int event_list_item_id = 2131623940;
    public static final int exitUntilCollapsed = 2131623963;
    public static final int expand_activities_button = 2131624023;
    public static final int expanded_menu = 2131624042;
    public static final int feedback_content_edit = 2131624308;
    public static final int feedback_placeholder = 2131624312;
    public static final int feedback_submit_btn = 2131624309;
    public static final int fill = 2131623988;
    public static final int fill_horizontal = 2131623989;
    public static final int fill_vertical = 2131623979;
    public static final int fixed = 2131624017;
    /**
     * The fragment_ title fields run by value title_bar (2131624083), title_txt, back_btn,
     * back_txt, then next_txt (2131624087).
     */
    public static final int fragment_back_btn = 2131624085;
    public static final int fragment_back_txt = 2131624086;
    public static final int fragment_next_txt = 2131624087;
    public static final int fragment_title_bar = 2131624083;
    public static final int fragment_title_txt = 2131624084;
    /**
     * The four numbered graphs hold 2131624553 to 2131624556. They sit right after
     * fuel_trend_title_layout (2131624551) and fuel_trend_x_axis (2131624552), and just before
     * loading_progressbar (2131624557).
     */
    public static final int fuel_trend_graph01 = 2131624553;
    public static final int fuel_trend_graph02 = 2131624554;
    public static final int fuel_trend_graph03 = 2131624555;
    public static final int fuel_trend_graph04 = 2131624556;
    public static final int fuel_trend_title_layout = 2131624551;
    public static final int fuel_trend_x_axis = 2131624552;
    public static final int go_to_device_manager_btn = 2131624400;
    public static final int gridview_indexes = 2131624606;
    public static final int gridview_rating_choices = 2131624156;
    public static final int height = 2131623991;
    public static final int home = 2131623941;
    public static final int homeAsUp = 2131623955;
    public static final int horizontal = 2131623994;
    public static final int horizontal_bg_placeholder = 2131624420;
    public static final int horizontal_center_placeholder = 2131624476;
    public static final int horizontal_recycler_view = 2131624421;
    public static final int hours_per_day = 2131624587;
    public static final int humidity = 2131624577;
    public static final int icon = 2131624027;
    public static final int ifRoom = 2131624002;
    public static final int image = 2131624024;
    public static final int image_humidity = 2131624578;
    public static final int image_ultraviolet = 2131624584;
    public static final int image_view_ad = 2131624068;
    public static final int image_windy_speed = 2131624581;
    public static final int imageview_icon_weather_detail = 2131624574;
    public static final int imageview_index = 2131624896;
    public static final int img_achievement = 2131624610;
    public static final int img_rating_cancel = 2131624142;
    public static final int info = 2131624965;
    public static final int item_description = 2131624854;
    public static final int item_forward_btn = 2131624872;
    public static final int item_name = 2131624852;
    public static final int item_name_view = 2131624870;
    public static final int item_pt_description_view = 2131624871;
    public static final int item_value_view = 2131624873;
    public static final int item_touch_helper_previous_elevation = 2131623943;
    public static final int iv_location = 2131624153;
    public static final int layout_avatar = 2131624201;
    public static final int layout_day_temp = 2131624589;
    public static final int layout_female = 2131624110;
    public static final int layout_male = 2131624109;
    public static final int layout_my_rank = 2131624424;
    public static final int layout_my_rank_imgs = 2131624419;
    public static final int layout_my_rank_title = 2131624425;
    public static final int layout_name_view = 2131624950;
    public static final int layout_rating_btm = 2131624138;
    public static final int left = 2131623980;
    public static final int line1 = 2131624961;
    public static final int line3 = 2131624964;
    public static final int line_divider = 2131624139;
    public static final int line_placeholder = 2131624137;
    public static final int listMode = 2131623951;
    public static final int list_item = 2131624026;
    public static final int list_item_description_view = 2131624902;
    public static final int list_item_distance_view = 2131624881;
    public static final int list_item_forward_btn = 2131624901;
    public static final int list_item_hint_view = 2131624900;
    public static final int list_item_icon_view = 2131624899;
    public static final int list_item_name_view = 2131624880;
    public static final int list_recycled = 2131624175;
    public static final int ll_rating_location = 2131624151;
    public static final int loading_progressbar = 2131624557;
    public static final int log_out_btn = 2131624203;
    public static final int login_count_txt = 2131624429;
    public static final int login_duration_phrase = 2131624185;
    public static final int login_duration_value = 2131624189;
    public static final int login_location_phrase = 2131624186;
    public static final int login_location_value = 2131624190;
    public static final int login_site_count_txt = 2131624428;
    public static final int mac_phrase = 2131624187;
    public static final int mac_value = 2131624191;
    public static final int map_iv_cancel = 2131624130;
    public static final int marker_close = 2131624905;
    public static final int marker_title = 2131624903;
    public static final int marker_to_here = 2131624904;
    public static final int master_device_code = 2131624397;
    public static final int master_device_confirm_layout = 2131624396;
    public static final int master_device_reg_btn = 2131624395;
    public static final int master_device_reg_retry_btn = 2131624399;
    public static final int master_device_reg_title_layout = 2131624393;
    public static final int master_device_register_layout = 2131624394;
    public static final int master_device_submit_btn = 2131624398;
    public static final int media_actions = 2131624959;
    public static final int middle = 2131623999;
    public static final int mini = 2131623993;
    public static final int mirror = 2131624015;
    public static final int multiply = 2131623967;
    public static final int my_points_back = 2131624410;
    public static final int my_points_title = 2131624409;
    public static final int my_points_value = 2131624411;
    public static final int my_rank_avatar = 2131624715;
    public static final int my_rank_back = 2131624418;
    public static final int my_rank_des_txt = 2131624422;
    public static final int my_rank_level_img = 2131624716;
    public static final int my_rank_level_txt = 2131624717;
    public static final int my_rank_title = 2131624417;
    public static final int navigation_header_container = 2131624092;
    public static final int never = 2131624003;
    public static final int new_password_edit = 2131624280;
    public static final int new_password_txt = 2131624279;
    public static final int none = 2131623956;
    public static final int normal = 2131623952;
    public static final int online_user_list_item_textview = 2131624977;
    public static final int option_content = 2131624869;
    public static final int option_item_checkbox = 2131624868;
    public static final int parallax = 2131623984;
    public static final int parentPanel = 2131624031;
    public static final int pin = 2131623985;
    public static final int points_records = 2131624412;
    public static final int points_records_back = 2131624475;
    public static final int points_records_title = 2131624474;
    public static final int points_rules_back = 2131624482;
    public static final int points_rules_title = 2131624481;
    public static final int points_store = 2131624413;
    public static final int points_store_back = 2131624407;
    public static final int points_store_title = 2131624406;
    public static final int progress_bar = 2131624144;
    public static final int progress_circular = 2131623944;
    public static final int progress_horizontal = 2131623945;
    public static final int radio = 2131624045;
    public static final int rank_level_img = 2131624719;
    public static final int rank_level_txt = 2131624720;
    public static final int rank_rules_txt = 2131624423;
    public static final int rank_title_txt = 2131624426;
    /**
     * rating_cancel and rating_submit (2131624147 and 2131624159) are separate numbers from
     * btn_rating_cancel and btn_rating_submit (2131624140 and 2131624141). The two pairs are not
     * interchangeable, so a lookup must use the exact name.
     */
    public static final int rating_cancel = 2131624147;
    public static final int rating_description = 2131624149;
    public static final int rating_detail_others = 2131624157;
    public static final int rating_site_title = 2131624148;
    public static final int rating_submit = 2131624159;
    public static final int rating_value_bar = 2131624136;
    public static final int recycler_expenses = 2131624480;
    public static final int recycler_income = 2131624479;
    public static final int recycler_item_level_img = 2131624952;
    /**
     * The five recycler_item_ fields plus layout_name_view fill 2131624950 to 2131624955. By value
     * the order is name view, level image, rights, login site count, then login count.
     */
    public static final int recycler_item_login_count = 2131624955;
    public static final int recycler_item_login_site_count = 2131624954;
    public static final int recycler_item_name_view = 2131624951;
    public static final int recycler_item_rights_view = 2131624953;
    public static final int recycler_my_achievement = 2131624408;
    public static final int recycler_my_points = 2131624416;
    public static final int recycler_my_rank = 2131624431;
    public static final int repeat = 2131624016;
    public static final int right = 2131623981;
    public static final int rights_txt = 2131624427;
    public static final int rl_rating = 2131624150;
    public static final int rl_rating_view = 2131624133;
    public static final int screen = 2131623968;
    public static final int scroll = 2131623964;
    public static final int scrollIndicatorDown = 2131624039;
    public static final int scrollIndicatorUp = 2131624036;
    /**
     * scrollView (2131624037) and scroll_view (2131624571) differ only by case and an underscore,
     * yet they are separate constants. Picking the wrong one still compiles.
     */
    public static final int scrollView = 2131624037;
    public static final int scroll_view = 2131624571;
    public static final int scrollable = 2131624018;
    public static final int search_badge = 2131624056;
    public static final int search_bar = 2131624055;
    public static final int search_button = 2131624057;
    public static final int search_close_btn = 2131624062;
    public static final int search_edit_frame = 2131624058;
    public static final int search_go_btn = 2131624064;
    public static final int search_mag_icon = 2131624059;
    public static final int search_plate = 2131624060;
    public static final int search_src_text = 2131624061;
    public static final int search_voice_btn = 2131624065;
    public static final int select_dialog_listview = 2131624066;
    public static final int separator1 = 2131624183;
    public static final int separator2 = 2131624192;
    public static final int separatorView = 2131624843;
    public static final int shortcut = 2131624044;
    public static final int showCustom = 2131623957;
    public static final int showHome = 2131623958;
    public static final int showTitle = 2131623959;
    public static final int simple_text = 2131624876;
    public static final int snackbar_action = 2131624091;
    public static final int snackbar_text = 2131624090;
    public static final int snap = 2131623965;
    public static final int spacer = 2131624030;
    public static final int split_action_bar = 2131623946;
    public static final int src_atop = 2131623969;
    public static final int src_in = 2131623970;
    public static final int src_over = 2131623971;
    public static final int start = 2131623982;
    public static final int status_bar_latest_event_content = 2131624958;
    public static final int statusbarutil_fake_status_bar_view = 2131623947;
    public static final int statusbarutil_translucent_view = 2131623948;
    public static final int submenuarrow = 2131624046;
    public static final int submit_area = 2131624063;
    public static final int swipe_refresh_layout = 2131624415;
    public static final int tabMode = 2131623953;
    /**
     * text (2131624875) falls between checkbox_rating_choice (2131624874) and simple_text
     * (2131624876). The similar names text, text2 and simple_text are three separate values.
     */
    public static final int text = 2131624875;
    public static final int text2 = 2131624963;
    public static final int textSpacerNoButtons = 2131624038;
    public static final int text_input_password_toggle = 2131624097;
    public static final int text_rating_prefix = 2131624155;
    public static final int text_view_close = 2131624069;
    public static final int textview_current_city = 2131624572;
    public static final int textview_current_temperature = 2131624573;
    /**
     * By name the day temperature fields are listed high, low, middle. Their values are
     * 2131624590, 2131624592 and 2131624591, so by value the order is high, middle, low.
     */
    public static final int textview_day_high_temp = 2131624590;
    public static final int textview_day_low_temp = 2131624592;
    public static final int textview_day_middle_temp = 2131624591;
    public static final int textview_humidity_value = 2131624579;
    public static final int textview_index_hint = 2131624897;
    public static final int textview_index_name = 2131624898;
    public static final int textview_percent = 2131624146;
    public static final int textview_placeholder = 2131624721;
    public static final int textview_today_date = 2131624588;
    public static final int textview_today_temperature = 2131624576;
    public static final int textview_total_size = 2131624145;
    public static final int textview_ultraviolet_value = 2131624585;
    public static final int textview_weather_detail = 2131624575;
    public static final int textview_windy_speed_value = 2131624582;
    public static final int time = 2131624815;
    public static final int title = 2131624028;
    public static final int title_template = 2131624033;
    public static final int top = 2131623983;
    public static final int topPanel = 2131624032;
    public static final int touch_outside = 2131624088;
    public static final int tv_aqi_monitor_site = 2131624604;
    public static final int tv_current_location = 2131624135;
    public static final int tv_i_wanna_mark = 2131624134;
    public static final int tv_last_location = 2131624152;
    public static final int tv_last_time = 2131624154;
    public static final int ultraviolet = 2131624583;
    public static final int up = 2131623949;
    public static final int useLogo = 2131623960;
    public static final int vertical = 2131623995;
    public static final int view1 = 2131624882;
    public static final int view_day_curve_pic = 2131624593;
    public static final int view_offset_helper = 2131623950;
    public static final int view_placeholder = 2131624718;
    public static final int view_space_placeholder = 2131624722;
    public static final int view_text_placeholder = 2131624723;
    public static final int view_week_curve_pic = 2131624586;
    public static final int webmap = 2131624131;
    public static final int webview_points_rules = 2131624483;
    public static final int webview_points_store = 2131624484;
    public static final int width = 2131623992;
    /**
     * alreno_info (2131624176) and alreno_mainpage (2131624177) sit just below
     * RelativeLayout1 (2131624178). Their values interleave with that field even though the
     * listing places them far apart.
     */
    public static final int alreno_info = 2131624176;
    /**
     * By name these two fields belong between all and always. Anyone scanning the alphabetical
     * listing there will not find them. Alphabetical order resumes with windy_speed.
     */
    public static final int alreno_mainpage = 2131624177;
    public static final int windy_speed = 2131624580;
    public static final int withText = 2131624004;
    /**
     * This is last in the listing, but its value, 2131623972, lies in the low block that starts at
     * 2131623936. Position at the end of the table does not mean a large value.
     */
    public static final int wrap_content = 2131623972;
}
