/*
 * Binds the activity_real_id layout, a LinearLayout root that must contain a FragmentContainerView
 * with the nav_host_fragment id. inflate passes a fixed key to dispatchStatic, which inflates the
 * layout, looks up that child and builds the binding. getRoot and onDispatch go through
 * dispatchGetter, which returns the stored root when the reduced key matches its case.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.realid.R;

import runtime.DispatchSeed;

public final class ActivityRealIdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FragmentContainerView navHostFragment;

    public ActivityRealIdBinding(@NonNull LinearLayout rootView
            , @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    // The reduced key selects which member runs.
    public static Object dispatchStatic(int sourceId, Object... args) {
        switch (sourceId % (0xebdd660 ^ DispatchSeed.seed())) {
            case 2: {
                //inflate
                LayoutInflater inflater = ((LayoutInflater) args[0]);
                ViewGroup viewGroup = (null);
                // The layout is inflated with no parent and not attached, so the caller decides
                // where the root view is placed.
                View root = inflater.inflate(R.layout.activity_real_id, viewGroup, false);
                boolean attachToRoot = (false);
                if (attachToRoot) {
                    viewGroup.addView(root);
                }
                int id = R.id.nav_host_fragment;

                // findChildViewById searches the root's children for the id; a null result means
                // the layout lacks the required container.
                FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
                if (navHostFragment == null) {
                    // The id is turned into its resource name so the exception message names the
                    // missing view instead of giving a bare integer.
                    String missingId = root.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                }
                // The root is cast to LinearLayout, so the layout's top element must be of that
                // type or a ClassCastException is thrown.
                return new ActivityRealIdBinding((LinearLayout) root, navHostFragment);
            }
            default:
                return null;
        }
    }

    @NonNull
    public static ActivityRealIdBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflater is the only argument and is read back from args[0]; a key that matches no
        // case gives null.
        return ((ActivityRealIdBinding) dispatchStatic(888157, inflater));
    }

    private Object dispatchGetter(int sourceId, Object... args) {
        switch (sourceId % (0xebdd660 ^ DispatchSeed.seed())) {
            case 5315:
                //getRoot
                return this.rootView;
            default:
                return null;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        // No arguments are needed; the returned view is the LinearLayout stored by the
        // constructor.
        return (View) dispatchGetter(173597, new Object[0]);
    }

    /**
     * Only the getter switch is reachable this way, not static inflation.
     */
    public Object onDispatch(int sourceId, Object... args) {
        return this.dispatchGetter(sourceId, args);
    }
}
