/*
 * Abstract data-binding class for the activity_settings_real_id layout that holds one
 * RealIDDebugViewModel variable. The static bind and inflate methods call dispatchFactory, which
 * takes the remainder of an integer selector modulo (0xebdd660 ^ DispatchKey.value()) and runs the
 * matching ViewDataBinding call. getViewModel and the uJ override go through dispatchGetter in the
 * same way. A remainder with no branch makes the factory return null, or hands the getter call to
 * the superclass uJ. Subclasses must implement setViewModel.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.O_2;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.developer.RealIDDebugViewModel;

import guard.DispatchKey;

public abstract class ActivitySettingsRealIdBinding extends O_2 {
    /**
     * Read back by getViewModel through dispatchGetter. It holds null until something assigns it.
     */
    public @Bindable RealIDDebugViewModel viewModel;

    public ActivitySettingsRealIdBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Works only if the selector's remainder reaches the bind branch of dispatchFactory. Any other
     * remainder returns null, despite the caller's non-null expectations.
     */
    public static ActivitySettingsRealIdBinding bind(@androidx.annotation.NonNull View view) {
        return (ActivitySettingsRealIdBinding) dispatchFactory(841439, view);
    }

    public static @androidx.annotation.NonNull ActivitySettingsRealIdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (ActivitySettingsRealIdBinding) dispatchFactory(560970, inflater);
    }

    public static @androidx.annotation.NonNull ActivitySettingsRealIdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivitySettingsRealIdBinding) dispatchFactory(84172, inflater, root, attachToRoot);
    }

    private Object dispatchGetter(int binding_param, Object... args) {
        // The selectors used here are positive, so Java's remainder is never negative, whatever
        // the sign of the modulus.
        int reduced = binding_param % (0xebdd660 ^ DispatchKey.value());
        switch (reduced) {
            case 24:
                return viewModel;
            default:
                // Passes the reduced value, not the original selector, so the superclass switches
                // on the remainder.
                return super.uJ(reduced, args);
        }
    }

    public static Object dispatchFactory(int binding_param, Object... args) {
        switch (binding_param % (0xebdd660 ^ DispatchKey.value())) {
            default:
                return null;
            case 29: {
                View root = (View) args[0];
                // Binds a view that is already inflated, using the default DataBindingComponent.
                return (ActivitySettingsRealIdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.activity_settings_real_id);
            }
            case 30: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                // A null parent with attachToRoot false returns a detached root. No parent layout
                // params are applied to it.
                return (ActivitySettingsRealIdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_real_id, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
            }
            case 31: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // Unboxes a Boolean, so a null third argument throws NullPointerException.
                boolean attachToRoot = (boolean) args[2];
                return (ActivitySettingsRealIdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings_real_id, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
        }
    }

    public @androidx.annotation.Nullable RealIDDebugViewModel getViewModel() {
        return (RealIDDebugViewModel) dispatchGetter(878830);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable RealIDDebugViewModel viewModel);

    /**
     * Every uJ call, including calls from the superclass, goes first through dispatchGetter, which
     * answers the view-model slot and defers the rest.
     */
    @Override
    public Object uJ(int binding_param, Object... args) {
        return dispatchGetter(binding_param, args);
    }
}
