package com.dramevik.mobileid.mivinix.databinding;


import com.dramevik.mobileid.mivinix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;
import replacement.SettingsViewModel;

/**
 * Abstract binding for the replace information layout, using the SettingsViewModel from the
 * replacement package.
 */
public abstract class MiviNixReplaceInformationBinding extends ViewDataBinding {
	@Bindable
	public SettingsViewModel viewModel;

    @NonNull
    public final  Button cancelButton;

    @NonNull
    public final  Button confirmButton;

    @NonNull
    public final  TextView descriptionText;

    @NonNull
    public final  ImageView iconImage;

    @NonNull
    public final  TextView titleText;

    /**
     * The parameter order is cancel, confirm, description, icon, title, and the generated subclass
     * must match it.
     */
    public MiviNixReplaceInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, Button confirmButton, TextView descriptionText, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

	public static MiviNixReplaceInformationBinding bind(@NonNull View view) {
		// Returns null if the selector reduces to no handled case.
		return (MiviNixReplaceInformationBinding) bindingFactory(869486, view);
	}

	@NonNull
	public static MiviNixReplaceInformationBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates detached, with no parent.
		return (MiviNixReplaceInformationBinding) bindingFactory(392688, inflater);
	}

	@NonNull
	public static MiviNixReplaceInformationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot is unboxed in bindingFactory, so it must be non-null there.
		return (MiviNixReplaceInformationBinding) bindingFactory(589018, inflater, root, attachToRoot);
	}

	@Nullable
	public SettingsViewModel getViewModel() {
		// Returns the stored view model, which may be null.
		return (SettingsViewModel) dispatchFieldAccess(271145);
	}

	public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

// Selector-based dispatch for bind and inflate; unknown selectors yield null.
public static Object bindingFactory(int e, Object... objArr) {
	DataBindingComponent bVar;
	View view;
	// The modulus is derived at runtime, so the case labels match only under it.
	int modulus = 0xebdd660 ^ RandomSource3.nextInt3();
	Object obj = null;
	switch (e % modulus) {
		case 29:
			Object obj2 = objArr[0];
			view = (View) obj2;
			bVar = DataBindingUtil.getDefaultComponent();
			return (MiviNixReplaceInformationBinding) ViewDataBinding.bind(bVar, view, R.layout.fragment_remote_replace_information);
		case 30:
			LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
			bVar = DataBindingUtil.getDefaultComponent();
			return (MiviNixReplaceInformationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_remote_replace_information, null, false, bVar);
		case 31:
			LayoutInflater layoutInflater2 = (LayoutInflater) objArr[0];
			ViewGroup viewGroup = (ViewGroup) objArr[1];
			Object obj3 = objArr[2];
			// A null Boolean throws NullPointerException here.
			boolean booleanValue = (Boolean) obj3;
			bVar = DataBindingUtil.getDefaultComponent();
			return (MiviNixReplaceInformationBinding) ViewDataBinding.inflateInternal(layoutInflater2, R.layout.fragment_remote_replace_information, viewGroup, booleanValue, bVar);
		default:
			return obj;
	}
}

// Selector-based dispatch; selectors not handled here go to the base class.
private Object dispatchFieldAccess(int i2, Object... objArr) {
	// Selectors are reduced before matching, and the reduced form goes to super.uJ.
	int i = i2 % (0xebdd660 ^ RandomSource3.nextInt3());
	switch (i) {
		case 24:
			return viewModel;
		default:
			return null;
	}
}

	
	public Object uJ(int i, Object... os) {
		return dispatchFieldAccess(i, os);
	}
}
