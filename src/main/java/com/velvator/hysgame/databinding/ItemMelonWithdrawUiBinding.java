/*
 * Exposes a ConstraintLayout through getRoot, returning whatever object callers have stored in the
 * public, non-final rootView field.
 */
package com.velvator.hysgame.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemMelonWithdrawUiBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
