/*
 * Abstract binding for the inbox_details layout that exposes a root LinearLayout, a button, a
 * toolbar and two bindable view models, whose setters are left to subclasses. The getters and the
 * static inflate and bind helpers pass a command code to a dispatch method. That method reduces
 * the code modulo a value built from RandomSource3.nextInt3() and picks a branch by the remainder.
 * Static branches inflate or bind R.layout.inbox_details with DataBindingUtil's default component,
 * and the getter branches return one of the stored models.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewModel;
import com.dortavan.eid.R;

import app.inbox2.InboxItemDetailsActionViewModel;
import app.loader.RandomSource3;

public abstract class InboxDetailsBinding extends androidx.databinding.O_2 {
    /**
     * Read back by getDetailsItem and getViewModel through dispatchCommand.
     */
    @Bindable public InboxItemDetailsViewModel mDetailsItem;
    @Bindable public InboxItemDetailsActionViewModel mViewModel;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final MaterialToolbar toolbar;

    public InboxDetailsBinding(Object _bindingComponent
        , View _root, int _localFieldCount
        , LinearLayout rootLayout
        , MaterialButton button
        , MaterialToolbar toolbar) {
        // The superclass receives the local field count; the three views are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.button = button;
        this.toolbar = toolbar;
    }

    @Nullable
    public InboxItemDetailsActionViewModel getViewModel() {
        return (InboxItemDetailsActionViewModel) dispatchCommand(551615);
    }

    public abstract void setViewModel(@Nullable InboxItemDetailsActionViewModel viewModel);

    @Nullable
    public InboxItemDetailsViewModel getDetailsItem() {
        return (InboxItemDetailsViewModel) dispatchCommand(168307);
    }

    public abstract void setDetailsItem(@Nullable InboxItemDetailsViewModel detailsItem);

    @NonNull
    public static InboxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return (InboxDetailsBinding) dispatch(532925, inflater);
    }

    @NonNull
    public static InboxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (InboxDetailsBinding) dispatch(112221, inflater, root, attachToRoot);
    }

    public static InboxDetailsBinding bind(@NonNull View view) {
        return (InboxDetailsBinding) dispatch(766649, view);
    }

    // Routes the static bind and inflate calls by their command code.
    public static Object dispatch(int i, Object... parameters) {
        InboxDetailsBinding result2;
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 31:
                // Binds an already inflated view against the inbox_details layout.
                result2 = (InboxDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), (View) parameters[0], R.layout.inbox_details);
                break;
            case 32:
                // Inflates with no parent and attachToRoot false, so the caller places the
                // returned root itself.
                result2 = (InboxDetailsBinding) ViewDataBinding.inflateInternal((LayoutInflater) parameters[0], R.layout.inbox_details, null, false, DataBindingUtil.getDefaultComponent());
                break;
            case 33:
                // Parent may be null; parameters[2] is unboxed from Boolean for attachToRoot.
                result2 = (InboxDetailsBinding) ViewDataBinding.inflateInternal((LayoutInflater) parameters[0], R.layout.inbox_details, (ViewGroup) parameters[1], (Boolean) parameters[2], DataBindingUtil.getDefaultComponent());
                break;
            default:
                // Unmatched remainders return null, which the public helpers pass on after their
                // cast.
                return null;
        }
        return result2;
    }

    // Routes the getters by their command code.
    private Object dispatchCommand(int i, Object... obj) {
        int key = i % (0xebdd660 ^ RandomSource3.nextInt3());
        // Declared as ViewModel so one variable can hold either model before the getter casts it
        // back.
        ViewModel item;
        switch (key) {
            case 24:
                item = this.mViewModel;
                break;
            case 25:
                item = mDetailsItem;
                break;
            default:
                // Keys with no case go to the superclass with the already reduced value.
                return super.uJ(key, obj);
        }
        return item;
    }

    @Override
    public Object uJ(int i, Object... obj) {
        return dispatchCommand(i, obj);
    }
}
