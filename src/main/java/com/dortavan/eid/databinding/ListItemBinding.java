/*
 * Holds the views of a list-row layout and its bindable NavigationViewModel item, and creates
 * bindings for that layout. The static bind and inflate methods pass fixed selectors to
 * dispatchStatic. By remainder, dispatchStatic binds an existing view or inflates the layout, with
 * or without a parent. The instance getter goes through dispatch, which returns item or defers to
 * the superclass uJ, and subclasses supply setItem and the bind logic.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.loader.RandomSource3;
import app.biometric.ui2.NavigationViewModel;
import com.dortavan.eid.R;

public abstract class ListItemBinding
  extends androidx.databinding.O_2
{
  @Bindable
  public NavigationViewModel item;
  @NonNull
  public final Button actionButton;
  @NonNull
  public final ImageView chevronView;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView titleText;
  
  /**
   * The six views arrive in the order the subclass unpacks them from its bindings array, and
   * paramInt goes to the superclass unchanged.
   */
  public ListItemBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView1, Button paramButton, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.container = paramLinearLayout;
    this.iconView = paramImageView1;
    this.chevronView = paramImageView2;
    this.titleText = paramTextView1;
    this.actionButton = paramButton;
    this.subtitleText = paramTextView2;
  }
  
  // Routes a call by the remainder of its selector
  private Object dispatch(int paramInt, Object... paramVarArgs)
  {
    // Uses the same modulus as the static dispatcher, and only remainder 24 is handled here.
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
  
  public static ListItemBinding bind(@NonNull View paramView)
  {
    return (ListItemBinding)dispatchStatic(813392, new Object[] { paramView });
  }
  
  public static Object dispatchStatic(int paramInt, Object... paramVarArgs)
  {
    // Remainders 29 to 31 pick bind, inflate without a parent, or inflate under a parent with an
    // attach flag. Any other remainder returns null, which the callers cast and return as is.
    switch (paramInt % (0xEBDD660 ^ RandomSource3.nextInt3()))
    {
    default: 
      return null;
    case 29: 
      View view = (View)paramVarArgs[0];
      // Binds the given view as the fragment_biometric_failure layout using DataBindingUtil's
      // default component.
      return (ListItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_biometric_failure);
    case 30: 
      return (ListItemBinding)ViewDataBinding.inflateInternal((LayoutInflater)paramVarArgs[0], R.layout.fragment_biometric_failure, null, false, DataBindingUtil.getDefaultComponent());
    case 31: 
      // The attach flag is unboxed from the third argument, which inflateWithParent always
      // supplies boxed from a primitive.
      return (ListItemBinding)ViewDataBinding.inflateInternal((LayoutInflater)paramVarArgs[0], R.layout.fragment_biometric_failure, (ViewGroup)paramVarArgs[1], (Boolean)paramVarArgs[2], DataBindingUtil.getDefaultComponent());
    }
  }
  
  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater paramLayoutInflater)
  {
    return (ListItemBinding)dispatchStatic(504876, new Object[] { paramLayoutInflater });
  }
  
  @NonNull
  public static ListItemBinding inflateWithParent(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean)
  {
    return (ListItemBinding)dispatchStatic(458132, new Object[] { paramLayoutInflater, paramViewGroup, Boolean.valueOf(paramBoolean) });
  }
  
  @Nullable
  public NavigationViewModel getItem()
  {
    return (NavigationViewModel)dispatch(46769, new Object[0]);
  }
  
  @Override
  public Object uJ(int paramInt, Object... paramVarArgs)
  {
    // Forwards to the private dispatch, so a subclass can pass remainders it does not handle up
    // the chain.
    return dispatch(paramInt, paramVarArgs);
  }
  
  public abstract void setItem(@Nullable NavigationViewModel paramNavigationViewModel);
}
