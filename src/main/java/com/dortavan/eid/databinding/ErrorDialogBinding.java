/*
 * Connects an error dialog screen (toolbar, icon, title, message, error code text and two buttons)
 * to an ErrorDialogViewModel. Setting the model or invalidating sets bits in dirtyFlags and asks
 * for a rebind. executeBindings then copies the model's fields into the views and, on a full
 * rebind, attaches the click listeners. Those listeners call back into this object with a source
 * id, and the callbacks route button and navigation clicks to the model. Every method here reads
 * and writes dirtyFlags inside a synchronized block.
 */
package com.dortavan.eid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.errors.ErrorButton;
import com.dramevik.mobileid.ui.errors.ErrorDialogType;
import com.dramevik.mobileid.ui.errors.ErrorDialogViewModel;
import com.dramevik.mobileid.ui.main.privacy.ToolbarBindings;

import binding.ViewBindingAdapters;
import callback.ClickListener;
import callback.ToolbarHandler;
import kotlin.Unit;

public class ErrorDialogBinding extends ScreenToolbarBinding implements ClickListener.ClickHandler,
    ToolbarHandler.ToolbarListener {

  @Nullable
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    // Maps the view with this id to slot 8 of the bindings array, which the constructor passes to
    // the superclass as the last, FrameLayout, argument.
    VIEW_IDS.put(2131297768, 8);
  }

  // bit 0: model changed, bit 1: full rebind requested
  public long dirtyFlags = -1L;
  @NonNull
  public final MaterialTextView messageView;
  @Nullable
  public final ClickListener secondaryClickListener;
  @Nullable
  public final ToolbarHandler navigationListener;
  @Nullable
  public final ClickListener primaryClickListener;

  public ErrorDialogBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a nine-slot array from the view tree. The private constructor reads slots
    // 0 to 8 from it, with slot 2 going to messageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }

  private ErrorDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ConstraintLayout) bindings[0],
        (ImageView) bindings[3],
        (MaterialTextView) bindings[5],
        (MaterialButton) bindings[6],
        (MaterialButton) bindings[7],
        (MaterialTextView) bindings[4],
        (MaterialToolbar) bindings[1],
        (FrameLayout) bindings[8]);
    // Each mapped view's tag is reset to null once it is stored. Only the root keeps a tag, which
    // points back to this binding under the dataBinding id.
    this.content.setTag(null);
    this.icon.setTag(null);
    this.messageView = (MaterialTextView) bindings[2];
    this.messageView.setTag(null);
    this.title.setTag(null);
    this.positiveButton.setTag(null);
    this.negativeButton.setTag(null);
    this.message.setTag(null);
    this.toolbar.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    secondaryClickListener = new ClickListener(this, 3);
    // These source ids are what the callbacks below receive, which is how internalCallbackOnClick
    // tells the primary button from the secondary one.
    navigationListener = new ToolbarHandler(this, 1);
    primaryClickListener = new ClickListener(this, 2);
    // invalidate all
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed under the lock, so a setModel or invalidateAll that arrives
    // during the pass sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ErrorDialogViewModel model = this.model;
    // Either bit causes the model's values to be pushed. For example, with invalidateAll's 2 still
    // pending, setModel makes the flags 3, so values and listeners are both bound. After that
    // pass, another setModel gives only 1, so the values refresh and the listeners stay as they
    // were.
    long modelDirtyFlags = 3L & dirtyFlags;
    int modelTintColor;
    boolean modelHasButton;
    String modelTitle;
    String modelDescription;
    boolean modelHasCodeError;
    String modelNegativeButtonText;
    String modelMessage;
    String modelPrimaryButtonText;
    Drawable modelIconImageDrawable;
    String modelErrorCodeText;
    Drawable modelCloseImageDrawable;
    if (modelDirtyFlags != 0L && model != null) {
      modelTintColor = model.tintColor;
      modelHasButton = model.hasButton;
      modelTitle = model.title;
      modelDescription = model.description;
      modelHasCodeError = model.hasCodeError;
      modelNegativeButtonText = model.negativeButtonText;
      modelMessage = model.message;
      modelPrimaryButtonText = model.primaryButtonText;
      modelIconImageDrawable = model.iconImageDrawable;
      modelErrorCodeText = model.errorCodeText;
      modelCloseImageDrawable = model.closeImageDrawable;
    } else {
      modelTintColor = 0;
      modelTitle = null;
      modelHasButton = false;
      modelHasCodeError = false;
      modelCloseImageDrawable = null;
      modelErrorCodeText = null;
      modelDescription = null;
      modelNegativeButtonText = null;
      modelMessage = null;
      modelPrimaryButtonText = null;
      modelIconImageDrawable = null;
    }
    if (modelDirtyFlags != 0L) {
      this.icon.setImageDrawable(modelIconImageDrawable);
      TextViewBindingAdapter.setText(this.messageView, modelErrorCodeText);
      ViewBindingAdapters.bindVisibility(this.messageView, modelHasCodeError);
      TextViewBindingAdapter.setText(this.title, modelDescription);
      TextViewBindingAdapter.setText(this.positiveButton, modelPrimaryButtonText);
      TextViewBindingAdapter.setText(this.negativeButton, modelNegativeButtonText);
      ViewBindingAdapters.bindVisibility(this.negativeButton, modelHasButton);
      TextViewBindingAdapter.setText(this.message, modelMessage);
      this.message.setTextColor(modelTintColor);
      this.toolbar.setNavigationIcon(modelCloseImageDrawable);
      this.toolbar.setTitle(modelTitle);
    }
    // The listeners depend on no model data, so they are set only when bit 1 requests a full
    // rebind, not on every model change.
    if ((dirtyFlags & 2L) != 0L) {
      this.positiveButton.setOnClickListener(primaryClickListener);
      this.negativeButton.setOnClickListener(secondaryClickListener);
      ToolbarBindings.bindOnNavigationClick(this.toolbar, navigationListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit counts as pending, including the all-ones starting value before the first
      // invalidateAll.
      return dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never trigger a rebind. Only setModel
    // and invalidateAll do.
    return false;
  }

  @Override
  public void setModel(@Nullable ErrorDialogViewModel model) {
    this.model = model;
    synchronized (this) {
      // ORing keeps a pending full-rebind bit, so a model change does not cancel listener setup.
      dirtyFlags |= 1L;
    }
    // 25 is the binding variable id of the model
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  // source 2: primary button, source 3: secondary button
  @Override
  public final void internalCallbackOnClick(int sourceId, View view) {
    // Any other source id is ignored. The secondary path does nothing when the dialog type has no
    // secondary button, and clicks on either path are dropped while no model is set.
    if (sourceId != 2) {
      if (sourceId != 3) {
        return;
      }
      ErrorDialogViewModel model = this.model;
      if (model != null) {
        ErrorDialogType errorDialogType = model.type;
        ErrorButton button = errorDialogType.getSecondaryButton();
        if (button != null) {
          ErrorDialogViewModel.handleAction(model, button.action);
        }
      }
      return;
    }
    ErrorDialogViewModel model = this.model;
    if (model != null) {
      ErrorDialogType errorDialogType = model.type;
      ErrorDialogViewModel.handleAction(model, errorDialogType.getPrimaryButton().action);
    }
  }

  @Override
  public final Unit onNavigationClick(int sourceId) {
    // sourceId is not checked, so every toolbar navigation click goes to closeOrDismiss on the
    // model. The returned Unit is null.
    ErrorDialogViewModel model = this.model;
    if (model != null) {
      model.closeOrDismiss();
    }
    return null;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 25 is accepted, and any other id returns false. A value of the wrong type
    // throws ClassCastException on the cast.
    if (25 == variableId) {
      setModel((ErrorDialogViewModel) variable);
      return true;
    }
    return false;
  }
}
