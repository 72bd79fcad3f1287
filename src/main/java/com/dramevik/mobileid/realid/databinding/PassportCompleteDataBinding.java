/*
 * Abstract data-binding class for the passport complete-data layout. It holds final references to
 * that layout's input fields, country-code picker, dropdown field, loader, scroll view, photo,
 * title and description texts and three buttons, plus two bindable values, an ArrayAdapter and a
 * view model, whose setters the concrete subclass supplies. The static factories and the
 * view-model getter pass integer codes to dispatch methods. Each dispatch method takes the code
 * modulo a divisor derived from DispatchKey.seed() and lets the remainder choose a case. A
 * remainder with no case gives null from the factory and goes to the superclass's uJ from the
 * instance dispatcher.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.O_2;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.dramevik.mobileid.ui.LoaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import guard.DispatchKey;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.completedata.RealIDPassportCompleteDataViewModel;

public abstract class PassportCompleteDataBinding extends O_2 {

    /**
     * Raw-typed ArrayAdapter exposed as a bindable value; getAdapter reads it directly, with no
     * dispatch step.
     */
    @Bindable
    public ArrayAdapter mAdapter;

    @NonNull
    public final TextInputEditText textField1;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final TextInputEditText textField2;

    @NonNull
    public final TextInputEditText textField3;

    @NonNull
    public final TextInputEditText textField4;

    @NonNull
    public final AutoCompleteTextView autoCompleteField;

    @NonNull
    public final TextInputEditText textField5;

    @NonNull
    public final LoaderView loader;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextInputEditText textField6;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button continueButton;

    /**
     * Set by the subclass's setViewModel and read back through getViewModel's dispatch; it is null
     * until assigned.
     */
    @Bindable
    public RealIDPassportCompleteDataViewModel viewModel;

    public PassportCompleteDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText textField1, CountryCodePicker countryCodePicker, TextInputEditText textField2,
            TextInputEditText textField3, TextInputEditText textField4, AutoCompleteTextView autoCompleteField,
            TextInputEditText textField5, LoaderView loader, ScrollView scrollView, Button submitButton,
            ImageView photoImage, TextView titleText, TextView descriptionText, TextInputEditText textField6,
            Button cancelButton, Button continueButton) {
        // Only the binding component, root and local field count go to the superclass; every view
        // reference is kept in this class's final fields.
        super(_bindingComponent, _root, _localFieldCount);


        this.textField1 = textField1;
        this.countryCodePicker = countryCodePicker;
        this.textField2 = textField2;
        this.textField3 = textField3;
        this.textField4 = textField4;
        this.autoCompleteField = autoCompleteField;
        this.textField5 = textField5;
        this.loader = loader;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.textField6 = textField6;
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
    }

    @Nullable
    public ArrayAdapter getAdapter() {
        // Returns whatever the subclass's setAdapter last stored, or null if nothing was stored.
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable ArrayAdapter adapter);

    @Nullable
    public RealIDPassportCompleteDataViewModel getViewModel() {
        // The field is returned only when the code's remainder is 25; any other remainder is
        // answered by the superclass and cast to the view-model type.
        return (RealIDPassportCompleteDataViewModel) dispatchBinding(645106);
    }

    /**
     * Left abstract so that the concrete binding controls how a new view model is stored and how
     * the rebind is triggered.
     */
    public abstract void setViewModel(@Nullable RealIDPassportCompleteDataViewModel viewModel);

    @NonNull
    public static PassportCompleteDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The arguments are packed as inflater, root, attachToRoot, the order in which the
        // factory's three-argument case reads them.
        return (PassportCompleteDataBinding) dispatchFactory(654463, inflater, root, attachToRoot);
    }

    @NonNull
    public static PassportCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {
        return (PassportCompleteDataBinding) dispatchFactory(196361, inflater);
    }

    /**
     * The view is packed as args[0], which the factory's bind case casts back to View.
     */
    public static PassportCompleteDataBinding bind(@NonNull View view) {
        return (PassportCompleteDataBinding) dispatchFactory(102870, view);
    }

    /**
     * Each case builds the binding from the passport complete-data layout with the default
     * DataBindingComponent; a remainder outside 31 to 33 returns null.
     */
    public static Object dispatchFactory(int code, Object... args) {
        PassportCompleteDataBinding binding;
        switch (code % (0xebdd660 ^ DispatchKey.seed())) {
            case 31:
                {
                    View view = (View) args[0];
                    // Attaches a binding to an already inflated view tree instead of inflating the
                    // layout again.
                    binding = (PassportCompleteDataBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                            R.layout.fragment_real_id_passport_complete_data);
                    break;
                }
            case 32:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                    // A null parent with attachToRoot false leaves the new view detached, and the
                    // caller adds it to a parent.
                    binding = (PassportCompleteDataBinding) ViewDataBinding.inflateInternal(inflater,
                            R.layout.fragment_real_id_passport_complete_data, null, false, component);
                    break;
                }
            case 33:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup root = (ViewGroup) args[1];
                    // The boxed Boolean is unboxed here, so a null third argument throws
                    // NullPointerException.
                    boolean attachToRoot = (Boolean) args[2];
                    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                    binding = (PassportCompleteDataBinding) ViewDataBinding.inflateInternal(inflater,
                            R.layout.fragment_real_id_passport_complete_data, root, attachToRoot, component);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }

    private Object dispatchBinding(int code, Object... args) {
        int index = code % (0xebdd660 ^ DispatchKey.seed());
        switch (index) {
            case 25:
                return viewModel;
            default:
                // The reduced index goes to the superclass instead of the original code.
                return super.uJ(index, args);
        }
    }

    /**
     * Subclasses that override uJ reach this dispatcher through super.uJ for codes they do not
     * handle.
     */
    @Override
    public Object uJ(int code, Object... args) {
        return dispatchBinding(code, args);
    }
}
