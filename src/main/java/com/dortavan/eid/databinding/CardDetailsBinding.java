/*
 * Holds direct references to the views of a card details layout: a ConstraintLayout root, a
 * MaterialButton, a ComposeView and twelve MaterialTextViews. The constructor only stores them.
 * getRoot sends a fixed code to handleBindingCall, which reduces it by a divisor mixed from a
 * constant and RandomSource3.nextInt3() and returns the root for exactly one remainder.
 */
package com.dortavan.eid.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.loader.RandomSource3;
import androidx.viewbinding.ViewBinding;

public final class CardDetailsBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final MaterialButton actionButton;

  @androidx.annotation.NonNull
  public final ComposeView composeView;

  @androidx.annotation.NonNull
  public final MaterialTextView detailFour;

  @androidx.annotation.NonNull
  public final MaterialTextView detailOne;

  @androidx.annotation.NonNull
  public final MaterialTextView detailThree;

  @androidx.annotation.NonNull
  public final MaterialTextView detailTwo;

  @androidx.annotation.NonNull
  public final MaterialTextView footerText;

  @androidx.annotation.NonNull
  public final MaterialTextView labelFive;

  @androidx.annotation.NonNull
  public final MaterialTextView labelFour;

  @androidx.annotation.NonNull
  public final MaterialTextView labelOne;

  @androidx.annotation.NonNull
  public final MaterialTextView labelThree;

  @androidx.annotation.NonNull
  public final MaterialTextView labelTwo;

  @androidx.annotation.NonNull
  public final MaterialTextView subtitleText;

  @androidx.annotation.NonNull
  public final MaterialTextView titleText;

  /**
   * Parameter order differs from field order: detailFour comes before detailOne, composeView is
   * fourth and actionButton is tenth. Because most parameters share one type, a swapped argument
   * still compiles and puts text in the wrong view, so positional calls must follow this list.
   */
  public CardDetailsBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull MaterialTextView detailFour, @androidx.annotation.NonNull MaterialTextView detailOne,
      @androidx.annotation.NonNull ComposeView composeView, @androidx.annotation.NonNull MaterialTextView detailThree,
      @androidx.annotation.NonNull MaterialTextView detailTwo, @androidx.annotation.NonNull MaterialTextView footerText,
      @androidx.annotation.NonNull MaterialTextView labelFive, @androidx.annotation.NonNull MaterialTextView labelFour,
      @androidx.annotation.NonNull MaterialButton actionButton, @androidx.annotation.NonNull MaterialTextView labelOne,
      @androidx.annotation.NonNull MaterialTextView labelThree, @androidx.annotation.NonNull MaterialTextView labelTwo,
      @androidx.annotation.NonNull MaterialTextView subtitleText, @androidx.annotation.NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.composeView = composeView;
    this.detailFour = detailFour;
    this.detailOne = detailOne;
    this.detailThree = detailThree;
    this.detailTwo = detailTwo;
    this.footerText = footerText;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelOne = labelOne;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

/**
 * Only remainder 5315 yields the root view; any other remainder yields null instead of delegating.
 */
private Object handleBindingCall(int op, Object... args) {
  int handleBindingCallId = op % (0xebdd660 ^ RandomSource3.nextInt3());
  switch (handleBindingCallId) {
  case 5315: {
        return this.rootView;
  }
  default: return null;
  }
}


  /**
   * The root comes back only when the code's remainder lands on 5315.
   */
  @Override
  @androidx.annotation.NonNull
  public View getRoot() {
    return (View) handleBindingCall(360577);
  }

  /**
   * Exposes the same dispatcher with a caller-chosen code; no case reads the arguments.
   */
  public Object uJ(int op, Object... args) {
    return handleBindingCall(op, args);
  }
}
