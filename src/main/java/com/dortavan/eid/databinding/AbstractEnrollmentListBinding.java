/*
 * Declares the data-binding base for the enrollment menu layout, holding its RecyclerView, its
 * title text view and a bindable EnrollmentMenuViewModel. Instance calls and the static inflate
 * and bind factories all go through dispatchers. Each dispatcher reduces an integer index modulo a
 * divisor computed from RandomSource3.nextInt3() XOR a fixed constant, then switches on the
 * remainder. An instance index that matches no case is passed on to the superclass uJ, and a
 * factory index that matches no case yields null. Subclasses supply setViewModel.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class AbstractEnrollmentListBinding extends androidx.databinding.O_2 {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Public and non-final, so subclasses assign it directly; the dispatcher's case 24 returns it.
     */
    @androidx.databinding.Bindable public EnrollmentMenuViewModel viewModel;

    public AbstractEnrollmentListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialTextView titleText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    /**
     * The reduced index, not the raw methodIndex, is what reaches super.uJ, so the superclass
     * always sees the remainder.
     */
    private Object dispatchCall(int methodIndex, Object... args) {
        int index = methodIndex % (RandomSource3.nextInt3() ^ 0xebdd660);
        switch (index) {
            case 24: {
                return viewModel;
            }

            default:{
                return super.uJ(index, args);
            }
        }
    }

    /**
     * The cast expects the dispatcher to return an EnrollmentMenuViewModel or null; null also
     * comes back when no view model has been set.
     */
    public @Nullable EnrollmentMenuViewModel getViewModel() { return (EnrollmentMenuViewModel)dispatchCall(196353); }
    public abstract void setViewModel(@Nullable EnrollmentMenuViewModel viewModel);

    /**
     * Overriding uJ makes every index-based call on this binding enter this class's dispatcher
     * before any superclass handling.
     */
    @Override
    public Object uJ(int methodIndex, Object... args) {
        return dispatchCall(methodIndex, args);
    }

    @NonNull
    public static AbstractEnrollmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return (AbstractEnrollmentListBinding)createBinding(551621,inflater);
    }

    public static AbstractEnrollmentListBinding bind(@NonNull View view) {
        return (AbstractEnrollmentListBinding)createBinding(37425,view);
    }

    @NonNull
    public static AbstractEnrollmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AbstractEnrollmentListBinding)createBinding(102870,inflater,root,attachToRoot);
    }

    /**
     * Case 30 inflates R.layout.fragment_enrollment_menu with no parent, case 31 inflates it into
     * the given parent and honours attachToRoot, and case 29 binds an already inflated view; all
     * three use the default binding component. Any other remainder returns null.
     */
    public static Object createBinding(int methodIndex, Object... args) {
        switch (methodIndex % (RandomSource3.nextInt3() ^ 0xebdd660)) {
            case 30: {
                LayoutInflater inflater_30 = (LayoutInflater)args[0];
                return (AbstractEnrollmentListBinding)androidx.databinding.ViewDataBinding.inflateInternal(
                    inflater_30, R.layout.fragment_enrollment_menu, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }

            case 31: {
                LayoutInflater inflater_31 = (LayoutInflater)args[0];
                ViewGroup root_31 = (ViewGroup)args[1];
                // Unboxing the third argument throws NullPointerException if a null Boolean is
                // passed.
                boolean attachToRoot_31 = (Boolean)args[2];
                return (AbstractEnrollmentListBinding)androidx.databinding.ViewDataBinding.inflateInternal(
                    inflater_31, R.layout.fragment_enrollment_menu, root_31, attachToRoot_31, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }

            case 29: {
                View view_29 = (View)args[0];
                return (AbstractEnrollmentListBinding)androidx.databinding.ViewDataBinding.bind(
                    androidx.databinding.DataBindingUtil.getDefaultComponent(), view_29, R.layout.fragment_enrollment_menu);
            }
        }
        return null;
    }
}
