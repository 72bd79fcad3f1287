/*
 * An abstract binding for the fragment_pin_success_update layout. It holds a button, a toolbar and
 * a bindable NavigationViewModel. Static bind and inflate calls go through dispatchStatic, which
 * picks by the code's remainder. Instance reads go through dispatchInternal, and subclasses supply
 * setViewModel.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.loader.RandomSource3;
import app.biometric.ui2.NavigationViewModel;
import com.dortavan.eid.R;

public abstract class ToolbarBinding extends androidx.databinding.O_2 {

    @Bindable
    public NavigationViewModel viewModel;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton button,
            MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.toolbar = toolbar;
    }

    // Routes the static bind and inflate calls by a numeric code.
    public static Object dispatchStatic(int id, Object... args) {
        ToolbarBinding binding;
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29: {
                View view = (View) args[0];
                binding = (ToolbarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_pin_success_update);
                break;
            }
            case 30:
                binding = (ToolbarBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.fragment_pin_success_update, null, false,
                        DataBindingUtil.getDefaultComponent());
                break;
            case 31:
                binding = (ToolbarBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.fragment_pin_success_update, (ViewGroup) args[1],
                        (Boolean) args[2], DataBindingUtil.getDefaultComponent());
                break;
            default:
                return null;
        }
        return binding;
    }

    public static ToolbarBinding bind(@NonNull View view) {
        return (ToolbarBinding) dispatchStatic(589016, view);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return (ToolbarBinding) dispatchStatic(280500, inflater);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (ToolbarBinding) dispatchStatic(878837, inflater, root, attachToRoot);
    }

    // Instance calls routed by a numeric code; unknown codes go to the base class.
    private Object dispatchInternal(int id, Object... args) {
        int classId = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (classId) {
            case 24:
                return this.viewModel;
            default:
                return super.uJ(classId, args);
        }
    }

    @Nullable
    public NavigationViewModel getViewModel() {
        return (NavigationViewModel) dispatchInternal(224400);
    }

    /**
     * A subclass stores the model here and marks its bindings for rebind.
     */
    public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

    /**
     * Exposes dispatchInternal by code so that subclasses and the base class can reach it.
     */
    @Override
    public Object uJ(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
