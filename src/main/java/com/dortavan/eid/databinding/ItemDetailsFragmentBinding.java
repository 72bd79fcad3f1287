/*
 * Concrete data binding for the inbox item details screen. It renders the details view model's
 * title, status and timestamp into the toolbar and text views, and feeds the credential list of
 * the select-credential view model into a RecyclerView. Every public override, including setters,
 * rebinds and the toolbar click callback, funnels into one dispatch switch. That switch is keyed
 * by the selector's remainder against a divisor from RandomSource3.nextInt3(). Setters and
 * LiveData change callbacks OR bits into the shared dirtyFlags under the object's lock, and
 * executeBindings takes and clears those bits before deciding which views to update.
 */
package com.dortavan.eid.databinding;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData;
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel;
import com.dramevik.mobileid.ui.inbox.item.details.selectcredential.InboxItemSelectCredentialViewModel;
import com.dramevik.mobileid.ui.main.privacy.ToolbarBindings;

import java.util.List;

import binding.ViewBindingAdapters;
import callback.ToolbarHandler;
import zendezo.CardViewButtonModel;
import app.loader.RandomSource3;
import navigation.NavigationCommand;

public class ItemDetailsFragmentBinding extends DetailsScreenBinding implements ToolbarHandler.ToolbarListener {

    @androidx.annotation.Nullable
    public static final SparseIntArray VIEW_INDEX_MAP;
    @androidx.annotation.Nullable
    public final ToolbarHandler callback3;
    /**
     * Pending-change bit set, read and cleared only inside synchronized blocks so that setters on
     * other threads do not lose bits.
     */
    public long dirtyFlags;

    @Override
    public final kotlin.Unit onNavigationClick(final int index) {
        // The toolbar callback; dispatch posts a navigation event to selectCredential if it is
        // set, and does nothing if it is null.
        return (kotlin.Unit) dispatch(153825, index);
    }

    @Override
    public void executeBindings() {
        this.dispatch(56097);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) this.dispatch(243083);
    }

    @Override
    public void invalidateAll() {
        this.dispatch(280481);
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return (Boolean) this.dispatch(691838, n, o, n2);
    }

    @Override
    public void setDetails(@androidx.annotation.Nullable final InboxItemDetailsViewModel details) {
        this.dispatch(523572, details);
    }

    @Override
    public void setSelectCredential(@androidx.annotation.Nullable final InboxItemSelectCredentialViewModel selectCredential) {
        this.dispatch(504875, selectCredential);
    }

    @Override
    public boolean setVariable(final int n, @androidx.annotation.Nullable final Object o) {
        return (Boolean) this.dispatch(589003, n, o);
    }

    @Override
    public Object uJ(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public ItemDetailsFragmentBinding(@androidx.annotation.Nullable final DataBindingComponent component, @androidx.annotation.NonNull final View view) {
        // Eight is the number of view slots, matching the constructor's use of list[0] to list[7].
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, ItemDetailsFragmentBinding.VIEW_INDEX_MAP));
    }

    private ItemDetailsFragmentBinding(final DataBindingComponent component, final View view, final Object[] list) {
        // The 3 is the number of observed local fields, namely the LiveData slots 0 to 2
        // registered in executeBindings.
        super(component, view, 3, (RecyclerView) list[3], (MaterialTextView) list[4], (MaterialTextView) list[2], (ComposeView) list[5], (MaterialTextView) list[6], (MaterialToolbar) list[1], (MaterialTextView) list[7]);
        // All bits set, so every mask in executeBindings matches until the first pass clears the
        // flags.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to locate the views.
        this.list.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        ((LinearLayout) list[0]).setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.callback3 = new ToolbarHandler(this, 1);
        // Runs last, after callback3 exists, because the full rebind it schedules installs that
        // callback on the toolbar.
        this.invalidateAll();
    }

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        ItemDetailsFragmentBinding.VIEW_INDEX_MAP.put(2131296849, 5);
        ItemDetailsFragmentBinding.VIEW_INDEX_MAP.put(2131297587, 6);
        ItemDetailsFragmentBinding.VIEW_INDEX_MAP.put(2131297810, 7);
    }

    // Dirty flag bits: 1 timestamp, 2 credential list, 4 details data, 8 details,
    // 16 selectCredential, 32 invalidate all.
    private Object dispatch(int selector, Object... args) {
        // Every public entry point reaches one of these branches only through this remainder,
        // which is computed again at each call.
        int caseId = selector % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (caseId) {
            case 3: {
                long flags;
                // Taking and clearing the flags together means bits set by another thread during
                // this pass trigger a new pass rather than being lost.
                synchronized (this) {
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                InboxItemDetailsViewModel details = this.details;
                InboxItemSelectCredentialViewModel selectCredential = this.selectCredential;
                // 0x2d is 32+8+4+1, so a change to the timestamp, the details data, details itself
                // or a full invalidate all lead to a re-read of the details chain.
                long detailsDirty = flags & 0x2dL;
                List credentialListValue = null;
                String statusValue;
                SpannedString timestampValue;
                String titleValue;
                if (detailsDirty != 0L) {
                    LiveData<InboxItemDetailsViewData> detailsData = null;
                    if (details != null) {
                        detailsData = details.getDetailsData();
                    }
                    // Re-registering on each pass moves the observer to the current LiveData, or
                    // drops it when the value is null, so stale sources stop marking bits.
                    this.updateLiveDataRegistration(2, detailsData);
                    InboxItemDetailsViewData detailsValue = null;
                    if (detailsData != null) {
                        detailsValue = detailsData.getValue();
                    }
                    LiveData<SpannedString> timestamp = null;
                    if (detailsValue != null) {
                        timestamp = detailsValue.getFormattedTimestamp();
                    }
                    // The nested timestamp LiveData is observed in slot 0; its changes set bit 1,
                    // which falls within the 0x2d mask and not within 44.
                    this.updateLiveDataRegistration(0, timestamp);
                    timestampValue = null;
                    if (timestamp != null) {
                        timestampValue = timestamp.getValue();
                    }
                    // 44 is 32+8+4. For example, a timestamp-only change (flags 1) refreshes the
                    // title text but leaves the subtitle and toolbar title untouched.
                    if ((flags & 44L) != 0L && detailsValue != null) {
                        titleValue = detailsValue.getTitle();
                        statusValue = detailsValue.getStatus();
                    } else {
                        statusValue = null;
                        titleValue = null;
                    }
                } else {
                    statusValue = null;
                    timestampValue = null;
                    titleValue = null;
                }
                // 50 is 32+16+2, covering a credential list change, a new selectCredential and a
                // full invalidate.
                long credentialsDirty = flags & 50L;
                if (credentialsDirty != 0L) {
                    LiveData<List<CardViewButtonModel>> credentialList = null;
                    if (selectCredential != null) {
                        credentialList = selectCredential.getCredentials();
                    }
                    this.updateLiveDataRegistration(1, credentialList);
                    if (credentialList != null) {
                        credentialListValue = credentialList.getValue();
                    }
                }
                if (credentialsDirty != 0L) {
                    // When selectCredential or its value is null, null is passed, leaving the
                    // adapter to handle the empty case.
                    ViewBindingAdapters.bindRecyclerData(this.list, credentialListValue);
                }
                if (detailsDirty != 0L) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, timestampValue);
                }
                if ((flags & 44L) != 0L) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, statusValue);
                    this.toolbar.setTitle(titleValue);
                }
                if ((flags & 32L) != 0L) {
                    // Only a full invalidate installs the listener, since callback3 never changes
                    // after construction.
                    ToolbarBindings.bindOnNavigationClick(this.toolbar, this.callback3);
                }
                break;
            }
            case 9: {
                synchronized (this) {
                    // Reports pending work while any bit is set, including the initial -1.
                    return this.dirtyFlags != 0L;
                }
            }
            case 11: {
                synchronized (this) {
                    // Replaces the flags rather than OR-ing, because bit 32 already matches every
                    // mask used in executeBindings.
                    this.dirtyFlags = 32L;
                }
                this.requestRebind();
                break;
            }
            case 12: {
                final int localFieldId = (Integer) args[0];
                final Object object = args[1];
                final int fieldId = (Integer) args[2];
                boolean changed = false;

                // Local field ids match the registration slots: 0 is the timestamp, 1 the
                // credential list and 2 the details data.
                switch (localFieldId) {
                    default: {
                        break;
                    }
                    case 0: {
                        LiveData<?> liveData = (LiveData<?>) object;
                        // Only field id 0 marks the binding dirty; any other field id leaves
                        // changed false.
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 1L;
                                changed = true;
                            }
                        }
                        break;
                    }
                    case 1: {
                        LiveData<?> liveData = (LiveData<?>) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 2L;
                                changed = true;
                            }
                        }
                        break;
                    }
                    case 2: {
                        LiveData<?> liveData = (LiveData<?>) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 4L;
                                changed = true;
                            }
                        }
                        break;
                    }
                }
                return changed;
            }
            case 16: {
                final int localFieldId = (Integer) args[0];
                final Object o = args[1];

                boolean result = false;
                // Variable id 6 goes to setDetails and id 22 to setSelectCredential; any other id
                // returns false without touching state.
                if (6 == localFieldId) {
                    this.setDetails((InboxItemDetailsViewModel) o);
                    result = true;
                } else if (22 == localFieldId) {
                    this.setSelectCredential((InboxItemSelectCredentialViewModel) o);
                    result = true;
                }
                return result;
            }
            case 28: {
                this.details = (InboxItemDetailsViewModel) args[0];
                synchronized (this) {
                    // Bit 8 is part of both the 0x2d and 44 masks, so a new details object
                    // refreshes the title, subtitle and toolbar title.
                    this.dirtyFlags |= 0x8;
                }
                // Notifies property 6 before the rebind is requested.
                this.notifyPropertyChanged(6);
                super.requestRebind();
                break;
            }
            case 29: {
                this.selectCredential = (InboxItemSelectCredentialViewModel) args[0];
                synchronized (this) {
                    // Bit 16 is only in the 50 mask, so a new selectCredential rebinds only the
                    // list.
                    this.dirtyFlags |= 0x10;
                }
                this.notifyPropertyChanged(22);
                super.requestRebind();
                break;
            }
            case 4241: {
                // The source id is read, but every click posts the same ActionCodes event.
                final int sourceId = (Integer) args[0];
                InboxItemSelectCredentialViewModel vm = this.selectCredential;
                if (vm != null) {
                    vm.postEvent(NavigationCommand.ActionCodes.INSTANCE);
                }
                break;
            }
            default: {
                return super.uJ(caseId, args);
            }
        }
        return null;
    }
}
