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

/**
 * Base binding for a labelled list backed by the select-credential menu view model.
 */
public abstract class InfoItemBinding extends ViewDataBinding {
    @Bindable
    public InboxSelectCredentialMenuViewModel info;
    @k.O_2
    public final RecyclerView list;
    @k.O_2
    public final TextView label;

    /**
     * The list and label are supplied already resolved by the subclass constructor.
     */
    public InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.label = label;
    }

    public static InfoItemBinding bind(@k.O_2 View view) {
        return (InfoItemBinding) dispatchStatic(532922, view);
    }

    @k.O_2
    public static InfoItemBinding inflate(@k.O_2 LayoutInflater inflater) {
        return (InfoItemBinding) dispatchStatic(738601, inflater);
    }

    private Object dispatchInternal(int ix, Object... args) {
        int key = ix % (0xebdd660 ^ RandomSource3.key());
        switch (key) {
            case 24:
                // Returns null until setInfo has been called.
                return info;
            default:
                return super.uJ(key, args);
        }
    }

    @k.O_2
    public static InfoItemBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent, boolean attachToParent) {
        return (InfoItemBinding) dispatchStatic(299199, inflater, parent, attachToParent);
    }

    // Creates bindings for the layout by the reduced key.
    public static Object dispatchStatic(int ix, Object... args) {
        InfoItemBinding binding;
        // Case 29 binds an existing view, 30 inflates without a parent, and 31 inflates with a
        // parent. Other keys yield null.
        switch (ix % (0xebdd660 ^ RandomSource3.key())) {
            case 29:
                {
                    View view = (View) args[0];
                    binding = (InfoItemBinding) ViewDataBinding.bind(DataBindingUtil.i(), view, 2131493081);
                    break;
                }
            case 30:
                binding = (InfoItemBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], 2131493081, null, false,
                        DataBindingUtil.i());
                break;
            case 31:
                // The parent may be null even here. It is passed through as received.
                binding = (InfoItemBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], 2131493081, (ViewGroup) args[1],
                        (Boolean) args[2], DataBindingUtil.i());
                break;
            default:
                return null;
        }
        return binding;
    }

    @k.Q_2
    public InboxSelectCredentialMenuViewModel getInfo() {
        return (InboxSelectCredentialMenuViewModel) dispatchInternal(832085);
    }

    /**
     * Implementations store the value and then request a rebind.
     */
    public abstract void setInfo(@k.Q_2 InboxSelectCredentialMenuViewModel info);

    @Override
    public Object uJ(int ix, Object... args) {
        return dispatchInternal(ix, args);
    }
}
