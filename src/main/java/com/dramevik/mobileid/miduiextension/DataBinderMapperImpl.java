/*
 * Maps data-binding layout resources and tags to binding classes for the single layout
 * view_seal_animation. Each overridden mapper method passes a fixed call code and its own
 * arguments to dispatchLayout. dispatchLayout picks a branch from that code's remainder against a
 * value built from RandomSource3, so which branch answers a given method is settled at run time.
 * The layoutIds table and the two nested lookup tables are static, filled once in static
 * initializers, and only read by the branches.
 */
package com.dramevik.mobileid.miduiextension;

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

import app.seal.ui.SealAnimationBindingImpl;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
	/**
	 * Internal id stored in layoutIds for view_seal_animation. It must stay above 0, because
	 * SparseIntArray returns 0 for a missing key and the binder branches treat 0 as unknown.
	 */
	private static final int LAYOUT_VIEWSEALANIMATION = 1;
	/**
	 * Keyed by layout resource id. Any other id reads as 0, which makes both getDataBinder
	 * branches give up without building a binding.
	 */
	public static final SparseIntArray layoutIds = new SparseIntArray(1);
	static {
		layoutIds.put(R.layout.view_seal_animation, LAYOUT_VIEWSEALANIMATION);
	}

	// The operation is chosen by the call code reduced with the runtime key.
	private Object dispatchLayout(int code, Object... objs) {
		// The divisor is a constant XORed with RandomSource3.nextInt3(). A remainder outside 1 to
		// 5 reaches the default branch and yields null. If the XOR comes out as zero, the modulus
		// throws ArithmeticException.
		int selector = code % (0xebdd660 ^ RandomSource3.nextInt3());
		switch (selector) {
			// Reports one dependency: a one-element list holding the base-adapters mapper.
			case 1 -> {
				ArrayList result = new ArrayList(1);
				result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
				return result;
			}
			case 2 -> {
				// Only id 0 is registered in ViewIdLookup, so SparseArray.get returns null for any
				// other id.
				String tag = (String) ViewIdLookup.idNames.get(((Integer) objs[0]).intValue());
				return tag;
			}
			case 3 -> {
				androidx.databinding.DataBindingComponent dataBinding = (androidx.databinding.DataBindingComponent) objs[0];
				View view = (View) objs[1];
				// Converts the resource id to the internal id. A result of 0 means this mapper
				// does not handle the layout.
				int localizedLayoutId = layoutIds.get(((Integer) objs[2]).intValue());
				if (localizedLayoutId > 0) {
					// The root view's tag must equal the layout tag string exactly. A null tag
					// throws RuntimeException, and any other tag throws IllegalArgumentException
					// naming the received value.
					Object tag = view.getTag();
					if (tag == null) {
						throw new RuntimeException("view must have a tag");
					}
					if (localizedLayoutId == LAYOUT_VIEWSEALANIMATION) {
						if ("layout/view_seal_animation_0".equals(tag)) {
							return new SealAnimationBindingImpl(dataBinding, view);
						}
						throw new IllegalArgumentException(
								("The tag for view_seal_animation is invalid. Received: " + tag));
					}
				}
			}
			case 4 -> {
				androidx.databinding.DataBindingComponent dataBinding = (androidx.databinding.DataBindingComponent) objs[0];
				View[] views = (View[]) objs[1];
				int localizedLayoutId = ((Integer) objs[2]).intValue();
				// Returns null for a null or empty array, an unknown layout, or a first view that
				// has a tag. It throws only when the layout is known and the first view has no
				// tag. No multi-view binding is ever built here.
				if (views == null || views.length == 0 || layoutIds.get(localizedLayoutId) <= 0
						|| views[0].getTag() != null) {
					return null;
				} else {
					throw new RuntimeException("view must have a tag");
				}
			}
			case 5 -> {
				// A null tag and an unregistered tag both map to 0. "layout/view_seal_animation_0"
				// maps to the view_seal_animation resource id.
				String localizedLayoutId = (String) objs[0];
				if (localizedLayoutId != null) {
					final Integer tmpVal = (Integer) LayoutTagLookup.layoutTags
							.get(localizedLayoutId);
					if (tmpVal == null)
						return 0;
					else
						return tmpVal;
				}
				return 0;
			}
			default -> {
				Object result = null;
				return result;
			}
		}
		// Reached when the single-view branch finds no matching layout, so that lookup yields null
		// instead of a binding.
		return null;
	}

	@Override
	public final List<DataBinderMapper> collectDependencies() {
		// The chosen branch must return a List or null, or the cast throws ClassCastException.
		return (List) dispatchLayout(701176);
	}

	@Override
	public final String convertBrIdToString(int layoutId) {
		return (String) dispatchLayout(869459, layoutId);
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent bindings, View view, int layoutId) {
		return (androidx.databinding.ViewDataBinding) dispatchLayout(897507, bindings, view, layoutId);
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent bindings, View[] views, int layoutId) {
		return (androidx.databinding.ViewDataBinding) dispatchLayout(486152, bindings, views, layoutId);
	}

	@Override
	public final int getLayoutId(String tag) {
		// The result is unboxed to int, so a null from dispatchLayout would throw
		// NullPointerException here.
		return (Integer) dispatchLayout(373965, tag);
	}

	
	/**
	 * Exposes dispatchLayout directly, with any call code and argument array.
	 */
	public Object uJ(int i, Object... objs) {
		return dispatchLayout(i, objs);
	}

	/**
	 * Tag-to-layout table read by the getLayoutId branch. It holds only the tag for
	 * view_seal_animation.
	 */
	public static final class LayoutTagLookup {
		public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(1);

		static {
			layoutTags.put("layout/view_seal_animation_0", R.layout.view_seal_animation);
		}
	}

	public static final class ViewIdLookup {

		/**
		 * Id-to-name table read by the convertBrIdToString branch. Its only entry maps 0 to
		 * "_all".
		 */
		public static final SparseArray<String> idNames = new SparseArray<String>(1);

		static {
			idNames.put(0, "_all");
		}
	}
}
