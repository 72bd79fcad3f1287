/*
 * View-binding class for common_view_info_buttons, holding its ConstraintLayout root and two
 * required InfoButtonView children. inflate passes a fixed id to the static dispatchInflate, and
 * getRoot passes one to dispatchRoot. Each picks a branch from the id's remainder after division
 * by a value derived from RandomSource3.nextInt3(), and returns null when no branch matches. The
 * inflate branch inflates the layout without a parent, looks up both buttons by id, and fails with
 * the resource name of the first one it cannot find.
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

public final class CommonViewInfoButtonsBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final InfoButtonView primaryInfoButton;

    @NonNull
    public final InfoButtonView secondaryInfoButton;

    public CommonViewInfoButtonsBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull InfoButtonView primaryInfoButton,
            @NonNull InfoButtonView secondaryInfoButton) {
        this.rootLayout = rootLayout;
        this.primaryInfoButton = primaryInfoButton;
        this.secondaryInfoButton = secondaryInfoButton;
    }

    private Object dispatchRoot(int n, Object... args) {
        switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {

            case 5315:
                return rootLayout;

        }

        return null;
    }


    @NonNull
    public static CommonViewInfoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return (CommonViewInfoButtonsBinding)
                dispatchInflate(289821,inflater);
    }

    public static Object dispatchInflate(int n, Object... args) {

        switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {

            case 2:

                LayoutInflater inflater = (LayoutInflater) args[0];
                // The parent and attach flag are fixed here, so the layout is always inflated
                // detached, with no parent layout params applied.
                ViewGroup root = null;
                boolean attachToRoot = false;

                View rootView = inflater.inflate(R.layout.common_view_info_buttons, root, false);
                if (attachToRoot) {
                    root.addView(rootView);
                }

                int id = R.id.primary_info_button;
                // findChildViewById searches the root's descendants and returns null when the id
                // is absent instead of throwing.
                InfoButtonView primaryInfoButton = (InfoButtonView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (primaryInfoButton != null) {
                    // id is reassigned before each lookup, so on failure it holds the id of the
                    // view not found; for example, it is secondary_info_button when only the
                    // primary exists.
                    id = R.id.secondary_info_button;
                    InfoButtonView secondaryInfoButton = (InfoButtonView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (secondaryInfoButton != null) {
                        // The cast requires the layout's root element to be a ConstraintLayout;
                        // any other type throws ClassCastException here.
                        return new CommonViewInfoButtonsBinding((ConstraintLayout) rootView, primaryInfoButton, secondaryInfoButton);
                    }
                }
                // getResourceName returns the full package:type/name form, so the message names
                // the missing view exactly.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return null;
    }


    @Override
    @NonNull
    public View getRoot() {
        return (View) dispatchRoot(435369);
    }

    
    /**
     * Same dispatch as getRoot, but with an id chosen by the caller.
     */
    public Object uJ(int n, Object... args) {
        return dispatchRoot(n, args);
    }
}
