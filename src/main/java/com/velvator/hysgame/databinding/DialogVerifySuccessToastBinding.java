/*
 * Wraps a layout whose root is its only bound view. bind(View) rejects null with a
 * NullPointerException naming rootView and otherwise casts the root to ConstraintLayout without
 * any child lookup.
 */
package com.velvator.hysgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogVerifySuccessToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogVerifySuccessToastBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerifySuccessToastBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new DialogVerifySuccessToastBinding((ConstraintLayout) rootView);
  }
}
