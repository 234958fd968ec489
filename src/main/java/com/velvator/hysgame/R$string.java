package com.velvator.hysgame;

/**
 * String IDs carry type byte 0x11: ad_show_error_toast, 2131820571, is 0x7f11001b. Resolve them
 * through getString. Concatenating the int into text yields its digits, not the string.
 */
public final class R$string {
    public static int ad_show_error_toast = 2131820571;
    public static int app_filing = 2131820573;
    public static int app_name = 2131820574;
    public static int app_name_store = 2131820575;
    /**
     * This shares its name with R$id.cancel but is a different resource. It holds text, with ID
     * 2131820587.
     */
    public static int cancel = 2131820587;
    public static int cash_center_network_error = 2131820588;
    public static int click_one_more_time_to_exit = 2131820593;
    public static int game_time_warn = 2131820601;
    public static int game_time_warn_10 = 2131820602;
    public static int game_tip = 2131820603;
    public static int game_tip_prefix = 2131820604;
    public static int health_game_content = 2131820606;
    public static int health_game_title = 2131820607;
    public static int id_no = 2131820610;
    public static int loading_video_failed = 2131820656;
    /**
     * logging_in and logging_in2 to logging_in4 are four separate entries that happen to take
     * 2131820657 to 2131820660. Pick each one by its field rather than by adding to the first.
     */
    public static int logging_in = 2131820657;
    public static int logging_in2 = 2131820658;
    public static int logging_in3 = 2131820659;
    public static int logging_in4 = 2131820660;
    public static int login_privacy_text = 2131820661;
    public static int mark_rmb = 2131820677;
    public static int net_error = 2131820764;
    public static int net_request_error = 2131820765;
    public static int network_error_reload_btn = 2131820766;
    public static int network_error_reload_msg = 2131820767;
    public static int ok = 2131820769;
    public static int ok_2 = 2131820770;
    public static int permission_desc_location = 2131820776;
    public static int permission_desc_phone = 2131820777;
    public static int permission_desc_title = 2131820778;
    public static int permission_name_location = 2131820779;
    public static int permission_name_phone = 2131820780;
    public static int preview_withdraw_value = 2131820781;
    public static int privacy_content_part1 = 2131820782;
    public static int privacy_content_part2 = 2131820783;
    public static int privacy_content_part3 = 2131820784;
    public static int privacy_content_part4 = 2131820785;
    public static int privacy_content_part5 = 2131820786;
    public static int privacy_dialog_link_text = 2131820787;
    public static int privacy_promise_title = 2131820788;
    public static int privacy_title_text = 2131820789;
    public static int real_name = 2131820790;
    public static int real_name_dialog_id = 2131820791;
    public static int real_name_dialog_id_empty_toast = 2131820792;
    public static int real_name_dialog_id_hint = 2131820793;
    public static int real_name_dialog_id_warning = 2131820794;
    public static int real_name_dialog_jump = 2131820795;
    public static int real_name_dialog_name = 2131820796;
    public static int real_name_dialog_name_empty_toast = 2131820797;
    public static int real_name_dialog_name_hint = 2131820798;
    public static int real_name_dialog_name_warning = 2131820799;
    public static int real_name_dialog_normal_tip = 2131820800;
    public static int real_name_dialog_reward_tip = 2131820801;
    public static int real_name_dialog_reward_tip_max = 2131820802;
    public static int real_name_dialog_submit = 2131820803;
    public static int real_name_dialog_submit_error = 2131820804;
    public static int real_name_dialog_take_with_happy = 2131820805;
    public static int real_name_dialog_title = 2131820806;
    public static int real_name_login_toast = 2131820807;
    public static int right_age_text = 2131820808;
    public static int settings_confirm_logout = 2131820815;
    public static int settings_feedback = 2131820816;
    public static int settings_privacy_policy = 2131820817;
    public static int settings_unregister_account = 2131820818;
    public static int settings_unregister_agreement = 2131820819;
    public static int settings_unregister_message = 2131820820;
    public static int settings_unregister_title = 2131820821;
    public static int settings_user_agreement = 2131820822;
    public static int user_status_cancel_error_msg = 2131821003;
    public static int verify_age_warn_tip = 2131821004;
    public static int verify_close_tip = 2131821005;
    public static int verify_empty_name = 2131821006;
    public static int verify_enter_game_msg = 2131821007;
    public static int verify_failure = 2131821008;
    public static int verify_id_no_error = 2131821009;
    public static int verify_msg = 2131821010;
    public static int verify_submit_sure = 2131821011;
    public static int verify_tip_msg = 2131821012;
    public static int verify_tip_msg_title = 2131821013;
    public static int verify_write_again = 2131821014;
    public static int verifying_msg = 2131821015;
    public static int withdraw_activity_term_login_days = 2131821016;
    public static int withdraw_all = 2131821017;
    public static int withdraw_all_current_level = 2131821018;
    public static int withdraw_all_current_level_ratio = 2131821019;
    public static int withdraw_all_current_level_until_withdraw = 2131821020;
    public static int withdraw_all_has_done = 2131821021;
    public static int withdraw_all_level_desc = 2131821022;
    public static int withdraw_all_my_red_packet = 2131821023;
    public static int withdraw_all_preview_update_day = 2131821024;
    public static int withdraw_all_ratio_sample_tip = 2131821025;
    public static int withdraw_all_text_level = 2131821026;
    public static int withdraw_all_today_withdraw_total_limit_in_storage = 2131821027;
    public static int withdraw_all_withdraw_config_not_load = 2131821028;
    public static int withdraw_all_withdraw_failure_un_know = 2131821029;
    public static int withdraw_all_withdraw_min_cash_limit = 2131821030;
    public static int withdraw_all_withdraw_pre_gear_tip = 2131821031;
    public static int withdraw_all_withdraw_ratio = 2131821032;
    public static int withdraw_all_withdraw_rule_content = 2131821033;
    public static int withdraw_all_withdraw_rule_instructions_content = 2131821034;
    public static int withdraw_history = 2131821035;
    public static int withdraw_history_status_doing = 2131821036;
    public static int withdraw_history_status_refund = 2131821037;
    public static int withdraw_history_status_rejected = 2131821038;
    public static int withdraw_history_status_success = 2131821039;
    public static int withdraw_limit_has_withdraw = 2131821040;
    public static int withdraw_melon_title = 2131821041;
    public static int withdraw_red_packet = 2131821042;
    public static int withdraw_rule_instructions_title = 2131821043;
    public static int withdraw_rule_title = 2131821044;
    public static int withdraw_success = 2131821045;
    public static int yuan = 2131821046;

    private R$string() {
    }
}
