/*
 * Inflates the item_withdraw_history layout and gives typed access to a nested ConstraintLayout
 * and five text views. Both inflate overloads end in bind, which looks up each id below the root
 * in order. If one is missing, bind throws naming that id; otherwise it stores all six views in
 * public final fields. getRoot returns the root that was inflated or passed in.
 */
package com.velvator.hysgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvator.hysgame.R;

public final class ItemWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Must be a ConstraintLayout below the root, because bind never matches the root itself against
   * this id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  public ItemWithdrawHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView tvCash, @NonNull TextView tvName,
      @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvCash = tvCash;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. The inflated root therefore gets no layout params
   * from a parent.
   */
  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. A non-null parent is used only to build the root's
    // layout params, and the parent is not changed here.
    View root = inflater.inflate(R.layout.item_withdraw_history, parent, false);
    // Adding the root by hand when requested means the root is attached before bind searches it.
    // The binding still wraps the item's root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawHistoryBinding bind(@NonNull View rootView) {
    // Kept up to date before each lookup, so the error path can report which view was missing
    // first.
    int id;
    // A failed lookup breaks out of this block to the throw after it. The binding is constructed
    // only when every check passes.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      // Example: if layout, tv_cash and tv_name are found but tv_reason is not, id is
      // R.id.tv_reason at the break. The lookups for tv_status and tv_time are skipped.
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. This case only
      // comes up after all six children are found.
      return new ItemWithdrawHistoryBinding((ConstraintLayout) rootView, layout, tvCash, tvName,
          tvReason, tvStatus, tvTime);
    }
    // Resolves the failed id into its resource name, so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
