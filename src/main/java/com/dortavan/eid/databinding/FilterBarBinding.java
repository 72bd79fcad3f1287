/*
 * Drives a bar of seven inbox filter entries (all, new, viewed, approved, denied, expired,
 * completed) from an InboxFilterStatusViewModel held in secondItem. Each entry's container is
 * shown according to isAvailable for its ItemState and its icon according to isSelected, and a
 * click asks the model to switch to that state. Setting firstItem or secondItem stores it, sets
 * its own dirty flag, notifies the property and requests a rebind. The branch that clears
 * dirtyFlags reads fourteen availability and selection values, installs the click listeners when
 * flag 4 is set and applies visibility when flag 2 or 4 is set. Clicks come back through
 * ClickListener as a source id that is mapped to an ItemState.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ViewBindingAdapters;
import callback.ClickListener;
import inbox.filter.InboxFilterStatusViewModel;
import inbox.filter.ItemState;
import app.loader.RandomSource3;

public class FilterBarBinding extends DualItemBinding implements ClickListener.ClickHandler {

    /**
     * -1L has every bit set, so the first snapshot passes every flag test.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout allContainer;
    /**
     * Each state has a container whose visibility follows isAvailable and an icon whose visibility
     * follows isSelected.
     */
    @NonNull
    public final ImageView allIcon;
    @NonNull
    public final FrameLayout approvedContainer;
    @NonNull
    public final ImageView approvedIcon;
    @NonNull
    public final FrameLayout completedContainer;
    @NonNull
    public final ImageView completedIcon;
    @NonNull
    public final FrameLayout deniedContainer;
    @NonNull
    public final ImageView deniedIcon;
    @NonNull
    public final FrameLayout expiredContainer;
    @NonNull
    public final ImageView expiredIcon;
    @NonNull
    public final FrameLayout newContainer;
    @NonNull
    public final ImageView newIcon;
    @NonNull
    public final FrameLayout viewedContainer;
    @NonNull
    public final ImageView viewedIcon;
    // listeners
    @Nullable
    public final ClickListener expiredClickListener;
    @Nullable
    public final ClickListener approvedClickListener;
    @Nullable
    public final ClickListener newClickListener;
    @Nullable
    public final ClickListener completedClickListener;
    @Nullable
    public final ClickListener deniedClickListener;
    @Nullable
    public final ClickListener viewedClickListener;
    @Nullable
    public final ClickListener allClickListener;

    public FilterBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots with no includes or id map: 0 is the root LinearLayout, and 1 to 14 are
        // container and icon pairs in the order all, new, viewed, approved, denied, expired,
        // completed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, null));
    }

    private FilterBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.allContainer = (FrameLayout) bindings[1];
        this.allContainer.setTag(null);
        this.allIcon = (ImageView) bindings[2];
        this.allIcon.setTag(null);
        this.approvedContainer = (FrameLayout) bindings[7];
        this.approvedContainer.setTag(null);
        this.approvedIcon = (ImageView) bindings[8];
        this.approvedIcon.setTag(null);
        this.completedContainer = (FrameLayout) bindings[13];
        this.completedContainer.setTag(null);
        this.completedIcon = (ImageView) bindings[14];
        this.completedIcon.setTag(null);
        this.deniedContainer = (FrameLayout) bindings[9];
        this.deniedContainer.setTag(null);
        this.deniedIcon = (ImageView) bindings[10];
        this.deniedIcon.setTag(null);
        this.expiredContainer = (FrameLayout) bindings[11];
        this.expiredContainer.setTag(null);
        this.expiredIcon = (ImageView) bindings[12];
        this.expiredIcon.setTag(null);
        this.newContainer = (FrameLayout) bindings[3];
        this.newContainer.setTag(null);
        this.newIcon = (ImageView) bindings[4];
        this.newIcon.setTag(null);
        this.viewedContainer = (FrameLayout) bindings[5];
        this.viewedContainer.setTag(null);
        this.viewedIcon = (ImageView) bindings[6];
        this.viewedIcon.setTag(null);
        // Tags the root with this instance under the dataBinding id, so a lookup on the root view
        // finds this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries the source id that the click branch maps back to a state: 1 all, 2
        // new, 3 viewed, 4 approved, 5 denied, 6 expired, 7 completed.
        this.expiredClickListener = new ClickListener(this, 6);
        this.approvedClickListener = new ClickListener(this, 4);
        this.newClickListener = new ClickListener(this, 2);
        this.completedClickListener = new ClickListener(this, 7);
        this.deniedClickListener = new ClickListener(this, 5);
        this.viewedClickListener = new ClickListener(this, 3);
        this.allClickListener = new ClickListener(this, 1);
        // Runs after all seven listeners exist, so a pass that installs them never reads a null
        // listener field.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        dispatchCommand(645092);
    }
    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchCommand(140244);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchCommand(140247, localFieldId, object, fieldId);
    }
    @Override
    public void executeBindings() {
        dispatchCommand(570292);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchCommand(112204, variableId, variable);
    }
    @Override
    public Object uJ(int i, Object... obj) {
        return dispatchCommand(i, obj);
    }

    // Routes the binding callbacks by their command code.
    private Object dispatchCommand(int i, Object... obj) {
        // Return value; branches that only update views leave it null.
        Boolean isValid = null;

        int key = i % (0xebdd660 ^ RandomSource3.nextInt3());

        switch (key) {
            case 3: {
                long j4;
                // Snapshot and clear under the lock, so a flag set by another thread during the
                // view updates stays set for the next pass.
                synchronized (this) {
                    j4 = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                InboxFilterStatusViewModel status = this.secondItem;
                // Nonzero for flag 2 (new model) or flag 4; with j4 = 1, where only firstItem
                // changed, this is 0 and no visibility is touched, while with j4 = 2 visibilities
                // refresh but listeners are not reinstalled.
                long statusChanged = 6L & j4;
                boolean completedAvailable;
                boolean deniedAvailable;
                boolean approvedSelected;
                boolean approvedAvailable;
                boolean newAvailable;
                boolean expiredSelected;
                boolean viewedSelected;
                boolean completedSelected;
                boolean allAvailable;
                boolean viewedAvailable;
                boolean deniedSelected;
                boolean allSelected;
                boolean expiredAvailable;
                boolean newSelected;

                // Without a model all fourteen values stay false, and each one is passed to
                // bindVisibility.
                if (statusChanged != 0L && status != null) {
                    completedAvailable = status.isAvailable(ItemState.COMPLETED);
                    deniedAvailable = status.isAvailable(ItemState.DENIED);
                    approvedSelected = status.isSelected(ItemState.APPROVED);
                    approvedAvailable = status.isAvailable(ItemState.APPROVED);
                    newAvailable = status.isAvailable(ItemState.NEW);
                    expiredSelected = status.isSelected(ItemState.EXPIRED);
                    viewedSelected = status.isSelected(ItemState.VIEWED);
                    completedSelected = status.isSelected(ItemState.COMPLETED);
                    allAvailable = status.isAvailable(ItemState.ALL);
                    viewedAvailable = status.isAvailable(ItemState.VIEWED);
                    deniedSelected = status.isSelected(ItemState.DENIED);
                    allSelected = status.isSelected(ItemState.ALL);
                    expiredAvailable = status.isAvailable(ItemState.EXPIRED);
                    newSelected = status.isSelected(ItemState.NEW);
                } else {
                    viewedSelected = false;
                    newSelected = false;
                    viewedAvailable = false;
                    allSelected = false;
                    completedSelected = false;
                    completedAvailable = false;
                    deniedSelected = false;
                    expiredSelected = false;
                    approvedAvailable = false;
                    allAvailable = false;
                    newAvailable = false;
                    expiredAvailable = false;
                    deniedAvailable = false;
                    approvedSelected = false;
                }
                // Listeners depend on no model value, because the click branch reads secondItem at
                // click time, so they are installed only on passes that carry flag 4.
                if ((j4 & 4L) != 0L) {
                    this.allContainer.setOnClickListener(this.allClickListener);
                    this.expiredContainer.setOnClickListener(this.expiredClickListener);
                    this.completedContainer.setOnClickListener(this.completedClickListener);
                    this.newContainer.setOnClickListener(this.newClickListener);
                    this.viewedContainer.setOnClickListener(this.viewedClickListener);
                    this.approvedContainer.setOnClickListener(this.approvedClickListener);
                    this.deniedContainer.setOnClickListener(this.deniedClickListener);
                }
                if (statusChanged != 0L) {
                    // Containers take the availability value and icons the selection value of the
                    // same state.
                    ViewBindingAdapters.bindVisibility(this.allContainer, allAvailable);
                    ViewBindingAdapters.bindVisibility(this.deniedIcon, deniedSelected);
                    ViewBindingAdapters.bindVisibility(this.expiredContainer, expiredAvailable);
                    ViewBindingAdapters.bindVisibility(this.expiredIcon, expiredSelected);
                    ViewBindingAdapters.bindVisibility(this.completedContainer, completedAvailable);
                    ViewBindingAdapters.bindVisibility(this.completedIcon, completedSelected);
                    ViewBindingAdapters.bindVisibility(this.allIcon, allSelected);
                    ViewBindingAdapters.bindVisibility(this.newContainer, newAvailable);
                    ViewBindingAdapters.bindVisibility(this.newIcon, newSelected);
                    ViewBindingAdapters.bindVisibility(this.viewedContainer, viewedAvailable);
                    ViewBindingAdapters.bindVisibility(this.viewedIcon, viewedSelected);
                    ViewBindingAdapters.bindVisibility(this.approvedContainer, approvedAvailable);
                    ViewBindingAdapters.bindVisibility(this.approvedIcon, approvedSelected);
                    ViewBindingAdapters.bindVisibility(this.deniedContainer, deniedAvailable);
                }

                break;
            }
            case 9:
                synchronized (this) {
                    // Pending exactly while any dirty bit is still set.
                    isValid = this.dirtyFlags != 0L;
                }
                break;
            case 11:
                synchronized (this) {
                    // Overwrites rather than ORs; the 6L mask includes 4, so visibilities are
                    // refreshed on this pass too.
                    this.dirtyFlags = 4L;
                }
                requestRebind();

                break;
            case 12:
                // No observed field ever causes a rebind here.
                return false;
            case 16: {
                int variableId = (Integer) obj[0];
                Object variable = obj[1];
                // Variable id 12 sets firstItem and 25 sets secondItem; any other id yields false.
                if (12 == variableId) {
                    setFirstItem((ItemState) variable);
                    isValid = true;
                } else if (25 == variableId) {
                    setSecondItem((InboxFilterStatusViewModel) variable);
                    isValid = true;
                } else {
                    isValid = false;
                }
                break;
            }
            case 28:
                // Sets flag 1, which neither mask in the snapshot branch tests.
                this.firstItem = (ItemState) obj[0];
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                notifyPropertyChanged(12);
                super.requestRebind();

                break;
            case 29:
                // Flag 2 makes the next pass recompute all visibilities from this model.
                this.secondItem = (InboxFilterStatusViewModel) obj[0];
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();

                break;
            case 2044: {
                // The id comes from the ClickListener of the clicked container; an unknown id maps
                // to null and the click is ignored.
                int sourceId = (Integer) obj[0];
                ItemState state;
                switch (sourceId) {
                    case 1:
                        state = ItemState.ALL;
                        break;
                    case 2:
                        state = ItemState.NEW;
                        break;
                    case 3:
                        state = ItemState.VIEWED;
                        break;
                    case 4:
                        state = ItemState.APPROVED;
                        break;
                    case 5:
                        state = ItemState.DENIED;
                        break;
                    case 6:
                        state = ItemState.EXPIRED;
                        break;
                    case 7:
                        state = ItemState.COMPLETED;
                        break;
                    default:
                        state = null;
                }
                // Read at click time, so a model replaced after the listeners were installed still
                // receives the click; with no model bound nothing happens.
                InboxFilterStatusViewModel status = this.secondItem;
                if (state != null && status != null) {
                    status.setFilterStatus(state);
                }
                break;
            }
            default:

                // Keys with no case go to the superclass with the already reduced value.
                return super.uJ(key, obj);
        }
        return isValid;
    }

    @Override
    public void setFirstItem(@Nullable ItemState item) {
        dispatchCommand(93518, item);
    }
    @Override
    public void setSecondItem(@Nullable InboxFilterStatusViewModel item) {
        dispatchCommand(775996, item);
    }

    @Override
    public final void internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Forwards the listener's source id and view; the click branch reads only the source id.
        dispatchCommand(179675, sourceId, callbackArg0);
    }
}
