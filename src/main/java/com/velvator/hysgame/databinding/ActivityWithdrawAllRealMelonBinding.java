/*
 * Binds the views of the activity_withdraw_all_real_melon layout to typed final fields, so callers
 * reach them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an existing view tree to bind directly. bind
 * looks up each required id in a fixed order and either builds the object from the found views or
 * throws, naming the first id that was not found. Once built, the object only exposes the views it
 * was given and keeps no other state.
 */
package com.velvator.hysgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.idiom.common.views.NoPaddingTextView;
import com.velvator.hysgame.R;

/**
 * Holds one inflated tree; every field is final and set once in the constructor, so a binding
 * stays tied to the views it was created from and a new tree needs a new inflate or bind.
 */
public final class ActivityWithdrawAllRealMelonBinding implements ViewBinding {
  /**
   * Also returned by getRoot; bind gets it by casting the view it receives, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgWithdrawPreview;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRedPacketIcon;

  @NonNull
  public final AppCompatImageView ivWx;

  @NonNull
  public final ConstraintLayout layoutCoin;

  @NonNull
  public final ConstraintLayout layoutWithdrawBtn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineRatioDesc;

  @NonNull
  public final AppCompatTextView myRedPacket;

  @NonNull
  public final RecyclerView rvUserWithdrawRadio;

  @NonNull
  public final Space spaceWithdrawPreview;

  @NonNull
  public final AppCompatTextView titleLevel;

  @NonNull
  public final AppCompatTextView titleWithdrawRatio;

  @NonNull
  public final AppCompatTextView tvCurrentLevelRatio;

  @NonNull
  public final NoPaddingTextView tvRadioListTitle;

  @NonNull
  public final AppCompatTextView tvRatioDesc;

  @NonNull
  public final AppCompatTextView tvRedPacketValue;

  @NonNull
  public final AppCompatTextView tvRedPacketYuan;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWithdrawAllBtn;

  @NonNull
  public final AppCompatTextView tvWithdrawHistory;

  @NonNull
  public final NoPaddingTextView tvWithdrawPreviewCash;

  @NonNull
  public final AppCompatTextView tvWithdrawPreviewTitle;

  @NonNull
  public final AppCompatTextView tvWithdrawPreviewYuan;

  /**
   * Typed as a plain View, unlike the text views around it, so text methods cannot be called on it
   * without a cast.
   */
  @NonNull
  public final View tvWithdrawRadioListTitle;

  @NonNull
  public final AppCompatTextView withdrawRuleContent;

  @NonNull
  public final AppCompatTextView withdrawRuleTitle;

  /**
   * Stores each view as given without checking it; the non-null guarantee comes from bind, which
   * reaches this constructor only after every lookup succeeded. Nothing here checks that the views
   * belong to rootView's tree.
   */
  public ActivityWithdrawAllRealMelonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgWithdrawPreview, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivRedPacketIcon, @NonNull AppCompatImageView ivWx,
      @NonNull ConstraintLayout layoutCoin, @NonNull ConstraintLayout layoutWithdrawBtn,
      @NonNull View lineRatioDesc, @NonNull AppCompatTextView myRedPacket,
      @NonNull RecyclerView rvUserWithdrawRadio, @NonNull Space spaceWithdrawPreview,
      @NonNull AppCompatTextView titleLevel, @NonNull AppCompatTextView titleWithdrawRatio,
      @NonNull AppCompatTextView tvCurrentLevelRatio, @NonNull NoPaddingTextView tvRadioListTitle,
      @NonNull AppCompatTextView tvRatioDesc, @NonNull AppCompatTextView tvRedPacketValue,
      @NonNull AppCompatTextView tvRedPacketYuan, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWithdrawAllBtn, @NonNull AppCompatTextView tvWithdrawHistory,
      @NonNull NoPaddingTextView tvWithdrawPreviewCash,
      @NonNull AppCompatTextView tvWithdrawPreviewTitle,
      @NonNull AppCompatTextView tvWithdrawPreviewYuan, @NonNull View tvWithdrawRadioListTitle,
      @NonNull AppCompatTextView withdrawRuleContent,
      @NonNull AppCompatTextView withdrawRuleTitle) {
    this.rootView = rootView;
    this.bgWithdrawPreview = bgWithdrawPreview;
    this.ivClose = ivClose;
    this.ivRedPacketIcon = ivRedPacketIcon;
    this.ivWx = ivWx;
    this.layoutCoin = layoutCoin;
    this.layoutWithdrawBtn = layoutWithdrawBtn;
    this.lineRatioDesc = lineRatioDesc;
    this.myRedPacket = myRedPacket;
    this.rvUserWithdrawRadio = rvUserWithdrawRadio;
    this.spaceWithdrawPreview = spaceWithdrawPreview;
    this.titleLevel = titleLevel;
    this.titleWithdrawRatio = titleWithdrawRatio;
    this.tvCurrentLevelRatio = tvCurrentLevelRatio;
    this.tvRadioListTitle = tvRadioListTitle;
    this.tvRatioDesc = tvRatioDesc;
    this.tvRedPacketValue = tvRedPacketValue;
    this.tvRedPacketYuan = tvRedPacketYuan;
    this.tvTitle = tvTitle;
    this.tvWithdrawAllBtn = tvWithdrawAllBtn;
    this.tvWithdrawHistory = tvWithdrawHistory;
    this.tvWithdrawPreviewCash = tvWithdrawPreviewCash;
    this.tvWithdrawPreviewTitle = tvWithdrawPreviewTitle;
    this.tvWithdrawPreviewYuan = tvWithdrawPreviewYuan;
    this.tvWithdrawRadioListTitle = tvWithdrawRadioListTitle;
    this.withdrawRuleContent = withdrawRuleContent;
    this.withdrawRuleTitle = withdrawRuleTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays unattached; the
   * caller must put getRoot() on screen itself.
   */
  @NonNull
  public static ActivityWithdrawAllRealMelonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it even though attach is
   * always false here; a true flag with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityWithdrawAllRealMelonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_all_real_melon, parent, false);
    // Attaching here rather than through the inflater's own flag keeps the returned view the
    // inflated layout itself rather than the parent, which bind needs because it casts that view
    // to ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is looked up below rootView in the order shown; the labeled block lets any failed
   * lookup jump straight past the return to the throw, with id still holding the id that failed.
   * The view passed in must itself be a ConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityWithdrawAllRealMelonBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and can be named in the
    // error message.
    int id;
    missingId: {
      // Each step records the id before looking it up, so a null result leaves the right id
      // behind. Example: if bg_withdraw_preview and iv_close are found but iv_red_packet_icon is
      // not, the break leaves id equal to R.id.iv_red_packet_icon and the message ends in a name
      // of the form package:id/iv_red_packet_icon.
      id = R.id.bg_withdraw_preview;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches; a view of another class under this id fails with ClassCastException
      // at the assignment instead of reaching the null check.
      AppCompatImageView bgWithdrawPreview = ViewBindings.findChildViewById(rootView, id);
      if (bgWithdrawPreview == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_icon;
      AppCompatImageView ivRedPacketIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacketIcon == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      AppCompatImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.layout_coin;
      ConstraintLayout layoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoin == null) {
        break missingId;
      }

      id = R.id.layout_withdraw_btn;
      ConstraintLayout layoutWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawBtn == null) {
        break missingId;
      }

      id = R.id.line_ratio_desc;
      View lineRatioDesc = ViewBindings.findChildViewById(rootView, id);
      if (lineRatioDesc == null) {
        break missingId;
      }

      id = R.id.my_red_packet;
      AppCompatTextView myRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (myRedPacket == null) {
        break missingId;
      }

      id = R.id.rv_user_withdraw_radio;
      RecyclerView rvUserWithdrawRadio = ViewBindings.findChildViewById(rootView, id);
      if (rvUserWithdrawRadio == null) {
        break missingId;
      }

      id = R.id.space_withdraw_preview;
      Space spaceWithdrawPreview = ViewBindings.findChildViewById(rootView, id);
      if (spaceWithdrawPreview == null) {
        break missingId;
      }

      id = R.id.title_level;
      AppCompatTextView titleLevel = ViewBindings.findChildViewById(rootView, id);
      if (titleLevel == null) {
        break missingId;
      }

      id = R.id.title_withdraw_ratio;
      AppCompatTextView titleWithdrawRatio = ViewBindings.findChildViewById(rootView, id);
      if (titleWithdrawRatio == null) {
        break missingId;
      }

      id = R.id.tv_current_level_ratio;
      AppCompatTextView tvCurrentLevelRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevelRatio == null) {
        break missingId;
      }

      id = R.id.tv_radio_list_title;
      NoPaddingTextView tvRadioListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRadioListTitle == null) {
        break missingId;
      }

      id = R.id.tv_ratio_desc;
      AppCompatTextView tvRatioDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioDesc == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_value;
      AppCompatTextView tvRedPacketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketValue == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_yuan;
      AppCompatTextView tvRedPacketYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketYuan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all_btn;
      AppCompatTextView tvWithdrawAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAllBtn == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_history;
      AppCompatTextView tvWithdrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHistory == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_preview_cash;
      NoPaddingTextView tvWithdrawPreviewCash = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawPreviewCash == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_preview_title;
      AppCompatTextView tvWithdrawPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_preview_yuan;
      AppCompatTextView tvWithdrawPreviewYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawPreviewYuan == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_radio_list_title;
      View tvWithdrawRadioListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRadioListTitle == null) {
        break missingId;
      }

      id = R.id.withdraw_rule_content;
      AppCompatTextView withdrawRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRuleContent == null) {
        break missingId;
      }

      id = R.id.withdraw_rule_title;
      AppCompatTextView withdrawRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRuleTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The argument order must match
      // the constructor's parameters; many neighbours share a type, so a swap would still compile
      // yet wire the wrong view.
      return new ActivityWithdrawAllRealMelonBinding((ConstraintLayout) rootView, bgWithdrawPreview,
          ivClose, ivRedPacketIcon, ivWx, layoutCoin, layoutWithdrawBtn, lineRatioDesc,
          myRedPacket, rvUserWithdrawRadio, spaceWithdrawPreview, titleLevel, titleWithdrawRatio,
          tvCurrentLevelRatio, tvRadioListTitle, tvRatioDesc, tvRedPacketValue, tvRedPacketYuan,
          tvTitle, tvWithdrawAllBtn, tvWithdrawHistory, tvWithdrawPreviewCash,
          tvWithdrawPreviewTitle, tvWithdrawPreviewYuan, tvWithdrawRadioListTitle,
          withdrawRuleContent, withdrawRuleTitle);
    }
    // Reached only through a break; the local may share the label's name because Java keeps labels
    // and variables apart. getResourceName turns the numeric id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a handler for that type also catches a layout lacking a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
