/*
 * Abstract data-binding class for the permanent-resident-card complete-data layout. It keeps final
 * references to three text inputs, a dropdown field, a linear layout, a photo, the title and
 * description texts, and three buttons. It also declares two bindable values, an ArrayAdapter and
 * a view model, whose setters a concrete subclass must supply. Inflation, binding and the
 * view-model getter go through integer-coded dispatch methods that reduce a code modulo a divisor
 * derived from DispatchKey.seed() and switch on the remainder. A remainder with no case yields
 * null from the factory or goes to the superclass's uJ handler.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.O_2;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import guard.DispatchKey;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata.RealIDPermanentResidentCardCompleteDataViewModel;

public abstract class PermanentResidentCardCompleteDataBinding extends O_2 {

    /**
     * Bindable adapter read directly by getAdapter; it is stored only by the subclass's
     * setAdapter, so it stays null until that runs.
     */
    @Bindable
    public ArrayAdapter mAdapter;

    @NonNull
    public final TextInputEditText textField1;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextInputEditText textField2;

    @NonNull
    public final AutoCompleteTextView autoCompleteField;

    @NonNull
    public final TextInputEditText textField3;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button submitButton;

    /**
     * Holds the screen's view model, written by the subclass's setter and returned by the dispatch
     * case with remainder 25.
     */
    @Bindable
    public RealIDPermanentResidentCardCompleteDataViewModel viewModel;

    public PermanentResidentCardCompleteDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText textField1, LinearLayout layout, TextInputEditText textField2,
            AutoCompleteTextView autoCompleteField, TextInputEditText textField3, ImageView photoImage,
            Button continueButton, TextView descriptionText, TextView titleText, Button cancelButton,
            Button submitButton) {
        // The local field count from the subclass goes to the superclass, which uses it to size
        // how many fields the binding observes.
        super(_bindingComponent, _root, _localFieldCount);


        this.textField1 = textField1;
        this.layout = layout;
        this.textField2 = textField2;
        this.autoCompleteField = autoCompleteField;
        this.textField3 = textField3;
        this.photoImage = photoImage;
        this.continueButton = continueButton;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
    }

    @Nullable
    public ArrayAdapter getAdapter() {
        // Plain field read: unlike getViewModel, this getter makes no dispatch call.
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable ArrayAdapter adapter);

    @Nullable
    public RealIDPermanentResidentCardCompleteDataViewModel getViewModel() {
        // The field comes back only for remainder 25; any other remainder returns the superclass's
        // result cast to this view-model type.
        return (RealIDPermanentResidentCardCompleteDataViewModel) dispatchBinding(28072);
    }

    public abstract void setViewModel(@Nullable RealIDPermanentResidentCardCompleteDataViewModel viewModel);

    @NonNull
    public static PermanentResidentCardCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater, parent and attach flag are packed in the order the factory's
        // three-argument case unpacks them.
        return (PermanentResidentCardCompleteDataBinding) dispatchFactory(617067, inflater, root, attachToRoot);
    }

    @NonNull
    public static PermanentResidentCardCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {
        return (PermanentResidentCardCompleteDataBinding) dispatchFactory(617066, inflater);
    }

    public static PermanentResidentCardCompleteDataBinding bind(@NonNull View view) {
        // The single view argument is read back as args[0] by the factory's bind case.
        return (PermanentResidentCardCompleteDataBinding) dispatchFactory(682508, view);
    }

    /**
     * Every case uses the permanent-resident-card complete-data layout and the default
     * DataBindingComponent; a remainder outside 31 to 33 returns null.
     */
    public static Object dispatchFactory(int code, Object... args) {
        PermanentResidentCardCompleteDataBinding binding;
        switch (code % (0xebdd660 ^ DispatchKey.seed())) {
            case 31:
                {
                    View view = (View) args[0];
                    // Builds the binding over an existing view tree instead of inflating a new
                    // one.
                    binding = (PermanentResidentCardCompleteDataBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                            view, R.layout.fragment_real_id_permanent_resident_card_complete_data);
                    break;
                }
            case 32:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                    // With a null parent and attachToRoot false, the new view comes back detached.
                    binding = (PermanentResidentCardCompleteDataBinding) ViewDataBinding.inflateInternal(inflater,
                            R.layout.fragment_real_id_permanent_resident_card_complete_data, null, false, component);
                    break;
                }
            case 33:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup root = (ViewGroup) args[1];
                    // Unboxing the Boolean argument throws NullPointerException if a null is
                    // passed in that position.
                    boolean attachToRoot = (Boolean) args[2];
                    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                    // The caller's parent and flag go through unchanged, so attachToRoot true adds
                    // the inflated view to root.
                    binding = (PermanentResidentCardCompleteDataBinding) ViewDataBinding.inflateInternal(inflater,
                            R.layout.fragment_real_id_permanent_resident_card_complete_data, root, attachToRoot,
                            component);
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
                // Unknown remainders are forwarded already reduced, so the superclass switches on
                // the small index rather than the raw code.
                return super.uJ(index, args);
        }
    }

    /**
     * This override is where instance dispatch enters for this class, and subclasses reach it
     * through super.uJ.
     */
    @Override
    public Object uJ(int code, Object... args) {
        return dispatchBinding(code, args);
    }
}
