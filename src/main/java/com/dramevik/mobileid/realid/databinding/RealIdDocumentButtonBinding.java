/*
 * Abstract data-binding class for the real_id_document_button layout. It holds the icon, title,
 * end-icon and label views and the bindable RealIDDocumentButtonViewModel, and leaves setViewModel
 * to a concrete subclass. The static bind and inflate methods each pass a fixed code and their
 * arguments to dispatchStatic. That method reduces the code modulo a value derived from
 * DispatchKeys.mask(), then binds an existing view or inflates the layout through ViewDataBinding
 * with the default binding component. getViewModel and uJ go through dispatchInstance in the same
 * way.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.O_2;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dramevik.mobileid.realid.R;
import dispatch.DispatchKeys;
import realid.ui.component.RealIDDocumentButtonViewModel;

public abstract class RealIdDocumentButtonBinding extends O_2 {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final TextView labelText;
    @Bindable
    public RealIDDocumentButtonViewModel viewModel;

    /**
     * The subclass resolves the views from its bindings array before calling this constructor, and
     * localFieldCount passes unchanged to the base, which uses it to size its observer slots.
     */
    public RealIdDocumentButtonBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, TextView titleText, ImageView endIcon, TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.endIcon = endIcon;
        this.labelText = labelText;
    }

    @Override

    public Object uJ(int i,Object... o){
        return dispatchInstance(i,o);
    }

    public static RealIdDocumentButtonBinding bind(@NonNull View view) {
        return (RealIdDocumentButtonBinding)dispatchStatic(130915,view);
    }

    @NonNull
    public static RealIdDocumentButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return (RealIdDocumentButtonBinding)dispatchStatic(729252,inflater);
    }

    @NonNull
    public static RealIdDocumentButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return (RealIdDocumentButtonBinding)dispatchStatic(663810,inflater,parent,attachToRoot);
    }

    /**
     * The reduced code picks the branch. One branch binds a view that already holds the layout,
     * one inflates the layout with no parent, and one inflates it into the given parent, attaching
     * only when attach is true. A code that reaches no case returns null instead of a binding.
     */
    public static Object dispatchStatic(int eventCode, Object... parameters){
        RealIdDocumentButtonBinding b;
        switch (eventCode % (0xebdd660 ^ DispatchKeys.mask())){
            case 29: {
                View view =(View) parameters[0];
                b = (RealIdDocumentButtonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.real_id_document_button);
                break;
            }
            case 30: {
                LayoutInflater inflater =(LayoutInflater) parameters[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // With a null parent and attachToRoot false, the root view gets no layout params
                // from a parent, and the caller must add it to a hierarchy itself.
                b = (RealIdDocumentButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.real_id_document_button, null, false, component);
                break;
            }
            case 31: {
                LayoutInflater infla =(LayoutInflater) parameters[0];
                ViewGroup parent =(ViewGroup) parameters[1];
                boolean attach =(boolean) parameters[2];
                DataBindingComponent component1 = DataBindingUtil.getDefaultComponent();
                b = (RealIdDocumentButtonBinding) ViewDataBinding.inflateInternal(infla, R.layout.real_id_document_button, parent, attach, component1);
                break;
            }
            default:
                return null;
        }
        return b;
    }

    /**
     * It applies the same modulo reduction as dispatchStatic. Only the case that returns the
     * viewModel field is handled here, and every other key goes to the base class's uJ.
     */
    private Object dispatchInstance(int code, Object... objects) {
        int key = code % (0xebdd660 ^ DispatchKeys.mask());
        switch (key) {
            case 24:
                return viewModel;
            default:
                return super.uJ(key, objects);
        }
    }

    @Nullable
    public RealIDDocumentButtonViewModel getViewModel() {
        // The field is read through dispatchInstance, so the value returned is whatever the
        // matched case yields.
        return (RealIDDocumentButtonViewModel) dispatchInstance(523568);
    }

    public abstract void setViewModel(@Nullable RealIDDocumentButtonViewModel realIDDocumentButtonViewModel);


}
