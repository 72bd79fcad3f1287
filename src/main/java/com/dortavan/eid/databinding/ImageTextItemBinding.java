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

/**
 * Base for the image-and-text item layout. Subclasses decide how setItem rebinds.
 */
public abstract class ImageTextItemBinding extends ViewDataBinding {
    @Bindable
    public CardViewButtonModel item;
    @k.O_2
    public final ImageView image;
    @k.O_2
    public final TextView text;

    public ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.text = text;
    }

    public static ImageTextItemBinding bind(@k.O_2 View view) {
        return (ImageTextItemBinding) dispatchStatic(177660, view);
    }

    // Creates bindings for the layout by the reduced key.
    public static Object dispatchStatic(int ix, Object... args) {
        ImageTextItemBinding binding;
        switch (ix % (0xebdd660 ^ RandomSource3.key())) {
            case 29:
                {
                    View view = (View) args[0];
                    // The layout id has to match the one used by both inflate cases.
                    binding = (ImageTextItemBinding) ViewDataBinding.bind(DataBindingUtil.i(), view, 2131492946);
                    break;
                }
            case 30:
                binding = (ImageTextItemBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], 2131492946, null, false,
                        DataBindingUtil.i());
                break;
            case 31:
                // args[2] is the boxed attachToParent flag and must be a Boolean.
                binding = (ImageTextItemBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], 2131492946, (ViewGroup) args[1],
                        (Boolean) args[2], DataBindingUtil.i());
                break;
            default:
                return null;
        }
        return binding;
    }

    @k.O_2
    public static ImageTextItemBinding inflate(@k.O_2 LayoutInflater inflater) {
        return (ImageTextItemBinding) dispatchStatic(747950, inflater);
    }

    @k.O_2
    public static ImageTextItemBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent, boolean attachToParent) {
        return (ImageTextItemBinding) dispatchStatic(607716, inflater, parent, attachToParent);
    }

    private Object dispatchInternal(int ix, Object... args) {
        int key = ix % (0xebdd660 ^ RandomSource3.key());
        switch (key) {
            case 24:
                // Returns the current item, which may be null.
                return item;
            default:
                // Keys not handled here are passed up to the superclass.
                return super.uJ(key, args);
        }
    }

    @k.Q_2
    public CardViewButtonModel getItem() {
        return (CardViewButtonModel) dispatchInternal(542266);
    }

    public abstract void setItem(@k.Q_2 CardViewButtonModel item);

    @Override
    public Object uJ(int ix, Object... args) {
        return dispatchInternal(ix, args);
    }
}
