/*
 * Binds one credential row to a CredentialViewModel. setModel and invalidateAll set bits in
 * dirtyFlags and request a rebind; executeBindings later copies and clears those bits under the
 * object's lock, reads the model's title, icon, issue date and status flags, and pushes them into
 * the views. Views without expressions are found through viewIds and handed to the superclass,
 * while the rest are kept as fields here. A click on the inner layout goes through clickHandler to
 * internalCallbackOnClick, which calls clear on the current model. uJ reaches these methods by a
 * reduced index and passes unmatched ones to the superclass.
 */
package com.dortavan.eid.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.view.CredentialLockedView;
import com.dramevik.mobileid.ui.view.CredentialPendingView;
import com.dramevik.mobileid.ui.view.DocumentStatusView;
import com.dortavan.eid.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.documents.listeners.CredentialViewModel;
import app.loader.RandomSource3;
import binding.ViewBindingAdapters;

public class CredentialStatusBinding extends CredentialsSelectItemBinding implements callback.ClickListener.ClickHandler {

  /**
   * Maps the ids of views that carry no binding expression to their slots in the array built by
   * mapBindings. Slots 10 to 13 come from this table and the tagged views use 0 to 9, so the array
   * has 14 entries.
   */
  @Nullable
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.details, 10);
    viewIds.put(R.id.container, 11);
    viewIds.put(R.id.title_barrier, 12);
    viewIds.put(R.id.locked, 13);
  }
  // views
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final MaterialTextView title;
  @NonNull
  public final AppCompatImageView icon2;
  @NonNull
  public final MaterialTextView subtitle;
  @NonNull
  public final CredentialLockedView lockedView;
  @NonNull
  public final CredentialPendingView pendingView;
  @NonNull
  public final AppCompatImageView warningIcon;
  @Nullable
  public final callback.ClickListener clickHandler;
  /**
   * Bit 0x1 means the model changed and 0x2 means everything must be rebound. The -1 start value
   * is replaced by 0x2 in invalidateAll, which the constructor calls last.
   */
  public long dirtyFlags = -1L;
  public CredentialStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
  }

  private CredentialStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are handed over by position: slot 10 (details) becomes details and 11 becomes
    // container. Slot 13, the view with id locked, becomes divider, slot 12, the title_barrier
    // view, becomes statusIcon, and slot 6 becomes statusView.
    super(bindingComponent, root, 0,
      (AppCompatImageView) bindings[2],
      (ConstraintLayout) bindings[11],
      (LinearLayout) bindings[10],
      (View) bindings[13],
      (AppCompatImageView) bindings[12],
      (DocumentStatusView) bindings[6]);
    this.icon.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.root = (ConstraintLayout) bindings[1];
    this.root.setTag(null);
    this.title = (MaterialTextView) bindings[3];
    this.title.setTag(null);
    this.icon2 = (AppCompatImageView) bindings[4];
    this.icon2.setTag(null);
    this.subtitle = (MaterialTextView) bindings[5];
    this.subtitle.setTag(null);
    this.lockedView = (CredentialLockedView) bindings[7];
    this.lockedView.setTag(null);
    this.pendingView = (CredentialPendingView) bindings[8];
    this.pendingView.setTag(null);
    this.warningIcon = (AppCompatImageView) bindings[9];
    this.warningIcon.setTag(null);
    this.statusView.setTag(null);
    // Here root is the constructor parameter, the whole inflated view, not the root field; the tag
    // lets the framework find this binding from that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding,this);
    // listeners
    clickHandler = new callback.ClickListener(this, 1);
    // Runs last so every view field is assigned before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment, not OR, so a pending 0x1 is folded into a full rebind; both bits lie
      // inside the 0x3 mask that executeBindings tests.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object variable, int bindingVariable) {
    // No observable fields are tracked (the superclass gets a local field count of 0), so a field
    // change is never handled here.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 25 is known. For example, setVariable(25, vm) forwards to setModel and
    // returns true, while any other id leaves state unchanged and returns false. A
    // non-CredentialViewModel value throws ClassCastException.
    if (25 == variableId) {
        setModel(((CredentialViewModel) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CredentialViewModel Model) {
    this.model = Model;
    synchronized(this) {
      // Sets only the model bit. The lock pairs with the one in executeBindings so a flag set
      // during a rebind is not lost.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags in one locked step, so changes that arrive after this point
    // schedule another pass instead of being dropped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String modelTitle = null;
    java.lang.String modelIssueDate = null;
    boolean modelEnabled = false;
    boolean modelPending = false;
    boolean modelExpired = false;
    java.lang.String java_langStringFormatResourcesGetStringModelIssueDate = null;
    java.lang.String java_langString_documentPlaceholder_issuedModelIssueDate = null;
    credential.CredentialDetailsData modelDocumentStatus = null;
    Drawable modelIcon = null;
    boolean roiModelEnabled = false;

    CredentialViewModel model = this.model;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model every read is skipped and the defaults above are bound: null title, icon
      // and status, false for the expired icon, pending view and status view, and true for the
      // locked view and warning icon.
      if (model != null) {
        // read model.documentStatus
        modelDocumentStatus = model.getDocumentStatus();
        // read model.expired
        modelExpired = model.isExpired();
        // read model.title
        modelTitle = model.getTitle();
        // read model.pending
        modelPending = model.getPending();
        // read model.icon
        modelIcon = model.getIcon();
        // read model.issueDate
        modelIssueDate = model.getIssueDate();
        // read model.enabled
        modelEnabled = model.getEnabled();
      }

        // The format is applied even when the model is null, with a null issue date as its
        // argument; the string is looked up from the subtitle's resources on each pass.
        java_langStringFormatResourcesGetStringModelIssueDate = java.lang.String.format(this.subtitle.getResources().getString(2131952334), modelIssueDate);
      java_langString_documentPlaceholder_issuedModelIssueDate = java_langStringFormatResourcesGetStringModelIssueDate;


      // read !model.enabled
      roiModelEnabled = !modelEnabled;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.icon.setImageDrawable(modelIcon);
      // setOnClickListener makes the view clickable, so setClickable must come after it for a
      // disabled model to leave the row unclickable.
      this.root.setOnClickListener(this.clickHandler);
      this.root.setClickable(modelEnabled);
      TextViewBindingAdapter.setText(this.title, modelTitle);
      ViewBindingAdapters.setVisible(this.icon2, modelExpired);
      TextViewBindingAdapter.setText(this.subtitle, java_langString_documentPlaceholder_issuedModelIssueDate);
      ViewBindingAdapters.setVisible(this.lockedView, roiModelEnabled);
      ViewBindingAdapters.setVisible(this.pendingView, modelPending);
      ViewBindingAdapters.setVisible(this.warningIcon, roiModelEnabled);
      ViewBindingAdapters.setVisible(this.statusView, modelEnabled);
      // setStatus receives null when there is no model.
      this.statusView.setStatus(modelDocumentStatus);
    }
  }
  // callback impls
  @Override
  public final void internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
    // Reads the field once so the null check and the call use the same model; the click id and
    // view arguments are ignored.
    CredentialViewModel model = this.model;
    // model != null
    boolean modelJavaLangObjectNull = false;

    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {


      model.clear();
    }
  }

  @Override
  public Object uJ(int i, Object... os) {
    // The divisor mixes a constant with RandomSource3.seed(). Java's % keeps the sign of i, so a
    // negative i gives a negative index that matches no case, and a divisor of zero throws
    // ArithmeticException.
    int index = i % (0xebdd660 ^ RandomSource3.seed());
    switch (index) {
      case 3:
        executeBindings();
        return null;
      case 9:
        return hasPendingBindings();
      case 11:
        invalidateAll();
        return null;
      case 12:
        return onFieldChange((Integer) os[0], os[1], (Integer) os[2]);
      case 16:
        return setVariable((Integer) os[0], os[1]);
      case 25:
        setModel((CredentialViewModel) os[0]);
        return null;
      case 2044:
        internalCallbackOnClick((Integer) os[0], (View) os[1]);
        return null;
      default:
        // Passes the already reduced index on. The superclass reduces it again with the same
        // divisor, which leaves it unchanged as long as the seed is the same.
        return super.uJ(index, os);
    }
  }
}
