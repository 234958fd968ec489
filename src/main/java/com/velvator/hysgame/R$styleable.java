package com.velvator.hysgame;

public final class R$styleable {
    /**
     * Each array lists R$attr IDs in ascending order, and each _name constant is that attribute's
     * index into the TypedArray from obtainStyledAttributes. For example,
     * OutlineTextView_stroke_width = 1 selects 2130904141. Reordering an array without renumbering
     * its constants reads the wrong attribute.
     */
    public static int[] OutlineTextView = {2130904140, 2130904141};
    public static int OutlineTextView_stroke_color = 0;
    public static int OutlineTextView_stroke_width = 1;
    public static int[] OutlinedTextView = {2130903441, 2130903442, 2130904138, 2130904139, 2130904245};
    public static int OutlinedTextView_enableGradient = 0;
    public static int OutlinedTextView_enableStroke = 1;
    public static int OutlinedTextView_strokeColor = 2;
    public static int OutlinedTextView_strokeWidth = 3;
    public static int OutlinedTextView_textOffsetY = 4;
    public static int[] TypefacedTextView = {2130903423, 2130903424, 2130903548, 2130904321, 2130904322};
    public static int TypefacedTextView_drawable_height = 0;
    public static int TypefacedTextView_drawable_width = 1;
    public static int TypefacedTextView_font_style = 2;
    public static int TypefacedTextView_typeface = 3;
    public static int TypefacedTextView_typefaceFileName = 4;

    private R$styleable() {
    }
}
