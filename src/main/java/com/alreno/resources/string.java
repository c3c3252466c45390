/*
 * Holds a fixed table of named int constants whose names describe user-facing text such as labels,
 * hints, formats, status and error messages, and weekday and unit words. The class has no methods
 * or state, so other code can only read these values, and each value is a compile-time constant.
 * Java copies such constants into every class that reads them when that class is compiled, so
 * changing a value here has no effect on already-compiled callers until they are rebuilt. Fields
 * are declared in ASCII order of their names. Every field has a different value, so a value
 * identifies exactly one name.
 */
package com.alreno.resources;

/**
 * Final and made only of static constants, so nothing here needs setting up before use and there
 * is no call order to respect. The lower-case type name is used as it stands, so references must
 * spell it exactly as `string`. Because every field is a constant expression, any field can serve
 * as a `case` label in a `switch`. Giving two fields the same value would make such a `switch`
 * fail to compile if both appeared as labels, so a new field needs a value not already present.
 */
public final class string {
    /**
     * Declared first because the fields follow ASCII name order, in which upper-case letters such
     * as `U` sort before `_` and lower-case letters. Its value, 2131165205, starts the main
     * ascending run. From here to the end of the file each value is higher than the one before,
     * except for a block of 21 lower values described below.
     */
    public static final int UV_index = 2131165205;
    /**
     * The leading underscore is needed because a Java identifier cannot start with a digit. In
     * ASCII `_` sorts after upper case and before lower case, which places this field between
     * `UV_index` and `a_hundred_million`. Its value, 2131165206, is one above `UV_index`.
     */
    public static final int _24_hours = 2131165206;
    public static final int a_hundred_million = 2131165207;
    /**
     * Starts the low block. Twenty-one fields take the values 2131165184 through 2131165204: the
     * `abc_` names about the action bar, action mode, activity chooser, capitals, search view,
     * share provider and toolbar, plus `search_menu_title` and
     * `status_bar_notification_info_overflow`. These are spread through the name order, so in
     * declaration order the values drop at each entry into the block. For example,
     * `a_hundred_million` is 2131165207 and the next field is 2131165184.
     */
    public static final int abc_action_bar_home_description = 2131165184;
    public static final int abc_action_bar_home_description_format = 2131165185;
    public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
    public static final int abc_action_bar_up_description = 2131165187;
    public static final int abc_action_menu_overflow_description = 2131165188;
    public static final int abc_action_mode_done = 2131165189;
    public static final int abc_activity_chooser_view_see_all = 2131165190;
    public static final int abc_activitychooserview_choose_application = 2131165191;
    public static final int abc_capital_off = 2131165192;
    public static final int abc_capital_on = 2131165193;
    /**
     * The `abc_font_family_` fields are not in the low block. They continue the main run at
     * 2131165208, one above `a_hundred_million`, and take every value up to 2131165219 for
     * `abc_font_family_title_material`. Two neighbouring names with the same `abc_` prefix can
     * therefore sit far apart in value, so don't infer a field's range from its prefix.
     */
    public static final int abc_font_family_body_1_material = 2131165208;
    public static final int abc_font_family_body_2_material = 2131165209;
    public static final int abc_font_family_button_material = 2131165210;
    public static final int abc_font_family_caption_material = 2131165211;
    public static final int abc_font_family_display_1_material = 2131165212;
    public static final int abc_font_family_display_2_material = 2131165213;
    public static final int abc_font_family_display_3_material = 2131165214;
    public static final int abc_font_family_display_4_material = 2131165215;
    public static final int abc_font_family_headline_material = 2131165216;
    public static final int abc_font_family_menu_material = 2131165217;
    public static final int abc_font_family_subhead_material = 2131165218;
    public static final int abc_font_family_title_material = 2131165219;
    /**
     * The low block resumes here at 2131165194, one above `abc_capital_on` (2131165193), after the
     * main-run font fields. It continues without gaps to `abc_toolbar_collapse_description` at
     * 2131165202.
     */
    public static final int abc_search_hint = 2131165194;
    public static final int abc_searchview_description_clear = 2131165195;
    public static final int abc_searchview_description_query = 2131165196;
    public static final int abc_searchview_description_search = 2131165197;
    public static final int abc_searchview_description_submit = 2131165198;
    public static final int abc_searchview_description_voice = 2131165199;
    public static final int abc_shareactionprovider_share_with = 2131165200;
    public static final int abc_shareactionprovider_share_with_application = 2131165201;
    public static final int abc_toolbar_collapse_description = 2131165202;
    /**
     * The main run resumes at 2131165220, one above the last font field.
     */
    public static final int about_lineitem = 2131165220;
    public static final int about_lineitem_description = 2131165221;
    /**
     * The run skips 2131165222 here, so consecutive fields need not have consecutive values.
     * Unused numbers inside the range are not errors, and nothing in this class relies on the
     * values being dense.
     */
    public static final int account_device_detail_back_hint = 2131165223;
    public static final int account_info_format_error = 2131165224;
    public static final int account_info_update_failed = 2131165225;
    public static final int account_info_update_success = 2131165226;
    /**
     * 2131165227 and 2131165228 are skipped between `account_info_update_success` (2131165226) and
     * this field. If a new constant is given one of them, it must still be placed by name, and all
     * later values stay as they are.
     */
    public static final int account_update_failed = 2131165229;
    public static final int account_update_success = 2131165230;
    public static final int achievement_count_finished = 2131165231;
    public static final int achievement_finished = 2131165236;
    public static final int achievement_reached = 2131165239;
    public static final int achievement_summary = 2131165240;
    public static final int achievement_unreached = 2131165244;
    public static final int age_lineitem = 2131165247;
    public static final int air_quality = 2131165254;
    public static final int amap_webapi_key = 2131165264;
    public static final int app_name = 2131165265;
    public static final int appbar_scrolling_view_behavior = 2131165267;
    /**
     * The `aqi_` fields take the consecutive values 2131165268 through 2131165276, from
     * `aqi_average_undefined` to `aqi_so2`.
     */
    public static final int aqi_average_undefined = 2131165268;
    public static final int aqi_co = 2131165269;
    public static final int aqi_monitor_site = 2131165270;
    public static final int aqi_no2 = 2131165271;
    public static final int aqi_o3 = 2131165272;
    public static final int aqi_pm10 = 2131165273;
    public static final int aqi_pm25 = 2131165274;
    public static final int aqi_primary_pollutant = 2131165275;
    public static final int aqi_so2 = 2131165276;
    public static final int auto_connect_hint = 2131165281;
    public static final int avatar = 2131165284;
    public static final int avatar_invalid = 2131165285;
    public static final int avatar_update_in_progress = 2131165288;
    public static final int avatar_upload_failed = 2131165289;
    public static final int avatar_uploaded = 2131165290;
    public static final int back_key_press_hint = 2131165292;
    public static final int bottom_sheet_behavior = 2131165302;
    public static final int button_negative = 2131165303;
    public static final int button_positive = 2131165304;
    public static final int cancel = 2131165305;
    public static final int cannot_get_bitmap_from_uri = 2131165306;
    /**
     * The `car_plate_` values are not all consecutive. 2131165313 and 2131165315 are absent,
     * between `car_plate_next_time`, `car_plate_tobePublish` and `car_plate_undefined`. The
     * mixed-case `tobePublish` has to be referenced exactly as spelled.
     */
    public static final int car_plate_amount_limit = 2131165307;
    public static final int car_plate_average_price = 2131165308;
    public static final int car_plate_bidding_rate = 2131165309;
    public static final int car_plate_guide_price = 2131165310;
    public static final int car_plate_minimum_price = 2131165311;
    public static final int car_plate_next_time = 2131165312;
    public static final int car_plate_tobePublish = 2131165314;
    public static final int car_plate_undefined = 2131165316;
    public static final int change_password = 2131165320;
    public static final int change_password_failed_on_exception = 2131165321;
    public static final int change_password_invalid = 2131165322;
    public static final int changepassword_lineitem = 2131165323;
    public static final int changing_password = 2131165324;
    public static final int character_counter_pattern = 2131165332;
    public static final int click_me_to_log_in = 2131165339;
    public static final int click_to_skip = 2131165341;
    public static final int comming_soon = 2131165344;
    public static final int common_provider_description = 2131165345;
    public static final int common_provider_label = 2131165346;
    public static final int company_info = 2131165347;
    public static final int company_mainpage = 2131165348;
    public static final int compile_level = 2131165351;
    public static final int confirm_new_password = 2131165354;
    public static final int confirm_send_log = 2131165355;
    public static final int current_location = 2131165374;
    public static final int current_location_format = 2131165376;
    public static final int day = 2131165382;
    public static final int days = 2131165383;
    public static final int days_ahead = 2131165384;
    public static final int degree_centigrade = 2131165390;
    public static final int details_lineitem = 2131165391;
    public static final int details_lineitem_description = 2131165392;
    /**
     * The `device_` fields form the longest gap-free run in the file, 2131165393 through
     * 2131165431, thirty-nine values. Any new constant given a value inside this range would
     * duplicate an existing one.
     */
    public static final int device_approve = 2131165393;
    public static final int device_approved = 2131165394;
    public static final int device_auth_date_format = 2131165395;
    public static final int device_auth_date_phrase = 2131165396;
    public static final int device_auth_date_prefix = 2131165397;
    public static final int device_auth_date_unknown = 2131165398;
    public static final int device_btn_deleted = 2131165399;
    public static final int device_btn_deleting = 2131165400;
    public static final int device_delete = 2131165401;
    public static final int device_delete_failed = 2131165402;
    public static final int device_deleting = 2131165403;
    public static final int device_denied = 2131165404;
    public static final int device_deny = 2131165405;
    public static final int device_login_active = 2131165406;
    public static final int device_login_duration_phrase = 2131165407;
    public static final int device_login_duration_unknown = 2131165408;
    public static final int device_login_location_phrase = 2131165409;
    public static final int device_login_location_unknown = 2131165410;
    public static final int device_mac_phrase = 2131165411;
    public static final int device_mac_unknown = 2131165412;
    public static final int device_management_lineitem = 2131165413;
    public static final int device_management_lineitem_description = 2131165414;
    public static final int device_name_hint = 2131165415;
    public static final int device_name_unknown = 2131165416;
    public static final int device_nick_name_change = 2131165417;
    public static final int device_nick_name_change_failed = 2131165418;
    public static final int device_nick_name_invalid = 2131165419;
    public static final int device_status_approved = 2131165420;
    public static final int device_status_change_failed = 2131165421;
    public static final int device_status_changed = 2131165422;
    public static final int device_status_changing = 2131165423;
    public static final int device_status_confirm_approve = 2131165424;
    public static final int device_status_confirm_delete = 2131165425;
    public static final int device_status_confirm_deny = 2131165426;
    public static final int device_status_deleted = 2131165427;
    public static final int device_status_denied = 2131165428;
    public static final int device_status_operation_denied = 2131165429;
    public static final int device_status_pending = 2131165430;
    public static final int device_status_unknown = 2131165431;
    public static final int dlg_progress_title = 2131165433;
    public static final int download_app_failed = 2131165435;
    /**
     * `duplicate_attempt`, `duplicated_get_password` and `duplicated_log_in` use two spellings of
     * the same stem. Each has its own value, 2131165437, 2131165438 and 2131165439, and a
     * reference must match the exact name.
     */
    public static final int duplicate_attempt = 2131165437;
    public static final int duplicated_get_password = 2131165438;
    public static final int duplicated_log_in = 2131165439;
    public static final int email_lineitem = 2131165443;
    /**
     * Like every field, this holds a positive number, not zero or an empty value. No field here is
     * zero or negative. The smallest value is 2131165184, and the largest, 2131166013, is well
     * below the int maximum of 2147483647.
     */
    public static final int empty_txt = 2131165446;
    public static final int error_log_submit_failed = 2131165447;
    public static final int error_log_submitted = 2131165448;
    public static final int error_report_txt_hint = 2131165449;
    public static final int failed_to_load_local_data = 2131165464;
    public static final int failed_to_save_local_data = 2131165465;
    public static final int fatal_error = 2131165466;
    public static final int feedback_failed = 2131165468;
    public static final int feedback_lineitem = 2131165469;
    public static final int feedback_lineitem_description = 2131165470;
    public static final int feedback_not_valid = 2131165471;
    public static final int feedback_submitted = 2131165472;
    public static final int feedback_text_hint = 2131165473;
    public static final int female = 2131165474;
    public static final int file_download_progress_prefix = 2131165475;
    public static final int file_size_prefix = 2131165476;
    public static final int forecast = 2131165490;
    public static final int friday = 2131165493;
    /**
     * The `fuel_` fields run from 2131165494 to 2131165505 without gaps. In name order, the
     * `_brand` and `_prefix` variants sit next to the grade they carry.
     */
    public static final int fuel_89 = 2131165494;
    public static final int fuel_89_brand = 2131165495;
    public static final int fuel_92 = 2131165496;
    public static final int fuel_92_brand = 2131165497;
    public static final int fuel_92_prefix = 2131165498;
    public static final int fuel_95 = 2131165499;
    public static final int fuel_95_brand = 2131165500;
    public static final int fuel_diesel = 2131165501;
    public static final int fuel_diesel_brand = 2131165502;
    public static final int fuel_info_undefined = 2131165503;
    public static final int fuel_price_text = 2131165504;
    public static final int fuel_trend = 2131165505;
    public static final int gender_female = 2131165511;
    public static final int gender_lineitem = 2131165512;
    public static final int gender_male = 2131165513;
    public static final int get_password_unsupported = 2131165521;
    public static final int go_to_device_manager = 2131165522;
    public static final int hours = 2131165530;
    public static final int hours_ahead = 2131165531;
    public static final int humidity = 2131165532;
    public static final int i_wanna_mark = 2131165535;
    public static final int igd_connected = 2131165537;
    public static final int index_turnover = 2131165538;
    public static final int index_volume = 2131165539;
    public static final int input_current_password = 2131165541;
    public static final int input_new_password = 2131165542;
    public static final int invalid_avatar = 2131165543;
    public static final int invalid_description = 2131165544;
    public static final int invalid_getpassword_url = 2131165547;
    public static final int invalid_input_text = 2131165548;
    public static final int invalid_login_url = 2131165551;
    public static final int invalid_redirect_url = 2131165552;
    public static final int ipd_connected = 2131165553;
    public static final int ish_connected = 2131165555;
    /**
     * The six `issue_description_` fields are consecutive, so here `issue_description_n` equals
     * 2131165563 + n. For example, n = 4 gives 2131165567. That relation holds only for the
     * current values, and nothing in this class keeps it true if values change.
     */
    public static final int issue_description_1 = 2131165564;
    public static final int issue_description_2 = 2131165565;
    public static final int issue_description_3 = 2131165566;
    public static final int issue_description_4 = 2131165567;
    public static final int issue_description_5 = 2131165568;
    public static final int issue_description_6 = 2131165569;
    public static final int join_user_experience = 2131165579;
    public static final int last_location = 2131165580;
    public static final int last_time = 2131165581;
    public static final int library_name = 2131165582;
    public static final int list_item_hint_default = 2131165586;
    public static final int local_image_invalid = 2131165589;
    public static final int local_image_not_found = 2131165590;
    public static final int location = 2131165591;
    public static final int login_attempt_during_getting_password = 2131165597;
    public static final int login_attempt_during_network_checking = 2131165598;
    public static final int login_change_password = 2131165599;
    public static final int login_count = 2131165600;
    public static final int login_failed_hint = 2131165601;
    public static final int login_inprogress = 2131165602;
    public static final int login_retry = 2131165603;
    public static final int login_site_count = 2131165604;
    public static final int login_success = 2131165605;
    public static final int lottery_description_prefix = 2131165606;
    public static final int lottery_description_suffix = 2131165607;
    public static final int lottery_text = 2131165609;
    public static final int lottery_undefined = 2131165610;
    public static final int male = 2131165611;
    public static final int marker_close = 2131165613;
    public static final int marker_to_here = 2131165614;
    /**
     * The `master_device_` fields take every value from 2131165615 to 2131165627, thirteen in all.
     * Here name order and value order agree.
     */
    public static final int master_device_acquiring_code = 2131165615;
    public static final int master_device_acquiring_code_failed = 2131165616;
    public static final int master_device_acquiring_code_success = 2131165617;
    public static final int master_device_code_not_empty = 2131165618;
    public static final int master_device_confirm_failed = 2131165619;
    public static final int master_device_confirm_info = 2131165620;
    public static final int master_device_confirmed = 2131165621;
    public static final int master_device_confirming = 2131165622;
    public static final int master_device_register_btn = 2131165623;
    public static final int master_device_register_info1 = 2131165624;
    public static final int master_device_register_info2 = 2131165625;
    public static final int master_device_register_retry = 2131165626;
    public static final int master_device_submit = 2131165627;
    public static final int meter = 2131165629;
    public static final int minutes = 2131165630;
    public static final int minutes_ahead = 2131165631;
    public static final int monday = 2131165632;
    public static final int month = 2131165633;
    public static final int my_achievement = 2131165639;
    public static final int my_location = 2131165640;
    public static final int my_points = 2131165641;
    public static final int my_points_summary = 2131165642;
    public static final int my_points_summary_default = 2131165643;
    public static final int my_rank = 2131165644;
    public static final int necessity_text = 2131165646;
    public static final int necessity_undefined = 2131165647;
    public static final int netspeed_crowded = 2131165648;
    public static final int netspeed_fine = 2131165649;
    public static final int netspeed_soso = 2131165650;
    public static final int network_error = 2131165654;
    public static final int network_logout = 2131165658;
    public static final int nickname_lineitem = 2131165667;
    public static final int nickname_not_set = 2131165668;
    public static final int no_getpassword_url = 2131165676;
    public static final int no_location = 2131165677;
    public static final int no_login_url = 2131165678;
    public static final int no_network_interface = 2131165683;
    public static final int no_phone_number = 2131165685;
    public static final int no_rating_in_two_weeks = 2131165686;
    public static final int no_redirection_url = 2131165687;
    public static final int no_version_update_required = 2131165690;
    public static final int not_connected_to_valid_ssid = 2131165692;
    /**
     * Holds 2131165693 like any other field. The word `format` in the name is only part of the
     * identifier, and this class holds no text or formatting behaviour.
     */
    public static final int null_in_string_format = 2131165693;
    public static final int other_error = 2131165696;
    public static final int password_change_failed = 2131165702;
    public static final int password_change_success = 2131165703;
    public static final int password_empty_hint = 2131165704;
    public static final int password_not_match = 2131165706;
    public static final int personal_message_description = 2131165708;
    public static final int personal_message_dialog_title = 2131165709;
    public static final int personal_message_invalid_hint = 2131165710;
    public static final int personal_message_lineitem = 2131165711;
    public static final int personal_message_update_failed = 2131165712;
    public static final int personal_message_update_success = 2131165713;
    public static final int points_expenses = 2131165735;
    public static final int points_income = 2131165736;
    public static final int points_records = 2131165737;
    public static final int points_store = 2131165738;
    public static final int pollution_source_prefix = 2131165739;
    public static final int prefer_surf_internet = 2131165741;
    public static final int price_unit = 2131165742;
    public static final int price_unit_per_kg = 2131165743;
    public static final int price_unit_per_litre = 2131165744;
    public static final int pt_count_finished = 2131165746;
    public static final int pt_description = 2131165747;
    public static final int pt_is_finished = 2131165748;
    public static final int pt_rule = 2131165749;
    public static final int pt_rule_description = 2131165750;
    public static final int pts_undefined = 2131165751;
    /**
     * The `rank_` fields occupy 2131165757 through 2131165765 without gaps. Their order comes from
     * the ASCII sort of names, not from any ranking, so the values say nothing about which rank is
     * higher.
     */
    public static final int rank_boneash_user = 2131165757;
    public static final int rank_changke_user = 2131165758;
    public static final int rank_fans_user = 2131165759;
    public static final int rank_normal_user = 2131165760;
    public static final int rank_rules = 2131165761;
    public static final int rank_title = 2131165762;
    public static final int rank_top_user = 2131165763;
    public static final int rank_undefined = 2131165764;
    public static final int rank_waner_feile = 2131165765;
    public static final int rating_site_name_hint = 2131165768;
    public static final int rating_site_name_hint_with_time = 2131165769;
    public static final int rating_site_name_title = 2131165770;
    public static final int realname_lineitem = 2131165774;
    public static final int retrieve_fuel_trend_failed = 2131165779;
    public static final int retrieve_kpi_data_failed = 2131165780;
    public static final int retrieve_pts_records_data_failed = 2131165781;
    public static final int rights = 2131165784;
    public static final int rights_description = 2131165785;
    public static final int river_prefix = 2131165786;
    public static final int road_closure_more_txt = 2131165787;
    public static final int road_closure_text = 2131165788;
    public static final int road_closure_undefined = 2131165789;
    public static final int road_status_fast = 2131165790;
    public static final int road_status_medium = 2131165791;
    public static final int road_status_medium_fast = 2131165792;
    public static final int saturday = 2131165795;
    /**
     * This field belongs to the low block with 2131165203, although its neighbours in name order
     * are far higher. For example, `saturday` is 2131165795 and `search_no_data` is 2131165801.
     */
    public static final int search_menu_title = 2131165203;
    public static final int search_no_data = 2131165801;
    public static final int seconds = 2131165806;
    public static final int seconds_ahead = 2131165807;
    public static final int seconds_left = 2131165808;
    public static final int select_picture = 2131165809;
    public static final int self_device = 2131165810;
    public static final int settings_lineitem = 2131165811;
    public static final int settings_lineitem_description = 2131165812;
    /**
     * The only camel-case field name. Java names are case-sensitive, so a reference must use this
     * exact capitalisation. Its value, 2131165818, follows the main ascending run like its
     * neighbours.
     */
    public static final int sharedUserId = 2131165818;
    public static final int sign_lineitem = 2131165821;
    public static final int site_number_suffix = 2131165826;
    public static final int site_rating_detail_others = 2131165827;
    public static final int site_rating_others = 2131165828;
    public static final int site_rating_prefix = 2131165829;
    public static final int sports_csl_finished = 2131165831;
    public static final int sports_csl_name = 2131165832;
    public static final int sports_csl_unstarted = 2131165833;
    public static final int sports_text = 2131165834;
    public static final int sports_undefined = 2131165835;
    /**
     * This field holds 2131165204, the top of the low block. The main run starts at 2131165205
     * with `UV_index`, so the low block and the main run meet with no unused number between them.
     */
    public static final int status_bar_notification_info_overflow = 2131165204;
    public static final int stock_index_highest = 2131165843;
    public static final int stock_index_lowest = 2131165844;
    public static final int stock_info_undefined = 2131165845;
    public static final int stock_sh_index_fullname = 2131165855;
    public static final int submit = 2131165863;
    public static final int submit_error_report_btn = 2131165864;
    public static final int submit_feedback_btn = 2131165866;
    public static final int subway = 2131165868;
    public static final int sunday = 2131165869;
    /**
     * The `surface_water_` fields take 2131165870 through 2131165876. `surface_water_5p` sorts
     * after `surface_water_5` and before `surface_water_unknown`, which keeps the seven values
     * consecutive.
     */
    public static final int surface_water_1 = 2131165870;
    public static final int surface_water_2 = 2131165871;
    public static final int surface_water_3 = 2131165872;
    public static final int surface_water_4 = 2131165873;
    public static final int surface_water_5 = 2131165874;
    public static final int surface_water_5p = 2131165875;
    public static final int surface_water_unknown = 2131165876;
    public static final int task_description = 2131165890;
    public static final int temperature_suffix = 2131165892;
    public static final int term_url_path = 2131165893;
    public static final int thursday = 2131165894;
    public static final int time = 2131165895;
    public static final int title_about = 2131165896;
    public static final int title_account_detail = 2131165897;
    public static final int title_account_device_detail = 2131165898;
    public static final int title_account_devices = 2131165899;
    public static final int title_account_info = 2131165900;
    public static final int title_activity_ad = 2131165902;
    public static final int title_change_password = 2131165906;
    public static final int title_feedback = 2131165909;
    public static final int title_master_device_confirm = 2131165910;
    public static final int title_master_device_reg = 2131165911;
    public static final int title_settings = 2131165912;
    public static final int title_user = 2131165914;
    public static final int today_open = 2131165916;
    public static final int top_user = 2131165918;
    public static final int traffic_info_header = 2131165919;
    public static final int traffic_text = 2131165921;
    public static final int traffic_undefined = 2131165922;
    public static final int tuesday = 2131165929;
    public static final int unit_hand = 2131165932;
    public static final int unknown_site_name = 2131165934;
    public static final int user_agreement_link = 2131165940;
    public static final int user_data_not_set = 2131165941;
    public static final int user_info_not_logged_in = 2131165942;
    public static final int user_info_undefined = 2131165943;
    public static final int useragreement_lineitem = 2131165944;
    public static final int versionupdate_lineitem = 2131165946;
    public static final int walk_path_duration_prefix = 2131165947;
    public static final int wan = 2131165948;
    public static final int water_quality_prefix = 2131165952;
    public static final int water_text = 2131165955;
    public static final int water_undefined = 2131165956;
    public static final int weather_city_title = 2131165958;
    /**
     * The `weather_` fields are ascending but not contiguous. 2131165961, 2131165975, 2131165979
     * and 2131165982 are skipped, so code that steps through this range by adding one would reach
     * values not declared here.
     */
    public static final int weather_cloudy = 2131165959;
    public static final int weather_dark = 2131165960;
    public static final int weather_foggy = 2131165962;
    public static final int weather_gloomy = 2131165963;
    public static final int weather_gloomy_to_rain = 2131165964;
    public static final int weather_gloomy_to_sunny = 2131165965;
    public static final int weather_heavy_rain = 2131165966;
    public static final int weather_heavy_snow = 2131165967;
    public static final int weather_light_rain = 2131165968;
    public static final int weather_light_snow = 2131165969;
    public static final int weather_middle_rain = 2131165970;
    public static final int weather_middle_snow = 2131165971;
    public static final int weather_rain = 2131165972;
    public static final int weather_rainstorm = 2131165973;
    public static final int weather_sandstorm = 2131165974;
    public static final int weather_shower = 2131165976;
    public static final int weather_snow_shower = 2131165977;
    public static final int weather_space_temp = 2131165978;
    public static final int weather_sunny = 2131165980;
    public static final int weather_sunny_to_cloudy = 2131165981;
    public static final int weather_thunderstorm = 2131165983;
    public static final int weather_undefined = 2131165984;
    public static final int weather_week = 2131165985;
    public static final int wednesday = 2131165990;
    public static final int wft_login_inprogress = 2131165992;
    public static final int wind_speed = 2131165998;
    /**
     * The `wispr_` run goes from 2131165999 up through 2131166007 and crosses 2131166000 without a
     * gap. In name order, the `_description` variants follow their base names.
     */
    public static final int wispr_getpassword_error = 2131165999;
    public static final int wispr_login_content_error = 2131166000;
    public static final int wispr_login_ctnet_error_description = 2131166001;
    public static final int wispr_login_error = 2131166002;
    public static final int wispr_login_error_description = 2131166003;
    public static final int wispr_protocol_content_error = 2131166004;
    public static final int wispr_protocol_error = 2131166005;
    public static final int wispr_response_redirect_content_error_description = 2131166006;
    public static final int wispr_response_redirect_error_description = 2131166007;
    public static final int ws_not_logged_in = 2131166009;
    /**
     * Holds the highest value in the class, 2131166013. 2131166010 through 2131166012 are unused
     * after `ws_not_logged_in` at 2131166009. Across the whole span from 2131165184 to 2131166013,
     * 438 constants leave many numbers unused.
     */
    public static final int yesterday_close = 2131166013;
}
