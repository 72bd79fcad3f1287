/*
 * Declares the attribute_consent_settings binding, with its RecyclerView, a title view and a
 * bindable AttributesSettingsViewModel, and leaves the setter to a subclass. Static bind and
 * inflate factories pass fixed ids to dispatchInflate, which reduces each id modulo a value from
 * RandomSource3.nextInt3() to select the library call. getSettings and uJ share
 * getSettingsInternal, which returns the model for remainder 24 and otherwise defers to the base
 * class.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramevik.mobileid.shareid.talverio.settings.AttributesSettingsViewModel;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

/**
 * Abstract binding for the attribute-settings layout. The subclass implements setViewModel.
 */
public abstract class TalveRioSettingsBinding extends androidx.databinding.O_2 {

    /**
     * Nothing in this class assigns it, so it holds null until other code sets it; getSettings
     * reads it through getSettingsInternal.
     */
    @Bindable
    public AttributesSettingsViewModel settings;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView titleView;

    public TalveRioSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public static TalveRioSettingsBinding bind(@NonNull View view) {
        return (TalveRioSettingsBinding) dispatchInflate(37425, view);
    }

    private Object getSettingsInternal(int flag, Object... args) {
        // Only the reduced value is forwarded to super.uJ, not the original flag.
        int safeFlag = flag % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (safeFlag) {
            case 24:
                return settings;
            default:
                return super.uJ(safeFlag, args);
        }
    }

    @NonNull
    public static TalveRioSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return (TalveRioSettingsBinding) dispatchInflate(158963, inflater);
    }

    @NonNull
    public static TalveRioSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (TalveRioSettingsBinding) dispatchInflate(46776, inflater, root, attachToRoot);
    }

    // Routes the encoded bind/inflate ids to the matching factory call.
    public static Object dispatchInflate(int clight, Object... args) {
        TalveRioSettingsBinding binding;
        // Case 29 binds an existing view, 30 inflates without a parent, and 31 inflates into
        // args[1], attaching when args[2] is true; other remainders return null rather than a
        // binding.
        switch (clight % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29: {
                View view = (View) args[0];
                binding = (TalveRioSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.attribute_consent_settings);
                break;
            }
            case 30:
                binding = (TalveRioSettingsBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.attribute_consent_settings, null, false,
                        DataBindingUtil.getDefaultComponent());
                break;
            case 31:
                binding = (TalveRioSettingsBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.attribute_consent_settings, (ViewGroup) args[1],
                        (Boolean) args[2], DataBindingUtil.getDefaultComponent());
                break;
            default:
                return null;
        }
        return binding;
    }

    @Nullable
    public AttributesSettingsViewModel getSettings() {
        return (AttributesSettingsViewModel) getSettingsInternal(645105);
    }

    public abstract void setViewModel(@Nullable AttributesSettingsViewModel settings);

    @Override
    public Object uJ(int dispatchFlag, Object... args) {
        return getSettingsInternal(dispatchFlag, args);
    }
}
