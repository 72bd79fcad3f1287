/*
 * Shows one of two included list-item layouts based on the BannerState of a ListItem.StateItem.
 * The default layout shows for DEFAULT, the renew layout for DISMISSED, and both are hidden for
 * any other state or a null item. As in the other bindings, every public method passes a fixed
 * code to dispatchInternal, and the cases share a dirty-bit field: bit 1 means a new item state
 * and bit 2 means full invalidation. Both included bindings receive the item, the lifecycle owner
 * and invalidation, and both run on every rebind.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import banner.BannerState;
import binding.ViewBindingAdapters;
import app.credentials.details.ListItem;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public class WalletItemExpiryBinding extends SingleItemBinding {

    /**
     * Three slots: the root in slot 0 includes wallet_item_expiry_default and
     * wallet_item_expiry_renew, which are bound into slots 1 and 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"wallet_item_expiry_default", "wallet_item_expiry_renew"}, new int[]{1, 2}, new int[]{R.layout.wallet_item_expiry_default, R.layout.wallet_item_expiry_renew});
    }

    // variable values
    public long mDirtyFlags = -1L;
    // views
    @Nullable
    public final BaseItemBinding expiryDefault;
    @Nullable
    public final ActionItemBinding expiryRenew;

    public WalletItemExpiryBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private WalletItemExpiryBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @Nullable Object[] bindings) {
        // A local field count of 0 means this binding observes no LiveData or observable itself,
        // so field-change notices never mark it dirty.
        super(bindingComponent, root, 0);
        this.expiryDefault = (BaseItemBinding) bindings[1];
        // Each contained binding is registered so that pending checks and lifecycle handling take
        // the included layouts into account.
        setContainedBinding(this.expiryDefault);
        ((FrameLayout) bindings[0]).setTag(null);
        this.expiryRenew = (ActionItemBinding) bindings[2];
        setContainedBinding(this.expiryRenew);
        setRootTag(root);
        // mDirtyFlags starts at -1, so the first rebind applies the item state to both included
        // layouts.
        invalidateAll();
    }

    // Every binding call is routed here by a numeric code; unknown codes go to the base class.
    private Object dispatchInternal(int id, Object... args) {
        Boolean result = null;
        int classId = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (classId) {
            // Rebind. The bits are copied and cleared under the lock, so an item state set during
            // the update is kept for the next pass.
            case 3: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                ListItem.StateItem itemState = this.itemState;
                // 3 is 1|2, so the state is evaluated only for a new item or a full invalidation.
                long changedFlags = dirtyFlags & 3L;
                boolean itemStateStateDefault = false;
                boolean itemStateStateDismissed = false;
                if (changedFlags != 0L) {
                    BannerState itemStateState = null;
                    if (itemState != null) {
                        itemStateState = itemState.getState();
                    }
                    // A null item leaves the state null, so both flags stay false and both layouts
                    // are hidden, though each still receives the null item.
                    itemStateStateDismissed = itemStateState == BannerState.DISMISSED;
                    itemStateStateDefault = itemStateState == BannerState.DEFAULT;
                }
                if (changedFlags != 0L) {
                    ViewBindingAdapters.setVisible(this.expiryDefault.getRoot(), itemStateStateDefault);
                    this.expiryDefault.setItem(itemState);
                    ViewBindingAdapters.setVisible(this.expiryRenew.getRoot(), itemStateStateDismissed);
                    this.expiryRenew.setViewModel(itemState);
                }
                // Both included bindings run every pass, so their own pending changes are applied
                // even when this binding set no bit.
                executeBindingsOn(this.expiryDefault);
                executeBindingsOn(this.expiryRenew);
                break;
            }
            // Pending if any bit is set here, or else if either included binding has pending
            // changes.
            case 9: {
                boolean pending;
                synchronized (this) {
                    pending = mDirtyFlags != 0L;
                }
                if (!pending && (this.expiryDefault.hasPendingBindings() || this.expiryRenew.hasPendingBindings())) {
                    pending = true;
                }
                result = pending;
                break;
            }
            // Full invalidation sets only bit 2, which is within mask 3, so the next rebind
            // re-evaluates the state and also invalidates both included layouts.
            case 11:
                synchronized (this) {
                    mDirtyFlags = 2L;
                }
                this.expiryDefault.invalidateAll();
                this.expiryRenew.invalidateAll();
                requestRebind();
                break;
            case 12:
                // No observed field: the arguments are only unboxed.
                ((Integer) args[0]).intValue();
                ((Integer) args[2]).intValue();
                // Returning false tells the base class that no rebind is needed.
                result = false;
                break;
            // Only variable id 25 is accepted, the same id the item setter notifies; any other id
            // returns false.
            case 16: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean variableSet = true;
                if (25 == variableId) {
                    setItemState((ListItem.StateItem) variable);
                }
                else {
                    variableSet = false;
                }
                result = variableSet;
                break;
            }
            // The owner goes to both included bindings, so they observe LiveData under the same
            // lifecycle.
            case 22: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) args[0];
                super.setLifecycleOwner(lifecycleOwner);
                this.expiryDefault.setLifecycleOwner(lifecycleOwner);
                this.expiryRenew.setLifecycleOwner(lifecycleOwner);
                break;
            }
            // Sets bit 1, which is within mask 3, notifies property 25 and schedules a rebind.
            case 25:
                this.itemState = (ListItem.StateItem) args[0];
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();
                break;
            default:
                return super.uJ(classId, args);
        }
        return result;
    }

    /**
     * Like the other overrides here, this only passes a fixed code to dispatchInternal.
     */
    @Override
    public void executeBindings() {
        dispatchInternal(93493);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchInternal(860117);
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(869468);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchInternal(336576, localFieldId, object, fieldId);
    }

    @Override
    public void setItemState(@Nullable ListItem.StateItem itemState) {
        dispatchInternal(906878, itemState);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchInternal(925567, variableId, variable);
    }

    @Override
    public Object uJ(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        dispatchInternal(37418, lifecycleOwner);
    }
}
