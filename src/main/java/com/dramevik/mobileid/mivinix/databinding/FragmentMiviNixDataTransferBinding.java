/*
 * Abstract data binding base for the fragment_remote_renewal_data_transfer layout. It exposes no
 * view fields, only a bindable MiviNixDataTransferViewModel. The static bind and inflate methods
 * and getViewModel use switches on a command number modulo a DispatchKey-derived value. Each
 * returns null when its remainder misses the matching case. The subclass implements setViewModel.
 */
package com.dramevik.mobileid.mivinix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.mivinix.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import guard.DispatchKey;

import mivinix.ui.MiviNixDataTransferViewModel;

public abstract class FragmentMiviNixDataTransferBinding extends ViewDataBinding {

    
    /**
     * Public so the subclass's setViewModel can assign it; getViewModel returns it through the
     * dispatcher.
     */
    @Bindable
    public MiviNixDataTransferViewModel viewModel;

    /**
     * This constructor forwards the component, the root and the local field count to
     * ViewDataBinding.
     */
    public FragmentMiviNixDataTransferBinding(Object _cp, View _root, int _localFieldCount
        ) {
        super(_cp, _root, _localFieldCount);
        
    }
    

    public static FragmentMiviNixDataTransferBinding bind(@NonNull View view) {
        // The default component is taken inside case 29, not passed in.
        return (FragmentMiviNixDataTransferBinding) dispatchStatic(869486, view);
    }
    

    @NonNull
    public static FragmentMiviNixDataTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentMiviNixDataTransferBinding) dispatchStatic(747950, inflater);
    }
    

    @NonNull
    public static FragmentMiviNixDataTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed here and unboxed in case 31, so the three values must stay in this
        // order.
        return (FragmentMiviNixDataTransferBinding) dispatchStatic(916233, inflater, root, attachToRoot);
    }
    

    
    /**
     * Implemented by the subclass, which records the change in its dirty flags and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable MiviNixDataTransferViewModel viewModel);

    
    @Nullable
    public MiviNixDataTransferViewModel getViewModel() {
        return (MiviNixDataTransferViewModel) dispatchViewModel(420729);
    }
    
    /**
     * Only remainder 24 yields the view model; any other remainder falls through to return null.
     */
    private Object dispatchViewModel(int cmd, Object... args){
        int key = cmd % (0xebdd660 ^ DispatchKey.get());
        switch (key){
            default: break;
            case 24:{
                return viewModel;
            }
        }
        return null;
    }
    
    
    public Object uJ(int cmd, Object... args){
        return dispatchViewModel(cmd, args);
    }
    

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ DispatchKey.get())) {
            default: return null;
            case 29: {
                View view = (View) objArr[0];
                // Binds an existing view, which is expected to come from
                // fragment_remote_renewal_data_transfer.
                return (FragmentMiviNixDataTransferBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_remote_renewal_data_transfer);
            }
            case 30: {
                LayoutInflater layoutInflater = (LayoutInflater) objArr[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // With a null parent and attach false, the caller must place the returned root
                // itself.
                return (FragmentMiviNixDataTransferBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_remote_renewal_data_transfer, null, false, component);
            }
            case 31: {
                LayoutInflater layoutInflater2 = (LayoutInflater) objArr[0];
                ViewGroup viewGroup = (ViewGroup) objArr[1];
                // objArr[2] is unboxed, so a null Boolean there throws NullPointerException.
                boolean booleanValue = ((Boolean) objArr[2]).booleanValue();
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return (FragmentMiviNixDataTransferBinding) ViewDataBinding.inflateInternal(layoutInflater2, R.layout.fragment_remote_renewal_data_transfer, viewGroup, booleanValue, component);
            }
        }
    }
}
