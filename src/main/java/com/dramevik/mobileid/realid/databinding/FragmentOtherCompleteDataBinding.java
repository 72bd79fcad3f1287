/*
 * Abstract data-binding base for the fragment_other_complete_data layout. It holds a bindable
 * RealIDOtherCompleteDataViewModel and references to the root layout, an input field, an icon,
 * title and subtitle texts, and next, back and skip buttons. inflate, inflateWithParent and bind
 * each send a code and their arguments to createBinding. createBinding takes the code modulo a
 * constant XORed with RandomSource3.nextInt3() and, by remainder, binds an existing view, inflates
 * without a parent or inflates into a parent. getOtherData and uJ go through dispatchGet, where
 * remainder 24 returns otherData and anything else passes to O_2's uJ.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.O_2;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.loader.RandomSource3;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.other.RealIDOtherCompleteDataViewModel;

public abstract class FragmentOtherCompleteDataBinding extends O_2 {

    /**
     * Runs the O_2 constructor first, then keeps the eight views it is given; they are final, so
     * they stay fixed for the binding's life.
     */
    public FragmentOtherCompleteDataBinding(Object bindingComponent, 
                                                View root, 
                                                int localFieldCount, 
                                                LinearLayout rootLayout, 
                                                TextInputEditText inputField, 
                                                ImageView iconImage, 
                                                Button nextButton, 
                                                TextView titleText, 
                                                TextView subtitleText, 
                                                Button backButton, 
                                                Button skipButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.inputField = inputField;
            this.iconImage = iconImage;
            this.nextButton = nextButton;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.backButton = backButton;
            this.skipButton = skipButton;

    }
    public static@NonNull FragmentOtherCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {

        // The inflater alone goes in args[0], which is what the no-parent branch reads.
        return (FragmentOtherCompleteDataBinding) createBinding(187010, inflater);
    }

    public static@NonNull FragmentOtherCompleteDataBinding inflateWithParent(@NonNull LayoutInflater inflater, 
                                                                        @Nullable ViewGroup parent, 
                                                                        boolean attachToParent) {

        // Order must match the reads in the parent branch: inflater, parent, then the boxed attach
        // flag.
        return (FragmentOtherCompleteDataBinding) createBinding(308548, inflater, parent, attachToParent);
    }
    public static FragmentOtherCompleteDataBinding bind(@NonNull View view) {

        // The view-only branch binds this existing view with the default DataBindingComponent.
        return (FragmentOtherCompleteDataBinding) createBinding(448781, view);
    }

  
    
    public abstract void setOtherData(@Nullable RealIDOtherCompleteDataViewModel otherData);

    public@Nullable RealIDOtherCompleteDataViewModel getOtherData() {

        // The cast assumes the chosen branch returns otherData or null.
        return (RealIDOtherCompleteDataViewModel) dispatchGet(514219);
    }
    // Resolves the dispatch code against the runtime key and returns the requested member.
    private Object dispatchGet(int code, Object... args) {

        // The remainder depends on what RandomSource3.nextInt3() returns when called, so the same
        // code maps to a branch only through that value.
        int key = code % (0xebdd660 ^ RandomSource3.nextInt3());

        switch (key) {
            case 24:
                return otherData;
            default:
                // O_2 gets the reduced key rather than the original code.
                return super.uJ(key, args);
        }
    }

    // Creates the binding for the operation selected by the dispatch code.
    public static Object createBinding(int code, Object... args) {
        
        int key = code%(0xebdd660 ^ RandomSource3.nextInt3());
        
        switch (key) {
            case 29 -> {
                View view = (View) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return ViewDataBinding.bind(component, view, R.layout.fragment_other_complete_data);
            }
            case 30 -> {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other_complete_data, null, false, component);
            }
            case 31 -> {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (boolean) args[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // LayoutInflater applies attachToParent only when parent is non-null.
                return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other_complete_data, parent, attachToParent, component);
            }
            default -> {
                // Unmatched remainders give null, which the factories cast and return unchanged.
                return null;
            }

        }
        
    }
    @Override
    public Object uJ(int code, Object... args) {

        return dispatchGet(code, args);
    
    }


    /**
     * Bindable model field that getOtherData returns on remainder 24.
     */
    @Bindable
    public RealIDOtherCompleteDataViewModel otherData;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Button backButton;

    @NonNull
    public final Button skipButton;

}
