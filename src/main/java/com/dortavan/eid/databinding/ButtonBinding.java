/*
 * Declares the data-binding class for the dialog_welcome layout. It exposes the layout's two
 * MaterialButtons and two TextViews as final fields and holds a bindable WelcomeDialogViewModel
 * whose setter a subclass supplies. The static bind and inflate methods each send a fixed code and
 * their arguments to dispatchInflate. That method reduces the code by a modulus drawn from
 * RandomSource3, then binds an existing view or inflates the layout, with or without a parent.
 * getViewModel and uJ both go through dispatchViewModel, which returns the stored view model for
 * one operation and defers all others to the base class.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.loader.RandomSource3;
import welcomedialog.WelcomeDialogViewModel;
import com.dortavan.eid.R;

public abstract class ButtonBinding
extends androidx.databinding.O_2 {
    @androidx.databinding.Bindable
    public WelcomeDialogViewModel viewModel;
    @androidx.annotation.NonNull
    public final MaterialButton positiveButton;
    @androidx.annotation.NonNull
    public final MaterialButton negativeButton;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;

    /**
     * The four views come from the subclass constructor and stay fixed for the life of the
     * binding; n2 is passed to the base class unchanged.
     */
    public ButtonBinding(Object object, View view, int n2, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, TextView textView2) {
        super(object, view, n2);
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public static ButtonBinding bind(@androidx.annotation.NonNull View view) {
        return (ButtonBinding)ButtonBinding.dispatchInflate(775996, view);
    }

    @androidx.annotation.NonNull
    public static ButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return (ButtonBinding)ButtonBinding.dispatchInflate(84171, layoutInflater);
    }

    private Object dispatchViewModel(int n2, Object ... objectArray) {
        // The result depends on RandomSource3.nextInt3() as well as n2, so a code can only be
        // traced to a case once that value is known.
        int operation = n2 % (0xEBDD660 ^ RandomSource3.nextInt3());
        switch (operation) {
            default: {
                return super.uJ(operation, objectArray);
            }
            // The empty case falls through to return viewModel, which stays null until a subclass
            // sets it.
            case 24: 
        }
        return this.viewModel;
    }

    @androidx.annotation.NonNull
    public static ButtonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean bl2) {
        return (ButtonBinding)ButtonBinding.dispatchInflate(308548, layoutInflater, viewGroup, bl2);
    }

    // Binds or inflates the layout for the given operation code.
    public static Object dispatchInflate(int n2, Object ... objectArray) {
        ButtonBinding buttonBinding;
        // Same reduction as in dispatchViewModel; the three cases differ only in whether they bind
        // or inflate and in the parent they use.
        switch (n2 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            case 29: {
                // Expects a View at objectArray[0]; anything else throws ClassCastException.
                View view = (View)objectArray[0];
                buttonBinding = (ButtonBinding)androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_welcome);
                break;
            }
            case 30: {
                // Inflates with no parent and attach false, so the caller must add the root view
                // itself.
                buttonBinding = (ButtonBinding)androidx.databinding.O_2.I0((LayoutInflater)objectArray[0], R.layout.dialog_welcome, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
                break;
            }
            case 31: {
                // The attach flag is unboxed from objectArray[2], so a null there throws
                // NullPointerException.
                buttonBinding = (ButtonBinding)androidx.databinding.O_2.I0((LayoutInflater)objectArray[0], R.layout.dialog_welcome, (ViewGroup)objectArray[1], (Boolean)objectArray[2], androidx.databinding.DataBindingUtil.getDefaultComponent());
                break;
            }
            default: {
                // Codes matching no case give null, which bind and inflate cast and return
                // unchanged.
                return null;
            }
        }
        return buttonBinding;
    }

    @androidx.annotation.Nullable
    public WelcomeDialogViewModel getViewModel() {
        return (WelcomeDialogViewModel)this.dispatchViewModel(794689, new Object[0]);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable WelcomeDialogViewModel viewModel);

    @Override
    public Object uJ(int n2, Object[] objectArray) {
        // Sends every operation through dispatchViewModel; case 24 is answered here and the rest
        // reach the base class.
        return this.dispatchViewModel(n2, objectArray);
    }
}
