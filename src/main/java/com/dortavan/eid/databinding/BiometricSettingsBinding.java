/*
 * Abstract data-binding class for the fragment_biometric_settings layout. It exposes six final
 * view references and one bindable BiometricSettingsViewModel, whose setter a concrete subclass
 * supplies. The static bind, inflate and inflateWithParent methods each pass an id and their
 * arguments to dispatchStatic, which calls ViewDataBinding with the default binding component.
 * getBiometricSettings and uJ share dispatchGetter, which returns the view model for one remainder
 * and sends every other remainder to the superclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.biometric.settings.BiometricSettingsViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class BiometricSettingsBinding extends androidx.databinding.O_2 {
    @Bindable
    public BiometricSettingsViewModel biometricSettings;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView firstImage;

    public static BiometricSettingsBinding bind(@NonNull View rootView) {
        return (BiometricSettingsBinding) dispatchStatic(869486, rootView);
    }

    @NonNull
    public static BiometricSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return (BiometricSettingsBinding) dispatchStatic(738601, inflater);
    }

    @NonNull
    public static BiometricSettingsBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (BiometricSettingsBinding) dispatchStatic(832092, inflater, parent, attachToParent);
    }

    /**
     * The id modulo a value derived from RandomSource3.nextInt3() picks one of three branches
     * (bind, plain inflate, inflate into a parent). Any other remainder returns null, and the
     * public wrapper passes that null on to its caller.
     */
    public static Object dispatchStatic(int id, Object... args) {
        BiometricSettingsBinding binding;
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29:
                {
                    View view = (View) args[0];
                    // Wraps a view that is already inflated; the cast requires the result for
                    // fragment_biometric_settings to be a BiometricSettingsBinding.
                    binding = (BiometricSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_biometric_settings);
                    break;
                }
            case 30:
                // No parent and attach false: the caller must add the returned root to a container
                // itself.
                binding = (BiometricSettingsBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.fragment_biometric_settings, null, false,
                        DataBindingUtil.getDefaultComponent());
                break;
            case 31:
                // args[1] may be null and args[2] arrives boxed from the wrapper's boolean, so the
                // unboxing always has a value.
                binding = (BiometricSettingsBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.fragment_biometric_settings, (ViewGroup) args[1],
                        (Boolean) args[2], DataBindingUtil.getDefaultComponent());
                break;
            default:
                return null;
        }
        return binding;
    }

    public abstract void setBiometricSettings(@Nullable BiometricSettingsViewModel biometricSettings);

    /**
     * The views arrive already found and are stored once, and the final fields never change after
     * construction.
     */
    public BiometricSettingsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout containerArg, ImageView firstImageArg, ImageView secondImageArg, TextView titleTextArg, Button actionButtonArg, TextView subtitleTextArg) {
        super(bindingComponent, root, localFieldCount);
        this.container = containerArg;
        this.firstImage = firstImageArg;
        this.secondImage = secondImageArg;
        this.titleText = titleTextArg;
        this.actionButton = actionButtonArg;
        this.subtitleText = subtitleTextArg;
    }

    @Nullable
    public BiometricSettingsViewModel getBiometricSettings() {
        return (BiometricSettingsViewModel) dispatchGetter(112212);
    }

    @Override
    public Object uJ(int id, Object... args) {
        return dispatchGetter(id, args);
    }

    /**
     * Remainder 24 yields biometricSettings. Every other remainder goes to the superclass's uJ in
     * its reduced form.
     */
    private Object dispatchGetter(int id, Object... args) {
        int caseId = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (caseId) {
            case 24:
                return biometricSettings;
            default:
                return super.uJ(caseId, args);
        }
    }
}
