package com.velvator.hysgame;

/**
 * Raw IDs carry type byte 0x10 and are read through openRawResource or a media player;
 * button_click is entry zero, 2131755008.
 */
public final class R$raw {
    public static int button_click = 2131755008;
    public static int earning_coin = 2131755009;
    public static int earning_red_packet = 2131755010;
    public static int game_bgm = 2131755011;

    private R$raw() {
    }
}
