/*
 * Declares the abstract data binding for the inbox_filter_status_menu_dialog layout, with two
 * bindable variables: an ItemState and an InboxFilterStatusViewModel. The static bind and inflate
 * entry points each pass a code and their arguments to dispatchBinding. dispatchBinding either
 * attaches to an existing root view or inflates the layout, using the default
 * DataBindingComponent. Both getters, and any call that arrives through the overridden uJ, enter
 * dispatchState, which serves the two field reads. The setters are abstract, so a concrete
 * subclass decides how a new value is stored and pushed to the views.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.O_2;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import inbox.filter.InboxFilterStatusViewModel;
import inbox.filter.ItemState;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class DualItemBinding extends O_2 {
    /**
     * Bindable fields are public so that a subclass's setter can assign them directly, as the
     * concrete bindings in this package do. The getters read them back through dispatchState.
     */
    @Bindable
    public ItemState firstItem;
    @Bindable
    public InboxFilterStatusViewModel secondItem;

    public DualItemBinding(Object object, View view, int n) {
        super(object, view, n);
    }

    public static DualItemBinding bind(@NonNull View view) {
        // The view goes in arguments[0], which is the slot the view-binding branch reads.
        return (DualItemBinding) dispatchBinding(794696, view);
    }

    // Creates the binding selected by the operation code; unknown codes yield null.
    public static Object dispatchBinding(int n, Object... arguments) {
        DualItemBinding dualItemBinding;
        // The divisor is computed at run time by XORing a constant with RandomSource3.nextInt3().
        // The branch a given code selects therefore depends on the value nextInt3() returns.
        switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 31: {
                // Binding to an existing view: arguments[0] must be the layout's already inflated
                // root View.
                View view = (View) arguments[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                dualItemBinding = (DualItemBinding) O_2.t(component, view, R.layout.inbox_filter_status_menu_dialog);
                break;
            }
            case 32: {
                // Detached inflation: the layout is created with a null parent and attach set to
                // false.
                LayoutInflater layoutInflater = (LayoutInflater) arguments[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                dualItemBinding = (DualItemBinding) O_2.I0(layoutInflater, R.layout.inbox_filter_status_menu_dialog, null, false, component);
                break;
            }
            case 33: {
                // The arguments must come in the order inflater, parent (which may be null),
                // attach flag. The flag arrives as a Boolean because a varargs array holds
                // Objects.
                LayoutInflater layoutInflater = (LayoutInflater) arguments[0];
                ViewGroup viewGroup = (ViewGroup) arguments[1];
                Boolean attach = (Boolean) arguments[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                dualItemBinding = (DualItemBinding) O_2.I0(layoutInflater, R.layout.inbox_filter_status_menu_dialog, viewGroup, attach, component);
                break;
            }
            default: {
                return null;
            }
        }
        return dualItemBinding;
    }

    @NonNull
    public static DualItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return (DualItemBinding) DualItemBinding.dispatchBinding(158965, layoutInflater);
    }

    @NonNull
    public static DualItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (DualItemBinding) dispatchBinding(18731, layoutInflater, viewGroup, attachToParent);
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object dispatchState(int n, Object... arguments) {
        // This uses the same run-time divisor as dispatchBinding. The reduced cmd, not the raw n,
        // is what gets passed to super.uJ.
        int cmd = n % (0xebdd660 ^ RandomSource3.nextInt3());
        Object object;
        switch (cmd) {
            case 24: {
                object = this.firstItem;
                return object;
            }
            case 25: {
                object = this.secondItem;
                return object;
            }
        }
        return super.uJ(cmd, arguments);
    }

    @Nullable
    public ItemState getFirstItem() {
        // An empty argument array is passed because the branch only reads a field.
        return (ItemState) this.dispatchState(392682, new Object[0]);
    }

    @Nullable
    public InboxFilterStatusViewModel getSecondItem() {
        return (InboxFilterStatusViewModel) this.dispatchState(158958, new Object[0]);
    }

    public abstract void setFirstItem(@Nullable ItemState itemState);

    public abstract void setSecondItem(@Nullable InboxFilterStatusViewModel inboxFilterStatusViewModel);

    @Override
    public Object uJ(int n, Object... arguments) {
        return this.dispatchState(n, arguments);
    }
}
