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
import settings.SettingsViewModel;

/**
 * Abstract binding for the remote renewal information layout. The generated subclass supplies
 * setViewModel, and the view fields come from the constructor.
 */
public abstract class MiviNixInformationBinding extends ViewDataBinding {
	@Bindable
	public SettingsViewModel viewModel;

    @NonNull
    public final  Button cancelButton;

    @NonNull
    public final  Button confirmButton;

    @NonNull
    public final  TextView detailText;

    @NonNull
    public final  ImageView statusIcon;

    @NonNull
    public final  TextView titleText;

    /**
     * Stores the views passed in by the subclass. The base constructor runs first, so fields are
     * assigned only after ViewDataBinding has set up the root and the local field count.
     */
    public MiviNixInformationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancelButton, Button confirmButton, TextView detailText, ImageView statusIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.detailText = detailText;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
    }

	/**
	 * Binds an already inflated view. The result can be null when the selector does not reduce to
	 * a handled case.
	 */
	public static MiviNixInformationBinding bind(@NonNull View view) {
		return (MiviNixInformationBinding) createBinding(130915, view);
	}

	@NonNull
	public static MiviNixInformationBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates the layout without a parent and without attaching it. The result can be null
		// when the selector does not reduce to a handled case.
		return (MiviNixInformationBinding) createBinding(373990, inflater);
	}

	@NonNull
	public static MiviNixInformationBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Inflates with an optional parent. attachToRoot is boxed here and unboxed inside
		// createBinding.
		return (MiviNixInformationBinding) createBinding(205709, inflater, root, attachToRoot);
	}

	@Nullable
	public SettingsViewModel getViewModel() {
		// Reads the bound view model through the dispatcher, not directly. Returns null when none
		// is set.
		return (SettingsViewModel) handleCall(345937);
	}

	public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

// Selector-based dispatch for bind and inflate; unknown selectors yield null.
public static Object createBinding(int e, Object... objArr) {
	DataBindingComponent bVar;
	View view;
	// The modulus is computed at runtime on every call. The case labels only match if each
	// caller's selector reduces to them under this value.
	int modulus = 0xebdd660 ^ RandomSource3.nextInt3();
	Object obj = null;
	switch (e % modulus) {
		case 29:
			// Every case reads objArr[0], so calling with an empty array throws instead of
			// returning null.
			Object obj2 = objArr[0];
			view = (View) obj2;
			bVar = DataBindingUtil.getDefaultComponent();
			return (MiviNixInformationBinding) ViewDataBinding.bind(bVar, view, R.layout.fragment_remote_renewal_information);
		case 30:
			LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
			bVar = DataBindingUtil.getDefaultComponent();
			return (MiviNixInformationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_remote_renewal_information, null, false, bVar);
		case 31:
			LayoutInflater layoutInflater2 = (LayoutInflater) objArr[0];
			ViewGroup viewGroup = (ViewGroup) objArr[1];
			Object obj3 = objArr[2];
			// Unboxing throws NullPointerException if a null Boolean is passed for attachToRoot.
			boolean booleanValue = (Boolean) obj3;
			bVar = DataBindingUtil.getDefaultComponent();
			return (MiviNixInformationBinding) ViewDataBinding.inflateInternal(layoutInflater2, R.layout.fragment_remote_renewal_information, viewGroup, booleanValue, bVar);
		default:
			return obj;
	}
}

// Selector-based dispatch; selectors not handled here go to the base class.
private Object handleCall(int i2, Object... objArr) {
	// The reduced selector, not the raw one, is what gets forwarded to the base class.
	int i = i2 % (0xebdd660 ^ RandomSource3.nextInt3());
	switch (i) {
		case 24:
			return viewModel;
		default:
			return null;
	}
}

	/**
	 * Every uJ call is routed through handleCall, so selectors this class does not handle still
	 * reach ViewDataBinding.
	 */
	
	public Object uJ(int i, Object... os) {
		return handleCall(i, os);
	}
}
