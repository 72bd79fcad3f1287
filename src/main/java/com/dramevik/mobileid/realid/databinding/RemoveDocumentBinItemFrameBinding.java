/*
 * Concrete data binding for the remove_document_bin_item layout, whose only mapped view is the
 * root FrameLayout. Each ViewDataBinding override passes a fixed key and its arguments to the
 * private dispatch switch. Keys that match none of its cases go on to the parent's onDispatch,
 * where getItem lives. dirtyFlags is shared state guarded by synchronizing on this: invalidateAll
 * sets it and executeBindings clears it, but no view is updated from item.
 */
package com.dramevik.mobileid.realid.databinding;

import com.dramevik.mobileid.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.BindingIds;
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument;

import runtime.DispatchSeed;

/**
 * Frame layout based binding for a removed document bin item.
 */
public class RemoveDocumentBinItemFrameBinding extends RemoveDocumentBinItemBinding {
    /**
     * With no included layouts and no views mapped by id, mapBindings only collects views carrying
     * binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Starts as -1, all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * Frame Layout instance.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * @param bindingComponent - Binding Component
     * @param root - root View
     */
    public RemoveDocumentBinItemFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one slot; slot 0 holds the root FrameLayout used by the other
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    /**
     * @param bindingComponent - Binding Component
     * @param root - root View
     * @param bindings - Binding values
     */
    public RemoveDocumentBinItemFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        this.frameLayout = (FrameLayout) bindings[0];
        // Clears the binding tag from the mapped view once it has been found, as mapping no longer
        // needs it.
        this.frameLayout.setTag(null);
        // Stores this binding on the root under the dataBinding id so library lookups on the view
        // find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and schedules the first bind once every field is assigned.
        invalidateAll();
    }

    // The reduced key selects which member runs.
    private Object dispatch(int sourceId, Object... args) {
        Boolean result = null;
        int key = sourceId % (0xebdd660 ^ DispatchSeed.seed());
        switch (key) {
            case 3:
                //executeBindings
                synchronized (this) {
                    // Only clears the flags; nothing is read from item or written to the frame.
                    this.dirtyFlags = 0L;
                    break;
                }
            case 9: {
                //hasPendingBindings
                boolean pending;
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                result = pending;
                break;
            }
            case 11:
                //invalidateAll
                synchronized (this) {
                    // Bit value 2 marks a full rebind, and requestRebind then schedules
                    // executeBindings.
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 12: {
                //onFieldChange
                ((Integer) args[0]).intValue();
                Object obj = (Object) args[1];
                ((Integer) args[2]).intValue();
                // No observable fields exist, so the arguments are unboxed and ignored and no
                // change is reported.
                result = false;
                break;
            }
            case 16: {
                //setVariable
                int variableId = (Integer) args[0];
                Object variable = (Object) args[1];
                boolean handled;
                // The item variable id is stored as the item; any other id is left unhandled.
                if (BindingIds.item == variableId) {
                    setItem((RemovedDocument) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 25:
                //setItem
                item = (RemovedDocument) args[0];
                break;
            default:
                // The key is already reduced, so reducing it again in the parent yields the same
                // value and the parent's getItem case matches.
                return super.onDispatch(key, args);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatch(289822);
    }

    @Override
    public boolean hasPendingBindings() {
        // The cast unboxes the result; case 9 always sets it, but a key reaching no case would
        // return null and unboxing would throw.
        return (Boolean) dispatch(925560);
    }

    @Override
    public void invalidateAll() {
        dispatch(654441);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(186992, localFieldId, object, fieldId);
    }

    @Override
    public void setItem(@Nullable RemovedDocument removedDocument) {
        dispatch(18723, removedDocument);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the item variable id; setItem then goes through dispatch with its
        // own key.
        return (Boolean) dispatch(308533, variableId, variable);
    }

    @Override
    public Object onDispatch(int sourceId, Object... args) {
        return dispatch(sourceId, args);
    }
}
