/*
 * Binds the real-name dialog layout to typed fields for thirteen child views. Only bind is
 * provided, so the caller passes a root that is already inflated. bind looks up the children by id
 * in a fixed order and builds the holder only when all of them exist. The first missing id breaks
 * out and is named in a NullPointerException, and later ids are left unchecked.
 */
package com.velvator.hysgame.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.idiom.common.views.OutlineTextView;
import com.velvator.hysgame.R;

public final class RealNameDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the constructor's idNoInput argument, which bind takes from R.id.et_id_no.
   */
  @NonNull
  public final EditText etIdNo;

  /**
   * Filled from nameInput, which bind takes from R.id.et_name.
   */
  @NonNull
  public final EditText etName;

  /**
   * Bound to R.id.iv_close, not to an id with a top suffix.
   */
  @NonNull
  public final ImageView ivCloseTop;

  @NonNull
  public final ImageView ivCloseBottom;

  @NonNull
  public final TextView ivRealNameNormalTip;

  @NonNull
  public final TextView ivRealNameTitle;

  /**
   * A nested ConstraintLayout found by id below the root, so it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvIdNo;

  @NonNull
  public final TextView tvIdNoWarning;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameWarning;

  @NonNull
  public final OutlineTextView tvSubmit;

  /**
   * Arguments are stored one-to-one into the same-named fields, except idNoInput and nameInput,
   * which go to etIdNo and etName. The argument order must match the call in bind.
   */
  public RealNameDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText idNoInput,
      @NonNull EditText nameInput, @NonNull ImageView ivCloseTop, @NonNull ImageView ivCloseBottom,
      @NonNull TextView ivRealNameNormalTip, @NonNull TextView ivRealNameTitle,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvIdNo,
      @NonNull TextView tvIdNoWarning, @NonNull TextView tvJump, @NonNull TextView tvName,
      @NonNull TextView tvNameWarning, @NonNull OutlineTextView tvSubmit) {
    this.rootView = rootView;
    this.etIdNo = idNoInput;
    this.etName = nameInput;
    this.ivCloseTop = ivCloseTop;
    this.ivCloseBottom = ivCloseBottom;
    this.ivRealNameNormalTip = ivRealNameNormalTip;
    this.ivRealNameTitle = ivRealNameTitle;
    this.layoutContent = layoutContent;
    this.tvIdNo = tvIdNo;
    this.tvIdNoWarning = tvIdNoWarning;
    this.tvJump = tvJump;
    this.tvName = tvName;
    this.tvNameWarning = tvNameWarning;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealNameDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.et_id_no;
      EditText idNoInput = ViewBindings.findChildViewById(rootView, id);
      if (idNoInput == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // This lookup comes third, so a missing iv_close is reported even if iv_close_bottom is also
      // absent.
      ImageView ivCloseTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTop == null) {
        break missingId;
      }

      id = R.id.iv_close_bottom;
      ImageView ivCloseBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBottom == null) {
        break missingId;
      }

      id = R.id.iv_real_name_normal_tip;
      TextView ivRealNameNormalTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRealNameNormalTip == null) {
        break missingId;
      }

      id = R.id.iv_real_name_title;
      TextView ivRealNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRealNameTitle == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // The generic result of findChildViewById is cast at assignment. A view of another type
      // under this id therefore throws ClassCastException instead of the missing-view error.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_id_no;
      TextView tvIdNo = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNo == null) {
        break missingId;
      }

      id = R.id.tv_id_no_warning;
      TextView tvIdNoWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNoWarning == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_warning;
      TextView tvNameWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvNameWarning == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      OutlineTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast runs last, after all thirteen lookups succeed.
      return new RealNameDialogBinding((ConstraintLayout) rootView, idNoInput, nameInput, ivCloseTop,
          ivCloseBottom, ivRealNameNormalTip, ivRealNameTitle, layoutContent, tvIdNo,
          tvIdNoWarning, tvJump, tvName, tvNameWarning, tvSubmit);
    }
    // For example, with tv_jump absent, id holds R.id.tv_jump, and getResourceName turns it into a
    // package:id/tv_jump style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
