package com.velvator.hysgame;

/**
 * These fields are static but not final, so they are not compile-time constants. They cannot be
 * switch case labels, and callers read the value at run time instead of inlining it.
 */
public final class R$color {
    /**
     * An ID is not a color. Resolve it through Resources or ContextCompat to get the ARGB int.
     * Passing black, 2131034152, where a color int is expected draws that raw number, not black.
     */
    public static int black = 2131034152;
    public static int black_12_transparent = 2131034153;
    public static int black_20_transparent = 2131034154;
    public static int black_30_transparent = 2131034155;
    public static int black_40_transparent = 2131034156;
    public static int black_54_transparent = 2131034157;
    public static int black_60_transparent = 2131034158;
    public static int black_70_transparent = 2131034159;
    public static int black_75_transparent = 2131034160;
    public static int black_80_transparent = 2131034161;
    public static int black_85_transparent = 2131034162;
    public static int black_87_transparent = 2131034163;
    public static int c3 = 2131034172;
    public static int c_ed_hilt = 2131034173;
    public static int comm_content_text_color = 2131034178;
    public static int common_withdraw_cash_color = 2131034179;
    public static int gray = 2131034227;
    public static int health_game_content_color = 2131034228;
    public static int launch_privacy_content_text_color = 2131034267;
    public static int launch_privacy_link_text_color = 2131034268;
    public static int launch_privacy_title_span_color = 2131034269;
    public static int launch_privacy_title_text_color = 2131034270;
    public static int logging_in_text_color = 2131034271;
    public static int login_privacy_content_bg_color = 2131034272;
    public static int login_privacy_dialog_content_text_color = 2131034273;
    public static int login_privacy_link_color = 2131034274;
    public static int login_privacy_stroke_color = 2131034275;
    public static int login_privacy_text_color = 2131034276;
    public static int real_name_hint_text_color = 2131034913;
    public static int real_name_main_text_color = 2131034914;
    public static int real_name_reward_dialog_coin_color = 2131034915;
    public static int real_name_reward_dialog_coin_stroke_color = 2131034916;
    public static int real_name_reward_text_color = 2131034917;
    public static int real_name_submit_btn_normal_stroke_color = 2131034918;
    public static int real_name_submit_btn_unable_stroke_color = 2131034919;
    public static int real_name_tip_text_color = 2131034920;
    public static int text_reward_color = 2131034935;
    public static int transparent = 2131034940;
    public static int unregister_highlight_text_color = 2131035021;
    public static int white = 2131035022;
    public static int white_primary = 2131035023;
    public static int withdraw_ac_wechat_ui_text_normal_color = 2131035024;
    public static int withdraw_activity_item_text_normal_color = 2131035025;

    private R$color() {
    }
}
