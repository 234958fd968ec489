/*
 * Inflates the item_withdraw layout and gives typed access to a nested ConstraintLayout and five
 * text views inside it. inflate builds the view tree and passes its root to bind. bind looks up
 * each id in order and constructs the binding only when all are present, so the fields are read
 * after either call. getRoot returns the inflated root.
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

import com.game.idiom.common.views.NoPaddingTextView;
import com.velvator.hysgame.R;

public final class ItemWithdrawBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout distinct from rootView. bind searches only beneath the root, so this must
   * be a nested view with the layout id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final NoPaddingTextView tvCashNum;

  @NonNull
  public final NoPaddingTextView tvMax;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final NoPaddingTextView tvYuan;

  public ItemWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull NoPaddingTextView tvCashNum, @NonNull NoPaddingTextView tvMax,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull NoPaddingTextView tvYuan) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvCashNum = tvCashNum;
    this.tvMax = tvMax;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build layout
    // params for the root from that parent. Attaching is then done separately below, so inflate
    // returns the item's root rather than the parent.
    View root = inflater.inflate(R.layout.item_withdraw, parent, false);
    // When true, the root is added to parent before bind runs. bind therefore still searches only
    // the item's own tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    // Labeled block. A null lookup breaks out to the exception code, skipping later lookups and
    // the constructor.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_cash_num;
      NoPaddingTextView tvCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCashNum == null) {
        break missingId;
      }

      id = R.id.tv_max;
      // Example: if layout and tv_cash_num exist but tv_max does not, the break leaves id at
      // R.id.tv_max. The message names tv_max, and the last three lookups are skipped.
      NoPaddingTextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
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

      id = R.id.tv_yuan;
      NoPaddingTextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemWithdrawBinding((ConstraintLayout) rootView, layout, tvCashNum, tvMax,
          tvStatus, tvTime, tvYuan);
    }
    // Turns the numeric id left from the failed lookup into its resource name. The exception
    // message then shows the layout id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
