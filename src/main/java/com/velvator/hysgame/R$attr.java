package com.velvator.hysgame;

/**
 * strokeColor and stroke_color are separate attributes with separate IDs. They are listed by
 * different arrays in R$styleable, so one cannot stand in for the other.
 */
public final class R$attr {
    public static int drawable_height = 2130903423;
    public static int drawable_width = 2130903424;
    public static int enableGradient = 2130903441;
    public static int enableStroke = 2130903442;
    public static int font_style = 2130903548;
    public static int strokeColor = 2130904138;
    public static int strokeWidth = 2130904139;
    public static int stroke_color = 2130904140;
    public static int stroke_width = 2130904141;
    public static int textOffsetY = 2130904245;
    public static int typeface = 2130904321;
    public static int typefaceFileName = 2130904322;

    private R$attr() {
    }
}
