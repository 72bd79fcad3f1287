/*
 * An abstract binding for the enrollment_processing_activity layout. It holds a guideline and
 * title and value text views. Its static bind and inflate methods each pass a fixed code to
 * dispatchStatic, which picks bind or inflate from the code's remainder with the default binding
 * component.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class CredentialInfoBinding extends androidx.databinding.O_2 {

    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    /**
     * Stores the views that a concrete subclass pulls out of the mapped layout.
     */
    public CredentialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline,
            TextView titleText,
            TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    // Routes the static bind and inflate calls by a numeric code.
    public static Object dispatchStatic(int id, Object... args) {
        CredentialInfoBinding binding;
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 25: {
                View view = (View) args[0];
                binding = (CredentialInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.enrollment_processing_activity);
                break;
            }
            case 28:
                binding = (CredentialInfoBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.enrollment_processing_activity, null, false,
                        DataBindingUtil.getDefaultComponent());
                break;
            case 29:
                binding = (CredentialInfoBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.enrollment_processing_activity, (ViewGroup) args[1],
                        (Boolean) args[2], DataBindingUtil.getDefaultComponent());
                break;
            default:
                return null;
        }
        return binding;
    }

    @NonNull
    public static CredentialInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return (CredentialInfoBinding) dispatchStatic(448780, inflater);
    }

    @NonNull
    public static CredentialInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (CredentialInfoBinding) dispatchStatic(121566, inflater, root, attachToRoot);
    }

    public static CredentialInfoBinding bind(@NonNull View view) {
        return (CredentialInfoBinding) dispatchStatic(504871, view);
    }

    /**
     * Adds nothing and passes every code straight to the base uJ.
     */
    @Override
    public Object uJ(int id, Object... args) {
        return super.uJ(id, args);
    }
}
