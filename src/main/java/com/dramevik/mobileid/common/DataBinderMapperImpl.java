/*
 * Serves the data binding lookups for the common module, routing every overridden method through a
 * private dispatch keyed by a reduced id. This module declares only the "_all" variable name, and
 * its layout and tag tables start empty. Its one dependency is the base adapters mapper. Binder
 * requests for a layout it has not registered return null.
 */
package com.dramevik.mobileid.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.loader.RandomSource3;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts empty, so get returns 0 for every layout id unless entries are added, and 0 means
     * this mapper has no binder.
     */
    public static final SparseIntArray LayoutIds = new SparseIntArray(0);

    public static final class CommonVariableNames {
        /**
         * Only id 0 resolves, and any other binding variable id gives null.
         */
        public static final SparseArray<String> VariableNames = new SparseArray<>(1);

        static {
            VariableNames.put(0, "_all");
        }
    }

    public static final class CommonTagToLayoutIds {
        /**
         * Starts empty, so each tag lookup falls back to 0.
         */
        public static final HashMap<String, Integer> TagToLayoutId = new HashMap<>(0);
    }

    private Object dispatch(int id, Object... args) {
        // The remainder against the constant XOR RandomSource3.nextInt3() chooses the case.
        // Results outside 1 to 5 return null, and a zero divisor throws ArithmeticException.
        id = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (id) {
            case 1: {
                // A new list with a single base adapters mapper is built on every call.
                ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
                result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
                return result;
            }
            case 2: {
                int sdk = (int) args[0];
                return CommonVariableNames.VariableNames.get(sdk);
            }
            case 3: {
                DataBindingComponent bindingComponent = (DataBindingComponent) args[0];
                View view = (View) args[1];
                int layoutId = (int) args[2];
                // Returns before the view is inspected, so a view without a tag only throws for a
                // layout registered here.
                if (LayoutIds.get(layoutId) <= 0) {
                    return null;
                }
                Object tag = view.getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
                return null;
            }
            case 4: {
                DataBindingComponent bindingComponent = (DataBindingComponent) args[0];
                View[] views = (View[]) args[1];
                int layoutId = (int) args[2];
                // A null or empty array is rejected before views[0] is read.
                if (views == null || views.length == 0) {
                    return null;
                }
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
                if (tag == null) {
                    // A null tag cannot be looked up, so it maps to 0 just like a missing entry.
                    return 0;
                }
                Integer tmpVal = CommonTagToLayoutIds.TagToLayoutId.get(tag);
                return tmpVal != null ? tmpVal : 0;
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return (List<DataBinderMapper>) dispatch(551592);
    }

    @Override
    public int getLayoutId(String tag) {
        // Unboxing needs an Integer from dispatch, and a null would throw NullPointerException.
        return (int) dispatch(261777, tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return (ViewDataBinding) dispatch(701179, bindingComponent, views, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return (ViewDataBinding) dispatch(738574, bindingComponent, view, layoutId);
    }

    @Override
    public String convertBrIdToString(int sdk) {
        return (String) dispatch(635734, sdk);
    }

    
    /**
     * Public passthrough to dispatch: the given id goes through the same reduction, and args are
     * passed on as the same array.
     */
    public Object uJ(int id, Object... args) {
        return dispatch(id, args);
    }
}
