/*
 * Binds a document selection list, feeding the list model's credentials LiveData into the
 * RecyclerView held by the superclass. Setting the list model marks bit 0x2, a change in the
 * observed LiveData marks bit 0x1 through onFieldChange, and invalidateAll marks 0x4.
 * executeBindings matches any of these through mask 0x7, then re-registers the LiveData and
 * rebinds the list.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewBindingAdapters;
import app.documents.listeners.CredentialViewModel;
import guard.DispatchKey;
import error.dialog.ShareIdDocumentSelectionViewModel;

import java.util.List;

public class DocumentListBinding extends ListBinding  {

    /**
     * Bits: 0x1 credentials value changed, 0x2 list model replaced, 0x4 full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Two slots: 0 is the root LinearLayout and 1 the RecyclerView; there are no included layouts
     * or id-only views.
     */
    public DocumentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DocumentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which holds the credentials LiveData.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                );
        this.list.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 25 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setListModel((ShareIdDocumentSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The LiveData is not read here; the rebind requested at the end reads the model's credentials
     * and registers on them.
     */
    @Override
    public void setListModel(@Nullable ShareIdDocumentSelectionViewModel ListModel) {
        this.listModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListModelCredentials((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and triggers a rebind; other field ids are ignored.
     */
    private boolean onChangeListModelCredentials(LiveData ListModelCredentials, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareIdDocumentSelectionViewModel listModel = this.listModel;
        // All three bits fall under 0x7, so any change rebuilds the list; a null list model or an
        // unset LiveData hands null to bindRecyclerData.
        long credentialsFlags = dirtyFlags & 0x7L;
        List<CredentialViewModel> listModelValue = null;
        if (credentialsFlags != 0L) {
            LiveData<List<CredentialViewModel>> listModelCredentials;
            if (listModel != null) {
                listModelCredentials = listModel.getCredentials();
            } else {
                listModelCredentials = null;
            }
            // Re-registering on each pass moves the observer to the model's current LiveData and
            // releases it when the model is null.
            updateLiveDataRegistration(0, listModelCredentials);
            if (listModelCredentials != null) {
                listModelValue = listModelCredentials.getValue();
            }
        }
        if (credentialsFlags != 0L) {
            ViewBindingAdapters.bindRecyclerData(list, listModelValue);
        }
    }

    // Routes an indexed call to the member it stands for.
    @Override
    public Object uJ(int id, Object... args) {
        // Uses the same divisor and shared indices 3, 9, 11, 12 and 16 as the other bindings, plus
        // 25 for setListModel; anything else goes to the superclass.
        int index = id % (0xebdd660 ^ DispatchKey.value());
        switch (index) {
            case 3:
                executeBindings();
                return null;
            case 9:
                return hasPendingBindings();
            case 11:
                invalidateAll();
                return null;
            case 12:
                return onFieldChange((Integer) args[0], args[1], (Integer) args[2]);
            case 16:
                return setVariable((Integer) args[0], args[1]);
            case 25:
                setListModel((ShareIdDocumentSelectionViewModel) args[0]);
                return null;
            default:
                return super.uJ(index, args);
        }
    }

}
