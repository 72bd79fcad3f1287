/*
 * Maps the single fragment_face layout to its binding class for the data-binding framework. Each
 * overridden DataBinderMapper method forwards a fixed code to one private dispatcher. The
 * dispatcher reduces that code by a divisor from RandomSource3.nextInt2() and switches on the
 * result. The static tables sLayoutIds, LayoutKeyMap and LayoutTagMap hold the lookups that the
 * cases share. They are filled in static initializers before any call can reach the dispatcher.
 */
package com.dramevik.mobileid.sdk.features.unlock;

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
     * Local index for fragment_face. Because a missed SparseIntArray lookup yields 0, the index
     * must stay above 0 to be told apart from an unknown layout.
     */
    private static final int LAYOUT_FRAGMENTFACE = 1;
    public static final SparseIntArray sLayoutIds;

    static {
        SparseIntArray layoutIds = new SparseIntArray(1);
        sLayoutIds = layoutIds;
        layoutIds.put(R.layout.fragment_face, LAYOUT_FRAGMENTFACE);
    }

    private Object dispatch(int code, Object... args) {
        // Selectors 1 to 5 pick the operations named in the case comments. Any other value falls
        // to default and the dispatcher returns null.
        int selector = code % (0xebdd660 ^ RandomSource3.nextInt2());
        switch (selector) {
            case 1:   // collectDependencies()
                ArrayList dependencies = new ArrayList(1);
                // The base-adapters mapper is the only dependency this mapper reports.
                dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
                return dependencies;
            case 2:   // convertBrIdToString(int)
                int brId = (Integer) args[0];
                // BR id 0 yields "_all". Any other id is absent, so SparseArray.get returns null.
                String name = LayoutKeyMap.keys.get(brId);
                return name;
            case 3:   // getDataBinder(DataBindingComponent, View, int)
                DataBindingComponent component = (DataBindingComponent) args[0];
                View view = (View) args[1];
                int layoutId = (Integer) args[2];
                // An unknown layout id gives 0 here. The > 0 test then skips every tag check, and
                // the case returns null for any layout other than fragment_face.
                int localizedLayoutId = sLayoutIds.get(layoutId);
                if (localizedLayoutId > 0) {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }

                    if (localizedLayoutId == LAYOUT_FRAGMENTFACE) {
                        // The root must carry exactly this tag. A view tagged, for example,
                        // "layout/fragment_face_1" is rejected with IllegalArgumentException
                        // instead of being bound.
                        if (!"layout/fragment_face_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for fragment_face is invalid. Receiv" +
                                    "ed: " + tag);
                        }

                        // Each call builds a new binding around the given view. Nothing is cached
                        // here.
                        return new app.unlock.ui.FragmentFaceBinding(component, view);
                    }
                }
                return null;
            case 4:   // getDataBinder(DataBindingComponent, View[], int)
                DataBindingComponent bindingComponent = (DataBindingComponent) args[0];
                View[] views = (View[]) args[1];
                int requestedLayoutId = (Integer) args[2];
                String message = "view must have a tag";
                // This form only validates and always returns null. For a known layout, it throws
                // only when the first view has no tag. A null or empty array skips every check.
                if(views != null && views.length != 0)
                    if(sLayoutIds.get(requestedLayoutId) > 0)
                        if(views[0].getTag() == null)
                            throw new RuntimeException(message);
                return null;

            case 5:   // getLayoutId(String)
                String tagName = (String) args[0];
                // Starts at 0, so a null tag and an unknown tag both give 0.
                int id = 0;
                if (tagName != null) {
                    // "layout/fragment_face_0" yields R.layout.fragment_face. Any other string
                    // yields null and leaves id at 0.
                    Integer value = LayoutTagMap.tags.get(tagName);
                    if (value != null) {
                        id = value;
                    }

                }
                return id;

            default:
                return null;
        }
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        return (List<DataBinderMapper>) this.dispatch(663780);
    }

    @Override
    public final String convertBrIdToString(int id) {
        return (String) this.dispatch(635734, id);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return (ViewDataBinding) this.dispatch(215030, component, view, layoutId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return (ViewDataBinding) this.dispatch(626387, component, views, layoutId);
    }

    @Override
    public final int getLayoutId(String tag) {
        return (Integer) this.dispatch(458106, tag);
    }

    
    /**
     * Exposes the dispatcher to outside callers. Their arguments must fit the casts of whichever
     * case the code selects.
     */
    public Object uJ(int code, Object... args) {
        return this.dispatch(code, args);
    }

    /**
     * BR ids to variable names. Only id 0 is registered.
     */
    public static final class LayoutKeyMap {

        public static final SparseArray<String> keys = new SparseArray<>(1);

        static {
            keys.put(0, "_all");
        }
    }

    /**
     * Tag strings to layout ids, the reverse of the tag check in getDataBinder. Only the
     * fragment_face tag is registered.
     */
    public static final class LayoutTagMap {

        public static final HashMap<String, Integer> tags = new HashMap<>(1);

        static {
            tags.put("layout/fragment_face_0", R.layout.fragment_face);
        }
    }
}
