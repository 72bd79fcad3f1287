/*
 * View-binding class for view_info_horizontal_buttons_sdk, holding its ConstraintLayout root and
 * two required InfoButtonView children. inflate passes a fixed id to the static dispatchInflate,
 * and getRoot passes one to dispatchRoot. Each picks a branch from the remainder of the id divided
 * by a value derived from RandomSource3.nextInt3(), and returns null when no branch matches. The
 * inflate branch inflates detached, resolves both buttons in order, and throws with the resource
 * name of the first one missing.
 */
package com.dramevik.mobileid.sdk.features.enrollment.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dramevik.mobileid.sdk.features.enrollment.commonui.R;
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.InfoButtonView;

import androidx.annotation.NonNull;

import app.loader.RandomSource3;

public final class ViewInfoHorizontalButtonsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final InfoButtonView primaryButton;

    @NonNull
    public final InfoButtonView secondaryButton;

    public ViewInfoHorizontalButtonsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull InfoButtonView primaryButton,
            @NonNull InfoButtonView secondaryButton) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    private Object dispatchRoot(int t, Object... v) {

        switch (t % (0xebdd660 ^ RandomSource3.nextInt3())) {

            case 5315:
                return rootLayout;

        }
        return null;
    }

    @NonNull
    public static ViewInfoHorizontalButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return (ViewInfoHorizontalButtonsBinding)
                dispatchInflate(551593,inflater);
    }

    public static Object dispatchInflate(int n, Object... args) {

        switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {

            case 2:

                LayoutInflater inflater = (LayoutInflater) args[0];
                // The parent is always null and attach is always false, so the returned root is
                // not placed in any container.
                ViewGroup root = null;
                boolean attachToRoot = false;

                View rootView = inflater.inflate(R.layout.view_info_horizontal_buttons_sdk, root, false);
                if (attachToRoot) {
                    root.addView(rootView);
                }

                int n1 = R.id.primary_button_sdk;
                // findChildViewById returns null when no descendant has the id, which leads to the
                // exception below.
                InfoButtonView primaryButton = (InfoButtonView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, n1);
                if (primaryButton != null) {
                    // n1 is overwritten before the second lookup, so if only that lookup fails,
                    // the error names secondary_button_sdk rather than primary_button_sdk.
                    n1 = R.id.secondary_button_sdk;
                    InfoButtonView secondaryButton = (InfoButtonView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, n1);
                    if (secondaryButton != null) {
                        // Requires the layout's root element to be a ConstraintLayout; another
                        // root type throws ClassCastException here.
                        return new ViewInfoHorizontalButtonsBinding((ConstraintLayout) rootView, primaryButton, secondaryButton);
                    }
                }
                // The message carries the full package:type/name of the view that could not be
                // found.
                String missingId = rootView.getResources().getResourceName(n1);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return null;
    }


    @Override
    @NonNull
    public View getRoot() {
        return (View) dispatchRoot(108154);
    }

    
    /**
     * Sends a caller-chosen id through the same selection that getRoot uses.
     */
    public Object uJ(int t, Object... o) {
        return dispatchRoot(t,o);
    }
}
