/*
 * Abstract data-binding base for the profile layout. It holds that layout's views and two bindable
 * models, a BannerViewModel and a DocumentsViewModel. The static inflate and bind calls go through
 * call, which creates the binding for R.layout.profile_fragment. The two getters go through
 * dispatch, which returns one of the model fields or passes the reduced code on to the superclass
 * uJ. Subclasses supply both setters.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dramevik.mobileid.miduiextension.SealAnimationView;
import com.dortavan.eid.ui.profile.AgeImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import banner.BannerViewModel;
import app.documents.listeners.DocumentsViewModel;
import guard.DispatchKey;
import com.dortavan.eid.R;

public abstract class ProfileFragmentBinding extends androidx.databinding.O_2 {
  @NonNull
  public final AgeImageView ageImage;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SealAnimationView sealAnimation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * The rebind hands this model to the included banner layout.
   */
  @Bindable
  public BannerViewModel mViewModel;

  /**
   * Supplies the document data, the click targets and the loading events that the concrete binding
   * uses.
   */
  @Bindable
  public DocumentsViewModel mStateViewModel;

  /**
   * The subclass finds the views and passes them in the order of this parameter list. They are
   * final and stay fixed for the life of the binding.
   */
  public ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AgeImageView ageImage, ComposeView composeView, ImageView icon, SealAnimationView sealAnimation,
      RecyclerView recyclerView, TextView headerText, MaterialButton primaryButton, TextView bodyText,
      MaterialButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageImage = ageImage;
    this.composeView = composeView;
    this.icon = icon;
    this.sealAnimation = sealAnimation;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
    this.primaryButton = primaryButton;
    this.bodyText = bodyText;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setStateViewModel(@Nullable DocumentsViewModel value);

  @Nullable
  public DocumentsViewModel getStateViewModel() {
    return (DocumentsViewModel) dispatch(65468);
  }

  public abstract void setViewModel(@Nullable BannerViewModel value);

  @Nullable
  public BannerViewModel getViewModel() {
    return (BannerViewModel) dispatch(701199);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return (ProfileFragmentBinding) call(121569, inflater);
  }

  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ProfileFragmentBinding) call(589020, inflater, root, attachToRoot);
  }

  public static ProfileFragmentBinding bind(@NonNull View view) {
    return (ProfileFragmentBinding) call(467481, view);
  }

  // The call code is reduced by the dispatch key before a case is chosen.
  public static Object call(int codeId, Object... args) {
    // The bind case wraps a view that is already inflated. The inflate cases either build a
    // detached root or take a parent and an attach flag from args[1] and args[2]. Any other code
    // returns null.
    ProfileFragmentBinding binding;
    switch (codeId % (0xebdd660 ^ DispatchKey.mask())) {
      case 31: {
        View view = (View) args[0];
        binding = (ProfileFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            R.layout.profile_fragment);
        break;
      }
      case 32:
        binding = (ProfileFragmentBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.profile_fragment,
            null, false, DataBindingUtil.getDefaultComponent());
        break;
      case 33:
        binding = (ProfileFragmentBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.profile_fragment,
            (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
        break;
      default:
        return null;
    }
    return binding;
  }

  private Object dispatch(int sourceId, Object... args) {
    int code = sourceId % (0xebdd660 ^ DispatchKey.mask());
    // Two cases return the banner model and the documents model. Any other reduced code goes on to
    // the superclass.
    switch (code) {
      case 24: {
        return mViewModel;
      }
      case 25: {
        return mStateViewModel;
      }
    }
    return super.uJ(code, args);
  }

  @Override
  public Object uJ(int sourceId, Object... args) {
    return dispatch(sourceId, args);
  }
}
