/*
 * Defines the data-binding class for a layout that holds a Compose view, a fragment container and
 * an included close-action app bar, plus one bindable selection view model. The static bind and
 * inflate factories pass their arguments, with a selector, to dispatchStatic. dispatchStatic
 * chooses a branch from the selector's remainder against a divisor that is taken from
 * RandomSource3.nextInt3() on every call. Instance reads go the same way through dispatch, which
 * hands any unmatched remainder to the superclass's uJ. A concrete subclass must supply
 * setSelection.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dramevik.mobileid.common.ui.databinding.LayoutCloseActionBarBinding;

import app.loader.RandomSource3;
import ixsalor.IxsaLorViewModel;
import com.dortavan.eid.R;

public abstract class ContainerFragmentBinding extends androidx.databinding.O_2
{
    /**
     * Bindable variable that getSelection reads back; only the subclass's setSelection assigns it.
     */
    @Bindable
    public IxsaLorViewModel selection;
    @androidx.annotation.NonNull
    public final ComposeView composeView;
    @androidx.annotation.NonNull
    public final FragmentContainerView fragmentContainer;
    @androidx.annotation.NonNull
    public final LayoutCloseActionBarBinding appBarLayout;

    /**
     * The three views are kept as public final fields for direct access; o, view and n go
     * unchanged to the superclass constructor.
     */
    public ContainerFragmentBinding(final Object o, final View view, final int n, final ComposeView composeView, final FragmentContainerView fragmentContainer, final LayoutCloseActionBarBinding appBarLayout) {
        super(o, view, n);
        this.composeView = composeView;
        this.fragmentContainer = fragmentContainer;
        this.appBarLayout = appBarLayout;
    }

    private Object dispatch(int selector, Object... args) {
        // The divisor is recomputed on each call, so which branch a given selector reaches depends
        // on what RandomSource3.nextInt3() returns at that moment.
        int caseId = selector % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (caseId) {
            case 24: {
                return this.selection;
            }
            default: {
                // Any other remainder is forwarded as the reduced value, not as the original
                // selector.
                return super.uJ(caseId, args);
            }
        }
    }

    public static ContainerFragmentBinding bind(@androidx.annotation.NonNull final View view) {
        return (ContainerFragmentBinding) dispatchStatic(345942, view);
    }

    @androidx.annotation.NonNull
    public static ContainerFragmentBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater) {
        return (ContainerFragmentBinding) dispatchStatic(626413, layoutInflater);
    }

    @androidx.annotation.NonNull
    public static ContainerFragmentBinding inflateWithParent(@androidx.annotation.NonNull final LayoutInflater layoutInflater, @androidx.annotation.Nullable final ViewGroup viewGroup, final boolean b) {
        return (ContainerFragmentBinding) dispatchStatic(308548, layoutInflater, viewGroup, b);
    }

    /**
     * args[0] is the view or inflater, and args[1] and args[2] are the optional parent and attach
     * flag. A remainder with no branch returns null, and the casting factories pass that null
     * straight back to the caller.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29: {
                final View view = (View) args[0];
                // Attaches a binding to a view that is already inflated, using the default binding
                // component.
                return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.create_pin_fragment);
            }
            case 30: {
                // Inflates with no parent and attach set to false, so the new root view starts
                // detached.
                return ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.create_pin_fragment, null, false, DataBindingUtil.getDefaultComponent());
            }
            case 31: {
                // The parent may be null; the attach flag is unboxed from args[2] and passed on
                // with it.
                return ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.create_pin_fragment, (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
            }
            default: {
                return null;
            }
        }
    }

    @androidx.annotation.Nullable
    public IxsaLorViewModel getSelection() {
        // The cast succeeds only if dispatch reaches the branch that returns selection, or if the
        // superclass result has a compatible type.
        return (IxsaLorViewModel) this.dispatch(654454);
    }

    public abstract void setSelection(@androidx.annotation.Nullable final IxsaLorViewModel p0);

    @Override
    public Object uJ(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
