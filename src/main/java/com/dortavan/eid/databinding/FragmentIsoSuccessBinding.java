package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.consent.IsoSuccessViewModel;
import com.dortavan.eid.R;

/**
 * The ISO sharing success screen's binding (fragment_iso_success, as DataBinderMapperImpl builds it): the
 * label keeps the layout's text and the button runs the model's onClick (consent screen, or straight on).
 */
public class FragmentIsoSuccessBinding extends TextButtonBinding2 {

  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(R.id.label, 1);
    VIEWS_WITH_IDS.put(R.id.button, 2);
  }

  public FragmentIsoSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, O0(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
  }

  private FragmentIsoSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[2]);
    root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    button.setOnClickListener(view -> {
      IsoSuccessViewModel current = model;
      if (current != null) {
        current.onClick();
      }
    });
  }

  @Override
  public void setModel(@Nullable IsoSuccessViewModel model) {
    this.model = model;
    j(com.dramevik.mobileid.BR.model);
  }

  @Override
  public boolean o2(int variableId, @Nullable Object value) {
    if (variableId == com.dramevik.mobileid.BR.model) {
      setModel((IsoSuccessViewModel) value);
      return true;
    }
    return false;
  }
}
