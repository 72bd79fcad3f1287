/*
 * Drives the main screen's bottom navigation and loader from two view models. The tab view model
 * supplies a live tab count, shown as a badge. The main view model supplies the menu items and a
 * live Boolean that sets the loader's visibility. Public methods pass fixed selectors to one
 * private dispatch, and unmatched remainders go to the superclass uJ. Setters and LiveData
 * callbacks OR bits into dirtyFlags under the lock and request a rebind; the bind case takes and
 * clears those bits, registers the two LiveData as slots 0 and 1, and updates only the views whose
 * bits are set.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.ui.main.mainactivity.MainViewModel;

import binding.ViewBindingAdapters;
import app.lifecycle3.LoaderLiveData;
import app.loader.RandomSource3;
import menu.NavigationItem;
import app.tabs.TabCount;
import app.tabs.TabViewModel;

import java.util.List;

public class MainNavigationBinding
  extends MainActivityBinding
{
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  // Dirty bits: 1 tab LiveData, 2 loading LiveData, 4 viewModel, 8 mainActivityState, 16 invalidate all
  public long dirtyFlags = -1L;
  /**
   * Loader widget from binding slot 2, the only mapped view this class keeps rather than passing
   * it to the superclass.
   */
  @NonNull
  public final LoaderView loaderView;
  
  static
  {
    // Key paired with slot 3, the fragment container handed to the superclass.
    VIEWS_WITH_IDS.put(2131297071, 3);
  }
  
  public MainNavigationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View paramView)
  {
    // Maps 4 slots: 0 coordinator, 1 bottom navigation, 2 loader and 3 fragment container.
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 4, null, VIEWS_WITH_IDS));
  }
  
  private MainNavigationBinding(DataBindingComponent bindingComponent, View paramView, Object[] bindings)
  {
    // The 2 gives the superclass two observed fields, matching LiveData slots 0 and 1 in the bind
    // case.
    super(bindingComponent, paramView, 2, (CoordinatorLayout)bindings[0], (FragmentContainerView)bindings[3], (BottomNavigationView)bindings[1]);
    this.coordinator.setTag(null);
    this.loaderView = ((LoaderView)bindings[2]);
    this.loaderView.setTag(null);
    this.bottomNavigation.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called last so the first rebind finds every view in place.
    invalidateAll();
  }
  
  // Routes a call by the remainder of its selector
  private Object dispatch(int paramInt, Object... paramVarArgs)
  {
    Boolean result = null;
    int selector = paramInt % (0xEBDD660 ^ RandomSource3.nextInt3());
    switch (selector)
    {
    case 3: 
      {
        long l;
        synchronized (this)
        {
          // Swaps the flags under the lock, so bits set while binding carry over to the next pass.
          l = this.dirtyFlags;
          this.dirtyFlags = 0L;
        }
        TabViewModel localTabViewModel = this.viewModel;
        MainViewModel localMainViewModel = this.mainActivityState;
        // 0x15 is bits 1, 4 and 16: a new tab value, a new tab view model, or a full invalidate.
        long tabFlags = l & 0x15L;
        boolean loading = false;
        Boolean loadingValue = null;
        List items = null;
        TabCount tabCount;
        if (tabFlags != 0L)
        {
          LiveData tabsLiveData;
          if (localTabViewModel != null) {
            tabsLiveData = localTabViewModel.getTabs();
          } else {
            tabsLiveData = null;
          }
          // With a null LiveData this clears slot 0; otherwise later tab changes come back through
          // onFieldChange as field 0.
          updateLiveDataRegistration(0, tabsLiveData);
          if (tabsLiveData != null) {
            tabCount = (TabCount)tabsLiveData.getValue();
          } else {
            tabCount = null;
          }
        }
        else
        {
          tabCount = null;
        }
        // 0x1A is bits 2, 8 and 16. Inside it, only 0x18 (bits 8 and 16) reloads the menu items,
        // so flags of 2 leave items null and the menu untouched.
        long loadingFlags = l & 0x1AL;
        if (loadingFlags != 0L)
        {
          List localList = (l & 0x18L) != 0L && localMainViewModel != null ? localMainViewModel.navigationItems : null;
          LiveData loadingLiveData;
          if (localMainViewModel != null) {
            loadingLiveData = localMainViewModel.getMutex();
          } else {
            loadingLiveData = null;
          }
          updateLiveDataRegistration(1, loadingLiveData);
          if (loadingLiveData != null) {
            loadingValue = (Boolean)loadingLiveData.getValue();
          }
          // A missing view model or a null value unboxes to false, so bindVisibility receives
          // false.
          loading = ViewDataBinding.safeUnbox(loadingValue);
          items = localList;
        }
        if (loadingFlags != 0L) {
          ViewBindingAdapters.bindVisibility(this.loaderView, loading);
        }
        // A null tab count, from a missing view model, LiveData or value, leaves the badge as it
        // was.
        if (tabFlags != 0L && tabCount != null)
        {
          NavigationBarView navigationBarView = this.bottomNavigation;
          // Example: a count of 3 makes the badge on that tab's id visible with the number 3; a
          // count of 0 removes the badge.
          if (tabCount.getCount() != 0)
          {
            int id = tabCount.getTab().getId();
            BadgeDrawable orCreateBadge = navigationBarView.getOrCreateBadge(id);
            orCreateBadge.setVisible(true);
            orCreateBadge.setNumber(tabCount.getCount());
          }
          else
          {
            int id = tabCount.getTab().getId();
            navigationBarView.removeBadge(id);
          }
        }
        // Whenever this mask is set, items was loaded above, because bits 8 and 16 also lie inside
        // 0x1A.
        if ((l & 0x18L) != 0L)
        {
          NavigationBarView navigationBarView = this.bottomNavigation;
          // The menu is cleared and refilled from the items; each one brings its own id, order,
          // title and icon.
          navigationBarView.getMenu().clear();
          if (items != null) {
            for (NavigationItem navigationItem : (Iterable<NavigationItem>)items) {
              navigationBarView.getMenu().add(0, navigationItem.id, navigationItem.order, navigationItem.title).setIcon(navigationItem.icon);
            }
          }
          // Selects the first menu entry once the items are added, if the menu has any.
          if (navigationBarView.getMenu().size() != 0) {
            navigationBarView.setSelectedItemId(navigationBarView.getMenu().getItem(0).getItemId());
          }
        }
        break;
      }
    case 9: 
      {
        boolean pending;
        synchronized (this)
        {
          pending = this.dirtyFlags != 0L;
        }
        result = pending;
        break;
      }
    case 11: 
      synchronized (this)
      {
        // Sets only bit 16, which every mask in the bind case includes.
        this.dirtyFlags = 16L;
      }
      requestRebind();
      break;
    case 12: 
      {
        int fieldId = (Integer)paramVarArgs[0];
        Object object = paramVarArgs[1];
        int propertyId = (Integer)paramVarArgs[2];
        boolean changed = false;
        // Field 0 is the tab LiveData and field 1 the loading LiveData, as registered in the bind
        // case. Only property id 0 counts as a change, setting bit 1 or bit 2.
        if (fieldId != 0)
        {
          if (fieldId == 1)
          {
            LoaderLiveData loaderLiveData = (LoaderLiveData)object;
            if (propertyId == 0) {
              synchronized (this)
              {
                this.dirtyFlags |= 2L;
                changed = true;
              }
            }
          }
        }
        else
        {
          LiveData liveData = (LiveData)object;
          if (propertyId == 0) {
            synchronized (this)
            {
              this.dirtyFlags |= 1L;
              changed = true;
            }
          }
        }
        result = changed;
        break;
      }
    case 16: 
      {
        int variableId = (Integer)paramVarArgs[0];
        Object variable = paramVarArgs[1];
        boolean handled;
        // Id 3 goes to setViewModel and id 25 to setMainActivityState; any other id is refused.
        if (3 == variableId)
        {
          setViewModel((TabViewModel)variable);
          handled = true;
        }
        else if (25 != variableId)
        {
          handled = false;
        }
        else
        {
          setMainActivityState((MainViewModel)variable);
          handled = true;
        }
        result = handled;
        break;
      }
    case 28: 
      this.viewModel = ((TabViewModel)paramVarArgs[0]);
      synchronized (this)
      {
        // Bit 4 makes the next bind re-read the tabs LiveData and register slot 0 again.
        this.dirtyFlags |= 4L;
      }
      notifyPropertyChanged(3);
      super.requestRebind();
      break;
    case 29: 
      this.mainActivityState = ((MainViewModel)paramVarArgs[0]);
      synchronized (this)
      {
        // Bit 8 rebuilds the menu and re-reads the loading LiveData on the next bind.
        this.dirtyFlags |= 8L;
      }
      notifyPropertyChanged(25);
      super.requestRebind();
      break;
    default: 
      return super.uJ(selector, paramVarArgs);
    }
    return result;
  }
  
  @Override
  public void executeBindings()
  {
    dispatch(476802, new Object[0]);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    return ((Boolean)dispatch(794674, new Object[0])).booleanValue();
  }
  
  @Override
  public void invalidateAll()
  {
    dispatch(570300, new Object[0]);
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return ((Boolean)dispatch(486160, new Object[] { Integer.valueOf(paramInt1), paramObject, Integer.valueOf(paramInt2) })).booleanValue();
  }
  
  @Override
  public void setViewModel(@Nullable TabViewModel paramTabViewModel)
  {
    dispatch(804042, new Object[] { paramTabViewModel });
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    return ((Boolean)dispatch(551607, new Object[] { Integer.valueOf(paramInt), paramObject })).booleanValue();
  }
  
  @Override
  public Object uJ(int paramInt, Object... paramVarArgs)
  {
    // Forwards to the private dispatch, which hands remainders it does not handle to the
    // superclass.
    return dispatch(paramInt, paramVarArgs);
  }
  
  @Override
  public void setMainActivityState(@Nullable MainViewModel paramMainViewModel)
  {
    dispatch(467479, new Object[] { paramMainViewModel });
  }
}
