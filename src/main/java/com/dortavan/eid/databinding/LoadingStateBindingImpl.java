/*
 * Concrete binding for the privacy barcode screen. It observes the view model's state LiveData and
 * sets the visibility of the title, icon and progress bar from whether the current result reports
 * a barcode. Every override passes a call code and its arguments to one dispatch, which branches
 * on the reduced code. Bit 1 means the observed LiveData changed, bit 2 means a new view model and
 * bit 4 means a full refresh. executeBindings takes and clears the mask under the lock, registers
 * the LiveData as observed field 0 and reapplies visibility.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ViewBindingAdapters;

import privacy.barcode.BarcodeViewModel;

import app.loader.RandomSource3;


public class LoadingStateBindingImpl extends FragmentPrivacyBarcodeBinding {
	/**
	 * Read and written only inside synchronized (this).
	 */
	public long dirtyFlags;

	public LoadingStateBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
		// Maps four views by index: container, icon, title and progress.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
	}

	// Takes the views mapped from the layout root
	private LoadingStateBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The 1 gives the parent one observable field slot, the one filled by
		// updateLiveDataRegistration(0, ...).
		super(bindingComponent, view, 1, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (ProgressBar) bindings[3]);
		this.dirtyFlags = -1L;
		this.title.setTag(null);
		this.icon.setTag(null);
		this.container.setTag(null);
		this.progress.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Replaces the starting all-ones mask with the full-refresh bit and schedules the first
		// bind.
		invalidateAll();
	}

	// Runs the binding work for the call code reduced with the runtime modulus
	private Object dispatch(int i, Object... objArr) {
		Boolean bool = null;
		boolean z;
		boolean z2;
		int i2 = i % (0xebdd660 ^ RandomSource3.nextInt3());
		boolean z3 = false;
		boolean z4 = false;
		if (i2 != 3) {
			if (i2 != 9) {
				if (i2 != 11) {
					if (i2 != 12) {
						if (i2 != 16) {
							if (i2 != 25) {
								return super.uJ(i2, objArr);
							}
							// Setter branch: stores the model, sets bit 2, notifies id 25 and
							// requests a rebind.
							this.viewModel = (BarcodeViewModel) objArr[0];
							synchronized (this) {
								this.dirtyFlags |= 2;
							}
							notifyPropertyChanged(25);
							super.requestRebind();
						} else {
							int intValue = ((Integer) objArr[0]).intValue();
							Object obj = objArr[1];
							// setVariable branch: only id 25 is handled; any other id returns
							// false.
							if (25 == intValue) {
								setViewModel((BarcodeViewModel) obj);
								bool = Boolean.TRUE;
							} else {
								bool = Boolean.FALSE;
							}
							return bool;
						}
					} else {
						int intValue2 = ((Integer) objArr[0]).intValue();
						Object obj2 = objArr[1];
						int intValue3 = ((Integer) objArr[2]).intValue();
						// onFieldChange branch: only field 0 with change id 0 sets bit 1 and
						// returns true; every other pair returns false.
						if (intValue2 != 0) {
							z = false;
						} else {
							androidx.lifecycle.LiveData changedState = (androidx.lifecycle.LiveData) obj2;
							if (intValue3 != 0) {
								z = false;
							} else {
								synchronized (this) {
									long j = this.dirtyFlags;
									// Equals j | 1. For j = 6 it gives 6 + 1 - 0 = 7, and for j =
									// 7 it gives 7 + 1 - 1 = 7, so bit 1 is set without disturbing
									// the others.
									this.dirtyFlags = j + 1 - (j & 1);
								}
								z = true;
							}
						}
						return Boolean.valueOf(z);
					}
				} else {
					synchronized (this) {
						// Assigns rather than ORs, so any other pending bits are replaced by bit
						// 4.
						this.dirtyFlags = 4L;
					}
					requestRebind();
				}
			} else {
				synchronized (this) {
					if (this.dirtyFlags != 0) {
						// hasPendingBindings branch: true whenever any dirty bit is set.
						z4 = true;
					}
				}
				return Boolean.valueOf(z4);
			}
		} else {
			long j;
			synchronized (this) {
				j = this.dirtyFlags;
				// Clearing under the lock means a LiveData change during the update sets a new bit
				// for the next pass.
				this.dirtyFlags = 0L;
			}
			BarcodeViewModel barcodeViewModel = this.viewModel;
			// (j + 7) - (7 | j) equals j & 7, because a + b = (a | b) + (a & b), so any of the
			// three bits triggers the update.
			if ((j + 7) - (7 | j) != 0) {
				BarcodeViewModel.BarcodeResult barcodeResult = null;
				androidx.lifecycle.LiveData stateData = barcodeViewModel != null ? barcodeViewModel.state : null;
				z2 = true;
				// Runs on every pass, so after a new view model is set its own LiveData becomes
				// observed field 0.
				updateLiveDataRegistration(0, stateData);
				if (stateData != null) {
					barcodeResult = (BarcodeViewModel.BarcodeResult) stateData.getValue();
				}
				// No view model, no LiveData or a null result all count as no barcode.
				z3 = barcodeResult != null ? barcodeResult.hasBarcode : false;
				// Example: with hasBarcode true, title and icon get false and progress gets true;
				// in every other case title and icon get true and progress gets false.
				boolean z5 = !z3 ? z2 : false;
				z4 = z3;
				z = z5;
			} else {
				z = false;
				z2 = false;
			}
			if ((j + 7) - (7 | j) != 0) {
				ViewBindingAdapters.bindVisibility(this.title, z);
				ViewBindingAdapters.bindVisibility(this.icon, z);
				ViewBindingAdapters.bindVisibility(this.progress, z4);
			}
		}
		// Null for the branches that have no result to report.
		return bool;
	}

	@Override // androidx.databinding.ViewDataBinding
	public void executeBindings() {
		dispatch(383312, new Object[0]);
	}

	@Override // androidx.databinding.ViewDataBinding
	public boolean hasPendingBindings() {
		return ((Boolean) dispatch(140244, new Object[0])).booleanValue();
	}

	@Override // androidx.databinding.ViewDataBinding
	public void invalidateAll() {
		dispatch(738582, new Object[0]);
	}

	@Override // androidx.databinding.ViewDataBinding
	public boolean onFieldChange(int i, Object obj, int i2) {
		return ((Boolean) dispatch(299180, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
	}

	@Override // com.dortavan.eid.databinding.FragmentPrivacyBarcodeBinding
	public void setViewModel(@androidx.annotation.Nullable BarcodeViewModel barcodeViewModel) {
		dispatch(663804, barcodeViewModel);
	}

	@Override // androidx.databinding.ViewDataBinding
	public boolean setVariable(int i, @androidx.annotation.Nullable Object obj) {
		return ((Boolean) dispatch(551607, Integer.valueOf(i), obj)).booleanValue();
	}

	@Override // com.dortavan.eid.databinding.FragmentPrivacyBarcodeBinding, androidx.databinding.ViewDataBinding
	public Object uJ(int i, Object... objArr) {
		return dispatch(i, objArr);
	}
}
