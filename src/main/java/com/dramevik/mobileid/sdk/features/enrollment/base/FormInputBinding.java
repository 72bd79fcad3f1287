package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dramevik.mobileid.enrollment.base.ui.view.LoaderView;

import registration.CaptureIdBackViewModel;

public abstract class FormInputBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextInputEditText firstNameEt;
    @androidx.annotation.NonNull
    public final TextInputLayout firstName;
    @androidx.annotation.NonNull
    public final LoaderView loader;
    @androidx.annotation.NonNull
    public final TextInputEditText secondNameEt;
    @androidx.annotation.NonNull
    public final TextInputLayout secondName;
    @androidx.annotation.NonNull
    public final Button submit;
    @Bindable
    public CaptureIdBackViewModel viewModel;

    public abstract void setViewModel(@androidx.annotation.Nullable CaptureIdBackViewModel captureIdBackViewModel);

    public FormInputBinding(Object _bindingComponent, View _root, Button submit, TextInputLayout firstName, TextInputLayout secondName, TextInputEditText firstNameEt, TextInputEditText secondNameEt, LoaderView loader) {
        super(_bindingComponent, _root, 6);
        this.submit = submit;
        this.firstName = firstName;
        this.secondName = secondName;
        this.firstNameEt = firstNameEt;
        this.secondNameEt = secondNameEt;
        this.loader = loader;
    }

    
    public Object uJ(int code, Object... args) {
        return null;
    }
}
