/*
 * Wraps a RelativeLayout root that callers assign directly to the public field; getRoot returns
 * that field as it is.
 */
package com.velvator.hysgame.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogLogoutBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
