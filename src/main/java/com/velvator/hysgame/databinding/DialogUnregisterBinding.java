/*
 * Binds the unregister dialog's layout. bind(View) resolves six required children by resource ID,
 * among them a constraint Layer helper and two OutlineTextViews, and returns them with the root in
 * a binding of final fields. The root is cast to ConstraintLayout twice, once as rootView and once
 * as layout, so both fields point at the same object. A missing child ends the lookups at once and
 * is reported by resource name in a NullPointerException.
 */
package com.velvator.hysgame.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.idiom.common.views.OutlineTextView;
import com.velvator.hysgame.R;

public final class DialogUnregisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OutlineTextView agree;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final Layer layerBg;

  @NonNull
  public final OutlineTextView refuse;

  /**
   * Same object as rootView, not a separate child; changes made through either field show through
   * the other.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAgreement;

  public DialogUnregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull OutlineTextView agree, @NonNull TextView contentText, @NonNull Layer layerBg,
      @NonNull OutlineTextView refuse, @NonNull ConstraintLayout layout, @NonNull TextView title,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.agree = agree;
    this.contentText = contentText;
    this.layerBg = layerBg;
    this.refuse = refuse;
    this.layout = layout;
    this.title = title;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnregisterBinding bind(@NonNull View rootView) {
    int id;
    // No ID is set for layout, so the error path can only ever name one of the six looked-up
    // children.
    missingId: {
      id = R.id.agree;
      OutlineTextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.layer_bg;
      // Layer is a ConstraintLayout helper, yet it is found by ID like any other child view.
      Layer layerBg = ViewBindings.findChildViewById(rootView, id);
      if (layerBg == null) {
        break missingId;
      }

      id = R.id.refuse;
      OutlineTextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      // The root view itself serves as the layout container
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, the earlier cast for layout has already thrown
      // ClassCastException before this line.
      return new DialogUnregisterBinding((ConstraintLayout) rootView, agree, contentText, layerBg,
          refuse, layout, title, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
