/*
 * Binding base for the wallet_item_flag layout that keeps one bindable header item and no view
 * fields. Static bind and inflate calls pass fixed selectors to dispatchStatic, which binds an
 * existing view or inflates the layout according to the remainder. getItem reads the field through
 * dispatch, and subclasses supply setItem.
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

import app.credentials.details.ListItem;
import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class WalletItemFlagBinding
  extends androidx.databinding.O_2
{
  /**
   * Written by the subclass setItem and returned by getItem through remainder 24.
   */
  @Bindable
  public ListItem.HeaderItem item;
  
  public WalletItemFlagBinding(Object paramObject, View paramView, int paramInt)
  {
    // No views are stored here, and all three arguments go straight to the superclass.
    super(paramObject, paramView, paramInt);
  }
  
  // Routes a call by the remainder of its selector
  private Object dispatch(int paramInt, Object... paramVarArgs)
  {
    // Remainder 24 returns item; any other remainder goes to the superclass uJ.
    int selector = paramInt % (0xEBDD660 ^ RandomSource3.nextInt3());
    Object localObject;
    switch (selector)
    {
    default: 
      localObject = super.uJ(selector, paramVarArgs);
      break;
    case 24: 
      localObject = this.item;
    }
    return localObject;
  }
  
  public static WalletItemFlagBinding bind(@NonNull View paramView)
  {
    return (WalletItemFlagBinding)dispatchStatic(486177, new Object[] { paramView });
  }
  
  public static Object dispatchStatic(int paramInt, Object... paramVarArgs)
  {
    // Remainders 29 to 31 bind a view, inflate without a parent, or inflate under a parent; other
    // remainders yield null.
    switch (paramInt % (0xEBDD660 ^ RandomSource3.nextInt3()))
    {
    default: 
      return null;
    case 29: 
      View view = (View)paramVarArgs[0];
      return (WalletItemFlagBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wallet_item_flag);
    case 30: 
      return (WalletItemFlagBinding)ViewDataBinding.inflateInternal((LayoutInflater)paramVarArgs[0], R.layout.wallet_item_flag, null, false, DataBindingUtil.getDefaultComponent());
    case 31: 
      // With a parent, the attach flag decides whether the inflated root is added to it.
      return (WalletItemFlagBinding)ViewDataBinding.inflateInternal((LayoutInflater)paramVarArgs[0], R.layout.wallet_item_flag, (ViewGroup)paramVarArgs[1], (Boolean)paramVarArgs[2], DataBindingUtil.getDefaultComponent());
    }
  }
  
  @NonNull
  public static WalletItemFlagBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    return (WalletItemFlagBinding)dispatchStatic(317896, new Object[] { paramLayoutInflater });
  }
  
  @NonNull
  public static WalletItemFlagBinding inflateWithParent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return (WalletItemFlagBinding)dispatchStatic(617065, new Object[] { paramLayoutInflater, paramViewGroup, Boolean.valueOf(paramBoolean) });
  }
  
  @Nullable
  public ListItem.HeaderItem getItem()
  {
    return (ListItem.HeaderItem)dispatch(402031, new Object[0]);
  }
  
  @Override
  public Object uJ(int paramInt, Object... paramVarArgs)
  {
    // Forwards so a subclass's unhandled remainders reach this class's dispatch.
    return dispatch(paramInt, paramVarArgs);
  }
  
  public abstract void setItem(@Nullable ListItem.HeaderItem paramHeaderItem);
}
