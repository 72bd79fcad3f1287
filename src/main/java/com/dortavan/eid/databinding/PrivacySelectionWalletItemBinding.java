/*
 * Base for bindings of the privacy_selection_wallet_item layout. It holds the three child views
 * and the bindable CardItemModel that a subclass fills in, and offers static ways to inflate the
 * layout or bind an existing view. The public statics pass fixed ids to dispatchStatic, and the
 * getter passes one to dispatchInstance. Both choose a case by the remainder against a divisor
 * from RandomSource3.nextInt3().
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.loader.RandomSource3;
import cards.CardItemModel;
import com.dortavan.eid.R;

public abstract class PrivacySelectionWalletItemBinding extends androidx.databinding.O_2 {


    @androidx.annotation.NonNull
    public final AppCompatImageView accentIcon;
    @androidx.annotation.NonNull
    public final AppCompatImageView iconView;
    @androidx.annotation.NonNull
    public final AppCompatTextView labelView;
    /**
     * The model field is public and starts null; a subclass assigns it when a model is set, and
     * the getter reads it back.
     */
    @androidx.databinding.Bindable
    public CardItemModel cardModel;
    /**
     * Views arrive in iconView, accentIcon, labelView order, which differs from the field order,
     * so callers must pass them in this sequence.
     */
    public PrivacySelectionWalletItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, AppCompatImageView accentIcon, AppCompatTextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.accentIcon = accentIcon;
        this.labelView = labelView;
    }
    public abstract void setCardModel(@androidx.annotation.Nullable CardItemModel cardModel);
    @androidx.annotation.Nullable
    public CardItemModel getCardModel() {
        return (CardItemModel)dispatchInstance(570313);
    }
    @androidx.annotation.NonNull
    public static PrivacySelectionWalletItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (PrivacySelectionWalletItemBinding)dispatchStatic(467480, inflater);
    }


    public static PrivacySelectionWalletItemBinding bind(@androidx.annotation.NonNull View view) {
        return (PrivacySelectionWalletItemBinding)dispatchStatic(626412, view);
    }
    @androidx.annotation.NonNull
    public static PrivacySelectionWalletItemBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return (PrivacySelectionWalletItemBinding)dispatchStatic(719904, inflater, root, attachToRoot);
    }

    public static Object dispatchStatic(int id, Object... args) {
        PrivacySelectionWalletItemBinding ret;
        // Case 29 binds an existing view, 30 inflates with no parent, and 31 inflates into a
        // parent using the given attach flag. All three use the default DataBindingComponent, and
        // any other remainder yields null.
        switch (id % (RandomSource3.nextInt3() ^ 0xebdd660)) {
            case 29: {
                View view = (View) args[0];
                ret = (PrivacySelectionWalletItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.privacy_selection_wallet_item);
                break;
            }
            case 30:
                ret = (PrivacySelectionWalletItemBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.privacy_selection_wallet_item, null, false,
                        DataBindingUtil.getDefaultComponent());
                break;
            case 31:
                ret = (PrivacySelectionWalletItemBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.privacy_selection_wallet_item, (ViewGroup) args[1],
                        (Boolean) args[2], DataBindingUtil.getDefaultComponent());
                break;
            default:
                return null;
        }

        return ret;
    }

    private Object dispatchInstance(int id, Object... args) {
        Object ret = null;
        int callId = id % (RandomSource3.nextInt3() ^ 0xebdd660);
        switch (callId) {
            case 24:
                ret = cardModel;
                break;
            default:
                // Unmatched remainders go to the parent's uJ.
                return super.uJ(callId, args);
        }
        return ret;
    }

    @Override
    public Object uJ(int id, Object... args) {
        // getCardModel calls dispatchInstance directly. A subclass reaches it through super.uJ
        // with an already reduced id, which is reduced again here.
        return dispatchInstance(id, args);
    }
}
