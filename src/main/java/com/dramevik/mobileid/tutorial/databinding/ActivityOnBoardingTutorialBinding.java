/*
 * Base binding for the onboarding tutorial layout. It holds the five views found in
 * activity_on_boarding_tutorial_wl, and the static factories create or attach a binding. Each
 * factory sends a fixed code to staticDispatch. That method reduces the code by a divisor from
 * RandomSource3.nextInt2() and calls ViewDataBinding with the default DataBindingComponent. The
 * concrete view lookup and binding state live in the subclass that the data-binding machinery
 * creates for this layout.
 */
package com.dramevik.mobileid.tutorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.tutorial.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

/**
 * Abstract because the dirty-flag and variable handling come from the subclass, which also
 * supplies the views to the constructor.
 */
public abstract class ActivityOnBoardingTutorialBinding extends ViewDataBinding {

    @NonNull
    public final Button additionalActionButton;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final ComposeView tutorialStepActionBar;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding. The five views arrive already
     * resolved by the subclass, in the constructor's parameter order.
     */
    public ActivityOnBoardingTutorialBinding(Object bindingComponent, View root, int localFieldCount, Button additionalActionButton, FrameLayout frameLayout, Button nextButton, Button skipButton, ComposeView tutorialStepActionBar) {
        super(bindingComponent, root, localFieldCount);
        this.additionalActionButton = additionalActionButton;
        this.frameLayout = frameLayout;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.tutorialStepActionBar = tutorialStepActionBar;
    }

    /**
     * Binds an existing inflated root. The tag check happens in the mapper's getDataBinder.
     */
    public static ActivityOnBoardingTutorialBinding bindView(@NonNull View root) {
        return (ActivityOnBoardingTutorialBinding) staticDispatch(925576, root);
    }

    @NonNull
    public static ActivityOnBoardingTutorialBinding inflateFrom(@NonNull LayoutInflater inflater) {
        return (ActivityOnBoardingTutorialBinding) staticDispatch(392686, inflater);
    }

    @NonNull
    public static ActivityOnBoardingTutorialBinding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityOnBoardingTutorialBinding) staticDispatch(345942, inflater, root, attachToRoot);
    }

    /**
     * Selectors 25, 28 and 29 select bind, inflate without parent, and inflate with parent. Any
     * other selector returns null before a binding is created.
     */
    public static Object staticDispatch(int code, Object... args) {
        ActivityOnBoardingTutorialBinding binding;
        switch (code % (0xebdd660 ^ RandomSource3.nextInt2())) {
            case 25:   // bindView(View)
                View root = (View) args[0];
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // The layout id tells ViewDataBinding which mapper entry to use. A root with the
                // wrong tag makes the mapper throw.
                binding = (ActivityOnBoardingTutorialBinding) ViewDataBinding.bind(defaultComponent, root, R.layout.activity_on_boarding_tutorial_wl);
                break;
            case 28:   // inflateFrom(LayoutInflater)
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // Passes no parent and attachToRoot false, so the returned binding's root is left
                // unattached.
                binding = (ActivityOnBoardingTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_on_boarding_tutorial_wl, null, false, component);
                break;
            case 29:   // inflateWith(LayoutInflater, ViewGroup, boolean)
                inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToRoot = (Boolean) args[2];
                component = DataBindingUtil.getDefaultComponent();
                // The caller's parent and attach flag are passed through unchanged. attachToRoot
                // only adds the view when parent is non-null.
                binding = (ActivityOnBoardingTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_on_boarding_tutorial_wl, parent, attachToRoot, component);
                break;
            default:
                return null;
        }

        return binding;
    }

    
    /**
     * Always returns null. OnBoardingTutorialBindingImpl falls back here for any selector it does
     * not handle.
     */
    public Object uJ(int code, Object... args) {
        return null;
    }
}
