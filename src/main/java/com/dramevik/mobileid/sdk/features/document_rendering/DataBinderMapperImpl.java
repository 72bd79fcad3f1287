/*
 * A data-binding mapper for document rendering that registers no layouts of its own: layoutIds and
 * the tag table both start empty. Every override goes through one private dispatch method keyed by
 * the call id modulo a value derived from RandomSource3.key(). collectDependencies returns the
 * base-adapters mapper and the document renderer's mapper for the framework to consult. The name
 * table holds only id 0.
 */
package com.dramevik.mobileid.sdk.features.document_rendering;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.loader.RandomSource3;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * Created empty. get returns 0 for any absent key, which the binder cases treat as a layout
     * not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    // Routes each call id to the member it stands for.
    private Object dispatch(int id, Object... args) {
        // The divisor depends on the runtime key, and a divisor of zero would throw
        // ArithmeticException.
        int selector = id % (0xebdd660 ^ RandomSource3.key());
        Object result;
        switch (selector) {
            case 1:
                {
                    // A new two-element list, with new mapper instances, is built on each call.
                    ArrayList list = new ArrayList<>(2);
                    result = list;
                    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
                    list.add(new com.dramevik.mobileid.documentrenderer.DataBinderMapperImpl());
                    break;
                }
            case 2:
                {
                    int localId = (Integer) args[0];
                    // An id other than 0 yields null.
                    result = (String) BindingNameLookup.namesById.get(localId);
                    break;
                }
            case 3:
                {
                    androidx.databinding.DataBindingComponent bindingComponent = (androidx.databinding.DataBindingComponent) args[0];
                    View view = (View) args[1];
                    int layoutId = (Integer) args[2];
                    // Throws only for a registered layout whose view has no tag. Otherwise this
                    // case returns null.
                    if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    result = null;
                    break;
                }
            case 4:
                {
                    androidx.databinding.DataBindingComponent bindingComponent = (androidx.databinding.DataBindingComponent) args[0];
                    View[] views = (View[]) args[1];
                    int layoutId = (Integer) args[2];
                    result = null;
                    // Checks only the first view, and skips the check for a null or empty array.
                    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    break;
                }
            case 5:
                {
                    String tag = (String) args[0];
                    // Falls back to 0 for a null tag or a tag missing from the table.
                    int layoutId = 0;
                    if (tag != null) {
                        Integer found = LayoutTagLookup.layoutIdByTag.get(tag);
                        if (found != null) {
                            layoutId = found;
                        }
                    }
                    result = layoutId;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        return (List) dispatch(504847);
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return (String) dispatch(645083, localId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return (androidx.databinding.ViewDataBinding) dispatch(448755, bindingComponent, view, layoutId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return (androidx.databinding.ViewDataBinding) dispatch(448756, bindingComponent, views, layoutId);
    }

    @Override
    public final int getLayoutId(String tag) {
        // Unboxing a null from an unmatched id would throw NullPointerException.
        return (Integer) dispatch(560945, tag);
    }

    
    /**
     * Gives other code access to dispatch by raw id, with the varargs passed on unchanged.
     */
    public Object uJ(int type, Object... internal) {
        return dispatch(type, internal);
    }

    public static final class LayoutTagLookup {
        /**
         * Starts empty, so a tag lookup returns 0 unless entries are added.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(0);
    }

    public static final class BindingNameLookup {
        /**
         * Holds only the entry for id 0.
         */
        public static final SparseArray<String> namesById = new SparseArray<>(1);

        static {
            namesById.put(0, "_all");
        }
    }
}
