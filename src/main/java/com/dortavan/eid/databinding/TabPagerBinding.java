/*
 * Abstract data binding for the fragment_inbox layout, holding a TabLayout, a ViewPager2 and a
 * bindable BannerViewModel. bind and both inflate overloads send a code with their arguments to
 * dispatchBinding. dispatchBinding either binds an existing view or inflates the layout, with or
 * without a parent, through the default DataBindingComponent. getState and the overridden uJ both
 * enter dispatchState, which returns the state field for one branch. The setter is abstract, so
 * storing a new state is left to a concrete subclass.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.O_2;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import banner.BannerViewModel;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class TabPagerBinding extends O_2 {
    /**
     * tabs and pager are final and fixed at construction; in this class only state can change
     * afterwards.
     */
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager2 pager;
    @Bindable
    public BannerViewModel state;

    /**
     * The two widgets arrive already resolved, in the order tab layout then pager.
     */
    public TabPagerBinding(Object object, View view, int n, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(object, view, n);
        this.tabs = tabLayout;
        this.pager = viewPager2;
    }

    public static TabPagerBinding bind(@NonNull View view) {
        return (TabPagerBinding) dispatchBinding(177660, view);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return (TabPagerBinding) TabPagerBinding.dispatchBinding(158963, inflater);
    }

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (TabPagerBinding) dispatchBinding(645112, layoutInflater, viewGroup, attachToParent);
    }

    // Creates the binding selected by the operation code; unknown codes yield null.
    public static Object dispatchBinding(int n, Object... arguments) {
        TabPagerBinding tabPagerBinding;
        // The divisor is a constant XORed with RandomSource3.nextInt3(), so the branch chosen for
        // a code depends on that call's result.
        switch (n % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 29: {
                View view = (View) arguments[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // Binds to a view that was inflated elsewhere, so arguments[0] must be that root
                // view.
                tabPagerBinding = (TabPagerBinding) O_2.t(component, view, R.layout.fragment_inbox);
                break;
            }
            case 30: {
                LayoutInflater layoutInflater = (LayoutInflater) arguments[0];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                // Detached inflation with a null parent and attach set to false.
                tabPagerBinding = (TabPagerBinding) O_2.I0(layoutInflater, R.layout.fragment_inbox, null, false, component);
                break;
            }
            case 31: {
                LayoutInflater layoutInflater = (LayoutInflater) arguments[0];
                ViewGroup viewGroup = (ViewGroup) arguments[1];
                // The attach flag arrives as a Boolean because varargs store Objects. The parent
                // may be null, as the @Nullable overload allows.
                Boolean attach = (Boolean) arguments[2];
                DataBindingComponent component = DataBindingUtil.getDefaultComponent();
                tabPagerBinding = (TabPagerBinding) O_2.I0(layoutInflater, R.layout.fragment_inbox, viewGroup, attach, component);
                break;
            }
            default: {
                return null;
            }
        }
        return tabPagerBinding;
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object dispatchState(int n, Object... arguments) {
        // Uses the same run-time divisor as dispatchBinding. It is the reduced cmd, not n, that
        // reaches super.uJ.
        int cmd = n % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (cmd) {
            case 24: {
                return this.state;
            }
        }
        return super.uJ(cmd, arguments);
    }

    @Nullable
    public BannerViewModel getState() {
        // No arguments are passed because the branch only reads a field.
        return (BannerViewModel) this.dispatchState(140259, new Object[0]);
    }

    public abstract void setState(@Nullable BannerViewModel bannerViewModel);

    @Override
    public Object uJ(int n, Object... arguments) {
        return this.dispatchState(n, arguments);
    }
}
