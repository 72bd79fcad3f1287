/*
 * View binding for item_text: a FrameLayout root holding one required MaterialTextView. Both
 * inflate overloads hand a key to staticDispatch, which picks a branch by the key's remainder
 * modulo 0xebdd660 XOR RandomSource3.nextInt3(). Remainder 3 does the inflation and the child
 * lookup, and remainder 2 calls back into the three-argument inflate with no parent. getRoot
 * reaches the frame through the instance dispatch, which returns null for any remainder other than
 * 5315.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public final class ItemTextBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final MaterialTextView titleText;

  /**
   * Stores the views as given, with no lookup or check, so callers must pass the inflated root and
   * its title view.
   */
  public ItemTextBinding(@androidx.annotation.NonNull FrameLayout frameLayout2, @androidx.annotation.NonNull MaterialTextView titleText) {
    this.frameLayout = frameLayout2;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static ItemTextBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
    return (ItemTextBinding) staticDispatch(112190, layoutInflater);
  }

  @androidx.annotation.NonNull
  public static ItemTextBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
    return (ItemTextBinding) staticDispatch(383312, layoutInflater, viewGroup, Boolean.valueOf(z));
  }

  private Object dispatch(int i, Object... objArr) {
    switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 5315:
        return this.frameLayout;
    }
    return null;
  }

  // The call key picks the branch once reduced by the runtime modulus.
  public static Object staticDispatch(int i, Object... objArr) {
    switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 3: {
        LayoutInflater inflater = (LayoutInflater) objArr[0];
        ViewGroup viewGroup = (ViewGroup) objArr[1];
        boolean attachToParent = ((Boolean) objArr[2]).booleanValue();
        // Inflates with attach false and adds the view afterwards if asked. With the flag true and
        // a null viewGroup, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_text, viewGroup, false);
        if (attachToParent) {
          viewGroup.addView(root);
        }
        // The child is found by a numeric id. If the layout lacks it, that id's resource name goes
        // into a NullPointerException rather than a partial binding being returned.
        MaterialTextView titleText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296676);
        if (titleText == null) {
          String resourceName = root.getResources().getResourceName(2131296676);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root is cast to FrameLayout; any other root type throws ClassCastException.
        return new ItemTextBinding((FrameLayout) root, titleText);
      }

      case 2:
        // This re-enters the public inflate, which issues its own key 383312, so the result also
        // depends on how that key reduces.
        return inflate((LayoutInflater) objArr[0], (ViewGroup) null, false);
    }
    return null;
  }

  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    // Returns the frame only when 678443 reduces to 5315; otherwise it returns null.
    return (View) dispatch(678443, new Object[0]);
  }

  public Object uJ(int i, Object... objArr) {
    return dispatch(i, objArr);
  }
}
