/*
 * Wraps the info-buttons layout in a typed binding: inflate parses the layout without a parent,
 * finds the primary and secondary InfoButtonView children by id and builds the binding, and
 * getRoot hands back the root ConstraintLayout. Both entry points go through dispatchers that take
 * a fixed call code modulo a divisor derived from DispatchSeed.value() and run the matching case.
 * A remainder with no case returns null.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dramevik.mobileid.common.ui.R;
import com.dramevik.mobileid.view.InfoButtonView;

import androidx.annotation.NonNull;
import runtime.DispatchSeed;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoButtonsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final InfoButtonView primaryButton;

    @NonNull
    public final InfoButtonView secondaryButton;

    /**
     * Stores the given views without checks; inflate passes the inflated root itself as rootView.
     */
    public InfoButtonsBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final InfoButtonView primaryButton,
        @NonNull final InfoButtonView secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Yields rootView only when the reduced code hits case 5315; any other remainder falls to
        // the default and returns null.
        return (View) dispatchRoot(678443);
    }

    @NonNull
    public static InfoButtonsBinding inflate(@NonNull final LayoutInflater inflater) {
        // The inflater travels as args[0] and is cast back to LayoutInflater in the case 2 branch.
        return (InfoButtonsBinding) dispatchInflate(701177, inflater);
    }

    private java.lang.Object dispatchRoot(int callCode, java.lang.Object... args) {
        switch (callCode % (DispatchSeed.value() ^ 0xebdd660)) {
            case 5315:
                return this.rootView;
            default:
                return null;
        }
    }

    public static java.lang.Object dispatchInflate(int callCode, java.lang.Object... args) {
        switch (callCode % (DispatchSeed.value() ^ 0xebdd660)) {
            case 2: {
                // A null parent with attachToRoot false leaves the inflated view detached from any
                // container.
                final View inflate = ((LayoutInflater) args[0]).inflate(R.layout.view_info_buttons, null, false);
                if (0 != 0) {
                    ((ViewGroup) null).addView(inflate);
                }
                // id of the last looked-up view, reported when it is missing
                int viewId = R.id.primary_button;
                // viewId is reassigned before each lookup so the exception below names the first
                // id not found; if the primary button exists but the secondary does not, the
                // message reports secondary_button.
                final InfoButtonView primaryButtonView = (InfoButtonView) ViewBindings.findChildViewById(inflate, viewId);
                if (primaryButtonView != null) {
                    viewId = R.id.secondary_button;
                    final InfoButtonView secondaryButtonView = (InfoButtonView) ViewBindings.findChildViewById(inflate, viewId);
                    if (secondaryButtonView != null) {
                        return new InfoButtonsBinding((ConstraintLayout) inflate, primaryButtonView, secondaryButtonView);
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the stored id
                // into its resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            }
            default:
                return null;
        }
    }

    
    /**
     * Forwards any code to dispatchRoot; the extra args are passed along but no case reads them.
     */
    public Object dispatch(int i, Object... args) {
        return dispatchRoot(i, args);
    }
}
