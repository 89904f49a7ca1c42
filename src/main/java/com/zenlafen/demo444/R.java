package com.zenlafen.demo444;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int colorAccent = 2131034155;

    public static int colorPrimary = 2131034156;

    public static int colorPrimaryDark = 2131034157;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_bottom = 2131165273;

    public static int bg_loading = 2131165284;

    public static int bg_top = 2131165289;

    public static int layabox = 2131165324;
  }

  public static final class id {
    private id() {}

    public static int btn_opengame = 2131230815;

    public static int layout = 2131230925;

    public static int logoView = 2131230953;

    public static int tipsView = 2131231404;
  }

  public static final class layout {
    private layout() {}

    public static int game_bottom = 2131427373;

    public static int game_loading = 2131427374;

    public static int game_top = 2131427375;

    public static int hostdemo_main = 2131427376;

    public static int splash_dialog = 2131427592;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int age_appropriate_tips = 2131558401;

    public static int company_content = 2131558405;

    public static int ic_launcher = 2131558406;

    public static int ic_launcher_round = 2131558407;
  }

  public static final class string {
    private string() {}

    public static int APKTOOL_DUMMY_150 = 2131623936;

    public static int APKTOOL_DUMMY_151 = 2131623937;

    public static int APKTOOL_DUMMY_152 = 2131623938;

    public static int APKTOOL_DUMMY_c4 = 2131623939;

    public static int APKTOOL_DUMMY_c5 = 2131623940;

    public static int APKTOOL_DUMMY_c6 = 2131623941;

    public static int AdManager_httpcUrl = 2131623942;

    public static int AdManager_httpcUrlBlock = 2131623943;

    public static int AdManager_httpcUrlDefault = 2131623944;

    public static int AdVersion = 2131623945;

    public static int Hor_Inter1 = 2131623946;

    public static int Hor_Inter2 = 2131623947;

    public static int Hor_Inter3 = 2131623948;

    public static int Hor_Inter4 = 2131623949;

    public static int MediaControlView_ad_remaining_time = 2131623950;

    public static int MediaControlView_ad_skip_wait_time = 2131623951;

    public static int MediaControlView_ad_text = 2131623952;

    public static int MediaControlView_audio_track_none_text = 2131623953;

    public static int MediaControlView_audio_track_number_text = 2131623954;

    public static int MediaControlView_audio_track_text = 2131623955;

    public static int MediaControlView_custom_playback_speed_text = 2131623956;

    public static int MediaControlView_playback_speed_normal = 2131623957;

    public static int MediaControlView_playback_speed_text = 2131623958;

    public static int MediaControlView_subtitle_off_text = 2131623959;

    public static int MediaControlView_subtitle_track_number_and_lang_text = 2131623960;

    public static int MediaControlView_subtitle_track_number_text = 2131623961;

    public static int MediaControlView_time_placeholder = 2131623962;

    public static int MediaControlView_video_quality_auto_text = 2131623963;

    public static int Mi_Appid = 2131623964;

    public static int Ver_Inter1 = 2131623965;

    public static int Ver_Inter2 = 2131623966;

    public static int Ver_Inter3 = 2131623967;

    public static int Ver_Inter4 = 2131623968;

    public static int abc_action_bar_home_description = 2131623969;

    public static int abc_action_bar_up_description = 2131623970;

    public static int abc_action_menu_overflow_description = 2131623971;

    public static int abc_action_mode_done = 2131623972;

    public static int abc_activity_chooser_view_see_all = 2131623973;

    public static int abc_activitychooserview_choose_application = 2131623974;

    public static int abc_capital_off = 2131623975;

    public static int abc_capital_on = 2131623976;

    public static int abc_menu_alt_shortcut_label = 2131623977;

    public static int abc_menu_ctrl_shortcut_label = 2131623978;

    public static int abc_menu_delete_shortcut_label = 2131623979;

    public static int abc_menu_enter_shortcut_label = 2131623980;

    public static int abc_menu_function_shortcut_label = 2131623981;

    public static int abc_menu_meta_shortcut_label = 2131623982;

    public static int abc_menu_shift_shortcut_label = 2131623983;

    public static int abc_menu_space_shortcut_label = 2131623984;

    public static int abc_menu_sym_shortcut_label = 2131623985;

    public static int abc_prepend_shortcut_label = 2131623986;

    public static int abc_search_hint = 2131623987;

    public static int abc_searchview_description_clear = 2131623988;

    public static int abc_searchview_description_query = 2131623989;

    public static int abc_searchview_description_search = 2131623990;

    public static int abc_searchview_description_submit = 2131623991;

    public static int abc_searchview_description_voice = 2131623992;

    public static int abc_shareactionprovider_share_with = 2131623993;

    public static int abc_shareactionprovider_share_with_application = 2131623994;

    public static int abc_toolbar_collapse_description = 2131623995;

    public static int ad = 2131623996;

    public static int agreementClick_httpcUrl = 2131623997;

    public static int alert_dialog_title = 2131623998;

    public static int androidx_startup = 2131623999;

    public static int app_name = 2131624017;

    public static int appbar_scrolling_view_behavior = 2131624018;

    public static int applovin_list_item_image_description = 2131624019;

    public static int banner_AD_TAG_ID1 = 2131624023;

    public static int banner_AD_TAG_ID2 = 2131624024;

    public static int bottom_sheet_behavior = 2131624025;

    public static int bottomsheet_action_expand_halfway = 2131624026;

    public static int cancel = 2131624034;

    public static int channelName = 2131624035;

    public static int character_counter_content_description = 2131624036;

    public static int character_counter_overflowed_content_description = 2131624037;

    public static int character_counter_pattern = 2131624038;

    public static int chip_text = 2131624039;

    public static int clear_text_end_icon_content_description = 2131624040;

    public static int com_crashlytics_android_build_id = 2131624041;

    public static int com_facebook_device_auth_instructions = 2131624043;

    public static int com_facebook_image_download_unknown_error = 2131624044;

    public static int com_facebook_internet_permission_error_message = 2131624045;

    public static int com_facebook_internet_permission_error_title = 2131624046;

    public static int com_facebook_like_button_liked = 2131624047;

    public static int com_facebook_like_button_not_liked = 2131624048;

    public static int com_facebook_loading = 2131624049;

    public static int com_facebook_loginview_cancel_action = 2131624050;

    public static int com_facebook_loginview_log_in_button = 2131624051;

    public static int com_facebook_loginview_log_in_button_continue = 2131624052;

    public static int com_facebook_loginview_log_in_button_long = 2131624053;

    public static int com_facebook_loginview_log_out_action = 2131624054;

    public static int com_facebook_loginview_log_out_button = 2131624055;

    public static int com_facebook_loginview_logged_in_as = 2131624056;

    public static int com_facebook_loginview_logged_in_using_facebook = 2131624057;

    public static int com_facebook_send_button_text = 2131624058;

    public static int com_facebook_share_button_text = 2131624059;

    public static int com_facebook_smart_device_instructions = 2131624060;

    public static int com_facebook_smart_device_instructions_or = 2131624061;

    public static int com_facebook_smart_login_confirmation_cancel = 2131624062;

    public static int com_facebook_smart_login_confirmation_continue_as = 2131624063;

    public static int com_facebook_smart_login_confirmation_title = 2131624064;

    public static int com_facebook_tooltip_default = 2131624065;

    public static int com_google_firebase_crashlytics_unity_version = 2131624042;

    public static int common_google_play_services_enable_button = 2131624066;

    public static int common_google_play_services_enable_text = 2131624067;

    public static int common_google_play_services_enable_title = 2131624068;

    public static int common_google_play_services_install_button = 2131624069;

    public static int common_google_play_services_install_text = 2131624070;

    public static int common_google_play_services_install_title = 2131624071;

    public static int common_google_play_services_notification_channel_name = 2131624072;

    public static int common_google_play_services_notification_ticker = 2131624073;

    public static int common_google_play_services_unknown_issue = 2131624074;

    public static int common_google_play_services_unsupported_text = 2131624075;

    public static int common_google_play_services_update_button = 2131624076;

    public static int common_google_play_services_update_text = 2131624077;

    public static int common_google_play_services_update_title = 2131624078;

    public static int common_google_play_services_updating_text = 2131624079;

    public static int common_google_play_services_wear_update_text = 2131624080;

    public static int common_open_on_phone = 2131624081;

    public static int common_signin_button_text = 2131624082;

    public static int common_signin_button_text_long = 2131624083;

    public static int company = 2131624084;

    public static int company_info = 2131624085;

    public static int copy_toast_msg = 2131624086;

    public static int date_format_month_day = 2131624088;

    public static int date_format_year_month_day = 2131624089;

    public static int default_android_client_id = 2131624090;

    public static int default_notification_channel_name = 2131624091;

    public static int default_web_client_id = 2131624092;

    public static int done = 2131624093;

    public static int empty = 2131624096;

    public static int error_icon_content_description = 2131624097;

    public static int exposed_dropdown_menu_content_description = 2131624098;

    public static int fab_transformation_scrim_behavior = 2131624099;

    public static int fab_transformation_sheet_behavior = 2131624100;

    public static int failed_to_get_more = 2131624101;

    public static int failed_to_load = 2131624102;

    public static int failed_to_refresh = 2131624103;

    public static int fallback_menu_item_copy_link = 2131624108;

    public static int fallback_menu_item_open_in_browser = 2131624109;

    public static int fallback_menu_item_share_link = 2131624110;

    public static int fcm_fallback_notification_channel_label = 2131624112;

    public static int firebase_database_url = 2131624113;

    public static int fiverocks_app_id = 2131624114;

    public static int fiverocks_app_key = 2131624115;

    public static int game_view_content_description = 2131624119;

    public static int gcm_defaultSenderId = 2131624120;

    public static int getting_more = 2131624121;

    public static int go = 2131624122;

    public static int google_api_key = 2131624123;

    public static int google_app_id = 2131624124;

    public static int google_crash_reporting_api_key = 2131624125;

    public static int google_storage_bucket = 2131624126;

    public static int hide_bottom_view_on_scroll_behavior = 2131624127;

    public static int ia_str_video_error = 2131624128;

    public static int ia_video_before_skip_format = 2131624129;

    public static int ia_video_install_now_text = 2131624130;

    public static int ia_video_skip_text = 2131624131;

    public static int icon_content_description = 2131624132;

    public static int item_view_role_description = 2131624134;

    public static int just_before = 2131624136;

    public static int loading = 2131624137;

    public static int material_clock_display_divider = 2131624139;

    public static int material_clock_toggle_content_description = 2131624140;

    public static int material_hour_selection = 2131624141;

    public static int material_hour_suffix = 2131624142;

    public static int material_minute_selection = 2131624143;

    public static int material_minute_suffix = 2131624144;

    public static int material_slider_range_end = 2131624145;

    public static int material_slider_range_start = 2131624146;

    public static int material_timepicker_am = 2131624147;

    public static int material_timepicker_clock_mode_description = 2131624148;

    public static int material_timepicker_hour = 2131624149;

    public static int material_timepicker_minute = 2131624150;

    public static int material_timepicker_pm = 2131624151;

    public static int material_timepicker_select_time = 2131624152;

    public static int material_timepicker_text_input_mode_description = 2131624153;

    public static int mcv2_back_button_desc = 2131624154;

    public static int mcv2_cc_is_off = 2131624155;

    public static int mcv2_cc_is_on = 2131624156;

    public static int mcv2_error_dialog_button = 2131624157;

    public static int mcv2_ffwd_button_desc = 2131624158;

    public static int mcv2_full_screen_button_desc = 2131624159;

    public static int mcv2_launch_button_desc = 2131624160;

    public static int mcv2_music_artist_unknown_text = 2131624161;

    public static int mcv2_music_title_unknown_text = 2131624162;

    public static int mcv2_next_button_desc = 2131624163;

    public static int mcv2_non_music_title_unknown_text = 2131624164;

    public static int mcv2_overflow_left_button_desc = 2131624165;

    public static int mcv2_overflow_right_button_desc = 2131624166;

    public static int mcv2_pause_button_desc = 2131624167;

    public static int mcv2_play_button_desc = 2131624168;

    public static int mcv2_playback_error_text = 2131624169;

    public static int mcv2_previous_button_desc = 2131624170;

    public static int mcv2_replay_button_desc = 2131624171;

    public static int mcv2_rewind_button_desc = 2131624172;

    public static int mcv2_seek_bar_desc = 2131624173;

    public static int mcv2_settings_button_desc = 2131624174;

    public static int mcv2_video_quality_button_desc = 2131624175;

    public static int mtrl_badge_numberless_content_description = 2131624180;

    public static int mtrl_chip_close_icon_content_description = 2131624181;

    public static int mtrl_exceed_max_badge_number_content_description = 2131624182;

    public static int mtrl_exceed_max_badge_number_suffix = 2131624183;

    public static int mtrl_picker_a11y_next_month = 2131624184;

    public static int mtrl_picker_a11y_prev_month = 2131624185;

    public static int mtrl_picker_announce_current_selection = 2131624186;

    public static int mtrl_picker_cancel = 2131624187;

    public static int mtrl_picker_confirm = 2131624188;

    public static int mtrl_picker_date_header_selected = 2131624189;

    public static int mtrl_picker_date_header_title = 2131624190;

    public static int mtrl_picker_date_header_unselected = 2131624191;

    public static int mtrl_picker_day_of_week_column_header = 2131624192;

    public static int mtrl_picker_invalid_format = 2131624193;

    public static int mtrl_picker_invalid_format_example = 2131624194;

    public static int mtrl_picker_invalid_format_use = 2131624195;

    public static int mtrl_picker_invalid_range = 2131624196;

    public static int mtrl_picker_navigate_to_year_description = 2131624197;

    public static int mtrl_picker_out_of_range = 2131624198;

    public static int mtrl_picker_range_header_only_end_selected = 2131624199;

    public static int mtrl_picker_range_header_only_start_selected = 2131624200;

    public static int mtrl_picker_range_header_selected = 2131624201;

    public static int mtrl_picker_range_header_title = 2131624202;

    public static int mtrl_picker_range_header_unselected = 2131624203;

    public static int mtrl_picker_save = 2131624204;

    public static int mtrl_picker_text_input_date_hint = 2131624205;

    public static int mtrl_picker_text_input_date_range_end_hint = 2131624206;

    public static int mtrl_picker_text_input_date_range_start_hint = 2131624207;

    public static int mtrl_picker_text_input_day_abbr = 2131624208;

    public static int mtrl_picker_text_input_month_abbr = 2131624209;

    public static int mtrl_picker_text_input_year_abbr = 2131624210;

    public static int mtrl_picker_toggle_to_calendar_input_mode = 2131624211;

    public static int mtrl_picker_toggle_to_day_selection = 2131624212;

    public static int mtrl_picker_toggle_to_text_input_mode = 2131624213;

    public static int mtrl_picker_toggle_to_year_selection = 2131624214;

    public static int next = 2131624216;

    public static int no = 2131624217;

    public static int no_thank_you = 2131624219;

    public static int offline_notification_text = 2131624221;

    public static int offline_notification_title = 2131624222;

    public static int offline_opt_in_confirm = 2131624223;

    public static int offline_opt_in_confirmation = 2131624224;

    public static int offline_opt_in_decline = 2131624225;

    public static int offline_opt_in_message = 2131624226;

    public static int offline_opt_in_title = 2131624227;

    public static int ok = 2131624228;

    public static int onPrivacy_httpcUrl = 2131624229;

    public static int on_back_pressed = 2131624230;

    public static int packageName = 2131624231;

    public static int password_toggle_content_description = 2131624232;

    public static int path_password_eye = 2131624233;

    public static int path_password_eye_mask_strike_through = 2131624234;

    public static int path_password_eye_mask_visible = 2131624235;

    public static int path_password_strike_through = 2131624236;

    public static int pause_button_content_description = 2131624237;

    public static int play_button_content_description = 2131624244;

    public static int please_wait = 2131624245;

    public static int privacy_policy_link = 2131624247;

    public static int project_id = 2131624248;

    public static int pull_down_to_load = 2131624249;

    public static int pull_down_to_refresh = 2131624250;

    public static int pull_up_to_get_more = 2131624251;

    public static int refresh = 2131624252;

    public static int release_to_get_more = 2131624253;

    public static int release_to_load = 2131624254;

    public static int release_to_refresh = 2131624255;

    public static int rewardvideo_AD_TAG_ID1 = 2131624256;

    public static int rewardvideo_AD_TAG_ID2 = 2131624257;

    public static int s1 = 2131624258;

    public static int s2 = 2131624259;

    public static int s3 = 2131624260;

    public static int s4 = 2131624261;

    public static int s5 = 2131624262;

    public static int s6 = 2131624263;

    public static int s7 = 2131624264;

    public static int screenOrientation = 2131624265;

    public static int search = 2131624267;

    public static int search_hint = 2131624268;

    public static int search_menu_title = 2131624269;

    public static int send = 2131624270;

    public static int settings = 2131624272;

    public static int sign_in = 2131624275;

    public static int sign_out = 2131624276;

    public static int sign_up = 2131624277;

    public static int skip_to_next_item_button_content_description = 2131624278;

    public static int skip_to_previous_item_button_content_description = 2131624279;

    public static int splash_AD_TAG_ID = 2131624280;

    public static int splash_desc = 2131624281;

    public static int splash_title = 2131624282;

    public static int star_4_8 = 2131624284;

    public static int status_bar_notification_info_overflow = 2131624286;

    public static int today = 2131624287;

    public static int tt_00_00 = 2131624288;

    public static int tt_ad = 2131624289;

    public static int tt_ad_clicked_text = 2131624290;

    public static int tt_ad_close_text = 2131624291;

    public static int tt_ad_data_error = 2131624292;

    public static int tt_ad_is_closed = 2131624293;

    public static int tt_ad_logo_txt = 2131624294;

    public static int tt_ad_showed_text = 2131624295;

    public static int tt_adslot_empty = 2131624296;

    public static int tt_adslot_id_error = 2131624297;

    public static int tt_adslot_size_empty = 2131624298;

    public static int tt_adtype_not_match_rit = 2131624299;

    public static int tt_app_empty = 2131624300;

    public static int tt_app_name = 2131624301;

    public static int tt_auto_play_cancel_text = 2131624302;

    public static int tt_banner_ad_load_image_error = 2131624303;

    public static int tt_cancel = 2131624304;

    public static int tt_choose_language = 2131624305;

    public static int tt_click_to_replay = 2131624306;

    public static int tt_comment_num = 2131624307;

    public static int tt_comment_num_backup = 2131624308;

    public static int tt_comment_score = 2131624309;

    public static int tt_confirm_download = 2131624310;

    public static int tt_confirm_download_have_app_name = 2131624311;

    public static int tt_content_type = 2131624312;

    public static int tt_count_down_view = 2131624313;

    public static int tt_dislike_header_tv_back = 2131624314;

    public static int tt_dislike_header_tv_title = 2131624315;

    public static int tt_error_access_method_pass = 2131624316;

    public static int tt_error_ad_able_false_msg = 2131624317;

    public static int tt_error_ad_sec_false_msg = 2131624318;

    public static int tt_error_ad_type = 2131624319;

    public static int tt_error_adtype_differ = 2131624320;

    public static int tt_error_apk_sign_check_error = 2131624321;

    public static int tt_error_code_adcount_error = 2131624322;

    public static int tt_error_code_click_event_error = 2131624323;

    public static int tt_error_image_size = 2131624324;

    public static int tt_error_media_id = 2131624325;

    public static int tt_error_media_type = 2131624326;

    public static int tt_error_new_register_limit = 2131624327;

    public static int tt_error_origin_ad_error = 2131624328;

    public static int tt_error_package_name = 2131624329;

    public static int tt_error_redirect = 2131624330;

    public static int tt_error_request_invalid = 2131624331;

    public static int tt_error_slot_id_app_id_differ = 2131624332;

    public static int tt_error_splash_ad_type = 2131624333;

    public static int tt_error_union_os_error = 2131624334;

    public static int tt_error_union_sdk_too_old = 2131624335;

    public static int tt_error_unknow = 2131624336;

    public static int tt_error_verify_reward = 2131624337;

    public static int tt_feedback_experience_text = 2131624338;

    public static int tt_feedback_submit_text = 2131624339;

    public static int tt_feedback_thank_text = 2131624340;

    public static int tt_frequent_call_erroe = 2131624341;

    public static int tt_full_screen_skip_tx = 2131624342;

    public static int tt_get_reward = 2131624343;

    public static int tt_init_setting_config_not_complete = 2131624344;

    public static int tt_insert_ad_load_image_error = 2131624345;

    public static int tt_label_cancel = 2131624346;

    public static int tt_label_ok = 2131624347;

    public static int tt_lack_android_manifest_configuration = 2131624348;

    public static int tt_load_creative_icon_error = 2131624349;

    public static int tt_load_creative_icon_response_error = 2131624350;

    public static int tt_load_failed_text = 2131624351;

    public static int tt_load_success_text = 2131624352;

    public static int tt_logo_cn = 2131624353;

    public static int tt_logo_en = 2131624354;

    public static int tt_msgPlayable = 2131624355;

    public static int tt_negtiveBtnBtnText = 2131624356;

    public static int tt_negtive_txt = 2131624357;

    public static int tt_net_error = 2131624358;

    public static int tt_no_ad = 2131624359;

    public static int tt_no_ad_parse = 2131624360;

    public static int tt_no_network = 2131624361;

    public static int tt_parse_fail = 2131624362;

    public static int tt_permission_denied = 2131624363;

    public static int tt_playable_btn_play = 2131624364;

    public static int tt_postiveBtnText = 2131624365;

    public static int tt_postiveBtnTextPlayable = 2131624366;

    public static int tt_postive_txt = 2131624367;

    public static int tt_reder_ad_load_timeout = 2131624368;

    public static int tt_render_diff_template_invalid = 2131624369;

    public static int tt_render_fail_meta_invalid = 2131624370;

    public static int tt_render_fail_template_parse_error = 2131624371;

    public static int tt_render_fail_timeout = 2131624372;

    public static int tt_render_fail_unknown = 2131624373;

    public static int tt_render_main_template_invalid = 2131624374;

    public static int tt_render_render_parse_error = 2131624375;

    public static int tt_request_body_error = 2131624376;

    public static int tt_request_pb_error = 2131624377;

    public static int tt_reward_feedback = 2131624378;

    public static int tt_reward_msg = 2131624379;

    public static int tt_reward_screen_skip_tx = 2131624380;

    public static int tt_reward_video_show_error = 2131624381;

    public static int tt_ror_code_show_event_error = 2131624382;

    public static int tt_skip_ad_time_text = 2131624383;

    public static int tt_splash_ad_load_image_error = 2131624384;

    public static int tt_splash_cache_expired_error = 2131624385;

    public static int tt_splash_cache_parse_error = 2131624386;

    public static int tt_splash_not_have_cache_error = 2131624387;

    public static int tt_splash_skip_tv = 2131624388;

    public static int tt_sys_error = 2131624389;

    public static int tt_template_load_fail = 2131624390;

    public static int tt_tip = 2131624391;

    public static int tt_toast_ad_on_rewarded = 2131624392;

    public static int tt_toast_later_download = 2131624393;

    public static int tt_toast_no_ad = 2131624394;

    public static int tt_toast_start_loading = 2131624395;

    public static int tt_toast_tiktok_ad_failed = 2131624396;

    public static int tt_try_now = 2131624397;

    public static int tt_txt_skip = 2131624398;

    public static int tt_unlike = 2131624399;

    public static int tt_video_bytesize = 2131624400;

    public static int tt_video_bytesize_M = 2131624401;

    public static int tt_video_bytesize_MB = 2131624402;

    public static int tt_video_continue_play = 2131624403;

    public static int tt_video_dial_phone = 2131624404;

    public static int tt_video_download_apk = 2131624405;

    public static int tt_video_mobile_go_detail = 2131624406;

    public static int tt_video_retry_des = 2131624407;

    public static int tt_video_retry_des_txt = 2131624408;

    public static int tt_video_without_wifi_tips = 2131624409;

    public static int tt_wap_empty = 2131624410;

    public static int tt_web_title_default = 2131624411;

    public static int tt_will_play = 2131624412;

    public static int umengKey = 2131624413;

    public static int updating = 2131624414;

    public static int yes = 2131624423;

    public static int yes_i_agree = 2131624424;

    public static int yesterday = 2131624425;

    public static int yuansAd_TEMPLATE_AD_11 = 2131624426;

    public static int yuansAd_TEMPLATE_AD_12 = 2131624427;

    public static int yuansAd_TEMPLATE_AD_21 = 2131624428;

    public static int yuansAd_TEMPLATE_AD_22 = 2131624429;

    public static int yuansAd_TEMPLATE_AD_31 = 2131624430;

    public static int yuansAd_TEMPLATE_AD_32 = 2131624431;

    public static int yuansAd_TEMPLATE_AD_41 = 2131624432;

    public static int yuansAd_TEMPLATE_AD_42 = 2131624433;

    public static int yuansAd_TEMPLATE_AD_51 = 2131624434;

    public static int yuansAd_TEMPLATE_AD_52 = 2131624435;

    public static int yuansAd_TEMPLATE_AD_61 = 2131624436;

    public static int yuansAd_TEMPLATE_AD_62 = 2131624437;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131689479;

    public static int BaseUnityTheme = 2131689636;

    public static int Splash = 2131689667;

    public static int TextAppearance_Compat_Notification = 2131689716;

    public static int TextAppearance_Compat_Notification_Info = 2131689717;

    public static int TextAppearance_Compat_Notification_Line2 = 2131689718;

    public static int TextAppearance_Compat_Notification_Time = 2131689719;

    public static int TextAppearance_Compat_Notification_Title = 2131689720;

    public static int Theme_IAPTheme = 2131689746;

    public static int TranslucentStyle = 2131689756;

    public static int UnityThemeSelector = 2131689757;

    public static int UnityThemeSelector_Translucent = 2131689758;

    public static int Widget_Compat_NotificationActionContainer = 2131689832;

    public static int Widget_Compat_NotificationActionText = 2131689833;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 2131820547;
  }
}
