/*
 * Binds the withdraw success dialog's layout. bind(View) looks up eight required children by
 * resource ID: two AppCompatImageViews, a nested ConstraintLayout, three NoPaddingTextViews and
 * two plain Views. It returns them with the root cast to ConstraintLayout. Lookups run top to
 * bottom, and the first one that finds nothing leaves the labeled block. The thrown
 * NullPointerException then names that single ID, and no binding is returned.
 */
package com.velvator.hysgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.idiom.common.views.NoPaddingTextView;
import com.velvator.hysgame.R;

public final class DialogWithdrawSuccessWechatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCashIcon;

  /**
   * Typed as ConstraintLayout; a view with ID iv_content_bg of any other class fails the cast in
   * bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivContentBg;

  @NonNull
  public final AppCompatImageView ivTakeBtnBg;

  @NonNull
  public final NoPaddingTextView tvCashNum;

  @NonNull
  public final NoPaddingTextView tvTitle;

  @NonNull
  public final NoPaddingTextView tvYuan;

  /**
   * viewBg and viewCashBg are bound as plain View, so any widget class with their IDs passes.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewCashBg;

  public DialogWithdrawSuccessWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCashIcon, @NonNull ConstraintLayout ivContentBg,
      @NonNull AppCompatImageView ivTakeBtnBg, @NonNull NoPaddingTextView tvCashNum,
      @NonNull NoPaddingTextView tvTitle, @NonNull NoPaddingTextView tvYuan, @NonNull View viewBg,
      @NonNull View viewCashBg) {
    this.rootView = rootView;
    this.ivCashIcon = ivCashIcon;
    this.ivContentBg = ivContentBg;
    this.ivTakeBtnBg = ivTakeBtnBg;
    this.tvCashNum = tvCashNum;
    this.tvTitle = tvTitle;
    this.tvYuan = tvYuan;
    this.viewBg = viewBg;
    this.viewCashBg = viewCashBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawSuccessWechatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cash_icon;
      AppCompatImageView ivCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCashIcon == null) {
        break missingId;
      }

      id = R.id.iv_content_bg;
      ConstraintLayout ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R.id.iv_take_btn_bg;
      AppCompatImageView ivTakeBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeBtnBg == null) {
        break missingId;
      }

      id = R.id.tv_cash_num;
      com.game.idiom.common.views.NoPaddingTextView tvCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCashNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      com.game.idiom.common.views.NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      com.game.idiom.common.views.NoPaddingTextView tvYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan == null) {
        break missingId;
      }

      // By this step six lookups have passed. If view_bg is absent, id equals R.id.view_bg and
      // view_cash_bg is never checked.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_cash_bg;
      View viewCashBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCashBg == null) {
        break missingId;
      }

      // All eight references are known to be non-null here, matching the @NonNull fields.
      return new DialogWithdrawSuccessWechatBinding((ConstraintLayout) rootView, ivCashIcon,
          ivContentBg, ivTakeBtnBg, tvCashNum, tvTitle, tvYuan, viewBg, viewCashBg);
    }
    // Reached only through a break, with id holding the ID that just failed, and never after a
    // successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
