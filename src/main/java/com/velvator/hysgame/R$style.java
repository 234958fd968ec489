package com.velvator.hysgame;

/**
 * Style IDs carry type byte 0x12: IcCloseStyle, 2131886382, is 0x7f12012e.
 */
public final class R$style {
    public static int IcCloseStyle = 2131886382;
    public static int LaunchTheme = 2131886383;
    public static int MainTheme = 2131886385;
    public static int OutlinedTextViewStyle = 2131886408;
    public static int Privacy_Check_Box = 2131886424;
    public static int TransparentBgTheme = 2131886847;
    public static int TransparentDialog = 2131886848;
    public static int withdraw_wechat_activity_withdraw_progress_style = 2131887263;

    private R$style() {
    }
}
