/*
 * Abstract data-binding base for the fragment_biometric_enroll layout, holding its container, two
 * images, title, subtitle and two buttons, with a BiometricEnrollViewModel as the bindable
 * variable. The static bind and inflate methods send a call code and their arguments to
 * dispatchStatic. dispatchStatic reduces the code with the modulus from RandomSource3.nextInt3()
 * and calls ViewDataBinding.bind or inflateInternal for that layout with the default component.
 * Instance calls enter dispatch through uJ, which returns viewModel and sends any other reduced
 * code to the parent. The concrete subclass implements setViewModel.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.biometric.enrollment.BiometricEnrollViewModel;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class Launcher extends androidx.databinding.O_2 {
	@Bindable
	public BiometricEnrollViewModel viewModel;
	@androidx.annotation.NonNull
	public final LinearLayout container;
	@androidx.annotation.NonNull
	public final ImageView icon;
	@androidx.annotation.NonNull
	public final ImageView image;
	@androidx.annotation.NonNull
	public final TextView title;
	@androidx.annotation.NonNull
	public final Button positiveButton;
	@androidx.annotation.NonNull
	public final Button negativeButton;
	@androidx.annotation.NonNull
	public final TextView subtitle;

	public Launcher(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, TextView textView, Button button, Button button2, TextView textView2) {
		// The int goes unchanged to the parent constructor; the views are only stored.
		super(obj, view, i);
		this.container = linearLayout;
		this.icon = imageView;
		this.image = imageView2;
		this.title = textView;
		this.positiveButton = button;
		this.negativeButton = button2;
		this.subtitle = textView2;
	}

	public static Launcher bind(@androidx.annotation.NonNull View view) {
		// Hands over only the view, the argument shape of the bind case.
		return (Launcher) dispatchStatic(252452, view);
	}

	// Binds or inflates the layout, chosen by the call code reduced with the runtime modulus
	public static Object dispatchStatic(int i, Object... objArr) {
		// Remainders 29 to 31 select bind, plain inflate and inflate into a parent; any other
		// remainder gives null.
		int i2 = i % (0xebdd660 ^ RandomSource3.nextInt3());
		Launcher bind;
		switch (i2) {
			case 29: {
				View view = (View) objArr[0];
				bind = (Launcher) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_biometric_enroll);
				break;
			}
			case 30:
				// Inflates with no parent, so the root stays detached and no parent layout params
				// apply.
				bind = (Launcher) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.fragment_biometric_enroll, null, false, DataBindingUtil.getDefaultComponent());
				break;
			case 31:
				// The parent and the attach flag come from objArr[1] and objArr[2]; objArr[2] is
				// unboxed, so it must be a non-null Boolean.
				bind = (Launcher) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.fragment_biometric_enroll, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
				break;
			default:
				bind = null;
				break;
		}
		return bind;
	}

	@androidx.annotation.NonNull
	public static Launcher inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
		return (Launcher) dispatchStatic(261802, layoutInflater);
	}

	@androidx.annotation.NonNull
	public static Launcher inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
		return (Launcher) dispatchStatic(794696, layoutInflater, viewGroup, Boolean.valueOf(z));
	}

	// Returns the bound variable for its call code, everything else goes to the parent
	private Object dispatch(int i, Object... objArr) {
		int i2 = i % (RandomSource3.nextInt3() ^ 0xebdd660);
		if (i2 != 24) {
			// Passes the reduced code on, so the parent matches remainders too.
			return super.uJ(i2, objArr);
		}
		return this.viewModel;
	}

	@androidx.annotation.Nullable
	public BiometricEnrollViewModel getViewModel() {
		return (BiometricEnrollViewModel) dispatch(448776, new Object[0]);
	}

	public abstract void setViewModel(@androidx.annotation.Nullable BiometricEnrollViewModel biometricEnrollViewModel);

	@Override // androidx.databinding.ViewDataBinding
	public Object uJ(int i, Object... objArr) {
		// Overrides the parent's entry, so instance calls are checked here before the parent's
		// cases.
		return dispatch(i, objArr);
	}
}
