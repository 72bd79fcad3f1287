/*
 * Binds a capture layout whose root RelativeLayout holds a MorphoSurfaceView and a ComposeView
 * overlay. Each ViewDataBinding hook here passes a fixed code to the private dispatch. That method
 * reduces the code modulo a key derived from DispatchKey and runs the matching case; ids with no
 * case go to the superclass's uJ. The cases share dirtyFlags, which they read and write under a
 * lock on this. The constructor calls invalidateAll last, after the views and the root tag are in
 * place.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

import guard.DispatchKey;

public final class ActivityCaptureIdFrontBindingImpl extends ActivityCaptureIdFrontBinding {
    @androidx.annotation.Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding reads as dirty until a case clears it.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.morphoSurfaceView, 1);
        viewIndexes.put(R.id.scanOverlay, 2);
    }

    public ActivityCaptureIdFrontBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks mapBindings for 3 slots: the root at 0, the surface view at 1 and the overlay at 2,
        // as viewIndexes assigns them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    public ActivityCaptureIdFrontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts rely on that slot layout; a layout with other view types in those slots fails
        // with ClassCastException.
        super(bindingComponent, root, (MorphoSurfaceView) bindings[1], (ComposeView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        root.setTag(databinding.R.id.dataBinding, this);
        invalidateAll();
    }

    // Routes each call by its code taken modulo a runtime key.
    private Object dispatch(int code, Object... args) {
        Boolean result = null;
        // The divisor is 0xebdd660 XORed with DispatchKey.value(), so which case runs is settled
        // only at runtime.
        int id = code % (0xebdd660 ^ DispatchKey.value());
        switch (id) {
            // Clears every dirty bit.
            case 3:
                synchronized (this) {
                    dirtyFlags = 0L;
                    break;
                }
            // Reports true while any dirty bit is set.
            case 9:
                {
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
            // Sets the flags to exactly 2L before asking the base class to schedule a rebind.
            case 11:
                synchronized (this) {
                    dirtyFlags = 2L;
                }
                requestRebind();
                break;
            // Reads a field id, the changed object and a field id in that order and always answers
            // false, so no observed field triggers a rebind here.
            case 12:
                {
                    ((Integer) args[0]).intValue();
                    Object value = args[1];
                    ((Integer) args[2]).intValue();
                    result = false;
                    break;
                }
            // Accepts only variable id 2, cast to CaptureIdFrontModel, and returns true for it;
            // any other id returns false. The cast throws for a value of another type.
            case 16:
                {
                    int variableId = (Integer) args[0];
                    Object variable = args[1];
                    boolean handled;
                    if (2 == variableId) {
                        CaptureIdFrontModel viewModel = (CaptureIdFrontModel) variable;
                        handled = true;
                    } else {
                        handled = false;
                    }
                    result = handled;
                    break;
                }
            // Does nothing and returns null.
            case 24:
                break;
            default:
                // Passes the reduced id, not the original code, to the superclass.
                return super.uJ(id, args);
        }
        return result;
    }

    @Override
    public final void executeBindings() {
        dispatch(832064);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Unboxes the result, so the code must reach a case that returns a Boolean.
        return (Boolean) dispatch(299177);
    }

    @Override
    public final void refreshViews() {
        dispatch(158957);
    }

    @Override
    public final void invalidateAll() {
        dispatch(392669);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(18710, localFieldId, object, fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return (Boolean) dispatch(130902, variableId, variable);
    }

    @Override
    public Object uJ(int code, Object... args) {
        return dispatch(code, args);
    }
}
