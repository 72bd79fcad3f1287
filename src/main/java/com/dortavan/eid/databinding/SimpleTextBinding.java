/*
 * Concrete binding for a row whose LinearLayout root holds one TextView, which shows the title of
 * a ListItem.HeaderItem. Every override routes through dispatchBinding, where the remainder of an
 * id picks the operation. Two dirty bits drive the updates: bit 1 is set when setItem stores an
 * item and bit 2 by invalidateAll. executeBindings clears both under a lock and rewrites the text
 * when either was set. No fields are observed, so onFieldChange always answers false.
 */
package com.dortavan.eid.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.credentials.details.ListItem;
import app.loader.RandomSource3;
import resources.R;

public class SimpleTextBinding extends WalletItemFlagBinding {
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView valueView;

    public SimpleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // mapBindings locates 2 views: index 0 the root LinearLayout, index 1 the text view.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
    }

    private SimpleTextBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // localFieldCount 0, since this binding observes nothing.
        super(bindingComponent, rootView, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        valueView = (TextView) bindings[1];
        valueView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * id modulo a value derived from RandomSource3.nextInt3() selects the operation. result holds
     * the Boolean for hasPendingBindings, onFieldChange and setVariable.
     */
    private Object dispatchBinding(int id, Object... args) {
        Boolean result = null;
        int caseId = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (caseId) {
            case 3:
                {
                    long dirtyFlags;
                    // Copies the flags and clears them inside the lock, so a setItem that arrives
                    // during the update is kept for the next pass.
                    synchronized (this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    ListItem.HeaderItem item = this.item;
                    // a + b - (a | b) equals a & b, so this is dirtyFlags & 3. Example: after
                    // invalidateAll the flags are 2, 2 & 3 = 2, and the text is rewritten.
                    long itemDirty = dirtyFlags + 3L - (dirtyFlags | 3L);
                    // A null item, or no pending bit, gives null text, which the adapter then
                    // writes to the view.
                    String text = itemDirty != 0L && item != null ? item.getTitle() : null;
                    if (itemDirty != 0L) {
                        TextViewBindingAdapter.setText(valueView, text);
                    }
                    break;
                }
            case 9:
                {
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
                    // Overwrites to 2, which the & 3 mask in executeBindings still catches.
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 12:
                {
                    ((Integer) args[0]).intValue();
                    Object object = args[1];
                    ((Integer) args[2]).intValue();
                    // No local fields are registered, so every change reports false and requests
                    // no rebind.
                    result = false;
                    break;
                }
            case 16:
                {
                    int variableId = (Integer) args[0];
                    Object variable = args[1];
                    boolean handled;
                    // Only variable id 25 sets the item. Any other id returns false and leaves
                    // item as it was.
                    if (25 == variableId) {
                        setItem((ListItem.HeaderItem) variable);
                        handled = true;
                    } else {
                        handled = false;
                    }
                    result = handled;
                    break;
                }
            case 25:
                this.item = (ListItem.HeaderItem) args[0];
                synchronized (this) {
                    long dirtyFlags = this.dirtyFlags;
                    // d + 1 - (d & 1) equals d | 1; for example 2 becomes 3, and 3 stays 3.
                    this.dirtyFlags = dirtyFlags + 1L - (dirtyFlags & 1L);
                }
                // Notifies observers of property 25 before requesting the rebind that redraws the
                // title.
                notifyPropertyChanged(25);
                super.requestRebind();
                break;
            default:
                // An unmatched remainder reaches the superclass as the reduced caseId.
                return super.uJ(caseId, args);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatchBinding(289822);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBinding(355271);
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(215038);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchBinding(93502, localFieldId, object, fieldId);
    }

    @Override
    public void setItem(@Nullable ListItem.HeaderItem item) {
        dispatchBinding(383334, item);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchBinding(514211, variableId, variable);
    }

    @Override
    public Object uJ(int id, Object... args) {
        return dispatchBinding(id, args);
    }
}
