/*
 * Binds the loading-screen layout to typed view fields. The inflate overloads inflate
 * layout_riches_loading and pass the root to bind, which can also be called alone on a view that
 * is already inflated. bind looks up each required child by id in a fixed order and builds one
 * immutable holder. A missing child stops the lookup at that id and raises a NullPointerException
 * naming its resource, and the later ids are not checked.
 */
package com.velvator.hysgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.idiom.common.views.OutlineTextView;
import com.velvator.hysgame.R;

public final class LayoutRichesLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the cast root for both fields; it
     * has no id lookup of its own.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView loadingBar;

    @NonNull
    public final AppCompatImageView loadingBarNpc;

    @NonNull
    public final ImageView loadingBg;

    @NonNull
    public final AppCompatTextView textHealthGameContent;

    @NonNull
    public final AppCompatTextView textHealthGameTitle;

    @NonNull
    public final OutlineTextView tvLoggingIn;

    @NonNull
    public final OutlineTextView tvLoggingInExtra;

    public LayoutRichesLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView loadingBar, @NonNull AppCompatImageView loadingBarNpc,
            @NonNull ImageView loadingBg, @NonNull AppCompatTextView textHealthGameContent,
            @NonNull AppCompatTextView textHealthGameTitle, @NonNull OutlineTextView tvLoggingIn,
            @NonNull OutlineTextView tvLoggingInExtra) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.loadingBar = loadingBar;
        this.loadingBarNpc = loadingBarNpc;
        this.loadingBg = loadingBg;
        this.textHealthGameContent = textHealthGameContent;
        this.textHealthGameTitle = textHealthGameTitle;
        this.tvLoggingIn = tvLoggingIn;
        this.tvLoggingInExtra = tvLoggingInExtra;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRichesLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and the
        // caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRichesLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent, when given, only supplies layout
        // params. Attaching is done by addView below, so bind always receives the inflated root
        // itself rather than the parent.
        View root = inflater.inflate(R.layout.layout_riches_loading, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRichesLoadingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        missingId: {
            // The cast comes first, so a root that is not a ConstraintLayout fails with
            // ClassCastException before any child is looked up.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.loading_bar;
            // findChildViewById searches below rootView, not rootView itself. A null result jumps
            // out of the labelled block with id still set to this view's id.
            ImageView loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }

            id = R.id.loading_bar_npc;
            AppCompatImageView loadingBarNpc = ViewBindings.findChildViewById(rootView, id);
            if (loadingBarNpc == null) {
                break missingId;
            }

            id = R.id.loading_bg;
            ImageView loadingBg = ViewBindings.findChildViewById(rootView, id);
            if (loadingBg == null) {
                break missingId;
            }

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

            id = R.id.tv_logging_in;
            OutlineTextView tvLoggingIn = ViewBindings.findChildViewById(rootView, id);
            if (tvLoggingIn == null) {
                break missingId;
            }

            id = R.id.tv_logging_in_extra;
            OutlineTextView tvLoggingInExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvLoggingInExtra == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed.
            return new LayoutRichesLoadingBinding((ConstraintLayout) rootView, rootLayout,
                    loadingBar, loadingBarNpc, loadingBg, textHealthGameContent,
                    textHealthGameTitle, tvLoggingIn, tvLoggingInExtra);
        }
        // Runs only after a break. For example, if loading_bg is absent, id still holds
        // R.id.loading_bg and the message ends with its full resource name in
        // package:id/loading_bg form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
