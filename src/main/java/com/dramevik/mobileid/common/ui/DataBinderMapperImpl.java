/*
 * Serves the data binding lookups for the common UI module and creates bindings for its three
 * tagged layouts. A layout resource id maps to a local index 1 to 3 in LayoutIds. The single-view
 * binder then checks that the view's tag names that same layout before building the matching
 * binding class. The tag table runs the other way, from tag string to layout resource id. The
 * dependency list links the base adapters and common mappers.
 */
package com.dramevik.mobileid.common.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.common.ui.databinding.FragmentTransferDataBindingImpl;
import com.dramevik.mobileid.common.ui.databinding.LayoutCloseActionBarBindingImpl;
import com.dramevik.mobileid.common.ui.databinding.OptionsActionBarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.loader.RandomSource3;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Filled by the static block below. Each layout resource id maps to its local index:
     * fragment_transfer_data 1, layout_close_action_bar 2, layout_option_action_bar 3. A missing
     * id reads as 0.
     */
    public static final SparseIntArray LayoutIds = new SparseIntArray(3);

    public static final class UiVariableNames {
        /**
         * Ids 0 to 2 map to "_all", "toolbarText" and "viewModel", so convertBrIdToString(3) gives
         * null.
         */
        public static final SparseArray<String> VariableNames = new SparseArray<>(3);

        static {
            VariableNames.put(0, "_all");
            VariableNames.put(1, "toolbarText");
            VariableNames.put(2, "viewModel");
        }
    }

    public static final class UiTagToLayoutIds {
        /**
         * Keys end in "_0", the same strings the single-view binder compares against the view tag.
         */
        public static final HashMap<String, Integer> TagToLayoutId = new HashMap<>(3);

        static {
            TagToLayoutId.put("layout/fragment_transfer_data_0", R.layout.fragment_transfer_data);
            TagToLayoutId.put("layout/layout_close_action_bar_0", R.layout.layout_close_action_bar);
            TagToLayoutId.put("layout/layout_option_action_bar_0", R.layout.layout_option_action_bar);
        }
    }

    static {
        LayoutIds.put(R.layout.fragment_transfer_data, 1);
        LayoutIds.put(R.layout.layout_close_action_bar, 2);
        LayoutIds.put(R.layout.layout_option_action_bar, 3);
    }

    private Object dispatch(int id, Object... args) {
        // Reduced modulo the constant XOR RandomSource3.nextInt3(). Only remainders 1 to 5 select
        // a case, and all others return null.
        id %= 0xebdd660 ^ RandomSource3.nextInt3();
        switch (id) {
            case 1: {
                // Built afresh on each call, and common.ui itself is not listed.
                ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
                result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
                result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
                return result;
            }
            case 2: {
                int sdk = (int) args[0];
                return UiVariableNames.VariableNames.get(sdk);
            }
            case 3: {
                DataBindingComponent bindingComponent = (DataBindingComponent) args[0];
                View view = (View) args[1];
                int layoutId = (int) args[2];
                // A local index above zero means the layout belongs to this module, and 0 skips
                // straight to return null.
                int localizedLayoutId = LayoutIds.get(layoutId);
                if (localizedLayoutId > 0) {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }

                    // For example, a view inflated from fragment_transfer_data gets index 1. Its
                    // tag must equal "layout/fragment_transfer_data_0" to yield
                    // FragmentTransferDataBindingImpl. Any other tag throws
                    // IllegalArgumentException naming the received tag.
                    switch (localizedLayoutId) {
                        case 1: {
                            if ("layout/fragment_transfer_data_0".equals(tag)) {
                                return new FragmentTransferDataBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(("The tag for fragment_transfer_data is invalid. Received: " + tag));
                        }
                        case 2: {
                            if ("layout/layout_close_action_bar_0".equals(tag)) {
                                return new LayoutCloseActionBarBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(("The tag for layout_close_action_bar is invalid. Received: " + tag));
                        }
                        case 3: {
                            if ("layout/layout_option_action_bar_0".equals(tag)) {
                                // The class name differs from the layout name, but the tag string
                                // still decides this branch.
                                return new OptionsActionBarBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException(("The tag for layout_option_action_bar is invalid. Received: " + tag));
                        }
                    }
                }
                return null;
            }
            case 4: {
                DataBindingComponent bindingComponent = (DataBindingComponent) args[0];
                View[] views = (View[]) args[1];
                int layoutId = (int) args[2];
                // Guards against a null or empty array before views[0] is read.
                if (views == null || views.length == 0) {
                    return null;
                }
                // An unregistered layout returns null without touching the views.
                if (LayoutIds.get(layoutId) <= 0) {
                    return null;
                }
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                return null;
            }
            case 5: {
                String tag = (String) args[0];
                // Null and unknown tags both give 0, while a registered tag gives its R.layout id.
                if (tag == null) {
                    return 0;
                }
                Integer tmpVal = UiTagToLayoutIds.TagToLayoutId.get(tag);
                return tmpVal != null ? tmpVal : 0;
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The cast accepts a null from dispatch unchanged.
        return (List<DataBinderMapper>) dispatch(906854);
    }

    @Override
    public int getLayoutId(String tag) {
        // Unboxing requires dispatch to return an Integer, and a null throws NullPointerException.
        return (int) dispatch(186985, tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return (ViewDataBinding) dispatch(542246, bindingComponent, views, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Returns null for layouts outside this module. Registered layouts throw when the tag is
        // missing or does not match.
        return (ViewDataBinding) dispatch(645084, bindingComponent, view, layoutId);
    }

    @Override
    public String convertBrIdToString(int sdk) {
        return (String) dispatch(56096, sdk);
    }

    
    /**
     * Gives callers direct access to dispatch with their own id, and the same reduction decides
     * the case.
     */
    public Object uJ(int id, Object... args) {
        return dispatch(id, args);
    }
}
