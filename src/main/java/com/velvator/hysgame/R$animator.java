package com.velvator.hysgame;

/**
 * Animator IDs carry type byte 0x02; cpm_reward_result_content_animator, 2130837504, is
 * 0x7f020000, entry zero of this type.
 */
public final class R$animator {
    public static int cpm_reward_result_content_animator = 2130837504;
    public static int dialog_backview_appear = 2130837508;
    public static int dialog_backview_disappear = 2130837509;
    public static int dialog_mainview_appear = 2130837510;
    public static int dialog_mainview_disappear = 2130837511;
    public static int login_privacy_dialog_appear = 2130837518;
    public static int login_privacy_dialog_disappear = 2130837519;
    public static int withdraw_dialog_mainview_appear = 2130837549;

    private R$animator() {
    }
}
