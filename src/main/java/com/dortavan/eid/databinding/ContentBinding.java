/*
 * Abstract data-binding base for the content layout, with no views or variables of its own. bind
 * and both inflate overloads pass a key to staticDispatch, which reduces it modulo 0xebdd660 XOR
 * RandomSource3.nextInt3() and binds or inflates R.layout.content on remainders 25, 28 or 29,
 * returning null otherwise. uJ adds no cases and forwards to the superclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;

import app.loader.RandomSource3;

public abstract  class ContentBinding extends androidx.databinding.O_2 {

  /**
   * SimpleFrameBinding passes a local field count of 0 here.
   */
  public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ContentBinding bind(@androidx.annotation.NonNull View view) {
    return (ContentBinding) staticDispatch(589012, view);
  }

  @androidx.annotation.NonNull
  public static ContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return (ContentBinding) staticDispatch(102867, inflater);
  }

  // The call key picks the branch once reduced by the runtime modulus.
  public static Object staticDispatch(int i, Object... objArr) {
    // Unlike the sibling bindings, the remainders are 25, 28 and 29. Unmatched remainders fall out
    // of the switch to the trailing null.
    switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 25:
        View view = (View) objArr[0];
        return (ContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content);

      case 28:
        return (ContentBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.content, null, false, DataBindingUtil.getDefaultComponent());

      case 29:
        // objArr must hold the inflater, the nullable parent and a Boolean attach flag, in that
        // order; a null Boolean throws on unboxing.
        return (ContentBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.content, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
    }
    return null;
  }

  @androidx.annotation.NonNull
  public static ContentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return (ContentBinding) staticDispatch(747949, inflater, root, Boolean.valueOf(attachToRoot));
  }

  @Override
  public Object uJ(int i, Object... objArr) {
    // Forwards the key unchanged, so reduced keys that SimpleFrameBinding cannot match end in the
    // superclass uJ.
    return ContentBinding.super.uJ(i, objArr);
  }
}
