/*
 * Answers the data binding framework's lookups of layouts, variable names and dependent mappers.
 * Each overridden method forwards a fixed id and its arguments to one private dispatcher, which
 * picks a body by the id's remainder. The bodies read three tables: sparseIds for layout ids,
 * TypeLabels.LABELS for variable names and MapCache.CACHE for layout file names. No body returns a
 * binding; the two view-checking bodies end in null or an exception.
 */
package com.dramevik.mobileid.documentrenderer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.display.MapCache;
import app.display.TypeLabels;

import app.loader.RandomSource3;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Layout ids that have a binding. get returns 0 for an absent id, and the view checks treat
     * that as no binding and answer with null.
     */
    public static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray(0);
    }

    // Runs the body selected by the encoded method id.
    private Object dispatch(int methodId, Object... args) {
        // The divisor is 0xebdd660 XORed with RandomSource3.nextInt3(), so the branch taken
        // depends on that value as well as on methodId. A remainder that matches no case returns
        // null.
        int mutationId = methodId % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (mutationId) {
            case 3:
                View view = (View) args[1];
                int layoutId = (Integer) args[2];
                if (sparseIds.get(layoutId) <= 0 || view.getTag() != null) {
                    return null;
                }
                throw new RuntimeException("view must have a tag");

            case 1:
                ArrayList dependencies = new ArrayList<>(1);
                dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
                return dependencies;

            case 4:
                View[] views = (View[]) args[1];
                int layoutId2 = (Integer) args[2];
                // Null and length are checked first, so views[0] is read only from a non-empty
                // array. An empty array returns null.
                if (views == null || views.length == 0 || sparseIds.get(layoutId2) <= 0 || views[0].getTag() != null) {
                    return null;
                }
                throw new RuntimeException("view must have a tag");

            case 2:
                String brName = (String) TypeLabels.LABELS.get((Integer) args[0]);
                return brName;

            case 5:
                String key = (String) args[0];
                // A null or unknown file name yields 0 rather than null.
                if (key == null) {
                    return 0;
                }
                Integer layoutIdValue = MapCache.CACHE.get(key);
                return layoutIdValue == null ? 0 : layoutIdValue;
        }
        return null;
    }

    @Override
    public final List collectDependencies() {
        return (List) dispatch(925552);
    }

    @Override
    public final String convertBrIdToString(int layoutId) {
        return (String) dispatch(392660, layoutId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return (ViewDataBinding) dispatch(504849, component, view, layoutId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return (ViewDataBinding) dispatch(9353, component, views, layoutId);
    }

    @Override
    public final int getLayoutId(String layoutFileName) {
        return (Integer) dispatch(832066, layoutFileName);
    }

    
    public Object uJ(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
