/*
 * Binds an inbox item's detail view to an InboxItemDetailsViewModel. Every entry point goes
 * through one dispatch method, and the branch it takes is chosen by the remainder of a fixed id
 * over a runtime value. A 64-bit dirty mask records what changed: bit 1 for the details LiveData,
 * bit 2 for the model itself, and bit 4 as the lone value one branch writes to force a full
 * refresh. The rebind branch takes and clears that mask under the object lock, reads the current
 * InboxItemDetailsViewData, and pushes its texts, visibilities and status onto views inherited
 * from ItemDetailsBaseBinding. Other branches report pending bits, record LiveData changes and
 * accept a new model.
 */
package com.dortavan.eid.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData;
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.ViewBindingAdapters;
import app.auth3.PendingRequestsResult;
import app.loader.RandomSource;
import app.ui.binding.TextViewBindings;

public class InboxDetailsItemBinding extends ItemDetailsBaseBinding {
    /**
     * Its single entry sends one key to slot 7 of the bindings array, which the private
     * constructor casts to the ComposeView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131296849, 7);
    }

    /**
     * Passes a slot count of 8 and sViewsWithIds to O0, then hands the returned array to the
     * private constructor, which reads slots 0 to 7.
     */
    public InboxDetailsItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, androidx.databinding.O_2.O0(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private InboxDetailsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (MaterialTextView) bindings[6], (MaterialTextView) bindings[2], (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[4], (LinearLayout) bindings[1], (ComposeView) bindings[7], (MaterialTextView) bindings[3]);
        // Each bound view has its tag cleared before the binding stores itself as the root view's
        // tag under the dataBinding id.
        subtitleText.setTag(null);
        dateText.setTag(null);
        actionText.setTag(null);
        nameText.setTag(null);
        contentLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        statusText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        K0();
    }

    // Routes every binding call through one method; the key is reduced modulo a runtime value.
    private Object dispatch(int id, Object... args) {
        // Branches that yield no value leave this null, and a caller that unboxes it to boolean
        // would throw NullPointerException.
        Boolean result = null;
        // The same id can land in different branches depending on RandomSource.nextInt(), and a
        // remainder that matches no case falls through to the base class.
        int key = id % (0xebdd660 ^ RandomSource.nextInt());
        switch (key) {
            case 3:
                {
                    long dirtyFlags;
                    // The mask is read and cleared in one locked step, so a bit set while the
                    // views are being written survives for the next pass instead of being lost.
                    synchronized (this) {
                        dirtyFlags = this.mDirtyFlags;
                        this.mDirtyFlags = 0L;
                    }
                    InboxItemDetailsViewModel details = this.details;
                    // Only bits 1, 2 and 4 matter here, and with none of them set every view keeps
                    // its old content. For example, a mask of 1 (details LiveData changed) gives
                    // 1, and all eight writes below run.
                    long dataFlags = dirtyFlags & 7L;
                    boolean hasSummary = false;
                    String subjectText = null;
                    PendingRequestsResult.NotificationStatus noStatus = null;
                    boolean canReply;
                    String dateText;
                    String summaryText;
                    PendingRequestsResult.NotificationStatus status;
                    String statusLabel;
                    String nameText;
                    if (dataFlags != 0L) {
                        androidx.lifecycle.LiveData<InboxItemDetailsViewData> detailsLiveData;
                        if (details != null) {
                            detailsLiveData = details.getDetailsData();
                        } else {
                            detailsLiveData = null;
                        }
                        // Index 0 is the local field that case 12 turns into dirty bit 1 when its
                        // field id 0 changes.
                        s2(0, detailsLiveData);
                        InboxItemDetailsViewData data;
                        if (detailsLiveData != null) {
                            data = detailsLiveData.getValue();
                        } else {
                            data = null;
                        }
                        String date;
                        PendingRequestsResult.InboxNotification notification;
                        // With no model, no LiveData or no value yet, every text becomes null and
                        // both visibility flags are false.
                        if (data != null) {
                            // The summary feeds the status view, the body feeds the action view
                            // and the sender feeds the name view.
                            statusLabel = data.getSummary();
                            canReply = data.getCanReply();
                            subjectText = data.getSubject();
                            date = data.getFormattedDate();
                            notification = data.getNotification();
                            hasSummary = data.getHasBody();
                            nameText = data.getSender();
                            summaryText = data.getBody();
                        } else {
                            canReply = false;
                            hasSummary = false;
                            summaryText = null;
                            statusLabel = null;
                            subjectText = null;
                            date = null;
                            notification = null;
                            nameText = null;
                        }
                        // The date is put into a string read from the date view's own resources,
                        // and this step also runs when the date is null.
                        dateText = String.format(this.dateText.getResources().getString(2131952463), date);
                        // noStatus is never assigned, so a missing notification yields a null
                        // status.
                        status = notification != null ? notification.getStatus() : noStatus;
                    } else {
                        // These defaults are never shown, because the writes below check the same
                        // mask.
                        canReply = false;
                        dateText = null;
                        summaryText = null;
                        status = null;
                        statusLabel = null;
                        nameText = null;
                    }
                    if (dataFlags != 0L) {
                        TextViewBindingAdapter.setText(subtitleText, subjectText);
                        TextViewBindingAdapter.setText(this.dateText, dateText);
                        TextViewBindingAdapter.setText(this.actionText, summaryText);
                        ViewBindingAdapters.bindVisibility(this.actionText, hasSummary);
                        TextViewBindingAdapter.setText(this.nameText, nameText);
                        // The content layout's visibility follows canReply, while the action
                        // text's visibility follows the body flag.
                        ViewBindingAdapters.bindVisibility(contentLayout, canReply);
                        // The same view takes its background from the notification status and its
                        // text from the summary.
                        TextViewBindings.setStatusBackground(this.statusText, status);
                        TextViewBindingAdapter.setText(this.statusText, statusLabel);
                    }
                    break;
                }
            case 9:
                {
                    boolean pending;
                    synchronized (this) {
                        // Reports true while any bit remains set, including the all-ones starting
                        // value.
                        if (this.mDirtyFlags != 0L) {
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
                    // Replaces the whole mask with bit 4. That bit falls inside the 7 mask of the
                    // rebind branch, so the next pass rewrites every view.
                    this.mDirtyFlags = 4L;
                }
                g1();
                break;
            case 12:
                {
                    int localFieldId = (Integer) args[0];
                    Object object = args[1];
                    int fieldId = (Integer) args[2];
                    boolean changed = false;
                    // Only local field 0 with field id 0 counts as a change: it ORs in bit 1 and
                    // returns true. Any other pair returns false and leaves the mask alone.
                    if (localFieldId == 0) {
                        androidx.lifecycle.LiveData data = (androidx.lifecycle.LiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 1L;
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
                    // Variable id 6 is the id that case 25 passes to j, and any other id is
                    // rejected with false.
                    if (6 == variableId) {
                        setDetails((InboxItemDetailsViewModel) variable);
                        variableSet = true;
                    } else {
                        variableSet = false;
                    }
                    result = variableSet;
                    break;
                }
            case 25:
                details = (InboxItemDetailsViewModel) args[0];
                synchronized (this) {
                    // Since -1 - x equals ~x, this reads ~(~flags & ~2), which is flags | 2. It
                    // flags the model itself so the next rebind fetches its LiveData again.
                    this.mDirtyFlags = -1L - (-1L - this.mDirtyFlags & -1L - 2L);
                }
                j(6);
                super.g1();
                break;
            default:
                // The reduced key, not the original id, is what reaches the base class.
                return super.uJ(key, args);
        }
        return result;
    }

    /**
     * Each override passes a fixed id to dispatch, together with its arguments in the order the
     * matching branch unpacks them by index.
     */
    @Override
    public void D() {
        dispatch(299171);
    }

    @Override
    public boolean H0() {
        return (Boolean) dispatch(645090);
    }

    @Override
    public void K0() {
        dispatch(411367);
    }

    @Override
    public boolean Q0(int localFieldId, Object object, int fieldId) {
        // The arguments keep the order localFieldId, object, fieldId, which the change branch
        // reads from args[0] to args[2].
        return (Boolean) dispatch(570301, localFieldId, object, fieldId);
    }

    @Override
    public void setDetails(@Nullable InboxItemDetailsViewModel details) {
        // The model travels as args[0], the slot that the model branch casts.
        dispatch(65468, details);
    }

    @Override
    public boolean o2(int variableId, @Nullable Object variable) {
        return (Boolean) dispatch(738587, variableId, variable);
    }

    @Override
    public Object uJ(int id, Object... args) {
        // Calls from the base class re-enter dispatch with their own id, which is reduced again
        // there.
        return dispatch(id, args);
    }
}
