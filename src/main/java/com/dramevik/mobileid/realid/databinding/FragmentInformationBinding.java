/*
 * Holds the typed views and bindable information model for the fragment_information layout, as an
 * abstract base the Impl class fills in. The static inflate, inflateWithParent and bind methods
 * pass a numeric code and their arguments to createBinding. createBinding reduces the code modulo
 * a constant XORed with RandomSource3.nextInt3() and switches on the remainder to bind an existing
 * view or inflate the layout with or without a parent. getInformation and uJ resolve codes the
 * same way in dispatchGet, where remainder 24 yields the information field and other remainders go
 * to O_2's uJ.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.O_2;
import androidx.databinding.ViewDataBinding;

import app.loader.RandomSource3;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.information.RealIDInformationViewModel;

public abstract class FragmentInformationBinding extends O_2 {

    /**
     * Calls the O_2 constructor before storing the views, which the Impl constructor takes from
     * its mapped bindings array at indices 2, 4, 3, 5 and 1.
     */
    public FragmentInformationBinding(Object bindingComponent, 
                                        View root, 
                                        int localFieldCount, 
                                        AppCompatTextView nameText, 
                                        AppCompatTextView valueText, 
                                        AppCompatTextView labelText, 
                                        Button actionButton, 
                                        AppCompatTextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.actionButton = actionButton;
        this.detailText = detailText;

    }
    /**
     * Passes only the inflater, which is what the no-parent inflate branch reads from args[0].
     */
    public static@NonNull FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {

        return (FragmentInformationBinding) createBinding(84171, inflater);
    }

    /**
     * Arguments go in the order the three-argument branch reads them; attachToParent is boxed here
     * and unboxed there.
     */
    public static@NonNull FragmentInformationBinding inflateWithParent(@NonNull LayoutInflater inflater, 
                                                                        @Nullable ViewGroup parent, 
                                                                        boolean attachToParent) {

        return (FragmentInformationBinding) createBinding(495528, inflater, parent, attachToParent);
    }
    public static FragmentInformationBinding bind(@NonNull View view) {

        return (FragmentInformationBinding) createBinding(196358, view);
    }

  
    
    public abstract void setInformation(@Nullable RealIDInformationViewModel information);

    /**
     * The cast assumes the selected branch yields the information field or null.
     */
    public@Nullable RealIDInformationViewModel getInformation() {

        return (RealIDInformationViewModel) dispatchGet(383333);
    }
    // Resolves the dispatch code against the runtime key and returns the requested member.
    private Object dispatchGet(int code, Object... args) {

        // The divisor comes from RandomSource3.nextInt3() at call time, so the branch a code
        // reaches rests on that value.
        int key = code % (0xebdd660 ^ RandomSource3.nextInt3());

        switch (key) {
            case 24:
                return information;
            default:
                // The reduced key, not the original code, is what O_2 receives.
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
                return ViewDataBinding.bind(component, view, R.layout.fragment_information);
            }
            case 30 -> {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // With a null parent the root comes back unattached, since LayoutInflater ignores
                // the attach flag without a parent.
                return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_information, null, false, component);
            }
            case 31 -> {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (boolean) args[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_information, parent, attachToParent, component);
            }
            default -> {
                // Any other remainder yields null, which each public factory then casts and
                // returns.
                return null;
            }

        }
        
    }
    @Override
    public Object uJ(int code, Object... args) {

        return dispatchGet(code, args);
    
    }


    @Bindable
    public RealIDInformationViewModel information;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final AppCompatTextView detailText;

}
