/*
 * Binding for the activity_login layout. inflate builds the view tree and hands its root to bind,
 * which looks up nineteen views by id in a fixed order. When all nineteen are found, bind stores
 * them with the root in final fields. The first id not found stops the lookup and makes bind throw
 * a NullPointerException naming that id, so a binding built through bind holds every view.
 * rootContainer is not looked up: it is the root view itself, so it and rootView refer to one
 * object.
 */
package com.velvator.hysgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.idiom.common.views.OutlineTextView;
import com.velvator.hysgame.R;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. It is the same object as rootContainer.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView buttonLoginWechat;

    @NonNull
    public final CheckBox cbPrivacy;

    /**
     * These are Guideline layout helpers, yet bind still requires them, so removing either from
     * the XML makes bind throw.
     */
    @NonNull
    public final Guideline dividerLine1;

    @NonNull
    public final Guideline dividerLine2;

    @NonNull
    public final RelativeLayout layoutPrivacy;

    @NonNull
    public final AppCompatImageView loadingBar;

    @NonNull
    public final AppCompatImageView loadingBarNpc;

    @NonNull
    public final AppCompatImageView loadingBg;

    /**
     * This is a nested ConstraintLayout found by its own id, distinct from the root.
     */
    @NonNull
    public final ConstraintLayout loadingContainer;

    /**
     * The declared type must match the XML element, because bind assigns the generic lookup result
     * to this type and a mismatch fails with ClassCastException.
     */
    @NonNull
    public final OutlineTextView loginPrivacyAnd;

    @NonNull
    public final OutlineTextView loginPrivacyText;

    /**
     * This is a plain TextView, unlike the OutlineTextView privacy texts around it.
     */
    @NonNull
    public final TextView loginPrivacyTextWithLink;

    @NonNull
    public final AppCompatImageView rightAgeBtn;

    /**
     * Filled from a cast of the root view, not from an id lookup.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final AppCompatTextView textHealthGameContent;

    @NonNull
    public final AppCompatTextView textHealthGameTitle;

    @NonNull
    public final OutlineTextView tvLinkPrivacy;

    @NonNull
    public final OutlineTextView tvLinkService;

    @NonNull
    public final AppCompatTextView tvLoggingIn;

    @NonNull
    public final AppCompatTextView tvLoggingInExtra;

    /**
     * The constructor stores whatever it is given without checks. Only bind guarantees that every
     * view is non-null and of the right type.
     */
    public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView buttonLoginWechat, @NonNull CheckBox cbPrivacy,
            @NonNull Guideline dividerLine1, @NonNull Guideline dividerLine2,
            @NonNull RelativeLayout layoutPrivacy, @NonNull AppCompatImageView loadingBar,
            @NonNull AppCompatImageView loadingBarNpc, @NonNull AppCompatImageView loadingBg,
            @NonNull ConstraintLayout loadingContainer, @NonNull OutlineTextView loginPrivacyAnd,
            @NonNull OutlineTextView loginPrivacyText,
            @NonNull TextView loginPrivacyTextWithLink, @NonNull AppCompatImageView rightAgeBtn,
            @NonNull ConstraintLayout rootContainer,
            @NonNull AppCompatTextView textHealthGameContent,
            @NonNull AppCompatTextView textHealthGameTitle, @NonNull OutlineTextView tvLinkPrivacy,
            @NonNull OutlineTextView tvLinkService, @NonNull AppCompatTextView tvLoggingIn,
            @NonNull AppCompatTextView tvLoggingInExtra) {
        this.rootView = rootView;
        this.buttonLoginWechat = buttonLoginWechat;
        this.cbPrivacy = cbPrivacy;
        this.dividerLine1 = dividerLine1;
        this.dividerLine2 = dividerLine2;
        this.layoutPrivacy = layoutPrivacy;
        this.loadingBar = loadingBar;
        this.loadingBarNpc = loadingBarNpc;
        this.loadingBg = loadingBg;
        this.loadingContainer = loadingContainer;
        this.loginPrivacyAnd = loginPrivacyAnd;
        this.loginPrivacyText = loginPrivacyText;
        this.loginPrivacyTextWithLink = loginPrivacyTextWithLink;
        this.rightAgeBtn = rightAgeBtn;
        this.rootContainer = rootContainer;
        this.textHealthGameContent = textHealthGameContent;
        this.textHealthGameTitle = textHealthGameTitle;
        this.tvLinkPrivacy = tvLinkPrivacy;
        this.tvLinkService = tvLinkService;
        this.tvLoggingIn = tvLoggingIn;
        this.tvLoggingInExtra = tvLoggingInExtra;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated layout root is returned rather than the parent,
        // and bind receives the right view. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Holds the resource id of the view being looked up. After a break, it identifies the view
        // that was not found.
        int id;
        // Labeled block: any break skips the return at its end and falls through to the throw.
        missingId: {
            // Lookups run in this fixed order, so when several views are absent, only the first
            // one reached is reported.
            id = R.id.button_login_wechat;
            AppCompatImageView buttonLoginWechat = ViewBindings.findChildViewById(rootView, id);
            if (buttonLoginWechat == null) {
                break missingId;
            }

            id = R.id.cb_privacy;
            CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (cbPrivacy == null) {
                break missingId;
            }

            // Guidelines get the same required check as visible views.
            id = R.id.divider_line_1;
            Guideline dividerLine1 = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine1 == null) {
                break missingId;
            }

            id = R.id.divider_line_2;
            Guideline dividerLine2 = ViewBindings.findChildViewById(rootView, id);
            if (dividerLine2 == null) {
                break missingId;
            }

            id = R.id.layout_privacy;
            RelativeLayout layoutPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrivacy == null) {
                break missingId;
            }

            id = R.id.loading_bar;
            AppCompatImageView loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.loading_bar_npc;
            AppCompatImageView loadingBarNpc = ViewBindings.findChildViewById(rootView, id);
            if (loadingBarNpc == null) {
                break missingId;
            }

            id = R.id.loading_bg;
            AppCompatImageView loadingBg = ViewBindings.findChildViewById(rootView, id);
            if (loadingBg == null) {
                break missingId;
            }

            // This finds the nested loading container by id, separate from the root cast further
            // down.
            id = R.id.loading_container;
            ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (loadingContainer == null) {
                break missingId;
            }

            id = R.id.login_privacy_and;
            OutlineTextView loginPrivacyAnd = ViewBindings.findChildViewById(rootView, id);
            if (loginPrivacyAnd == null) {
                break missingId;
            }

            id = R.id.login_privacy_text;
            OutlineTextView loginPrivacyText = ViewBindings.findChildViewById(rootView, id);
            if (loginPrivacyText == null) {
                break missingId;
            }

            // The lookup result is assigned to a TextView, so any TextView subclass in the XML is
            // accepted.
            id = R.id.login_privacy_text_with_link;
            TextView loginPrivacyTextWithLink = ViewBindings.findChildViewById(rootView, id);
            if (loginPrivacyTextWithLink == null) {
                break missingId;
            }

            id = R.id.right_age_btn;
            AppCompatImageView rightAgeBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightAgeBtn == null) {
                break missingId;
            }

            // No lookup and no null check here, because the root itself serves as rootContainer.
            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.text_health_game_content;
            AppCompatTextView textHealthGameContent = ViewBindings.findChildViewById(rootView, id);
            if (textHealthGameContent == null) {
                break missingId;
            }

            id = R.id.text_health_game_title;
            AppCompatTextView textHealthGameTitle = ViewBindings.findChildViewById(rootView, id);
            if (textHealthGameTitle == null) {
                break missingId;
            }

            id = R.id.tv_link_privacy;
            OutlineTextView tvLinkPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_link_service;
            OutlineTextView tvLinkService = ViewBindings.findChildViewById(rootView, id);
            if (tvLinkService == null) {
                break missingId;
            }

            id = R.id.tv_logging_in;
            AppCompatTextView tvLoggingIn = ViewBindings.findChildViewById(rootView, id);
            if (tvLoggingIn == null) {
                break missingId;
            }

            // This is the last lookup, and passing it means all nineteen views were found.
            id = R.id.tv_logging_in_extra;
            AppCompatTextView tvLoggingInExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvLoggingInExtra == null) {
                break missingId;
            }

            // rootView and rootContainer are given the same object, and the fields follow the
            // constructor's parameter order.
            return new ActivityLoginBinding((ConstraintLayout) rootView, buttonLoginWechat, cbPrivacy,
                    dividerLine1, dividerLine2, layoutPrivacy, loadingBar, loadingBarNpc,
                    loadingBg, loadingContainer, loginPrivacyAnd, loginPrivacyText,
                    loginPrivacyTextWithLink, rightAgeBtn, rootContainer, textHealthGameContent,
                    textHealthGameTitle, tvLinkPrivacy, tvLinkService, tvLoggingIn,
                    tvLoggingInExtra);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // For example, if only tv_logging_in is absent, the message ends with id/tv_logging_in.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
