/*
 * Holds the views of the review-document layout and a bindable view model, and builds instances of
 * itself from that layout. The static inflate and bind methods hand a fixed integer and their
 * arguments to dispatchStatic, which reduces the integer modulo a divisor derived from
 * RandomSource3.nextInt3() and binds or inflates according to the remainder. Reads of the view
 * model run through uJ into dispatchInstance, which answers one remainder itself and passes every
 * other to the base class O_2.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.O_2;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.flow.proofofidentity.passport.reviewdocument.ReviewDocumentViewModel;
import com.dramevik.mobileid.ui.LoaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.loader.RandomSource3;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass must provide it.
 */
public abstract class FragmentReviewDocumentBinding extends O_2 {

    /**
     * Public and non-final, so it can be assigned directly, while getViewModel reaches it only
     * through dispatchInstance.
     */
    @Bindable
    public ReviewDocumentViewModel viewModel;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @NonNull
    public final LinearLayout thirdContainer;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final LoaderView loaderView;
    @NonNull
    public final LinearLayout firstContainer;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final LinearLayout secondContainer;
    @NonNull
    public final LinearLayout fifthContainer;
    @NonNull
    public final LinearLayout fourthContainer;
    @NonNull
    public final Button fourthButton;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final Button thirdButton;

    /**
     * Parameter names differ from field names and the mapping is purely positional: for example,
     * footnoteContainer is stored in firstContainer, expiredText in fourthButton and
     * invalidContainer in fifthContainer.
     */
    public FragmentReviewDocumentBinding(Object bindingComponent, View root, int localFieldCount, ScrollView scrollView, Button button, AppCompatImageView imageView, AppCompatImageView headerImage, LinearLayout supportingDocument, AppCompatTextView titleText, AppCompatTextView subtitleText, LoaderView loaderView, LinearLayout footnoteContainer, Button footnoteText, LinearLayout expiredContainer, LinearLayout invalidContainer, LinearLayout incorrectFormatContainer, Button expiredText, AppCompatTextView invalidText, Button incorrectFormatText) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.primaryButton = button;
        this.firstImage = imageView;
        this.secondImage = headerImage;
        this.thirdContainer = supportingDocument;
        this.firstText = titleText;
        this.secondText = subtitleText;
        this.loaderView = loaderView;
        this.firstContainer = footnoteContainer;
        this.secondButton = footnoteText;
        this.secondContainer = expiredContainer;
        this.fifthContainer = invalidContainer;
        this.fourthContainer = incorrectFormatContainer;
        this.fourthButton = expiredText;
        this.thirdText = invalidText;
        this.thirdButton = incorrectFormatText;
    }

    @NonNull
    public static FragmentReviewDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // If 355292 reduces to no known case, dispatchStatic returns null and this method returns
        // null as well.
        return (FragmentReviewDocumentBinding) dispatchStatic(355292, inflater);
    }

    @NonNull
    public static FragmentReviewDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed to fit the Object varargs and is unboxed again inside the matching
        // case.
        return (FragmentReviewDocumentBinding) dispatchStatic(336595, inflater, root, Boolean.valueOf(attachToRoot));
    }

    public static FragmentReviewDocumentBinding bind(@NonNull View view) {
        return (FragmentReviewDocumentBinding) dispatchStatic(112217, view);
    }

    // Creates the binding for the given selector: bind to a view, inflate, or inflate into a parent.
    public static Object dispatchStatic(int i, Object... args) {
        // Recomputes the divisor from RandomSource3.nextInt3() on each call and selects by
        // remainder, so a negative selector, whose remainder is never positive in Java, falls to
        // the default branch.
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29: {
                View view = (View) args[0];
                // Binds to a view already inflated from this screen's layout, using the default
                // binding component.
                return (FragmentReviewDocumentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_review_document);
            }
            case 30: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // No parent and no attach, so the caller must place the returned root view into a
                // container.
                return (FragmentReviewDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_document, null, false, component);
            }
            case 31: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                // Throws NullPointerException if args[2] is a null Boolean.
                boolean attachToRoot = (Boolean) args[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                return (FragmentReviewDocumentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_review_document, root, attachToRoot, component);
            }
            default:
                // Unmatched remainders yield null instead of an exception.
                return null;
        }
    }

    // Resolves bindable values by selector; other selectors go to the base class.
    private Object dispatchInstance(int i, Object... args) {
        // The reduced selector, not the raw i, is forwarded to super.uJ in the default branch.
        int selector = i % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (selector) {
            case 24:
                // Returns the field as it stands, which is null until a view model has been
                // assigned.
                return this.viewModel;
            default:
                return super.uJ(selector, args);
        }
    }

    public abstract void setViewModel(@Nullable ReviewDocumentViewModel reviewDocumentViewModel);

    @Nullable
    public ReviewDocumentViewModel getViewModel() {
        // Yields the field only when 317890 reduces to 24; otherwise the base class's result is
        // cast to the view model type.
        return (ReviewDocumentViewModel) dispatchInstance(317890, new Object[0]);
    }

    @Override
    public Object uJ(int i, Object... args) {
        // Routes base-class uJ calls here first; because dispatchInstance defers to super.uJ,
        // control does not loop back into this override.
        return dispatchInstance(i, args);
    }
}
