/*
 * Binds the privacy_mode_buttons layout: a ConstraintLayout root with five PrivacyModeButton
 * children and a Guideline. Both inflate methods send a fixed code to dispatchInflate, which
 * reduces it by a modulus from RandomSource3. One case re-enters through the three-argument
 * inflate with no parent. The other case inflates the layout, attaches it on request, and looks up
 * the six children in a fixed order before building the binding. The first child not found stops
 * the chain, and its id, kept in n2, names the view in the thrown NullPointerException. getRoot
 * and uJ read the root through dispatchRoot.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dortavan.eid.view.PrivacyModeButton;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public final class PrivacyModeButtonsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final PrivacyModeButton firstButton;
    @androidx.annotation.NonNull
    public final PrivacyModeButton secondButton;
    @androidx.annotation.NonNull
    public final PrivacyModeButton thirdButton;
    @androidx.annotation.NonNull
    public final Guideline guideline;
    @androidx.annotation.NonNull
    public final PrivacyModeButton fourthButton;
    @androidx.annotation.NonNull
    public final PrivacyModeButton fifthButton;

    /**
     * The parameters follow the lookup order in dispatchInflate, with the guideline fourth;
     * swapping two buttons here would silently swap the fields.
     */
    public PrivacyModeButtonsBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull PrivacyModeButton privacyModeButton, @androidx.annotation.NonNull PrivacyModeButton privacyModeButton2, @androidx.annotation.NonNull PrivacyModeButton privacyModeButton3, @androidx.annotation.NonNull Guideline guideline, @androidx.annotation.NonNull PrivacyModeButton privacyModeButton4, @androidx.annotation.NonNull PrivacyModeButton privacyModeButton5) {
        this.rootLayout = constraintLayout;
        this.firstButton = privacyModeButton;
        this.secondButton = privacyModeButton2;
        this.thirdButton = privacyModeButton3;
        this.guideline = guideline;
        this.fourthButton = privacyModeButton4;
        this.fifthButton = privacyModeButton5;
    }

    // Inflates the layout for the given operation code.
    public static Object dispatchInflate(int n2, Object ... objectArray) {
        PrivacyModeButtonsBinding privacyModeButtonsBinding;
        switch (n2 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            case 2: {
                // Forwards to the public three-argument inflate with no parent and attach false,
                // which comes back into dispatchInflate for the real work.
                privacyModeButtonsBinding = PrivacyModeButtonsBinding.inflate((LayoutInflater)objectArray[0], null, false);
                break;
            }
            case 3: {
                LayoutInflater layoutInflater = (LayoutInflater)objectArray[0];
                ViewGroup viewGroup = (ViewGroup)objectArray[1];
                boolean bl = (Boolean)objectArray[2];
                // The parent, if any, supplies layout params while attach stays false; the addView
                // below decides attachment.
                View view = layoutInflater.inflate(R.layout.privacy_mode_buttons, viewGroup, false);
                if (bl) {
                    // Runs only when bl is true, and attaching needs viewGroup to be non-null.
                    viewGroup.addView(view);
                }
                // Tracks the id of the view that is looked up next, for the error message.
                n2 = 2131296417;
                // Six lookups run in order, and each one assigns n2 before searching, so n2 always
                // holds the latest id tried.
                PrivacyModeButton privacyModeButton = (PrivacyModeButton)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296417);
                if (privacyModeButton != null) {
                    n2 = 2131296418;
                    PrivacyModeButton privacyModeButton2 = (PrivacyModeButton)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296418);
                    if (privacyModeButton2 != null) {
                        n2 = 2131296808;
                        PrivacyModeButton privacyModeButton3 = (PrivacyModeButton)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296808);
                        if (privacyModeButton3 != null) {
                            n2 = 2131296827;
                            Guideline guideline = (Guideline)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296827);
                            if (guideline != null) {
                                n2 = 2131297386;
                                // The fourth button comes after the guideline, both in the lookups
                                // and in the constructor.
                                PrivacyModeButton privacyModeButton4 = (PrivacyModeButton)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297386);
                                if (privacyModeButton4 != null) {
                                    n2 = 2131297571;
                                    PrivacyModeButton privacyModeButton5 = (PrivacyModeButton)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297571);
                                    if (privacyModeButton5 != null) {
                                        // Built only once all six children are found; the root is
                                        // cast to ConstraintLayout.
                                        privacyModeButtonsBinding = new PrivacyModeButtonsBinding((ConstraintLayout)view, privacyModeButton, privacyModeButton2, privacyModeButton3, guideline, privacyModeButton4, privacyModeButton5);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the third button is absent, n2 is 2131296808 and the message gives
                // that id's resource name; the later lookups are never tried.
                String resourceName = view.getResources().getResourceName(n2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Any other reduced code yields null.
                return null;
            }
        }
        return privacyModeButtonsBinding;
    }

    private Object dispatchRoot(int n2, Object ... objectArray) {
        // 5315 is the only reduced value that returns the root.
        switch (n2 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            default: {
                return null;
            }
            case 5315: 
        }
        return this.rootLayout;
    }

    @androidx.annotation.NonNull
    public static PrivacyModeButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return (PrivacyModeButtonsBinding)PrivacyModeButtonsBinding.dispatchInflate(813365, layoutInflater);
    }

    @androidx.annotation.NonNull
    public static PrivacyModeButtonsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean bl2) {
        // Goes through dispatchInflate like the one-argument form; the parent may be null only
        // when bl is false.
        return (PrivacyModeButtonsBinding)PrivacyModeButtonsBinding.dispatchInflate(448755, layoutInflater, viewGroup, bl2);
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return (View)this.dispatchRoot(603651, new Object[0]);
    }

    public Object uJ(int n2, Object[] objectArray) {
        // Forwards to dispatchRoot, so the same reduction decides whether the root or null comes
        // back, as in getRoot.
        return this.dispatchRoot(n2, objectArray);
    }
}
