/*
 * Defines the data-binding class for the inbox item details layout: five text views, a linear
 * content layout, a Compose view, and one bindable details view model. The static bind and inflate
 * factories send a selector and their packed arguments to dispatchStatic. dispatchStatic reduces
 * the selector modulo a divisor from RandomSource3.nextInt3(), and that remainder picks the
 * branch. getDetails reads through the instance dispatch in the same way, and dispatch forwards
 * unmatched remainders to the superclass's uJ. Setting details is left to the concrete subclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class ItemDetailsBaseBinding extends androidx.databinding.O_2
{
    /**
     * Bindable variable returned by getDetails; only the subclass's setDetails writes it.
     */
    @Bindable
    public InboxItemDetailsViewModel details;
    @androidx.annotation.NonNull
    public final MaterialTextView nameText;
    @androidx.annotation.NonNull
    public final MaterialTextView dateText;
    @androidx.annotation.NonNull
    public final MaterialTextView statusText;
    @androidx.annotation.NonNull
    public final MaterialTextView subtitleText;
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final ComposeView composeView;
    @androidx.annotation.NonNull
    public final MaterialTextView actionText;

    /**
     * Each view argument is stored in the field of the same name; o, view and n go unchanged to
     * the superclass.
     */
    public ItemDetailsBaseBinding(final Object o, final View view, final int n, final MaterialTextView nameText, final MaterialTextView dateText, final MaterialTextView statusText, final MaterialTextView subtitleText, final LinearLayout contentLayout, final ComposeView composeView, final MaterialTextView actionText) {
        super(o, view, n);
        this.nameText = nameText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.composeView = composeView;
        this.actionText = actionText;
    }

    public static ItemDetailsBaseBinding bind(@androidx.annotation.NonNull final View view) {
        // Returns null when dispatchStatic reaches no branch, despite the view argument being
        // non-null.
        return (ItemDetailsBaseBinding) dispatchStatic(841439, view);
    }

    private Object dispatch(int selector, Object... args) {
        // The remainder is taken against a divisor computed at call time, so the same selector can
        // land on different branches when RandomSource3.nextInt3() changes.
        int caseId = selector % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (caseId) {
            case 24: {
                return this.details;
            }
            default: {
                // The reduced case id is forwarded, not the original selector.
                return super.uJ(caseId, args);
            }
        }
    }

    @androidx.annotation.NonNull
    public static ItemDetailsBaseBinding inflate(@androidx.annotation.NonNull final LayoutInflater layoutInflater) {
        return (ItemDetailsBaseBinding) dispatchStatic(504876, layoutInflater);
    }

    @androidx.annotation.NonNull
    public static ItemDetailsBaseBinding inflateWithParent(@androidx.annotation.NonNull final LayoutInflater layoutInflater, @androidx.annotation.Nullable final ViewGroup viewGroup, final boolean b) {
        return (ItemDetailsBaseBinding) dispatchStatic(215058, layoutInflater, viewGroup, b);
    }

    /**
     * args holds the inflater or view first, then an optional parent and a boxed attach flag for
     * the parent-aware branch. Every branch uses R.layout.include_inbox_item_details together with
     * the default binding component.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29: {
                final View view = (View) args[0];
                return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_inbox_item_details);
            }
            case 30: {
                // Inflates without a parent, so the caller must add the root view to a hierarchy.
                return ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.include_inbox_item_details, null, false, DataBindingUtil.getDefaultComponent());
            }
            case 31: {
                // Passes the caller's parent and attach choice through unchanged.
                return ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.include_inbox_item_details, (ViewGroup) args[1], (Boolean) args[2], DataBindingUtil.getDefaultComponent());
            }
            default: {
                // Unmatched remainders give null, which the public factories cast and return as
                // is.
                return null;
            }
        }
    }

    @androidx.annotation.Nullable
    public InboxItemDetailsViewModel getDetails() {
        // Yields details only when dispatch resolves to the branch that returns it; any other
        // result comes from the superclass.
        return (InboxItemDetailsViewModel) this.dispatch(140259);
    }

    public abstract void setDetails(@androidx.annotation.Nullable final InboxItemDetailsViewModel p0);

    @Override
    public Object uJ(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
