package com.velvator.hysgame;

/**
 * Drawable IDs carry type byte 0x07: back_left_arrows, 2131165309, is 0x7f07007d, entry 125.
 * Entries rise with name order but skip values, e.g. base_loading_progress 2131165310 is followed
 * by bg_common 2131165403. No ID may be derived from another by adding an offset.
 */
public final class R$drawable {
    public static int back_left_arrows = 2131165309;
    public static int base_loading_progress = 2131165310;
    public static int bg_common = 2131165403;
    public static int bg_red = 2131165405;
    public static int btn_agree = 2131165406;
    public static int btn_cancel_bg = 2131165407;
    public static int btn_disagree = 2131165412;
    public static int btn_ok_bg = 2131165413;
    public static int btn_withdraw_take_bg = 2131165418;
    public static int button_01 = 2131165419;
    public static int button_01_pressed = 2131165420;
    public static int button_03 = 2131165421;
    public static int button_03_pressed = 2131165422;
    public static int button_login_first_new = 2131165423;
    public static int common_bg = 2131165428;
    public static int dialog_audio_close = 2131165435;
    public static int dialog_audio_open = 2131165436;
    public static int dialog_audio_text = 2131165437;
    public static int dialog_bag_reward_bg = 2131165438;
    public static int dialog_bag_reward_btn = 2131165439;
    public static int dialog_bag_reward_close = 2131165440;
    public static int dialog_bag_reward_light = 2131165441;
    public static int dialog_bag_reward_reward_bg = 2131165442;
    public static int dialog_bag_reward_subtitle = 2131165443;
    public static int dialog_bag_reward_title = 2131165444;
    public static int dialog_bag_reward_wx_cash = 2131165445;
    public static int dialog_bg = 2131165446;
    public static int dialog_common_bg = 2131165447;
    public static int dialog_pass_level_bg = 2131165448;
    public static int dialog_pass_level_btn = 2131165449;
    public static int dialog_pass_level_max_tip = 2131165450;
    public static int dialog_pass_level_normal_btn = 2131165451;
    public static int dialog_pass_level_red_packet = 2131165452;
    public static int dialog_pass_level_title = 2131165453;
    public static int dialog_pass_level_top_bg = 2131165454;
    public static int dialog_pass_level_top_npc = 2131165455;
    public static int dialog_pass_level_wx = 2131165456;
    public static int dialog_setting_close = 2131165457;
    public static int dialog_setting_line = 2131165458;
    public static int dialog_shock_close = 2131165459;
    public static int dialog_shock_open = 2131165460;
    public static int dialog_shock_text = 2131165461;
    /**
     * The earning_light frames are numbered by sorting their names as text, so _1 is followed by
     * _10 through _17 and only then by _2. Code that plays them in order must list the IDs by
     * number or look each up by name. Stepping from earning_light_1 by one reaches
     * earning_light_10 (2131165463), not earning_light_2 (2131165471).
     */
    public static int earning_light_1 = 2131165462;
    public static int earning_light_10 = 2131165463;
    public static int earning_light_11 = 2131165464;
    public static int earning_light_12 = 2131165465;
    public static int earning_light_13 = 2131165466;
    public static int earning_light_14 = 2131165467;
    public static int earning_light_15 = 2131165468;
    public static int earning_light_16 = 2131165469;
    public static int earning_light_17 = 2131165470;
    /**
     * earning_light_2 sits nine entries above earning_light_1, after the eight two-digit frames.
     * All 17 frames fill 2131165462 to 2131165478 with no gap, but not in frame order.
     */
    public static int earning_light_2 = 2131165471;
    public static int earning_light_3 = 2131165472;
    public static int earning_light_4 = 2131165473;
    public static int earning_light_5 = 2131165474;
    public static int earning_light_6 = 2131165475;
    public static int earning_light_7 = 2131165476;
    public static int earning_light_8 = 2131165477;
    public static int earning_light_9 = 2131165478;
    public static int error_icon = 2131165480;
    public static int game_pubno_button_04 = 2131165481;
    public static int game_pubno_edit_bg = 2131165482;
    public static int game_pubno_help_bg = 2131165483;
    public static int game_pubno_task_bg = 2131165484;
    public static int game_pubno_task_core_bg = 2131165485;
    public static int game_pubno_text_cursor_shape = 2131165486;
    public static int game_pubno_verify_icon = 2131165487;
    public static int ic_back = 2131165492;
    public static int ic_close = 2131165495;
    public static int ic_gold = 2131165496;
    public static int ic_network_error = 2131165505;
    public static int ic_no_account = 2131165506;
    public static int icon_agree = 2131165509;
    public static int icon_red_packet_toast = 2131165511;
    public static int icon_refuse = 2131165512;
    public static int icon_wx_toast = 2131165513;
    public static int img_launch = 2131165514;
    public static int iv_money = 2131165518;
    public static int iv_red_packet = 2131165519;
    public static int iv_wx_withdraw_success = 2131165520;
    public static int launch_privacy_agree_btn_bg = 2131165766;
    public static int launch_privacy_bg = 2131165767;
    public static int launch_privacy_disagree_btn_bg = 2131165768;
    public static int loading_progress_back = 2131165771;
    public static int loading_progress_fg = 2131165772;
    public static int loading_progress_npc = 2131165773;
    public static int login_loading_progress = 2131165774;
    public static int login_privacy_bg = 2131165775;
    public static int privacy_bg = 2131165848;
    public static int privacy_check_box_checked = 2131165849;
    public static int privacy_check_box_default = 2131165850;
    public static int privacy_icon_01 = 2131165851;
    public static int privacy_icon_02 = 2131165852;
    public static int privacy_scrollbar_thumb = 2131165853;
    public static int real_name_btn_bg = 2131165857;
    public static int real_name_button_close = 2131165858;
    public static int real_name_cash_tip_bg = 2131165859;
    public static int real_name_coin_light = 2131165860;
    public static int real_name_dialog_bg = 2131165861;
    public static int real_name_dialog_close = 2131165862;
    public static int real_name_dialog_jump_bg = 2131165863;
    public static int real_name_dialog_title_bg = 2131165864;
    public static int real_name_dialog_warning = 2131165865;
    public static int real_name_edit_bg = 2131165866;
    public static int real_name_reward_dialog_title = 2131165867;
    /**
     * The normal, pressed and unable images and the selector below are four distinct IDs. Setting
     * one of them on a view is not the same as setting another.
     */
    public static int real_name_submit_btn_bg_normal = 2131165868;
    public static int real_name_submit_btn_bg_pressed = 2131165869;
    public static int real_name_submit_btn_bg_unable = 2131165870;
    public static int real_name_submit_btn_selector = 2131165871;
    public static int real_name_text_cursor_shape = 2131165872;
    public static int real_name_title_bg = 2131165873;
    public static int real_withdraw_ratio_btn_bg = 2131165874;
    public static int real_withdraw_ratio_title = 2131165875;
    public static int reward_fly_red_packet = 2131165876;
    public static int reward_toast_bg = 2131165877;
    public static int reward_toast_red_packet_icon = 2131165878;
    public static int right_age_icon = 2131165879;
    public static int selector_button_01 = 2131165881;
    public static int selector_button_03 = 2131165882;
    public static int selector_privacy_check_box = 2131165883;
    public static int shape_corners_10_fcfffc = 2131165884;
    public static int shape_corners_10_white = 2131165885;
    public static int shape_corners_16_white = 2131165886;
    public static int shape_corners_25_f2e0b6 = 2131165887;
    public static int shape_corners_8_6_fff9ef = 2131165888;
    public static int shape_oval_white = 2131165890;
    public static int shape_toast_bg = 2131165891;
    public static int shape_white_corner_16 = 2131165892;
    public static int shape_white_corner_18 = 2131165893;
    public static int shape_white_corner_18_bottom = 2131165894;
    public static int shape_white_corner_18_top = 2131165895;
    public static int splash = 2131165896;
    public static int splash_bg = 2131165897;
    public static int verify_success = 2131166078;
    public static int withdraw_ac_item_select_icon = 2131166079;
    public static int withdraw_ac_wechat_ui_item_finish_bg = 2131166080;
    public static int withdraw_ac_wechat_ui_item_normal_bg = 2131166081;
    public static int withdraw_ac_wechat_ui_item_select_bg = 2131166082;
    public static int withdraw_activity_back_icon = 2131166083;
    public static int withdraw_activity_history_view_bg = 2131166084;
    public static int withdraw_activity_item_normal_bg = 2131166085;
    public static int withdraw_activity_item_status_count_down = 2131166086;
    public static int withdraw_activity_item_status_done = 2131166087;
    public static int withdraw_activity_wechat_withdraw_progress = 2131166088;
    public static int withdraw_activity_wechat_withdraw_progress_bg = 2131166089;
    public static int withdraw_all_back = 2131166090;
    public static int withdraw_all_bg_guide_tip1 = 2131166091;
    public static int withdraw_all_bg_guide_tip2 = 2131166092;
    public static int withdraw_all_brown_cash_title = 2131166093;
    public static int withdraw_all_brown_line_round_12 = 2131166094;
    public static int withdraw_all_cash_bg = 2131166095;
    public static int withdraw_all_green_btn_bg = 2131166096;
    public static int withdraw_all_history_bg = 2131166097;
    public static int withdraw_all_melon_icon = 2131166098;
    public static int withdraw_all_radio_list_bg = 2131166099;
    public static int withdraw_all_radio_list_title = 2131166100;
    public static int withdraw_all_ratio_tip_bg = 2131166101;
    public static int withdraw_all_red_packet = 2131166102;
    public static int withdraw_all_redpacket_ratio_bg = 2131166103;
    public static int withdraw_all_redpacket_value_bg = 2131166104;
    public static int withdraw_all_wechat_icon = 2131166105;
    public static int withdraw_bg = 2131166106;
    public static int withdraw_fake_cash_bg = 2131166107;
    public static int withdraw_fake_title = 2131166108;
    public static int withdraw_history_activity_recycler_bg = 2131166109;
    public static int withdraw_history_item_bg = 2131166110;
    public static int withdraw_history_item_status_success = 2131166111;
    public static int withdraw_radio_title_tip = 2131166112;
    public static int withdraw_success_bg_toast = 2131166113;
    public static int withdraw_success_btn = 2131166114;
    public static int withdraw_success_wx_icon = 2131166115;

    private R$drawable() {
    }
}
