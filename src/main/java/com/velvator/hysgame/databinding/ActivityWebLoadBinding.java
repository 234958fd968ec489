/*
 * Binding for the web load activity, whose FrameLayout root is held in a public field that getRoot
 * returns.
 */
package com.velvator.hysgame.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityWebLoadBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
