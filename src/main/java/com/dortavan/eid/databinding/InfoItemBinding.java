/*
 * Holds the list and label views and a bindable InboxSelectCredentialMenuViewModel for the
 * credential menu dialog layout, and creates bindings for that layout. bind and both inflate
 * methods pass fixed numbers to dispatchStatic. dispatchStatic reduces them modulo a divisor built
 * from RandomSource3.key() and binds or inflates inbox_select_credential_menu_dialog with the
 * default component. getInfo reads the view model through dispatchInternal, which passes unknown
 * keys to the superclass's uJ, and subclasses supply setInfo.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.inbox.selectcredential.InboxSelectCredentialMenuViewModel;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class InfoItemBinding extends androidx.databinding.O_2 {
    /**
     * Read back by getInfo; it stays null until something assigns it.
     */
    @Bindable
    public InboxSelectCredentialMenuViewModel info;
    @androidx.annotation.NonNull
    public final RecyclerView list;
    @androidx.annotation.NonNull
    public final TextView label;

    /**
     * Receives the list and label already mapped from the layout and keeps them as final
     * references.
     */
    public InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.label = label;
    }

    public static InfoItemBinding bind(@androidx.annotation.NonNull View view) {
        return (InfoItemBinding) dispatchStatic(532922, view);
    }

    @androidx.annotation.NonNull
    public static InfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (InfoItemBinding) dispatchStatic(738601, inflater);
    }

    private Object dispatchInternal(int ix, Object... args) {
        // Only the getter key is handled; other keys go to super.uJ already reduced.
        int key = ix % (0xebdd660 ^ RandomSource3.key());
        switch (key) {
            case 24:
                return info;
            default:
                return super.uJ(key, args);
        }
    }

    @androidx.annotation.NonNull
    public static InfoItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return (InfoItemBinding) dispatchStatic(299199, inflater, parent, attachToParent);
    }

    // Creates bindings for the layout by the reduced key.
    public static Object dispatchStatic(int ix, Object... args) {
        InfoItemBinding binding;
        // Each case uses the default binding component; a number that matches no case returns
        // null, so bind or inflate would then return null.
        switch (ix % (0xebdd660 ^ RandomSource3.key())) {
            case 29:
                {
                    View view = (View) args[0];
                    // Binds an already inflated dialog view instead of creating a new one.
                    binding = (InfoItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.inbox_select_credential_menu_dialog);
                    break;
                }
            case 30:
                // No parent and no attach, so the caller has to place the returned root view.
                binding = (InfoItemBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.inbox_select_credential_menu_dialog, null, false,
                        DataBindingUtil.getDefaultComponent());
                break;
            case 31:
                // args[1] is the parent that supplies layout parameters, and args[2] says whether
                // the root is added to it.
                binding = (InfoItemBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.inbox_select_credential_menu_dialog, (ViewGroup) args[1],
                        (Boolean) args[2], DataBindingUtil.getDefaultComponent());
                break;
            default:
                return null;
        }
        return binding;
    }

    @androidx.annotation.Nullable
    public InboxSelectCredentialMenuViewModel getInfo() {
        return (InboxSelectCredentialMenuViewModel) dispatchInternal(832085);
    }

    public abstract void setInfo(@androidx.annotation.Nullable InboxSelectCredentialMenuViewModel info);

    @Override
    public Object uJ(int ix, Object... args) {
        return dispatchInternal(ix, args);
    }
}
