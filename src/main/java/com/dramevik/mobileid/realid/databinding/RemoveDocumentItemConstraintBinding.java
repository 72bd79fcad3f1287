/*
 * Concrete binding for remove_document_item, rooted in a ConstraintLayout, that shows the item's
 * document title in the text view. setItem stores the item, sets dirty bit 1, notifies observers
 * and requests a rebind; invalidateAll sets bit 2. executeBindings copies and clears the flags
 * under the lock and writes the title whenever bit 1 or 2 was set. Each override sends a fixed key
 * to the private dispatch switch, and any key it does not handle goes to the parent's getItem
 * switch.
 */
package com.dramevik.mobileid.realid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.BindingIds;
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument;

import runtime.DispatchSeed;
import text.TextBindingAdapter;

/**
 * Constraint layout based binding for a removed document item.
 */
public class RemoveDocumentItemConstraintBinding extends RemoveDocumentItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The document image has no binding tag, so it is located by its id and stored in slot 2.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout constraintLayout;

    static {
        viewsWithIds.put(R.id.documentImage, 2);
    }

    public RemoveDocumentItemConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root layout, slot 1 the tagged text view, and slot 2 the
        // image found through viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    /**
     * @param bindingComponent - Binding Component
     * @param root - root View
     * @param bindings - Binding values
     */
    public RemoveDocumentItemConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image comes from slot 2 and the text view from slot 1, matching the mapping above.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        // Only tagged views get their tag cleared; the image was found by id and carries no
        // binding tag.
        this.textView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        // Stores this binding on the root so library lookups by view find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 2 and requests the first bind after all fields are assigned.
        invalidateAll();
    }

    // The reduced key selects which member runs.
    private Object dispatch(int sourceId, Object... args) {
        Boolean result = null;
        int key = sourceId % (0xebdd660 ^ DispatchSeed.seed());
        switch (key) {
            case 3: {
                //executeBindings
                long dirtyFlags;
                synchronized (this) {
                    // Copying and clearing under the lock means a setItem that runs during the
                    // bind sets bit 1 again and gets its own pass.
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                RemovedDocument item = this.item;
                // Bit 1 comes from setItem and bit 2 from invalidateAll; for example, after
                // construction (2) and then setItem (OR 1) the flags are 3, and 3 & 3 is nonzero,
                // so the title is written.
                long changed = dirtyFlags & 3L;
                // A null item gives a null title, so the text is set to null rather than left with
                // an old value.
                String viewModelDocumentTitle = changed != 0L && item != null ? item.getDocumentTitle() : null;
                if (changed != 0L) {
                    TextBindingAdapter.setText(this.textView, viewModelDocumentTitle);
                }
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
                    // Bit value 2 forces the title to be rewritten on the next pass.
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 12: {
                //onFieldChange
                ((Integer) args[0]).intValue();
                Object obj = (Object) args[1];
                ((Integer) args[2]).intValue();
                // No observable fields are registered, so no field change ever requests a rebind.
                result = false;
                break;
            }
            case 16: {
                //setVariable
                int variableId = (Integer) args[0];
                Object variable = (Object) args[1];
                boolean handled;
                // The item is set through its own item variable id, as the list adapter sends it.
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
                this.item = (RemovedDocument) args[0];
                synchronized (this) {
                    // Marks the title as stale; OR keeps any bit already pending.
                    this.dirtyFlags |= 1L;
                }
                // Notifies observers of the item property, the id the item is registered under.
                notifyPropertyChanged(BindingIds.item);
                // Schedules executeBindings, which writes the new title.
                super.requestRebind();
                break;
            default:
                // The key is already reduced; the parent's getItem case matches on the same value.
                return super.onDispatch(key, args);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatch(37399);
    }

    @Override
    public boolean hasPendingBindings() {
        // Case 9 always sets the Boolean, so the unboxing here gets a value.
        return (Boolean) dispatch(654439);
    }

    @Override
    public void invalidateAll() {
        dispatch(28058);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(804026, localFieldId, object, fieldId);
    }

    @Override
    public void setItem(@Nullable RemovedDocument removedDocument) {
        dispatch(243099, removedDocument);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than item, leaving it unhandled.
        return (Boolean) dispatch(626399, variableId, variable);
    }

    @Override
    public Object onDispatch(int sourceId, Object... args) {
        return dispatch(sourceId, args);
    }
}
