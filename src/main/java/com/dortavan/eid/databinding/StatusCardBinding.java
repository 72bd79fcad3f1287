/*
 * Concrete subclass of FragmentStatusBinding. It pushes an InboxItemViewModel's labels and status
 * into the text views and the card background, and in one case sets the model's state to the
 * loading state. Every overridden hook funnels into dispatch66, which reduces its code modulo a
 * value that depends on RandomSource3, picks a case and otherwise falls back to super.uJ. The
 * cases share dirtyFlags under the instance lock: setting the model or requesting a rebind marks
 * bits, and the rebind case snapshots and clears them before reading the model.
 */
package com.dortavan.eid.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.TextViewBindings;
import callback.ClickListener;
import app.inbox.ui.InboxItemViewModel;
import app.inbox.ui.ViewState;
import app.loader.RandomSource3;
import app.auth3.PendingRequestsResult;

public class StatusCardBinding extends FragmentStatusBinding implements ClickListener.ClickHandler {

  /**
   * Maps two view resource IDs to binding indices 6 and 7, which the constructor reads as
   * previewCompose and divider. The count of 8 in the constructor covers indices 0 through 7.
   */
  @androidx.annotation.Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(2131296849, 6);
    viewIdMap.put(2131296665, 7);
  }

  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  // 0x1: model changed, 0x2: full rebind requested
  public long dirtyFlags = -1L;

  @androidx.annotation.Nullable
  public final ClickListener clickListener;

  public StatusCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, androidx.databinding.O_2.O0(bindingComponent, root, 8, null, viewIdMap));
  }

  private StatusCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices map as follows: 0 root layout, 1 subtitle, 2 status, 3 value, 4 title, 5 action, 6
    // preview and 7 divider. Tags are cleared only on the views from indices 0 to 5.
    super(bindingComponent, root, 0, (MaterialTextView) bindings[5], (View) bindings[7],
               (MaterialTextView) bindings[2], (ComposeView) bindings[6], (MaterialTextView) bindings[1],
               (MaterialTextView) bindings[4], (MaterialTextView) bindings[3]);
    this.actionText.setTag(null);
    this.statusText.setTag(null);
    this.subtitleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    // Tagging the root with this binding lets the view be mapped back to its binding later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    clickListener = new ClickListener(this, 1);
    // invalidate all to trigger bindings
    K0();
  }

  private Object dispatch66(int method, Object... data) {
    int key = method % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (key) {
      case 3:
        {
          // Copies and clears the flags under the lock, so a change marked after this point stays
          // pending for the next pass instead of being lost.
          long dirtyFlagsLocal = 0;
          synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
          }
          InboxItemViewModel model_ = model;
          String modelTitle = null;
          String dateLabelModel = null;
          String categoryModel = null;
          PendingRequestsResult.NotificationStatus statusModel = null;
          String countLabelModel = null;
          String statusLabelModel = null;
          PendingRequestsResult.InboxNotification modelNotification = null;

          // Either bit 0x1 or bit 0x2 triggers the reads. With a null model, every label and
          // statusModel stay null.
          if ((dirtyFlagsLocal & 0x3L) != 0) {

            if (model_ != null) {
              modelTitle = model_.getTitle();
              modelNotification = model_.getNotification();
              categoryModel = model_.getCategory();
              statusLabelModel = model_.getStatusLabel();
              countLabelModel = model_.getAttachmentsLabel();
              dateLabelModel = model_.getDateLabel();
            }


            if (modelNotification != null) {
              statusModel = modelNotification.getStatus();
            }
          }
          if ((dirtyFlagsLocal & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, statusLabelModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, countLabelModel);
            View root = this.rootLayout;
            // With a null status, the background is left as it was. For example, EXPIRED fails the
            // first comparison and takes the second drawable, while any status other than EXPIRED
            // or DENIED takes the first.
            if (statusModel != null) {
              Resources resources = root.getResources();
              Resources.Theme theme = root.getContext().getTheme();
              int backgroundId;
              // expired and denied notifications get the alternate card background
              if (PendingRequestsResult.NotificationStatus.EXPIRED != statusModel
                      && PendingRequestsResult.NotificationStatus.DENIED != statusModel) {
                backgroundId = 2131099795;
              } else {
                backgroundId = 2131099796;
              }
              root.setBackground(resources.getDrawable(backgroundId, theme));
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, categoryModel);
            TextViewBindings.setStatusBackground(this.valueText, statusModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, dateLabelModel);
          }
          // Only a full rebind reattaches the listener. A pass with dirtyFlags 0x1 updates the
          // texts but skips this step, and the initial -1 sets both bits.
          if ((dirtyFlagsLocal & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
          }
          break;
        }
      case 25:
        this.model = (InboxItemViewModel) data[0];
        // The bit is ORed in, so a model change does not clear a pending full rebind.
        synchronized (this) {
          dirtyFlags = dirtyFlags | 0x1L;
        }
        j(25);
        super.g1();
        break;
      case 11:
        synchronized (this) {
          // Assigns rather than ORs, replacing any pending bits with the rebind bit. 0x2 alone
          // still passes the 0x3 checks in case 3.
          dirtyFlags = 0x2L;
        }
        g1();
        break;
      case 9:
        synchronized (this) {
          return dirtyFlags != 0;
        }
      case 2044:
        {
          // Ignores the callback ID and the view. With no model set, this case does nothing.
          InboxItemViewModel model_ = model;
          if (model_ != null) {
            // opening the details: the list's StateChangeHandler takes the loading state as the selection
            model_.getState().setValue(ViewState.LoadingState.INSTANCE);
          }
          break;
        }
      case 16:
        {
          final int var = (int) data[0];
          final Object value = data[1];
          boolean variableSet = true;
          // Only variable ID 25 is accepted. Any other ID leaves the binding untouched and returns
          // false.
          if (25 == var) {
            setModel((InboxItemViewModel) value);
          } else
          {
            variableSet = false;
          }
          return variableSet;
        }
      case 12:
        return false;
      default:
        // Unmatched remainders go to FragmentStatusBinding.uJ as the reduced key.
        return super.uJ(key, data);
    }

    return null;
  }

  @Override
  public void D() {
    dispatch66(196332);
  }

  @Override
  public boolean H0() {
    return (boolean) dispatch66(560949);
  }

  @Override
  public void K0() {
    dispatch66(308528);
  }

  @Override
  public boolean Q0(int localFieldId, Object object, int fieldId) {
    return (boolean) dispatch66(626395, localFieldId, object, fieldId);
  }

  @Override
  public void setModel(@androidx.annotation.Nullable InboxItemViewModel model) {
    dispatch66(607710, model);
  }

  @Override
  public final void internalCallbackOnClick(int callbackId, View callbackArg_0) {
    dispatch66(834105, callbackId, callbackArg_0);
  }

  @Override
  public boolean o2(int variableId, @androidx.annotation.Nullable Object variable) {
    return (boolean) dispatch66(860124, variableId, variable);
  }

  @Override
  public Object uJ(int method, Object... data) {
    return dispatch66(method, data);
  }
}
