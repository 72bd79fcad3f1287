package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dortavan.eid.R;
import com.google.android.material.button.MaterialButton;

import welcomedialog.WelcomeDialogViewModel;

/**
 * The welcome dialog's binding (dialog_welcome, as DataBinderMapperImpl builds it): its views and view
 * model. WelcomeDialog itself sets the texts, the buttons' clicks and the negative button's visibility.
 */
public class DialogWelcomeBinding extends ButtonBinding {

    /** The viewModel variable's id among the app's binding variables (DataBinderMapperImpl.BindingVariables). */
    private static final int VIEW_MODEL = 25;

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.positiveButton, 1);
        VIEWS_WITH_IDS.put(R.id.negativeButton, 2);
        VIEWS_WITH_IDS.put(R.id.titleText, 3);
        VIEWS_WITH_IDS.put(R.id.subtitleText, 4);
    }

    public DialogWelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, O0(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private DialogWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public void setViewModel(@Nullable WelcomeDialogViewModel viewModel) {
        this.viewModel = viewModel;
        j(VIEW_MODEL);
    }

    @Override
    public boolean o2(int variableId, @Nullable Object value) {
        if (variableId == VIEW_MODEL) {
            setViewModel((WelcomeDialogViewModel) value);
            return true;
        }
        return false;
    }
}
