/*
 * Concrete data binding for a layout holding a RecyclerView and a TextView that shows the
 * available credentials of an InboxSelectCredentialMenuViewModel. The public overrides all route
 * into one dispatch switch keyed by the selector's remainder against a divisor from
 * RandomSource3.nextInt3(). setInfo and the LiveData change callback OR bits into dirtyFlags under
 * the object's lock. The rebind branch takes and clears those bits, re-registers the observer, and
 * pushes the current list into the RecyclerView.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import binding.ViewBindingAdapters;
import app.inbox.selectcredential.InboxCredentialItem;
import app.inbox.selectcredential.InboxSelectCredentialMenuViewModel;
import app.loader.RandomSource3;

public class ItemListBinding extends InfoItemBinding {

    @androidx.annotation.Nullable
    public static final SparseIntArray VIEW_INDEX_MAP;
    /**
     * Pending-change bits, guarded by synchronized (this) on every read and write.
     */
    public long dirtyFlags;

    @Override
    public void executeBindings() {
        this.dispatch(149587);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) this.dispatch(430063);
    }

    @Override
    public void invalidateAll() {
        this.dispatch(532904);
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return (Boolean) this.dispatch(673140, n, o, n2);
    }

    @Override
    public void setInfo(@androidx.annotation.Nullable final InboxSelectCredentialMenuViewModel info) {
        this.dispatch(757294, info);
    }

    @Override
    public boolean setVariable(final int n, @androidx.annotation.Nullable final Object o) {
        return (Boolean) this.dispatch(673144, n, o);
    }

    @Override
    public Object uJ(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public ItemListBinding(@androidx.annotation.Nullable final DataBindingComponent component, @androidx.annotation.NonNull final View view) {
        // Three is the slot count that list[0] to list[2] in the constructor rely on.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, ItemListBinding.VIEW_INDEX_MAP));
    }

    private ItemListBinding(final DataBindingComponent component, final View view, final Object[] list) {
        // The 1 is the number of observed local fields, the single credential LiveData registered
        // in slot 0.
        super(component, view, 1, (RecyclerView) list[1], (TextView) list[2]);
        // Starts with every bit set, so the first rebind always binds the list.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate the views.
        this.list.setTag(null);
        ((LinearLayout) list[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        ItemListBinding.VIEW_INDEX_MAP.put(2131296885, 2);
    }

    // Dirty flag bits: 1 credential list, 2 info, 4 invalidate all.
    private Object dispatch(int selector, Object... args) {
        // Branch selection depends on RandomSource3.nextInt3() at call time, not on the selector
        // alone.
        int caseId = selector % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (caseId) {
            case 3: {
                long flags;
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }

                InboxSelectCredentialMenuViewModel info = this.info;
                // 7 covers all three bits, so any pending change reloads the list; for example,
                // flags 2 after setInfo gives 2 & 7 = 2, which rebinds.
                long credentialsDirty = flags & 7L;
                List credentialListValue = null;
                if (credentialsDirty != 0L) {
                    LiveData<List<InboxCredentialItem>> credentialList = null;
                    if (info != null) {
                        credentialList = info.getAvailableCredentials();
                    }
                    // Moves the slot-0 observer to the current LiveData, or clears it when info or
                    // its list is null.
                    this.updateLiveDataRegistration(0, credentialList);
                    if (credentialList != null) {
                        credentialListValue = credentialList.getValue();
                    }
                }
                if (credentialsDirty != 0L) {
                    // Receives null when info is null or the LiveData holds no value.
                    ViewBindingAdapters.bindRecyclerData(this.list, credentialListValue);
                }
                break;
            }
            case 9: {
                synchronized (this) {
                    return this.dirtyFlags != 0L;
                }
            }
            case 11: {
                synchronized (this) {
                    // Bit 4 alone suffices, because the 7 mask already includes it.
                    this.dirtyFlags = 4L;
                }
                this.requestRebind();
                break;
            }
            case 12: {
                final int localFieldId = (Integer) args[0];
                Object object = args[1];
                final int fieldId = (Integer) args[2];
                boolean changed = false;

                if (localFieldId == 0) {
                    LiveData<?> liveData = (LiveData<?>) object;
                    // Only field id 0 on slot 0 marks the list dirty; every other combination
                    // returns false.
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                }
                return changed;
            }
            case 16: {
                final int localFieldId = (Integer) args[0];
                Object o = args[1];
                // Variable id 25 is the only one accepted; any other id returns false and leaves
                // info unchanged.
                if (25 == localFieldId) {
                    this.setInfo((InboxSelectCredentialMenuViewModel) o);
                    return true;
                }
                return false;
            }
            case 25: {
                this.info = (InboxSelectCredentialMenuViewModel) args[0];
                synchronized (this) {
                    // Sets the flag before requesting the rebind, so the scheduled pass sees the
                    // new info.
                    this.dirtyFlags |= 2L;
                }
                this.notifyPropertyChanged(25);
                super.requestRebind();
                break;
            }
            default: {
                return super.uJ(caseId, args);
            }
        }
        return null;
    }
}
