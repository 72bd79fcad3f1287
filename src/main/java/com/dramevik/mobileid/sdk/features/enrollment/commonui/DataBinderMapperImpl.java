/*
 * Maps layout resource ids and layout tags to generated data-binding classes for this module's one
 * bound layout, activity_info_error_sdk, and lists the base-adapters mapper as a dependency. Every
 * public override passes a fixed id and its arguments to dispatchMapper. That method picks a
 * branch from the remainder of the id divided by a value computed on each call from
 * RandomSource3.nextInt3(), and returns null when no branch matches. The static tables layoutIds,
 * ArgumentNames.names and LayoutIdLookup.layoutIdsByTag are filled once when the class loads and
 * are only read afterwards.
 */
package com.dramevik.mobileid.sdk.features.enrollment.commonui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.sdk.features.enrollment.commonui.databinding.ActivityInfoErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.loader.RandomSource3;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout resource id to a small internal index; SparseIntArray.get returns 0 for an id
     * not present, and dispatchMapper treats 0 as a layout it does not handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.activity_info_error_sdk, 1);
    }

    @SuppressWarnings("unchecked")
    private Object dispatchMapper(int id, Object... args) {
        // The divisor is recomputed on every call, so the branch taken depends on what
        // RandomSource3.nextInt3() returns at that moment as well as on the id.
        int key = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (key) {
            case 1:
                // Builds a one-element list holding the base-adapters mapper, so the data-binding
                // runtime consults that mapper too.
                ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
                result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
                return result;
            case 2:
                // SparseArray.get yields null for an id with no entry, so id 0 gives "_all" and
                // any other id gives null.
                int localizedLayoutId = (Integer) args[0];
                String tmpSdkName = ArgumentNames.names.get(localizedLayoutId);
                return tmpSdkName;
            case 3:
                DataBindingComponent bindingComponent = (DataBindingComponent) args[0];
                View view = (View) args[1];
                int layoutId = (Integer) args[2];
                // An unknown layout id maps to 0 here and falls through to the null return.
                int mappedLayoutId = layoutIds.get(layoutId);
                if (mappedLayoutId > 0) {
                    Object tag = view.getTag();
                    // The binding cannot tell which layout variant was inflated without the tag
                    // stored on the root view, so a view with no tag is rejected.
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if ((mappedLayoutId) == (1)) {
                        // Only the exact tag string is accepted; a view of this layout with any
                        // other tag throws instead of being bound.
                        if ("layout/activity_info_error_sdk_0".equals(tag)) {
                            return new ActivityInfoErrorBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(("The tag for activity_info_error_sdk is invalid. Received: " + tag));
                    }
                }
                return null;
            case 4:
                bindingComponent = (DataBindingComponent) args[0];
                View[] views = (View[]) args[1];
                layoutId = (Integer) args[2];
                // A null or empty view array gives null without checking the layout id.
                if (views == null || views.length == 0) {
                    return null;
                }
                if ((layoutIds.get(layoutId)) > 0) {
                    if ((views[0].getTag()) == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                }
                return null;
            case 5:
                String tag = (String) args[0];
                // A null tag reports 0, the same result as a tag missing from the table, so
                // callers cannot tell the two cases apart.
                if (tag == null) {
                    return 0;
                }
                Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
                return (tmpVal == null) ? 0 : tmpVal;
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return (List<DataBinderMapper>) dispatchMapper(130887);
    }

    @Override
    public String convertBrIdToString(int brId) {
        return (String) dispatchMapper(738573, brId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return (ViewDataBinding) dispatchMapper(822715, bindingComponent, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return (ViewDataBinding) dispatchMapper(841414, bindingComponent, views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return (int) dispatchMapper(140240, tag);
    }

    
    /**
     * Passes a caller-chosen id straight to dispatchMapper, so the same branch selection applies.
     */
    public Object uJ(int id, Object... args) {
        return dispatchMapper(id, args);
    }

    public static final class ArgumentNames {

        /**
         * Holds the single BR name known to this module, keyed by id 0.
         */
        public static final SparseArray<String> names = new SparseArray<String>(1);

        static {
            names.put(0, "_all");
        }
    }

    public static final class LayoutIdLookup {

        /**
         * Maps the tag written on the layout's root view back to its layout resource id, the
         * reverse of the tag check in the binding branch.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

        static {
            layoutIdsByTag.put("layout/activity_info_error_sdk_0", R.layout.activity_info_error_sdk);
        }
    }
}
