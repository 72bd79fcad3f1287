/*
 * Abstract binding for the scan fragment layout. It holds the views the layout exposes and the
 * bound ScannerViewModel, and leaves setViewModel to the concrete subclass. The static bind and
 * inflate helpers forward to dispatchStatic. dispatchStatic chooses among binding an existing view
 * tree and inflating the layout with or without a parent, each with the default binding component.
 * Instance calls go through dispatchInstance, which returns the view model in one case and passes
 * every other remainder on to the superclass uJ.
 */
package com.dramevik.qrscanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dramevik.mobileid.qrscanner.indicator.QRCodeScanIndicatorView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.loader.RandomSource3;

import app.scanner.ScannerViewModel;

/**
 * Every view field is final and is set once, in the constructor, from views the subclass found in
 * the inflated tree.
 */
public abstract class FragmentScanBinding extends androidx.databinding.O_2 {
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView placeholderImageView;

  @NonNull
  public final QRCodeScanIndicatorView scanIndicator;

  @NonNull
  public final TextView statusText;

  @Bindable
  public ScannerViewModel viewModel;

  public FragmentScanBinding(Object component, View view, int localFieldCount, DecoratedBarcodeView barcodeView,
      Guideline guideline, ImageView placeholderImageView, QRCodeScanIndicatorView scanIndicator,
      TextView statusText) {
    super(component, view, localFieldCount);
    this.barcodeView = barcodeView;
    this.guideline = guideline;
    this.placeholderImageView = placeholderImageView;
    this.scanIndicator = scanIndicator;
    this.statusText = statusText;
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    return (FragmentScanBinding) dispatchStatic(46776, view);
  }


  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return (FragmentScanBinding) dispatchStatic(280502, layoutInflater);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean bool) {
    return (FragmentScanBinding) dispatchStatic(168315, layoutInflater, viewGroup, bool);
  }

  public static Object dispatchStatic(int code, Object... args) {
    // A remainder outside 31 to 33 gives null, and the casts in bind and inflate return that null
    // unchanged.
    switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
      case 31: {
        View view = (View) args[0];
        // The view is expected to be already inflated and tagged as fragment_scan.
        return (FragmentScanBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
            com.dramevik.qrscanner.R.layout.fragment_scan);
      }
      case 32: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        // Passes no parent and no attachment, so the caller must add the returned root view to a
        // hierarchy itself.
        return (FragmentScanBinding) ViewDataBinding.inflateInternal(inflater,
            com.dramevik.qrscanner.R.layout.fragment_scan, null, false, DataBindingUtil.getDefaultComponent());
      }
      case 33: {
        LayoutInflater inflater = (LayoutInflater) args[0];
        ViewGroup parent = (ViewGroup) args[1];
        // Unboxing throws if this argument is null. The three-argument inflate passes a primitive
        // boolean, which is never null.
        boolean attachToParent = (Boolean) args[2];
        return (FragmentScanBinding) ViewDataBinding.inflateInternal(inflater,
            com.dramevik.qrscanner.R.layout.fragment_scan, parent, attachToParent,
            DataBindingUtil.getDefaultComponent());
      }
      default: {
        return null;
      }
    }
  }

  private Object dispatchInstance(int code, Object... args) {
    int method = code % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (method) {
      case 24: {
        // Returns the field as it is, so the result is null before any view model is set.
        return viewModel;
      }
      default: {
        // The superclass receives the remainder, not the original key.
        return super.uJ(method, args);
      }
    }
  }

  @Nullable
  public ScannerViewModel getViewModel() {
    return (ScannerViewModel) dispatchInstance(289843);
  }

  public abstract void setViewModel(@Nullable ScannerViewModel scannerViewModel);

  @Override
  public Object uJ(int key, Object... args) {
    return dispatchInstance(key, args);
  }
}
