/*
 * View binding for the ssn_input_view layout, a LinearLayout root with three TextInputEditText
 * parts. inflate and inflateWithParent send a code and arguments to createBinding, which reduces
 * the code modulo a constant XORed with RandomSource3.nextInt3() and switches on the remainder.
 * The inflater-only branch calls inflateWithParent with no parent, so it re-enters createBinding.
 * The parent branch inflates the layout, attaches it by hand if asked, and looks up each part by
 * id. getRoot and uJ use dispatchGet, which returns rootView on remainder 5315 and null otherwise.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import app.loader.RandomSource3;

import com.dramevik.mobileid.realid.R;

public final class SsnInputViewBinding implements ViewBinding {

   
    /**
     * getRoot yields null, not rootView, when the remainder is not 5315.
     */
    @Override
    @NonNull 
    public View getRoot() { return (View) dispatchGet(734537); }
    

   
    
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextInputEditText ssnPartOne;

    @NonNull
    public final TextInputEditText ssnPartThree;

    @NonNull
    public final TextInputEditText ssnPartTwo;
    public SsnInputViewBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText ssnPartOne, @NonNull TextInputEditText ssnPartThree, @NonNull TextInputEditText ssnPartTwo) {

        this.rootView = rootView;
        this.ssnPartOne = ssnPartOne;
        this.ssnPartThree = ssnPartThree;
        this.ssnPartTwo = ssnPartTwo;
    }

    // Resolves the dispatch code against the runtime key and returns the requested member.
    private Object dispatchGet(int code, Object... args) {

        int key = code % (0xebdd660 ^ RandomSource3.nextInt3());

        switch (key) {
            case 5315:
                return rootView;
            default:
                return null;
        }
    }
    
    // Creates the binding for the operation selected by the dispatch code.
    public static Object createBinding(int code, Object... args) {
        
        int key = code%(0xebdd660 ^ RandomSource3.nextInt3());
        
        switch (key) {
            case 2:
                LayoutInflater layoutInflater = (LayoutInflater) args[0];
                return inflateWithParent(layoutInflater, null, false);
            case 3:
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup parent = (ViewGroup) args[1];
                boolean attachToParent = (boolean) args[2];
                // Inflated unattached and then added with addView, so attachToParent true needs a
                // non-null parent.
                View root = inflater.inflate(R.layout.ssn_input_view, parent, false
                );
                if (attachToParent) {
                    parent.addView(root
                    );
                }
                // id always holds the last id looked up, so a failed lookup names that view: with
                // part one present and part three missing, the exception reports ssn_part_three.
                int id = R.id.ssn_part_one;
                TextInputEditText partOne = (TextInputEditText) ViewBindings.findChildViewById(root, id
                );
                if (partOne != null) {
                    // Parts are checked in the order one, three, two, and the constructor takes
                    // them in that same order.
                    id = R.id.ssn_part_three;
                    TextInputEditText partThree = (TextInputEditText) ViewBindings.findChildViewById(root, id
                    );
                    if (partThree != null) {
                        id = R.id.ssn_part_two;
                        TextInputEditText partTwo = (TextInputEditText) ViewBindings.findChildViewById(root, id
                        );
                        if (partTwo != null) {
                            // The root is cast to LinearLayout, so the layout's root must be one.
                            return new SsnInputViewBinding((LinearLayout) root
                        , partOne, partThree, partTwo
                        );
                        }
                    }
                }
                String missingId = root.getResources().getResourceName(id
                );
                throw new NullPointerException(("Missing required view with ID: ").concat(missingId
                ));
            default:
                return null;

        }
        
    }

    public static @NonNull SsnInputViewBinding inflate(@NonNull LayoutInflater inflater) {

        return (SsnInputViewBinding) createBinding(579640, inflater);
    }

    public static @NonNull SsnInputViewBinding inflateWithParent(@NonNull LayoutInflater inflater, 
                                                                    @Nullable ViewGroup parent, 
                                                                    boolean attachToParent) {

        return (SsnInputViewBinding) createBinding(308520, inflater, parent, attachToParent);
    }

    /**
     * Not an override; it only forwards to dispatchGet.
     */
    public Object uJ(int code, Object... args) {
        return dispatchGet(code, args);
    }

}
