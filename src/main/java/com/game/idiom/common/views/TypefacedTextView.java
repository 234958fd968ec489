/*
 * Text view that reads a font style and an optional compound-drawable size from XML, resizes every
 * compound drawable to that size and keeps the top one. onMeasure then uses that top drawable to
 * force an exact height that covers the drawable, one line of text, the padding and the drawable
 * padding.
 */
package com.game.idiom.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.velvator.hysgame.R;

public class TypefacedTextView extends DebuggableTextView {

    public int fontStyle;

    public Drawable topDrawable;

    public int getFontStyle() {
        return fontStyle;
    }

    public TypefacedTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TypefacedTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // In the layout editor setup stops here, which leaves fontStyle 0 and topDrawable null.
        if (isInEditMode()) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TypefacedTextView);
        // The default is the current typeface's style, or 0 when no typeface is set.
        fontStyle = a.getInt(R.styleable.TypefacedTextView_font_style,
                (getTypeface() != null) ? getTypeface().getStyle() : 0);

        int compoundDrawableParamWidth = a
                .getDimensionPixelSize(
                        R.styleable.TypefacedTextView_drawable_width, -1);

        int compoundDrawableParamHeight = a.getDimensionPixelSize(
                R.styleable.TypefacedTextView_drawable_height, -1);

        a.recycle();

        Typeface typeface = getTypeface();
        if (typeface != null) {
            setTypeface(typeface);
        }
        // Resizing happens only when both sizes are positive; -1 marks an attribute that was not
        // given.
        if (compoundDrawableParamWidth > 0 && compoundDrawableParamHeight > 0) {
            Drawable[] drawables = getCompoundDrawables();
            for (Drawable drawable : drawables) {
                if (drawable != null) {
                    Rect boundsDrawable = new Rect(drawable.getBounds());
                    int left = boundsDrawable.left;
                    int top = boundsDrawable.top;
                    // Each drawable keeps its top-left corner and takes the new size.
                    boundsDrawable.set(left, top, left + compoundDrawableParamWidth,
                            top + compoundDrawableParamHeight);
                    drawable.setBounds(boundsDrawable);
                }
            }

            // setCompoundDrawables keeps the bounds just set instead of replacing them with
            // intrinsic ones.
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }

        topDrawable = getCompoundDrawables()[1];
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: drawable 40 tall, text size 30, line spacing multiplier 1.5, top and bottom
        // padding 5 each and drawable padding 4 give 40 + 20 + 5 + 5 + 4 = 74 px, with any
        // fraction dropped by the cast.
        super.onMeasure(
                widthMeasureSpec,
                topDrawable != null ? View.MeasureSpec.makeMeasureSpec((int) ((topDrawable.getBounds().bottom - topDrawable.getBounds().top) + (1 / getLineSpacingMultiplier()) * getTextSize() + getPaddingTop() + getPaddingBottom() + getCompoundDrawablePadding()), View.MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
    }
}
