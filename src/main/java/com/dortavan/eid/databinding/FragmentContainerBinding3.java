/*
 * Provides a plain view binding, with no data binding, for a layout whose root is a FrameLayout
 * that contains a FragmentContainerView. inflate20 sends its inflater to inflateView, and getRoot
 * asks a private dispatcher for the root. Both route by reducing an index modulo a divisor
 * computed from RandomSource3.nextInt3() XOR a fixed constant. Remainders that match no case
 * return null.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import androidx.annotation.NonNull;
import app.loader.RandomSource3;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContainerBinding3 implements ViewBinding {

    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding3(@NonNull FrameLayout rootFrame,
        @NonNull FragmentContainerView fragmentContainer) {
        this.rootFrame = rootFrame;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Only remainder 5315 returns rootFrame; every other remainder returns null.
     */
    private Object dispatchCall(int methodIndex, Object... args) {
        switch (methodIndex % (RandomSource3.nextInt3() ^ 0xebdd660)) {
            case 5315: {
                return rootFrame;
            }
        }
        return null;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The View cast succeeds for rootFrame and also for null.
        return (View)dispatchCall(388624);
    }

    /**
     * Exposes the same dispatcher to callers that hold only an index.
     */
    public Object uJ(int methodIndex, Object... args) {
        return dispatchCall(methodIndex, args);
    }

    @NonNull
    public static FragmentContainerBinding3 inflate20(@NonNull LayoutInflater inflater) {
        return (FragmentContainerBinding3)inflateView(177633,inflater);
    }

    /**
     * Remainder 2 inflates the layout and builds the binding; any other remainder returns null.
     */
    public static Object inflateView(int methodIndex, Object... args) {
        switch (methodIndex % (RandomSource3.nextInt3() ^ 0xebdd660)) {
            case 2: {
                LayoutInflater inflater = (LayoutInflater)args[0];
                // The parent is always null and attach is always false here, so the addView branch
                // never runs and the view is returned detached.
                ViewGroup picker = null;
                boolean attach = false;
                View root = inflater.inflate(2131492936, picker, false);
                if (attach) {
                    picker.addView(root);
                }
                int fragmentContainerViewId = 2131297074;

                // Searches only the children of the inflated root for the container's id.
                FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(root, fragmentContainerViewId);
                if (fragmentContainer == null) {
                    // The error message uses the resource name of the id rather than its number,
                    // which tells a reader which view the layout is missing.
                    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(fragmentContainerViewId));
                }

                // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
                return new FragmentContainerBinding3((FrameLayout)root, fragmentContainer);
            }
        }
        return null;
    }
}
