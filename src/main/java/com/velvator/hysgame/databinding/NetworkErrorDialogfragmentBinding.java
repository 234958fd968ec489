/*
 * Binds the network-error dialog layout to typed fields. Only bind exists here, so the caller
 * supplies a view already inflated elsewhere. bind looks up five children by id in order and stops
 * at the first missing one, throwing a NullPointerException that names it.
 */
package com.velvator.hysgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.idiom.common.views.OutlineTextView;
import com.velvator.hysgame.R;

public final class NetworkErrorDialogfragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is the same object as rootView, because bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final OutlineTextView submit;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view2;

  public NetworkErrorDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentImage, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout rootLayout, @NonNull OutlineTextView submit,
      @NonNull TextView textView, @NonNull View view2) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.submit = submit;
    this.textView = textView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorDialogfragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.content_image;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast sits after two lookups, so a missing content_image or iv_close is reported before
      // a wrongly typed root would raise ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.submit;
      OutlineTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view2;
      // Looked up as a plain View, so any view type with this id satisfies it.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new NetworkErrorDialogfragmentBinding((ConstraintLayout) rootView, contentImage,
          ivClose, rootLayout, submit, textView, view2);
    }
    // For example, if submit is missing, id still holds R.id.submit and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
