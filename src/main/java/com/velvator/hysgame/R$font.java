package com.velvator.hysgame;

/**
 * Font IDs carry type byte 0x08; alibabapuhuiti is entry zero, 2131230720.
 */
public final class R$font {
    public static int alibabapuhuiti = 2131230720;
    public static int din_bold = 2131230721;
    public static int din_cond_black = 2131230722;
    public static int sourcehansanscn_bold = 2131230723;

    private R$font() {
    }
}
