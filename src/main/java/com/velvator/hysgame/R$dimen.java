package com.velvator.hysgame;

/**
 * Dimen IDs carry type byte 0x06. Resolve them through Resources to get a size, because the int
 * itself is no pixel value.
 */
public final class R$dimen {
    public static int design_bottom_navigation_active_text_size = 2131099752;
    public static int design_bottom_navigation_height = 2131099754;
    public static int design_bottom_navigation_margin = 2131099759;
    public static int design_bottom_navigation_text_size = 2131099761;
    public static int npc_reward_icon_start_margin = 2131100659;

    private R$dimen() {
    }
}
