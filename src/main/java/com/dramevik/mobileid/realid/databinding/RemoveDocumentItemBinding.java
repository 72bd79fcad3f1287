/*
 * Abstract data binding for the remove_document_item layout, holding an image view, a text view
 * and the bound RemovedDocument item. bind and the two inflate overloads pass a fixed key and
 * their arguments to dispatchStatic. Depending on the reduced key, that method binds an existing
 * view or inflates the layout through the default DataBindingComponent. getItem and onDispatch
 * share dispatchGetter, which returns item for its case and null otherwise. A subclass supplies
 * setItem and the found views.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RemovedDocument;

import runtime.DispatchSeed;

/**
 * Since this type is abstract, bind and inflate must produce an instance of a concrete subclass
 * that implements setItem.
 */
public abstract class RemoveDocumentItemBinding extends ViewDataBinding {

    /**
     * Removed Document object.
     */
    @Bindable
    public RemovedDocument item;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView textView;

    /**
     * The subclass passes in the views it mapped, so these fields are set before any binding runs.
     */
    public RemoveDocumentItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Binds an already inflated view.
     * @param view - root view
     * @return - {@link RemoveDocumentItemBinding} object
     */
    public static RemoveDocumentItemBinding bind(@NonNull View view) {
        // The view is the only argument; a key that reduces to no case yields null.
        return (RemoveDocumentItemBinding) dispatchStatic(280499, view);
    }

    /**
     * This method inflates the view.
     * @param inflater - LayoutInflater for inflating the view
     * @return - {@link RemoveDocumentItemBinding} object
     */
    @NonNull
    public static RemoveDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes to the inflate case that takes no parent.
        return (RemoveDocumentItemBinding) dispatchStatic(598366, inflater);
    }

    /**
     * This method inflates the view.
     * @param inflater - LayoutInflater for inflating the view
     * @param parent - Root View
     * @param attachToParent - flag indicating whether to attach to parent or not
     * @return - {@link RemoveDocumentItemBinding} object
     */
    @NonNull
    public static RemoveDocumentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The three arguments are boxed into the array in the order the matching case unpacks
        // them: inflater, parent, then the attach flag.
        return (RemoveDocumentItemBinding) dispatchStatic(84172, inflater, parent, attachToParent);
    }

    private Object dispatchGetter(int sourceId, Object... args) {
        // Reduced modulo 0xebdd660 XOR DispatchSeed.seed(); a key already below the divisor, as a
        // subclass forwards, keeps its value.
        int key = sourceId % (0xebdd660 ^ DispatchSeed.seed());
        switch (key) {
            case 24:
                //getItem
                return item;
            default:
                return null; // the library supertype has no onDispatch
        }
    }

    // The reduced key selects which member runs.
    public static Object dispatchStatic(int sourceId, Object... args) {
        RemoveDocumentItemBinding binding;
        switch (sourceId % (0xebdd660 ^ DispatchSeed.seed())) {
            case 29: {
                //bind
                View view = (View) args[0];
                // Binds a view that is already inflated, identified by the remove_document_item
                // layout id and using the app-wide default component.
                binding = (RemoveDocumentItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                        R.layout.remove_document_item);
                break;
            }
            case 30: {
                //inflate
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // Passes a null parent and false, so the new root is not attached and gets no
                // layout params from a container.
                binding = (RemoveDocumentItemBinding) ViewDataBinding.inflateInternal(inflater,
                        R.layout.remove_document_item, null, false, component);
                break;
            }
            case 31: {
                //inflate
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                // Unboxes the Boolean; a null in args[2] would throw NullPointerException here.
                boolean attachToParent = (Boolean) args[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // When attachToParent is false, the parent only supplies layout params; when true,
                // the new view is added to it.
                binding = (RemoveDocumentItemBinding) ViewDataBinding.inflateInternal(inflater,
                        R.layout.remove_document_item, parent, attachToParent, component);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    /**
     * Returns the bound removed document.
     */
    @Nullable
    public RemovedDocument getItem() {
        // Reads the field through the getter case; any other reduced key would make this return
        // null.
        return (RemovedDocument) dispatchGetter(205702, new Object[0]);
    }

    /**
     * The subclass decides how storing the item marks the binding dirty and triggers a rebind.
     */
    public abstract void setItem(@Nullable RemovedDocument removedDocument);

    /**
     * Exposes the getter switch so subclasses can forward keys they do not handle.
     */
    public Object onDispatch(int sourceId, Object... args) {
        return this.dispatchGetter(sourceId, args);
    }
}
