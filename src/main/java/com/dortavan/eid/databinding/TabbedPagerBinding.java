/*
 * Binds a tab layout and a view pager and owns an included view_banner layout, passing the
 * BannerViewModel held in state and the lifecycle owner on to the included BannerBinding. Setting
 * state stores it, sets flag 1, notifies property 4 and requests a rebind. The branch that clears
 * dirtyFlags hands state to the banner when flag 1 or 2 is set, and runs the banner's pending
 * bindings on each pass. The pending check and invalidation also reach the banner. Callbacks go
 * through dispatchCommand, which reduces the command code modulo a value built from
 * RandomSource3.nextInt3().
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dortavan.eid.R;

import banner.BannerViewModel;
import app.loader.RandomSource3;

public class TabbedPagerBinding extends TabPagerBinding  {

    /**
     * The four slots include view_banner at index 1 inside the root at index 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Puts the tab container at index 2 and the view pager at index 3.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * -1L has every bit set, so the first snapshot passes every flag test.
     */
    public long dirtyFlags = -1L;
    // views
    @Nullable
    public final BannerBinding bannerBinding;

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"view_banner"}, new int[] {1}, new int[] {R.layout.view_banner});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_container, 2);
        viewsWithIds.put(R.id.view_pager, 3);
    }

    public TabbedPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private TabbedPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        this.bannerBinding = (BannerBinding) bindings[1];
        // Registered as contained only when the include resolved to a binding.
        if (this.bannerBinding != null) {
            setContainedBinding(this.bannerBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this instance under the dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        dispatchCommand(327226);
    }
    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchCommand(430063);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchCommand(532905, localFieldId, object, fieldId);
    }
    @Override
    public void executeBindings() {
        dispatchCommand(308520);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchCommand(729238, variableId, variable);
    }
    @Override
    public Object uJ(int i, Object... obj) {
        return dispatchCommand(i, obj);
    }
    // Routes the binding callbacks by their command code.
    private Object dispatchCommand(int i, Object... obj) {
        // Return value; branches that only update views leave it null.
        Object result = null;

        int key = i % (0xebdd660 ^ RandomSource3.nextInt3());

        switch (key) {
            case 3: {
                long j4;
                // Snapshot and clear under the lock, so a flag set by another thread during the
                // update stays set for the next pass.
                synchronized (this) {
                    j4 = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                BannerViewModel it = this.state;

                // With j4 = 1 or 2 the banner gets the current state; with j4 = 0 it keeps its old
                // data.
                if ((j4 & 3L) != 0L)
                    this.bannerBinding.setData(it);
                // Runs on each pass, so the banner's own pending changes are applied even when
                // state did not change.
                ViewDataBinding.executeBindingsOn(this.bannerBinding);
                break;
            }
            case 9:
                synchronized (this) {
                    // Reports pending at once while this binding is dirty, and otherwise defers to
                    // the banner.
                    if (dirtyFlags != 0L) {
                        return true;
                    }
                }
                result = this.bannerBinding.hasPendingBindings();
                break;
            case 11:
                synchronized (this) {
                    // Resets to flag 2, which the 3L mask accepts, and invalidates the banner so
                    // that both bindings rebind.
                    this.dirtyFlags = 2L;
                }
                this.bannerBinding.invalidateAll();

                requestRebind();

                break;
            case 12:
                return false;
            case 16:
                result = false;
                // Variable id 4 sets state; any other id yields false.
                if (4 == (Integer) obj[0])  {
                    setState((BannerViewModel) (obj[1]));
                    result = true;
                }
                break;
            case 22: {
                // The same owner goes to this binding and to the banner.
                LifecycleOwner owner = (LifecycleOwner) obj[0];
                super.setLifecycleOwner(owner);
                this.bannerBinding.setLifecycleOwner(owner);
                break;
            }
            case 25:
                // Flag 1 makes the next pass hand this model to the banner.
                this.state = (BannerViewModel) obj[0];
                synchronized (this) {
                    dirtyFlags |= 1L;
                }

                notifyPropertyChanged(4);
                super.requestRebind();
                break;
            default:
                // Keys with no case go to the superclass with the already reduced value.
                return super.uJ(key, obj);
        }
        return result;
    }

    @Override
    public void setState(@Nullable BannerViewModel ViewModel) {
        dispatchCommand(495522, ViewModel);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        dispatchCommand(411378, owner);
    }
}
