/*
 * Exposes a RelativeLayout through getRoot, returning whatever object callers stored in the
 * public, non-final rootView field.
 */
package com.velvator.hysgame.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class GamePubnoTipLayoutBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
