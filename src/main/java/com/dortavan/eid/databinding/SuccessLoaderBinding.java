package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.dortavan.eid.R;
import com.dramevik.mobileid.enrollment.ui.enrollmentsuccess.EnrollmentSuccessViewModel;
import com.dramevik.mobileid.view.InfoButtonView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The enrollment success screen's binding (activity_enrollment_success, as DataBinderMapperImpl builds it):
 * the view model's title and subtitle fill the two texts, and the info button carries the screen on
 * (the view model's navigation: main screen, or PIN creation first). Local field 0 is the title LiveData,
 * 1 the subtitle; dirty bit 2 is the view model, bit 3 a full invalidation.
 */
public class SuccessLoaderBinding extends EnrollmentSuccessBinding {

  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.titleText, 1);
    VIEWS_WITH_IDS.put(R.id.subtitleText, 2);
    VIEWS_WITH_IDS.put(R.id.infoButton, 3);
  }

  /** The viewModel variable's id among the app's binding variables (DataBinderMapperImpl.BindingVariables). */
  private static final int VIEW_MODEL = 25;

  private long dirtyFlags = -1L;

  public SuccessLoaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, O0(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }

  private SuccessLoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2],
        (InfoButtonView) bindings[3]);
    root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    infoButton.setOnClickListener(view -> {
      EnrollmentSuccessViewModel model = viewModel;
      if (model != null) {
        model.getNavigateJob();
      }
    });
    K0();
  }

  @Override
  public void setViewModel(@Nullable EnrollmentSuccessViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 4;
    }
    j(VIEW_MODEL);
    g1();
  }

  @Override
  public boolean o2(int variableId, @Nullable Object value) {
    if (variableId == VIEW_MODEL) {
      setViewModel((EnrollmentSuccessViewModel) value);
      return true;
    }
    return false;
  }

  @Override
  public void K0() {
    synchronized (this) {
      dirtyFlags = 8L;
    }
    g1();
  }

  @Override
  public boolean H0() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean Q0(int localFieldId, Object object, int fieldId) {
    if ((localFieldId != 0 && localFieldId != 1) || fieldId != 0) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  public void D() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    EnrollmentSuccessViewModel model = viewModel;
    LiveData<String> title = model != null ? model.getTitle() : null;
    LiveData<String> subtitle = model != null ? model.getSubtitle() : null;
    if ((flags & (1 | 4 | 8)) != 0) {
      s2(0, title);
      titleText.setText(title != null ? title.getValue() : null);
    }
    if ((flags & (2 | 4 | 8)) != 0) {
      s2(1, subtitle);
      subtitleText.setText(subtitle != null ? subtitle.getValue() : null);
    }
  }
}
