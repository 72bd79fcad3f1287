package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.util.SparseIntArray;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Base of the app's generated bindings: a {@link ViewDataBinding} whose subclasses write the binding steps under
 * short names (K0 invalidateAll, D executeBindings, H0 hasPendingBindings, Q0 onFieldChange, o2 setVariable,
 * w1 setLifecycleOwner, s2 updateLiveDataRegistration) and route numbered operations through {@link #uJ}. The static helpers give the mapper
 * classes ViewDataBinding's own ones. Codes that no subclass handles end here and give null.
 */
public abstract class O_2 extends ViewDataBinding {

    protected O_2(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    protected O_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** The included layouts of a binding, as {@link ViewDataBinding.IncludedLayouts}; a sets the includes. */
    public static class i_2 extends IncludedLayouts {
        public i_2(int bindingCount) {
            super(bindingCount);
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    public Object uJ(int code, Object... args) {
        return null;
    }

    public void K0() {
    }

    public void D() {
    }

    public boolean H0() {
        return false;
    }

    public boolean Q0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean o2(int variableId, @Nullable Object value) {
        return false;
    }

    public void w1(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        K0();
    }

    @Override
    protected void executeBindings() {
        D();
    }

    @Override
    public boolean hasPendingBindings() {
        return H0();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return Q0(localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return o2(variableId, value);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        w1(lifecycleOwner);
    }

    public void g1() {
        requestRebind();
    }

    public void j(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public boolean s2(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    public static Object[] O0(DataBindingComponent bindingComponent, View root, int numBindings,
            @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static ViewDataBinding t(Object bindingComponent, View view, int layoutId) {
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T I0(LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static void G(ViewDataBinding other) {
        executeBindingsOn(other);
    }

    public static boolean t1(@Nullable Boolean boxed) {
        return safeUnbox(boxed);
    }
}
