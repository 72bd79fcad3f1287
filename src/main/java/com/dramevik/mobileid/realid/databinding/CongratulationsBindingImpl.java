/*
 * Concrete binding for the congratulations screen. It maps the inflated layout into widget fields,
 * then keeps a bitmask of pending work guarded by synchronized(this). On a rebind it writes the
 * user name, a formatted application date and a continue-click listener into the views. Every
 * override forwards a fixed code to one dispatcher. The dispatcher reduces the code modulo a value
 * built from RandomSource3.nextInt3() and runs a branch: store the view model, write the views,
 * report or reset pending state, accept a variable, or handle the click. Unmatched selectors go to
 * super.uJ.
 */
package com.dramevik.mobileid.realid.databinding;


import com.dramevik.mobileid.realid.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.loader.RandomSource3;

public class CongratulationsBindingImpl extends CongratulationsBinding
    implements com.dramevik.mobileid.realid.generated.callback.ViewClickCallback.ClickHandler {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sDefaultViewModel;

  @androidx.annotation.Nullable
  public static final SparseIntArray idToViewIndex;

  /**
   * Built once in the constructor; clicks come back through onViewClick with source id 1.
   */
  @androidx.annotation.Nullable
  public final android.view.View.OnClickListener continueClickListener;

  /**
   * Starts with every bit set, so anything pending reads as true before the first rebind. The
   * dispatch branches read and write it only while holding the lock on this.
   */
  public long dirtyFlags = -1L;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
     sDefaultViewModel = null;

     // Maps view ids to slots in the nine-entry array that mapBindings fills.
     idToViewIndex = new SparseIntArray();
    idToViewIndex.put(R.id.realIdCongratulationsTitle, 4);
    idToViewIndex.put(R.id.realIdCongratulationsMessage, 5);
    idToViewIndex.put(R.id.realIdCongratulationsSubtitle, 6);
    idToViewIndex.put(R.id.realIdCongratulationsSubtitleInformation, 7);
    idToViewIndex.put(R.id.realIdCongratulationsApplicationIdLabel, 8);
  }

  public CongratulationsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View view) {
    // Nine slots are reserved; mapBindings places views into them, using idToViewIndex for the ids
    // listed there.
    this(component, view, mapBindings(component, view, 9, sDefaultViewModel, idToViewIndex));
  }

  public CongratulationsBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] componentArray) {
    // Each slot is cast to the type of its parameter, so a slot holding a different widget type
    // throws ClassCastException here.
    super(component, view, 0
        , (TextView) componentArray[1]
        , (TextView) componentArray[8]
        , (TextView) componentArray[2]
        , (LinearLayout) componentArray[5]
        , (Button) componentArray[3]
        , (TextView) componentArray[6]
        , (TextView) componentArray[7]
        , (TextView) componentArray[4]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) componentArray[0];
    // Clears tags on the root and on the three views this binding writes to when it rebinds.
    this.rootLayout.setTag(null);
    this.realIdCongratulationsTitle.setTag(null);
    this.realIdCongratulationsDate.setTag(null);
    this.realIdCongratulationsContinueButton.setTag(null);
    // Stores the binding on the root view under the data-binding tag id, so it can be found from
    // the view later.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.continueClickListener = new com.dramevik.mobileid.realid.generated.callback.ViewClickCallback(this, 1);
    // Called last, after every field is assigned, because the dispatch it starts may read them.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    dispatchCall(747923);
  }

  @Override
  public boolean hasPendingBindings() {
    return (Boolean) dispatchCall(495506);
  }

  @Override
  public void invalidateAll() {
    dispatchCall(804025);
  }

  // Picks the branch from the code modulo a runtime key; unknown codes go to the superclass.
  private Object dispatchCall(int code, Object... args) {
    Boolean result = null;
    int selector = code % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (selector) {
      // The field write happens outside the lock; only setting bit 0x1 is synchronized. Then comes
      // the property notification and the rebind request.
      case 25:
        this.viewModel = (com.dramevik.mobileid.realid.ui.congratulations.CongratulationsViewModel) args[0];
        synchronized(this) {
          this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dramevik.mobileid.realid.BindingIds.viewModel);
        super.requestRebind();
      break;
      case 3:
      {
        long flags;
        // Copying and clearing in one locked step means bits set while the views are being written
        // stay for the next pass.
        synchronized(this) {
          flags = this.dirtyFlags;
          this.dirtyFlags = 0;
        }
        String formattedDate = null;
        String userName = null;
        com.dramevik.mobileid.realid.ui.congratulations.CongratulationsViewModel viewModel = this.viewModel;
        String androidStringRealIdApplicationDate = null;
        // Text updates run when bit 0x1 or 0x2 is set. Example: flags 0x1 gives 0x1 & 0x3 = 1, so
        // the texts refresh, but 0x1 & 0x2 = 0, so the listener is left alone. Flags 0x2 passes
        // both checks. With a null view model the date string is formatted from null and the title
        // is set to null.
        if ((flags & 0x3L) != 0) {
          if (viewModel != null) {
            // read viewModel.formattedDate
            formattedDate = viewModel.getFormattedDate();
            // read viewModel.userName
            userName = viewModel.getUserName();
          }
          androidStringRealIdApplicationDate = String.format(this.realIdCongratulationsTitle.getResources().getString(R.string.mid_wl_real_id_application_date), formattedDate);
        }
      if ((flags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realIdCongratulationsDate, androidStringRealIdApplicationDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realIdCongratulationsTitle, userName);
      }
        // Only bit 0x2 re-attaches the listener, so a view-model change alone does not touch it.
        if ((flags & 0x2L) != 0) {
          this.realIdCongratulationsContinueButton.setOnClickListener(continueClickListener);
        }
      }
      break;
      case 12:
      {
        int localFieldId = (Integer) args[0];
        Object object = (Object) args[1];
        int fieldId = (Integer) args[2];
        // No observable fields are tracked (local field count 0), so a field change never marks
        // anything dirty.
        result = false;
      }
      break;
      case 2044:
      {
        int sourceId = (Integer) args[0];
        View callbackArg = (View) args[1];
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dramevik.mobileid.realid.ui.congratulations.CongratulationsViewModel viewModel = this.viewModel;
        // With no view model the click is dropped; otherwise CONTINUE is posted to it. The source
        // id is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.postEvent(navigation.NavigationCommand.ActionCodes.CONTINUE);
        }
      }
      break;
      case 16:
      {
        int variableId = (Integer) args[0];
        Object object = (Object) args[1];
        boolean variableSet = true;
        // Only BindingIds.viewModel is accepted. It goes through setViewModel, so the dirty bit
        // and notification still happen. Any other id returns false and changes nothing.
        if (com.dramevik.mobileid.realid.BindingIds.viewModel == variableId) {
          setViewModel((com.dramevik.mobileid.realid.ui.congratulations.CongratulationsViewModel) object);
        }
        else {
          variableSet = false;
        }
        result = variableSet;
      }
      break;
      case 9:
        synchronized(this) {
          // True while any bit is set, including the initial -1L.
          result = this.dirtyFlags != (0) ? true : false;
        }
      break;
      case 11:
        synchronized(this) {
          // Assigns 0x2 instead of OR-ing, which replaces a pending 0x1. The next pass still
          // refreshes the texts, because 0x2 & 0x3 is nonzero.
          this.dirtyFlags = 0x2;
        }
        requestRebind();
      break;
      default:
        return super.uJ(selector, args);
    }

    // Branches that only change state leave this null.
    return result;
  }

  @Override
  public Object uJ(int code, Object... args) {
    return dispatchCall(code, args);
  }

  @Override
  public void setViewModel(@androidx.annotation.Nullable com.dramevik.mobileid.realid.ui.congratulations.CongratulationsViewModel ViewModel) {
    dispatchCall(598361, ViewModel);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // The dispatcher's Boolean is unboxed, so a null result throws NullPointerException.
    return (Boolean) dispatchCall(878822, variableId, variable);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unboxed like setVariable's result; the field-change branch always sets it to false.
    return (Boolean) dispatchCall(280482, localFieldId, object, fieldId);
  }

  @Override
  public final void onViewClick(int sourceId, android.view.View callbackArg) {
    dispatchCall(226420, sourceId, callbackArg);
  }
}
