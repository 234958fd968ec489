/*
 * Gives typed access to the eight views of a ConstraintLayout-rooted dialog holding two text
 * inputs with labels, a title image, a close image, an outlined text button and a tip line. bind
 * searches an already inflated root for each id in a fixed order. If one is absent, bind throws
 * naming it; otherwise it builds the binding with every view. getRoot returns the root that bind
 * received.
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

public final class GamePubnoDialogVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * EditText is the declared type here and for nameEdit, so the layout must use EditText or a
   * subclass for id_no_edit and name_edit.
   */
  @NonNull
  public final EditText idNoEdit;

  @NonNull
  public final TextView idNoText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView titleImage;

  /**
   * Declared as the project's OutlineTextView. bind's lookup for verify_btn therefore needs that
   * exact class or a subclass in the layout.
   */
  @NonNull
  public final OutlineTextView verifyBtn;

  @NonNull
  public final TextView verifyTipText;

  public GamePubnoDialogVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull EditText idNoEdit, @NonNull TextView idNoText,
      @NonNull EditText nameEdit, @NonNull TextView nameText, @NonNull ImageView titleImage,
      @NonNull OutlineTextView verifyBtn, @NonNull TextView verifyTipText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.idNoEdit = idNoEdit;
    this.idNoText = idNoText;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.titleImage = titleImage;
    this.verifyBtn = verifyBtn;
    this.verifyTipText = verifyTipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamePubnoDialogVerifyBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id of the first view
    // not found.
    int id;
    // Every failed lookup breaks out of this block. That skips the later lookups and the
    // constructor and goes straight to the error path.
    missingId: {
      id = R.id.close_btn;
      // findChildViewById looks only below rootView and returns null when no descendant has this
      // id. A descendant of another class throws ClassCastException on this assignment.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.id_no_edit;
      EditText idNoEdit = ViewBindings.findChildViewById(rootView, id);
      if (idNoEdit == null) {
        break missingId;
      }

      id = R.id.id_no_text;
      TextView idNoText = ViewBindings.findChildViewById(rootView, id);
      if (idNoText == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.verify_btn;
      // Example: if the first six lookups succeed but verify_btn is absent, id stays at
      // R.id.verify_btn. The final lookup for verify_tip_text never runs.
      OutlineTextView verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.verify_tip_text;
      TextView verifyTipText = ViewBindings.findChildViewById(rootView, id);
      if (verifyTipText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. This only
      // happens after all eight children were found.
      return new GamePubnoDialogVerifyBinding((ConstraintLayout) rootView, closeBtn, idNoEdit,
          idNoText, nameEdit, nameText, titleImage, verifyBtn, verifyTipText);
    }
    // Converts the id left by the failed lookup into its full resource name for the message. An id
    // unknown to these resources would make getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
