/*
 * Maps the four PIN-flow layouts to their binding classes for the data-binding framework, with
 * every override routed by call id through one private dispatch method. Each layout resource id is
 * registered twice: in layoutIds with a binding type from 1 to 4, and in LayoutTagLookup under its
 * root-view tag. The single-view binder uses the type to choose a binding class, and checks the
 * view's tag against the matching string before it constructs that class. The dependency list
 * holds only the base-adapters mapper, and the name table holds only id 0.
 */
package com.dramevik.mobileid.sdk.features.authentication.pin;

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

import app.pin2.PinDigitKeyboardBinding;
import app.pin2.PinFragmentContainerBinding;
import app.pin2.PinKeyboardViewBinding;
import app.pin2.PinVerificationBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    /**
     * The static initializer fills this before any lookup. Each value is the binding type the
     * single-view case switches on, and 0 (the default for an absent key) means the layout is not
     * handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(R.layout.activity_pin_flow, 1);
        layoutIds.put(R.layout.fragment_pin_verification, 2);
        layoutIds.put(R.layout.keyboard_pin_flow, 3);
        layoutIds.put(R.layout.mid_sdk_pin_keyboard, 4);
    }

    // Routes each call id to the member it stands for.
    private Object dispatch(int id, Object... args) {
        // The case depends on the id modulo 0xebdd660 XOR RandomSource3.key(), so it changes with
        // that runtime key.
        int selector = id % (0xebdd660 ^ RandomSource3.key());
        Object result;
        switch (selector) {
            case 1:
                {
                    // Builds a new one-element list holding a new base-adapters mapper on each
                    // call.
                    ArrayList list = new ArrayList<>(1);
                    result = list;
                    list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
                    break;
                }
            case 2:
                {
                    int localId = (Integer) args[0];
                    // Only id 0 is registered, so any other id yields null.
                    result = (String) BindingNameLookup.namesById.get(localId);
                    break;
                }
            case 3:
                {
                    androidx.databinding.DataBindingComponent bindingComponent = (androidx.databinding.DataBindingComponent) args[0];
                    View view = (View) args[1];
                    int layoutId = (Integer) args[2];
                    // Trace: for R.layout.fragment_pin_verification the type is 2, so the tag must
                    // equal "layout/fragment_pin_verification_0", and then a
                    // PinVerificationBindingImpl is built around the view.
                    int bindingType = layoutIds.get(layoutId);
                    if (bindingType > 0) {
                        // A registered layout whose view has a null tag is an error here, not a
                        // null result.
                        Object tag = view.getTag();
                        if (tag == null) {
                            throw new RuntimeException("view must have a tag");
                        }
                        if (bindingType == 1) {
                            // equals is called on the literal, so a tag that is not a String
                            // simply fails the comparison and appears in the message instead of
                            // causing a ClassCastException.
                            if (!"layout/activity_pin_flow_0".equals(tag)) {
                                throw new IllegalArgumentException(("The tag for activity_pin_flow is invalid. Received: " + tag));
                            }
                            // The break skips the null assignment below, so the new binding is
                            // what gets returned.
                            result = new PinFragmentContainerBinding(bindingComponent, view);
                            break;
                        }
                        if (bindingType == 2) {
                            if (!"layout/fragment_pin_verification_0".equals(tag)) {
                                throw new IllegalArgumentException(("The tag for fragment_pin_verification is invalid. Received: " + tag));
                            }
                            result = new PinVerificationBindingImpl(bindingComponent, view);
                            break;
                        }
                        if (bindingType == 3) {
                            if (!"layout/keyboard_pin_flow_0".equals(tag)) {
                                throw new IllegalArgumentException(("The tag for keyboard_pin_flow is invalid. Received: " + tag));
                            }
                            result = new PinKeyboardViewBinding(bindingComponent, view);
                            break;
                        }
                        if (bindingType == 4) {
                            if (!"layout/mid_sdk_pin_keyboard_0".equals(tag)) {
                                throw new IllegalArgumentException(("The tag for mid_sdk_pin_keyboard is invalid. Received: " + tag));
                            }
                            result = new PinDigitKeyboardBinding(bindingComponent, view);
                            break;
                        }
                    }
                    // Reached when the type is not positive or is not one of 1 to 4, and the
                    // caller then gets null.
                    result = null;
                    break;
                }
            case 4:
                {
                    androidx.databinding.DataBindingComponent bindingComponent = (androidx.databinding.DataBindingComponent) args[0];
                    View[] views = (View[]) args[1];
                    int layoutId = (Integer) args[2];
                    result = null;
                    // The multi-view form builds no binding. It only rejects a tagless first view
                    // for a registered layout, and returns null in every other case, including a
                    // null or empty array.
                    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    break;
                }
            case 5:
                {
                    String tag = (String) args[0];
                    // An unknown or null tag gives 0. For example, "layout/keyboard_pin_flow_0"
                    // gives R.layout.keyboard_pin_flow.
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
        return (List) dispatch(140236);
    }

    @Override
    public final String convertBrIdToString(int localId) {
        return (String) dispatch(878808, localId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return (androidx.databinding.ViewDataBinding) dispatch(729225, bindingComponent, view, layoutId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return (androidx.databinding.ViewDataBinding) dispatch(841414, bindingComponent, views, layoutId);
    }

    @Override
    public final int getLayoutId(String tag) {
        // The result is unboxed, so an id that misses every case fails here with
        // NullPointerException.
        return (Integer) dispatch(654435, tag);
    }

    
    /**
     * Gives other code access to dispatch by raw id, with the varargs array passed on unchanged.
     */
    public Object uJ(int type, Object... internal) {
        return dispatch(type, internal);
    }

    public static final class LayoutTagLookup {
        /**
         * The reverse of layoutIds, keyed by tag. These tags must match the strings checked in the
         * single-view case, or getLayoutId and getDataBinder would not agree on a layout.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(4);

        static {
            layoutIdByTag.put("layout/activity_pin_flow_0",
                    R.layout.activity_pin_flow);
            layoutIdByTag.put("layout/fragment_pin_verification_0",
                    R.layout.fragment_pin_verification);
            layoutIdByTag.put("layout/keyboard_pin_flow_0",
                    R.layout.keyboard_pin_flow);
            layoutIdByTag.put("layout/mid_sdk_pin_keyboard_0",
                    R.layout.mid_sdk_pin_keyboard);
        }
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
