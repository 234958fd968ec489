/*
 * Text view sized to the tight pixel bounds of its glyphs instead of font metrics and padding.
 * onMeasure computes those bounds into textBounds and onDraw reuses them, so a measure pass must
 * run before any draw.
 */
package com.game.idiom.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class NoPaddingTextView extends AppCompatTextView {
    public Rect textBounds;

    public NoPaddingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoPaddingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only the plain string is painted, in the current text
        // color.
        String text = getText().toString();
        int left = textBounds.left;
        int top = textBounds.top;

        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        // Drawing at (-left, -top) moves the bounds' top-left corner to the view origin; with left
        // 2 and top -30 the text starts at x -2 with its baseline at y 30.
        canvas.drawText(text, -left, -top, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (this.textBounds == null) {
            textBounds = new Rect();
        }
        Paint paint = getPaint();
        String text = getText().toString();
        paint.getTextBounds(text, 0, getText().length(), textBounds);
        // The measure specs are ignored here, so parent constraints do not limit the size.
        setMeasuredDimension(textBounds.width(), textBounds.height());
    }
}
