/*
 * Declares the abstract binding for the wallet_item_expiry layout, which has no view fields and
 * exposes one bindable StateItem. bind, inflate and inflateWithParent forward a code to
 * dispatchStatic. Its remainder against a runtime divisor from RandomSource3 must land on cases 29
 * to 31 to reach the data binding library; otherwise it returns null. getItemState and uJ go
 * through dispatchInstance, which returns the field on index 24 and passes any other index to the
 * superclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.credentials.details.ListItem.StateItem;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class SingleItemBinding
		extends androidx.databinding.O_2 {

	@Bindable
	public StateItem itemState;

	/**
	 * Only forwards to the superclass; this binding holds no views of its own.
	 */
	public SingleItemBinding(Object bindingComponent, View root, int localFieldId) {
		super(bindingComponent, root, localFieldId);
	}

	public static SingleItemBinding bind(@NonNull View view) {
		return (SingleItemBinding) dispatchStatic(551620, view);
	}

	@NonNull
	public static SingleItemBinding inflate(@NonNull LayoutInflater inflater) {
		return (SingleItemBinding) dispatchStatic(158963, inflater);
	}

	@NonNull
	public static SingleItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		return (SingleItemBinding) dispatchStatic(766649, inflater, parent, attachToParent);
	}

	private Object dispatchInstance(int m, Object... a) {
		// The call code is reduced by the runtime key to pick the member
		int index = m % (0xebdd660 ^ RandomSource3.nextInt3());
		switch (index) {
			case 24: {
				return this.itemState;
			}
		}
		return super.uJ(index, a);
	}

	@Nullable
	public StateItem getItemState() {
		// Returns the field only when the code reduces to 24; otherwise the superclass's result
		// for the reduced index is cast to StateItem.
		return (StateItem) this.dispatchInstance(373984);
	}

	public static Object dispatchStatic(int m, Object... a) {
		switch (m % (0xebdd660 ^ RandomSource3.nextInt3())) {
			case 29: {
				View view = (View) a[0];
				// Binds an already inflated view with the default component; the cast assumes the
				// library returns this class for that layout.
				return (SingleItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_item_expiry);
			}
			case 30: {
				LayoutInflater inflater = (LayoutInflater) a[0];
				return (SingleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallet_item_expiry, null, false, DataBindingUtil.getDefaultComponent());
			}
			case 31: {
				LayoutInflater inflater = (LayoutInflater) a[0];
				ViewGroup parent = (ViewGroup) a[1];
				boolean attachToParent = (Boolean) a[2];
				// The parent is passed so the inflated root can take its layout params from it,
				// while attaching is left to the flag.
				return (SingleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.wallet_item_expiry, parent, attachToParent, DataBindingUtil.getDefaultComponent());
			}
		}
		return null;
	}

	@Override
	public Object uJ(int m, Object... a) {
		return this.dispatchInstance(m, a);
	}

	public abstract void setItemState(@Nullable StateItem itemState);
}
