/*
 * Concrete binding that connects the scan fragment's views to LiveData values from
 * ScannerViewModel. The constructor collects the tagged views, clears their tags, stores itself on
 * the root and marks every binding dirty. A LiveData change or a new view model sets bits in
 * mDirtyFlags. The rebind step reads and clears those bits, re-registers only the LiveData whose
 * bits are set, and pushes their values to the views. All public overrides go through
 * dispatchBinding, which hands unknown remainders to the superclass. Flags are read and written
 * under the instance lock, so a change that arrives during a rebind is kept for the next one.
 */
package com.dramevik.qrscanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.ViewBindingAdapters;

import com.dramevik.mobileid.qrscanner.indicator.IndicatorBaseView;
import com.dramevik.mobileid.qrscanner.indicator.QRCodeScanIndicatorView;
import com.dramevik.mobileid.qrscanner.indicator.QRCodeStateBinding;
import com.dramevik.mobileid.ui.LoaderView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.loader.RandomSource3;

import app.scanner.ScannerViewModel;

import text.TextBindingAdapter;

import com.dramevik.qrscanner.BR;

public class FragmentScanBindingImpl extends FragmentScanBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // Bits 0-4 mark the observed LiveData fields, bit 5 the view model, bit 6 a full rebind.
  public long mDirtyFlags = -1L;
  /**
   * Only this subclass holds the loader view; the scanning LiveData drives its visibility.
   */
  @NonNull
  public final LoaderView loaderView;

  static {
    sViewsWithIds.put(com.dramevik.qrscanner.R.id.guidelineTooltip, 4);
    sViewsWithIds.put(com.dramevik.qrscanner.R.id.barcodeView, 5);
    sViewsWithIds.put(com.dramevik.qrscanner.R.id.placeholderImageView, 6);
  }

  public FragmentScanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the length of the bindings array, slots 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observed fields, matching registration slots 0 to 4 and dirty bits 0 to
    // 4.
    super(bindingComponent, root, 5, (DecoratedBarcodeView) bindings[5],
        (Guideline) bindings[4],
        (ImageView) bindings[6],
        (QRCodeScanIndicatorView) bindings[1],
        (TextView) bindings[2]
    );
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    // Once the views are held, their binding tags have done their job of locating views and are
    // cleared.
    constraintLayout.setTag(null);
    LoaderView loaderView = (LoaderView) bindings[3];
    this.loaderView = loaderView;
    loaderView.setTag(null);
    this.scanIndicator.setTag(null);
    this.statusText.setTag(null);
    // Stores this binding on the root view under a tag key, so it can be found from that view.
    root.setTag(tags.ViewTags.DataBindingTag.dataBinding, this);
    // Sets the full-rebind bit so the first rebind fills every view.
    invalidateAll();
  }

  private Object dispatchBinding(int code, Object... args) {
    int method = code % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (method) {
      case 3: {
        long dirtyFlags;
        synchronized (this) {
          // Copying and clearing happen together under the lock. A bit set after this point
          // survives for the next pass instead of being lost.
          dirtyFlags = this.mDirtyFlags;
          this.mDirtyFlags = 0L;
        }
        ScannerViewModel viewModel = this.viewModel;
        boolean textVisible = false;
        boolean loaderViewVisible = false;
        boolean scanIndicatorVisible = false;
        IndicatorBaseView.IndicatorState qrCodeViewModelIndicatorState = null;
        String textTooltip = null;
        // Mask 0x7f covers bits 0 to 6, so it matches any pending change.
        if ((dirtyFlags & 0x7fL) != 0L) {
          // 0x63 covers bits 0 and 1 (tooltip text and visibility), 5 (view model) and 6 (full
          // rebind). The tooltip object is fetched only when one of its two LiveData values may be
          // needed.
          if ((dirtyFlags & 0x63L) != 0L) {
            ScannerViewModel.TooltipView<String> viewModelTooltip = null;
            if (viewModel != null) {
              viewModelTooltip = viewModel.getTooltip();
            }
            // For example, a text change sets 0x1. 0x1 & 0x61 is nonzero, while 0x1 & 0x62, 0x64,
            // 0x68 and 0x70 are all zero, so only the text branch and the statusText text update
            // run.
            if ((dirtyFlags & 0x61L) != 0L) {
              LiveData viewModelTooltipTextLiveData = null;
              if (viewModelTooltip != null) {
                viewModelTooltipTextLiveData = viewModelTooltip.getValue();
              }
              // Slot 0 matches field id 0 in onFieldChange, which leads to updateRegistration0
              // setting bit 0 when this source changes.
              updateLiveDataRegistration(0, viewModelTooltipTextLiveData);
              if (viewModelTooltipTextLiveData != null) {
                textTooltip = (String) viewModelTooltipTextLiveData.getValue();
              }
            }
            if ((dirtyFlags & 0x62L) != 0L) {
              LiveData<Boolean> viewModelTooltipVisibleLiveData = null;
              if (viewModelTooltip != null) {
                viewModelTooltipVisibleLiveData = viewModelTooltip.isVisible();
              }
              updateLiveDataRegistration(1, viewModelTooltipVisibleLiveData);
              Boolean viewModelTooltipVisibleBoolean = null;
              if (viewModelTooltipVisibleLiveData != null) {
                viewModelTooltipVisibleBoolean = viewModelTooltipVisibleLiveData.getValue();
              }
              // safeUnbox turns null into false, so the text is hidden when there is no view model
              // or no value.
              textVisible = ViewDataBinding.safeUnbox(viewModelTooltipVisibleBoolean);
            }
          }
          if ((dirtyFlags & 0x64L) != 0L) {
            LiveData<Boolean> viewModelScanningLiveData = null;
            if (viewModel != null) {
              viewModelScanningLiveData = viewModel.isScanningState();
            }
            updateLiveDataRegistration(2, viewModelScanningLiveData);
            Boolean viewModelScanningBoolean = null;
            if (viewModelScanningLiveData != null) {
              viewModelScanningBoolean = viewModelScanningLiveData.getValue();
            }
            // The scanning value controls whether loaderView is visible.
            loaderViewVisible = ViewDataBinding.safeUnbox(viewModelScanningBoolean);
          }
          if ((dirtyFlags & 0x68L) != 0L) {
            LiveData<IndicatorBaseView.IndicatorState> viewModelIndicatorStateLiveData = null;
            if (viewModel != null) {
              viewModelIndicatorStateLiveData = viewModel.getIndicatorStateLive();
            }
            updateLiveDataRegistration(3, viewModelIndicatorStateLiveData);
            if (viewModelIndicatorStateLiveData != null) {
              // Stays null when no LiveData is present, and bindQrCodeState then receives null.
              qrCodeViewModelIndicatorState = viewModelIndicatorStateLiveData.getValue();
            }
          }
          if ((dirtyFlags & 0x70L) != 0L) {
            LiveData<Boolean> viewModelTooltipVisibilityLiveData = null;
            if (viewModel != null) {
              viewModelTooltipVisibilityLiveData = viewModel.getTooltipVisibleState();
            }
            updateLiveDataRegistration(4, viewModelTooltipVisibilityLiveData);
            Boolean viewModelTooltipVisibleBoolean1 = null;
            if (viewModelTooltipVisibilityLiveData != null) {
              viewModelTooltipVisibleBoolean1 = viewModelTooltipVisibilityLiveData.getValue();
            }
            // The getTooltipVisibleState value drives the visibility of scanIndicator, not
            // statusText.
            scanIndicatorVisible = ViewDataBinding.safeUnbox(viewModelTooltipVisibleBoolean1);
          }
        }
        // Each view update uses the same mask as the read above it, so a view is touched only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x64L) != 0L) {
          ViewBindingAdapters.bindVisibility(this.loaderView, loaderViewVisible);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
          ViewBindingAdapters.bindVisibility(this.scanIndicator, scanIndicatorVisible);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
          // scanIndicator gets two independent updates: visibility on bit 4 and state on bit 3.
          QRCodeStateBinding.bindQrCodeState(this.scanIndicator, qrCodeViewModelIndicatorState);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
          TextBindingAdapter.bindText(this.statusText, textTooltip);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
          ViewBindingAdapters.bindVisibility(this.statusText, textVisible);
        }
        break;
      }
      case 9: {
        synchronized (this) {
          // Returns true while any bit is set, including bits from field changes that have not
          // been rebound yet.
          return mDirtyFlags != 0L ? Boolean.TRUE : Boolean.FALSE;
        }
      }
      case 11: {
        synchronized (this) {
          // Plain assignment is enough here: bit 6 alone matches every mask in the rebind.
          this.mDirtyFlags = 64L;
        }
        this.requestRebind();
        break;
      }
      case 12: {
        // Field ids 0 to 4 map to the registration slots used in the rebind. Any other id reports
        // no change.
        int localFieldId = (int) args[0];
        Object localFieldObject = args[1];
        int state = (int) args[2];
        switch (localFieldId) {
          case 0: {
            return updateRegistration0((MutableLiveData) localFieldObject, state);
          }
          case 1: {
            return updateRegistration1((LiveData<Boolean>) localFieldObject, state);
          }
          case 2: {
            return updateRegistration2((LiveData<Boolean>) localFieldObject, state);
          }
          case 3: {
            return updateRegistration3((LiveData<IndicatorBaseView.IndicatorState>) localFieldObject, state);
          }
          case 4: {
            return updateRegistration4((LiveData<Boolean>) localFieldObject, state);
          }
        }
        return false;
      }
      case 16: {
        int variableId = (int) args[0];
        Object value = args[1];
        // Only the viewModel variable is accepted. The return value tells the caller whether the
        // variable was set.
        if (BR.viewModel == variableId) {
          setViewModel((ScannerViewModel) value);
          return true;
        }
        return false;
      }
      case 25: {
        // Bit 5 (0x20) appears in every read mask, so a new view model causes every LiveData to be
        // re-read and re-registered from it.
        this.viewModel = (ScannerViewModel) args[0];
        synchronized (this) {
          this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        break;
      }
      default: {
        // The superclass receives the remainder, not the original key.
        return super.uJ(method, args);
      }
    }
    return null;
  }

  @Override
  public void executeBindings() {
    dispatchBinding(430057);
  }

  @Override
  public boolean hasPendingBindings() {
    return (boolean) dispatchBinding(140244);
  }

  @Override
  public void invalidateAll() {
    dispatchBinding(158944);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int callMode) {
    return (boolean) dispatchBinding(215039, localFieldId, object, callMode);
  }

  private boolean updateRegistration0(MutableLiveData param, int sourceId) {
    // Only a change to the whole value (BR._all) marks the field dirty. Any other property id is
    // ignored and returns false.
    if (sourceId != BR._all) {
      return false;
    }
    synchronized (this) {
      // Bit 0 is the tooltip text.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  private boolean updateRegistration1(LiveData<Boolean> param, int sourceId) {
    if (sourceId != BR._all) {
      return false;
    }
    synchronized (this) {
      // Bit 1 is the tooltip visibility.
      mDirtyFlags |= 0x2L;
    }
    return true;
  }

  private boolean updateRegistration2(LiveData<Boolean> param, int sourceId) {
    if (sourceId != BR._all) {
      return false;
    }
    synchronized (this) {
      // Bit 2 is the scanning state.
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  private boolean updateRegistration3(LiveData<IndicatorBaseView.IndicatorState> param, int sourceId) {
    if (sourceId != BR._all) {
      return false;
    }
    synchronized (this) {
      // Bit 3 is the indicator state.
      mDirtyFlags |= 0x8L;
    }
    return true;
  }

  private boolean updateRegistration4(LiveData<Boolean> param, int sourceId) {
    if (sourceId != BR._all) {
      return false;
    }
    synchronized (this) {
      // Bit 4 is the tooltip visible state that drives scanIndicator.
      mDirtyFlags |= 0x10L;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable ScannerViewModel viewModel) {
    dispatchBinding(430079, viewModel);
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object object) {
    return (boolean) dispatchBinding(579654, localFieldId, object);
  }

  @Override
  public Object uJ(int key, Object... args) {
    // Keys arriving here go through the same remainder selection as the overridden methods.
    return dispatchBinding(key, args);
  }
}
