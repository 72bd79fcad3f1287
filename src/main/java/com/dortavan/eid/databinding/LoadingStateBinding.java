/*
 * Binds a swipe-refresh inbox list screen to two view models. An InboxFilterStatusViewModel
 * supplies the active status filter and its label, and an InboxItemsViewModel supplies the empty
 * state, the empty label and the loading indicator. All entry points funnel into one dispatch
 * method keyed by the remainder of a fixed id over a runtime value. Four LiveData sources at local
 * indices 0 to 3, the two models and a full-rebind value each own a dirty bit. The rebind branch
 * takes and clears the mask, recomputes only the values whose bits are set, and writes only the
 * views those values feed. A click on the reset button comes back through the ClickHandler method
 * and clears the filter on the status model.
 */
package com.dortavan.eid.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.dramevik.mobileid.ui.LoaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.ViewBindingAdapters;
import callback.ClickListener;
import inbox.filter.InboxFilterStatusViewModel;
import inbox.filter.ItemState;
import inbox.items.InboxItemsViewModel;
import app.loader.RandomSource;

public class LoadingStateBinding extends SwipeListFragmentBinding implements ClickListener.ClickHandler {
    /**
     * Its two keys fill slots 9 and 10, which the private constructor passes up as the
     * SwipeRefreshLayout and the RecyclerView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView statusText;
    @NonNull
    public final FrameLayout progressLayout;
    @NonNull
    public final ConstraintLayout statusOverlay;
    @NonNull
    public final MaterialButton resetButton;
    @NonNull
    public final LinearLayout allLayout;
    @NonNull
    public final TextView message;
    @NonNull
    public final LoaderView loader;
    // listeners
    @Nullable
    public final ClickListener mCallback10;

    static {
        sViewsWithIds.put(2131297592, 9);
        sViewsWithIds.put(2131296883, 10);
    }

    public LoadingStateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks for 11 slots, indices 0 to 10, filled with the help of sViewsWithIds.
        this(bindingComponent, view, androidx.databinding.O_2.O0(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private LoadingStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 passed up equals the number of local field indices, 0 to 3, that case 12 handles,
        // and slot 7 is passed as a plain View.
        super(bindingComponent, view, 4, (View) bindings[7], (RecyclerView) bindings[10], (SwipeRefreshLayout) bindings[9]);
        rootView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        statusText = (TextView) bindings[1];
        statusText.setTag(null);
        progressLayout = (FrameLayout) bindings[2];
        progressLayout.setTag(null);
        statusOverlay = (ConstraintLayout) bindings[3];
        statusOverlay.setTag(null);
        resetButton = (MaterialButton) bindings[4];
        resetButton.setTag(null);
        allLayout = (LinearLayout) bindings[5];
        allLayout.setTag(null);
        message = (TextView) bindings[6];
        message.setTag(null);
        loader = (LoaderView) bindings[8];
        loader.setTag(null);
        view.setTag(bindinglib.R.id.dataBinding, this);
        // Source id 1 is what the click branch receives, and the reset button is given this
        // listener only during a full rebind.
        mCallback10 = new ClickListener(this, 1);
        K0();
    }

    // Routes every binding call through one method; the key is reduced modulo a runtime value.
    private Object dispatch(int id, Object... args) {
        Boolean result = null;
        int key = id % (0xebdd660 ^ RandomSource.nextInt());
        switch (key) {
            case 3:
                {
                    long dirtyFlags;
                    // The mask is read and cleared in one locked step, so bits set during this
                    // pass wait for the next one.
                    synchronized (this) {
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0L;
                    }
                    // Each model is read once into a local, so the whole pass works with one
                    // reference to each, even if a setter runs in the meantime.
                    InboxFilterStatusViewModel secondaryModel = this.secondaryModel;
                    InboxItemsViewModel primaryModel = this.primaryModel;
                    boolean shown = false;
                    boolean filtered;
                    boolean showAll;
                    String statusLabel;
                    // Since a + b - (a | b) equals a & b, this is dirtyFlags & 0x9a: filter status
                    // (2), label (8), status model (16) or full rebind (128). For example, a mask
                    // of 4 (loading only) gives 0, so the filter values stay false and the label
                    // stays null.
                    if (154L + dirtyFlags - (0x9aL | dirtyFlags) != 0L) {
                        // ~(~d | ~146) is d & 146, which covers filter status, status model or
                        // full rebind.
                        if (-1L - (-1L - dirtyFlags | -1L - 146L) != 0L) {
                            androidx.lifecycle.LiveData filterStatusData;
                            if (secondaryModel != null) {
                                filterStatusData = secondaryModel.getFilterStatus();
                            } else {
                                filterStatusData = null;
                            }
                            // Index 1 is the local field that case 12 maps to dirty bit 2.
                            s2(1, filterStatusData);
                            ItemState filterStatus;
                            if (filterStatusData != null) {
                                filterStatus = (ItemState) filterStatusData.getValue();
                            } else {
                                filterStatus = null;
                            }
                            // showAll and filtered are always opposites, so a null status counts
                            // as filtered because it is not ALL.
                            ItemState all = ItemState.ALL;
                            showAll = filterStatus == all;
                            if (filterStatus != all) {
                                filtered = true;
                            } else {
                                filtered = false;
                            }
                        } else {
                            filtered = false;
                            showAll = false;
                        }
                        // This is d & 152, which covers label, status model or full rebind.
                        if (-1L - (-1L - dirtyFlags | -1L - 152L) != 0L) {
                            androidx.lifecycle.LiveData<String> labelData;
                            if (secondaryModel != null) {
                                labelData = secondaryModel.getFilterLabel();
                            } else {
                                labelData = null;
                            }
                            // Index 3 is mapped by case 12 to dirty bit 8.
                            s2(3, labelData);
                            String label = labelData != null ? labelData.getValue() : null;
                            // The label is formatted into a string from the status view's
                            // resources, and a missing LiveData or value passes null to
                            // String.format.
                            statusLabel = String.format(statusText.getResources().getString(2131952445), label);
                        } else {
                            statusLabel = null;
                        }
                    } else {
                        filtered = false;
                        showAll = false;
                        statusLabel = null;
                    }
                    boolean loadingInbox;
                    boolean loaderShown;
                    String emptyText;
                    // This is d & 0xc5, which covers empty state (1), loading (4), items model
                    // (64) or full rebind (128).
                    if (197L + dirtyFlags - (0xc5L | dirtyFlags) != 0L) {
                        boolean notLoadingInbox;
                        // This is d & 193, which covers empty state, items model or full rebind,
                        // and index 0 below maps to dirty bit 1.
                        if (-1L - (-1L - dirtyFlags | -1L - 193L) != 0L) {
                            androidx.lifecycle.LiveData loadingInboxData;
                            if (primaryModel != null) {
                                loadingInboxData = primaryModel.getEmpty();
                            } else {
                                loadingInboxData = null;
                            }
                            s2(0, loadingInboxData);
                            // loadingInbox holds the value read from getEmpty, and notLoadingInbox
                            // holds its negation.
                            loadingInbox = androidx.databinding.O_2.t1(loadingInboxData != null ? (Boolean) loadingInboxData.getValue() : null);
                            notLoadingInbox = androidx.databinding.O_2.t1(!loadingInbox);
                        } else {
                            loadingInbox = false;
                            notLoadingInbox = false;
                        }
                        // The empty label comes from a plain getter rather than LiveData, so it is
                        // refreshed only when the items model or a full rebind is flagged (d &
                        // 192).
                        emptyText = -1L - (-1L - dirtyFlags | -1L - 192L) != 0L && primaryModel != null ? primaryModel.getEmptyLabel() : null;
                        // This is d & 196, which covers loading, items model or full rebind, and
                        // index 2 maps to dirty bit 4.
                        if (-1L - (-1L - dirtyFlags | -1L - 196L) != 0L) {
                            androidx.lifecycle.LiveData loadingData;
                            if (primaryModel != null) {
                                loadingData = primaryModel.getLoading();
                            } else {
                                loadingData = null;
                            }
                            s2(2, loadingData);
                            shown = androidx.databinding.O_2.t1(loadingData != null ? (Boolean) loadingData.getValue() : null);
                        }
                        // shown is reused. It first holds the loading value, kept in loaderShown,
                        // and then the negated empty value used for rootView. With only bit 1 set,
                        // loaderShown is false but is never written, because the loader write
                        // checks 0xc4.
                        loaderShown = shown;
                        shown = notLoadingInbox;
                    } else {
                        loadingInbox = false;
                        loaderShown = false;
                        emptyText = null;
                    }
                    // This is d & 0xc1. rootView shows when the empty value is false, and
                    // progressLayout shows when it is true.
                    if (dirtyFlags + 193L - (dirtyFlags | 0xc1L) != 0L) {
                        ViewBindingAdapters.bindVisibility(rootView, shown);
                        ViewBindingAdapters.bindVisibility(progressLayout, loadingInbox);
                    }
                    // Each write checks the mask of the inputs it needs, so a view is touched only
                    // when one of those inputs changed.
                    if ((0x98L & dirtyFlags) != 0L) {
                        TextViewBindingAdapter.setText(statusText, statusLabel);
                    }
                    // This is d & 0x92. The status text and overlay follow filtered, and the
                    // all-items layout follows showAll.
                    if (146L + dirtyFlags - (0x92L | dirtyFlags) != 0L) {
                        ViewBindingAdapters.bindVisibility(statusText, filtered);
                        ViewBindingAdapters.bindVisibility(statusOverlay, filtered);
                        ViewBindingAdapters.bindVisibility(allLayout, showAll);
                    }
                    // Only bit 128 attaches the click listener, which happens when the mask is
                    // still the all-ones starting value or has been reset to 128.
                    if ((0x80L & dirtyFlags) != 0L) {
                        resetButton.setOnClickListener(mCallback10);
                    }
                    if ((dirtyFlags & 0xc0L) != 0L) {
                        TextViewBindingAdapter.setText(message, emptyText);
                    }
                    if ((dirtyFlags & 0xc4L) != 0L) {
                        ViewBindingAdapters.bindVisibility(loader, loaderShown);
                    }
                    break;
                }
            case 9:
                {
                    boolean pending;
                    synchronized (this) {
                        // Reports true while any bit remains set.
                        if (mDirtyFlags != 0L) {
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
                    // Replaces the mask with 128 alone. Because 128 lies in every mask above, the
                    // next pass recomputes and writes every view.
                    mDirtyFlags = 128L;
                }
                g1();
                break;
            case 12:
                {
                    int localFieldId = (Integer) args[0];
                    Object object = args[1];
                    int fieldId = (Integer) args[2];
                    boolean changed = false;
                    // Each local index sets its own bit when field id 0 changes: 0 to 1, 1 to 2, 2
                    // to 4 and 3 to 8. The arithmetic forms, flags + n - (flags & n) and ~(~flags
                    // & ~1), are plain ORs of that bit. Any other pair returns false.
                    if (localFieldId != 0) {
                        if (localFieldId != 1) {
                            if (localFieldId != 2) {
                                if (localFieldId == 3) {
                                    androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                                    if (fieldId == 0) {
                                        synchronized (this) {
                                            long flags = mDirtyFlags;
                                            mDirtyFlags = flags + 8L - (flags & 8L);
                                            changed = true;
                                        }
                                    }
                                }
                            } else {
                                androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                                if (fieldId == 0) {
                                    synchronized (this) {
                                        mDirtyFlags |= 4L;
                                        changed = true;
                                    }
                                }
                            }
                        } else {
                            androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    long flags = mDirtyFlags;
                                    mDirtyFlags = flags + 2L - (flags & 2L);
                                    changed = true;
                                }
                            }
                        }
                    } else {
                        androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags = -1L - (-1L - mDirtyFlags & -1L - 1L);
                                changed = true;
                            }
                        }
                    }
                    result = changed;
                    break;
                }
            case 16:
                {
                    int variableId = (Integer) args[0];
                    Object variable = args[1];
                    boolean variableSet;
                    // Id 13 selects the status model, 12 the ItemState and 17 the items model, and
                    // cases 30 and 31 pass 13 and 17 to j. Any other id returns false.
                    if (13 == variableId) {
                        setSecondaryModel((InboxFilterStatusViewModel) variable);
                        variableSet = true;
                    } else if (12 == variableId) {
                        setViewModel((ItemState) variable);
                        variableSet = true;
                    } else if (17 != variableId) {
                        variableSet = false;
                    } else {
                        setPrimaryModel((InboxItemsViewModel) variable);
                        variableSet = true;
                    }
                    result = variableSet;
                    break;
                }
            case 29:
                // Stores the ItemState only, setting no dirty bit and calling nothing else.
                viewModel = (ItemState) args[0];
                break;
            case 30:
                this.secondaryModel = (InboxFilterStatusViewModel) args[0];
                synchronized (this) {
                    // ~(~flags & ~16) is flags | 16, which flags the status model so both of its
                    // LiveData sources are read again.
                    mDirtyFlags = -1L - (-1L - mDirtyFlags & -1L - 16L);
                }
                j(13);
                super.g1();
                break;
            case 31:
                this.primaryModel = (InboxItemsViewModel) args[0];
                synchronized (this) {
                    long flags = mDirtyFlags;
                    // flags + 64 - (flags & 0x40) is flags | 64, which flags the items model.
                    mDirtyFlags = flags + 64L - (flags & 0x40L);
                }
                j(17);
                super.g1();
                break;
            case 2044:
                {
                    ((Integer) args[0]).intValue();
                    // The click source id is unboxed and ignored, and the clicked view is not
                    // used.
                    View view = (View) args[1];
                    InboxFilterStatusViewModel secondaryModel = this.secondaryModel;
                    // Without a status model the click does nothing.
                    if ((secondaryModel != null ? 1 : 0) != 0) {
                        secondaryModel.resetStatusFilter();
                    }
                    break;
                }
            default:
                // The reduced key, not the original id, is what reaches the base class.
                return super.uJ(key, args);
        }
        return result;
    }

    @Override
    public void D() {
        dispatch(308520);
    }

    @Override
    public boolean H0() {
        return (Boolean) dispatch(560949);
    }

    @Override
    public void K0() {
        dispatch(878817);
    }

    @Override
    public boolean Q0(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(383321, localFieldId, object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable ItemState viewModel) {
        dispatch(551620, viewModel);
    }

    /**
     * Clicks routed from mCallback10 arrive with source id 1 and the clicked view, the order the
     * click branch reads from args.
     */
    @Override
    public final void internalCallbackOnClick(int sourceId, View view) {
        dispatch(778011, sourceId, view);
    }

    @Override
    public void setSecondaryModel(@Nullable InboxFilterStatusViewModel secondaryModel) {
        dispatch(37426, secondaryModel);
    }

    @Override
    public void setPrimaryModel(@Nullable InboxItemsViewModel primaryModel) {
        // The model travels as args[0], the slot the model branches cast.
        dispatch(355293, primaryModel);
    }

    @Override
    public boolean o2(int variableId, @Nullable Object variable) {
        return (Boolean) dispatch(9365, variableId, variable);
    }

    @Override
    public Object uJ(int id, Object... args) {
        // Calls from the base class re-enter dispatch with their own id, which is reduced again
        // there.
        return dispatch(id, args);
    }
}
