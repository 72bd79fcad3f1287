/*
 * Binds the payment entry layout to a MiviNixPaymentEntryViewModel. Every public override sends a
 * selector to the private sendCall, which reduces it modulo a constant XOR
 * RandomSource3.nextInt3() and runs one case body. A long bit mask of dirty flags is shared by all
 * the cases and guarded by synchronized(this). Setting the view model, LiveData changes and
 * invalidation raise bits in the mask and request a rebind. The binding pass then clears the mask,
 * re-reads the loader and message LiveData and updates only the views whose bits were set. Clicks
 * on submit and retry come back through ClickListener and are turned into navigation commands on
 * the view model.
 */
package com.dramevik.mobileid.mivinix.databinding;


import com.dramevik.mobileid.mivinix.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;

import com.dramevik.mobileid.ui.LoaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dramevik.mobileid.BR;
import callback.ClickListener;
import app.loader.RandomSource3;
import navigation.NavigationCommand;
import renewal.MiviNixPaymentEntryViewModel;
import text.TextBindingAdapter;
import binding.ViewBindingAdapters;

public class MiviNixPaymentEntryBindingImpl extends MiviNixPaymentEntryBinding implements ClickListener.ClickHandler {
	/**
	 * Maps the header and subtitle view ids to binding slots 5 and 6 for mapBindings; slot 5 feeds
	 * titleText and slot 6 messageText.
	 */
	@Nullable
	public static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		viewsWithIds.put(R.id.header, 5);
		viewsWithIds.put(R.id.subtitle, 6);
	}

	/**
	 * Source id 1, attached to submitButton during a full binding pass.
	 */
	@Nullable
	public final ClickListener mCallback1;

	/**
	 * Source id 2, attached to retryButton during a full binding pass.
	 */
	@Nullable
	public final ClickListener mCallback2;

	/**
	 * Starts as -1, all bits set, so bindings read as pending until the constructor's
	 * invalidateAll narrows the mask to 8.
	 */
	public long dirtyFlags = -1L;

	public MiviNixPaymentEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks mapBindings for seven slots, 0 to 6, which the private constructor unpacks by
		// index.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
	}

	private MiviNixPaymentEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 2 matches the LiveData registration ids 0 and 1 used in the binding
		// pass.
		super(bindingComponent, root, 2,
				(TextView) bindings[5],
				(LoaderView) bindings[4],
				(Button) bindings[2],
				(TextView) bindings[1],
				(Button) bindings[3],
				(TextView) bindings[6]);

		// Clearing these tags after mapping drops the markers used to locate the views; the root
		// is then tagged so later lookups find this instance.
		loader.setTag(null);
		((FrameLayout) bindings[0]).setTag(null);
		submitButton.setTag(null);
		amountText.setTag(null);
		retryButton.setTag(null);
		root.setTag(R.id.dataBinding, this);
		mCallback1 = new ClickListener(this, 1);
		mCallback2 = new ClickListener(this, 2);

		// Schedules the first full pass, which is the only kind that sets the click listeners.
		invalidateAll();
	}

	@Override
	public final void internalCallbackOnClick(int i, View view) {
		// Routes the ClickListener source id and view to the click case below.
		sendCall(291863, i, view);
	}

	@Override
	public boolean setVariable(int index, @Nullable Object observed) {
		return (Boolean) sendCall(205694, index, observed);
	}

	@Override
	public void executeBindings() {
		sendCall(271124);
	}

	@Override
	public boolean hasPendingBindings() {
		return (Boolean) sendCall(804023);
	}

	@Override
	public void invalidateAll() {
		sendCall(757280);
	}

	@Override
	public boolean onFieldChange(int index, Object observed, int fieldId) {
		return (Boolean) sendCall(420717, index, observed, fieldId);
	}

	@Override
	public void setViewModel(@Nullable MiviNixPaymentEntryViewModel viewModel) {
		sendCall(878831, viewModel);
	}

	@Override
	public Object uJ(int i, Object... os) {
		return sendCall(i, os);
	}

	// Selector-based dispatch; selectors not handled here go to the base class.
	// Dirty flag bits: 1 = loading, 2 = amount, 4 = viewModel, 8 = invalidateAll.
	private Object sendCall(int i, Object... os) {
		Boolean result = null;
		int selector = i % (0xebdd660 ^ RandomSource3.nextInt3());
		switch (selector) {
			case 3: {
				long flags;
				// Snapshot and clear under the lock so changes flagged during the pass set fresh
				// bits for the next one.
				synchronized (this) {
					flags = dirtyFlags;
					dirtyFlags = 0L;
				}
				MiviNixPaymentEntryViewModel viewModel = this.viewModel;
				boolean loading = false;
				String amount = null;
				// Mask 0xd is 8|4|1 (loading) and 0xe is 8|4|2 (amount). For example, setting a
				// view model raises 4 and refreshes both, while a loader change raises only 1 and
				// touches the loader alone.
				if ((flags & 0xfL) != 0L) {
					if ((flags & 0xdL) != 0L) {
						androidx.lifecycle.LiveData loadingData;
						if (viewModel != null) {
							loadingData = viewModel.getLoader();
						} else {
							loadingData = null;
						}
						// Registration id 0 makes later changes to this LiveData arrive at the
						// field-change case as local id 0; passing null drops the previous
						// registration.
						updateLiveDataRegistration(0, loadingData);
						// safeUnbox turns a null LiveData or null value into false, so the loader
						// is hidden in that case.
						loading = safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
					}
					if ((flags & 0xeL) != 0L) {
						androidx.lifecycle.LiveData amountData;
						if (viewModel != null) {
							amountData = viewModel.getMessage();
						} else {
							amountData = null;
						}
						// The amount text comes from getMessage; registration id 1 ties its
						// changes to dirty bit 2.
						updateLiveDataRegistration(1, amountData);
						if (amountData != null) {
							amount = (String) amountData.getValue();
						}
					}
				}
				if ((flags & 0xdL) != 0L) {
					ViewBindingAdapters.bindVisibility(loader, loading);
				}
				// Listeners are attached only when bit 8 is set, which happens on invalidateAll or
				// the initial all-ones mask.
				if ((flags & 0x8L) != 0L) {
					submitButton.setOnClickListener(mCallback1);
					retryButton.setOnClickListener(mCallback2);
				}
				if ((flags & 0xeL) != 0L) {
					TextBindingAdapter.setText(amountText, amount);
				}
				break;
			}
			case 9: {
				boolean pending;
				synchronized (this) {
					if (dirtyFlags != 0L) {
						pending = true;
					} else {
						pending = false;
					}
				}
				result = pending;
				break;
			}
			case 11:
				synchronized (this) {
					// Assigns rather than ORs, replacing any pending bits with 8 alone; 8 still
					// satisfies all three masks in the binding pass.
					dirtyFlags = 8L;
				}
				requestRebind();
				break;
			case 12: {
				int localFieldId = (Integer) os[0];
				Object object = os[1];
				int fieldId = (Integer) os[2];
				boolean changed = false;
				// Local id 0 is the loading LiveData and id 1 the message LiveData; other ids, or
				// field ids other than BR._all, report no change.
				if (localFieldId != 0) {
					if (localFieldId == 1) {
						MutableLiveData amountData = (MutableLiveData) object;
						if (fieldId == BR._all) {
							synchronized (this) {
								dirtyFlags |= 2L;
								changed = true;
							}
						}
					}
				} else {
					androidx.lifecycle.LiveData loadingData = (androidx.lifecycle.LiveData) object;
					if (fieldId == BR._all) {
						synchronized (this) {
							dirtyFlags |= 1L;
							changed = true;
						}
					}
				}
				result = changed;
				break;
			}
			case 16: {
				int variableId = (Integer) os[0];
				Object variable = os[1];
				boolean handled;
				// Only BR.viewModel is accepted; any other variable id returns false so the caller
				// knows it was not applied.
				if (BR.viewModel == variableId) {
					setViewModel((MiviNixPaymentEntryViewModel) variable);
					handled = true;
				} else {
					handled = false;
				}
				result = handled;
				break;
			}
			case 25:
				// Bit 4 triggers both LiveData refreshes on the next pass, re-registering against
				// the new view model's data.
				viewModel = (MiviNixPaymentEntryViewModel) os[0];
				synchronized (this) {
					dirtyFlags |= 4L;
				}
				notifyPropertyChanged(BR.viewModel);
				super.requestRebind();
				break;
			case 2044: {
				int sourceId = (Integer) os[0];
				View view = (View) os[1];
				// Source 2 (retry) navigates to the error event and source 1 (submit) to the
				// payment fragment; any other id, or a null view model, does nothing.
				if (sourceId != 1) {
					if (sourceId != 2) {
						break;
					}
					MiviNixPaymentEntryViewModel viewModel3 = viewModel;
					if (viewModel3 != null) {
						viewModel3.navigate(NavigationCommand.ShowErrorEvent.INSTANCE);
					}
					break;
				}
				MiviNixPaymentEntryViewModel viewModel2 = viewModel;
				if (viewModel2 != null) {
					int toPaymentFragment = R.id.toPaymentFragment;
					ActionOnlyNavDirections directions = new ActionOnlyNavDirections(toPaymentFragment);
					viewModel2.navigate(new NavigationCommand.NavigateEvent(directions));
				}
				break;
			}
			default:
				// The parent reduces the selector again and handles only its view-model lookup,
				// returning null otherwise.
				return super.uJ(selector, os);
		}
		return result;
	}
}
