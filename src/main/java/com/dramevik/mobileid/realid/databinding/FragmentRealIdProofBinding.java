/*
 * Holds the view references and the bindable view model for the fragment_real_id_proof layout, and
 * builds an instance either by binding an already inflated root view or by inflating that layout.
 * The three public factories and getModel do no work themselves. Each passes a fixed opcode and
 * its arguments to a dispatcher, which reduces the opcode by a divisor built from
 * RandomSource3.nextInt3() and runs the matching case. Static creation goes through dispatch.
 * Instance reads go through dispatchPrivate, which hands any unmatched reduced opcode to the
 * superclass's uJ; uJ is overridden here to route back into dispatchPrivate.
 */
package com.dramevik.mobileid.realid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.loader.RandomSource3;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.ui.component.accepteddocuments.RealIDAcceptedDocumentsViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentRealIdProofBinding extends androidx.databinding.O_2 {
    @NonNull
    public final RecyclerView documentList;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final Button confirmButton;
    /**
     * Read back through getModel. This class leaves setModel abstract, so a concrete subclass
     * decides how the value gets here.
     */
    @androidx.databinding.Bindable
    public RealIDAcceptedDocumentsViewModel model;

    /**
     * The first three arguments go unchanged to the superclass constructor. The four views are
     * stored as given; the parameter order differs from the order the fields are declared in.
     */
    public FragmentRealIdProofBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , AppCompatTextView headerText, AppCompatTextView descriptionText, RecyclerView documentList, Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.descriptionText = descriptionText;
        this.documentList = documentList;
        this.confirmButton = confirmButton;
    }

    public static FragmentRealIdProofBinding bind(@NonNull View rootView) {
        return (FragmentRealIdProofBinding) dispatch(327244, rootView);
    }

    @NonNull
    public static FragmentRealIdProofBinding inflate(@NonNull LayoutInflater inflater) {
        return (FragmentRealIdProofBinding) dispatch(598366, inflater);
    }

    @NonNull
    public static FragmentRealIdProofBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentRealIdProofBinding) dispatch(738602, inflater, root, attachToRoot);
    }

    // Selects the operation from the opcode reduced by the loader key.
    public static Object dispatch(int opcode, Object... initParameters) {
        FragmentRealIdProofBinding binding;
        // The divisor is 0xebdd660 XOR the value from RandomSource3, so the case reached depends
        // on that value at runtime. Java's % takes its sign from the dividend, so every positive
        // opcode used here yields a non-negative remainder. An opcode that lands on no case
        // returns null instead of throwing, so the factory callers then hand back null.
        switch (opcode % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29:
                {
                    View view = (View) initParameters[0];
                    // Binds to a root that is already inflated, using the default binding
                    // component. The cast requires the binding created for this layout to be a
                    // subclass of this class.
                    binding = (FragmentRealIdProofBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
                            R.layout.fragment_real_id_proof);
                    break;
                }
            case 30:
                {
                    LayoutInflater inflater = (LayoutInflater) initParameters[0];
                    androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
                    // Inflates with no parent and without attaching it. Parent layout params are
                    // therefore not applied, and the caller must add the root view to a hierarchy
                    // itself.
                    binding = (FragmentRealIdProofBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                            R.layout.fragment_real_id_proof, null, false, component);
                    break;
                }
            case 31:
                {
                    LayoutInflater inflater = (LayoutInflater) initParameters[0];
                    ViewGroup root = (ViewGroup) initParameters[1];
                    // Unboxing would throw NullPointerException on a null third element. The
                    // public overload always boxes a primitive boolean, so that element is never
                    // null when it comes through there.
                    boolean attachToRoot = (Boolean) initParameters[2];
                    androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
                    binding = (FragmentRealIdProofBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                            R.layout.fragment_real_id_proof, root, attachToRoot, component);
                    break;
                }
            default:
                return null;
        }
        return binding;
    }


    public abstract void setModel(@Nullable RealIDAcceptedDocumentsViewModel model);

    @Nullable
    public RealIDAcceptedDocumentsViewModel getModel() {
        return (RealIDAcceptedDocumentsViewModel) dispatchPrivate(486172);
    }

    // Selects the operation from the opcode; unknown opcodes go to the superclass.
    private Object dispatchPrivate(int opcode, Object... initParameters) {
        int reducedOpcode = opcode % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (reducedOpcode) {
            case 24:
                return this.model;
            default:
                // Passes the reduced opcode, not the original one, so the superclass's uJ receives
                // the same case number this switch tested.
                return super.uJ(reducedOpcode, initParameters);
        }
    }

    @Override
    public Object uJ(int opcode, Object... initParameters) {
        return dispatchPrivate(opcode, initParameters);
    }
}
