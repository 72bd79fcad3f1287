/*
 * Answers the data binding framework's lookups for the activity log module through one private
 * dispatch method. Each overridden callback forwards a fixed id, and dispatch picks one of five
 * cases from that id's remainder. The cases serve dependency mappers, binding variable names, view
 * binders and tag-to-layout lookups. Both static tables start empty, so unknown layouts and tags
 * fall through to null or 0.
 */
package com.dramevik.mobileid.activitylog;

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
     * Maps a layout resource id to a local index above zero. It starts with no entries, and
     * SparseIntArray.get yields 0 for a missing key, which the binder cases read as "not handled
     * here".
     */
    public static final SparseIntArray LayoutIds = new SparseIntArray(0);

    public static final class ActivityLogVariableNames {
        /**
         * Indexed by binding variable id, so ids 0 to 2 resolve and any other id gives null from
         * SparseArray.get.
         */
        public static final SparseArray<String> VariableNames = new SparseArray<>(3);

        static {
            VariableNames.put(0, "_all");
            VariableNames.put(1, "toolbarText");
            VariableNames.put(2, "viewModel");
        }
    }

    public static final class ActivityLogTagToLayoutIds {
        /**
         * Starts empty, and a tag with no entry makes the tag lookup answer 0.
         */
        public static final HashMap<String, Integer> TagToLayoutId = new HashMap<>(0);
    }

    private Object dispatch(int id, Object... args) {
        // The incoming id is reduced modulo the constant XOR RandomSource3.nextInt3(). Only a
        // remainder of 1 to 5 reaches a case, and anything else falls through to return null. A
        // zero divisor would throw ArithmeticException.
        id %= 0xebdd660 ^ RandomSource3.nextInt3();
        switch (id) {
            case 1: {
                // Builds new instances on every call: the base adapters, common and common.ui
                // mappers, in that order.
                ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
                result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
                result.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
                result.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
                return result;
            }
            case 2: {
                int sdk = (int) args[0];
                return ActivityLogVariableNames.VariableNames.get(sdk);
            }
            case 3: {
                DataBindingComponent bindingComponent = (DataBindingComponent) args[0];
                View view = (View) args[1];
                int layoutId = (int) args[2];
                // An unregistered layout reads as 0, so null is returned before the view's tag is
                // read.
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
                // Checked first so that views[0] is never read from a null or empty array.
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
                    // Null and unknown tags both answer 0.
                    return 0;
                }
                Integer tmpVal = ActivityLogTagToLayoutIds.TagToLayoutId.get(tag);
                return tmpVal != null ? tmpVal : 0;
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return (List<DataBinderMapper>) dispatch(738572);
    }

    @Override
    public int getLayoutId(String tag) {
        // The int unboxing needs an Integer back from dispatch, and a null result would throw
        // NullPointerException.
        return (int) dispatch(860113, tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return (ViewDataBinding) dispatch(476803, bindingComponent, views, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return (ViewDataBinding) dispatch(775970, bindingComponent, view, layoutId);
    }

    @Override
    public String convertBrIdToString(int sdk) {
        return (String) dispatch(514197, sdk);
    }

    
    /**
     * Hands a caller-chosen id and arguments straight to dispatch, so the same modulo reduction
     * decides the case.
     */
    public Object uJ(int id, Object... args) {
        return dispatch(id, args);
    }
}
