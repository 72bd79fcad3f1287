/*
 * Abstract binding for the fragment_real_id_review layout. It stores three text views, a
 * RecyclerView and a submit button, plus a bindable RealIDReviewViewModel that a subclass sets.
 * The static bind and two inflate overloads each pass a fixed id to dispatchStatic. There one case
 * inflates without a parent, one inflates into a given parent with an attach flag, and one binds
 * an existing view, all with the default DataBindingComponent. Instance lookups run through
 * dispatchInstance, which returns viewModel for one case and defers other reduced ids to the
 * superclass's uJ.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.review.RealIDReviewViewModel;
import app.loader.RandomSource3;

public abstract class FragmentRealIdReviewBinding extends androidx.databinding.O_2 {

    /**
     * Left unassigned by this class; it stays null until the subclass's setViewModel or other code
     * stores a model.
     */
    @Bindable
    public RealIDReviewViewModel viewModel;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView summaryText;

    @NonNull
    public final AppCompatTextView detailsText;

    @NonNull
    public final RecyclerView reviewList;

    @NonNull
    public final Button submitButton;

    /**
     * Stores the five views without checks; the superclass receives the component, root and local
     * field count.
     */
    public FragmentRealIdReviewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView summaryText, AppCompatTextView detailsText, RecyclerView reviewList, Button submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.detailsText = detailsText;
        this.reviewList = reviewList;
        this.submitButton = submitButton;
    }

    public static FragmentRealIdReviewBinding bind(@NonNull android.view.View view) {
        return (FragmentRealIdReviewBinding) dispatchStatic(130915, view);
    }

    /**
     * Inflates without a parent, so the root view comes back detached.
     */
    @NonNull
    public static FragmentRealIdReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentRealIdReviewBinding) dispatchStatic(196359, inflater);
    }

    @NonNull
    public static FragmentRealIdReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentRealIdReviewBinding) dispatchStatic(626414, inflater, root, attachToRoot);
    }

    // Static members route through here; the id is reduced to pick the case that does the work.
    public static Object dispatchStatic(int methodId, Object... args) {
        // The random source is read again on each call, so the divisor and the matched case are
        // decided at call time.
        switch (methodId % (0xebdd660 ^ RandomSource3.nextInt3())) {
            // A null parent with attach false returns a root that is not attached to any parent.
            case 30: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
                return (FragmentRealIdReviewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_id_review, null, false, component);
            }
            // Reads attachToRoot from args[2]; true adds the inflated view to root.
            case 31: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                boolean attachToRoot = (Boolean) args[2];
                androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
                return (FragmentRealIdReviewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_id_review, root, attachToRoot, component);
            }
            // Binds a view that already exists; the layout id passed here decides which binding
            // the library builds.
            case 29: {
                android.view.View view = (android.view.View) args[0];
                return (FragmentRealIdReviewBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_real_id_review);
            }
            // Unknown ids return null and are not reported, so the wrappers pass null on to the
            // caller.
            default:
                return null;
        }
    }

    private Object dispatchInstance(int methodId, Object... args) {
        int reducedId = methodId % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (reducedId) {
            // Returns the current field value, which is null before any model is set.
            case 24:
                return this.viewModel;
            // The superclass gets the reduced id rather than the original.
            default:
                return super.uJ(reducedId, args);
        }
    }

    @Nullable
    public RealIDReviewViewModel getViewModel() {
        return (RealIDReviewViewModel) dispatchInstance(243098, new Object[0]);
    }

    public abstract void setViewModel(@Nullable RealIDReviewViewModel viewModel);

    /**
     * Sends calls made through the superclass hook to this class's dispatcher first.
     */
    @Override
    public Object uJ(int methodId, Object... args) {
        return dispatchInstance(methodId, args);
    }
}
