/*
 * Base binding for the MRZ tutorial welcome layout. It holds the layout's ComposeView and has
 * static bind and inflate helpers. Each helper sends a fixed id to dispatchTutorialWelcome. That
 * method reduces the id modulo a runtime value and, on remainder 25, 28 or 29, binds a view or
 * inflates fragment_mrz_tutorial_welcome with the default DataBindingComponent. Other remainders
 * return null. The uJ here also always returns null, and it is the fallback that
 * MrzTutorialWelcomeBindingImpl reaches for ids it does not handle.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.enrollment.mrz.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

public abstract class MrzTutorialWelcomeBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the subclass's mapped views.
     */
    @NonNull
    public final ComposeView composeView;

    public MrzTutorialWelcomeBinding(Object binderComponent, View view, int binderInt,
                                     ComposeView binderComposeView) {
        super(binderComponent, view, binderInt);
        this.composeView = binderComposeView;
    }

    public static MrzTutorialWelcomeBinding bind(@NonNull View binderView) {
        return (MrzTutorialWelcomeBinding) dispatchTutorialWelcome(841435, binderView);
    }

    @NonNull
    public static MrzTutorialWelcomeBinding inflate(@NonNull LayoutInflater binderInflater) {
        return (MrzTutorialWelcomeBinding) dispatchTutorialWelcome(420733, binderInflater);
    }

    @NonNull
    public static MrzTutorialWelcomeBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup parentViewGroup,
                                                    boolean attachToParent) {
        // The boolean is boxed into slot 2 of the varargs array and cast back to Boolean by the
        // dispatcher.
        return (MrzTutorialWelcomeBinding) dispatchTutorialWelcome(719902,
                layoutInflater,
                parentViewGroup,
                attachToParent);
    }

    // Binds or inflates the tutorial welcome layout, chosen by the reduced call id.
    public static Object dispatchTutorialWelcome(int methodId,
                                                 Object... currentUnkValue) {
        // The divisor comes from a runtime value, so the mapping from each public helper's id to a
        // case is fixed only at runtime.
        switch (methodId % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 25: {
                // Slot 0 must be the inflated root View of the welcome layout.
                return (MrzTutorialWelcomeBinding) ViewDataBinding.bind(
                        DataBindingUtil.getDefaultComponent(),
                        (View) currentUnkValue[0],
                        R.layout.fragment_mrz_tutorial_welcome);
            }
            case 28: {
                // No parent and no attach, so the caller places the returned root view itself.
                return (MrzTutorialWelcomeBinding) ViewDataBinding.inflateInternal(
                        (LayoutInflater) currentUnkValue[0],
                        R.layout.fragment_mrz_tutorial_welcome,
                        null,
                        false,
                        DataBindingUtil.getDefaultComponent());
            }
            case 29: {
                // Slots 0, 1 and 2 hold the inflater, an optional parent and the attach flag, in
                // that order.
                return (MrzTutorialWelcomeBinding) ViewDataBinding.inflateInternal(
                        (LayoutInflater) currentUnkValue[0],
                        R.layout.fragment_mrz_tutorial_welcome,
                        (ViewGroup) currentUnkValue[1],
                        (Boolean) currentUnkValue[2],
                        DataBindingUtil.getDefaultComponent());
            }
        } return null;
    }

    
    /**
     * Ignores its arguments and returns null, as the end of the subclass's dispatch chain.
     */
    public Object uJ(int methodId, Object... currentUnkValue) {
        return null;
    }
}
