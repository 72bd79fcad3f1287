/*
 * Abstract data-binding base for the send_application_document_item layout, with no typed child
 * views and only a bindable RealIDScannedDocument field. Its static factories hand a code and
 * arguments to createBinding. createBinding reduces the code modulo a constant XORed with
 * RandomSource3.nextInt3() and, by remainder, binds a view or inflates the layout with or without
 * a parent, returning null otherwise. getSendApplication and uJ use dispatchGet, where remainder
 * 24 returns the field and others go to O_2's uJ.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.O_2;
import androidx.databinding.ViewDataBinding;

import app.loader.RandomSource3;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument;

public abstract class SendApplicationDocumentItemBinding extends O_2 {

    /**
     * Only passes its arguments to O_2; the Impl supplies 0 local fields.
     */
    public SendApplicationDocumentItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        
    }
    public static@NonNull SendApplicationDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {

        return (SendApplicationDocumentItemBinding) createBinding(701205, inflater);
    }

    public static@NonNull SendApplicationDocumentItemBinding inflateWithParent(@NonNull LayoutInflater inflater, 
                                                                        @Nullable ViewGroup parent, 
                                                                        boolean attachToParent) {

        // args are read in this order by the parent branch, with attachToParent unboxed there.
        return (SendApplicationDocumentItemBinding) createBinding(589018, inflater, parent, attachToParent);
    }
    public static SendApplicationDocumentItemBinding bind(@NonNull View view) {

        return (SendApplicationDocumentItemBinding) createBinding(617063, view);
    }

  
    
    public abstract void setSendApplication(@Nullable RealIDScannedDocument sendApplication);

    public@Nullable RealIDScannedDocument getSendApplication() {

        // The cast expects the selected branch to yield the field or null.
        return (RealIDScannedDocument) dispatchGet(570313);
    }
    // Resolves the dispatch code against the runtime key and returns the requested member.
    private Object dispatchGet(int code, Object... args) {

        // Branch choice follows the value RandomSource3.nextInt3() returns at call time.
        int key = code % (0xebdd660 ^ RandomSource3.nextInt3());

        switch (key) {
            case 24:
                return sendApplication;
            default:
                // The reduced key is forwarded, not the original code.
                return super.uJ(key, args);
        }
    }

    // Creates the binding for the operation selected by the dispatch code.
    public static Object createBinding(int code, Object... args) {
        
        int key = code%(0xebdd660 ^ RandomSource3.nextInt3());
        
        switch (key) {
            case 29 -> {
                View view = (View) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return ViewDataBinding.bind(component, view, R.layout.send_application_document_item);
            }
            case 30 -> {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return ViewDataBinding.inflateInternal(inflater, R.layout.send_application_document_item, null, false, component);
            }
            case 31 -> {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (boolean) args[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // With a null parent, LayoutInflater ignores attachToParent and returns the root
                // unattached.
                return ViewDataBinding.inflateInternal(inflater, R.layout.send_application_document_item, parent, attachToParent, component);
            }
            default -> {
                // Null goes back to the factory, which casts and returns it.
                return null;
            }

        }
        
    }
    @Override
    public Object uJ(int code, Object... args) {

        return dispatchGet(code, args);
    
    }


    /**
     * Written by the Impl's setter before it marks the binding dirty.
     */
    @Bindable
    public RealIDScannedDocument sendApplication;


}
