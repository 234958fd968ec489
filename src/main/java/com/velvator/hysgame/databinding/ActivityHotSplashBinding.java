/*
 * Binding for the activity_hot_splash layout. inflate builds the view tree and passes its root to
 * bind, which looks up the bottom image and the splash container by id. When both are found, bind
 * keeps them with the ConstraintLayout root in final fields. If either view is absent, bind throws
 * instead, so a binding that exists holds non-null views.
 */
package com.velvator.hysgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvator.hysgame.R;

public final class ActivityHotSplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBottom;

    @NonNull
    public final FrameLayout splashContainer;

    public ActivityHotSplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivBottom, @NonNull FrameLayout splashContainer) {
        this.rootView = rootView;
        this.ivBottom = ivBottom;
        this.splashContainer = splashContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHotSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params. attachToRoot stays
        // false so the layout root is returned for bind, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_hot_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotSplashBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out while id still holds that view's id, so the exception
        // names the first absent view. For example, if only splash_container is absent, its name
        // is reported.
        missingId: {
            id = R.id.iv_bottom;
            AppCompatImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.splash_container;
            FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
            if (splashContainer == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, and any other root type
            // throws ClassCastException.
            return new ActivityHotSplashBinding((ConstraintLayout) rootView, ivBottom,
                    splashContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
