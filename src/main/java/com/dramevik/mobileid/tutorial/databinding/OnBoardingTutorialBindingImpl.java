/*
 * Concrete binding for the onboarding tutorial layout. The constructor maps the layout's views
 * into slots, passes them to the base class and marks the binding dirty. The overridden
 * ViewDataBinding hooks each go through one dispatcher, which reduces a code modulo a divisor from
 * RandomSource3.nextInt2(). The hooks share mDirtyFlags: invalidate sets it, executeBindings
 * clears it and hasPendingBindings reads it, each under the object's lock. Selectors the
 * dispatcher does not handle are passed to the base class uJ.
 */
package com.dramevik.mobileid.tutorial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.tutorial.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

public class OnBoardingTutorialBindingImpl extends ActivityOnBoardingTutorialBinding {

    // -1 until the first invalidateAll(), then 1 while a rebind is pending and 0 after executeBindings()
    public long mDirtyFlags = -1L;

    public OnBoardingTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots. Slot 0 is read as the root ConstraintLayout, and slots 1 to 5
        // come from the VIEW_IDS indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private OnBoardingTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match VIEW_IDS. For example, bindings[5] is the additional action button
        // and bindings[3] the skip button.
        super(bindingComponent, root, 0, (Button)bindings[5], (FrameLayout)bindings[2], (Button)bindings[4], (Button)bindings[3], (ComposeView)bindings[1]);
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Stores this binding on the root under the data-binding id, where the framework looks for
        // it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Goes through the dispatcher, whose invalidate case sets the flag to 1 and requests a
        // rebind.
        invalidateAll();
    }

    private Object dispatch(int code, Object... args) {
        Boolean result = null;
        // Selectors 3, 9, 11, 12 and 16 are handled here. Any other selector goes to the base uJ,
        // which returns null.
        int selector = code % (0xebdd660 ^ RandomSource3.nextInt2());
        switch (selector) {
            case 3:   // executeBindings()
                synchronized (this) {
                    // Executing bindings only clears the flag. No view is updated in this case.
                    this.mDirtyFlags = 0L;
                }
                break;

            case 9:   // hasPendingBindings()
                boolean pending;
                synchronized (this) {
                    // Any nonzero flag, including the starting value -1, counts as pending.
                    pending = this.mDirtyFlags != 0L;
                }
                result = pending;
                break;

            case 11:   // invalidateAll()
                synchronized (this) {
                    this.mDirtyFlags = 1L;
                }
                // The flag is already set when requestRebind() runs, so hasPendingBindings()
                // reports true until executeBindings clears it.
                requestRebind();
                break;

            case 12:   // onFieldChange(int, Object, int)
                ((Integer) args[0]).intValue();
                Object changedObject = args[1];
                ((Integer) args[2]).intValue();
                // No field changes are handled, so every change report returns false.
                result = false;
                break;

            case 16:   // setVariable(int, Object)
                ((Integer) args[0]).intValue();
                Object variable = args[1];
                // Returns true for any variable id. The value is not kept by this case.
                result = true;
                break;

            default:
                // Passes the already reduced selector, not the original code, to the base class.
                return super.uJ(selector, args);
        }
        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) this.dispatch(635741);
    }

    @Override
    public void invalidateAll() {
        this.dispatch(719884);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) this.dispatch(747932, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) this.dispatch(9365, variableId, variable);
    }

    @Nullable
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tutorialStepActionBar, 1);
        VIEW_IDS.put(R.id.frameLayout, 2);
        VIEW_IDS.put(R.id.skip_button, 3);
        VIEW_IDS.put(R.id.next_button, 4);
        VIEW_IDS.put(R.id.additional_action_button, 5);
    }

    @Override
    public void executeBindings() {
        this.dispatch(3);
    }

    @Override
    public Object uJ(int code, Object... args) {
        return this.dispatch(code, args);
    }
}
