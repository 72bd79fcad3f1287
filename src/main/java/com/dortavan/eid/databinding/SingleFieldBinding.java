/*
 * Abstract data-binding class for the wallet_item_horizontal layout with a single bindable
 * ListItem.InfoItem and no view references of its own. bind, inflate and inflateWithParent pass an
 * id to dispatchStatic, which calls ViewDataBinding with the default binding component. The getter
 * and uJ go through dispatchGetter, which returns itemState for one remainder.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.credentials.details.ListItem;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class SingleFieldBinding extends androidx.databinding.O_2 {
    @Bindable
    public ListItem.InfoItem itemState;

    public static SingleFieldBinding bind(@NonNull View rootView) {
        // rootView must already be inflated from wallet_item_horizontal for the cast to succeed.
        return (SingleFieldBinding) dispatchStatic(224405, rootView);
    }

    @NonNull
    public static SingleFieldBinding inflate(@NonNull LayoutInflater inflater) {
        return (SingleFieldBinding) dispatchStatic(65473, inflater);
    }

    @NonNull
    public static SingleFieldBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (SingleFieldBinding) dispatchStatic(841441, inflater, parent, attachToParent);
    }

    /**
     * The remainder of id modulo a value built from RandomSource3.nextInt3() selects bind, plain
     * inflate or inflate into a parent. Any other remainder returns null to the wrapper.
     */
    public static Object dispatchStatic(int id, Object... args) {
        SingleFieldBinding binding;
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29:
                {
                    View view = (View) args[0];
                    binding = (SingleFieldBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_item_horizontal);
                    break;
                }
            case 30:
                // No parent and attach false, so the caller has to place the returned root itself.
                binding = (SingleFieldBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.wallet_item_horizontal, null, false,
                        DataBindingUtil.getDefaultComponent());
                break;
            case 31:
                // args[1] may be null; args[2] decides whether the root is added to that parent.
                binding = (SingleFieldBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.wallet_item_horizontal, (ViewGroup) args[1],
                        (Boolean) args[2], DataBindingUtil.getDefaultComponent());
                break;
            default:
                return null;
        }
        return binding;
    }

    public abstract void setItemState(@Nullable ListItem.InfoItem itemState);

    /**
     * Stores no views, only passing its arguments to the superclass unchanged.
     */
    public SingleFieldBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public ListItem.InfoItem getItemState() {
        return (ListItem.InfoItem) dispatchGetter(523568);
    }

    @Override
    public Object uJ(int id, Object... args) {
        return dispatchGetter(id, args);
    }

    /**
     * Remainder 24 returns itemState. Other remainders go to the superclass's uJ in their reduced
     * form.
     */
    private Object dispatchGetter(int id, Object... args) {
        int caseId = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (caseId) {
            case 24:
                return itemState;
            default:
                return super.uJ(caseId, args);
        }
    }
}
