/*
 * Holds the tab strip, pager and toolbar of the privacy_tabs layout along with two bindable view
 * models, and creates bindings for that layout. Static bind and inflate methods pass fixed
 * selectors to dispatchStatic, which binds an existing view or inflates the layout according to
 * the remainder. The two getters go through dispatch, which returns viewModel for remainder 24 and
 * privacy for 25, and defers other remainders to the superclass uJ. Subclasses supply both
 * setters.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dramevik.mobileid.ui.main.privacy.PrivacyAttributesViewModel;

import app.loader.RandomSource3;
import privacy.selection.PrivacySelectionViewModel;
import com.dortavan.eid.R;

public abstract class PrivacyTabsBinding
  extends androidx.databinding.O_2
{
  /**
   * Written by the subclass setPrivacy and read back through getPrivacy.
   */
  @Bindable
  public PrivacyAttributesViewModel privacy;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final MaterialToolbar toolbar;
  /**
   * Written by the subclass setViewModel and read back through getViewModel.
   */
  @Bindable
  public PrivacySelectionViewModel viewModel;
  @NonNull
  public final ViewPager2 pager;
  
  /**
   * Stores the three views in the order given and passes the int to the superclass unchanged.
   */
  public PrivacyTabsBinding(Object paramObject, View paramView, int paramInt, TabLayout paramTabLayout, ViewPager2 paramViewPager2, MaterialToolbar paramMaterialToolbar)
  {
    super(paramObject, paramView, paramInt);
    this.tabLayout = paramTabLayout;
    this.pager = paramViewPager2;
    this.toolbar = paramMaterialToolbar;
  }
  
  // Routes a call by the remainder of its selector
  private Object dispatch(int paramInt, Object... paramVarArgs)
  {
    // Remainder 24 returns viewModel and 25 returns privacy, as stored, null included; other
    // remainders go up the chain.
    int selector = paramInt % (0xEBDD660 ^ RandomSource3.nextInt3());
    Object localObject;
    switch (selector)
    {
    default: 
      localObject = super.uJ(selector, paramVarArgs);
      break;
    case 24: 
      localObject = this.viewModel;
      break;
    case 25: 
      localObject = this.privacy;
    }
    return localObject;
  }
  
  public static PrivacyTabsBinding bind(@NonNull View paramView)
  {
    return (PrivacyTabsBinding)dispatchStatic(177662, new Object[] { paramView });
  }
  
  public static Object dispatchStatic(int paramInt, Object... paramVarArgs)
  {
    // Remainders 31, 32 and 33 handle bind, inflate, and inflate under a parent; other remainders
    // return null to the casting caller.
    switch (paramInt % (0xEBDD660 ^ RandomSource3.nextInt3()))
    {
    default: 
      return null;
    case 31: 
      View view = (View)paramVarArgs[0];
      // Binds the given view as the privacy_tabs layout using DataBindingUtil's default component.
      return (PrivacyTabsBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.privacy_tabs);
    case 32: 
      return (PrivacyTabsBinding)ViewDataBinding.inflateInternal((LayoutInflater)paramVarArgs[0], R.layout.privacy_tabs, null, false, DataBindingUtil.getDefaultComponent());
    case 33: 
      // The parent may be null, as inflateWithParent allows, and the attach flag arrives boxed
      // from that method's primitive.
      return (PrivacyTabsBinding)ViewDataBinding.inflateInternal((LayoutInflater)paramVarArgs[0], R.layout.privacy_tabs, (ViewGroup)paramVarArgs[1], (Boolean)paramVarArgs[2], DataBindingUtil.getDefaultComponent());
    }
  }
  
  @NonNull
  public static PrivacyTabsBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    return (PrivacyTabsBinding)dispatchStatic(121569, new Object[] { paramLayoutInflater });
  }
  
  @NonNull
  public static PrivacyTabsBinding inflateWithParent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return (PrivacyTabsBinding)dispatchStatic(486181, new Object[] { paramLayoutInflater, paramViewGroup, Boolean.valueOf(paramBoolean) });
  }
  
  @Nullable
  public PrivacyAttributesViewModel getPrivacy()
  {
    return (PrivacyAttributesViewModel)dispatch(9374, new Object[0]);
  }
  
  @Nullable
  public PrivacySelectionViewModel getViewModel()
  {
    return (PrivacySelectionViewModel)dispatch(430078, new Object[0]);
  }
  
  @Override
  public Object uJ(int paramInt, Object... paramVarArgs)
  {
    // Forwards to the private dispatch, so a subclass's unhandled remainders reach the two
    // getters' cases.
    return dispatch(paramInt, paramVarArgs);
  }
  
  public abstract void setPrivacy(@Nullable PrivacyAttributesViewModel paramPrivacyAttributesViewModel);
  
  public abstract void setViewModel(@Nullable PrivacySelectionViewModel paramPrivacySelectionViewModel);
}
