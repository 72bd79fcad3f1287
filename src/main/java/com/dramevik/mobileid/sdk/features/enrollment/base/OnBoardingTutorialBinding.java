/*
 * Base class for the onboarding tutorial's data binding. Its constructor stores six views passed
 * in, looks up three more by id under the root and points two further fields at the title view.
 * inflate goes through a static dispatch that, for the matching code, inflates the tutorial layout
 * with the default binding component. uJ answers every code with null.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import guard.DispatchKey;

public abstract class OnBoardingTutorialBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final MaterialButton acceptButton;
    @androidx.annotation.NonNull
    public final AppCompatImageButton backButton;
    @androidx.annotation.NonNull
    public final AppCompatImageButton closeButton;
    @androidx.annotation.NonNull
    public final MaterialButton declineButton;
    @androidx.annotation.NonNull
    public final MaterialTextView messageView;
    @androidx.annotation.NonNull
    public final MaterialButton skipButton;
    // Views of the layout that the tutorial activity and its step fragments read; looked up by id. The title
    // is also the view that takes accessibility focus (focusAnchor, titleView).
    @androidx.annotation.NonNull
    public final android.widget.Button nextButton;
    @androidx.annotation.NonNull
    public final MaterialTextView titleText;
    @androidx.annotation.NonNull
    public final AppCompatImageButton nextIcon;
    @androidx.annotation.NonNull
    public final View focusAnchor;
    @androidx.annotation.NonNull
    public final View titleView;

    public OnBoardingTutorialBinding(Object _bindingComponent, View _root, MaterialButton acceptButton, MaterialButton declineButton, MaterialButton skipButton, AppCompatImageButton backButton, AppCompatImageButton closeButton, MaterialTextView messageView) {
        // Passes 0 as the local field count, so this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.skipButton = skipButton;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.messageView = messageView;
        // findViewById returns null when the id is absent, so these NonNull fields hold only if
        // the inflated layout contains all three ids.
        this.nextButton = _root.findViewById(R.id.next_button);
        this.titleText = _root.findViewById(R.id.titleText);
        this.nextIcon = _root.findViewById(R.id.nextIcon);
        // Both aliases must follow the titleText lookup; they refer to the same view object as
        // titleText.
        this.focusAnchor = titleText;
        this.titleView = titleText;
    }

    @androidx.annotation.NonNull
    public static OnBoardingTutorialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The cast is valid only when the code reaches case 25; any other result is null.
        return (OnBoardingTutorialBinding) dispatchStatic(897529, inflater);
    }

    // Routes each call by its code taken modulo a runtime key.
    public static Object dispatchStatic(int code, Object... args) {
        // The divisor is 0xebdd660 XORed with DispatchKey.value(), fixed at runtime.
        switch (code % (0xebdd660 ^ DispatchKey.value())) {
            case 25:
                {
                    LayoutInflater inflater = (LayoutInflater) args[0];
                    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                    // Inflates with no parent and attachToParent false, so the caller must add the
                    // root view to a hierarchy itself.
                    return (OnBoardingTutorialBinding) ViewDataBinding.inflateInternal(inflater,
                            R.layout.activity_on_boarding_tutorial,
                            null, false, component);
                }
            default:
                return null;
        }
    }

    
    public Object uJ(int code, Object... args) {
        // Returns null for every code.
        return null;
    }
}
