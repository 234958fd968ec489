/*
 * AppCompat text view whose constructors and setText override only delegate to the superclass, so
 * it behaves like a plain AppCompatTextView.
 */
package com.game.idiom.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class DebuggableTextView extends AppCompatTextView {
    public DebuggableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * TextView routes its one-argument setText through this overload, so logic added here covers
     * both forms.
     */
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
    }

    public DebuggableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
