/*
 * Base binding for the MRZ tutorial scan layout, holding its ComposeView and offering static bind
 * and inflate entry points. Each entry point hands a fixed id and its arguments to
 * dispatchTutorialScan. The dispatcher reduces the id modulo a runtime value and, for remainders
 * 25, 28 and 29, binds an existing view or inflates the layout through the default
 * DataBindingComponent. Any other remainder yields null, as does this class's uJ, which subclasses
 * fall back to.
 */
package com.dramevik.mobileid.sdk.features.enrollment.mrz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.enrollment.mrz.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.loader.RandomSource3;

public abstract class MrzTutorialScanBinding extends ViewDataBinding {

    /**
     * Set once in the constructor, from the view that the subclass resolves out of the layout.
     */
    @NonNull
    public final ComposeView composeView;

    public MrzTutorialScanBinding(Object component, View view, int localInt,
                                  ComposeView composeView) {
        super(component, view, localInt);
        this.composeView = composeView;
    }

    // Binds or inflates the tutorial scan layout, chosen by the reduced call id.
    public static Object dispatchTutorialScan(int methodId, Object... currentUnkValue) {
        // Which case a methodId reaches depends on the runtime divisor, so the public callers' ids
        // only make sense together with it.
        switch (methodId % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 25: {
                // Binds an already inflated view; currentUnkValue[0] must be that View.
                return (MrzTutorialScanBinding) ViewDataBinding.bind(
                        DataBindingUtil.getDefaultComponent(),
                        (View) currentUnkValue[0],
                        R.layout.fragment_mrz_tutorial_scan);
            }
            case 28: {
                // Inflates with no parent and without attaching, so the caller must add the
                // returned root view itself.
                return (MrzTutorialScanBinding) ViewDataBinding.inflateInternal(
                        (LayoutInflater) currentUnkValue[0],
                        R.layout.fragment_mrz_tutorial_scan,
                        null,
                        false,
                        DataBindingUtil.getDefaultComponent());
            }
            case 29: {
                // Reads the inflater, parent and attach flag from slots 0 to 2; the parent may be
                // null.
                return (MrzTutorialScanBinding) ViewDataBinding.inflateInternal(
                        (LayoutInflater) currentUnkValue[0],
                        R.layout.fragment_mrz_tutorial_scan,
                        (ViewGroup) currentUnkValue[1],
                        (Boolean) currentUnkValue[2],
                        DataBindingUtil.getDefaultComponent());
            }
        }
        // Remainders other than 25, 28 and 29 return null.
        return null;
    }

    public static MrzTutorialScanBinding bind(@NonNull View view) {
        return (MrzTutorialScanBinding) dispatchTutorialScan(673153, view);
    }

    @NonNull
    public static MrzTutorialScanBinding inflate(@NonNull LayoutInflater inflater) {
        return (MrzTutorialScanBinding) dispatchTutorialScan(729250, inflater);
    }

    @NonNull
    public static MrzTutorialScanBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed into the varargs array and cast back to Boolean in the
        // dispatcher.
        return (MrzTutorialScanBinding) dispatchTutorialScan(458130,
                inflater, parent, attachToParent);
    }

    
    /**
     * Returns null for every id; the Impl subclass sends the remainders it does not handle here.
     */
    public Object uJ(int a, Object... b) {
        return null;
    }
}
