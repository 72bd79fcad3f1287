/*
 * Binds the PIN input layout, showing a title from a VerifyPinViewModel in a label above a
 * PinInputView held by the parent class. Each override sends a numeric code to runBindingsAlt,
 * which reduces it by a runtime divisor from RandomSource3 and switches; unmatched indices go to
 * the superclass's uJ. setPinState sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * clears the flags under the lock and sets the label text when either bit was set.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.dalviria.legacy.PinInputView;

import app.loader.RandomSource3;
import dalviria.updatepin.VerifyPinViewModel;

public class PinInputBindingImpl extends PinInputBinding {
	@Nullable
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		// Maps the view with this resource id to binding slot 2, which the constructor reads as
		// the PinInputView.
		viewIdMap.put(2131297203, 2);
	}
	@NonNull
	public final MaterialTextView label;
	public long mDirtyFlags = -1L;

	public PinInputBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
		// Three binding slots: 0 is the root LinearLayout, 1 the label and 2 the view placed
		// through viewIdMap.
		this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
	}

	private PinInputBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
		super(component, view, 0, (PinInputView) bindings[2]);
		((LinearLayout) bindings[0]).setTag(null);
		this.label = (MaterialTextView) bindings[1];
		this.label.setTag(null);
		view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		runBindingsAlt(327218);
	}

	@Override
	public boolean hasPendingBindings() {
		return (boolean) runBindingsAlt(252432);
	}

	@Override
	public void invalidateAll() {
		runBindingsAlt(747931);
	}

	private Object runBindingsAlt(int m, Object... a) {
		// The call code is reduced by the runtime key to pick the member
		int index = m % (0xebdd660 ^ RandomSource3.nextInt3());
		switch (index) {
			case 11: {
				synchronized (this) {
					// Assigns 0x2 rather than ORing, so a full invalidate replaces any pending
					// state bit; the 0x3 mask still covers it.
					this.mDirtyFlags = 0x2L;
				}
				this.requestRebind();
				break;
			}
			case 3: {
				long dirtyFlags;
				synchronized (this) {
					dirtyFlags = this.mDirtyFlags;
					this.mDirtyFlags = 0x0L;
				}
				String title = null;
				VerifyPinViewModel pinState = this.pinState;

				// 0x3 + f - (0x3 | f) equals f & 0x3; for f = 0x2 after invalidateAll, 3 + 2 - 3 =
				// 2, so the title is read again even though the view model did not change.
				if ((dirtyFlags & (0x3L + dirtyFlags - (0x3L | dirtyFlags))) != 0x0L) {
					if (pinState != null) {
						// With a null view model, title stays null and the label is given null
						// text.
						title = pinState.getTitle();
					}
				}
				if ((dirtyFlags + 0x3L - (0x3L | dirtyFlags)) != 0x0L) {
					TextViewBindingAdapter.setText(this.label, title);
				}
				break;
			}
			case 9: {
				synchronized (this) {
					return this.mDirtyFlags != 0;
				}
			}
			case 12: {
				return false;
			}
			case 16: {
				boolean b = false;
				int variableId = (Integer) a[0];
				Object variable = a[1];
				// Only variable id 25 is accepted; any other id returns false.
				if (25 == variableId) {
					this.setPinState((VerifyPinViewModel) variable);
					b = true;
				}
				return b;
			}
			case 25: {
				this.pinState = (VerifyPinViewModel) a[0];
				synchronized (this) {
					mDirtyFlags |= (0x1L);
				}
				// Notifies under the same id, 25, that setVariable accepts for this variable.
				this.notifyPropertyChanged(25);
				super.requestRebind();
				break;
			}
			default:
				return super.uJ(index, a);
		}
		return null;
	}

	@Override
	public boolean onFieldChange(int n, Object o, int n2) {
		return (boolean) runBindingsAlt(93502, n, o, n2);
	}

	@Override
	public boolean setVariable(int n, @Nullable Object o) {
		return (boolean) runBindingsAlt(130902, n, o);
	}

	@Override
	public void setPinState(@Nullable VerifyPinViewModel pinstate) {
		runBindingsAlt(532918, pinstate);
	}

	@Override
	public Object uJ(int n, Object... a) {
		return runBindingsAlt(n, a);
	}
}
