/*
 * Binds the login privacy dialog's layout. bind(View) finds one ImageView and four TextViews under
 * the given root by resource ID and returns them, with the root cast to ConstraintLayout, in a
 * holder of final fields. The first ID with no matching view ends the search and is named in a
 * NullPointerException, so a partly filled binding is never built.
 */
package com.velvator.hysgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvator.hysgame.R;

public final class DialogLoginPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvLinkPrivacy;

  @NonNull
  public final TextView tvLinkTerm;

  @NonNull
  public final TextView tvTitle;

  public DialogLoginPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvAgree, @NonNull TextView tvLinkPrivacy,
      @NonNull TextView tvLinkTerm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAgree = tvAgree;
    this.tvLinkPrivacy = tvLinkPrivacy;
    this.tvLinkTerm = tvLinkTerm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // If iv_close is missing, id is still R.id.iv_close when the block is left. The message then
    // names iv_close, and the four later views are never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_link_privacy;
      TextView tvLinkPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_link_term;
      TextView tvLinkTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTerm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLoginPrivacyBinding((ConstraintLayout) rootView, ivClose, tvAgree,
          tvLinkPrivacy, tvLinkTerm, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
