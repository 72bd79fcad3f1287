/*
 * Base binding for the fragment_iso_request layout. It holds twelve views of a request screen and
 * two bindable models, an IsoRequestViewModel as requestDetails and an AttributesResponseViewModel
 * as requestModel, and leaves their setters to a subclass. The static inflate and bind methods
 * pass fixed ids to dispatchStatic, and the two getters pass fixed ids to dispatchBindingCall.
 * Both resolve an id to a case by the remainder against a divisor from RandomSource3.nextInt3(),
 * and unmatched instance ids fall through to the parent's uJ.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attributes.AttributesResponseViewModel;
import com.dramevik.mobileid.shareid.iso.ui.request.IsoRequestViewModel;
import com.dramevik.mobileid.ui.LoaderView;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class RequestListBinding extends androidx.databinding.O_2 {


    @androidx.annotation.NonNull
    public final Button primaryButton;
    @androidx.annotation.NonNull
    public final ImageView closeView;
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final RecyclerView itemList;
    @androidx.annotation.NonNull
    public final TextView descriptionView;
    @androidx.annotation.NonNull
    public final ImageView logoView;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final Button secondaryButton;
    @androidx.annotation.NonNull
    public final LoaderView loaderView;
    @androidx.annotation.NonNull
    public final TextView footerView;
    @androidx.annotation.NonNull
    public final TextView statusView;
    @androidx.annotation.NonNull
    public final TextView emptyView;
    /**
     * Both model fields are public and start null; the getters return whatever is stored at the
     * time.
     */
    @androidx.databinding.Bindable
    public IsoRequestViewModel requestDetails;
    @androidx.databinding.Bindable
    public AttributesResponseViewModel requestModel;
    /**
     * The parameter order is root layout, title, description, primary button, list, secondary
     * button, empty view, logo, loader, close, footer, status. This differs from the field order,
     * so a subclass must pass views in this sequence.
     */
    public RequestListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView titleView, TextView descriptionView, Button primaryButton, RecyclerView itemList, Button secondaryButton, TextView emptyView, ImageView logoView, LoaderView loaderView, ImageView closeView, TextView footerView, TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.primaryButton = primaryButton;
        this.itemList = itemList;
        this.secondaryButton = secondaryButton;
        this.emptyView = emptyView;
        this.logoView = logoView;
        this.loaderView = loaderView;
        this.closeView = closeView;
        this.footerView = footerView;
        this.statusView = statusView;
    }
    public abstract void setRequestModel(@androidx.annotation.Nullable AttributesResponseViewModel RequestModel);
    @androidx.annotation.Nullable
    public AttributesResponseViewModel getRequestModel() {
        // The getter takes its value from the instance dispatch, where case 24 returns this model.
        return (AttributesResponseViewModel)dispatchBindingCall(729246);
    }
    public abstract void setRequestDetails(@androidx.annotation.Nullable IsoRequestViewModel RequestDetails);
    @androidx.annotation.Nullable
    public IsoRequestViewModel getRequestDetails() {
        // In the instance dispatch, case 25 yields this model.
        return (IsoRequestViewModel)dispatchBindingCall(458126);
    }
    @androidx.annotation.NonNull
    public static RequestListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return (RequestListBinding)dispatchStatic(523576, inflater);
    }


    public static RequestListBinding bind(@androidx.annotation.NonNull View view) {
        return (RequestListBinding)dispatchStatic(486179, view);
    }
    @androidx.annotation.NonNull
    public static RequestListBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return (RequestListBinding)dispatchStatic(327248, inflater, root, attachToRoot);
    }

    public static Object dispatchStatic(int id, Object... args) {
        RequestListBinding ret;
        // Case 31 binds an existing view, 32 inflates without a parent, and 33 inflates into the
        // given parent with the attach flag. Each uses the default DataBindingComponent, and any
        // other remainder returns null.
        switch (id % (RandomSource3.nextInt3() ^ 0xebdd660)) {
            case 31: {
                View view = (View) args[0];
                // The layout id tells the binder which binding to build for the view; the result
                // is then cast to this type.
                ret = (RequestListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_iso_request);
                break;
            }
            case 32:
                ret = (RequestListBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.fragment_iso_request, null, false,
                        DataBindingUtil.getDefaultComponent());
                break;
            case 33:
                ret = (RequestListBinding) ViewDataBinding.inflateInternal((LayoutInflater) args[0], R.layout.fragment_iso_request, (ViewGroup) args[1],
                        (Boolean) args[2], DataBindingUtil.getDefaultComponent());
                break;
            default:
                return null;
        }

        return ret;
    }

    /**
     * Remainders with no case here are passed to the parent's uJ, already reduced.
     */
    private Object dispatchBindingCall(int id, Object... args) {
        Object ret = null;
        int callId = id % (RandomSource3.nextInt3() ^ 0xebdd660);
        switch (callId) {
            case 24:
                ret = requestModel;
                break;
            case 25:
                ret = requestDetails;
                break;
            default:
                return super.uJ(callId, args);
        }
        return ret;
    }

    @Override
    public Object uJ(int id, Object... args) {
        // Outside ids reach the same dispatch as the two getters, after the same remainder step.
        return dispatchBindingCall(id, args);
    }
}
