/*
 * Binds the reward toast dialog's layout. bind(View) resolves six required children under the root
 * by resource ID: a plain View, two AppCompatImageViews, two NoPaddingTextViews and a TextView. It
 * keeps them in final fields next to the root, which is cast to ConstraintLayout. Each lookup runs
 * only if the one before it succeeded. The first failure stops the rest and becomes a
 * NullPointerException carrying that view's resource name.
 */
package com.velvator.hysgame.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.idiom.common.views.NoPaddingTextView;
import com.velvator.hysgame.R;

public final class DialogRewardToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound as a plain View, so a widget of any type with ID center_line satisfies the lookup.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final AppCompatImageView ivRedPacket;

  @NonNull
  public final AppCompatImageView ivWx;

  @NonNull
  public final NoPaddingTextView tvRedPacketValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoPaddingTextView tvWxValue;

  public DialogRewardToastBinding(@NonNull ConstraintLayout rootView, @NonNull View centerLine,
      @NonNull AppCompatImageView ivRedPacket, @NonNull AppCompatImageView ivWx,
      @NonNull NoPaddingTextView tvRedPacketValue, @NonNull TextView tvTitle,
      @NonNull NoPaddingTextView tvWxValue) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.ivRedPacket = ivRedPacket;
    this.ivWx = ivWx;
    this.tvRedPacketValue = tvRedPacketValue;
    this.tvTitle = tvTitle;
    this.tvWxValue = tvWxValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardToastBinding bind(@NonNull View rootView) {
    int id;
    // The order of these steps decides which ID is named when several are missing. With both iv_wx
    // and tv_title absent, the break happens at iv_wx and only iv_wx is reported.
    missingId: {
      id = R.id.center_line;
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      AppCompatImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      AppCompatImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_value;
      // findChildViewById is generic, so the declared type here fixes the cast. A view with this
      // ID of another class fails with ClassCastException rather than the missing-view error.
      com.game.idiom.common.views.NoPaddingTextView tvRedPacketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_value;
      com.game.idiom.common.views.NoPaddingTextView tvWxValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWxValue == null) {
        break missingId;
      }

      return new DialogRewardToastBinding((ConstraintLayout) rootView, centerLine, ivRedPacket,
          ivWx, tvRedPacketValue, tvTitle, tvWxValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
