/*
 * Concrete binding for the renewal row. It keeps a dirty-bit mask, copies the StateItem title and
 * value into two text views on rebind, and turns a button click into a navigation event on the
 * bound item. Every override passes a call code and its arguments to one dispatch, which branches
 * on the reduced code. Bit 1 marks a new view model and bit 2 marks a full refresh.
 * executeBindings takes and clears the mask under the object lock before it touches any view.
 */
package com.dortavan.eid.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import callback.ClickListener;

import app.credentials.details.ListItem;

import app.loader.RandomSource3;

import navigation.NavigationCommand;



public class ActionItemBindingImpl extends ActionItemBinding implements ClickListener.ClickHandler {
	/**
	 * Every branch that reads or writes this holds synchronized (this).
	 */
	public long dirtyFlags;
	@androidx.annotation.Nullable
	public final ClickListener clickListener;
	@androidx.annotation.NonNull
	public final TextView titleText;
	@androidx.annotation.NonNull
	public final MaterialButton button;
	@androidx.annotation.NonNull
	public final TextView descriptionText;

	public ActionItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
		// Maps four views from the root; the private constructor reads them by index.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
	}

	// Takes the views mapped from the layout root
	private ActionItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0);
		// Starts with all bits set; invalidateAll then replaces the mask with the full-refresh
		// bit.
		this.dirtyFlags = -1L;
		((LinearLayout) bindings[0]).setTag(null);
		this.titleText = (TextView) bindings[1];
		this.titleText.setTag(null);
		this.button = (MaterialButton) bindings[2];
		this.button.setTag(null);
		this.descriptionText = (TextView) bindings[3];
		this.descriptionText.setTag(null);
		// Stores this binding on the root view under the library's dataBinding tag, so a later
		// lookup on that view finds it.
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.clickListener = new ClickListener(this, 1);
		// Called last, so the first executeBindings pass also attaches the click listener.
		invalidateAll();
	}

	// Runs the binding work for the call code reduced with the runtime modulus
	private Object dispatch(int i, Object... objArr) {
		Boolean bool;
		int i2 = i % (0xebdd660 ^ RandomSource3.nextInt3());
		boolean z = false;
		boolean z2 = false;
		if (i2 != 2044) {
			if (i2 != 3) {
				if (i2 != 9) {
					if (i2 != 11) {
						if (i2 != 12) {
							if (i2 != 16) {
								if (i2 != 25) {
									return super.uJ(i2, objArr);
								}
								// Setter branch: stores the item, sets bit 1, then notifies and
								// requests a rebind so the views update on a later pass.
								this.viewModel = (ListItem.StateItem) objArr[0];
								synchronized (this) {
									this.dirtyFlags |= 1;
								}
								notifyPropertyChanged(25);
								super.requestRebind();
							} else {
								// setVariable branch: only variable id 25 is taken and returns
								// true; any other id returns false and changes nothing.
								int intValue = ((Integer) objArr[0]).intValue();
								Object obj = objArr[1];
								if (25 == intValue) {
									setViewModel((ListItem.StateItem) obj);
									bool = Boolean.TRUE;
								} else {
									bool = Boolean.FALSE;
								}
								return bool;
							}
						} else {
							((Integer) objArr[0]).intValue();
							Object obj2 = objArr[1];
							((Integer) objArr[2]).intValue();
							// onFieldChange branch: always reports no change, since this binding
							// passes 0 observable fields to the parent and registers none.
							return Boolean.FALSE;
						}
					} else {
						synchronized (this) {
							// Assigns rather than ORs, so a pending bit 1 is replaced by bit 2.
							// The text update still runs because executeBindings tests mask & 3.
							this.dirtyFlags = 2L;
						}
						requestRebind();
					}
				} else {
					synchronized (this) {
						z = false;
						if (this.dirtyFlags != 0) {
							z = true;
						}
					}
					// hasPendingBindings branch: true whenever any dirty bit is set.
					return Boolean.valueOf(z);
				}
			} else {
				long l;
				synchronized (this) {
					// Snapshot and clear under the lock, so a change made while the views update
					// sets a new bit for the next pass.
					l = this.dirtyFlags;
					this.dirtyFlags = 0L;
				}
				ListItem.StateItem stateItem = this.viewModel;
				// Example: mask 1 (new item) gives 1 & 3 = 1, so the texts update but the listener
				// is not attached again; mask 2 does both.
				long j = l & 3;
				String str = null;
				String str2 = null;
				if (j != 0) {
					if (stateItem != null) {
						// With a null item both strings stay null, and the texts are set to null
						// rather than skipped.
						str2 = stateItem.getTitle();
						str = stateItem.getValue();
					}
				}
				if (j != 0) {
					TextViewBindingAdapter.setText(this.titleText, str2);
					TextViewBindingAdapter.setText(this.descriptionText, str);
				}
				if ((l & 2) != 0) {
					this.button.setOnClickListener(this.clickListener);
				}
			}
		} else {
			((Integer) objArr[0]).intValue();
			// Click branch: the callback id and the view are ignored; only the current item
			// matters.
			View view = (View) objArr[1];
			ListItem.StateItem stateItem2 = this.viewModel;
			if (stateItem2 != null) {
				z2 = true;
			}
			if (z2) {
				// With no bound item the click does nothing.
				stateItem2.addEvent(new NavigationCommand.ActionIntent("com.dramevik.mobileid.action.REMOTE_RENEWAL"));
			}
		}
		return null;
	}

	@Override // androidx.databinding.ViewDataBinding
	public void executeBindings() {
		dispatch(794668, new Object[0]);
	}

	@Override // androidx.databinding.ViewDataBinding
	public boolean hasPendingBindings() {
		return ((Boolean) dispatch(467459, new Object[0])).booleanValue();
	}

	@Override // androidx.databinding.ViewDataBinding
	public void invalidateAll() {
		dispatch(149595, new Object[0]);
	}

	@Override // androidx.databinding.ViewDataBinding
	public boolean onFieldChange(int i, Object obj, int i2) {
		return ((Boolean) dispatch(906865, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
	}

	@Override // com.dortavan.eid.databinding.ActionItemBinding
	public void setViewModel(@androidx.annotation.Nullable ListItem.StateItem stateItem) {
		dispatch(402032, stateItem);
	}

	@Override // callback.ClickListener.ClickHandler
	public final void internalCallbackOnClick(int i, View view) {
		dispatch(86185, Integer.valueOf(i), view);
	}

	@Override // androidx.databinding.ViewDataBinding
	public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
		return ((Boolean) dispatch(289835, Integer.valueOf(i), obj)).booleanValue();
	}

	@Override // com.dortavan.eid.databinding.ActionItemBinding, androidx.databinding.ViewDataBinding
	public Object uJ(int i, Object... objArr) {
		return dispatch(i, objArr);
	}
}
