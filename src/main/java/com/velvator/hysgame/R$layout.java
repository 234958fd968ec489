package com.velvator.hysgame;

/**
 * Layout IDs carry type byte 0x0c: activity_help_center, 2131492893, is 0x7f0c001d. They go to
 * setContentView or a LayoutInflater. The views inside a layout are found with R$id values, not
 * with these.
 */
public final class R$layout {
    public static int activity_help_center = 2131492893;
    public static int activity_hot_splash = 2131492894;
    public static int activity_login = 2131492895;
    public static int activity_privacy = 2131492898;
    public static int activity_reward_video = 2131492899;
    public static int activity_web_load = 2131492904;
    public static int activity_withdraw_all_real_melon = 2131492905;
    public static int activity_withdraw_fake = 2131492906;
    public static int activity_withdraw_history = 2131492907;
    public static int dialog_base_layout = 2131492925;
    public static int dialog_launch_privacy = 2131492929;
    public static int dialog_login_privacy = 2131492930;
    public static int dialog_logout = 2131492931;
    public static int dialog_reward_toast = 2131492932;
    public static int dialog_unregister = 2131492933;
    public static int dialog_verify_success_toast = 2131492934;
    public static int dialog_withdraw_success_wechat = 2131492935;
    public static int fragment_bag_reward = 2131492936;
    public static int fragment_pass_level = 2131492938;
    public static int fragment_setting = 2131492939;
    public static int game_pubno_dialog_verify = 2131492941;
    public static int game_pubno_tip_layout = 2131492942;
    public static int game_pubno_verify_tip_layout = 2131492943;
    public static int game_right_age_layout = 2131492944;
    public static int item_melon_withdraw_ui = 2131492945;
    public static int item_withdraw = 2131492946;
    public static int item_withdraw_history = 2131492947;
    public static int layout_riches_loading = 2131493136;
    public static int network_error_dialogfragment = 2131493199;
    public static int permision_description = 2131493206;
    public static int real_name_dialog = 2131493208;
    public static int toast_layout = 2131493213;
    public static int toast_layout_withdraw_success = 2131493214;
    public static int withdraw_all_level_info_item = 2131493252;

    private R$layout() {
    }
}
