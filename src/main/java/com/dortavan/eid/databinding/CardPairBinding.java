/*
 * Builds a view-binding holder for the card_pair layout. It inflates the layout, finds two child
 * views by resource ID and wraps each in its own nested binding. Both public inflate methods pass
 * a numeric code to dispatch, which reduces the code modulo a value that depends on RandomSource3
 * and runs the matching case, or returns null when none matches. The one-argument case calls
 * inflate again with no parent, so it ends in the case that inflates and looks up the children.
 * getRoot reads its view through dispatchField in the same way.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public final class CardPairBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  public final DialogActionsBinding contentBinding;

  @androidx.annotation.NonNull
  public final ErrorContentBinding footerBinding;

  @androidx.annotation.NonNull
  public final MaterialCardView primaryCard;

  @androidx.annotation.NonNull
  public final MaterialCardView secondaryCard;


  public CardPairBinding(@androidx.annotation.NonNull MaterialCardView primaryCard,
      @androidx.annotation.NonNull MaterialCardView secondaryCard, @androidx.annotation.NonNull DialogActionsBinding contentBinding,
      @androidx.annotation.NonNull ErrorContentBinding footerBinding) {
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.contentBinding = contentBinding;
    this.footerBinding = footerBinding;
  }

  @androidx.annotation.NonNull
  public static CardPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return (CardPairBinding) dispatch(56096, inflater);
  }

  @androidx.annotation.NonNull
  public static CardPairBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return (CardPairBinding) dispatch(860111, inflater, parent, attachToParent);
  }

  public static Object dispatch(int method, Object... args) {
    Object result = null;
    // The divisor is a constant XORed with nextInt3, so which case runs depends on what
    // RandomSource3 returns at call time. An unmatched remainder leaves result null, and the
    // caller's cast then returns null.
    switch (method % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 2:
        LayoutInflater inflater = (LayoutInflater) args[0];
        result = inflate(inflater, null, false);
        break;
      case 3:
        LayoutInflater inflater1 = (LayoutInflater) args[0];
        ViewGroup parent = (ViewGroup) args[1];
        boolean attachToParent = (boolean) args[2];
        // Inflates without attaching, so the child lookups run on the detached root. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater1.inflate(R.layout.card_pair, parent, false);
        if (attachToParent) {
          parent.addView(root);
        }
        MaterialCardView primaryCard = (MaterialCardView) root;
        // viewId is updated before each lookup, so if either child is missing, the exception below
        // names the ID that failed rather than the first one.
        int viewId = 2131296742;
        View view = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131296742);
        if (view != null) {
          DialogActionsBinding contentBinding = DialogActionsBinding.bind(view);
          viewId = 2131297524;
          View view1 = androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297524);
          if (view1 != null)
          {
            ErrorContentBinding footerBinding = ErrorContentBinding.bind(view1);
            // Both card parameters receive the inflated root. A root that is not a
            // MaterialCardView has already thrown ClassCastException at the cast above.
            result = new CardPairBinding((MaterialCardView) root, primaryCard, contentBinding,
                    footerBinding);
            break;
          }
        }
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return result;
  }

  /**
   * Returns primaryCard only for remainder 5315. Every other remainder yields null, and getRoot
   * then returns that null.
   */
  private Object dispatchField(int method, Object... data) {
    switch (method % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 5315:
        return primaryCard;
      default:
        return null;
    }
  }

  @androidx.annotation.NonNull
  @Override
  public View getRoot() {
    return (View) dispatchField(220342);
  }

  public Object uJ(int method, Object... data) {
    return dispatchField(method, data);
  }
}
