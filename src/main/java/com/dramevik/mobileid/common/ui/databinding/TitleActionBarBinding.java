/*
 * Binds the title action bar layout, whose root view is itself the title TextView, so the binding
 * stores one TextView as both rootView and titleView. inflate and getRoot pass fixed call codes to
 * dispatchers that reduce them modulo a divisor derived from DispatchSeed.value(). Remainders that
 * match no case return null.
 */
package com.dramevik.mobileid.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dramevik.mobileid.common.ui.R;

import androidx.annotation.NonNull;
import runtime.DispatchSeed;
import androidx.viewbinding.ViewBinding;

public final class TitleActionBarBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView titleView;

    /**
     * Both parameters receive the same TextView when created by inflate.
     */
    public TitleActionBarBinding(@NonNull final TextView rootView, @NonNull final TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return (View) dispatchRoot(650396);
    }

    @NonNull
    public static TitleActionBarBinding inflate(@NonNull final LayoutInflater inflater) {
        return (TitleActionBarBinding) dispatchInflate(626385, inflater);
    }

    public static java.lang.Object dispatchInflate(int callCode, java.lang.Object... args) {
        switch (callCode % (DispatchSeed.value() ^ 0xebdd660)) {
            case 2: {
                final View inflate = ((LayoutInflater) args[0]).inflate(R.layout.layout_title_action_bar, null, false);
                if (0 != 0) {
                    ((ViewGroup) null).addView(inflate);
                }
                // With no child lookups, the only check is on the inflated root; a null result
                // raises NullPointerException with the message rootView.
                if (inflate == null) {
                    throw new NullPointerException("rootView");
                }
                // Assumes the layout's root element is a TextView; any other type throws
                // ClassCastException.
                final TextView textView = (TextView) inflate;
                return new TitleActionBarBinding(textView, textView);
            }
            default:
                return null;
        }
    }

    private java.lang.Object dispatchRoot(int callCode, java.lang.Object... args) {
        switch (callCode % (DispatchSeed.value() ^ 0xebdd660)) {
            case 5315:
                return this.rootView;
            default:
                return null;
        }
    }

    
    /**
     * Forwards to dispatchRoot, which reads no args.
     */
    public Object dispatch(int i, Object... args) {
        return dispatchRoot(i, args);
    }
}
