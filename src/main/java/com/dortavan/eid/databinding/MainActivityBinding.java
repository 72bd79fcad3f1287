/*
 * Abstract data-binding base for the activity_main layout, holding a coordinator, a fragment
 * container and a bottom navigation view. It has two bindable variables, a MainViewModel and a
 * TabViewModel. The static bind and inflate methods send a call code to dispatchStatic, which
 * reduces it with the modulus from RandomSource3.nextInt3() and calls ViewDataBinding.bind or
 * inflateInternal for activity_main. The instance dispatch returns viewModel for remainder 24 and
 * mainActivityState for remainder 25, and sends every other remainder to the parent through uJ.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.dramevik.mobileid.ui.main.mainactivity.MainViewModel;

import app.tabs.TabViewModel;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class MainActivityBinding extends androidx.databinding.O_2 {
	@Bindable
	public MainViewModel mainActivityState;
	@Bindable
	public TabViewModel viewModel;
	@androidx.annotation.NonNull
	public final CoordinatorLayout coordinator;
	@androidx.annotation.NonNull
	public final FragmentContainerView fragmentContainer;
	@androidx.annotation.NonNull
	public final BottomNavigationView bottomNavigation;

	public MainActivityBinding(Object obj, View view, int i, CoordinatorLayout coordinatorLayout, FragmentContainerView fragmentContainerView, BottomNavigationView bottomNavigationView) {
		super(obj, view, i);
		this.coordinator = coordinatorLayout;
		this.fragmentContainer = fragmentContainerView;
		this.bottomNavigation = bottomNavigationView;
	}

	public static MainActivityBinding bind(@androidx.annotation.NonNull View view) {
		return (MainActivityBinding) dispatchStatic(289850, view);
	}

	// Binds or inflates the layout, chosen by the call code reduced with the runtime modulus
	public static Object dispatchStatic(int i, Object... objArr) {
		MainActivityBinding bind;
		// The cases here are 31 to 33; any other remainder yields null.
		switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
			case 31: {
				View view = (View) objArr[0];
				bind = (MainActivityBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
				break;
			}
			case 32:
				// Inflates with no parent and attachToParent false, so the caller places the root
				// view.
				bind = (MainActivityBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
				break;
			case 33:
				// objArr[2] is unboxed, so callers must pass a non-null Boolean.
				bind = (MainActivityBinding) ViewDataBinding.inflateInternal((LayoutInflater) objArr[0], R.layout.activity_main, (ViewGroup) objArr[1], ((Boolean) objArr[2]).booleanValue(), DataBindingUtil.getDefaultComponent());
				break;
			default:
				bind = null;
				break;
		}
		return bind;
	}

	@androidx.annotation.NonNull
	public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
		return (MainActivityBinding) dispatchStatic(458133, layoutInflater);
	}

	@androidx.annotation.NonNull
	public static MainActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
		return (MainActivityBinding) dispatchStatic(37429, layoutInflater, viewGroup, Boolean.valueOf(z));
	}

	// Returns the bound variables for their call codes, everything else goes to the parent
	private Object dispatch(int i, Object... objArr) {
		int i2 = i % (0xebdd660 ^ RandomSource3.nextInt3());
		// Both checks are exact remainder matches, so their order does not change the result.
		if (i2 == 24) {
			return this.viewModel;
		}
		if (i2 != 25) {
			// Passes the reduced code to the parent for its own cases.
			return super.uJ(i2, objArr);
		}
		return this.mainActivityState;
	}

	@androidx.annotation.Nullable
	public TabViewModel getViewModel() {
		// Returns null until a TabViewModel has been set.
		return (TabViewModel) dispatch(682501, new Object[0]);
	}

	@androidx.annotation.Nullable
	public MainViewModel getMainActivityState() {
		// Returns null until a MainViewModel has been set.
		return (MainViewModel) dispatch(663804, new Object[0]);
	}

	public abstract void setViewModel(@androidx.annotation.Nullable TabViewModel tabViewModel);

	public abstract void setMainActivityState(@androidx.annotation.Nullable MainViewModel mainViewModel);

	@Override // androidx.databinding.ViewDataBinding
	public Object uJ(int i, Object... objArr) {
		// Routes instance calls here first, so the two variable reads are handled before the
		// parent's cases.
		return dispatch(i, objArr);
	}
}
