/*
 * Binds the fragment_frame layout, a FrameLayout root holding a FragmentContainerView. inflate
 * passes a fixed code to dispatchInflate, which reduces it by a modulus from RandomSource3 and
 * inflates the layout without a parent. It then finds the container child by id and builds the
 * binding, throwing if that child is absent. getRoot and uJ return the FrameLayout through
 * dispatchRoot.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public final class FragmentFrameBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentFrameBinding(@androidx.annotation.NonNull FrameLayout frameLayout, @androidx.annotation.NonNull FragmentContainerView fragmentContainerView) {
        this.frameLayout = frameLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    @androidx.annotation.NonNull
    public static FragmentFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return (FragmentFrameBinding)FragmentFrameBinding.dispatchInflate(719875, layoutInflater);
    }

    // Inflates the layout for the given operation code.
    public static Object dispatchInflate(int n2, Object ... objectArray) {
        switch (n2 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            case 2: {
                // No parent is given, so the caller attaches the returned root itself.
                View view = ((LayoutInflater)objectArray[0]).inflate(R.layout.fragment_frame, null, false);
                if (false) {
                    ((ViewGroup)null).addView(view);
                }
                // Searches the inflated tree for the container, because inflating alone does not
                // guarantee the child exists.
                FragmentContainerView fragmentContainerView = (FragmentContainerView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296601);
                if (fragmentContainerView == null) {
                    // The message names the missing view by its resource name, looked up through
                    // the inflated view's resources.
                    String resourceName = view.getResources().getResourceName(2131296601);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The cast of the root to FrameLayout throws ClassCastException if the layout root
                // is another type.
                return new FragmentFrameBinding((FrameLayout)view, fragmentContainerView);
            }
            default: {
                return null;
            }
        }
    }

    private Object dispatchRoot(int n2, Object ... objectArray) {
        // Returns the root for the reduced value 5315 only; anything else gives null.
        switch (n2 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            default: {
                return null;
            }
            case 5315: 
        }
        return this.frameLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return (View)this.dispatchRoot(790631, new Object[0]);
    }

    public Object uJ(int n2, Object[] objectArray) {
        return this.dispatchRoot(n2, objectArray);
    }
}
