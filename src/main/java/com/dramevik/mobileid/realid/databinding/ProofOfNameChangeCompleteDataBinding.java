/*
 * Abstract data-binding class for the name-change complete-data layout. It keeps final references
 * to the layout's root container, name input, photo, title and description texts and three
 * buttons, plus a bindable view model whose setter is left to a subclass. The view-model getter
 * and the static inflate and bind factories pass integer codes to dispatch methods that take the
 * code modulo a divisor derived from DispatchKey.seed(). The remainder picks a case, and unmatched
 * remainders yield null from the factory or fall through to the superclass's uJ.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dramevik.mobileid.realid.ui.flow.proofofnamechange.completedata.RealIDNameChangeCompleteDataViewModel;

public abstract class ProofOfNameChangeCompleteDataBinding extends O_2 {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextInputEditText nameInput;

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
     * Written only by the subclass's setViewModel; getViewModel reads it back through dispatch
     * remainder 24.
     */
    @Bindable
    public RealIDNameChangeCompleteDataViewModel viewModel;

    public ProofOfNameChangeCompleteDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, TextInputEditText nameInput, ImageView photoImage, Button continueButton,
            TextView descriptionText, TextView titleText, Button cancelButton, Button submitButton) {
        // The superclass gets the binding component, root and local field count, while this class
        // keeps each view reference in a final field.
        super(_bindingComponent, _root, _localFieldCount);


        this.rootLayout = rootLayout;
        this.nameInput = nameInput;
        this.photoImage = photoImage;
        this.continueButton = continueButton;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
    }

    @Nullable
    public RealIDNameChangeCompleteDataViewModel getViewModel() {
        // The field is returned only for remainder 24; any other remainder returns the
        // superclass's answer cast to this view-model type.
        return (RealIDNameChangeCompleteDataViewModel) dispatchBinding(476823);
    }

    public abstract void setViewModel(@Nullable RealIDNameChangeCompleteDataViewModel viewModel);

    @NonNull
    public static ProofOfNameChangeCompleteDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The three arguments are packed in the order the factory's three-argument case reads
        // them: inflater, parent, attach flag.
        return (ProofOfNameChangeCompleteDataBinding) dispatchFactory(916233, inflater, root, attachToRoot);
    }

    @NonNull
    public static ProofOfNameChangeCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {
        return (ProofOfNameChangeCompleteDataBinding) dispatchFactory(280500, inflater);
    }

    public static ProofOfNameChangeCompleteDataBinding bind(@NonNull View view) {
        // The view goes in as args[0] for the factory's bind case.
        return (ProofOfNameChangeCompleteDataBinding) dispatchFactory(65472, view);
    }

    private Object dispatchBinding(int code, Object... args) {
        int index = code % (0xebdd660 ^ DispatchKey.seed());
        switch (index) {
            case 24:
                return viewModel;
            default:
                // An unmatched code is passed on already reduced, so the superclass handler sees
                // only the remainder.
                return super.uJ(index, args);
        }
    }

    /**
     * The cases cover remainders 29 to 31, each building from the name-change complete-data layout
     * with the default DataBindingComponent; any other remainder returns null.
     */
    public static Object dispatchFactory(int code, Object... args) {
        ProofOfNameChangeCompleteDataBinding binding;
        switch (code % (0xebdd660 ^ DispatchKey.seed())) {
            case 29:
                {
                    View view = (View) args[0];
                    // Binds to a view tree that is already inflated rather than creating a new
                    // one.
                    binding = (ProofOfNameChangeCompleteDataBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                            R.layout.fragment_real_id_name_change_complete_data);
                    break;
                }
            case 30:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                    // Inflates without a parent, so the returned view is detached and the caller
                    // must add it.
                    binding = (ProofOfNameChangeCompleteDataBinding) ViewDataBinding.inflateInternal(inflater,
                            R.layout.fragment_real_id_name_change_complete_data, null, false, component);
                    break;
                }
            case 31:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup root = (ViewGroup) args[1];
                    // A null third argument cannot be unboxed and throws NullPointerException
                    // here.
                    boolean attachToRoot = (Boolean) args[2];
                    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                    // attachToRoot true adds the inflated view to root; false only uses root for
                    // layout parameters.
                    binding = (ProofOfNameChangeCompleteDataBinding) ViewDataBinding.inflateInternal(inflater,
                            R.layout.fragment_real_id_name_change_complete_data, root, attachToRoot, component);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }

    /**
     * This override routes incoming instance dispatch into dispatchBinding, and subclasses reach
     * it through super.uJ.
     */
    @Override
    public Object uJ(int code, Object... args) {
        return dispatchBinding(code, args);
    }
}
