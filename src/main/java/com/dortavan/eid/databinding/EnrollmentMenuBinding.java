/*
 * Binds one enrollment menu row: a title text and a clickable container, driven by a MenuItem and
 * an EnrollmentMenuViewModel. Every override, from executeBindings to the setters and the click
 * callback, forwards a numeric code to runBindings. runBindings takes the remainder against a
 * runtime divisor from RandomSource3, switches on it, and sends unmatched indices to the
 * superclass's uJ. Setters record a bit in mDirtyFlags (0x1 for the state, 0x2 for the step, and
 * 0x4 from the invalidate case), notify the property and request a rebind. The execute case then
 * clears the flags under the lock and updates only the views whose bits were set. A click routes
 * to a screen or posts a menu event by item subtype, then logs an analytics event.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import callback.ClickListener;
import app.events3.LiveDataEventsKt;
import app.loader.RandomSource3;
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuViewModel;
import com.dramevik.mobileid.ui.enrollment.MenuItem;

public class EnrollmentMenuBinding extends EnrollmentTextBinding
		implements ClickListener.ClickHandler {
	/**
	 * Starts with every bit set; the invalidate case, reached from the constructor, replaces this
	 * with 0x4.
	 */
	public long mDirtyFlags = ~0L;
	@NonNull
	public final LinearLayout menuButton;
	@Nullable
	public final ClickListener clickListener;

	public EnrollmentMenuBinding(@Nullable DataBindingComponent l, @NonNull View root) {
		// mapBindings collects two views from the root into the array the private constructor
		// reads: index 0 is the menu container and index 1 the title.
		this(l, root, ViewDataBinding.mapBindings(l, root, 2, null, null));
	}

	private EnrollmentMenuBinding(DataBindingComponent l, View root, Object[] bindings) {
		super(l, root, 0, (MaterialTextView) bindings[1]);
		this.titleView.setTag(null);
		this.menuButton = (LinearLayout) bindings[0];
		this.menuButton.setTag(null);
		// Storing the binding under the library's dataBinding tag on the root is how the library
		// later finds the binding for that view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.clickListener = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		runBindings(364614);
	}

	@Override
	public boolean hasPendingBindings() {
		return (boolean) runBindings(46754);
	}

	@Override
	public void invalidateAll() {
		runBindings(196340);
	}

	private Object runBindings(int m, Object... a) {
		// The call code is reduced by the runtime key to pick the member
		int index = m % (0xebdd660 ^ RandomSource3.nextInt3());
		switch (index) {
			case 11: {
				synchronized (this) {
					// Assigns rather than ORs, so only the listener bit is pending; the title
					// still refreshes because its check masks with 0x6, which includes 0x4.
					this.mDirtyFlags = 0x4L;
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
				int i = 0;
				MenuItem enrollmentStep = this.enrollmentStep;
				// 0x6 + f - (0x6 | f) equals f & 0x6, because a + b = (a | b) + (a & b); for f =
				// 0x4 it gives 6 + 4 - 6 = 4, so the title is read, and for f = 0x1 it gives 6 + 1
				// - 7 = 0.
				if ((dirtyFlags & (0x6L + dirtyFlags - (0x6L | dirtyFlags))) != 0x0L) {
					if (enrollmentStep != null) {
						// With no step set, i stays 0 and that value is what reaches setText
						// below.
						i = enrollmentStep.getTitleRes();
					}
				}
				if ((dirtyFlags + 0x6L - (0x6L | dirtyFlags)) != 0x0L) {
					this.titleView.setText(i);
				}
				// The listener is attached only on passes that include bit 0x4, which only the
				// invalidate case sets.
				if ((dirtyFlags & 0x4L) != 0x0L) {
					this.menuButton.setOnClickListener(this.clickListener);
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
				// Variable ids 11 and 10 select the state and step setters; any other id returns
				// false, telling the caller the variable was not taken.
				int variableId = (Integer) a[0];
				Object variable = a[1];
				boolean b = false;
				if (11 == variableId) {
					this.setEnrollmentState((EnrollmentMenuViewModel) variable);
					b = true;
				} else if (10 == variableId) {
					this.setEnrollmentStep((MenuItem) variable);
					b = true;
				}
				return b;
			}
			case 28: {
				this.enrollmentStep = (MenuItem) a[0];
				synchronized (this) {
					// Sets only the step bit, which the 0x6 mask in the execute case picks up to
					// refresh the title.
					mDirtyFlags |= 0x2L;
				}
				this.notifyPropertyChanged(10);
				super.requestRebind();
				break;
			}
			case 29: {
				this.enrollmentState = (EnrollmentMenuViewModel) a[0];
				synchronized (this) {
					// Bit 0x1 lies outside both masks in the execute case, so setting the state
					// alone changes no view; the state is read only when a click arrives.
					mDirtyFlags |= (0x1L);
				}
				this.notifyPropertyChanged(11);
				super.requestRebind();
				break;
			}
			case 2044: {
				int n = (Integer) a[0];
				View view = (View) a[1];
				EnrollmentMenuViewModel enrollmentState = this.enrollmentState;
				MenuItem enrollmentStep = this.enrollmentStep;
				// With no view model set, the click does nothing, not even the analytics log.
				if ((enrollmentState != null ? 1 : 0) != 0) {
					if (enrollmentStep instanceof MenuItem.PrivacyMenuItem) {
						enrollmentState.navigateToRoute(enrollmentState.getSettings().getRoutes().getPrivacyRoute());
					} else if (!(enrollmentStep instanceof MenuItem.ProfileMenuItem)) {
						if (enrollmentStep instanceof MenuItem.SummaryMenuItem) {
							LiveDataEventsKt.postEvent(enrollmentState.getMenuEvents(), EnrollmentMenuViewModel.EnrollmentMenuEvent.DialogEvent.INSTANCE);
						} else if (enrollmentStep instanceof MenuItem.WelcomeMenuItem) {
							enrollmentState.navigateToRoute(enrollmentState.getSettings().getRoutes().getWelcomeRoute());
						} else if (enrollmentStep instanceof MenuItem.ExitMenuItem) {
							enrollmentState.navigateToRoute(enrollmentState.getSettings().getRoutes().getExitRoute());
						} else if (enrollmentStep instanceof MenuItem.HelpMenuItem) {
							enrollmentState.navigateToRoute(enrollmentState.getSettings().getRoutes().getHelpRoute());
						} else if (enrollmentStep instanceof MenuItem.DocumentMenuItem) {
							enrollmentState.navigateToRoute(enrollmentState.getSettings().getRoutes().getDocumentRoute());
						} else if (enrollmentStep instanceof MenuItem.SecurityMenuItem) {
							LiveDataEventsKt.postEvent(enrollmentState.getMenuEvents(), EnrollmentMenuViewModel.EnrollmentMenuEvent.WelcomeEvent.INSTANCE);
						}
					} else {
						enrollmentState.navigateToRoute(enrollmentState.getSettings().getRoutes().getProfileRoute());
					}
					// The log runs after every routed or posted action, keyed by the item's key
					// prefixed with the menu label.
					String analyticsKey = "More menu: " + enrollmentStep.getKey();
					enrollmentState.getScreenEvent().getAnalytics().logEvent(analyticsKey);
				}
				break;
			}
			default:
				return super.uJ(index, a);
		}
		return null;
	}

	@Override
	public final void internalCallbackOnClick(int i, View view) {
		// The listener id and view are passed along, but the click case only reads the current
		// step and state fields.
		runBindings(497541, i, view);
	}

	@Override
	public boolean onFieldChange(int n, Object o, int n2) {
		return (boolean) runBindings(532905, n, o, n2);
	}

	@Override
	public void setEnrollmentStep(@Nullable MenuItem menuItem) {
		runBindings(813391, menuItem);
	}

	@Override
	public boolean setVariable(int n, @Nullable Object o) {
		return (boolean) runBindings(822728, n, o);
	}

	@Override
	public void setEnrollmentState(@Nullable EnrollmentMenuViewModel enrollmentState) {
		runBindings(345942, enrollmentState);
	}

	@Override
	public Object uJ(int m, Object... a) {
		return runBindings(m, a);
	}
}
