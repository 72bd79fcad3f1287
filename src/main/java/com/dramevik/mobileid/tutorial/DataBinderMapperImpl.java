/*
 * Tells the data-binding framework how to build the binding for the onboarding tutorial layout and
 * which other mappers to consult. Every overridden method sends a fixed code to one private
 * dispatcher, which reduces it modulo a divisor from RandomSource3.nextInt2() and runs the
 * matching case. The cases share the static tables: sLayoutIds from layout id to local index,
 * LayoutKeyMap from BR id to name, and LayoutTagMap from root tag to layout id. The static blocks
 * fill these tables when the class loads, so they are ready before the first call.
 */
package com.dramevik.mobileid.tutorial;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramevik.mobileid.tutorial.databinding.OnBoardingTutorialBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.loader.RandomSource3;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Index of activity_on_boarding_tutorial_wl in sLayoutIds. It must stay above 0, because 0 is
     * what a missed lookup returns.
     */
    private static final int LAYOUT_ACTIVITYONBOARDINGTUTORIALWL = 1;
    public static final SparseIntArray sLayoutIds;

    static {
        SparseIntArray layoutIds = new SparseIntArray(1);
        sLayoutIds = layoutIds;
        layoutIds.put(R.layout.activity_on_boarding_tutorial_wl, LAYOUT_ACTIVITYONBOARDINGTUTORIALWL);
    }

    private Object dispatch(int code, Object... args) {
        // Only selectors 1 to 5 do work. Any other selector gives null from the dispatcher.
        int selector = code % (0xebdd660 ^ RandomSource3.nextInt2());
        switch (selector) {
            case 1:   // collectDependencies()
                // Three mappers are listed: base adapters and the two mappers from the common
                // modules. The tutorial layout can therefore rely on bindings those modules
                // define.
                ArrayList dependencies = new ArrayList(3);
                dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
                dependencies.add(new com.dramevik.mobileid.common.DataBinderMapperImpl());
                dependencies.add(new com.dramevik.mobileid.common.ui.DataBinderMapperImpl());
                return dependencies;
            case 2:   // convertBrIdToString(int)
                int brId = (Integer) args[0];
                // Ids 0, 1 and 2 give "_all", "toolbarText" and "viewModel". Id 3 or any other
                // unregistered id gives null.
                String name = LayoutKeyMap.keys.get(brId);
                return name;
            case 3:   // getDataBinder(DataBindingComponent, View, int)
                DataBindingComponent component = (DataBindingComponent) args[0];
                View view = (View) args[1];
                int layoutId = (Integer) args[2];
                // A lookup miss returns 0. That skips all checks, so the case returns null for
                // every layout except the tutorial one.
                int localizedLayoutId = sLayoutIds.get(layoutId);
                if (localizedLayoutId > 0) {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }

                    if (localizedLayoutId == LAYOUT_ACTIVITYONBOARDINGTUTORIALWL) {
                        // The tag must match "layout/activity_on_boarding_tutorial_wl_0" exactly.
                        // Any other non-null tag throws IllegalArgumentException and quotes the
                        // received tag.
                        if (!"layout/activity_on_boarding_tutorial_wl_0".equals(tag)) {
                            throw new IllegalArgumentException(("The tag for activity_on_boarding_tutorial_wl is invalid. Received: " + tag));
                        }

                        // A fresh OnBoardingTutorialBindingImpl is built on each call. Its
                        // constructor maps the child views and stores the binding on the view.
                        return new OnBoardingTutorialBindingImpl(component, view);
                    }
                }
                return null;
            case 4:   // getDataBinder(DataBindingComponent, View[], int)
                DataBindingComponent bindingComponent = (DataBindingComponent) args[0];
                View[] views = (View[]) args[1];
                int requestedLayoutId = (Integer) args[2];
                String message = "view must have a tag";
                // Only validation happens here, and the result is always null. A null or empty
                // array, or an unknown layout, passes without a check. A known layout whose first
                // view has no tag throws.
                if(views != null && views.length != 0)
                    if(sLayoutIds.get(requestedLayoutId) > 0)
                        if(views[0].getTag() == null)
                            throw new RuntimeException(message);
                return null;

            case 5:   // getLayoutId(String)
                String tagName = (String) args[0];
                // Both branches end with 0 unless the map holds the tag, so a null tag gives 0
                // rather than an exception.
                int id;
                if (tagName != null) {
                    id = 0;
                    // For example, "layout/activity_on_boarding_tutorial_wl_0" yields
                    // R.layout.activity_on_boarding_tutorial_wl. An unknown tag gives null and id
                    // stays 0.
                    Integer value = LayoutTagMap.tags.get(tagName);
                    if (value != null) {
                        id = value;
                    }

                    return id;
                }

                id = 0;
                return id;
            default:
                return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return (List<DataBinderMapper>) this.dispatch(364612);
    }

    @Override
    public String convertBrIdToString(int id) {
        return (String) this.dispatch(402009, id);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return (ViewDataBinding) this.dispatch(411359, component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return (ViewDataBinding) this.dispatch(560944, component, views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return (Integer) this.dispatch(411361, tag);
    }

    
    /**
     * Runs the dispatcher with a caller-chosen code. The caller must supply arguments of the types
     * the chosen case casts to.
     */
    public Object uJ(int code, Object... args) {
        return this.dispatch(code, args);
    }

    /**
     * Contains ids 0 to 2 only. Adding a variable means adding an entry here.
     */
    public static final class LayoutKeyMap {

        public static final SparseArray<String> keys = new SparseArray<>(3);

        static {
            keys.put(0, "_all");
            keys.put(1, "toolbarText");
            keys.put(2, "viewModel");
        }
    }

    /**
     * The single entry must match the tag string checked in getDataBinder, or getLayoutId and
     * getDataBinder will disagree.
     */
    public static final class LayoutTagMap {

        public static final HashMap<String, Integer> tags = new HashMap<>(1);

        static {
            tags.put("layout/activity_on_boarding_tutorial_wl_0", R.layout.activity_on_boarding_tutorial_wl);
        }
    }
}
