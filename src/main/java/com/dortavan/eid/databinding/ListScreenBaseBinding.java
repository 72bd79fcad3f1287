/*
 * Declares the shared view fields and the two bindable view models of a list-screen layout, and
 * leaves the model setters to subclasses. The static factories either bind an existing view or
 * inflate the layout, with or without a parent, and always use the default binding component. The
 * model getters and the base-class hook uJ go through one switch keyed by the remainder of a fixed
 * id over a runtime value.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.attributes.AttributesResponseViewModel;
import welreRio.WelreRioViewModel;
import app.loader.RandomSource;
import com.dortavan.eid.R;

public abstract class ListScreenBaseBinding extends androidx.databinding.O_2 {

    // variables
    @androidx.databinding.Bindable
    public AttributesResponseViewModel viewModel;
    @androidx.databinding.Bindable
    public WelreRioViewModel consentViewModel;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final TextView emptyText;

    /**
     * Passes the component, root and local field count up to the base class, then keeps the six
     * views as final fields.
     */
    public ListScreenBaseBinding(Object bindingComponent, View root, int localFieldCount, Button primaryButton,
            RecyclerView itemsList, TextView titleText, Button secondaryButton,
            AppCompatImageView iconView, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.itemsList = itemsList;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.emptyText = emptyText;
    }

    /**
     * Casts the result of the static helper, and a remainder that matches none of its cases yields
     * null.
     */
    public static ListScreenBaseBinding bind(@NonNull View view) {
        return (ListScreenBaseBinding) inflateOrBindInternal(542273, view);
    }

    @NonNull
    public static ListScreenBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return (ListScreenBaseBinding) inflateOrBindInternal(93522, inflater);
    }

    @NonNull
    public static ListScreenBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot travel boxed as args[1] and args[2], the order the parented
        // inflate branch unboxes them.
        return (ListScreenBaseBinding) inflateOrBindInternal(589020, inflater, root, attachToRoot);
    }

    // Returns a bound view model by key; the key is reduced modulo a runtime value.
    private Object dispatchGetterInternal(int id, Object... args) {
        // Keys 24 and 25 return the consent and attributes models. For any other key, the reduced
        // key rather than id goes to the base class.
        int key = id % (0xebdd660 ^ RandomSource.nextInt());
        androidx.lifecycle.ViewModel model;
        switch (key) {
            case 24:
                model = consentViewModel;
                break;
            case 25:
                model = viewModel;
                break;
            default:
                return super.uJ(key, args);
        }
        return model;
    }

    public static Object inflateOrBindInternal(int id, Object... args) {
        ListScreenBaseBinding result;
        switch (id % (0xebdd660 ^ RandomSource.nextInt())) {
            case 31:
                {
                    View view = (View) args[0];
                    // Binds an already inflated view to layout R.layout.list_screen_base using the default
                    // component.
                    result = (ListScreenBaseBinding) androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.list_screen_base);
                    break;
                }
            case 32:
                // Inflates with a null parent and attach set to false, so the caller is left to
                // place the root view.
                result = (ListScreenBaseBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.list_screen_base, null, false,
                        androidx.databinding.DataBindingUtil.getDefaultComponent());
                break;
            case 33:
                // args[2] is unboxed from Boolean, so a null there throws NullPointerException.
                result = (ListScreenBaseBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.list_screen_base, (ViewGroup) args[1],
                        (Boolean) args[2], androidx.databinding.DataBindingUtil.getDefaultComponent());
                break;
            default:
                // A null result here is cast by the public factories and returned without a check.
                return null;
        }
        return result;
    }

    @Nullable
    public WelreRioViewModel getConsentViewModel() {
        // Both getters read their field through the keyed switch and return null when no model was
        // stored or the key misses.
        return (WelreRioViewModel) dispatchGetterInternal(215051);
    }

    @Nullable
    public AttributesResponseViewModel getViewModel() {
        return (AttributesResponseViewModel) dispatchGetterInternal(682502);
    }

    /**
     * Left to subclasses, which decide how a new model marks the binding for refresh.
     */
    public abstract void setConsentViewModel(@Nullable WelreRioViewModel consentViewModel);

    public abstract void setViewModel(@Nullable AttributesResponseViewModel viewModel);

    @Override
    public Object uJ(int id, Object... args) {
        // Calls from the base class enter the getter switch with their own id.
        return dispatchGetterInternal(id, args);
    }
}
