/*
 * Abstract data-binding class for the getting-ready screen. It holds final references to the
 * screen's title, description, steps heading, four step labels, button row and two buttons, plus a
 * bindable view model whose setter the concrete subclass supplies. The static factories and the
 * view-model getter each pass an integer code to a dispatch method, which takes the code modulo a
 * divisor built from a fixed constant XORed with DispatchKey.seed() and lets the remainder pick a
 * case. A remainder with no local case falls through to the superclass's uJ handler, or to null in
 * the factory.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.O_2;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import guard.DispatchKey;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.gettingready.RealIDGettingReadyViewModel;

public abstract class GettingReadyFragmentBinding extends O_2 {

    @NonNull
    public final LinearLayout buttons;

    @NonNull
    public final TextView gettingReadyStepFour;

    @NonNull
    public final TextView gettingReadyStepOne;

    @NonNull
    public final TextView gettingReadyStepThree;

    @NonNull
    public final TextView gettingReadyStepTwo;

    @NonNull
    public final TextView gettingReadyStepsTitle;

    @NonNull
    public final TextView description;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView title;

    /**
     * Written by the subclass's setViewModel and read back through getViewModel's dispatch; it
     * stays null until a view model is set.
     */
    @Bindable
    public RealIDGettingReadyViewModel viewModel;

    public GettingReadyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout buttons, TextView gettingReadyStepFour, TextView gettingReadyStepOne,
            TextView gettingReadyStepThree, TextView gettingReadyStepTwo, TextView gettingReadyStepsTitle,
            TextView description, Button firstButton, Button secondButton, TextView title) {
        // The superclass gets the binding component, the root view and the number of observed
        // local fields; the concrete subclass passes 0 here.
        super(_bindingComponent, _root, _localFieldCount);


        this.buttons = buttons;
        this.gettingReadyStepFour = gettingReadyStepFour;
        this.gettingReadyStepOne = gettingReadyStepOne;
        this.gettingReadyStepThree = gettingReadyStepThree;
        this.gettingReadyStepTwo = gettingReadyStepTwo;
        this.gettingReadyStepsTitle = gettingReadyStepsTitle;
        this.description = description;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.title = title;
    }

    @Nullable
    public RealIDGettingReadyViewModel getViewModel() {
        // The field comes back only when the code's remainder is 24; any other remainder is
        // answered by the superclass and cast to the view-model type.
        return (RealIDGettingReadyViewModel) dispatchBinding(121561);
    }

    public abstract void setViewModel(@Nullable RealIDGettingReadyViewModel viewModel);

    @NonNull
    public static GettingReadyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The arguments are packed positionally as inflater, root, attachToRoot, the order that
        // the factory's three-argument case reads from args.
        return (GettingReadyFragmentBinding) dispatchFactory(467481, inflater, root, attachToRoot);
    }

    @NonNull
    public static GettingReadyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return (GettingReadyFragmentBinding) dispatchFactory(850789, inflater);
    }

    /**
     * The view is passed as args[0], which the factory's bind case casts back to View.
     */
    public static GettingReadyFragmentBinding bind(@NonNull View view) {
        return (GettingReadyFragmentBinding) dispatchFactory(9378, view);
    }

    /**
     * Each case builds the binding with the default DataBindingComponent from DataBindingUtil; a
     * remainder outside 29 to 31 yields null instead of a binding.
     */
    public static Object dispatchFactory(int code, Object... args) {
        GettingReadyFragmentBinding binding;
        // The divisor is recomputed from DispatchKey.seed() on every call, so the case reached
        // depends on that seed as well as the code.
        switch (code % (0xebdd660 ^ DispatchKey.seed())) {
            case 29:
                {
                    // The casts assume the caller packed args with the matching types; a mismatch
                    // throws ClassCastException.
                    View view = (View) args[0];
                    // ViewDataBinding.bind attaches a binding to a view tree that is already
                    // inflated rather than inflating a new one.
                    binding = (GettingReadyFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                            R.layout.fragment_real_id_getting_ready);
                    break;
                }
            case 30:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                    // With a null parent and attachToRoot false, the inflated view is returned
                    // detached and the caller must add it to a parent.
                    binding = (GettingReadyFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                            R.layout.fragment_real_id_getting_ready, null, false, component);
                    break;
                }
            case 31:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    ViewGroup root = (ViewGroup) args[1];
                    boolean attachToRoot = (Boolean) args[2];
                    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                    // Here the caller's parent and attach flag go through unchanged, so
                    // attachToRoot true adds the new view to root.
                    binding = (GettingReadyFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                            R.layout.fragment_real_id_getting_ready, root, attachToRoot, component);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }

    private Object dispatchBinding(int code, Object... args) {
        int index = code % (0xebdd660 ^ DispatchKey.seed());
        switch (index) {
            case 24:
                return viewModel;
            default:
                // The already reduced remainder is forwarded, not the original code, so the
                // superclass receives a small index.
                return super.uJ(index, args);
        }
    }

    /**
     * A subclass that overrides uJ reaches this handler through super.uJ for codes it does not
     * handle itself.
     */
    @Override
    public Object uJ(int code, Object... args) {
        return dispatchBinding(code, args);
    }
}
