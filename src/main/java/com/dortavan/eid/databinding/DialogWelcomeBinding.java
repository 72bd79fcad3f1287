package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.dortavan.eid.R;
import com.google.android.material.button.MaterialButton;
import welcomedialog.WelcomeDialogViewModel;

/**
 * The binding of dialog_welcome ({@link ButtonBinding}'s implementation, which DataBinderMapperImpl builds for the
 * layout's tag). The welcome dialog (welcomedialog.WelcomeDialog) sets the title and subtitle, the positive button's
 * click and the negative button's visibility itself, so the layout binds no expression: the view model is held for
 * the dialog to read, and a binding pass only clears the pending flags.
 */
public class DialogWelcomeBinding extends ButtonBinding {

    /** The variable id these bindings give their view model (BR.viewModel of the app's layouts). */
    private static final int VIEW_MODEL_ID = 25;

    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.positiveButton, 1);
        VIEWS_WITH_IDS.put(R.id.negativeButton, 2);
        VIEWS_WITH_IDS.put(R.id.titleText, 3);
        VIEWS_WITH_IDS.put(R.id.subtitleText, 4);
    }

    /** Bit 0: the view model changed; bit 1: everything (set until the first pass). */
    private long dirtyFlags = -1L;

    public DialogWelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, O0(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private DialogWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        K0();
    }

    @Override
    public void K0() {
        synchronized (this) {
            dirtyFlags = 2L;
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
    public boolean o2(int variableId, @Nullable Object value) {
        if (variableId == VIEW_MODEL_ID) {
            setViewModel((WelcomeDialogViewModel) value);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WelcomeDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        j(VIEW_MODEL_ID);
        g1();
    }

    @Override
    public boolean Q0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void D() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
