/*
 * View binding for one tutorial step, holding its Lottie animation and two text views. The static
 * inflate methods send fixed codes to staticDispatch, which inflates fragment_tutorial_step and
 * looks up each required child. If a child is missing, staticDispatch throws and names that child.
 * getRoot goes through an instance dispatcher that returns the stored root for one selector. All
 * dispatchers reduce their code modulo a divisor from RandomSource3.nextInt2().
 */
package com.dramevik.mobileid.tutorial.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.dramevik.mobileid.tutorial.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

public final class FragmentTutorialStepBinding implements ViewBinding {

    /**
     * The inflated layout's own root, cast from the inflated view, so the layout's top element
     * must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Takes the already resolved views. staticDispatch only calls it once all three children have
     * been found.
     */
    public FragmentTutorialStepBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView headerText, @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The result is non-null only when the dispatcher's selector is 5315.
        return (View) this.dispatch(463416);
    }

    @NonNull
    public static FragmentTutorialStepBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentTutorialStepBinding) staticDispatch(542244, inflater);
    }

    @NonNull
    public static FragmentTutorialStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentTutorialStepBinding) staticDispatch(663782, inflater, root, attachToRoot);
    }

    public static Object staticDispatch(int code, Object... args) {
        FragmentTutorialStepBinding binding;
        // Selector 2 reuses the three-argument inflate. Selector 3 does the real work, and any
        // other selector returns null.
        switch (code % (0xebdd660 ^ RandomSource3.nextInt2())) {
            case 2:   // inflate(LayoutInflater)
                // Inflating with no parent always goes through inflate with attachToRoot
                // false.
                binding = inflate((LayoutInflater) args[0], null, false);
                break;
            case 3:   // inflate(LayoutInflater, ViewGroup, boolean)
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                boolean attachToRoot = (Boolean) args[2];
                // Inflates with attachToRoot false and adds the view afterwards. That way the
                // returned view is always the layout root, never the parent.
                View view = inflater.inflate(R.layout.fragment_tutorial_step, root, false);
                if (attachToRoot) {
                    // If attachToRoot is true, root must not be null, or addView throws
                    // NullPointerException.
                    root.addView(view);
                }

                // id of the child being looked up, reported if it is missing
                int missingId = R.id.animation_view;
                LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, missingId);
                // Lookups run in a fixed order, and missingId is advanced before each one. If
                // header_text is absent, for example, missingId is R.id.header_text when the
                // checks fall through.
                if (animationView != null) {
                    missingId = R.id.header_text;
                    AppCompatTextView headerText = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                    if (headerText != null) {
                        missingId = R.id.subtitle_text;
                        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                        if (subtitleText != null) {
                            binding = new FragmentTutorialStepBinding((ConstraintLayout) view, animationView, headerText, subtitleText);
                            break;
                        }
                    }
                }

                // Reached only after a lookup returned null. The resource name identifies the
                // absent child in the exception.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                return null;
        }

        return binding;
    }

    private Object dispatch(int code, Object... args) {
        Object result;
        // Only selector 5315 yields the root. Every other value yields null.
        if (code % (0xebdd660 ^ RandomSource3.nextInt2()) != 5315) {
            result = null;
        } else {
            result = this.rootView;
        }

        return result;
    }

    
    /**
     * Runs the instance dispatcher with a caller-supplied code and arguments.
     */
    public Object uJ(int code, Object... args) {
        return this.dispatch(code, args);
    }
}
