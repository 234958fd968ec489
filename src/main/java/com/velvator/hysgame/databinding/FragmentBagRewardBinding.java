/*
 * Binds the bag reward fragment's layout. bind(View) resolves twenty required children under the
 * root by resource ID: eleven AppCompatImageViews, eight NoPaddingTextViews and one plain View. It
 * hands them, with the root cast to ConstraintLayout, to a constructor that only stores them in
 * final fields. The lookups follow the alphabetical order of the IDs and share one id variable.
 * The first lookup that returns null exits the labeled block, and its resource name goes into a
 * NullPointerException. A binding is therefore built only when all twenty views exist and have the
 * declared types.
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

/**
 * Fields are public and final, so code holding a binding reads the views directly, and the
 * references cannot be reassigned after construction.
 */
public final class FragmentBagRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBtn;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFake;

  @NonNull
  public final AppCompatImageView ivLight;

  @NonNull
  public final AppCompatImageView ivReal;

  @NonNull
  public final AppCompatImageView ivRealMaxTip;

  @NonNull
  public final AppCompatImageView ivSubtitle;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatImageView ivWxCash;

  @NonNull
  public final AppCompatImageView ivWxMaxTip;

  @NonNull
  public final NoPaddingTextView tvContent;

  @NonNull
  public final NoPaddingTextView tvFakeValue;

  @NonNull
  public final NoPaddingTextView tvFakeValueUnit;

  @NonNull
  public final NoPaddingTextView tvRealValue;

  @NonNull
  public final NoPaddingTextView tvRealValueUnit;

  @NonNull
  public final NoPaddingTextView tvWxCash;

  @NonNull
  public final NoPaddingTextView tvWxCashValue;

  @NonNull
  public final NoPaddingTextView tvWxCashValueUnit;

  /**
   * Bound as a plain View, so any widget class with ID view_cash_bg satisfies it.
   */
  @NonNull
  public final View viewCashBg;

  /**
   * Takes all twenty children by position. Several neighbours share a type, so swapping two
   * AppCompatImageView or NoPaddingTextView arguments compiles but binds the wrong widgets.
   */
  public FragmentBagRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivBtn,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFake,
      @NonNull AppCompatImageView ivLight, @NonNull AppCompatImageView ivReal,
      @NonNull AppCompatImageView ivRealMaxTip, @NonNull AppCompatImageView ivSubtitle,
      @NonNull AppCompatImageView ivTitle, @NonNull AppCompatImageView ivWxCash,
      @NonNull AppCompatImageView ivWxMaxTip, @NonNull NoPaddingTextView tvContent,
      @NonNull NoPaddingTextView tvFakeValue, @NonNull NoPaddingTextView tvFakeValueUnit,
      @NonNull NoPaddingTextView tvRealValue, @NonNull NoPaddingTextView tvRealValueUnit,
      @NonNull NoPaddingTextView tvWxCash, @NonNull NoPaddingTextView tvWxCashValue,
      @NonNull NoPaddingTextView tvWxCashValueUnit, @NonNull View viewCashBg) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.ivFake = ivFake;
    this.ivLight = ivLight;
    this.ivReal = ivReal;
    this.ivRealMaxTip = ivRealMaxTip;
    this.ivSubtitle = ivSubtitle;
    this.ivTitle = ivTitle;
    this.ivWxCash = ivWxCash;
    this.ivWxMaxTip = ivWxMaxTip;
    this.tvContent = tvContent;
    this.tvFakeValue = tvFakeValue;
    this.tvFakeValueUnit = tvFakeValueUnit;
    this.tvRealValue = tvRealValue;
    this.tvRealValueUnit = tvRealValueUnit;
    this.tvWxCash = tvWxCash;
    this.tvWxCashValue = tvWxCashValue;
    this.tvWxCashValueUnit = tvWxCashValueUnit;
    this.viewCashBg = viewCashBg;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so adding it to a parent works on that
   * instance directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each call repeats every lookup and builds a new binding; nothing is cached between calls.
   */
  @NonNull
  public static FragmentBagRewardBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if iv_close is missing, the two lookups before it succeed and id becomes
    // R.id.iv_close. The null check then breaks out, and the seventeen lookups after it never run.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      AppCompatImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fake;
      AppCompatImageView ivFake = ViewBindings.findChildViewById(rootView, id);
      if (ivFake == null) {
        break missingId;
      }

      id = R.id.iv_light;
      AppCompatImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_real;
      AppCompatImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      // iv_real_max_tip is checked separately from iv_real; if either exists without the other,
      // the bind still fails.
      id = R.id.iv_real_max_tip;
      AppCompatImageView ivRealMaxTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRealMaxTip == null) {
        break missingId;
      }

      id = R.id.iv_subtitle;
      AppCompatImageView ivSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtitle == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_wx_cash;
      AppCompatImageView ivWxCash = ViewBindings.findChildViewById(rootView, id);
      if (ivWxCash == null) {
        break missingId;
      }

      id = R.id.iv_wx_max_tip;
      // iv_wx_max_tip is the last AppCompatImageView; all eleven image views must be present
      // before any text view is searched for.
      AppCompatImageView ivWxMaxTip = ViewBindings.findChildViewById(rootView, id);
      if (ivWxMaxTip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // From here on the declared type is NoPaddingTextView. A view with one of these IDs that is
      // of another class fails the implicit cast with ClassCastException before the null check
      // runs.
      com.game.idiom.common.views.NoPaddingTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fake_value;
      com.game.idiom.common.views.NoPaddingTextView tvFakeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeValue == null) {
        break missingId;
      }

      id = R.id.tv_fake_value_unit;
      com.game.idiom.common.views.NoPaddingTextView tvFakeValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_real_value;
      com.game.idiom.common.views.NoPaddingTextView tvRealValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRealValue == null) {
        break missingId;
      }

      id = R.id.tv_real_value_unit;
      com.game.idiom.common.views.NoPaddingTextView tvRealValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRealValueUnit == null) {
        break missingId;
      }

      id = R.id.tv_wx_cash;
      com.game.idiom.common.views.NoPaddingTextView tvWxCash = ViewBindings.findChildViewById(rootView, id);
      if (tvWxCash == null) {
        break missingId;
      }

      id = R.id.tv_wx_cash_value;
      com.game.idiom.common.views.NoPaddingTextView tvWxCashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWxCashValue == null) {
        break missingId;
      }

      id = R.id.tv_wx_cash_value_unit;
      com.game.idiom.common.views.NoPaddingTextView tvWxCashValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWxCashValueUnit == null) {
        break missingId;
      }

      // Last lookup; once it passes, id is no longer read, since only the error path below uses
      // it.
      id = R.id.view_cash_bg;
      View viewCashBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCashBg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, which follows the same
      // alphabetical order as the lookups.
      return new FragmentBagRewardBinding((ConstraintLayout) rootView, ivBg, ivBtn, ivClose,
          ivFake, ivLight, ivReal, ivRealMaxTip, ivSubtitle, ivTitle, ivWxCash, ivWxMaxTip,
          tvContent, tvFakeValue, tvFakeValueUnit, tvRealValue, tvRealValueUnit, tvWxCash,
          tvWxCashValue, tvWxCashValueUnit, viewCashBg);
    }
    // getResourceName gives the package:type/entry name, so the message shows an id entry such as
    // iv_close rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
