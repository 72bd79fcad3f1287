package com.dramevik.mobileid.sdk.api;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.O_2;
import androidx.databinding.k_2;
import androidx.databinding.l_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.loader.RandomSource3;

public class DataBinderMapperImpl extends k_2 {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    // Routes each call id to the member it stands for.
    private Object dispatch(int id, Object... args) {
        int selector = id % (0xebdd660 ^ RandomSource3.key());
        Object result;
        switch (selector) {
            case 1:
                {
                    ArrayList list = new ArrayList<>(3);
                    result = list;
                    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
                    list.add(new com.dramevik.mobileid.sdk.features.authentication.pin.DataBinderMapperImpl());
                    list.add(new com.dramevik.mobileid.sdk.features.enrollment.base.DataBinderMapperImpl());
                    break;
                }
            case 2:
                {
                    int localId = (Integer) args[0];
                    result = (String) BindingNameLookup.namesById.get(localId);
                    break;
                }
            case 3:
                {
                    l_2 bindingComponent = (l_2) args[0];
                    View view = (View) args[1];
                    int layoutId = (Integer) args[2];
                    if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    result = null;
                    break;
                }
            case 4:
                {
                    l_2 bindingComponent = (l_2) args[0];
                    View[] views = (View[]) args[1];
                    int layoutId = (Integer) args[2];
                    result = null;
                    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    break;
                }
            case 5:
                {
                    String tag = (String) args[0];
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
                return super.uJ(selector, args);
        }
        return result;
    }

    @Override
    public List<k_2> a() {
        return (List) dispatch(813364);
    }

    @Override
    public String b(int localId) {
        return (String) dispatch(822714, localId);
    }

    @Override
    public O_2 c(l_2 bindingComponent, View view, int layoutId) {
        return (O_2) dispatch(271124, bindingComponent, view, layoutId);
    }

    @Override
    public O_2 d(l_2 bindingComponent, View[] views, int layoutId) {
        return (O_2) dispatch(495501, bindingComponent, views, layoutId);
    }

    @Override
    public int e(String tag) {
        return (Integer) dispatch(28052, tag);
    }

    @Override
    public Object uJ(int type, Object... internal) {
        return dispatch(type, internal);
    }

    public static final class LayoutTagLookup {
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(0);
    }

    public static final class BindingNameLookup {
        public static final SparseArray<String> namesById = new SparseArray<>(3);

        static {
            namesById.put(0, "_all");
            namesById.put(1, "email");
            namesById.put(2, "viewModel");
        }
    }
}
