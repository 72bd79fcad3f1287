/*
 * View binding for the dialog_actions layout: a constraint-layout root holding a title text and
 * two material buttons. bind looks up the three children by ID and fails fast if any is missing,
 * inflate creates the layout without a parent and then binds it, and getRoot returns the root
 * layout through the instance dispatch switch.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public final class DialogActionsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView titleView;

    @androidx.annotation.NonNull
    public final MaterialButton firstButton;

    @androidx.annotation.NonNull
    public final MaterialButton secondButton;

    public DialogActionsBinding(@androidx.annotation.NonNull ConstraintLayout rootLayout,
                                @androidx.annotation.NonNull TextView titleView,
                                @androidx.annotation.NonNull MaterialButton firstButton,
                                @androidx.annotation.NonNull MaterialButton secondButton) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @androidx.annotation.NonNull
    public static DialogActionsBinding bind(@androidx.annotation.NonNull View view) {
        return (DialogActionsBinding) createInternal(130888, view);
    }

    @androidx.annotation.NonNull
    public static DialogActionsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (DialogActionsBinding) createInternal(186983, inflater);
    }

    private Object dispatch(int opcode, Object... args) {
        // reduce the encoded opcode to its case number
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt())) {
            case 5315:
                return this.rootLayout;
            default:
                return null;
        }
    }

    /**
     * Static factory switch behind bind and inflate; an opcode with no case returns null.
     */
    public static Object createInternal(int opcode, Object... args) {
        DialogActionsBinding binding;
        // reduce the encoded opcode to its case number
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt())) {
            case 2: {
                View rootView = (View) args[0];
                // id tracks the lookup in progress, so after a failed lookup it still holds the ID
                // that was not found.
                int id = 2131296898;
                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131296898);
                if (titleView != null) {
                    id = 2131297227;
                    MaterialButton firstButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297227);
                    if (firstButton != null) {
                        id = 2131297485;
                        MaterialButton secondButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131297485);
                        if (secondButton != null) {
                            // Reached only when all three children were found; the root itself is
                            // cast to ConstraintLayout.
                            binding = new DialogActionsBinding((ConstraintLayout) rootView, titleView, firstButton, secondButton);
                            break;
                        }
                    }
                }
                // Any missing child lands here, and the message names the resource of the first ID
                // that failed.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 3: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = null;
                // Inflated with a null parent and attachToRoot false, so the caller must attach
                // the root itself.
                View root = inflater.inflate(R.layout.dialog_actions, parent, false);
                if (0 != 0) {
                    parent.addView(root);
                }
                // Reuses bind, so inflated views go through the same required-child checks.
                binding = bind(root);
                break;
            }
            default:
                return null;
        }
        return binding;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Fixed opcode into dispatch, which returns rootLayout for its matching case and null
        // otherwise.
        return (View) dispatch(921517);
    }

    public Object uJ(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
