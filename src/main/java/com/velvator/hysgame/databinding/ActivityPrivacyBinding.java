/*
 * Binding for the privacy activity, whose ConstraintLayout root is held in a public mutable field
 * that getRoot returns.
 */
package com.velvator.hysgame.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityPrivacyBinding implements ViewBinding {
    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
