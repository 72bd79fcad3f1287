/*
 * Binds a list item's title and value into two text views inside a linear layout. Setting the item
 * stores it, marks a dirty bit and schedules a rebind. The bind case then copies title and value
 * into the texts only when the item changed or a full invalidation is pending. Every public hook,
 * including setItem, passes an opcode to the private dispatch switch.
 */
package com.dortavan.eid.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.credentials.details.ListItem;
import app.loader.RandomSource3;

public class TextItemBinding extends BaseItemBinding {

    /**
     * Bit 0x1 means the item was replaced and bit 0x2 means everything was invalidated; guarded by
     * synchronized(this).
     */
    public long dirtyFlags;
    @androidx.annotation.NonNull
    public final TextView firstText;
    @androidx.annotation.NonNull
    public final TextView secondText;

    public TextItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root linear layout and the two text views; no ID table is passed.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private TextItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        // All bits set until the first invalidation replaces them.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // invalidate all pending bindings
        invalidateAll();
    }

    private Object dispatch(int opcode, Object... args) {
        Boolean result = null;
        // reduce the encoded opcode to its case number
        int op = opcode % (0xebdd660 ^ RandomSource3.nextInt());
        switch (op) {
            case 3: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                ListItem.StateItem item = this.item;
                // Mask 3 covers both bits; after setItem only 0x1 is set, 0x1 & 3 = 1, so both
                // texts are rewritten, while a pass with no pending bits leaves them as they are.
                long itemDirty = dirty & 3L;
                String itemTitle;
                String itemValue;
                // A null item with pending bits still rewrites the texts, clearing both to null.
                if (itemDirty != 0L && item != null) {
                    itemTitle = item.getTitle();
                    itemValue = item.getValue();
                } else {
                    itemTitle = null;
                    itemValue = null;
                }
                if (itemDirty != 0L) {
                    TextViewBindingAdapter.setText(this.firstText, itemTitle);
                    TextViewBindingAdapter.setText(this.secondText, itemValue);
                }
                break;
            }
            case 9: {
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
                synchronized (this) {
                    // Replaces the flags with 0x2, which mask 3 includes, so the next pass rebinds
                    // both texts.
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 12: {
                int localFieldId = (Integer) args[0];
                Object observable = args[1];
                int fieldId = (Integer) args[2];
                // No observed fields, so field changes never mark this binding dirty.
                result = false;
                break;
            }
            case 16: {
                int variableId = (Integer) args[0];
                Object value = args[1];
                boolean set;
                // Variable id 25 is the item; other ids return false and leave the binding
                // unchanged.
                if (25 == variableId) {
                    setItem((ListItem.StateItem) value);
                    set = true;
                } else {
                    set = false;
                }
                result = set;
                break;
            }
            // Stores the item, marks 0x1, notifies listeners of property 25 and schedules a
            // rebind.
            case 25:
                this.item = (ListItem.StateItem) args[0];
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();
                break;
            default:
                return super.uJ(op, args);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        // Passes the opcode 3 literally; it still goes through the same reduction in dispatch as
        // the other hooks.
        dispatch(3);
    }
    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(626392);
    }
    @Override
    public void invalidateAll() {
        dispatch(84152);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(832073, localFieldId, object, fieldId);
    }
    @Override
    public void setItem(@androidx.annotation.Nullable ListItem.StateItem item) {
        dispatch(261797, item);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return (Boolean) dispatch(514211, variableId, variable);
    }
    @Override
    public Object uJ(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
