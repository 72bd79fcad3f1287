/*
 * Base class for the document-review screen's data binding. It holds final references to the
 * layout's views plus a bindable DocumentReviewViewModel, and leaves setViewModel to a subclass.
 * The subclass constructor must pass the views in the constructor's own parameter order, which
 * differs from the field order, because each argument is stored in the field of the same name. uJ
 * here answers every code with null.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.enrollment.base.ui.view.LoaderView;

public abstract class ActivityDocumentCaptureReviewBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout buttonContainer;
    @androidx.annotation.NonNull
    public final ComposeView composeScreen;
    @androidx.annotation.NonNull
    public final AppCompatImageView logo;
    @androidx.annotation.NonNull
    public final LoaderView loaderView;
    /**
     * Not final; a subclass's setViewModel sets it, and the annotation on that setter allows null.
     */
    @Bindable
    public DocumentReviewViewModel viewModel;
    @androidx.annotation.NonNull
    public final Button onboardingBack;
    @androidx.annotation.NonNull
    public final Button onboardingButton1;
    @androidx.annotation.NonNull
    public final Button onboardingButton2;
    @androidx.annotation.NonNull
    public final Button onboardingButton3;
    @androidx.annotation.NonNull
    public final AppCompatTextView onboardingCount;
    @androidx.annotation.NonNull
    public final AppCompatTextView onboardingDescription;
    @androidx.annotation.NonNull
    public final AppCompatTextView onboardingFooter;
    @androidx.annotation.NonNull
    public final AppCompatImageView onboardingImageView;
    @androidx.annotation.NonNull
    public final Button onboardingSkip;
    @androidx.annotation.NonNull
    public final AppCompatTextView onboardingTitle;

    public abstract void setViewModel(@androidx.annotation.Nullable DocumentReviewViewModel viewModel);

    /**
     * Arguments are matched to fields by name. Swapping two views of the same type, such as the
     * three onboarding buttons or the text views, still compiles but binds the wrong view to a
     * field.
     */
    public ActivityDocumentCaptureReviewBinding(Object _bindingComponent, View _root, ComposeView composeScreen, AppCompatTextView onboardingTitle, Button onboardingButton1, Button onboardingButton2, AppCompatImageView onboardingImageView, AppCompatImageView logo, AppCompatTextView onboardingDescription, LinearLayout buttonContainer, AppCompatTextView onboardingFooter, LoaderView loaderView, Button onboardingSkip, Button onboardingBack, AppCompatTextView onboardingCount, Button onboardingButton3) {
        // The 6 tells ViewDataBinding how many observable local fields it tracks for change
        // listeners.
        super(_bindingComponent, _root, 6);
        this.composeScreen = composeScreen;
        this.onboardingTitle = onboardingTitle;
        this.onboardingButton1 = onboardingButton1;
        this.onboardingButton2 = onboardingButton2;
        this.onboardingImageView = onboardingImageView;
        this.logo = logo;
        this.onboardingDescription = onboardingDescription;
        this.buttonContainer = buttonContainer;
        this.onboardingFooter = onboardingFooter;
        this.loaderView = loaderView;
        this.onboardingSkip = onboardingSkip;
        this.onboardingBack = onboardingBack;
        this.onboardingCount = onboardingCount;
        this.onboardingButton3 = onboardingButton3;
    }

    
    /**
     * Returns null for every code.
     */
    public Object uJ(int code, Object... args) {
        return null;
    }
}
