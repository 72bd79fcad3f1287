/*
 * Abstract data binding for the item_attribute_settings layout, exposing a ComposeView, an icon, a
 * switch and a label along with a bindable AttributeSettings. The static bind and inflate entry
 * points send codes to dispatchBinding. dispatchBinding binds an existing root view or inflates
 * the layout, attached or detached, through the default DataBindingComponent. Reads of
 * consentSettings, and calls arriving through the overridden uJ, go through dispatchState, which
 * serves the field read. Writing consentSettings is left to the abstract setter.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.O_2;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dramevik.mobileid.shareid.talverio.settings.AttributeSettings;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class TalveRioBinding extends O_2 {
    /**
     * All four widgets are final and assigned once from the constructor arguments, in the order
     * compose view, icon, switch, label.
     */
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final SwitchCompat switchView;
    @NonNull
    public final AppCompatTextView labelView;
    /**
     * Public and non-final so that a subclass's setter can store new settings directly.
     */
    @Bindable
    public AttributeSettings consentSettings;

    public TalveRioBinding(Object object, View view, int n, ComposeView composeView, AppCompatImageView appCompatImageView, SwitchCompat switchCompat, AppCompatTextView appCompatTextView) {
        super(object, view, n);
        this.composeView = composeView;
        this.iconView = appCompatImageView;
        this.switchView = switchCompat;
        this.labelView = appCompatTextView;
    }

    public static TalveRioBinding bind(@NonNull View view) {
        return (TalveRioBinding) dispatchBinding(673157, view);
    }

    @NonNull
    public static TalveRioBinding inflate(@NonNull LayoutInflater inflater) {
        return (TalveRioBinding) TalveRioBinding.dispatchBinding(635762, inflater);
    }

    @NonNull
    public static TalveRioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (TalveRioBinding) dispatchBinding(187011, layoutInflater, viewGroup, attachToParent);
    }

    // Creates the binding selected by the operation code; unknown codes yield null.
    public static Object dispatchBinding(int n, Object... arguments) {
        TalveRioBinding talveRioBinding;
        // The remainder is taken against a divisor built from RandomSource3.nextInt3(), so the
        // branch for a given n follows that value.
        switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29: {
                View view = (View) arguments[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // Binds to an existing root view passed in arguments[0].
                talveRioBinding = (TalveRioBinding) O_2.t(component, view, R.layout.item_attribute_settings);
                break;
            }
            case 30: {
                LayoutInflater layoutInflater = (LayoutInflater) arguments[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // Detached inflation: no parent, and attach set to false.
                talveRioBinding = (TalveRioBinding) O_2.I0(layoutInflater, R.layout.item_attribute_settings, null, false, component);
                break;
            }
            case 31: {
                LayoutInflater layoutInflater = (LayoutInflater) arguments[0];
                ViewGroup viewGroup = (ViewGroup) arguments[1];
                // The arguments must come in the order inflater, parent, attach flag. The flag is
                // boxed because the varargs array holds Objects.
                Boolean attach = (Boolean) arguments[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                talveRioBinding = (TalveRioBinding) O_2.I0(layoutInflater, R.layout.item_attribute_settings, viewGroup, attach, component);
                break;
            }
            default: {
                return null;
            }
        }
        return talveRioBinding;
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object dispatchState(int n, Object... arguments) {
        // Uses the same reduction as dispatchBinding. The resulting cmd is what gets passed
        // upward.
        int cmd = n % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (cmd) {
            case 24: {
                return this.consentSettings;
            }
        }
        return super.uJ(cmd, arguments);
    }

    @Nullable
    public AttributeSettings getConsentSettings() {
        // An empty argument array is enough because the branch only returns the field.
        return (AttributeSettings) this.dispatchState(65467, new Object[0]);
    }

    public abstract void setConsentSettings(@Nullable AttributeSettings attributeSettings);

    @Override
    public Object uJ(int n, Object... arguments) {
        return this.dispatchState(n, arguments);
    }
}
