package com.dortavan.eid.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.loader.RandomSource3;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the card details layout. It only holds view references and does no data
 * binding.
 */
public final class CardDetailsBinding implements ViewBinding {
  @annotation.NonNull
  public final ConstraintLayout rootView;

  @annotation.NonNull
  public final MaterialButton actionButton;

  @annotation.NonNull
  public final ComposeView composeView;

  @annotation.NonNull
  public final MaterialTextView detailFour;

  @annotation.NonNull
  public final MaterialTextView detailOne;

  @annotation.NonNull
  public final MaterialTextView detailThree;

  @annotation.NonNull
  public final MaterialTextView detailTwo;

  @annotation.NonNull
  public final MaterialTextView footerText;

  @annotation.NonNull
  public final MaterialTextView labelFive;

  @annotation.NonNull
  public final MaterialTextView labelFour;

  @annotation.NonNull
  public final MaterialTextView labelOne;

  @annotation.NonNull
  public final MaterialTextView labelThree;

  @annotation.NonNull
  public final MaterialTextView labelTwo;

  @annotation.NonNull
  public final MaterialTextView subtitleText;

  @annotation.NonNull
  public final MaterialTextView titleText;

  /**
   * The parameter order differs from the field order, so callers must pass views by parameter
   * position, not by field name.
   */
  public CardDetailsBinding(@annotation.NonNull ConstraintLayout rootView,
      @annotation.NonNull MaterialTextView detailFour, @annotation.NonNull MaterialTextView detailOne,
      @annotation.NonNull ComposeView composeView, @annotation.NonNull MaterialTextView detailThree,
      @annotation.NonNull MaterialTextView detailTwo, @annotation.NonNull MaterialTextView footerText,
      @annotation.NonNull MaterialTextView labelFive, @annotation.NonNull MaterialTextView labelFour,
      @annotation.NonNull MaterialButton actionButton, @annotation.NonNull MaterialTextView labelOne,
      @annotation.NonNull MaterialTextView labelThree, @annotation.NonNull MaterialTextView labelTwo,
      @annotation.NonNull MaterialTextView subtitleText, @annotation.NonNull MaterialTextView titleText) {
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
 * Dispatch on the remainder of op against the RandomSource3 value. Only case 5315 returns the
 * root; any other op yields null.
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


  @Override
  @annotation.NonNull
  public View getRoot() {
    // The op passed here must reduce to 5315, otherwise getRoot returns null despite its NonNull
    // annotation.
    return (View) handleBindingCall(360577);
  }

  @Override
  public Object uJ(int op, Object... args) {
    return handleBindingCall(op, args);
  }
}
