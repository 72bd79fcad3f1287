/*
 * Abstract data-binding class for the fragment_choose_document_type layout: two RecyclerViews,
 * three TextViews and a bindable ChooseDocumentViewModel. bind and the inflate overloads hand
 * fixed codes to executeStatic, which reduces each by a divisor mixed from a constant and
 * RandomSource3.nextInt3(). It then either inflates the layout or binds an existing view.
 * getViewModel reads through handleBindingCall in the same way, and subclasses implement
 * setViewModel.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chooseDocument.ChooseDocumentViewModel;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class RecyclerListBinding extends androidx.databinding.O_2 {

  /**
   * Public and writable; a direct assignment bypasses the subclass's setViewModel.
   */
  @androidx.databinding.Bindable
  public ChooseDocumentViewModel viewModel;

  @androidx.annotation.NonNull
  public final TextView labelOne;

  @androidx.annotation.NonNull
  public final TextView labelThree;

  @androidx.annotation.NonNull
  public final TextView labelTwo;

  @androidx.annotation.NonNull
  public final RecyclerView listOne;

  @androidx.annotation.NonNull
  public final RecyclerView listTwo;

  /**
   * Lists come before labels here, the reverse of the field order.
   */
  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @androidx.annotation.NonNull RecyclerView listOne, @androidx.annotation.NonNull RecyclerView listTwo,
      @androidx.annotation.NonNull TextView labelOne, @androidx.annotation.NonNull TextView labelTwo,
      @androidx.annotation.NonNull TextView labelThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

/**
 * Remainder 24 returns viewModel; anything else goes to the superclass's uJ as the reduced value.
 */
private Object handleBindingCall(int op, Object ... args) {
    int handleBindingCallId = op % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (handleBindingCallId) {
        case 24:
          return viewModel;
        default:
        return super.uJ(handleBindingCallId, args);
    }
}


  public static RecyclerListBinding bind(@androidx.annotation.NonNull View view) {
    return ((RecyclerListBinding) executeStatic(243103, view));
  }

  @androidx.annotation.NonNull
  public static RecyclerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes 30 as its code, but the case it reaches still depends on the divisor computed in
    // executeStatic, as with every other code.
    return ((RecyclerListBinding) executeStatic(30, inflater));
  }

  @androidx.annotation.NonNull
  public static RecyclerListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return ((RecyclerListBinding) executeStatic(710555, inflater, root, attachToRoot));
  }

 /**
  * Returns null for remainders other than 29, 30 and 31; the casts in bind and inflate hand that
  * null to callers.
  */
 public static Object executeStatic(int op, Object... args) {
    Object returnObject;
    int executeStaticId = op % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (executeStaticId) {
    // Inflates into the caller's parent with the caller's attach flag and the default binding
    // component.
    case 31: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup root = (ViewGroup) args[1];
        boolean attachToRoot = (Boolean) args[2];
        returnObject = (RecyclerListBinding) androidx.databinding.O_2.I0(inflater, R.layout.fragment_choose_document_type, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
        break;
    }
    // Binds a view that already exists instead of inflating.
    case 29: {
        View view = (View) args[0];
        returnObject = (RecyclerListBinding) androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_choose_document_type);
        break;
    }
    // Inflates detached: the parent is null and attachToRoot is false.
    case 30: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        returnObject = (RecyclerListBinding) androidx.databinding.O_2.I0(inflater, R.layout.fragment_choose_document_type, null, false,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
        break;
    }
    default: returnObject = null;
    }
    return returnObject;
}

  @androidx.annotation.Nullable
  public ChooseDocumentViewModel getViewModel() {
    return ((ChooseDocumentViewModel) handleBindingCall(514219));
  }

  public abstract void setViewModel(@androidx.annotation.Nullable ChooseDocumentViewModel viewModel);

  @Override
  public Object uJ(int op, Object... args) {
    return handleBindingCall(op, args);
  }
}
