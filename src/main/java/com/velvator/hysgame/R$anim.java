package com.velvator.hysgame;

/**
 * Each ID packs package, type and entry into one int: anim_click_toast_in, 2130771980, is
 * 0x7f01000c, type 0x01, entry 12.
 */
public final class R$anim {
    public static int anim_click_toast_in = 2130771980;
    public static int anim_click_toast_out = 2130771981;
    public static int dialog_appear_back_interpolator = 2130772011;
    public static int dialog_appear_main_interpolator = 2130772012;
    public static int dialog_disappear_back_interpolator = 2130772013;
    public static int dialog_disappear_main_interpolator = 2130772014;
    public static int fade_in = 2130772032;
    public static int fade_out = 2130772033;
    public static int flip_in_up = 2130772034;
    public static int flip_out_up = 2130772035;

    private R$anim() {
    }
}
