/*
 * Abstract data-binding class for the fragment_tutorial layout. It holds the Lottie animation,
 * title, subtitle and action button views and the bindable TutorialViewModel, and leaves
 * setViewModel to a concrete subclass. The static bind and inflate methods pass a fixed code and
 * their arguments to dispatchStatic. That method reduces the code modulo a value derived from
 * DispatchKeys.mask() and binds an existing view or inflates the layout with the default binding
 * component. getViewModel and uJ are routed through dispatchInstance.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.O_2;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieAnimationView;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.tutorial.TutorialViewModel;
import dispatch.DispatchKeys;

public abstract class TutorialFragmentBinding extends O_2 {
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button actionButton;
    @Bindable
    public TutorialViewModel viewModel;

    /**
     * The subclass resolves the views by index before calling this constructor, and
     * localFieldCount goes to the base unchanged.
     */
    public TutorialFragmentBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieAnimation, TextView titleText, TextView subtitleText, Button actionButton
    ) {
        super(bindingComponent, root, localFieldCount);
        
        this.lottieAnimation = lottieAnimation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    @Override

    public Object uJ(int i,Object... o){
        return dispatchInstance(i,o);
    }

    public static TutorialFragmentBinding bind(@NonNull View view) {
        return (TutorialFragmentBinding)dispatchStatic(514224,view);
    }

    @NonNull
    public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return (TutorialFragmentBinding)dispatchStatic(112218,inflater);
    }

    @NonNull
    public static TutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        return (TutorialFragmentBinding)dispatchStatic(402038,inflater,parent,attachToRoot);
    }

    /**
     * The reduced code picks the branch: bind an already-inflated view, inflate detached, or
     * inflate into a parent, attaching only when attach is true. Any other result returns null.
     */
    public static Object dispatchStatic(int eventCode, Object... parameters){
        TutorialFragmentBinding b;
        switch (eventCode % (0xebdd660 ^ DispatchKeys.mask())){
            case 29: {
                View view =(View) parameters[0];
                b = (TutorialFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tutorial);
                break;
            }
            case 30: {
                LayoutInflater inflater =(LayoutInflater) parameters[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // A null parent with attachToRoot false leaves the root view without parent layout
                // params, so the caller has to add it to a hierarchy.
                b = (TutorialFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
                break;
            }
            case 31: {
                LayoutInflater infla =(LayoutInflater) parameters[0];
                ViewGroup parent =(ViewGroup) parameters[1];
                boolean attach =(boolean) parameters[2];
                DataBindingComponent component1 = DataBindingUtil.getDefaultComponent();
                b = (TutorialFragmentBinding) ViewDataBinding.inflateInternal(infla, R.layout.fragment_tutorial, parent, attach, component1);
                break;
            }
            default:
                return null;
        }
        return b;
    }

    /**
     * Only the case that returns viewModel is handled here. Every other reduced key is passed to
     * the base class's uJ.
     */
    private Object dispatchInstance(int code, Object... objects) {
        int key = code % (0xebdd660 ^ DispatchKeys.mask());
        switch (key) {
            case 24:
                return viewModel;
            default:
                return super.uJ(key, objects);
        }
    }

    @Nullable
    public TutorialViewModel getViewModel() {
        // The field is read through dispatchInstance, so the result depends on the matched case.
        return (TutorialViewModel) dispatchInstance(215051);
    }

    public abstract void setViewModel(@Nullable TutorialViewModel tutorialViewModel);


}
