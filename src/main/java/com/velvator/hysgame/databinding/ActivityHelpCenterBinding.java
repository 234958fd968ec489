/*
 * Binding for the help center activity, whose RelativeLayout root is held in a public field that
 * getRoot returns.
 */
package com.velvator.hysgame.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityHelpCenterBinding implements ViewBinding {
    public RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
