/*
 * Holds the views of the two-proofs complete-data layout plus a bindable view model and adapter,
 * and builds instances of itself from that layout. Each static inflate and bind entry point passes
 * a fixed integer and its arguments to dispatchStatic, which takes the integer's remainder by a
 * divisor derived from RandomSource3.nextInt3() and lets that remainder choose between binding an
 * existing view, inflating with no parent, or inflating into a parent. Instance reads go through
 * uJ into dispatchInstance the same way: one remainder yields the view model, and every other is
 * handed to the base class O_2.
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
import com.google.android.material.textfield.TextInputLayout;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata.RealIDTwoProofsCompleteDataViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.loader.RandomSource3;

/**
 * Abstract because setAdapter and setViewModel have no body here, so a concrete subclass must
 * supply them.
 */
public abstract class FragmentRealIdTwoProofsCompleteDataBinding extends O_2 {

    /**
     * Public and non-final, so it can be assigned directly, while getViewModel reads it only
     * through dispatchInstance.
     */
    @Bindable
    public RealIDTwoProofsCompleteDataViewModel viewModel;
    /**
     * Read directly by getAdapter, unlike viewModel, which goes through the selector dispatcher.
     */
    @Bindable
    public ArrayAdapter adapter;
    @NonNull
    public final TextInputEditText nameEditText;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextInputEditText dateEditText;
    @NonNull
    public final TextInputLayout dateLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final AutoCompleteTextView dropdownText;
    @NonNull
    public final TextInputLayout dropdownLayout;
    @NonNull
    public final TextInputEditText extraEditText;
    @NonNull
    public final TextInputLayout extraLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final Button footerButton;
    @NonNull
    public final TextInputEditText lastEditText;
    @NonNull
    public final TextInputLayout lastLayout;
    /**
     * The views are assigned positionally, so the argument order must match the order of the
     * seventeen view parameters declared here.
     */
    public FragmentRealIdTwoProofsCompleteDataBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText nameTextInputEditText, TextInputLayout nameTextInputLayout, LinearLayout contentLinearLayout, TextInputEditText dateTextInputEditText, TextInputLayout dateTextInputLayout, ImageView iconImageView, TextView titleTextView, Button primaryButton, Button secondaryButton, AutoCompleteTextView dropdownAutocompleteTextView, TextInputLayout dropdownTextInputLayout, TextInputEditText extraTextInputEditText, TextInputLayout extraTextInputLayout, TextView footerTextView, Button footerButton, TextInputEditText lastTextInputEditText, TextInputLayout lastTextInputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.nameEditText = nameTextInputEditText;
        this.nameLayout = nameTextInputLayout;
        this.contentLayout = contentLinearLayout;
        this.dateEditText = dateTextInputEditText;
        this.dateLayout = dateTextInputLayout;
        this.iconImage = iconImageView;
        this.titleText = titleTextView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.dropdownText = dropdownAutocompleteTextView;
        this.dropdownLayout = dropdownTextInputLayout;
        this.extraEditText = extraTextInputEditText;
        this.extraLayout = extraTextInputLayout;
        this.footerText = footerTextView;
        this.footerButton = footerButton;
        this.lastEditText = lastTextInputEditText;
        this.lastLayout = lastTextInputLayout;
    }

    @NonNull
    public static FragmentRealIdTwoProofsCompleteDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns whatever case the reduced selector lands on; if it lands on none, dispatchStatic
        // returns null and the cast passes that null through.
        return (FragmentRealIdTwoProofsCompleteDataBinding) dispatchStatic(18730, inflater);
    }

    @NonNull
    public static FragmentRealIdTwoProofsCompleteDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed so it can travel in the Object varargs, and the matching case
        // unboxes it again.
        return (FragmentRealIdTwoProofsCompleteDataBinding) dispatchStatic(878839, inflater, root, Boolean.valueOf(attachToRoot));
    }

    public static FragmentRealIdTwoProofsCompleteDataBinding bind(@NonNull View view) {
        return (FragmentRealIdTwoProofsCompleteDataBinding) dispatchStatic(607716, view);
    }

    // Creates the binding for the given selector: bind to a view, inflate, or inflate into a parent.
    public static Object dispatchStatic(int i, Object... args) {
        // The divisor is 0xebdd660 XORed with RandomSource3.nextInt3(), fetched on every call, and
        // the remainder of i picks the case. A negative i gives a remainder of zero or below in
        // Java, which matches no case, and a zero divisor would make % throw ArithmeticException.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 31: {
                View view = (View) args[0];
                return (FragmentRealIdTwoProofsCompleteDataBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_real_id_two_proofs_complete_data);
            }
            case 32: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // A null parent with attach set to false means the caller must add the returned
                // root view to a container itself.
                return (FragmentRealIdTwoProofsCompleteDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_id_two_proofs_complete_data, null, false, component);
            }
            case 33: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // Unboxing throws NullPointerException if a null Boolean arrives in args[2].
                boolean attachToRoot = (Boolean) args[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return (FragmentRealIdTwoProofsCompleteDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_id_two_proofs_complete_data, root, attachToRoot, component);
            }
            default:
                // Unmatched remainders yield null rather than an exception.
                return null;
        }
    }

    // Resolves bindable values by selector; other selectors go to the base class.
    private Object dispatchInstance(int i, Object... args) {
        // Uses the same reduction as dispatchStatic, and the reduced value, not i, is what the
        // default branch forwards to super.uJ.
        int selector = i % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (selector) {
            case 25:
                // Returns the field as it stands, which is null until a view model has been
                // assigned.
                return this.viewModel;
            default:
                return super.uJ(selector, args);
        }
    }

    @Nullable
    public ArrayAdapter getAdapter() {
        return this.adapter;
    }

    public abstract void setAdapter(@Nullable ArrayAdapter arrayAdapter);

    @Nullable
    public RealIDTwoProofsCompleteDataViewModel getViewModel() {
        // Passes 308542 with an empty argument array; the field comes back only if that reduces to
        // 25, otherwise whatever the base class returns is cast to the view model type.
        return (RealIDTwoProofsCompleteDataViewModel) dispatchInstance(308542, new Object[0]);
    }

    public abstract void setViewModel(@Nullable RealIDTwoProofsCompleteDataViewModel realIDTwoProofsCompleteDataViewModel);

    @Override
    public Object uJ(int i, Object... args) {
        // dispatchInstance falls back to super.uJ rather than uJ, so this override does not call
        // itself again.
        return dispatchInstance(i, args);
    }
}
