/*
 * Binds the views of the activity_withdraw_fake layout to typed final fields. inflate builds the
 * tree and passes it to bind, which looks up each required id in turn, then either builds the
 * object from the nineteen found views or throws naming the first id it could not find. After
 * construction the object only exposes those views.
 */
package com.velvator.hysgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.idiom.common.views.NoPaddingTextView;
import com.game.idiom.common.views.OutlineTextView;
import com.velvator.hysgame.R;

/**
 * Fields are final and set once, so each binding belongs to a single inflated tree.
 */
public final class ActivityWithdrawFakeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMelonGroup;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMelonWx;

  @NonNull
  public final AppCompatImageView ivMoney;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final ConstraintLayout layoutMelonLimit;

  @NonNull
  public final ConstraintLayout layoutWithdrawBtn;

  @NonNull
  public final RecyclerView melonRecycler;

  @NonNull
  public final ProgressBar pbWithdrawMelon;

  @NonNull
  public final NoPaddingTextView tvCashListTitle;

  @NonNull
  public final NoPaddingTextView tvCashNum;

  @NonNull
  public final OutlineTextView tvPbMelon;

  @NonNull
  public final AppCompatTextView tvWithdrawHistory;

  @NonNull
  public final AppCompatTextView tvWithdrawMelonBtn;

  @NonNull
  public final OutlineTextView tvWithdrawTermMelon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final AppCompatTextView withdrawRuleContent;

  @NonNull
  public final AppCompatTextView withdrawRuleTitle;

  public ActivityWithdrawFakeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMelonGroup, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivMelonWx, @NonNull AppCompatImageView ivMoney,
      @NonNull AppCompatImageView ivTitle, @NonNull ConstraintLayout layoutMelonLimit,
      @NonNull ConstraintLayout layoutWithdrawBtn, @NonNull RecyclerView melonRecycler,
      @NonNull ProgressBar pbWithdrawMelon, @NonNull NoPaddingTextView tvCashListTitle,
      @NonNull NoPaddingTextView tvCashNum, @NonNull OutlineTextView tvPbMelon,
      @NonNull AppCompatTextView tvWithdrawHistory,
      @NonNull AppCompatTextView tvWithdrawMelonBtn,
      @NonNull OutlineTextView tvWithdrawTermMelon, @NonNull View viewBg,
      @NonNull AppCompatTextView withdrawRuleContent,
      @NonNull AppCompatTextView withdrawRuleTitle) {
    this.rootView = rootView;
    this.clMelonGroup = clMelonGroup;
    this.ivClose = ivClose;
    this.ivMelonWx = ivMelonWx;
    this.ivMoney = ivMoney;
    this.ivTitle = ivTitle;
    this.layoutMelonLimit = layoutMelonLimit;
    this.layoutWithdrawBtn = layoutWithdrawBtn;
    this.melonRecycler = melonRecycler;
    this.pbWithdrawMelon = pbWithdrawMelon;
    this.tvCashListTitle = tvCashListTitle;
    this.tvCashNum = tvCashNum;
    this.tvPbMelon = tvPbMelon;
    this.tvWithdrawHistory = tvWithdrawHistory;
    this.tvWithdrawMelonBtn = tvWithdrawMelonBtn;
    this.tvWithdrawTermMelon = tvWithdrawTermMelon;
    this.viewBg = viewBg;
    this.withdrawRuleContent = withdrawRuleContent;
    this.withdrawRuleTitle = withdrawRuleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and without parent layout params.
   */
  @NonNull
  public static ActivityWithdrawFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false, so the returned view is the layout's own root, never the
   * parent; a true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ActivityWithdrawFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_fake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout, or the cast before the constructor throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityWithdrawFakeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id that failed is still known after the break.
    int id;
    missingId: {
      // Setting id before each lookup means a break reports that exact view; for example, if
      // cl_melon_group and iv_close are found but iv_melon_wx is not, the message names
      // iv_melon_wx.
      id = R.id.cl_melon_group;
      // findChildViewById searches only below rootView and returns null on no match, which sends
      // control to the throw.
      ConstraintLayout clMelonGroup = ViewBindings.findChildViewById(rootView, id);
      if (clMelonGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_melon_wx;
      AppCompatImageView ivMelonWx = ViewBindings.findChildViewById(rootView, id);
      if (ivMelonWx == null) {
        break missingId;
      }

      id = R.id.iv_money;
      AppCompatImageView ivMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivMoney == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_melon_limit;
      ConstraintLayout layoutMelonLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutMelonLimit == null) {
        break missingId;
      }

      id = R.id.layout_withdraw_btn;
      ConstraintLayout layoutWithdrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawBtn == null) {
        break missingId;
      }

      id = R.id.melon_recycler;
      RecyclerView melonRecycler = ViewBindings.findChildViewById(rootView, id);
      if (melonRecycler == null) {
        break missingId;
      }

      id = R.id.pb_withdraw_melon;
      ProgressBar pbWithdrawMelon = ViewBindings.findChildViewById(rootView, id);
      if (pbWithdrawMelon == null) {
        break missingId;
      }

      id = R.id.tv_cash_list_title;
      NoPaddingTextView tvCashListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashListTitle == null) {
        break missingId;
      }

      id = R.id.tv_cash_num;
      NoPaddingTextView tvCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCashNum == null) {
        break missingId;
      }

      id = R.id.tv_pb_melon;
      OutlineTextView tvPbMelon = ViewBindings.findChildViewById(rootView, id);
      if (tvPbMelon == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_history;
      AppCompatTextView tvWithdrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHistory == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_melon_btn;
      AppCompatTextView tvWithdrawMelonBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMelonBtn == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_term_melon;
      OutlineTextView tvWithdrawTermMelon = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTermMelon == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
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

      // Parameter order must match the constructor; the several AppCompatTextView and
      // OutlineTextView arguments would still compile if swapped.
      return new ActivityWithdrawFakeBinding((ConstraintLayout) rootView, clMelonGroup, ivClose,
          ivMelonWx, ivMoney, ivTitle, layoutMelonLimit, layoutWithdrawBtn, melonRecycler,
          pbWithdrawMelon, tvCashListTitle, tvCashNum, tvPbMelon, tvWithdrawHistory,
          tvWithdrawMelonBtn, tvWithdrawTermMelon, viewBg, withdrawRuleContent, withdrawRuleTitle);
    }
    // Only a break from the block leads here; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
