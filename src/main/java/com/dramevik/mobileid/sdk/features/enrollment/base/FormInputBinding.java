/*
 * Base class for the data binding of a form with two text inputs, a submit button and a loader,
 * bound to an EnterEmailViewModel. A subclass supplies setViewModel and the views, and uJ answers
 * every code with null.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dramevik.mobileid.enrollment.base.ui.view.LoaderView;

import registration.EnterEmailViewModel;

public abstract class FormInputBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextInputEditText inputField;
    @androidx.annotation.NonNull
    public final TextInputLayout inputLayout;
    @androidx.annotation.NonNull
    public final LoaderView loader;
    @androidx.annotation.NonNull
    public final TextInputEditText confirmField;
    @androidx.annotation.NonNull
    public final TextInputLayout codeLayout;
    @androidx.annotation.NonNull
    public final Button submitButton;
    @Bindable
    public EnterEmailViewModel viewModel;

    public abstract void setViewModel(@androidx.annotation.Nullable EnterEmailViewModel viewModel);

    /**
     * Parameter names do not match the fields: firstName becomes inputLayout, secondName becomes
     * codeLayout, firstNameEt becomes inputField and secondNameEt becomes confirmField, so callers
     * must pass views in this parameter order.
     */
    public FormInputBinding(Object _bindingComponent, View _root, Button submit, TextInputLayout firstName, TextInputLayout secondName, TextInputEditText firstNameEt, TextInputEditText secondNameEt, LoaderView loader) {
        // Registers 6 observable local fields with ViewDataBinding.
        super(_bindingComponent, _root, 6);
        this.submitButton = submit;
        this.inputLayout = firstName;
        this.codeLayout = secondName;
        this.inputField = firstNameEt;
        this.confirmField = secondNameEt;
        this.loader = loader;
    }

    
    public Object uJ(int code, Object... args) {
        return null;
    }
}
