/*
 * Binding for the reward video activity, whose LinearLayout root is held in a public field that
 * getRoot returns.
 */
package com.velvator.hysgame.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityRewardVideoBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
