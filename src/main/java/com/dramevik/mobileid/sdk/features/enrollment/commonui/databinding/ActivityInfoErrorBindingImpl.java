/*
 * Concrete binding for activity_info_error_sdk. It declares no variables or observable fields, so
 * its work is resolving child views and keeping one dirty state. The public constructor calls
 * mapBindings to collect eight views into an array indexed by viewIds. The private constructor
 * then passes them to the base class, clears the root tag, registers itself on the root and
 * invalidates. Each ViewDataBinding override passes a fixed id to dispatchImpl, which picks a
 * branch from the id's remainder after division by a value derived from RandomSource3.nextInt3(),
 * and otherwise falls back to the superclass uJ. dirtyFlags is read and written inside
 * synchronized(this).
 */
package com.dramevik.mobileid.sdk.features.enrollment.commonui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.enrollment.commonui.R;
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.DynamicInfoButtonsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

public class ActivityInfoErrorBindingImpl extends ActivityInfoErrorBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root, so
     * the indices start at 1.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set; any non-zero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.top_bar_text, 1);
        viewIds.put(R.id.guideline, 2);
        viewIds.put(R.id.frame, 3);
        viewIds.put(R.id.image_view, 4);
        viewIds.put(R.id.header_text, 5);
        viewIds.put(R.id.message_text, 6);
        viewIds.put(R.id.dynamicButtons_sdk, 7);
    }

    public ActivityInfoErrorBindingImpl(@Nullable DataBindingComponent
                                                bindingComponent, @NonNull View root) {
        // 8 is the array size, the root plus the seven entries in viewIds; the null argument means
        // the layout has no include layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // bindings[0] is the root layout, the other slots follow the indices in viewIds
    private ActivityInfoErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DynamicInfoButtonsView) bindings[7], (FrameLayout) bindings[3],
                (Guideline) bindings[2], (TextView) bindings[5], (ImageView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing itself under the dataBinding tag lets DataBindingUtil.getBinding(root) find this
        // instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty right after construction, so a rebind is scheduled before first
        // use.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        dispatchImpl(560943);
    }

    private Object dispatchImpl(int n, Object... args) {
        int key = n % (0xebdd660 ^ RandomSource3.nextInt3());

        switch (key) {
            // Once the flags are cleared under the lock, the pending state ends; there are no
            // expressions to evaluate afterwards.
            case 3:
                // acquire lock
                synchronized (this) {
                    // clear all dirty flags
                    dirtyFlags = 0;
                }
                return null;
            case 9:
                // acquire lock
                synchronized (this) {
                    // check if any flag is set
                    if (dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            case 11:
                // acquire lock
                synchronized (this) {
                    // mark everything dirty
                    dirtyFlags = 1;
                }
                // requestRebind runs after the synchronized block ends, so the lock is not held
                // while the rebind is scheduled.
                requestRebind();
                return null;
            case 12:
                int localFieldId = (Integer) args[0];
                Object fieldObject = args[1];
                int fieldRequsted = (Integer) args[2];
                return false;
            case 16:
                int variableId = (Integer) args[0];
                Object variable = args[1];
                return true;
        }
        // Keys with no branch go to ActivityInfoErrorBinding.uJ, which returns null for every key.
        return super.uJ(key, args);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchImpl(916211);
    }

    @Override
    public void invalidateAll() {
        dispatchImpl(65454);
    }

    @Override
    public boolean onFieldChange(int n, Object object, int fieldId) {
        return (Boolean) dispatchImpl(607697, n, object, fieldId);
    }

    @Override
    public boolean setVariable(int n, @Nullable Object value) {
        return (Boolean) dispatchImpl(28063, n, value);
    }

    @Override
    public Object uJ(int n, Object... args) {
        // Sends a caller-chosen id through the same selection the overrides use.
        return dispatchImpl(n, args);
    }
}
