/*
 * Abstract data-binding holder for the fragment_inbox_item_request layout. It keeps eight view
 * references and two bindable view models, and leaves the model setters abstract. Construction
 * goes through the static dispatch, which reduces a code modulo a value that depends on
 * RandomSource3 and chooses between binding an existing view and inflating with or without a
 * parent. The getters read the model fields through dispatchField, which forwards unmatched keys
 * to the superclass uJ. uJ is the single public entry point to dispatchField.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.loader.RandomSource3;
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel;
import com.dramevik.mobileid.ui.inbox.item.details.request.InboxItemRequestViewModel;
import com.dortavan.eid.R;

public abstract class DetailsToolbarBinding extends androidx.databinding.O_2 {

  @androidx.annotation.NonNull
  public final LinearLayout actionsLayout;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final MaterialButton primaryButton;

  @androidx.annotation.NonNull
  public final MaterialButton secondaryButton;

  @androidx.annotation.NonNull
  public final MaterialTextView statusText;

  @androidx.annotation.NonNull
  public final MaterialTextView subtitleText;

  @androidx.annotation.NonNull
  public final MaterialTextView titleText;

  @androidx.annotation.NonNull
  public final MaterialToolbar toolbar;

  @androidx.databinding.Bindable
  public InboxItemDetailsViewModel detailsModel;

  @androidx.databinding.Bindable
  public InboxItemRequestViewModel requestModel;

  /**
   * Stores the view references passed in. _bindingComponent, _root and _localFieldCount go to the
   * superclass unchanged.
   */
  public DetailsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, LinearLayout actionsLayout, MaterialTextView titleText,
      MaterialTextView subtitleText, LinearLayout contentLayout, MaterialButton secondaryButton,
      MaterialTextView statusText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.actionsLayout = actionsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.secondaryButton = secondaryButton;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  public abstract void setDetailsModel(@androidx.annotation.Nullable InboxItemDetailsViewModel detailsModel);

  @androidx.annotation.Nullable
  public InboxItemDetailsViewModel getDetailsModel() {
    // Returns detailsModel only when the code's remainder is 24. Otherwise the superclass decides
    // the result, which is then cast to InboxItemDetailsViewModel.
    return (InboxItemDetailsViewModel) dispatchField(486172);
  }

  public abstract void setRequestModel(@androidx.annotation.Nullable InboxItemRequestViewModel requestModel);

  @androidx.annotation.Nullable
  public InboxItemRequestViewModel getRequestModel() {
    return (InboxItemRequestViewModel) dispatchField(532918);
  }

  @androidx.annotation.NonNull
  public static DetailsToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return (DetailsToolbarBinding) dispatch(383341, inflater);
  }

  @androidx.annotation.NonNull
  public static DetailsToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return (DetailsToolbarBinding) dispatch(832094, inflater, parent, attachToParent);
  }

  public static DetailsToolbarBinding bind(@androidx.annotation.NonNull View view) {
    return (DetailsToolbarBinding) dispatch(280501, view);
  }

  private Object dispatchField(int method, Object... data) {
    // The remainder, not the original code, is what the default branch forwards to super.uJ, so
    // the superclass receives the already reduced key.
    int key = method % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (key) {
      case 24:
        return detailsModel;
      case 25:
        return requestModel;
      default:
        return super.uJ(key, data);
    }
  }

  public static Object dispatch(int method, Object... args) {
    Object result = null;
    // Case 31 binds an existing view, case 32 inflates with no parent and no attach, and case 33
    // inflates into args[1], attaching according to args[2]. All three use the default binding
    // component. Any other remainder returns null.
    switch (method % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 31:
        View view = (View) args[0];
        result = (DetailsToolbarBinding) androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_inbox_item_request);
        break;
      case 32:
        result = (DetailsToolbarBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.fragment_inbox_item_request,
                null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
        break;
      case 33:
        result = (DetailsToolbarBinding) androidx.databinding.O_2.I0((LayoutInflater) args[0], R.layout.fragment_inbox_item_request,
                (ViewGroup) args[1], (boolean) args[2], androidx.databinding.DataBindingUtil.getDefaultComponent());
        break;
    }
    return result;
  }

  @Override
  public Object uJ(int method, Object... data) {
    return dispatchField(method, data);
  }
}
