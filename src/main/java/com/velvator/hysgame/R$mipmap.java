package com.velvator.hysgame;

/**
 * ic_launcher is entry zero of mipmap type 0x0e, giving 2131623936.
 */
public final class R$mipmap {
    public static int ic_launcher = 2131623936;

    private R$mipmap() {
    }
}
