/*
 * Declares the abstract data-binding class for the fragment_remote_renewal_payment_entry layout:
 * title, amount and message text views, a LoaderView, submit and retry buttons, and a bindable
 * MiviNixPaymentEntryViewModel. The static bind and inflate methods pass a selector and their
 * arguments to createBinding. createBinding reduces the selector modulo a constant XOR
 * RandomSource3.nextInt3() and returns the binding from the matching ViewDataBinding call.
 * getViewModel reads the field through the private sendCall, and uJ makes that lookup public.
 * MiviNixPaymentEntryBindingImpl overrides uJ and falls back to this class's version for selectors
 * it does not handle.
 */
package com.dramevik.mobileid.mivinix.databinding;


import com.dramevik.mobileid.mivinix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.ui.LoaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;
import renewal.MiviNixPaymentEntryViewModel;

/**
 * Abstract binding for the payment entry layout. It holds the amount, loader, submit and retry
 * views for a MiviNixPaymentEntryViewModel.
 */
public abstract class MiviNixPaymentEntryBinding extends ViewDataBinding {
	/**
	 * Written directly by MiviNixPaymentEntryBindingImpl when a view model is set, and read back
	 * here through sendCall.
	 */
	@Bindable
	public MiviNixPaymentEntryViewModel viewModel;

	@NonNull
	public final Button submitButton;

	@NonNull
	public final TextView amountText;

	@NonNull
	public final LoaderView loader;

	@NonNull
	public final Button retryButton;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView messageText;

	/**
	 * Constructor order is title, loader, submit, amount, retry, message;
	 * MiviNixPaymentEntryBindingImpl fills it from binding slots 5, 4, 2, 1, 3 and 6.
	 */
	public MiviNixPaymentEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
											TextView titleText, LoaderView loader,
											Button submitButton, TextView amountText, Button retryButton,
											TextView messageText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.loader = loader;
		this.submitButton = submitButton;
		this.amountText = amountText;
		this.retryButton = retryButton;
		this.messageText = messageText;
	}

	public static MiviNixPaymentEntryBinding bind(@NonNull View view) {
		// A default-branch result makes this return null rather than a binding.
		return (MiviNixPaymentEntryBinding) createBinding(897533, view);
	}

	@NonNull
	public static MiviNixPaymentEntryBinding inflate(@NonNull LayoutInflater inflater) {
		return (MiviNixPaymentEntryBinding) createBinding(130916, inflater);
	}

	@NonNull
	public static MiviNixPaymentEntryBinding inflate(@NonNull LayoutInflater inflater,
														   @Nullable ViewGroup root, boolean attachToRoot) {
		// This selector value also appears in MiviNixPaymentBinding, but each class reduces
		// and dispatches it on its own.
		return (MiviNixPaymentEntryBinding) createBinding(430085, inflater, root, attachToRoot);
	}

	@Nullable
	public MiviNixPaymentEntryViewModel getViewModel() {
		// Calls the private sendCall directly, so the override of uJ in
		// MiviNixPaymentEntryBindingImpl does not affect this lookup.
		return (MiviNixPaymentEntryViewModel) sendCall(355286);
	}

	public abstract void setViewModel(@Nullable MiviNixPaymentEntryViewModel viewModel);

	// Selector-based dispatch for bind and inflate; unknown selectors yield null.
	public static Object createBinding(int e, Object... objArr) {
		MiviNixPaymentEntryBinding binding;
		// Recomputed on each call; if the XOR gave zero, the % below would throw
		// ArithmeticException.
		int modulus = 0xebdd660 ^ RandomSource3.nextInt3();
		DataBindingComponent bVar;
		LayoutInflater layoutInflater;
		ViewGroup viewGroup;
		boolean booleanValue;
		// The three handled cases assign binding and break to the shared return; only the default
		// returns early with null.
		switch (e % modulus) {
			case 29:
				View view = (View) objArr[0];
				bVar = DataBindingUtil.getDefaultComponent();
				binding =
						(MiviNixPaymentEntryBinding) ViewDataBinding.bind(bVar,
								view,
								R.layout.fragment_remote_renewal_payment_entry);
				break;
			case 30:
				layoutInflater = (LayoutInflater) objArr[0];
				bVar = DataBindingUtil.getDefaultComponent();
				// No parent and no attach, so the returned root is not yet in any view hierarchy.
				binding =
						(MiviNixPaymentEntryBinding) ViewDataBinding.inflateInternal(layoutInflater,
								R.layout.fragment_remote_renewal_payment_entry,
								null,
								false,
								bVar);

				break;
			case 31:
				layoutInflater = (LayoutInflater) objArr[0];
				viewGroup = (ViewGroup) objArr[1];
				// The third element is unboxed, so it must be a non-null Boolean.
				booleanValue = (Boolean) objArr[2];
				bVar = DataBindingUtil.getDefaultComponent();

				binding =
						(MiviNixPaymentEntryBinding) ViewDataBinding.inflateInternal(layoutInflater,
								R.layout.fragment_remote_renewal_payment_entry,
								viewGroup,
								booleanValue,
								bVar);

				break;
			default:
				return null;
		}
		return binding;
	}

	// Selector-based dispatch; selectors not handled here go to the base class.
	private Object sendCall(int i, Object... objArr) {
		// Only the one case returns the field; every other reduced value returns null, and the
		// arguments are never read.
		int selector = i % (0xebdd660 ^ RandomSource3.nextInt3());

		switch (selector) {
			case 24:
				return viewModel;
			default:
				return null;
		}
	}

	
	/**
	 * Public path into sendCall; MiviNixPaymentEntryBindingImpl calls this as super.uJ for
	 * selectors it does not handle itself.
	 */
	public Object uJ(int i, Object... os) {
		return sendCall(i, os);
	}
}
