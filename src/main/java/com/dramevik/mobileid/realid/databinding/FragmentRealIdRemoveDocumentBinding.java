/*
 * Abstract binding for the fragment_real_id_remove_document layout. It holds the layout's seven
 * views as final fields and a bindable RealIDRemoveDocumentViewModel that a subclass must set. The
 * static bind and inflate methods pass fixed ids to dispatchStatic. Its cases either inflate the
 * layout with the default DataBindingComponent or bind a view that already exists, and an id that
 * matches no case returns null. Instance calls go through dispatchInstance, which answers one case
 * by returning viewModel and passes any other reduced id up to the superclass's uJ.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.removeddocuments.RealIDRemoveDocumentViewModel;
import app.loader.RandomSource3;

public abstract class FragmentRealIdRemoveDocumentBinding extends androidx.databinding.O_2 {

    /**
     * This class never assigns the field, so it stays null until a subclass's setViewModel or
     * other outside code writes it.
     */
    @Bindable
    public RealIDRemoveDocumentViewModel viewModel;

    @NonNull
    public final Button removeButton;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RecyclerView documentsList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView secondaryList;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatTextView messageText;

    public FragmentRealIdRemoveDocumentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, Button removeButton, ScrollView scrollView, RecyclerView documentsList, AppCompatTextView titleText, RecyclerView secondaryList, AppCompatButton confirmButton, AppCompatTextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
        this.scrollView = scrollView;
        this.documentsList = documentsList;
        this.titleText = titleText;
        this.secondaryList = secondaryList;
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }

    public static FragmentRealIdRemoveDocumentBinding bind(@NonNull android.view.View view) {
        // Casts whatever dispatchStatic returns, so an id that reaches the default case gives null
        // here despite the annotation.
        return (FragmentRealIdRemoveDocumentBinding) dispatchStatic(187009, view);
    }

    @NonNull
    public static FragmentRealIdRemoveDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentRealIdRemoveDocumentBinding) dispatchStatic(635762, inflater);
    }

    @NonNull
    public static FragmentRealIdRemoveDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentRealIdRemoveDocumentBinding) dispatchStatic(654461, inflater, root, attachToRoot);
    }

    // Static members route through here; the id is reduced to pick the case that does the work.
    public static Object dispatchStatic(int methodId, Object... args) {
        // The divisor is recomputed on each call, so the chosen case depends on methodId and the
        // current value from the random source.
        switch (methodId % (0xebdd660 ^ RandomSource3.nextInt3())) {
            // Uses a null parent and false for attach, so the new root is returned detached and no
            // parent layout params are applied.
            case 30: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
                return (FragmentRealIdRemoveDocumentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_id_remove_document, null, false, component);
            }
            // Unboxes attachToRoot from args[2]; when it is true the inflated view is added to
            // root before the binding is returned.
            case 31: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                boolean attachToRoot = (Boolean) args[2];
                androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
                return (FragmentRealIdRemoveDocumentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_id_remove_document, root, attachToRoot, component);
            }
            // Binds a view inflated elsewhere; the layout id tells the binder which generated
            // binding to build for it.
            case 29: {
                android.view.View view = (android.view.View) args[0];
                return (FragmentRealIdRemoveDocumentBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_real_id_remove_document);
            }
            // Returns null rather than throwing, so callers only see a failure later as a null
            // binding.
            default:
                return null;
        }
    }

    private Object dispatchInstance(int methodId, Object... args) {
        int reducedId = methodId % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (reducedId) {
            // The only instance case handled here; it returns the field directly with no copy.
            case 24:
                return this.viewModel;
            // Passes on the reduced id, so the superclass receives a value already reduced by this
            // method.
            default:
                return super.uJ(reducedId, args);
        }
    }

    @Nullable
    public RealIDRemoveDocumentViewModel getViewModel() {
        // Relies on the dispatcher to return the stored field; any other result goes to the
        // superclass and is cast to the view model type.
        return (RealIDRemoveDocumentViewModel) dispatchInstance(804038, new Object[0]);
    }

    public abstract void setViewModel(@Nullable RealIDRemoveDocumentViewModel viewModel);

    /**
     * Routes calls made through the superclass hook to dispatchInstance first, so this class's
     * case takes priority.
     */
    @Override
    public Object uJ(int methodId, Object... args) {
        return dispatchInstance(methodId, args);
    }
}
