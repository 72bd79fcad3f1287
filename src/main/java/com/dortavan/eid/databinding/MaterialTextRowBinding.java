/*
 * View binding for material_text_row, built the same way each time: inflate with no parent, find
 * the required MaterialTextView by id and store it beside the ConstraintLayout root. The instance
 * and static dispatchers reduce incoming ids against DispatchKey, and any id that fits no case
 * gives null.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import guard.DispatchKey;
import com.dortavan.eid.R;

public final class MaterialTextRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView messageText;

  public MaterialTextRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // rootView comes back only if this id reduces to the matching case; any other value gives
    // null.
    return (View) dispatch(323181);
  }

  @NonNull
  public static MaterialTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return (MaterialTextRowBinding) dispatchStatic(205680, inflater);
  }

  // Call indices are reduced against the runtime key before being matched.
  private Object dispatch(int id, Object... args) {
    int methodId = id % (0xebdd660 ^ DispatchKey.get());
    switch (methodId) {
      case 5315: { 
        return rootView;
      }
      default:
        return null;
    }
  }

  public Object uJ(int id, Object... args) {
    return dispatch(id, args);
  }

  public static Object dispatchStatic(int id, Object... args) {
    Object result = null;
    int methodId = id % (0xebdd660 ^ DispatchKey.get());
    switch (methodId) {
      case 2: { 
        LayoutInflater inflater = (LayoutInflater) args[0];
        // Inflated without a parent, so no parent layout params are applied.
        View view = inflater.inflate(R.layout.material_text_row, null, false);
        if (false) {
          ((ViewGroup) null).addView(view);
        }
        MaterialTextView messageText = ViewBindings.findChildViewById(view, 2131296605);
        // Throws with the missing id's resource name when the layout lacks the child.
        if (messageText == null) {
          String missingId = view.getResources().getResourceName(2131296605);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout for this cast to succeed.
        return new MaterialTextRowBinding((ConstraintLayout) view, messageText);
      }
    }
    return result;
  }
}
