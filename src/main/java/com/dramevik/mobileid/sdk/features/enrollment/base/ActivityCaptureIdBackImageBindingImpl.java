/*
 * Concrete binding that finds the surface view and the Compose view in an inflated root and tracks
 * whether a rebind is pending. The first constructor maps three slots from the root using
 * viewsWithIds and passes them to the second constructor. That constructor casts slots 1 and 2
 * into the base fields, tags the root with this binding and invalidates it. Every override
 * forwards a fixed code to dispatchMember, which reduces the code by a key-based modulus and
 * switches on the remainder. dirtyFlags is the state those cases share, and they read and write it
 * under this object's lock.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;

import morpho.urt.msc.mscengine.MorphoSurfaceView;

import app.loader.RandomSource3;

public final class ActivityCaptureIdBackImageBindingImpl extends com.dramevik.mobileid.sdk.features.enrollment.base.ActivityCaptureIdBackImageBinding {
    
    @androidx.annotation.Nullable()
    public static final android.util.SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so a pending check reads true until a clear sets it to 0.
     */
    public long dirtyFlags = -1L;
    
    static {
        // Slot 1 must hold the surface view and slot 2 the overlay, matching the casts in the
        // second constructor.
        viewsWithIds.put(com.dramevik.mobileid.sdk.features.enrollment.base.R.id.morphoSurfaceView, 1);
        viewsWithIds.put(com.dramevik.mobileid.sdk.features.enrollment.base.R.id.scanOverlay, 2);
    }
    
    public ActivityCaptureIdBackImageBindingImpl(@androidx.annotation.Nullable()
    androidx.databinding.DataBindingComponent _bindingComponent, @androidx.annotation.NonNull()
    android.view.View root) {
        // Three slots: 0 for the root layout, and 1 and 2 for the ids mapped above; null means
        // there are no included layouts.
        this(_bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(_bindingComponent, root, 3, null, viewsWithIds));
    }
    
    public ActivityCaptureIdBackImageBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View root, Object[] bindings) {
        super(_bindingComponent, root, (MorphoSurfaceView) bindings[1], (ComposeView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stored under the library's dataBinding tag so the root view can be traced back to this
        // binding.
        root.setTag(bindinglib.R.id.dataBinding, this);
        invalidateAll();
    }
    
    // Every member is routed through one switch keyed by a call code.
    private Object dispatchMember(int code, Object... args) {
        Boolean result = null;
        int member = code % (0xebdd660 ^ RandomSource3.key());
        switch (member) {
            // Clears every dirty bit. The break inside the synchronized block leaves both the
            // block and the switch, which releases the lock, and result stays null.
            case 3:
                synchronized (this) {
                    dirtyFlags = 0L;
                    break;
                }
            case 9:
                {
                    boolean pending;
                    // Any nonzero value, including the initial -1, counts as pending.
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
                    // requestRebind runs only after the lock has been released.
                    dirtyFlags = 2L;
                }
                requestRebind();
                break;
            // The arguments are only unboxed or cast, so wrong types still throw, and this case
            // always answers false.
            case 12:
                {
                    ((Integer) args[0]).intValue();
                    Object variable = (Object) args[1];
                    ((Integer) args[2]).intValue();
                    result = false;
                    break;
                }
            case 16:
                {
                    int variableId = (Integer) args[0];
                    Object variable = (Object) args[1];
                    boolean handled;
                    // Only variable id 2 is accepted, and its value is cast to
                    // CaptureIdBackImageModel: (2, model) gives true, while (7, anything) gives
                    // false.
                    if (2 == variableId) {
                        CaptureIdBackImageModel viewModel = (CaptureIdBackImageModel) variable;
                        handled = true;
                    } else {
                        handled = false;
                    }
                    result = handled;
                    break;
                }
            case 24:
                break;
            default:
                // Passes the already reduced code to the base uJ, which returns null.
                return super.uJ(member, args);
        }
        return result;
    }
    
    @java.lang.Override()
    public final void refreshViews() {
        dispatchMember(24);
    }
    
    @java.lang.Override()
    public final void executeBindings() {
        dispatchMember(9352);
    }
    
    @java.lang.Override()
    public final boolean hasPendingBindings() {
        return (Boolean) dispatchMember(224385);
    }
    
    @java.lang.Override()
    public final void invalidateAll() {
        dispatchMember(617045);
    }
    
    @java.lang.Override()
    public final boolean onFieldChange(int localFieldId, java.lang.Object variable, int fieldId) {
        return (Boolean) dispatchMember(168294, localFieldId, variable, fieldId);
    }
    
    @java.lang.Override()
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable()
    java.lang.Object variable) {
        return (Boolean) dispatchMember(224392, variableId, variable);
    }
    
    @java.lang.Override()
    public Object uJ(int code, Object... args) {
        return dispatchMember(code, args);
    }
}
