/*
 * Binds a payment screen layout and its included action-bar binding to a PaymentViewModel: it
 * fills the title, note, amount and pay-button texts from string resources and sends pay-button
 * clicks to the view model. Every public override passes a fixed key and its arguments to
 * dispatchBinding, and the case the reduced key reaches does the work. mDirtyFlags, guarded by
 * synchronized(this), is the shared state: bit 1 marks a toolbar change, bit 2 a new payment model
 * and bit 4 a full invalidation. Setters and callbacks set bits and request a rebind, and the
 * binding pass clears them and updates only the views they cover.
 */
package com.dortavan.eid.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.common.ui.databinding.LayoutOptionActionBarBinding;
import com.dortavan.eid.R;
import com.dortavan.eid.payment.PaymentViewModel;
import com.dortavan.eid.ui.onboarding.OnBoardingPermissionsActivity;

import app.loader.RandomSource3;
import callback.ClickListener;
import navigation.NavigationCommand;
import app.utils.AccessibilityUtilsKt;

public class CredentialsProvider extends PaymentBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final ClickListener mCallback;

    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it.
     */
    public long mDirtyFlags = -1L;

    public CredentialsProvider(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array laid out as in the static block: the include at 5,
        // id-mapped views at 6 to 9, and the tagged views at 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CredentialsProvider(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed slot (the toolbar at local
        // field id 0) that onFieldChange handles.
        super(bindingComponent, root, 1,
                (MaterialTextView) bindings[3], (MaterialButton) bindings[4], (MaterialTextView) bindings[1], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (Space) bindings[9], (MaterialTextView) bindings[2], (LayoutOptionActionBarBinding) bindings[5]);
        // Clears the tags that data binding used to find these views while mapping them.
        this.titleText.setTag(null);
        this.payButton.setTag(null);
        this.amountText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.noteText.setTag(null);
        // Registers the included toolbar so that lifecycle and rebinds can reach it.
        setContainedBinding(this.toolbar);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Built with this handler and source id 1; the pay button receives it as its click
        // listener during a full pass.
        this.mCallback = new ClickListener(this, 1);
        // Sets the invalidation bit and requests the first pass, which fills every view.
        invalidateAll();
    }

    // Calls are routed here by key, reduced modulo a value from RandomSource3.
    // Flag checks of the form a + b - (a | b) and -1 - (-1 - a | -1 - b) are a & b.
    private Object dispatchBinding(int id, Object... args) {
        Boolean result = null;
        int key = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (key) {
            case 3: {
                // Takes a snapshot of the flags and clears them under the lock, so a bit set by
                // another thread after this point triggers a later pass and is not lost.
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                PaymentViewModel payment = this.payment;
                // d & 6 is nonzero after setPayment (2) or invalidateAll (4). Example: setPayment
                // on a clean binding leaves flags at 2, so 2 & 6 = 2 rebuilds both texts, while 2
                // & 4 = 0 skips the button block.
                long paymentChanged = 6L + dirtyFlags - (6L | dirtyFlags);
                String titleTextValue = null;
                String noteTextValue;
                if (paymentChanged != 0L) {
                    String titleDetail;
                    String noteDetail;
                    if (payment != null) {
                        noteDetail = payment.getPaymentStartDate();
                        titleDetail = payment.getDisplayPaymentStartDate();
                    } else {
                        noteDetail = null;
                        titleDetail = null;
                    }
                    noteTextValue = String.format(noteText.getResources().getString(2131952612),
                            noteText.getResources().getString(2131951653), noteDetail);
                    titleTextValue = String.format(titleText.getResources().getString(2131952603), titleDetail,
                            titleText.getResources().getString(2131953389));
                } else {
                    noteTextValue = null;
                }
                if (paymentChanged != 0L) {
                    TextViewBindingAdapter.setText(titleText, titleTextValue);
                    TextViewBindingAdapter.setText(noteText, noteTextValue);
                }
                // d & 4: the click listener, button texts, amount and toolbar title use no model
                // value, so they are set only on a full invalidation.
                if (-1L - (-1L - dirtyFlags | -1L - 4L) != 0L) {
                    payButton.setOnClickListener(mCallback);
                    MaterialButton button = payButton;
                    TextViewBindingAdapter.setText(button,
                            String.format(button.getResources().getString(2131952604),
                            payButton.getResources().getString(2131951653)));
                    View view = payButton;
                    AccessibilityUtilsKt.setAccessibilityLabel(view, view.getResources().getString(2131952605));
                    MaterialTextView amountText = this.amountText;
                    TextViewBindingAdapter.setText(amountText,
                            String.format(amountText.getResources().getString(2131952613),
                            this.amountText.getResources().getString(2131951653)));
                    toolbar.setTitle(getRoot().getResources().getString(2131952602));
                }
                // Runs the included toolbar's own pending bindings on every pass, whatever bits
                // were set.
                ViewDataBinding.executeBindingsOn(toolbar);
                break;
            }
            case 9: {
                boolean pending;
                check: {
                    // Reports pending work if any local bit is set; otherwise it defers to the
                    // toolbar, so a dirty include also counts.
                    synchronized (this) {
                        long dirtyFlags = mDirtyFlags;
                        pending = true;
                        if (dirtyFlags != 0L) {
                            break check;
                        }
                    }
                    if (!toolbar.hasPendingBindings()) {
                        pending = false;
                    }
                }
                result = pending;
                break;
            }
            case 11:
                synchronized (this) {
                    // Overwrites the flags instead of ORing, leaving only bit 4, which passes both
                    // checks in the binding pass (4 & 6 = 4, 4 & 4 = 4).
                    mDirtyFlags = 4L;
                }
                // The toolbar keeps its own flags, so it is invalidated separately.
                toolbar.invalidateAll();
                requestRebind();
                break;
            case 12: {
                int localFieldId = (Integer) args[0];
                Object observable = (Object) args[1];
                int fieldId = (Integer) args[2];
                boolean changed = false;
                // Only field id 0 of local field 0 (the toolbar) sets bit 1; any other change
                // returns false and schedules nothing.
                if (localFieldId == 0) {
                    LayoutOptionActionBarBinding toolbarBinding = (LayoutOptionActionBarBinding) observable;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags = -1L - (-1L - mDirtyFlags & -1L - 1L);
                            changed = true;
                        }
                    }
                }
                result = changed;
                break;
            }
            case 16: {
                int variableId = (Integer) args[0];
                Object value = (Object) args[1];
                boolean handled;
                // Only variable id 25 is accepted, and it goes through setPayment so that the
                // dirty bit and notification apply.
                if (25 == variableId) {
                    setPayment((PaymentViewModel) value);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 22: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) args[0];
                // Both this binding and the toolbar get the same owner.
                super.setLifecycleOwner(lifecycleOwner);
                toolbar.setLifecycleOwner(lifecycleOwner);
                break;
            }
            case 25:
                this.payment = (PaymentViewModel) args[0];
                synchronized (this) {
                    long dirtyFlags = mDirtyFlags;
                    // d | 2 marks the model as changed; observers of property 25 are notified
                    // before the rebind is queued.
                    mDirtyFlags = dirtyFlags + 2L - (dirtyFlags & 2L);
                }
                notifyPropertyChanged(25);
                super.requestRebind();
                break;
            case 2044: {
                ((Integer) args[0]).intValue();
                View view = (View) args[1];
                PaymentViewModel payment = this.payment;
                // A click with no payment set does nothing; otherwise the enrollment start is
                // reported first, then navigation is requested.
                if ((payment != null ? 1 : 0) != 0) {
                    payment.getEnrollmentEvent().reportStart();
                    payment.handleEvent(new NavigationCommand.ActivityNavigation(OnBoardingPermissionsActivity.class));
                }
                break;
            }
            default:
                // Unknown cases go to the parent's uJ with the already reduced key, not the
                // original id.
                return super.uJ(key, args);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatchBinding(514198);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBinding(495506);
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(177642);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return (Boolean) dispatchBinding(626395, localFieldId, observable, fieldId);
    }

    @Override
    public void setPayment(@Nullable PaymentViewModel payment) {
        dispatchBinding(177656, payment);
    }

    @Override
    public final void internalCallbackOnClick(int sourceId, View v) {
        dispatchBinding(871501, sourceId, v);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return (Boolean) dispatchBinding(411372, variableId, value);
    }

    @Override
    public Object uJ(int id, Object... args) {
        return dispatchBinding(id, args);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        dispatchBinding(224398, lifecycleOwner);
    }

    static {
        // The 10 slots match the size passed to mapBindings; slot 0, the root, includes the
        // action-bar layout at index 5, which the constructor casts to
        // LayoutOptionActionBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_option_action_bar"}, new int[]{5}, new int[]{2131493093});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions land at indices 6 to 9, matching the three
        // LinearLayout casts and the one Space cast in the constructor.
        sViewsWithIds.put(R.id.info_content, 6);
        sViewsWithIds.put(R.id.payment_info_content, 7);
        sViewsWithIds.put(R.id.note_content, 8);
        sViewsWithIds.put(R.id.load_button_space, 9);
    }

}
