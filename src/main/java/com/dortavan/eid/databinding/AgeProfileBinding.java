/*
 * Abstract data-binding class for the fragment_age_profile layout. It holds final references to
 * the layout's views and two bindable state fields, and leaves the two setters to a concrete
 * subclass. The static bind, inflate and inflateWithParent entry points all pass an integer id to
 * dispatchStatic, which hands the work to ViewDataBinding with the default binding component. The
 * getters and the uJ override likewise go through dispatchGetter, which returns one of the two
 * state fields or defers to the superclass's uJ.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dortavan.eid.ui.profile.AgeImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.loader.RandomSource3;
import privacy2.PrivacyInformationLoaderController;
import privacy2.PrivacyInformationViewModel;
import com.dortavan.eid.R;

public abstract class AgeProfileBinding extends androidx.databinding.O_2 {
    @Bindable
    public PrivacyInformationViewModel contentState;
    @NonNull
    public final TextView caption;
    @NonNull
    public final AgeImageView ageImage;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final MaterialButton continueButton;
    @Bindable
    public PrivacyInformationLoaderController profileState;
    @NonNull
    public final ComposeView topCompose;
    @NonNull
    public final ComposeView bottomCompose;
    @NonNull
    public final TextView footerText;

    public static AgeProfileBinding bind(@NonNull View rootView) {
        // Binds a view that is already inflated instead of inflating a new one, so rootView must
        // come from the fragment_age_profile layout.
        return (AgeProfileBinding) dispatchStatic(168313, rootView);
    }

    @NonNull
    public static AgeProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return (AgeProfileBinding) dispatchStatic(402039, inflater);
    }

    @NonNull
    public static AgeProfileBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (AgeProfileBinding) dispatchStatic(112221, inflater, parent, attachToParent);
    }

    /**
     * The id is reduced modulo a value built from RandomSource3.nextInt3(), and the remainder
     * picks the branch. args must fit that branch: a View; a LayoutInflater; or an inflater, a
     * parent and a Boolean attach flag. A remainder with no case returns null, and the public
     * wrappers return that null unchanged.
     */
    public static Object dispatchStatic(int id, Object... args) {
        AgeProfileBinding binding;
        switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 31:
                {
                    View view = (View) args[0];
                    binding = (AgeProfileBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_age_profile);
                    break;
                }
            case 32:
                // Inflates with no parent and attach false, so the root gets no layout params from
                // a container.
                binding = (AgeProfileBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.fragment_age_profile, null, false,
                        DataBindingUtil.getDefaultComponent());
                break;
            case 33:
                // Passes the caller's parent and attach flag through, so the inflated root can
                // take its layout params from parent and is added to it only when the flag is
                // true.
                binding = (AgeProfileBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.fragment_age_profile, (ViewGroup) args[1],
                        (Boolean) args[2], DataBindingUtil.getDefaultComponent());
                break;
            default:
                return null;
        }
        return binding;
    }

    public abstract void setContentState(@Nullable PrivacyInformationViewModel contentState);

    public abstract void setProfileState(@Nullable PrivacyInformationLoaderController profileState);

    /**
     * Receives views that were already located and fixes them in final fields. bindingComponent,
     * root and localFieldCount go unchanged to the superclass.
     */
    public AgeProfileBinding(Object bindingComponent, View root, int localFieldCount, AgeImageView ageImageArg, ComposeView topComposeArg, TextView titleTextArg, ComposeView bottomComposeArg, RecyclerView recyclerListArg, TextView captionArg, FrameLayout frameArg, MaterialButton continueButtonArg, TextView footerTextArg) {
        super(bindingComponent, root, localFieldCount);
        this.ageImage = ageImageArg;
        this.topCompose = topComposeArg;
        this.titleText = titleTextArg;
        this.bottomCompose = bottomComposeArg;
        this.recyclerList = recyclerListArg;
        this.caption = captionArg;
        this.frame = frameArg;
        this.continueButton = continueButtonArg;
        this.footerText = footerTextArg;
    }

    @Nullable
    public PrivacyInformationLoaderController getProfileState() {
        return (PrivacyInformationLoaderController) dispatchGetter(308541);
    }

    @Nullable
    public PrivacyInformationViewModel getContentState() {
        return (PrivacyInformationViewModel) dispatchGetter(710549);
    }

    @Override
    public Object uJ(int id, Object... args) {
        return dispatchGetter(id, args);
    }

    /**
     * Same modulus scheme as dispatchStatic. Remainder 24 returns profileState and 25 returns
     * contentState.
     */
    private Object dispatchGetter(int id, Object... args) {
        int caseId = id % (0xebdd660 ^ RandomSource3.nextInt3());
        Object state;
        switch (caseId) {
            case 24:
                state = profileState;
                break;
            case 25:
                state = contentState;
                break;
            default:
                // An unmatched id reaches the superclass as the reduced caseId, not as the
                // original id.
                return super.uJ(caseId, args);
        }
        return state;
    }
}
