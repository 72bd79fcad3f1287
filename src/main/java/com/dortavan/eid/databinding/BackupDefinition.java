/*
 * Binds a layout whose inflated root is itself a FragmentContainerView, and exposes that one view
 * through both fields. inflate and getRoot each pass a fixed key to a dispatcher. The switch case
 * that the reduced key reaches either inflates the layout or returns the root, and any other key
 * yields null.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import app.loader.RandomSource3;

public final class BackupDefinition implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final FragmentContainerView secondFragmentContainer;

    /**
     * Stores both references as given; inflate passes the same root view for both.
     */
    public BackupDefinition(@NonNull FragmentContainerView fragmentContainer, @NonNull FragmentContainerView secondFragmentContainer) {
        this.fragmentContainer = fragmentContainer;
        this.secondFragmentContainer = secondFragmentContainer;
    }

    // Calls are routed here by key, reduced modulo a value from RandomSource3.
    private Object dispatchFragmentContainer(int id, Object... args) {
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 5315:
                return fragmentContainer;
            default:
                return null;
        }
    }

    @NonNull
    public static BackupDefinition inflate(@NonNull LayoutInflater inflater) {
        return (BackupDefinition) dispatchInflate(93492, inflater);
    }

    /**
     * The inflating case inflates with no parent and attachToRoot false, so the caller must attach
     * the returned root itself; a null inflation result throws before the cast.
     */
    public static Object dispatchInflate(int id, Object... args) {
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2: {
                View view = ((LayoutInflater) args[0]).inflate(2131493000, null, false);
                if (0 != 0) {
                    ((ViewGroup) null).addView(view);
                }
                if (view == null) {
                    throw new NullPointerException("rootView");
                }
                FragmentContainerView fragmentContainer = (FragmentContainerView) view;
                return new BackupDefinition(fragmentContainer, fragmentContainer);
            }
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns null instead of the root when the reduced key misses the returning case.
        return (View) dispatchFragmentContainer(14664);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchFragmentContainer(id, args);
    }

}
