/*
 * Maps the NFC enrollment module's layout resources to their generated binding classes for the
 * data binding library. Each overridden mapper method passes a fixed id and its arguments to a
 * private dispatcher, which reduces the id modulo a runtime value and switches on remainders 1 to
 * 5. To build a binding, layoutIds turns a layout resource id into a small index, the root view's
 * tag confirms the layout, and the Impl for that index is then constructed. DataBindingKeys
 * answers id-to-name lookups and LayoutIdLookup answers tag-to-layout lookups; unknown remainders
 * return null.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding.DialogSmartNfcBindingImpl;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding.FragmentErrorNfcChipNotFoundBindingImpl;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding.FragmentNfcTutorialBindingImpl;
import com.dramevik.mobileid.sdk.features.enrollment.nfc.databinding.NfcEnrollmentActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.loader.RandomSource3;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices 1 to 4 name the four layouts; a missing key reads as 0, which the dispatcher treats
     * as a layout from another module.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.activity_nfc_enrollment, 1);
        layoutIds.put(R.layout.dialog_smart_nfc, 2);
        layoutIds.put(R.layout.fragment_error_nfc_chip_not_found, 3);
        layoutIds.put(R.layout.fragment_nfc_tutorial, 4);
    }

    // Routes the mapper calls by their reduced call id; unknown ids go to the parent.
    private Object dispatch(int methodId, Object... currentUnkValue) {
        // Which case a given methodId reaches depends on the runtime divisor.
        int callId = methodId % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (callId) {
            case 1: {
                // Lists the library's base adapters mapper and the commonui mapper, so bindings
                // defined in those modules also resolve.
                ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
                result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
                result.add(new com.dramevik.mobileid.sdk.features.enrollment.commonui.DataBinderMapperImpl());
                return result;
            }
            case 2: {
                final int unkInt01 = (int) currentUnkValue[0];
                // SparseArray.get gives null for an id with no entry.
                return DataBindingKeys.keyNames.get(unkInt01);
            }
            case 3: {
                DataBindingComponent component = (DataBindingComponent) currentUnkValue[0];
                View observedView = (View) currentUnkValue[1];
                int innerLayoutId = (int) currentUnkValue[2];
                // For example, dialog_smart_nfc yields 2, while a layout not listed yields 0 and
                // the call returns null so another mapper can try.
                int localInt01 = DataBinderMapperImpl.layoutIds.get(innerLayoutId);
                if (localInt01 <= 0)
                    return null;
                // Inflated data binding roots carry a tag such as layout/dialog_smart_nfc_0, which
                // is how the layout is confirmed.
                Object unkTagObj = observedView.getTag();
                if (unkTagObj == null) {
                    throw new RuntimeException("view must have a tag");
                }
                switch (localInt01) {
                    case 1: {
                        // The tag must match exactly; a known layout id with another tag throws
                        // instead of building a binding for the wrong view.
                        if ("layout/activity_nfc_enrollment_0".equals(unkTagObj)) {
                            return new NfcEnrollmentActivityBindingImpl(component, observedView);
                        } throw new IllegalArgumentException(("The tag for activity_nfc_enrollment is invalid. Received: " + unkTagObj));
                    }
                    case 2: {
                        if ("layout/dialog_smart_nfc_0".equals(unkTagObj)) {
                            return new DialogSmartNfcBindingImpl(component, observedView);
                        } throw new IllegalArgumentException(("The tag for dialog_smart_nfc is invalid. Received: " + unkTagObj));
                    }
                    case 3: {
                        if ("layout/fragment_error_nfc_chip_not_found_0".equals(unkTagObj)) {
                            return new FragmentErrorNfcChipNotFoundBindingImpl(component, observedView);
                        } throw new IllegalArgumentException(("The tag for fragment_error_nfc_chip_not_found is invalid. Received: " + unkTagObj));
                    }
                    case 4: {
                        if ("layout/fragment_nfc_tutorial_0".equals(unkTagObj)) {
                            return new FragmentNfcTutorialBindingImpl(component, observedView);
                        } throw new IllegalArgumentException(("The tag for fragment_nfc_tutorial is invalid. Received: " + unkTagObj));
                    }
                }
                return null;
            }
            case 4: {
                // Multi-root form: returns null for a null or empty array, an unknown layout or a
                // tagged first view, and throws only when a known layout's first view has no tag.
                int localInt01 = (int) currentUnkValue[2];
                View[] localUnkViewArray = (View[]) currentUnkValue[1];
                if (localUnkViewArray == null || localUnkViewArray.length == 0
                        || DataBinderMapperImpl.layoutIds.get(localInt01) <= 0
                        || localUnkViewArray[0].getTag() != null)
                    return null;
                throw new RuntimeException("view must have a tag");
            }
            case 5: {
                String tag = (String) currentUnkValue[0];

                if (tag == null) {
                    // A null tag maps to 0, meaning no layout.
                    return 0;
                } Integer tmpVal = LayoutIdLookup.layoutNames.get(tag);

                // Unknown tags also give 0, so getLayoutId always gets back an Integer from this
                // case.
                return tmpVal != null ? tmpVal : 0;
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Unchecked cast of the ArrayList built for remainder 1.
        return (List<DataBinderMapper>) dispatch(158934);
    }

    @Override
    public String convertBrIdToString(int binderStr) {
        return (String) dispatch(617036, binderStr);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
                                         View binderView,
                                         int layoutResId) {
        return (ViewDataBinding) dispatch(28050, bindingComponent, binderView, layoutResId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent componentFactory,
                                         View[] binderComponents,
                                         int binderInt) {
        return (ViewDataBinding) dispatch(411360, componentFactory, binderComponents, binderInt);
    }

    @Override
    public int getLayoutId(String binderString) {
        // The Integer from the dispatcher is unboxed here.
        return (int) dispatch(336569, binderString);
    }

    
    /**
     * Exposes the dispatcher to callers that supply their own id.
     */
    public Object uJ(int methodId, Object... currentUnkValue) {
        return dispatch(methodId, currentUnkValue);
    }

    public static final class DataBindingKeys {
        /**
         * Index 0 is _all and index 1 is viewModel; these are the names convertBrIdToString
         * returns.
         */
        public static final SparseArray<String> keyNames;

        static {
            keyNames = new SparseArray<>(2);
            keyNames.put(0, "_all");
            keyNames.put(1, "viewModel");
        }
    }

    public static final class LayoutIdLookup {
        /**
         * Keys are the root-view tags the library writes at inflation, mapped back to their layout
         * resource ids.
         */
        public static final HashMap<String, Integer> layoutNames;

        static {
            layoutNames = new HashMap<String, Integer>(4);
            layoutNames.put("layout/activity_nfc_enrollment_0", R.layout.activity_nfc_enrollment);
            layoutNames.put("layout/dialog_smart_nfc_0", R.layout.dialog_smart_nfc);
            layoutNames.put("layout/fragment_error_nfc_chip_not_found_0", R.layout.fragment_error_nfc_chip_not_found);
            layoutNames.put("layout/fragment_nfc_tutorial_0", R.layout.fragment_nfc_tutorial);
        }
    }
}
