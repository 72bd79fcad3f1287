/*
 * Declares the data-binding base for the abstract_loader layout, which holds no named views and
 * only a bindable DocumentsLoaderViewModel. Reads of the view model and the static inflate and
 * bind factories go through dispatchers that reduce an index modulo a divisor computed from
 * RandomSource3.nextInt3() XOR a fixed constant. Unmatched instance indexes go to the superclass
 * uJ, and unmatched factory indexes return null. Subclasses implement setViewModel.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.documents.listeners.DocumentsLoaderViewModel;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class AbstractLoaderBinding extends androidx.databinding.O_2 {

    /**
     * Written directly by subclasses such as LoaderBinding and returned by the dispatcher's case
     * 24.
     */
    @androidx.databinding.Bindable public DocumentsLoaderViewModel viewModel;

    public AbstractLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Only remainder 24 is handled here; every other remainder is forwarded to super.uJ in its
     * reduced form.
     */
    private Object dispatchCall(int methodIndex, Object... args) {
        int index = methodIndex % (RandomSource3.nextInt3() ^ 0xebdd660);
        switch (index) {
            case 24: {
                return viewModel;
            }

            default:{
                return super.uJ(index, args);
            }
        }
    }

    /**
     * The cast assumes the dispatch result is a DocumentsLoaderViewModel or null.
     */
    public @Nullable DocumentsLoaderViewModel getViewModel() { return (DocumentsLoaderViewModel)dispatchCall(18722); }
    public abstract void setViewModel(@Nullable DocumentsLoaderViewModel viewModel);

    @Override
    public Object uJ(int methodIndex, Object... args) {
        return dispatchCall(methodIndex, args);
    }

    @NonNull
    public static AbstractLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return (AbstractLoaderBinding)createBinding(888185,inflater);
    }

    public static AbstractLoaderBinding bind(@NonNull View view) {
        return (AbstractLoaderBinding)createBinding(373989,view);
    }

    @NonNull
    public static AbstractLoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AbstractLoaderBinding)createBinding(336595,inflater,root,attachToRoot);
    }

    /**
     * Remainders 30, 31 and 29 cover detached inflation, inflation into a parent and binding an
     * existing view, all against R.layout.abstract_loader. Any other remainder gives null.
     */
    public static Object createBinding(int methodIndex, Object... args) {
        switch (methodIndex % (RandomSource3.nextInt3() ^ 0xebdd660)) {
            case 30: {
                LayoutInflater inflater_30 = (LayoutInflater)args[0];
                return (AbstractLoaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(
                    inflater_30, R.layout.abstract_loader, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }

            case 31: {
                LayoutInflater inflater_31 = (LayoutInflater)args[0];
                ViewGroup root_31 = (ViewGroup)args[1];
                // A null Boolean in args[2] throws NullPointerException on unboxing.
                boolean attachToRoot_31 = (Boolean)args[2];
                return (AbstractLoaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(
                    inflater_31, R.layout.abstract_loader, root_31, attachToRoot_31, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }

            case 29: {
                View view_29 = (View)args[0];
                return (AbstractLoaderBinding)androidx.databinding.ViewDataBinding.bind(
                    androidx.databinding.DataBindingUtil.getDefaultComponent(), view_29, R.layout.abstract_loader);
            }
        }
        return null;
    }
}
