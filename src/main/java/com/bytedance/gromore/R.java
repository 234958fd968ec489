package com.bytedance.gromore;

public final class R {
    /**
     * Holds the resource IDs of animation and interpolator files. Each ID packs package, type and
     * entry as 0xPPTTEEEE, so 0x7f01000a is package 0x7f, type 0x01, entry 0x000a. All entries here
     * share type 0x01, and the numbers are not contiguous. The fields are not final, so they are not
     * compile-time constants: code reads them at run time and cannot use them as switch case labels.
     */
    public static final class anim {
        public static int abc_fade_in = 0x7f010000;
        public static int abc_fade_out = 0x7f010001;
        public static int abc_grow_fade_in_from_bottom = 0x7f010002;
        public static int abc_popup_enter = 0x7f010003;
        public static int abc_popup_exit = 0x7f010004;
        public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
        public static int abc_slide_in_bottom = 0x7f010006;
        public static int abc_slide_in_top = 0x7f010007;
        public static int abc_slide_out_bottom = 0x7f010008;
        public static int abc_slide_out_top = 0x7f010009;
        public static int abc_tooltip_enter = 0x7f01000a;
        public static int abc_tooltip_exit = 0x7f01000b;
        public static int bullet_bottom_dialog_enter = 0x7f01001a;
        public static int bullet_bottom_dialog_exit = 0x7f01001b;
        public static int cj_pay_activity_add_in_animation = 0x7f01001c;
        public static int cj_pay_activity_fade_in_animation = 0x7f01001d;
        public static int cj_pay_activity_fade_out_animation = 0x7f01001e;
        public static int cj_pay_activity_remove_out_animation = 0x7f01001f;
        public static int cj_pay_expo_easeout_interpolator = 0x7f010020;
        public static int cj_pay_fragment_down_out_animation = 0x7f010021;
        public static int cj_pay_fragment_up_in_animation = 0x7f010022;
        public static int cj_pay_quadratic_easein_interpolator = 0x7f010023;
        public static int cj_pay_slide_in_from_bottom_with_bezier = 0x7f010024;
        public static int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010025;
        public static int cj_pay_slide_right_in = 0x7f010026;
        public static int ec_alpha_in = 0x7f01002f;
        public static int ec_alpha_out = 0x7f010030;
        public static int ec_base_enter = 0x7f010031;
        public static int ec_base_exit = 0x7f010032;
        public static int ec_bottom_in = 0x7f010033;
        public static int ec_bottom_out = 0x7f010034;
        public static int ec_commerce_activity_in = 0x7f010035;
        public static int ec_commerce_activity_out = 0x7f010036;
        public static int ec_commerce_pre_out = 0x7f010037;
        public static int ec_pop_bottom_in = 0x7f010038;
        public static int ec_pop_bottom_out = 0x7f010039;
        public static int ec_pop_slide_in = 0x7f01003a;
        public static int ec_pop_slide_out = 0x7f01003b;
        public static int ec_slide_in = 0x7f01003c;
        public static int ec_slide_out = 0x7f01003d;
        public static int ec_zoom_in = 0x7f01003e;
        public static int ec_zoom_out = 0x7f01003f;
        public static int shopping_popup_fade_in = 0x7f01005a;
        public static int shopping_popup_fade_out = 0x7f01005b;
        public static int tt_text_animation_x_in = 0x7f01005e;
        public static int tt_text_animation_y_in = 0x7f01005f;
        public static int tt_text_animation_y_out = 0x7f010060;

        /**
         * Private so the class cannot be instantiated; it only holds static IDs.
         */
        private anim() {
        }
    }

    /**
     * Holds one int id per string resource, named after the resource. All fields are static and the
     * constructor is private, so the class is only read, never instantiated. The values must stay
     * equal to the ids in the compiled resource table they index. Editing one by hand makes lookups
     * resolve to a different string or to none.
     */
    public static final class string {
        /**
         * These fields are not final, so they are not compile-time constants. They cannot serve as
         * case labels in a switch, and javac does not copy their values into callers. Each use reads
         * the field at run time, so any write to a field changes the id that every later lookup sees.
         */
        public static int abc_action_bar_home_description = 0x7f110000;
        public static int abc_action_bar_up_description = 0x7f110001;
        public static int abc_action_menu_overflow_description = 0x7f110002;
        public static int abc_action_mode_done = 0x7f110003;
        public static int abc_activity_chooser_view_see_all = 0x7f110004;
        public static int abc_activitychooserview_choose_application = 0x7f110005;
        public static int abc_capital_off = 0x7f110006;
        public static int abc_capital_on = 0x7f110007;
        public static int abc_menu_alt_shortcut_label = 0x7f110008;
        public static int abc_menu_ctrl_shortcut_label = 0x7f110009;
        public static int abc_menu_delete_shortcut_label = 0x7f11000a;
        public static int abc_menu_enter_shortcut_label = 0x7f11000b;
        public static int abc_menu_function_shortcut_label = 0x7f11000c;
        public static int abc_menu_meta_shortcut_label = 0x7f11000d;
        public static int abc_menu_shift_shortcut_label = 0x7f11000e;
        public static int abc_menu_space_shortcut_label = 0x7f11000f;
        public static int abc_menu_sym_shortcut_label = 0x7f110010;
        public static int abc_prepend_shortcut_label = 0x7f110011;
        public static int abc_search_hint = 0x7f110012;
        public static int abc_searchview_description_clear = 0x7f110013;
        public static int abc_searchview_description_query = 0x7f110014;
        public static int abc_searchview_description_search = 0x7f110015;
        public static int abc_searchview_description_submit = 0x7f110016;
        public static int abc_searchview_description_voice = 0x7f110017;
        public static int abc_shareactionprovider_share_with = 0x7f110018;
        public static int abc_shareactionprovider_share_with_application = 0x7f110019;
        public static int abc_toolbar_collapse_description = 0x7f11001a;
        /**
         * Neighbouring ids need not be consecutive. Here the value jumps from 0x7f11001a on the line
         * above to 0x7f11001e. So no id may be derived from another by adding an offset, and a loop
         * over a range of ids would hit values that no field here names.
         */
        public static int app_name = 0x7f11001e;
        public static int live_in_loading = 0x7f11006e;
        public static int live_in_loading_failed = 0x7f11006f;
        public static int search_menu_title = 0x7f11010a;
        public static int status_bar_notification_info_overflow = 0x7f110119;
        /**
         * From this field on, the tt_ entries run without a gap from 0x7f110120 to 0x7f1101ca. 0x1ca -
         * 0x120 = 0xaa, which is 170, so the block holds 171 ids. The consecutive run ends at the last
         * field, and the earlier gaps show it is not a rule to rely on.
         */
        public static int tt_00_00 = 0x7f110120;
        public static int tt_ad = 0x7f110121;
        public static int tt_ad_logo_txt = 0x7f110122;
        public static int tt_agg_page_close = 0x7f110123;
        public static int tt_app_name = 0x7f110124;
        public static int tt_app_privacy_dialog_title = 0x7f110125;
        public static int tt_appdownloader_button_cancel_download = 0x7f110126;
        public static int tt_appdownloader_button_queue_for_wifi = 0x7f110127;
        public static int tt_appdownloader_button_start_now = 0x7f110128;
        public static int tt_appdownloader_download_percent = 0x7f110129;
        public static int tt_appdownloader_download_remaining = 0x7f11012a;
        public static int tt_appdownloader_download_unknown_title = 0x7f11012b;
        public static int tt_appdownloader_duration_hours = 0x7f11012c;
        public static int tt_appdownloader_duration_minutes = 0x7f11012d;
        public static int tt_appdownloader_duration_seconds = 0x7f11012e;
        public static int tt_appdownloader_jump_unknown_source = 0x7f11012f;
        public static int tt_appdownloader_label_cancel = 0x7f110130;
        public static int tt_appdownloader_label_cancel_directly = 0x7f110131;
        public static int tt_appdownloader_label_ok = 0x7f110132;
        public static int tt_appdownloader_label_reserve_wifi = 0x7f110133;
        public static int tt_appdownloader_notification_download = 0x7f110134;
        public static int tt_appdownloader_notification_download_complete_open = 0x7f110135;
        public static int tt_appdownloader_notification_download_complete_with_install = 0x7f110136;
        public static int tt_appdownloader_notification_download_complete_without_install = 0x7f110137;
        public static int tt_appdownloader_notification_download_continue = 0x7f110138;
        public static int tt_appdownloader_notification_download_delete = 0x7f110139;
        public static int tt_appdownloader_notification_download_failed = 0x7f11013a;
        public static int tt_appdownloader_notification_download_install = 0x7f11013b;
        public static int tt_appdownloader_notification_download_open = 0x7f11013c;
        public static int tt_appdownloader_notification_download_pause = 0x7f11013d;
        public static int tt_appdownloader_notification_download_restart = 0x7f11013e;
        public static int tt_appdownloader_notification_download_resume = 0x7f11013f;
        public static int tt_appdownloader_notification_download_space_failed = 0x7f110140;
        public static int tt_appdownloader_notification_download_waiting_net = 0x7f110141;
        public static int tt_appdownloader_notification_download_waiting_wifi = 0x7f110142;
        public static int tt_appdownloader_notification_downloading = 0x7f110143;
        public static int tt_appdownloader_notification_install_finished_open = 0x7f110144;
        public static int tt_appdownloader_notification_insufficient_space_error = 0x7f110145;
        public static int tt_appdownloader_notification_need_wifi_for_size = 0x7f110146;
        public static int tt_appdownloader_notification_no_internet_error = 0x7f110147;
        public static int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f110148;
        public static int tt_appdownloader_notification_paused_in_background = 0x7f110149;
        public static int tt_appdownloader_notification_pausing = 0x7f11014a;
        public static int tt_appdownloader_notification_prepare = 0x7f11014b;
        public static int tt_appdownloader_notification_request_btn_no = 0x7f11014c;
        public static int tt_appdownloader_notification_request_btn_yes = 0x7f11014d;
        public static int tt_appdownloader_notification_request_message = 0x7f11014e;
        public static int tt_appdownloader_notification_request_title = 0x7f11014f;
        public static int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f110150;
        public static int tt_appdownloader_resume_in_wifi = 0x7f110151;
        public static int tt_appdownloader_tip = 0x7f110152;
        public static int tt_appdownloader_wifi_recommended_body = 0x7f110153;
        public static int tt_appdownloader_wifi_recommended_title = 0x7f110154;
        public static int tt_appdownloader_wifi_required_body = 0x7f110155;
        public static int tt_appdownloader_wifi_required_title = 0x7f110156;
        public static int tt_application_detail = 0x7f110157;
        public static int tt_auto_play_cancel_text = 0x7f110158;
        public static int tt_cancel = 0x7f110159;
        public static int tt_change_other = 0x7f11015a;
        public static int tt_click_replay = 0x7f11015b;
        public static int tt_comment_num = 0x7f11015c;
        public static int tt_comment_num_backup = 0x7f11015d;
        public static int tt_comment_score = 0x7f11015e;
        public static int tt_common_download_app_detail = 0x7f11015f;
        public static int tt_common_download_app_privacy = 0x7f110160;
        public static int tt_common_download_cancel = 0x7f110161;
        public static int tt_confirm_download = 0x7f110162;
        public static int tt_confirm_download_have_app_name = 0x7f110163;
        public static int tt_dislike_comment_hint = 0x7f110164;
        public static int tt_dislike_feedback_repeat = 0x7f110165;
        public static int tt_dislike_feedback_success = 0x7f110166;
        public static int tt_dislike_header_tv_back = 0x7f110167;
        public static int tt_dislike_header_tv_title = 0x7f110168;
        public static int tt_dislike_other_suggest = 0x7f110169;
        public static int tt_dislike_other_suggest_out = 0x7f11016a;
        public static int tt_dislike_submit = 0x7f11016b;
        public static int tt_download = 0x7f11016c;
        public static int tt_download_finish = 0x7f11016d;
        public static int tt_ecomm_page_reward_acquire = 0x7f11016e;
        public static int tt_ecomm_page_reward_slide_tip = 0x7f11016f;
        public static int tt_ecomm_page_reward_tip = 0x7f110170;
        public static int tt_ensure_exit = 0x7f110171;
        public static int tt_feedback = 0x7f110172;
        public static int tt_full_screen_skip_tx = 0x7f110173;
        public static int tt_image_download_apk = 0x7f110174;
        public static int tt_install = 0x7f110175;
        public static int tt_label_cancel = 0x7f110176;
        public static int tt_label_ok = 0x7f110177;
        public static int tt_live_back_btn = 0x7f110178;
        public static int tt_live_fans_text = 0x7f110179;
        public static int tt_live_feed_btn = 0x7f11017a;
        public static int tt_live_feed_logo = 0x7f11017b;
        public static int tt_live_finish = 0x7f11017c;
        public static int tt_live_full_reward_btn = 0x7f11017d;
        public static int tt_live_loading_btn = 0x7f11017e;
        public static int tt_live_loading_text = 0x7f11017f;
        public static int tt_live_watch_text = 0x7f110180;
        public static int tt_logo_cn = 0x7f110181;
        public static int tt_logo_en = 0x7f110182;
        /**
         * The field names alone do not show how many arguments each formatted string expects. A caller
         * passing format arguments must match the text stored in the resource itself.
         */
        public static int tt_mediation_format_adapter_name = 0x7f110183;
        public static int tt_mediation_format_error_msg = 0x7f110184;
        public static int tt_mediation_format_no_ad_error_msg = 0x7f110185;
        public static int tt_mediation_format_setting_error_msg = 0x7f110186;
        public static int tt_mediation_format_show_success_msg = 0x7f110187;
        public static int tt_mediation_format_success_msg = 0x7f110188;
        public static int tt_mediation_label_cancel = 0x7f110189;
        public static int tt_mediation_label_ok = 0x7f11018a;
        public static int tt_mediation_permission_denied = 0x7f11018b;
        public static int tt_mediation_request_permission_descript_external_storage = 0x7f11018c;
        public static int tt_mediation_request_permission_descript_location = 0x7f11018d;
        public static int tt_mediation_request_permission_descript_read_phone_state = 0x7f11018e;
        public static int tt_no_network = 0x7f11018f;
        public static int tt_open_app_detail_developer = 0x7f110190;
        public static int tt_open_app_detail_privacy = 0x7f110191;
        public static int tt_open_app_detail_privacy_list = 0x7f110192;
        public static int tt_open_app_name = 0x7f110193;
        public static int tt_open_app_version = 0x7f110194;
        public static int tt_open_landing_page_app_name = 0x7f110195;
        public static int tt_permission_denied = 0x7f110196;
        public static int tt_permission_list = 0x7f110197;
        public static int tt_privacy_back = 0x7f110198;
        public static int tt_privacy_policy = 0x7f110199;
        public static int tt_privacy_start_download = 0x7f11019a;
        public static int tt_quit = 0x7f11019b;
        public static int tt_request_permission_descript_external_storage = 0x7f11019c;
        public static int tt_request_permission_descript_location = 0x7f11019d;
        public static int tt_request_permission_descript_read_phone_state = 0x7f11019e;
        public static int tt_retain_tips_message = 0x7f11019f;
        public static int tt_reward_auto_jump_live = 0x7f1101a0;
        public static int tt_reward_empty = 0x7f1101a1;
        public static int tt_reward_feedback = 0x7f1101a2;
        public static int tt_reward_full_skip_count_down = 0x7f1101a3;
        public static int tt_reward_live_dialog_btn_text = 0x7f1101a4;
        public static int tt_reward_live_dialog_cancel_count_down_text = 0x7f1101a5;
        public static int tt_reward_live_dialog_cancel_text = 0x7f1101a6;
        public static int tt_reward_live_grant = 0x7f1101a7;
        public static int tt_reward_screen_skip_tx = 0x7f1101a8;
        public static int tt_reward_slip_up_lp_tip = 0x7f1101a9;
        public static int tt_reward_slip_up_tip = 0x7f1101aa;
        public static int tt_reward_slip_up_tip2 = 0x7f1101ab;
        public static int tt_slide_up_3d = 0x7f1101ac;
        public static int tt_splash_backup_ad_btn = 0x7f1101ad;
        public static int tt_splash_backup_ad_title = 0x7f1101ae;
        public static int tt_splash_brush_mask_hint = 0x7f1101af;
        public static int tt_splash_brush_mask_title = 0x7f1101b0;
        public static int tt_splash_click_bar_text = 0x7f1101b1;
        public static int tt_splash_default_click_shake = 0x7f1101b2;
        public static int tt_splash_rock_desc = 0x7f1101b3;
        public static int tt_splash_rock_text = 0x7f1101b4;
        public static int tt_splash_rock_top = 0x7f1101b5;
        public static int tt_splash_rock_top_text = 0x7f1101b6;
        public static int tt_splash_skip_tv_text = 0x7f1101b7;
        public static int tt_splash_wriggle_text = 0x7f1101b8;
        public static int tt_splash_wriggle_top_text = 0x7f1101b9;
        public static int tt_splash_wriggle_top_text_style_17 = 0x7f1101ba;
        public static int tt_text_privacy_app_version = 0x7f1101bb;
        public static int tt_text_privacy_development = 0x7f1101bc;
        public static int tt_tip = 0x7f1101bd;
        public static int tt_unlike = 0x7f1101be;
        /**
         * These three names differ only in their suffix, and the values differ by one each. A typo in
         * the suffix silently selects a neighbouring string instead of failing.
         */
        public static int tt_video_bytesize = 0x7f1101bf;
        public static int tt_video_bytesize_M = 0x7f1101c0;
        public static int tt_video_bytesize_MB = 0x7f1101c1;
        public static int tt_video_continue_play = 0x7f1101c2;
        public static int tt_video_dial_phone = 0x7f1101c3;
        public static int tt_video_dial_replay = 0x7f1101c4;
        public static int tt_video_download_apk = 0x7f1101c5;
        public static int tt_video_mobile_go_detail = 0x7f1101c6;
        public static int tt_video_retry_des_txt = 0x7f1101c7;
        public static int tt_video_without_wifi_tips = 0x7f1101c8;
        public static int tt_web_title_default = 0x7f1101c9;
        public static int tt_will_play = 0x7f1101ca;

        /**
         * Private so that no instance can be created. All access goes through the static fields.
         */
        private string() {}
    }
}
