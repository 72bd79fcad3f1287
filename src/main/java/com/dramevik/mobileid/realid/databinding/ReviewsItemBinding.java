/*
 * Abstract data-binding class for one reviews_item row, with title, subtitle and status TextViews
 * and one Review variable. The static bind and inflate methods call dispatchFactory, which takes
 * the selector's remainder modulo (0xebdd660 ^ DispatchKey.value()) to choose between binding an
 * existing view and inflating the layout, with or without a parent. It returns null when nothing
 * matches. getReview and uJ go through dispatchGetter, which returns the review field for one
 * remainder and gives all others to the superclass uJ.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.O_2;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.review.Review;

import guard.DispatchKey;

public abstract class ReviewsItemBinding extends O_2 {
    /**
     * Null until set. getReview reaches it through dispatchGetter rather than reading it directly.
     */
    public @Bindable Review review;
    public @androidx.annotation.NonNull final TextView titleText;
    public @androidx.annotation.NonNull final TextView subtitleText;
    public @androidx.annotation.NonNull final TextView statusText;

    /**
     * The three text views are stored as final fields in parameter order.
     */
    public ReviewsItemBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText; this.subtitleText = subtitleText; this.statusText = statusText;
    }

    public static ReviewsItemBinding bind(@androidx.annotation.NonNull View view) {
        // Returns null if the selector's remainder does not reach a factory branch.
        return (ReviewsItemBinding) dispatchFactory(570318, view);
    }

    public static @androidx.annotation.NonNull ReviewsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (ReviewsItemBinding) dispatchFactory(383339, inflater);
    }

    public static @androidx.annotation.NonNull ReviewsItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return (ReviewsItemBinding) dispatchFactory(233756, inflater, root, attachToRoot);
    }

    private Object dispatchGetter(int binding_param, Object... args) {
        int reduced = binding_param % (0xebdd660 ^ DispatchKey.value());
        switch (reduced) {
            case 24:
                return review;
            default:
                // Forwards the reduced value, not the caller's selector, to the superclass.
                return super.uJ(reduced, args);
        }
    }

    public static Object dispatchFactory(int binding_param, Object... args) {
        // Uses the same reduction as dispatchGetter, so both switches change together if the key
        // changes.
        switch (binding_param % (0xebdd660 ^ DispatchKey.value())) {
            default:
                return null;
            case 29: {
                View root = (View) args[0];
                return (ReviewsItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.reviews_item);
            }
            case 30: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                // Detached inflation: null parent and attachToRoot false.
                return (ReviewsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reviews_item, (ViewGroup) null, false, DataBindingUtil.getDefaultComponent());
            }
            case 31: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // A null third argument throws NullPointerException on unboxing.
                boolean attachToRoot = (boolean) args[2];
                return (ReviewsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reviews_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
        }
    }

    public @androidx.annotation.Nullable Review getReview() {
        // Returns null while no review has been bound.
        return (Review) dispatchGetter(785340);
    }

    public abstract void setReview(@androidx.annotation.Nullable Review review);

    @Override
    public Object uJ(int binding_param, Object... args) {
        return dispatchGetter(binding_param, args);
    }
}
