/*
 * Gives typed access to the views of a screen whose root is a ConstraintLayout. The caller
 * inflates the layout, then passes its root to bind, which looks up fifteen child views by
 * resource id. Only when every lookup succeeds does bind call the constructor, which stores the
 * views in public final fields; otherwise it throws before any binding object exists. getRoot
 * returns the same root object that was passed to bind. The class does no inflation of its own.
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

public final class FragmentPassLevelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBtn;

  @NonNull
  public final AppCompatImageView ivFake;

  @NonNull
  public final AppCompatImageView ivNormalBtn;

  @NonNull
  public final AppCompatImageView ivReal;

  @NonNull
  public final AppCompatImageView ivRealMaxTip;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final AppCompatImageView ivTopNpc;

  @NonNull
  public final AppCompatImageView ivWxMaxTip;

  @NonNull
  public final NoPaddingTextView tvFakeValue;

  @NonNull
  public final NoPaddingTextView tvFakeValueUnit;

  @NonNull
  public final NoPaddingTextView tvRealValue;

  @NonNull
  public final NoPaddingTextView tvRealValueUnit;

  /**
   * Declared as plain View, so bind accepts any widget class that carries view_cash_bg without a
   * cast failure.
   */
  @NonNull
  public final View viewCashBg;

  public FragmentPassLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivBtn,
      @NonNull AppCompatImageView ivFake, @NonNull AppCompatImageView ivNormalBtn,
      @NonNull AppCompatImageView ivReal, @NonNull AppCompatImageView ivRealMaxTip,
      @NonNull AppCompatImageView ivTitle, @NonNull AppCompatImageView ivTopBg,
      @NonNull AppCompatImageView ivTopNpc, @NonNull AppCompatImageView ivWxMaxTip,
      @NonNull NoPaddingTextView tvFakeValue, @NonNull NoPaddingTextView tvFakeValueUnit,
      @NonNull NoPaddingTextView tvRealValue, @NonNull NoPaddingTextView tvRealValueUnit,
      @NonNull View viewCashBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBtn = ivBtn;
    this.ivFake = ivFake;
    this.ivNormalBtn = ivNormalBtn;
    this.ivReal = ivReal;
    this.ivRealMaxTip = ivRealMaxTip;
    this.ivTitle = ivTitle;
    this.ivTopBg = ivTopBg;
    this.ivTopNpc = ivTopNpc;
    this.ivWxMaxTip = ivWxMaxTip;
    this.tvFakeValue = tvFakeValue;
    this.tvFakeValueUnit = tvFakeValueUnit;
    this.tvRealValue = tvRealValue;
    this.tvRealValueUnit = tvRealValueUnit;
    this.viewCashBg = viewCashBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassLevelBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view that was
    // not found. The error path reads it from there.
    int id;
    // Labeled block. Any failed lookup breaks out to the error path after the block, which skips
    // the remaining lookups and the constructor call.
    missingId: {
      id = R.id.iv_bg;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The result type is inferred from the assignment, so a view of another class under this
      // id fails with ClassCastException, not null.
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Example: if iv_bg is found but iv_btn is not, id is R.id.iv_btn when the break runs. The
      // message names iv_btn, and the thirteen lookups after it never run.
      id = R.id.iv_btn;
      AppCompatImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_fake;
      AppCompatImageView ivFake = ViewBindings.findChildViewById(rootView, id);
      if (ivFake == null) {
        break missingId;
      }

      id = R.id.iv_normal_btn;
      AppCompatImageView ivNormalBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalBtn == null) {
        break missingId;
      }

      id = R.id.iv_real;
      AppCompatImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.iv_real_max_tip;
      AppCompatImageView ivRealMaxTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRealMaxTip == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_top_npc;
      AppCompatImageView ivTopNpc = ViewBindings.findChildViewById(rootView, id);
      if (ivTopNpc == null) {
        break missingId;
      }

      id = R.id.iv_wx_max_tip;
      AppCompatImageView ivWxMaxTip = ViewBindings.findChildViewById(rootView, id);
      if (ivWxMaxTip == null) {
        break missingId;
      }

      id = R.id.tv_fake_value;
      NoPaddingTextView tvFakeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeValue == null) {
        break missingId;
      }

      id = R.id.tv_fake_value_unit;
      NoPaddingTextView tvFakeValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_real_value;
      NoPaddingTextView tvRealValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRealValue == null) {
        break missingId;
      }

      id = R.id.tv_real_value_unit;
      NoPaddingTextView tvRealValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRealValueUnit == null) {
        break missingId;
      }

      id = R.id.view_cash_bg;
      // The last lookup. Reaching the constructor call below means all fifteen ids were found.
      View viewCashBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCashBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. The lookups
      // above do not catch that case because they never examine the root itself.
      return new FragmentPassLevelBinding((ConstraintLayout) rootView, ivBg, ivBtn, ivFake,
          ivNormalBtn, ivReal, ivRealMaxTip, ivTitle, ivTopBg, ivTopNpc, ivWxMaxTip, tvFakeValue,
          tvFakeValueUnit, tvRealValue, tvRealValueUnit, viewCashBg);
    }
    // Turns the numeric id into its resource name, such as "com.velvator.hysgame:id/iv_bg", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly filled binding.
    // Callers get either every view or an exception naming the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
