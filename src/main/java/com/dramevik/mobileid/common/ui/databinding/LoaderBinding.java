/*
 * Binds the loader layout: inflate parses it detached, finds the background image, progress bar
 * and text view by id in that order, and builds a LoaderBinding. rootView and loaderContainer end
 * up as the same ConstraintLayout. getRoot and inflate delegate to dispatchers that reduce a call
 * code modulo a divisor derived from DispatchSeed.value() and pick a case, returning null when no
 * case matches.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import com.dramevik.mobileid.common.ui.R;

import androidx.annotation.NonNull;
import runtime.DispatchSeed;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView loaderBackground;

    /**
     * Holds the same object as rootView, because inflate passes the root layout for both.
     */
    @NonNull
    public final ConstraintLayout loaderContainer;

    @NonNull
    public final ProgressBar loaderProgress;

    @NonNull
    public final MaterialTextView loaderText;

    public LoaderBinding(
        @NonNull final ConstraintLayout rootView,
        @NonNull final AppCompatImageView loaderBackground,
        @NonNull final ConstraintLayout loaderContainer,
        @NonNull final ProgressBar loaderProgress,
        @NonNull final MaterialTextView loaderText) {
        this.rootView = rootView;
        this.loaderBackground = loaderBackground;
        this.loaderContainer = loaderContainer;
        this.loaderProgress = loaderProgress;
        this.loaderText = loaderText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // rootView is returned only if the reduced code lands on case 5315; otherwise the default
        // returns null.
        return (View) dispatchRoot(781282);
    }

    @NonNull
    public static LoaderBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes the inflater as the sole vararg, read back as args[0].
        return (LoaderBinding) dispatchInflate(458103, inflater);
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
                final View inflate = ((LayoutInflater) args[0]).inflate(R.layout.loader_container, null, false);
                if (0 != 0) {
                    ((ViewGroup) null).addView(inflate);
                }
                // id of the last looked-up view, reported when it is missing
                int viewId = R.id.loaderBackgroundImage;
                // Each found view gates the next lookup, and viewId is set just before each one,
                // so a missing progress bar makes the exception name loaderProgressBar rather than
                // loaderBackgroundImage.
                final AppCompatImageView loaderBackground = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                if (loaderBackground != null) {
                    // The root cast happens only after the background is found, so a root that is
                    // not a ConstraintLayout throws ClassCastException before the later lookups.
                    final ConstraintLayout layout = (ConstraintLayout) inflate;
                    viewId = R.id.loaderProgressBar;
                    final ProgressBar loaderProgress = (ProgressBar) ViewBindings.findChildViewById(inflate, viewId);
                    if (loaderProgress != null) {
                        viewId = R.id.loaderText;
                        final MaterialTextView loaderTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, viewId);
                        if (loaderTextView != null) {
                            // layout fills both the rootView and the loaderContainer parameters.
                            return new LoaderBinding(layout, loaderBackground, layout, loaderProgress, loaderTextView);
                        }
                    }
                }
                // Shared failure exit for all three lookups; viewId still holds the id whose
                // lookup returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            }
            default:
                return null;
        }
    }

    
    /**
     * Exposes dispatchRoot with an arbitrary code; args are not read.
     */
    public Object dispatch(int i, Object... args) {
        return dispatchRoot(i, args);
    }
}
