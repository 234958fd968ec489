/*
 * Binds the dialog_base_layout layout's views to typed fields. bind looks up three child ids in
 * turn and builds the object, or throws naming the first one missing. Unlike the other bindings
 * there is no single-argument inflate, so callers always pass a parent and the attach flag.
 */
package com.velvator.hysgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvator.hysgame.R;

public final class DialogBaseLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout notifyContainer;

  public DialogBaseLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ProgressBar loading, @NonNull FrameLayout notifyContainer) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.loading = loading;
    this.notifyContainer = notifyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach false so the returned view is the layout root; a true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets a break report that exact view: if bg_view is found but
      // loading is not, the message names loading.
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.notify_container;
      FrameLayout notifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyContainer == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogBaseLayoutBinding((ConstraintLayout) rootView, bgView, loading,
          notifyContainer);
    }
    // Only a break leads here; the resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
