/*
 * Abstract data-binding base for the fragment_privacy_barcode layout, exposing a title, icon,
 * container and progress bar plus a BarcodeViewModel variable. The static bind and inflate methods
 * pass a call code to dispatchStatic. dispatchStatic reduces the code with the modulus from
 * RandomSource3.nextInt3() and chooses ViewDataBinding.bind or one of two forms of
 * inflateInternal, each with the default binding component. Instance calls reach dispatch through
 * uJ, which returns viewModel and passes every other code to the parent. LoadingStateBindingImpl
 * supplies the setter and the rebind logic.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import privacy.barcode.BarcodeViewModel;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class FragmentPrivacyBarcodeBinding extends androidx.databinding.O_2 {
	@Bindable
	public BarcodeViewModel viewModel;
	@androidx.annotation.NonNull
	public final AppCompatTextView title;
	@androidx.annotation.NonNull
	public final AppCompatImageView icon;
	@androidx.annotation.NonNull
	public final ConstraintLayout container;
	@androidx.annotation.NonNull
	public final ProgressBar progress;

	public FragmentPrivacyBarcodeBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, ProgressBar progressBar) {
		// The int goes straight to the parent constructor; the subclass passes 1, matching the one
		// LiveData it observes.
		super(obj, view, i);
		this.title = appCompatTextView;
		this.icon = appCompatImageView;
		this.container = constraintLayout;
		this.progress = progressBar;
	}

	// Binds or inflates the layout, chosen by the call code reduced with the runtime modulus
	public static Object dispatchStatic(int i, Object... objArr) {
		FragmentPrivacyBarcodeBinding loadingStateBinding2;
		// The switch works on the remainder, so a code with no matching case yields null.
		switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
			case 29: {
				View view = (View) objArr[0];
				loadingStateBinding2 = (FragmentPrivacyBarcodeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_privacy_barcode);
				break;
			}
			case 30:
				// Inflates with no parent and no attach, so the caller adds the root view itself.
				loadingStateBinding2 = (FragmentPrivacyBarcodeBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.fragment_privacy_barcode, null, false, DataBindingUtil.getDefaultComponent());
				break;
			case 31:
				// objArr[2] is unboxed, so it must be a non-null Boolean.
				loadingStateBinding2 = (FragmentPrivacyBarcodeBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.fragment_privacy_barcode, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
				break;
			default:
				loadingStateBinding2 = null;
				break;
		}
		return loadingStateBinding2;
	}

	public static FragmentPrivacyBarcodeBinding bind(@androidx.annotation.NonNull View view) {
		return (FragmentPrivacyBarcodeBinding) dispatchStatic(46774, view);
	}

	@androidx.annotation.NonNull
	public static FragmentPrivacyBarcodeBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
		return (FragmentPrivacyBarcodeBinding) dispatchStatic(804044, layoutInflater);
	}

	@androidx.annotation.NonNull
	public static FragmentPrivacyBarcodeBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
		return (FragmentPrivacyBarcodeBinding) dispatchStatic(467481, layoutInflater, viewGroup, Boolean.valueOf(z));
	}

	// Returns the bound variable for its call code, everything else goes to the parent
	private Object dispatch(int i, Object... objArr) {
		int i2 = i % (RandomSource3.nextInt3() ^ 0xebdd660);
		if (i2 != 24) {
			// Forwards the reduced code, so the parent receives the remainder.
			return super.uJ(i2, objArr);
		}
		return this.viewModel;
	}

	@androidx.annotation.Nullable
	public BarcodeViewModel getViewModel() {
		// Passes 24 directly, the value dispatch checks, so it returns the field whenever the
		// modulus is larger than 24.
		return (BarcodeViewModel) dispatch(24, new Object[0]);
	}

	public abstract void setViewModel(@androidx.annotation.Nullable BarcodeViewModel barcodeViewModel);

	@Override // androidx.databinding.ViewDataBinding
	public Object uJ(int i, Object... objArr) {
		// Routes instance calls here first, so the viewModel read is handled before the parent's
		// cases.
		return dispatch(i, objArr);
	}
}
