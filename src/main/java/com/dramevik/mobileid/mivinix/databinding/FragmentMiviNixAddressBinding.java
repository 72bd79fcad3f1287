/*
 * Abstract data binding base for the fragment_remote_renewal_address layout. It holds that
 * layout's views as public final fields, along with a bindable MiviNixAddressViewModel. The static
 * bind and inflate methods and getViewModel all go through switches on a command number modulo a
 * DispatchKey-derived value. Each returns null when its remainder misses the matching case. A
 * concrete subclass must supply setViewModel.
 */
package com.dramevik.mobileid.mivinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dramevik.mobileid.mivinix.R;
import com.dramevik.mobileid.mivinix.ui.address.MiviNixAddressViewModel;
import com.dramevik.mobileid.ui.LoaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import guard.DispatchKey;

public abstract class FragmentMiviNixAddressBinding extends ViewDataBinding {

    
    @NonNull
    public final Button renewalSubmitButton;
    
    @NonNull
    public final ConstraintLayout container;
    
    @NonNull
    public final TextInputEditText renewalAddressInput;
    
    @NonNull
    public final TextInputEditText renewalAptInput;
    
    @NonNull
    public final TextInputEditText renewalCityInput;
    
    @NonNull
    public final TextInputEditText renewalMailingAddressInput;
    
    @NonNull
    public final TextInputEditText renewalMailingAptInput;
    
    @NonNull
    public final TextInputEditText renewalMailingCityInput;
    
    @NonNull
    public final TextInputEditText renewalMailingStateInput;
    
    @NonNull
    public final TextInputEditText renewalMailingZipCodeInput;
    
    @NonNull
    public final TextInputEditText renewalStateInput;
    
    @NonNull
    public final TextInputEditText renewalZipCodeInput;
    
    @NonNull
    public final TextInputLayout layout1;
    
    @NonNull
    public final TextInputLayout layout2;
    
    @NonNull
    public final TextInputLayout layout3;
    
    @NonNull
    public final TextInputLayout layout4;
    
    @NonNull
    public final TextInputLayout layout5;
    
    @NonNull
    public final TextInputLayout layout6;
    
    @NonNull
    public final TextInputLayout layout7;
    
    @NonNull
    public final TextInputLayout layout8;
    
    @NonNull
    public final TextInputLayout layout9;
    
    @NonNull
    public final TextInputLayout layout10;
    
    @NonNull
    public final LoaderView loader;
    
    @NonNull
    public final SwitchCompat renewalSameAddressSwitch;
    
    @NonNull
    public final TextView text1;
    
    @Bindable
    public MiviNixAddressViewModel viewModel;

    /**
     * Parameters arrive in a fixed positional order that differs from the field order. For
     * example, input1 becomes renewalAddressInput and input9 becomes renewalStateInput, so the
     * caller must pass views in exactly this sequence. Reordering parameters of the same type
     * would silently swap views.
     */
    public FragmentMiviNixAddressBinding(Object _cp, View _root, int _localFieldCount
        , LoaderView loader, ConstraintLayout container, TextInputLayout layout1
        , TextInputEditText input1, TextView text1, TextInputEditText input2
        , TextInputLayout layout2, TextInputEditText input3, TextInputLayout layout3
        , Button button, SwitchCompat switchControl, TextInputLayout layout4
        , TextInputEditText input4, TextInputEditText input5, TextInputLayout layout5
        , TextInputEditText input6, TextInputLayout layout6, TextInputEditText input7
        , TextInputLayout layout7, TextInputEditText input8, TextInputLayout layout8
        , TextInputEditText input9, TextInputLayout layout9, TextInputEditText input10
        , TextInputLayout layout10) {
        // Passes the component, the root view and the local field count to ViewDataBinding before
        // the view fields are assigned.
        super(_cp, _root, _localFieldCount);
        
        this.loader = loader;
        this.container = container;
        this.layout1 = layout1;
        this.renewalAddressInput = input1;
        this.text1 = text1;
        this.renewalAptInput = input2;
        this.layout2 = layout2;
        this.renewalCityInput = input3;
        this.layout3 = layout3;
        this.renewalSubmitButton = button;
        this.renewalSameAddressSwitch = switchControl;
        this.layout4 = layout4;
        this.renewalMailingAddressInput = input4;
        this.renewalMailingAptInput = input5;
        this.layout5 = layout5;
        this.renewalMailingCityInput = input6;
        this.layout6 = layout6;
        this.renewalMailingStateInput = input7;
        this.layout7 = layout7;
        this.renewalMailingZipCodeInput = input8;
        this.layout8 = layout8;
        this.renewalStateInput = input9;
        this.layout9 = layout9;
        this.renewalZipCodeInput = input10;
        this.layout10 = layout10;
        
    }
    

    /**
     * The cast on the result means a null from a missed case surfaces only when the caller uses
     * the binding.
     */
    public static FragmentMiviNixAddressBinding bind(@NonNull View view) {
        return (FragmentMiviNixAddressBinding) dispatchStatic(673157, view);
    }
    

    @NonNull
    public static FragmentMiviNixAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentMiviNixAddressBinding) dispatchStatic(215057, inflater);
    }
    

    @NonNull
    public static FragmentMiviNixAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed into the varargs array and unboxed again in case 31.
        return (FragmentMiviNixAddressBinding) dispatchStatic(168313, inflater, root, attachToRoot);
    }
    

    
    public abstract void setViewModel(@Nullable MiviNixAddressViewModel viewModel);

    
    @Nullable
    public MiviNixAddressViewModel getViewModel() {
        return (MiviNixAddressViewModel) dispatchViewModel(860132);
    }
    
    /**
     * Only remainder 24 returns the field; every other remainder breaks out of the switch and
     * returns null.
     */
    private Object dispatchViewModel(int cmd, Object... args){
        int key = cmd % (0xebdd660 ^ DispatchKey.get());
        switch (key){
            default: break;
            case 24:{
                return viewModel;
            }
        }
        return null;
    }
    
    
    /**
     * Exposes dispatchViewModel with any command number; the static dispatcher is not reachable
     * here.
     */
    public Object uJ(int cmd, Object... args){
        return dispatchViewModel(cmd, args);
    }
    

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ DispatchKey.get())) {
            default: return null;
            case 29: {
                View view = (View) objArr[0];
                // Uses DataBindingUtil's default component, and the view is expected to come from
                // fragment_remote_renewal_address.
                return (FragmentMiviNixAddressBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_remote_renewal_address);
            }
            case 30: {
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // This path inflates with no parent and does not attach, the same as passing null
                // and false to the three-argument form.
                return (FragmentMiviNixAddressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_remote_renewal_address, null, false, component);
            }
            case 31: {
                LayoutInflater layoutInflater2 = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                // objArr[2] must be a Boolean; a null there throws on unboxing.
                boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return (FragmentMiviNixAddressBinding) ViewDataBinding.inflateInternal(layoutInflater2, R.layout.fragment_remote_renewal_address, viewGroup, booleanValue, component);
            }
        }
    }
}
