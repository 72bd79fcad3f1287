package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.dramevik.mobileid.common.ui.databinding.LayoutOptionActionBarBinding;

import app.loader.RandomSource3;

/**
 * View binding for a LinearLayout holding a fragment container and an included action bar layout.
 */
public final class LinearFragmentBinding implements R2.c_2 {
    @k.O_2
    public final LinearLayout rootLayout;
    @k.O_2
    public final FragmentContainerView fragmentContainer;
    @k.O_2
    public final LayoutOptionActionBarBinding includedLayout;

    public LinearFragmentBinding(@k.O_2 LinearLayout linearLayout, @k.O_2 FragmentContainerView fragmentContainerView, @k.O_2 LayoutOptionActionBarBinding layoutOptionActionBarBinding) {
        this.rootLayout = linearLayout;
        this.fragmentContainer = fragmentContainerView;
        this.includedLayout = layoutOptionActionBarBinding;
    }

    // Inflates the layout for the given operation code.
    public static Object dispatchInflate(int n2, Object ... objectArray) {
        // Only remainder 2 builds the binding. Any other code returns null.
        switch (n2 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            case 2: {
                View view = ((LayoutInflater)objectArray[0]).inflate(2131492904, null, false);
                if (false) {
                    ((ViewGroup)null).addView(view);
                }
                // Tracks the id of the view that is looked up next, for the error message.
                n2 = 2131296723;
                FragmentContainerView fragmentContainerView = (FragmentContainerView)R2.d_2.a(view, 2131296723);
                if (fragmentContainerView != null) {
                    n2 = 2131297761;
                    // The include is found by its own ID and then bound through its generated
                    // binding. That binding does its own lookups and can throw for missing
                    // children of its own.
                    View includedView = R2.d_2.a(view, 2131297761);
                    if (includedView != null) {
                        LayoutOptionActionBarBinding layoutOptionActionBarBinding = LayoutOptionActionBarBinding.bind(includedView);
                        return new LinearFragmentBinding((LinearLayout)view, fragmentContainerView, layoutOptionActionBarBinding);
                    }
                }
                // n2 holds the ID of whichever lookup failed, either the container or the include.
                String resourceName = view.getResources().getResourceName(n2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                return null;
            }
        }
    }

    @k.O_2
    public static LinearFragmentBinding inflate(@k.O_2 LayoutInflater layoutInflater) {
        return (LinearFragmentBinding)LinearFragmentBinding.dispatchInflate(84143, layoutInflater);
    }

    private Object dispatchRoot(int n2, Object ... objectArray) {
        switch (n2 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            default: {
                return null;
            }
            case 5315: 
        }
        return this.rootLayout;
    }

    @Override
    @k.O_2
    public View getRoot() {
        return (View)this.dispatchRoot(930866, new Object[0]);
    }

    @Override
    public Object uJ(int n2, Object[] objectArray) {
        return this.dispatchRoot(n2, objectArray);
    }
}
