/*
 * Abstract data-binding base for a list row on the wallet_item_expiry_renew layout, with a
 * ListItem.StateItem as its only bindable variable. The static bind and inflate methods pass a
 * call code and their raw arguments to dispatchStatic. dispatchStatic reduces the code with the
 * modulus from RandomSource3.nextInt3() and calls the matching library method. Instance calls
 * enter through uJ into dispatch, which returns viewModel itself and hands every other reduced
 * code to the parent's uJ. The concrete subclass implements the setter.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.credentials.details.ListItem;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class ActionItemBinding extends androidx.databinding.O_2 {
	@Bindable
	public ListItem.StateItem viewModel;

	public ActionItemBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}

	public static ActionItemBinding bind(@androidx.annotation.NonNull View view) {
		// bind passes only the view, which is the argument shape of the case that calls
		// ViewDataBinding.bind.
		return (ActionItemBinding) dispatchStatic(130915, view);
	}

	@androidx.annotation.NonNull
	public static ActionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
		return (ActionItemBinding) dispatchStatic(448782, layoutInflater);
	}

	@androidx.annotation.NonNull
	public static ActionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
		return (ActionItemBinding) dispatchStatic(766649, layoutInflater, viewGroup, Boolean.valueOf(z));
	}

	// Binds or inflates the layout, chosen by the call code reduced with the runtime modulus
	public static Object dispatchStatic(int i, Object... objArr) {
		// The switch matches the remainder, not the code the caller passed, so any remainder other
		// than the three cases returns null.
		int i2 = i % (0xebdd660 ^ RandomSource3.nextInt3());
		ActionItemBinding actionItemBinding;
		switch (i2) {
			case 29: {
				View view = (View) objArr[0];
				actionItemBinding = (ActionItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_item_expiry_renew);
				break;
			}
			case 30:
				actionItemBinding = (ActionItemBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.wallet_item_expiry_renew, null, false, DataBindingUtil.getDefaultComponent());
				break;
			case 31:
				// objArr[2] is unboxed, so callers must pass a non-null Boolean there.
				actionItemBinding = (ActionItemBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.wallet_item_expiry_renew, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
				break;
			default:
				actionItemBinding = null;
				break;
		}
		return actionItemBinding;
	}

	// Returns the bound variable for its call code, everything else goes to the parent
	private Object dispatch(int i, Object... objArr) {
		int i2 = i % (RandomSource3.nextInt3() ^ 0xebdd660);
		if (i2 != 24) {
			// Forwards the already reduced code, not the original one.
			return super.uJ(i2, objArr);
		}
		return this.viewModel;
	}

	@androidx.annotation.Nullable
	public ListItem.StateItem getViewModel() {
		return (ListItem.StateItem) dispatch(626407, new Object[0]);
	}

	public abstract void setViewModel(@androidx.annotation.Nullable ListItem.StateItem stateItem);

	@Override // androidx.databinding.ViewDataBinding
	public Object uJ(int i, Object... objArr) {
		// Routes instance calls into this class's dispatch before the parent's cases.
		return dispatch(i, objArr);
	}
}
