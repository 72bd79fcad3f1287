/*
 * Binds the linear_fragment layout: a LinearLayout root with a FragmentContainerView and an
 * included action-bar layout that gets its own binding. inflate passes a fixed code to
 * dispatchInflate, which reduces it by a modulus from RandomSource3 and inflates the layout
 * without a parent. It then finds the container and the included view in that order, wrapping the
 * included view with LayoutOptionActionBarBinding.bind. A missing child ends the lookups and
 * throws with its id's resource name. getRoot and uJ return the root through dispatchRoot.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.dramevik.mobileid.common.ui.databinding.LayoutOptionActionBarBinding;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public final class LinearFragmentBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final FragmentContainerView fragmentContainer;
    /**
     * Binding for the included layout, built from its root view found inside this layout instead
     * of being inflated separately.
     */
    @androidx.annotation.NonNull
    public final LayoutOptionActionBarBinding includedLayout;

    public LinearFragmentBinding(@androidx.annotation.NonNull LinearLayout linearLayout, @androidx.annotation.NonNull FragmentContainerView fragmentContainerView, @androidx.annotation.NonNull LayoutOptionActionBarBinding layoutOptionActionBarBinding) {
        this.rootLayout = linearLayout;
        this.fragmentContainer = fragmentContainerView;
        this.includedLayout = layoutOptionActionBarBinding;
    }

    // Inflates the layout for the given operation code.
    public static Object dispatchInflate(int n2, Object ... objectArray) {
        switch (n2 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            case 2: {
                // No parent is used, so the returned root is not attached anywhere.
                View view = ((LayoutInflater)objectArray[0]).inflate(R.layout.linear_fragment, null, false);
                if (false) {
                    ((ViewGroup)null).addView(view);
                }
                // Tracks the id of the view that is looked up next, for the error message.
                n2 = 2131296723;
                FragmentContainerView fragmentContainerView = (FragmentContainerView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296723);
                if (fragmentContainerView != null) {
                    n2 = 2131297761;
                    // Looked up as a plain View because it is the root of the included layout,
                    // which is then handed to its own binding.
                    View includedView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297761);
                    if (includedView != null) {
                        // The outer binding is created only after this wrapper has been built.
                        LayoutOptionActionBarBinding layoutOptionActionBarBinding = LayoutOptionActionBarBinding.bind(includedView);
                        // The root is cast to LinearLayout; a different root type throws
                        // ClassCastException.
                        return new LinearFragmentBinding((LinearLayout)view, fragmentContainerView, layoutOptionActionBarBinding);
                    }
                }
                // If the container is missing, n2 holds 2131296723; if only the included view is
                // missing, it holds 2131297761, so the message names the view that failed.
                String resourceName = view.getResources().getResourceName(n2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                return null;
            }
        }
    }

    @androidx.annotation.NonNull
    public static LinearFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return (LinearFragmentBinding)LinearFragmentBinding.dispatchInflate(84143, layoutInflater);
    }

    private Object dispatchRoot(int n2, Object ... objectArray) {
        // The root is returned for the reduced value 5315 only, otherwise null.
        switch (n2 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            default: {
                return null;
            }
            case 5315: 
        }
        return this.rootLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return (View)this.dispatchRoot(930866, new Object[0]);
    }

    public Object uJ(int n2, Object[] objectArray) {
        return this.dispatchRoot(n2, objectArray);
    }
}
