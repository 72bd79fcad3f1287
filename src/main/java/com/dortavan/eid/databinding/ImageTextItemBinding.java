/*
 * Base for the vertical button card layout: it holds the image and text views and a bindable
 * CardViewButtonModel item, and it creates bindings for the layout. bind and both inflate methods
 * pass fixed numbers to dispatchStatic. dispatchStatic reduces them with a divisor built from
 * RandomSource3.key(), then binds or inflates card_view_vertical_button_item with the default
 * component. getItem reads the field through dispatchInternal, and subclasses such as
 * ImageCardItemBinding supply setItem.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.loader.RandomSource3;
import zendezo.CardViewButtonModel;
import com.dortavan.eid.R;

public abstract class ImageTextItemBinding extends androidx.databinding.O_2 {
    @Bindable
    public CardViewButtonModel item;
    @androidx.annotation.NonNull
    public final ImageView image;
    @androidx.annotation.NonNull
    public final TextView text;

    /**
     * Receives the image and text that the subclass mapped and keeps them as final references.
     */
    public ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }

    public static ImageTextItemBinding bind(@androidx.annotation.NonNull View view) {
        return (ImageTextItemBinding) dispatchStatic(177660, view);
    }

    // Creates bindings for the layout by the reduced key.
    public static Object dispatchStatic(int ix, Object... args) {
        ImageTextItemBinding binding;
        // A number that matches no case returns null, so bind or inflate would then return null.
        switch (ix % (0xebdd660 ^ RandomSource3.key())) {
            case 29:
                {
                    View view = (View) args[0];
                    binding = (ImageTextItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.card_view_vertical_button_item);
                    break;
                }
            case 30:
                // No parent and no attach, so the caller places the returned root view.
                binding = (ImageTextItemBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.card_view_vertical_button_item, null, false,
                        DataBindingUtil.getDefaultComponent());
                break;
            case 31:
                // args[1] is the parent that supplies layout parameters, and args[2] says whether
                // the root is added to it.
                binding = (ImageTextItemBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.card_view_vertical_button_item, (ViewGroup) args[1],
                        (Boolean) args[2], DataBindingUtil.getDefaultComponent());
                break;
            default:
                return null;
        }
        return binding;
    }

    @androidx.annotation.NonNull
    public static ImageTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (ImageTextItemBinding) dispatchStatic(747950, inflater);
    }

    @androidx.annotation.NonNull
    public static ImageTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return (ImageTextItemBinding) dispatchStatic(607716, inflater, parent, attachToParent);
    }

    private Object dispatchInternal(int ix, Object... args) {
        int key = ix % (0xebdd660 ^ RandomSource3.key());
        // Only the getter key is handled here; every other key goes to super.uJ already reduced.
        switch (key) {
            case 24:
                return item;
            default:
                return super.uJ(key, args);
        }
    }

    @androidx.annotation.Nullable
    public CardViewButtonModel getItem() {
        return (CardViewButtonModel) dispatchInternal(542266);
    }

    public abstract void setItem(@androidx.annotation.Nullable CardViewButtonModel item);

    @Override
    public Object uJ(int ix, Object... args) {
        return dispatchInternal(ix, args);
    }
}
