/*
 * Binds the image_guideline layout: a ConstraintLayout root with two ImageViews, a Guideline and a
 * TextView. Both inflate methods send a fixed code to dispatchInflate, which reduces it by a
 * modulus from RandomSource3. One case forwards to the three-argument inflate with no parent, so
 * control re-enters dispatchInflate. The other case inflates the layout, attaches it if asked,
 * then looks up each child in turn. The first lookup that finds nothing stops the chain and throws
 * with the name of that child's id. getRoot and uJ read the root through dispatchRoot.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public final class ImageGuidelineBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    @androidx.annotation.NonNull
    public final Guideline guideline;
    @androidx.annotation.NonNull
    public final ImageView secondaryIcon;
    @androidx.annotation.NonNull
    public final TextView label;

    public ImageGuidelineBinding(@androidx.annotation.NonNull ConstraintLayout constraintLayout, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull Guideline guideline, @androidx.annotation.NonNull ImageView imageView2, @androidx.annotation.NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        this.iconImage = imageView;
        this.guideline = guideline;
        this.secondaryIcon = imageView2;
        this.label = textView;
    }

    // Inflates the layout for the given operation code.
    public static Object dispatchInflate(int n2, Object ... objectArray) {
        ImageGuidelineBinding imageGuidelineBinding;
        switch (n2 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            case 2: {
                // Re-enters dispatchInflate through the public three-argument inflate with a null
                // parent and attach false, so the other case does the actual work.
                imageGuidelineBinding = ImageGuidelineBinding.inflate((LayoutInflater)objectArray[0], null, false);
                break;
            }
            case 3: {
                LayoutInflater layoutInflater = (LayoutInflater)objectArray[0];
                ViewGroup viewGroup = (ViewGroup)objectArray[1];
                boolean bl = (Boolean)objectArray[2];
                // Passing the parent with attach false lets the inflater use the parent's layout
                // params, while the step below handles attaching.
                View view = layoutInflater.inflate(R.layout.image_guideline, viewGroup, false);
                if (bl) {
                    // Runs only when bl is true, and then the view is added to viewGroup before
                    // any child lookup.
                    viewGroup.addView(view);
                }
                // Tracks the id of the view that is looked up next, for the error message.
                n2 = 2131296556;
                // Lookups run in a fixed order, so when several children are missing, the first
                // one in that order is the one reported.
                ImageView imageView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296556);
                if (imageView != null) {
                    n2 = 2131296827;
                    Guideline guideline = (Guideline)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296827);
                    if (guideline != null) {
                        n2 = 2131297017;
                        ImageView imageView2 = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297017);
                        if (imageView2 != null) {
                            n2 = 2131297018;
                            TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297018);
                            if (textView != null) {
                                // Reached only when all four lookups succeed; the root is cast to
                                // ConstraintLayout.
                                imageGuidelineBinding = new ImageGuidelineBinding((ConstraintLayout)view, imageView, guideline, imageView2, textView);
                                break;
                            }
                        }
                    }
                }
                // Example: if the guideline lookup fails, n2 still holds 2131296827, set just
                // before that lookup, so the message names that id.
                String resourceName = view.getResources().getResourceName(n2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                // Codes matching neither case give null.
                return null;
            }
        }
        return imageGuidelineBinding;
    }

    @androidx.annotation.NonNull
    public static ImageGuidelineBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return (ImageGuidelineBinding)ImageGuidelineBinding.dispatchInflate(514197, layoutInflater);
    }

    @androidx.annotation.NonNull
    public static ImageGuidelineBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean bl2) {
        return (ImageGuidelineBinding)ImageGuidelineBinding.dispatchInflate(336567, layoutInflater, viewGroup, bl2);
    }

    private Object dispatchRoot(int n2, Object ... objectArray) {
        // 5315 is the only reduced value that returns rootLayout.
        switch (n2 % (0xEBDD660 ^ RandomSource3.nextInt3())) {
            default: {
                return null;
            }
            case 5315: 
        }
        return this.rootLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return (View)this.dispatchRoot(313832, new Object[0]);
    }

    public Object uJ(int n2, Object[] objectArray) {
        return this.dispatchRoot(n2, objectArray);
    }
}
