/*
 * Holds the views and the two bindable view models of the credential-selection layout, and creates
 * bindings for that layout from an existing view or by inflating it. The static bind and inflate
 * methods each pass a fixed number to dispatchStatic. dispatchStatic reduces it modulo a divisor
 * built from RandomSource3.key() and chooses one of three paths: bind, inflate without a parent,
 * or inflate into a parent. The getters read the view-model fields through dispatchInternal, which
 * passes unknown keys to the superclass's uJ. The abstract setters leave storing the view models
 * to subclasses.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel;
import com.dramevik.mobileid.ui.inbox.item.details.selectcredential.InboxItemSelectCredentialViewModel;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class DetailsScreenBinding extends androidx.databinding.O_2 {
    /**
     * Read back by getDetails and getSelectCredential; both fields stay null until something
     * assigns them.
     */
    @Bindable
    public InboxItemDetailsViewModel details;
    @Bindable
    public InboxItemSelectCredentialViewModel selectCredential;
    @androidx.annotation.NonNull
    public final RecyclerView list;
    @androidx.annotation.NonNull
    public final MaterialTextView title;
    @androidx.annotation.NonNull
    public final MaterialTextView subtitle;
    @androidx.annotation.NonNull
    public final ComposeView composeHost;
    @androidx.annotation.NonNull
    public final MaterialTextView emptyText;
    @androidx.annotation.NonNull
    public final MaterialToolbar toolbar;
    @androidx.annotation.NonNull
    public final MaterialTextView caption;

    /**
     * Receives the views already mapped from the layout and keeps them as final references, so
     * they cannot be swapped after construction.
     */
    public DetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, MaterialTextView title,
            MaterialTextView subtitle, ComposeView composeHost, MaterialTextView emptyText, MaterialToolbar toolbar,
            MaterialTextView caption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
        this.composeHost = composeHost;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.caption = caption;
    }

    public static DetailsScreenBinding bind(@androidx.annotation.NonNull View view) {
        return (DetailsScreenBinding) dispatchStatic(542273, view);
    }

    @androidx.annotation.NonNull
    public static DetailsScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (DetailsScreenBinding) dispatchStatic(607717, inflater);
    }

    // Creates bindings for the layout by the reduced key.
    public static Object dispatchStatic(int ix, Object... args) {
        DetailsScreenBinding binding;
        // All three cases use the default binding component and the same layout; a number that
        // matches no case returns null, so bind or inflate would then return null.
        switch (ix % (0xebdd660 ^ RandomSource3.key())) {
            case 31:
                {
                    View view = (View) args[0];
                    // Binds a view that is already inflated instead of building a new hierarchy.
                    binding = (DetailsScreenBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_inbox_item_select_credential);
                    break;
                }
            case 32:
                // Inflates with no parent and no attach, so the caller has to place the returned
                // root view itself.
                binding = (DetailsScreenBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.fragment_inbox_item_select_credential, null, false,
                        DataBindingUtil.getDefaultComponent());
                break;
            case 33:
                // args[1] is the parent that supplies layout parameters, and args[2] says whether
                // the inflated root is added to it.
                binding = (DetailsScreenBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.fragment_inbox_item_select_credential, (ViewGroup) args[1],
                        (Boolean) args[2], DataBindingUtil.getDefaultComponent());
                break;
            default:
                return null;
        }
        return binding;
    }

    @androidx.annotation.NonNull
    public static DetailsScreenBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        return (DetailsScreenBinding) dispatchStatic(682510, inflater, parent, attachToParent);
    }

    private Object dispatchInternal(int ix, Object... args) {
        // Uses the same reduction as dispatchStatic; only the two getter cases are handled, and
        // every other key goes to super.uJ already reduced.
        int key = ix % (0xebdd660 ^ RandomSource3.key());
        androidx.lifecycle.ViewModel viewModel;
        switch (key) {
            case 24:
                viewModel = details;
                break;
            case 25:
                viewModel = selectCredential;
                break;
            default:
                return super.uJ(key, args);
        }
        // Returns whichever field the case picked, as it is at the time of the call.
        return viewModel;
    }

    @androidx.annotation.Nullable
    public InboxItemDetailsViewModel getDetails() {
        return (InboxItemDetailsViewModel) dispatchInternal(673152);
    }

    @androidx.annotation.Nullable
    public InboxItemSelectCredentialViewModel getSelectCredential() {
        return (InboxItemSelectCredentialViewModel) dispatchInternal(28072);
    }

    public abstract void setDetails(@androidx.annotation.Nullable InboxItemDetailsViewModel details);

    public abstract void setSelectCredential(@androidx.annotation.Nullable InboxItemSelectCredentialViewModel selectCredential);

    @Override
    public Object uJ(int ix, Object... args) {
        return dispatchInternal(ix, args);
    }
}
