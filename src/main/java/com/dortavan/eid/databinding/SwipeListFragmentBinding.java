/*
 * Defines the data-binding class for a swipe-to-refresh list layout: a root view, a RecyclerView
 * inside a SwipeRefreshLayout, and three bindable view models. The static bind and inflate
 * factories pass a selector and packed arguments to dispatchStatic, which branches on the
 * selector's remainder against a divisor from RandomSource3.nextInt3(). Each getter reads through
 * the instance dispatch in the same way, and unmatched remainders go to the superclass's uJ. The
 * three setters are abstract and left to a concrete subclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import inbox.filter.InboxFilterStatusViewModel;
import inbox.filter.ItemState;
import inbox.items.InboxItemsViewModel;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class SwipeListFragmentBinding extends androidx.databinding.O_2
{
    /**
     * The three bindable fields are written only by the subclass setters and read back through
     * dispatch branches 24, 25 and 28.
     */
    @Bindable
    public ItemState viewModel;
    @Bindable
    public InboxItemsViewModel primaryModel;
    @Bindable
    public InboxFilterStatusViewModel secondaryModel;
    @androidx.annotation.NonNull
    public final View rootView;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The views are stored as given; o, view and n pass unchanged to the superclass.
     */
    public SwipeListFragmentBinding(final Object o, final View view, final int n, final View rootView, final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefresh) {
        super(o, view, n);
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        // Branches 33, 104 and 105 handle bind, plain inflate and parent-aware inflate; any other
        // remainder returns null, which the factories return after casting.
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 33: {
                final View view = (View) args[0];
                return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.swipe_list_fragment);
            }
            case 104: {
                // No parent and no attachment, so the caller must place the returned root view
                // itself.
                return ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.swipe_list_fragment, null, false, DataBindingUtil.getDefaultComponent());
            }
            case 105: {
                // Passes the parent, which may be null, and the unboxed attach flag straight
                // through to inflation.
                return ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.swipe_list_fragment, (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
            }
            default: {
                return null;
            }
        }
    }

    public static SwipeListFragmentBinding bind(@androidx.annotation.NonNull final View view) {
        return (SwipeListFragmentBinding) dispatchStatic(56127, view);
    }

    @androidx.annotation.NonNull
    public static SwipeListFragmentBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater) {
        return (SwipeListFragmentBinding) dispatchStatic(224480, layoutInflater);
    }

    @androidx.annotation.NonNull
    public static SwipeListFragmentBinding inflateWithParent(@androidx.annotation.NonNull final LayoutInflater layoutInflater, @androidx.annotation.Nullable final ViewGroup viewGroup, final boolean b) {
        return (SwipeListFragmentBinding) dispatchStatic(579743, layoutInflater, viewGroup, b);
    }

    private Object dispatch(int selector, Object... args) {
        // The divisor is computed again on each call, so a selector's branch follows the current
        // RandomSource3.nextInt3() result.
        int caseId = selector % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (caseId) {
            case 24: {
                return this.viewModel;
            }
            case 25: {
                return this.secondaryModel;
            }
            case 28: {
                return this.primaryModel;
            }
            default: {
                // Forwards the reduced case id rather than the caller's selector.
                return super.uJ(caseId, args);
            }
        }
    }

    @androidx.annotation.Nullable
    public ItemState getViewModel() {
        // Returns viewModel only when dispatch lands on branch 24; otherwise it casts whatever the
        // superclass returns.
        return (ItemState) this.dispatch(710548);
    }

    @androidx.annotation.Nullable
    public InboxFilterStatusViewModel getSecondaryModel() {
        // The value comes from branch 25 of dispatch, which holds the secondary model.
        return (InboxFilterStatusViewModel) this.dispatch(747945);
    }

    @androidx.annotation.Nullable
    public InboxItemsViewModel getPrimaryModel() {
        // The value comes from branch 28 of dispatch, which holds the primary model.
        return (InboxItemsViewModel) this.dispatch(252451);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable final ItemState p0);

    public abstract void setSecondaryModel(@androidx.annotation.Nullable final InboxFilterStatusViewModel p0);

    public abstract void setPrimaryModel(@androidx.annotation.Nullable final InboxItemsViewModel p0);

    @Override
    public Object uJ(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
