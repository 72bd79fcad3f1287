/*
 * Abstract binding for the fragment_real_id_requirements layout. It keeps two text views, a
 * RecyclerView and a continue button as final fields, next to a bindable
 * RealIDRequirementsViewModel. The static bind and inflate methods send fixed ids to
 * dispatchStatic, which inflates the layout or binds an existing view using the default
 * DataBindingComponent. An unmatched id returns null. getViewModel and uJ both go through
 * dispatchInstance, which returns viewModel for one case and hands other reduced ids to the
 * superclass.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsViewModel;
import app.loader.RandomSource3;

public abstract class FragmentRealIdRequirementsBinding extends androidx.databinding.O_2 {

    /**
     * Nothing in this class writes the field; it keeps whatever the subclass's setViewModel or
     * other code stores, and stays null otherwise.
     */
    @Bindable
    public RealIDRequirementsViewModel viewModel;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final RecyclerView requirementsList;

    @NonNull
    public final Button continueButton;

    /**
     * The local field count goes straight to the superclass; the four views are kept as given,
     * without any check.
     */
    public FragmentRealIdRequirementsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, AppCompatTextView nameText, AppCompatTextView descriptionText, RecyclerView requirementsList, Button continueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.requirementsList = requirementsList;
        this.continueButton = continueButton;
    }

    public static FragmentRealIdRequirementsBinding bind(@NonNull android.view.View view) {
        return (FragmentRealIdRequirementsBinding) dispatchStatic(775996, view);
    }

    @NonNull
    public static FragmentRealIdRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form uses the case that inflates with no parent and no attach.
        return (FragmentRealIdRequirementsBinding) dispatchStatic(18728, inflater);
    }

    @NonNull
    public static FragmentRealIdRequirementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentRealIdRequirementsBinding) dispatchStatic(495528, inflater, root, attachToRoot);
    }

    // Static members route through here; the id is reduced to pick the case that does the work.
    public static Object dispatchStatic(int methodId, Object... args) {
        // The divisor includes a value from the random source read on every call, so the case is
        // picked at call time.
        switch (methodId % (0xebdd660 ^ RandomSource3.nextInt3())) {
            // Inflates with a null parent and attach false, so the result has no parent and the
            // caller must add it to a parent itself.
            case 30: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
                return (FragmentRealIdRequirementsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_id_requirements, null, false, component);
            }
            // The three arguments are read by position, so a different argument order would fail
            // on the casts.
            case 31: {
                LayoutInflater inflater = (LayoutInflater) args[0];
                ViewGroup root = (ViewGroup) args[1];
                boolean attachToRoot = (Boolean) args[2];
                androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
                return (FragmentRealIdRequirementsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_real_id_requirements, root, attachToRoot, component);
            }
            // Binds an existing view against this layout id using the default component.
            case 29: {
                android.view.View view = (android.view.View) args[0];
                return (FragmentRealIdRequirementsBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_real_id_requirements);
            }
            // Any other reduced id produces null, which the public wrappers cast without a check.
            default:
                return null;
        }
    }

    private Object dispatchInstance(int methodId, Object... args) {
        int reducedId = methodId % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (reducedId) {
            // Returns the stored view model, or null if nothing has set it yet.
            case 24:
                return this.viewModel;
            // Unmatched ids go up as already-reduced values, not as the original methodId.
            default:
                return super.uJ(reducedId, args);
        }
    }

    @Nullable
    public RealIDRequirementsViewModel getViewModel() {
        return (RealIDRequirementsViewModel) dispatchInstance(785340, new Object[0]);
    }

    public abstract void setViewModel(@Nullable RealIDRequirementsViewModel viewModel);

    /**
     * Overriding uJ makes calls through the superclass hook try this class's case before the
     * superclass.
     */
    @Override
    public Object uJ(int methodId, Object... args) {
        return dispatchInstance(methodId, args);
    }
}
