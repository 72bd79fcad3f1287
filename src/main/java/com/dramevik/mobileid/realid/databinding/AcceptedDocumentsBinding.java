/*
 * Binds a RealIDAcceptedDocumentsViewModel to a layout with five views: a root ConstraintLayout,
 * two text views, a RecyclerView of document button models and a confirm button. Every method
 * except the constructors hands its arguments to dispatchBindingCallback. That method reduces a
 * fixed id and runs one switch case, and ids it does not handle go to the superclass's uJ. The
 * cases share mDirtyFlags, a bit set guarded by synchronized(this). Bit 1 marks a change in the
 * observed documents LiveData, bit 2 marks a new model, and bit 4 is the value one case resets the
 * set to before asking for a rebind. One case reads and clears those bits and pushes the matching
 * values into the views.
 */
package com.dramevik.mobileid.realid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.ViewBindingAdapters;
import com.dramevik.mobileid.realid.BindingIds;
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback;
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel;
import realid.ui.component.RealIDDocumentButtonViewModel;
import app.loader.RandomSource3;
import text.TextBindingAdapter;

public class AcceptedDocumentsBinding extends FragmentRealIdProofBinding implements ViewClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both are null, so mapBindings returns only the five tagged views, with no included
        // layouts and no id-only views.
        INCLUDES = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1, which has every bit set, so every bit test passes until some case overwrites
     * or clears the flags.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root view of the layout, taken from index 0 of the mapped bindings array.
     */
    @NonNull
    public final ConstraintLayout container;
    /**
     * Built once in the constructor and attached to the confirm button during a binding pass when
     * bit 4 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public AcceptedDocumentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count of 5 must match the bindings array indices 0 to 4 that the other constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    public AcceptedDocumentsBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes a local field count of 1 because only one observable is tracked: the documents
        // LiveData at registration slot 0.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (RecyclerView) bindings[3], (Button) bindings[4]);
        this.container = (ConstraintLayout) bindings[0];
        // Clears the tags the layout put on each bound view, so those views are no longer seen as
        // unbound binding targets.
        this.container.setTag(null);
        this.headerText.setTag(null);
        this.descriptionText.setTag(null);
        this.documentList.setTag(null);
        this.confirmButton.setTag(null);
        // Tags the root with this binding under the data binding id, which lets the library find
        // this binding from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 comes back as sourceId in onViewClick when the confirm button is tapped.
        this.clickListener = new ViewClickCallback(this, 1);
        // Called last so the flags are set only after every view field has been assigned.
        invalidateAll();
    }

    /**
     * Asks the dispatcher whether a change on the documents LiveData marks the list dirty, and
     * unboxes its Boolean answer.
     */
    private boolean onChangeDocuments(androidx.lifecycle.LiveData<List<RealIDDocumentButtonViewModel>> value, int bindingId) {
        return ((Boolean) dispatchBindingCallback(327319, value, bindingId)).booleanValue();
    }

    /**
     * Delegates to the dispatcher, where a case stores the model, sets bit 2, notifies observers
     * and requests a rebind.
     */
    @Override
    public void setModel(@Nullable RealIDAcceptedDocumentsViewModel model) {
        dispatchBindingCallback(925576, model);
    }

    @Override
    public void executeBindings() {
        dispatchBindingCallback(271124, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchBindingCallback(850768, new Object[0])).booleanValue();
    }

    /**
     * Boxes the two int ids so they can travel in the varargs array; the case that handles them
     * unboxes them in the same order.
     */
    @Override
    public boolean onFieldChange(int fieldId, Object object, int bindingId) {
        return ((Boolean) dispatchBindingCallback(392670, Integer.valueOf(fieldId), object, Integer.valueOf(bindingId))).booleanValue();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return ((Boolean) dispatchBindingCallback(804030, Integer.valueOf(variableId), value)).booleanValue();
    }

    @Override
    public void invalidateAll() {
        dispatchBindingCallback(729233, new Object[0]);
    }

    // Every member routes through here; the id is reduced to pick the case that does the work.
    private Object dispatchBindingCallback(int methodId, Object... args) {
        // Cases that never assign result, such as the binding pass and the click handler, make the
        // method return null.
        Boolean result = null;
        // Each call recomputes the divisor, so which case runs depends on both methodId and the
        // value returned at that moment.
        int reducedId = methodId % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (reducedId) {
            // Binding pass: takes the dirty bits, reads only what they require from the model,
            // then writes only the views those bits cover.
            case 3: {
                long dirtyFlags;
                List<RealIDDocumentButtonViewModel> currentDocuments;
                String headerText;
                String descriptionText;
                // Taking and zeroing the flags under the lock means bits set during this pass are
                // kept for the next pass instead of being lost.
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }
                RealIDAcceptedDocumentsViewModel currentModel = this.model;
                androidx.lifecycle.LiveData<List<RealIDDocumentButtonViewModel>> currentDocumentsLiveData = null;
                // (d + 7) - (d | 7) equals d & 7, so the test passes when any of bits 1, 2 or 4 is
                // set. For example, d = 2 gives 9 - 7 = 2, while d = 8 gives 15 - 15 = 0.
                if ((dirtyFlags + 7) - (dirtyFlags | 7) != 0) {
                    if (currentModel != null) {
                        currentDocumentsLiveData = currentModel.getDocuments();
                    }
                    // Registering null when the model is null drops any previous LiveData
                    // subscription, so an old model's list stops triggering rebinds.
                    updateLiveDataRegistration(0, currentDocumentsLiveData);
                    if (currentDocumentsLiveData != null) {
                        currentDocuments = (List) currentDocumentsLiveData.getValue();
                    } else {
                        currentDocuments = null;
                    }
                    // Title and label are re-read only for bits 2 or 4; a pass caused only by the
                    // documents list (d = 1) leaves both texts null and unused.
                    if ((dirtyFlags & 6) == 0 || currentModel == null) {
                        headerText = null;
                        descriptionText = null;
                    } else {
                        headerText = currentModel.getTitle();
                        descriptionText = currentModel.getLabel();
                    }
                } else {
                    currentDocuments = null;
                    headerText = null;
                    descriptionText = null;
                }
                if ((dirtyFlags & 6) != 0) {
                    TextBindingAdapter.bindText(this.headerText, headerText);
                    TextBindingAdapter.bindText(this.descriptionText, descriptionText);
                }
                // The list is rebound for any of the three low bits, so a new model also refreshes
                // the RecyclerView, not just LiveData updates.
                if ((dirtyFlags + 7) - (dirtyFlags | 7) != 0) {
                    ViewBindingAdapters.bindRecyclerData(this.documentList, currentDocuments);
                }
                // The listener is set only on bit 4, the bit the reset case writes and the initial
                // -1 carries, not on every model change.
                if ((dirtyFlags + 4) - (dirtyFlags | 4) != 0) {
                    this.confirmButton.setOnClickListener(this.clickListener);
                }
                break;
            }
            // Click handler: reads the current model at tap time and calls confirm() only when a
            // model is present.
            case 2044:
                int i = (Integer) args[0];
                View v = (View) args[1];
                RealIDAcceptedDocumentsViewModel it = this.model;
                // The ternary yields null only when the model is null, so this is a plain null
                // check on it.
                if ((it != null ? 1 : null) != null) {
                    it.confirm();
                }
                break;
            // Replaces all flags with 4 rather than OR-ing, so the next pass re-reads the model's
            // texts, list and listener and bit 4 drives all three tests.
            case 11:
                synchronized (this) {
                    this.mDirtyFlags = 4;
                }
                requestRebind();
                break;
            // Accepts only the MODEL variable id, routes it through setModel, and returns false
            // for any other id.
            case 16:
                int variableId = (Integer) args[0];
                Object variable = args[1];
                if (BindingIds.MODEL == variableId) {
                    setModel((RealIDAcceptedDocumentsViewModel) variable);
                    result = true;
                } else {
                    result = false;
                }
                break;
            // Sets the model before raising bit 2, so a pass started by the rebind request sees
            // the new model.
            case 25:
                this.model = (RealIDAcceptedDocumentsViewModel) args[0];
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                notifyPropertyChanged(BindingIds.MODEL);
                super.requestRebind();
                break;
            // Reports pending work while any dirty bit remains set; a pass that has just run
            // leaves this false.
            case 9:
                boolean z = false;
                synchronized (this) {
                    if (this.mDirtyFlags != 0) {
                        z = true;
                    }
                }
                result = Boolean.valueOf(z);
                break;
            // Only local field 0, the documents LiveData slot, is handled; changes on other fields
            // return false.
            case 12:
                int localFieldId = (Integer) args[0];
                androidx.lifecycle.LiveData<List<RealIDDocumentButtonViewModel>> object = (androidx.lifecycle.LiveData<List<RealIDDocumentButtonViewModel>>) args[1];
                int bindingId = (Integer) args[2];
                if (localFieldId != 0) {
                    result = false;
                } else {
                    result = Boolean.valueOf(onChangeDocuments(object, bindingId));
                }
                break;
            case 104:
                androidx.lifecycle.LiveData<List<RealIDDocumentButtonViewModel>> viewModel = (androidx.lifecycle.LiveData<List<RealIDDocumentButtonViewModel>>) args[0];
                int notifiedId = (Integer) args[1];
                // DOCUMENTS and all-properties notifications mark the list dirty. Other property
                // ids return false, so no rebind follows.
                if (notifiedId == BindingIds.DOCUMENTS || notifiedId == BindingIds._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    result = true;
                    break;
                }
                result = false;
                break;
            // Passes the reduced id, not the original methodId, to the superclass.
            default:
                return super.uJ(reducedId, args);
        }
        return result;
    }

    /**
     * Forwards the click source id and view to the dispatcher, which reads the view model and
     * ignores both arguments.
     */
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        dispatchBindingCallback(319910, Integer.valueOf(sourceId), callbackArg_0);
    }

    /**
     * Overriding the superclass hook means calls made through uJ reach this class's cases first.
     */
    @Override
    public Object uJ(int methodId, Object... args) {
        return dispatchBindingCallback(methodId, args);
    }
}
