/*
 * Abstract data-binding class for R.layout.fragment_document_details. It holds references to the
 * layout's views, including buttons, tabs, a pager, two RenderedPage views, a seal animation, a
 * loader and a LicenseStatusBinding header, plus four bindable models. Instances come from
 * createBinding, which the inflate and bind methods reach with fixed indices. The remainder of the
 * index divided by a value derived from RandomSource3.nextInt3() picks one of three paths: bind an
 * existing view, inflate unattached, or inflate into a parent. The getters read the models through
 * getBindableValue, which uJ also uses, while the four setters are abstract and left to a concrete
 * subclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import banner.BannerViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dramevik.mobileid.documentrenderer.view.RenderedPage;
import com.dramevik.mobileid.miduiextension.SealAnimationView;
import com.dramevik.mobileid.ui.LoaderView;

import app.credentials.details.DocumentDetailsLoaderController;
import details.DocumentDetailsViewModel;

import app.loader.RandomSource3;

import renderpage.DocumentViewModel;
import com.dortavan.eid.R;

public abstract class MainScreenBinding extends androidx.databinding.O_2 {
  @androidx.annotation.NonNull
  public final MaterialButton cancelButton;

  @androidx.annotation.NonNull
  public final ComposeView composeView;

  @androidx.annotation.NonNull
  public final FloatingActionButton fab;

  @androidx.annotation.NonNull
  public final LinearLayout footer;

  /**
   * Unlike the other view fields, this one is typed as LicenseStatusBinding rather than as a View
   * subclass.
   */
  @androidx.annotation.NonNull
  public final LicenseStatusBinding headerPanel;

  @androidx.annotation.NonNull
  public final ImageView previewImage;

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TabLayout tabs;

  @androidx.databinding.Bindable
  public DocumentDetailsViewModel actions;

  @androidx.databinding.Bindable
  public DocumentDetailsLoaderController bannerState;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final LoaderView loader;

  @androidx.annotation.NonNull
  public final MaterialButton nextButton;

  @androidx.annotation.NonNull
  public final ViewPager2 pager;

  /**
   * pageView and secondPageView share the RenderedPage type but come from separate constructor
   * parameters, so swapping those two arguments compiles yet crosses the pages.
   */
  @androidx.annotation.NonNull
  public final RenderedPage pageView;

  @androidx.databinding.Bindable
  public BannerViewModel navigationState;

  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.databinding.Bindable
  public DocumentViewModel viewModel;

  @androidx.annotation.NonNull
  public final SealAnimationView sealAnimation;

  @androidx.annotation.NonNull
  public final RecyclerView list;

  @androidx.annotation.NonNull
  public final RenderedPage secondPageView;

  /**
   * The parameter order differs from the field declaration order, so callers must pass views in
   * the order listed here. For example, the seal animation is the fourth view argument and the tab
   * layout is the last.
   */
  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, LinearLayout footer, ImageView previewImage,
      SealAnimationView sealAnimation, LoaderView loader, ConstraintLayout rootLayout,
      LicenseStatusBinding headerPanel, ViewPager2 pager, ComposeView composeView,
      RecyclerView list, RenderedPage pageView, FloatingActionButton fab,
      FrameLayout container, RenderedPage secondPageView, MaterialButton nextButton,
      LinearLayout contentLayout, TabLayout tabs) {
    // The superclass receives the binding component, root view and local field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.composeView = composeView;
    this.fab = fab;
    this.footer = footer;
    this.headerPanel = headerPanel;
    this.previewImage = previewImage;
    this.rootLayout = rootLayout;
    this.tabs = tabs;
    this.contentLayout = contentLayout;
    this.loader = loader;
    this.nextButton = nextButton;
    this.pager = pager;
    this.pageView = pageView;
    this.container = container;
    this.sealAnimation = sealAnimation;
    this.list = list;
    this.secondPageView = secondPageView;
  }

  public abstract void setActions(@androidx.annotation.Nullable DocumentDetailsViewModel actions);

  public abstract void setBannerState(@androidx.annotation.Nullable DocumentDetailsLoaderController bannerState);

  public abstract void setNavigationState(@androidx.annotation.Nullable BannerViewModel navigationState);

  public abstract void setViewModel(@androidx.annotation.Nullable DocumentViewModel viewModel);

  @androidx.annotation.Nullable
  public DocumentDetailsViewModel getActions() {
    return (DocumentDetailsViewModel) getBindableValue(37421);
  }

  @androidx.annotation.Nullable
  public DocumentDetailsLoaderController getBannerState() {
    return (DocumentDetailsLoaderController) getBindableValue(205707);
  }

  @androidx.annotation.Nullable
  public BannerViewModel getNavigationState() {
    return (BannerViewModel) getBindableValue(327239);
  }

  @androidx.annotation.Nullable
  public DocumentViewModel getViewModel() {
    return (DocumentViewModel) getBindableValue(448780);
  }

  @androidx.annotation.NonNull
  public static MainScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return (MainScreenBinding) createBinding(336670, inflater);
  }

  @androidx.annotation.NonNull
  public static MainScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return (MainScreenBinding) createBinding(402114, inflater, root, attachToRoot);
  }

  public static MainScreenBinding bind(@androidx.annotation.NonNull View view) {
    return (MainScreenBinding) createBinding(130991, view);
  }

  // Binds or inflates the layout, selected by the encoded index.
  public static Object createBinding(int i, Object... objArr) {
    // Case 105 wants a View in objArr[0]; 106 wants a LayoutInflater; 107 wants a LayoutInflater,
    // a ViewGroup parent and a Boolean attach flag. Any other remainder returns null.
    switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 105: {
        View view = (View) objArr[0];
        return (MainScreenBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_document_details);
      }
      case 106: {
        return (MainScreenBinding) ViewDataBinding.inflateInternal((android.view.LayoutInflater) objArr[0], R.layout.fragment_document_details, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
      case 107: {
        // The parent in objArr[1] may be null, and the Boolean in objArr[2] is unboxed when passed
        // to inflateInternal.
        return (MainScreenBinding) ViewDataBinding.inflateInternal((android.view.LayoutInflater) objArr[0], R.layout.fragment_document_details,
            (android.view.ViewGroup) objArr[1], (java.lang.Boolean) objArr[2], androidx.databinding.DataBindingUtil.getDefaultComponent());
      }
      default: {
        return null;
      }
    }
  }

  // Returns the bindable variable selected by the encoded index.
  private Object getBindableValue(int i, Object... objArr) {
    // The reduced remainder selects one of four models: 24 navigationState, 25 actions, 28
    // viewModel and 29 bannerState. Any other remainder is passed on, already reduced, to the
    // superclass's uJ.
    int i1 = i % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (i1) {
      case 24: {
        return this.navigationState;
      }
      case 25: {
        return this.actions;
      }
      case 28: {
        return this.viewModel;
      }
      case 29: {
        return this.bannerState;
      }
      default: {
        return super.uJ(i1, objArr);
      }
    }
  }

  @Override
  public Object uJ(int i, Object... objArr) {
    // Sending uJ through getBindableValue lets callers of the shared entry point reach these four
    // models as well as whatever the superclass answers.
    return getBindableValue(i, objArr);
  }
}
