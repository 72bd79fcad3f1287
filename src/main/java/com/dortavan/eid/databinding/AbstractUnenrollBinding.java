/*
 * Declares the data-binding base for the unenroll portal layout: seven text views, two
 * InfoButtonView instances and a bindable UnenrollViewModel. The constructor stores the views that
 * a subclass passes in, in parameter order. Instance reads and the static inflate and bind
 * factories each go through a dispatcher that reduces an index modulo a divisor computed from
 * RandomSource3.nextInt3() XOR a fixed constant. Unmatched instance indexes fall through to the
 * superclass uJ, and unmatched factory indexes return null.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollViewModel;
import com.dramevik.mobileid.view.InfoButtonView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

/**
 * All nine view fields are final and assigned once in the constructor, so a subclass must have
 * every view ready before it calls super.
 */
public abstract class AbstractUnenrollBinding extends androidx.databinding.O_2 {

    @NonNull
    public final MaterialTextView bodyText;

    @NonNull
    public final MaterialTextView detailText;

    @NonNull
    public final MaterialTextView footerText;

    @NonNull
    public final MaterialTextView footnoteText;

    @NonNull
    public final InfoButtonView firstInfoButton;

    @NonNull
    public final MaterialTextView headerText;

    @NonNull
    public final MaterialTextView primaryText;

    @NonNull
    public final InfoButtonView secondInfoButton;

    @NonNull
    public final MaterialTextView statusText;

    /**
     * Assigned directly by subclasses; the dispatcher's case 24 hands it back.
     */
    @androidx.databinding.Bindable public UnenrollViewModel viewModel;

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * signature. For example, UnenrollBinding passes bindings[10] as headerText and bindings[8] as
     * firstInfoButton.
     */
    public AbstractUnenrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView headerText, InfoButtonView firstInfoButton, InfoButtonView secondInfoButton,
        MaterialTextView primaryText, MaterialTextView detailText, MaterialTextView statusText,
        MaterialTextView bodyText, MaterialTextView footerText, MaterialTextView footnoteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.firstInfoButton = firstInfoButton;
        this.secondInfoButton = secondInfoButton;
        this.primaryText = primaryText;
        this.detailText = detailText;
        this.statusText = statusText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.footnoteText = footnoteText;
    }

    /**
     * Remainder 24 returns the view model; any other remainder is forwarded to super.uJ already
     * reduced.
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
     * The cast requires the dispatch result to be an UnenrollViewModel or null.
     */
    public @Nullable UnenrollViewModel getViewModel() { return (UnenrollViewModel)dispatchCall(822736); }
    public abstract void setViewModel(@Nullable UnenrollViewModel viewModel);

    @Override
    public Object uJ(int methodIndex, Object... args) {
        return dispatchCall(methodIndex, args);
    }

    @NonNull
    public static AbstractUnenrollBinding inflate(@NonNull LayoutInflater inflater) {
        return (AbstractUnenrollBinding)createBinding(93520,inflater);
    }

    public static AbstractUnenrollBinding bind(@NonNull View view) {
        return (AbstractUnenrollBinding)createBinding(860137,view);
    }

    @NonNull
    public static AbstractUnenrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AbstractUnenrollBinding)createBinding(719904,inflater,root,attachToRoot);
    }

    /**
     * Remainders 30 and 31 inflate R.layout.fragment_portal_unenroll, detached or into the given
     * parent, and remainder 29 binds an existing view to it. All three use the default component,
     * and any other remainder yields null.
     */
    public static Object createBinding(int methodIndex, Object... args) {
        switch (methodIndex % (RandomSource3.nextInt3() ^ 0xebdd660)) {
            case 30: {
                LayoutInflater inflater_30 = (LayoutInflater)args[0];
                return (AbstractUnenrollBinding)androidx.databinding.ViewDataBinding.inflateInternal(
                    inflater_30, R.layout.fragment_portal_unenroll, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }

            case 31: {
                LayoutInflater inflater_31 = (LayoutInflater)args[0];
                ViewGroup root_31 = (ViewGroup)args[1];
                // Unboxing fails with NullPointerException when args[2] is null.
                boolean attachToRoot_31 = (Boolean)args[2];
                return (AbstractUnenrollBinding)androidx.databinding.ViewDataBinding.inflateInternal(
                    inflater_31, R.layout.fragment_portal_unenroll, root_31, attachToRoot_31, androidx.databinding.DataBindingUtil.getDefaultComponent());
            }

            case 29: {
                View view_29 = (View)args[0];
                return (AbstractUnenrollBinding)androidx.databinding.ViewDataBinding.bind(
                    androidx.databinding.DataBindingUtil.getDefaultComponent(), view_29, R.layout.fragment_portal_unenroll);
            }
        }
        return null;
    }
}
