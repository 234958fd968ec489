/*
 * Binds the withdraw_all_level_info_item layout's two text views to fields. The only inflate
 * overload takes a parent and an attach flag, inflates the layout detached and passes the root to
 * bind. bind looks up both ids and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.velvator.hysgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvator.hysgame.R;

public final class WithdrawAllLevelInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLevelDesc;

  @NonNull
  public final AppCompatTextView tvWithdrawRatio;

  public WithdrawAllLevelInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvLevelDesc, @NonNull AppCompatTextView tvWithdrawRatio) {
    this.rootView = rootView;
    this.tvLevelDesc = tvLevelDesc;
    this.tvWithdrawRatio = tvWithdrawRatio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawAllLevelInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here, even without attaching, lets the root take layout params from it.
    // attachToRoot stays false, so the returned view is the item root.
    View root = inflater.inflate(R.layout.withdraw_all_level_info_item, parent, false);
    // When this is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawAllLevelInfoItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_level_desc;
      // Checked first, so if both views are absent the error names tv_level_desc.
      AppCompatTextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_ratio;
      AppCompatTextView tvWithdrawRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRatio == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new WithdrawAllLevelInfoItemBinding((ConstraintLayout) rootView, tvLevelDesc,
          tvWithdrawRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
