/*
 * Gives typed access to the views of a settings-style screen rooted in a ConstraintLayout. The
 * caller passes an already inflated root to bind. bind looks up nineteen descendants by resource
 * id, each cast to its declared widget class: image views, an ImageFilterView, LinearLayouts, two
 * kinds of text view and one plain View. The constructor runs only after every lookup succeeds,
 * and it keeps the views in public final fields. getRoot returns the root bind received. A missing
 * id ends bind with an exception that names the resource.
 */
package com.velvator.hysgame.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.idiom.common.views.NoPaddingTextView;
import com.velvator.hysgame.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBgSwitch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLine;

  /**
   * Typed as the constraintlayout library's ImageFilterView, unlike the other images. The layout
   * must use that class or a subclass for iv_portrait, or bind fails on the cast.
   */
  @NonNull
  public final ImageFilterView ivPortrait;

  @NonNull
  public final AppCompatImageView ivPortraitBg;

  @NonNull
  public final AppCompatImageView ivSettingBg;

  @NonNull
  public final AppCompatImageView ivShockSwitch;

  /**
   * Both containers must be LinearLayout or a subclass in the layout. Swapping one for another
   * ViewGroup breaks bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llSoundEffects;

  @NonNull
  public final LinearLayout llZ;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvDramaEnter;

  @NonNull
  public final AppCompatTextView tvFeedback;

  /**
   * tvFiling, tvLevel and tvTitle use NoPaddingTextView while the other text fields use
   * AppCompatTextView. A layout change that swaps these classes must be mirrored here, or the
   * typed lookup in bind fails.
   */
  @NonNull
  public final NoPaddingTextView tvFiling;

  @NonNull
  public final NoPaddingTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final NoPaddingTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUserCancel;

  /**
   * Plain View, so any widget type with the view_drama_enter id satisfies bind.
   */
  @NonNull
  public final View viewDramaEnter;

  /**
   * Assigns the references without checks. Building a binding this way skips the null tests that
   * bind performs, so the fields are only as complete as the arguments.
   */
  public FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBgSwitch, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivLine, @NonNull ImageFilterView ivPortrait,
      @NonNull AppCompatImageView ivPortraitBg, @NonNull AppCompatImageView ivSettingBg,
      @NonNull AppCompatImageView ivShockSwitch, @NonNull LinearLayout llSoundEffects,
      @NonNull LinearLayout llZ, @NonNull AppCompatTextView tvAgreement,
      @NonNull AppCompatTextView tvDramaEnter, @NonNull AppCompatTextView tvFeedback,
      @NonNull NoPaddingTextView tvFiling, @NonNull NoPaddingTextView tvLevel,
      @NonNull AppCompatTextView tvLogout, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull NoPaddingTextView tvTitle, @NonNull AppCompatTextView tvUserCancel,
      @NonNull View viewDramaEnter) {
    this.rootView = rootView;
    this.ivBgSwitch = ivBgSwitch;
    this.ivClose = ivClose;
    this.ivLine = ivLine;
    this.ivPortrait = ivPortrait;
    this.ivPortraitBg = ivPortraitBg;
    this.ivSettingBg = ivSettingBg;
    this.ivShockSwitch = ivShockSwitch;
    this.llSoundEffects = llSoundEffects;
    this.llZ = llZ;
    this.tvAgreement = tvAgreement;
    this.tvDramaEnter = tvDramaEnter;
    this.tvFeedback = tvFeedback;
    this.tvFiling = tvFiling;
    this.tvLevel = tvLevel;
    this.tvLogout = tvLogout;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.tvUserCancel = tvUserCancel;
    this.viewDramaEnter = viewDramaEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it identifies the first view that was
    // not found.
    int id;
    // A failed lookup breaks out of this labeled block to the exception code below it. The
    // constructor is reached only by falling through every check.
    missingId: {
      id = R.id.iv_bg_switch;
      // findChildViewById returns null when no descendant of rootView carries this id. A
      // descendant of an unrelated class instead throws ClassCastException at this assignment,
      // because the result type is inferred from it.
      AppCompatImageView ivBgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivBgSwitch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_line;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      // Example: if iv_portrait exists but is an AppCompatImageView, this assignment throws
      // ClassCastException and the missingId path never runs.
      ImageFilterView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_portrait_bg;
      AppCompatImageView ivPortraitBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitBg == null) {
        break missingId;
      }

      id = R.id.iv_setting_bg;
      AppCompatImageView ivSettingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingBg == null) {
        break missingId;
      }

      id = R.id.iv_shock_switch;
      AppCompatImageView ivShockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivShockSwitch == null) {
        break missingId;
      }

      id = R.id.ll_sound_effects;
      LinearLayout llSoundEffects = ViewBindings.findChildViewById(rootView, id);
      if (llSoundEffects == null) {
        break missingId;
      }

      // Example: if every lookup through ll_sound_effects succeeds but ll_z is absent, the break
      // leaves id at R.id.ll_z. The ten lookups from tv_agreement onward are then skipped.
      id = R.id.ll_z;
      LinearLayout llZ = ViewBindings.findChildViewById(rootView, id);
      if (llZ == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_drama_enter;
      AppCompatTextView tvDramaEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvDramaEnter == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_filing;
      NoPaddingTextView tvFiling = ViewBindings.findChildViewById(rootView, id);
      if (tvFiling == null) {
        break missingId;
      }

      id = R.id.tv_level;
      NoPaddingTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      NoPaddingTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_cancel;
      AppCompatTextView tvUserCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCancel == null) {
        break missingId;
      }

      id = R.id.view_drama_enter;
      // Final lookup. Passing this check means all nineteen views were found with the expected
      // types.
      View viewDramaEnter = ViewBindings.findChildViewById(rootView, id);
      if (viewDramaEnter == null) {
        break missingId;
      }

      // Casting the root is the one type check the lookups do not cover. A root that is not a
      // ConstraintLayout throws ClassCastException here, after all the searches.
      return new FragmentSettingBinding((ConstraintLayout) rootView, ivBgSwitch, ivClose, ivLine,
          ivPortrait, ivPortraitBg, ivSettingBg, ivShockSwitch, llSoundEffects, llZ, tvAgreement,
          tvDramaEnter, tvFeedback, tvFiling, tvLevel, tvLogout, tvPrivacyPolicy, tvTitle,
          tvUserCancel, viewDramaEnter);
    }
    // Turns the numeric id into its resource name, such as "com.velvator.hysgame:id/iv_bg_switch", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws. It never returns null or leaves a field
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
