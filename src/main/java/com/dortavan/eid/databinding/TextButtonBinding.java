/*
 * View binding for text_button with a ConstraintLayout root, a title TextView and an action
 * Button. The one-argument inflate re-enters the three-argument form with no parent and no attach.
 * Every instance is therefore built by one path: inflate against the parent, optionally attach,
 * then look up both required children. Ids pass through dispatchers reduced against DispatchKey,
 * and an id matching no case yields null.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import guard.DispatchKey;
import com.dortavan.eid.R;

public final class TextButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  public TextButtonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull Button actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return (View) dispatch(500812);
  }

  @NonNull
  public static TextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return (TextButtonBinding) dispatchStatic(46747, inflater);
  }

  @NonNull
  public static TextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (TextButtonBinding) dispatchStatic(804017, inflater, parent, attachToParent);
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
        // Calls the public three-argument inflate, which dispatches again with its own id.
        result = inflate(inflater,null, false);
        break;
      }
      case 3: { 
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup parent = (ViewGroup) args[1];
        boolean attachToParent = (boolean) args[2];
        // Passing parent with false lets the root take the parent's layout params without
        // attaching it yet.
        View root = inflater.inflate(R.layout.text_button, parent, false);
        // Attaching needs a non-null parent; when attachToParent is false, parent may be null.
        if (attachToParent) {
          parent.addView(root);
        }
        // Each required child is looked up in turn; the first missing one throws with its resource
        // name, and no binding is built.
        TextView titleText = ViewBindings.findChildViewById(root, 2131296833);
        if (titleText == null) {
          String missingId = root.getResources().getResourceName(2131296833);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        Button actionButton = ViewBindings.findChildViewById(root, 2131297228);
        if (actionButton == null) {
          String missingId = root.getResources().getResourceName(2131297228);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a ConstraintLayout.
        result = new TextButtonBinding((ConstraintLayout) root, titleText, actionButton);
        break;
      }
    }
    return result;
  }
}
