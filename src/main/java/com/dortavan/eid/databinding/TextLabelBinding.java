/*
 * Abstract data binding for the attribute_response_item layout, with one AppCompatTextView and a
 * bindable AttributeResponse; StyledTextBinding is its concrete form in this package. The bind and
 * inflate entry points pass codes to dispatchBinding, which binds an existing view or inflates the
 * layout through the default DataBindingComponent. getState and the overridden uJ route through
 * dispatchState. Because StyledTextBinding's router ends in super.uJ, codes it does not handle
 * reach this class's dispatchState before going further up.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.O_2;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.attributes.AttributeResponse;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class TextLabelBinding extends O_2 {
    /**
     * Final and set once in the constructor. StyledTextBinding clears its tag and restyles it on
     * every rebind.
     */
    @NonNull
    public final AppCompatTextView label;
    /**
     * Public so that StyledTextBinding can assign it directly in its setter branch.
     */
    @Bindable
    public AttributeResponse state;

    public TextLabelBinding(Object object, View view, int n, AppCompatTextView appCompatTextView) {
        super(object, view, n);
        this.label = appCompatTextView;
    }

    public static TextLabelBinding bind(@NonNull View view) {
        return (TextLabelBinding) dispatchBinding(196358, view);
    }

    @NonNull
    public static TextLabelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (TextLabelBinding) TextLabelBinding.dispatchBinding(635762, layoutInflater);
    }

    @NonNull
    public static TextLabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (TextLabelBinding) TextLabelBinding.dispatchBinding(130917, layoutInflater, viewGroup, attachToParent);
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object dispatchState(int n, Object... arguments) {
        // Reduced with the same expression as dispatchBinding. The result, not n, is forwarded.
        int cmd = n % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (cmd) {
            case 24: {
                return this.state;
            }
        }
        return super.uJ(cmd, arguments);
    }

    // Creates the binding selected by the operation code; unknown codes yield null.
    public static Object dispatchBinding(int n, Object... arguments) {
        TextLabelBinding textLabelBinding;
        // The divisor includes RandomSource3.nextInt3(), so which branch a code selects depends on
        // that value.
        switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29: {
                View view = (View) arguments[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // Binds to the already inflated root view given in arguments[0].
                textLabelBinding = (TextLabelBinding) O_2.t(component, view, R.layout.attribute_response_item);
                break;
            }
            case 30: {
                LayoutInflater layoutInflater = (LayoutInflater) arguments[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // Detached inflation with a null parent and attach set to false.
                textLabelBinding = (TextLabelBinding) O_2.I0(layoutInflater, R.layout.attribute_response_item, null, false, component);
                break;
            }
            case 31: {
                LayoutInflater layoutInflater = (LayoutInflater) arguments[0];
                ViewGroup viewGroup = (ViewGroup) arguments[1];
                // The arguments must be ordered inflater, parent, attach flag, matching the
                // three-argument inflate overload.
                Boolean attach = (Boolean) arguments[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                textLabelBinding = (TextLabelBinding) O_2.I0(layoutInflater, R.layout.attribute_response_item, viewGroup, attach, component);
                break;
            }
            default: {
                return null;
            }
        }
        return textLabelBinding;
    }

    @Nullable
    public AttributeResponse getState() {
        // No arguments are passed because the branch only reads the state field.
        return (AttributeResponse) this.dispatchState(158957, new Object[0]);
    }

    public abstract void setState(@Nullable AttributeResponse attributeResponse);

    @Override
    public Object uJ(int n, Object... arguments) {
        return this.dispatchState(n, arguments);
    }
}
