/*
 * Binds the document-not-supported error layout, whose one child is a ComposeView, and tracks a
 * pending rebind in a single dirty-flag word. Each overridden binding method passes a fixed id and
 * its arguments to one private dispatcher. The dispatcher reduces the id modulo a value computed
 * at runtime and switches on the remainder. Remainders it does not handle are forwarded to the
 * parent's uJ. The constructor registers the binding on the root view and then calls
 * invalidateAll.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

import com.dramevik.mobileid.sdk.features.enrollment.mrz.R;

public class FragmentErrorDocumentNotSupportedBindingImpl extends FragmentErrorDocumentNotSupportedBinding {

    /**
     * Starts at -1, with all bits set, so a new binding counts as dirty; every read and write in
     * the dispatcher holds the instance lock.
     */
    public long dirtyFlags = -1L;

    public FragmentErrorDocumentNotSupportedBindingImpl(@Nullable DataBindingComponent component,
                                  @NonNull View view) {
        // mapBindings is asked for one bound view, with no include or id tables; slot 0 holds the
        // ComposeView that the other constructor casts.
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    public FragmentErrorDocumentNotSupportedBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ComposeView) bindings[0]);
        this.composeView.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library find it again from the root
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Routes the binding operations by their reduced call id; unknown ids go to the parent.
    private Object dispatchFragmentBindings(int methodId, Object... currentUnkValue) {
        // The divisor is only known at runtime, so the case a given methodId reaches depends on
        // it; remainders other than 3, 9, 11, 12 and 16 fall through.
        int callId = methodId % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (callId) {
            case 3: {
                synchronized (this) {
                    // Clears every flag and binds nothing else, because the layout holds no bound
                    // expressions here.
                    dirtyFlags = 0L;
                } return null;
            }
            case 9: {
                synchronized (this) {
                    // Reports pending work while any bit is still set.
                    return dirtyFlags != 0L;
                }
            }
            case 11: {
                synchronized (this) {
                    // Marks bit 0 dirty under the lock, and only then asks the library for a
                    // rebind, outside the lock.
                    dirtyFlags = 0x1L;
                }
                requestRebind();
                return null;
            }
            case 12: {
                return false;
            }
            case 16: {
                return true;
            }
            default: break;
        }
        // The reduced callId is forwarded, not the original methodId.
        return super.uJ(callId, currentUnkValue);
    }

    @Override
    public void executeBindings() {
        dispatchFragmentBindings(719876);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchFragmentBindings(486157);
    }

    @Override
    public void invalidateAll() {
        dispatchFragmentBindings(448763);
    }

    @Override
    public boolean onFieldChange(int a, Object b, int c) {
        return (boolean) dispatchFragmentBindings(280482, a, b, c);
    }

    @Override
    public boolean setVariable(int a, @Nullable Object b) {
        return (boolean) dispatchFragmentBindings(766634, a, b);
    }

    @Override
    public Object uJ(int methodId, Object... currentUnkValue) {
        return dispatchFragmentBindings(methodId, currentUnkValue);
    }
}
