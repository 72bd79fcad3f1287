package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument;

import runtime.DispatchSeed;

/**
 * Abstract binding for the removed document bin item layout; subclasses supply the view fields and
 * setItem.
 */
public abstract class RemoveDocumentBinItemBinding extends ViewDataBinding {
    /**
     * Removed Document object.
     */
    @Bindable
    public RemovedDocument item;

    /**
     * @param bindingComponent - Binding Component
     * @param root - Root View
     * @param localFieldCount - total number of fields
     */
    public RemoveDocumentBinItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Binds an already inflated view.
     * @param view - root view
     * @return - {@link RemoveDocumentBinItemBinding} object
     */
    public static RemoveDocumentBinItemBinding bind(@NonNull View view) {
        // Binds a view that is already inflated; the view must come from the
        // remove_document_bin_item layout.
        return (RemoveDocumentBinItemBinding) dispatchStatic(598365, view);
    }

    // The reduced key selects which member runs.
    public static Object dispatchStatic(int sourceId, Object... args) {
        RemoveDocumentBinItemBinding binding;
        // The seed-reduced id picks the case, so each public factory's constant must reduce to its
        // own case.
        switch (sourceId % (0xebdd660 ^ DispatchSeed.seed())) {
            case 29: {
                //bind
                View view = (View) args[0];
                binding = (RemoveDocumentBinItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                        R.layout.remove_document_bin_item);
                break;
            }
            case 30: {
                //inflate
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // Inflates without a parent and without attaching, using the default binding
                // component.
                binding = (RemoveDocumentBinItemBinding) ViewDataBinding.inflateInternal(inflater,
                        R.layout.remove_document_bin_item, null, false, component);
                break;
            }
            case 31: {
                //inflate
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                boolean attachToRoot = (Boolean) args[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                binding = (RemoveDocumentBinItemBinding) ViewDataBinding.inflateInternal(inflater,
                        R.layout.remove_document_bin_item, root, attachToRoot, component);
                break;
            }
            default:
                // An id that reduces to no case gives null, which the NonNull inflate methods
                // would then return.
                return null;
        }
        return binding;
    }

    /**
     * This method inflates the view.
     * @param inflater - LayoutInflater for inflating the view
     * @return - {@link RemoveDocumentBinItemBinding} object
     */
    @NonNull
    public static RemoveDocumentBinItemBinding inflate(@NonNull LayoutInflater inflater) {
        return (RemoveDocumentBinItemBinding) dispatchStatic(906883, inflater);
    }

    /**
     * This method inflates the view.
     * @param inflater - LayoutInflater for inflating the view
     * @param root - Root View
     * @param attachToRoot - flag indicating whether to attach to root or not
     * @return - {@link RemoveDocumentBinItemBinding} object
     */
    @NonNull
    public static RemoveDocumentBinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (RemoveDocumentBinItemBinding) dispatchStatic(327246, inflater, root, attachToRoot);
    }

    private Object dispatchGetter(int sourceId, Object... args) {
        int key = sourceId % (0xebdd660 ^ DispatchSeed.seed());
        switch (key) {
            case 24:
                //getItem
                return item;
            default:
                // Keys that are not handled go to the superclass with the key already reduced.
                return null; // the library supertype has no onDispatch
        }
    }

    /**
     * Returns the bound removed document.
     */
    @Nullable
    public RemovedDocument getItem() {
        // The key is reduced to 24 and returns the field as it is, which is null until setItem
        // runs.
        return (RemovedDocument) dispatchGetter(841434, new Object[0]);
    }

    public abstract void setItem(@Nullable RemovedDocument removedDocument);

    public Object onDispatch(int sourceId, Object... args) {
        return this.dispatchGetter(sourceId, args);
    }
}
