/*
 * Holds the ComposeView of the compose_container layout and provides bind and inflate factories
 * for it. The three static factories pass fixed ids to dispatchInflate, which reduces the id
 * modulo a value from RandomSource3.nextInt3() and picks one of three library calls. A remainder
 * that matches none of them returns null instead of a binding.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class ComposeContainerBinding extends androidx.databinding.O_2 {

    @NonNull
    public final ComposeView composeView;

    public ComposeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView composeView
    ) {
        // The base class receives the binding component, the root and the count of observed
        // fields; only the view reference is kept here.
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }

    public static ComposeContainerBinding bind(@NonNull View view) {
        return (ComposeContainerBinding) dispatchInflate(112213, view);
    }

    @NonNull
    public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return (ComposeContainerBinding) dispatchInflate(523572, inflater);
    }

    @NonNull
    public static ComposeContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ComposeContainerBinding) dispatchInflate(738600, inflater, root, attachToRoot);
    }

    // Routes the encoded bind/inflate ids to the matching factory call.
    public static Object dispatchInflate(int clight, Object... args) {
        ComposeContainerBinding binding;
        // Case 25 binds an already inflated view, 28 inflates without a parent, and 29 inflates
        // into args[1], attaching when args[2] is true; all three use the default binding
        // component.
        switch (clight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 25: {
                View view = (View) args[0];
                binding = (ComposeContainerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.compose_container);
                break;
            }
            case 28:
                binding = (ComposeContainerBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.compose_container, null, false,
                        DataBindingUtil.getDefaultComponent());
                break;
            case 29:
                binding = (ComposeContainerBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.compose_container, (ViewGroup) args[1],
                        (Boolean) args[2], DataBindingUtil.getDefaultComponent());
                break;
            default:
                return null;
        }
        return binding;
    }

    @Override
    public Object uJ(int dispatchFlag, Object... args) {
        // Adds no cases of its own, so every id goes straight to the base class.
        return super.uJ(dispatchFlag, args);
    }
}
