/*
 * View binding for a layout with a FrameLayout root that holds a FragmentContainerView. inflate35
 * sends an id to dispatchInflate, which inflates the layout, finds the container by id and builds
 * the binding. It throws if the container view cannot be found. getRoot and uJ both read through
 * dispatchRoot, which hands back the root frame for one remainder only.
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

public final class FragmentContainerBinding5 implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding5(@NonNull FrameLayout rootFrame, @NonNull FragmentContainerView fragmentContainer) {
        this.rootFrame = rootFrame;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * id modulo a value derived from RandomSource3.nextInt3() picks the branch; only remainder 2
     * inflates, and every other remainder returns null.
     */
    public static Object dispatchInflate(int id, Object... args) {
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2:
                {
                    View view = ((LayoutInflater) args[0]).inflate(2131492920, null, false);
                    if (0 != 0) {
                        ((ViewGroup) null).addView(view);
                    }
                    // Looks for the container below the inflated root by its resource id; a layout
                    // without that view gives null here.
                    FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, 2131297106);
                    // A missing container fails at once, with the resource's name in the message,
                    // instead of producing a binding that holds a null field.
                    if (fragmentContainer == null) {
                        String resourceName = view.getResources().getResourceName(2131297106);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    // The cast needs the layout's root to be a FrameLayout, or it throws
                    // ClassCastException.
                    return new FragmentContainerBinding5((FrameLayout) view, fragmentContainer);
                }
            default:
                return null;
        }
    }

    @NonNull
    public static FragmentContainerBinding5 inflate35(@NonNull LayoutInflater inflater) {
        return (FragmentContainerBinding5) dispatchInflate(635734, inflater);
    }

    /**
     * Remainder 5315 returns rootFrame; anything else returns null.
     */
    private Object dispatchRoot(int id, Object... args) {
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 5315:
                return rootFrame;
            default:
                return null;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return (View) dispatchRoot(687792);
    }

    public Object uJ(int id, Object... args) {
        return dispatchRoot(id, args);
    }
}
