/*
 * Binds a DocumentsViewModel to a screen with a toolbar, a RecyclerView of credential items and
 * one clickable text view. The rebind case reads the model's navigation-events LiveData, takes the
 * credentials list from its DocumentsData value and hands it to ViewBindingAdapters.setItems. It
 * also attaches one click listener, whose callback sends ShowErrorEvent to the model. The public
 * overrides pass fixed ids to dispatchCall, which reduces each id modulo a value from
 * RandomSource3.nextInt3(). Dirty bit 0x1 marks a LiveData change, 0x2 a new model and 0x4 a full
 * invalidation, all guarded by the instance lock.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dortavan.eid.R;

import java.util.List;

import binding.ViewBindingAdapters;
import callback.ClickListener;
import app.documents.listeners.CredentialViewModel;
import app.documents.listeners.DocumentsData;
import app.documents.listeners.DocumentsViewModel;
import app.loader.RandomSource3;
import navigation.NavigationCommand;

public class ToolbarRecyclerBinding extends ListToolbarBinding implements ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this id carries no binding expression, so mapBindings finds it by id and
        // places it in slot 3.
        sViewsWithIds.put(R.id.rightButton, 3);
    }

    public long dirtyFlags = -1L;
    @Nullable
    public final ClickListener mCallback1;

    public ToolbarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 the root ConstraintLayout, 1 the toolbar, 2 the RecyclerView
        // and 3 the view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData registered at slot 0
        // in the rebind case.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (MaterialToolbar) bindings[1]
        );
        this.pager.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Sets the initial dirty state so the first rebind fills the list and attaches the click
        // listener.
        invalidateAll();
    }

    // Routes the encoded method ids to their implementations.
    private Object dispatchCall(int bindingFlag, Object... args) {
        Boolean result = null;
        int flag = bindingFlag % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (flag) {
            case 3: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                DocumentsViewModel data = this.mData;
                // Mask 7 reacts to any of the three bits, so the list is refreshed on a LiveData
                // change, a new model or an invalidation, while only 0x4 reattaches the listener.
                long changedFlags = dirtyFlags & 7L;
                List<CredentialViewModel> dataGetValueCredentials = null;
                if (changedFlags != 0L) {
                    LiveData<?> navigationEventsView;
                    if (data != null) {
                        navigationEventsView = data.getNavigationEventsView();
                    } else {
                        navigationEventsView = null;
                    }
                    // Registration follows the current model's LiveData, moving the observer when
                    // the model changes and dropping it when the model is null.
                    updateLiveDataRegistration(0, navigationEventsView);
                    DocumentsData dataGetValue;
                    if (navigationEventsView != null) {
                        dataGetValue = (DocumentsData) navigationEventsView.getValue();
                    } else {
                        dataGetValue = null;
                    }
                    // A null model, LiveData or value leaves dataGetValueCredentials null, and
                    // setItems then receives null.
                    if (dataGetValue != null) {
                        dataGetValueCredentials = dataGetValue.getCredentials();
                    }
                }
                if (changedFlags != 0L) {
                    ViewBindingAdapters.setItems(this.pager, dataGetValueCredentials);
                }
                if ((dirtyFlags & 4L) != 0L) {
                    this.messageView.setOnClickListener(mCallback1);
                }
                break;
            }
            case 9: {
                boolean pending;
                synchronized (this) {
                    pending = dirtyFlags != 0L;
                }
                result = pending;
                break;
            }
            case 11:
                synchronized (this) {
                    // 0x4 alone passes both masks (4 & 7 and 4 & 4 are non-zero), so the next pass
                    // refreshes the list and sets the click listener.
                    dirtyFlags = 0x4L;
                }
                requestRebind();
                break;
            case 12: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                boolean changed = false;
                // Only slot 0 with field id 0 sets 0x1 and returns true; other pairs return false.
                if (localFieldId == 0) {
                    LiveData<?> liveData = (LiveData<?>) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 0x1L;
                            changed = true;
                        }
                    }
                }
                result = changed;
                break;
            }
            case 16: {
                int variableId = (Integer) args[0];
                Object variable = args[1];
                boolean handled;
                // Variable id 25 is the model, matching notifyPropertyChanged(25) below; other ids
                // return false.
                if (25 == variableId) {
                    setData((DocumentsViewModel) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 25:
                this.mData = (DocumentsViewModel) args[0];
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(25);
                super.requestRebind();
                break;
            case 2044: {
                // The sourceId in args[0] is not checked because mCallback1 is the only listener,
                // and a null model turns the click into a no-op.
                DocumentsViewModel data = this.mData;
                if (data != null) {
                    data.sendEvent(NavigationCommand.ShowErrorEvent.INSTANCE);
                }
                break;
            }
            default:
                return super.uJ(flag, args);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatchCall(130889);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchCall(56103);
    }

    @Override
    public void invalidateAll() {
        dispatchCall(458112);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchCall(532905, localFieldId, object, fieldId);
    }

    @Override
    public void setData(@Nullable DocumentsViewModel model) {
        dispatchCall(205703, model);
    }

    @Override
    public final void internalCallbackOnClick(int sourceId, View view) {
        dispatchCall(852803, sourceId, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchCall(168298, variableId, variable);
    }

    @Override
    public Object uJ(int bindingFlag, Object... args) {
        return dispatchCall(bindingFlag, args);
    }
}
