/*
 * Binds a layout whose root is a FrameLayout holding a required FragmentContainerView child.
 * inflate passes a fixed key to the static dispatcher, which inflates the layout, looks up the
 * child by id and builds the binding. getRoot reads the root back through an instance dispatcher,
 * and keys that reach no case yield null.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import com.dortavan.eid.R;

import app.loader.RandomSource3;

public final class FrameFragmentContainerBinding2 implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FrameFragmentContainerBinding2(@NonNull FrameLayout frameLayout, @NonNull FragmentContainerView fragmentContainer) {
        this.frameLayout = frameLayout;
        this.fragmentContainer = fragmentContainer;
    }

    // Calls are routed here by key, reduced modulo a value from RandomSource3.
    private Object dispatchFrameLayout(int id, Object... args) {
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 5315:
                return frameLayout;
            default:
                return null;
        }
    }

    public static Object dispatchInflate(int id, Object... args) {
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 2: {
                // Inflated with no parent and not attached; the caller adds the root where needed.
                View view = ((LayoutInflater) args[0]).inflate(2131492926, null, false);
                if (0 != 0) {
                    ((ViewGroup) null).addView(view);
                }
                // The child is searched for by id under the root; if the layout lacks it, binding
                // fails at once with the resource name in the message, so no binding is built with
                // a null field.
                FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fragment_container);
                if (fragmentContainer == null) {
                    String resourceName = view.getResources().getResourceName(R.id.fragment_container);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The cast requires the layout's top view to be a FrameLayout.
                return new FrameFragmentContainerBinding2((FrameLayout) view, fragmentContainer);
            }
            default:
                return null;
        }
    }

    @NonNull
    public static FrameFragmentContainerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return (FrameFragmentContainerBinding2) dispatchInflate(766620, inflater);
    }

    @NonNull
    @Override
    public View getRoot() {
        return (View) dispatchFrameLayout(856074);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchFrameLayout(id, args);
    }

}
