/*
 * Binds a NavigationViewModel item to a list row. The item's title and message go into two text
 * views, and a click on the button posts the item's navigation command back through the item.
 * Every public entry point hands a fixed selector to one private dispatch, and the remainder of
 * that selector picks a case; remainders with no case go to the superclass uJ. Changes are tracked
 * in dirtyFlags under the object's lock. Setters and invalidation set bits and request a rebind,
 * and the bind case clears the bits and updates only the views those bits cover.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import app.loader.RandomSource3;
import app.biometric.ui2.NavigationViewModel;

public class ClickableListItemBinding
  extends ListItemBinding
  implements ClickListener.ClickHandler
{
  /**
   * Pairs three keys with binding slots 4, 5 and 6, which the private constructor casts to the
   * container and the two image views.
   */
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  /**
   * Click handler built with this binding and id 1; the bind case attaches it to actionButton only
   * when bit 2 is set.
   */
  @Nullable
  public final ClickListener callback;
  // Dirty bits: 1 item, 2 invalidate all
  public long dirtyFlags = -1L;
  
  static
  {
    VIEWS_WITH_IDS.put(2131296477, 4);
    VIEWS_WITH_IDS.put(2131296776, 5);
    VIEWS_WITH_IDS.put(2131296744, 6);
  }
  
  public ClickableListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View paramView)
  {
    // Maps 7 view slots from the root view, and the private constructor reads the filled array by
    // index.
    this(bindingComponent, paramView, ViewDataBinding.mapBindings(bindingComponent, paramView, 7, null, VIEWS_WITH_IDS));
  }
  
  private ClickableListItemBinding(DataBindingComponent bindingComponent, View paramView, Object[] bindings)
  {
    // Slots 1, 2 and 3 become title, subtitle and button, slot 0 is the root layout, and the 0
    // passed on means no observed fields.
    super(bindingComponent, paramView, 0, (LinearLayout)bindings[4], (ImageView)bindings[6], (ImageView)bindings[5], (TextView)bindings[1], (Button)bindings[3], (TextView)bindings[2]);
    this.titleText.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    this.actionButton.setTag(null);
    this.subtitleText.setTag(null);
    // Registers this binding on the root view under the data-binding tag, so the binding can be
    // looked up from the view.
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.callback = new ClickListener(this, 1);
    // Comes last, after the views and the callback are in place, because it requests the first
    // full rebind.
    invalidateAll();
  }
  
  // Routes a call by the remainder of its selector
  private Object dispatch(int paramInt, Object... paramVarArgs)
  {
    Boolean result = null;
    // The modulus comes from RandomSource3, so the case a caller reaches depends on that value as
    // well as on the constant passed in.
    int selector = paramInt % (0xEBDD660 ^ RandomSource3.nextInt3());
    switch (selector)
    {
    case 3: 
      {
        long l;
        // Reads and clears the flags in one locked step, so bits set while the views below are
        // updated stay pending for the next pass.
        synchronized (this)
        {
          l = this.dirtyFlags;
          this.dirtyFlags = 0L;
        }
        NavigationViewModel localNavigationViewModel = this.item;
        // Mask 3 covers item (1) and invalidate-all (2). With flags 1 after setItem, both texts
        // are rebound and the listener is left alone; a null item writes null to both texts.
        long itemFlags = l & 3L;
        String message;
        String title;
        if (itemFlags != 0L && localNavigationViewModel != null)
        {
          message = localNavigationViewModel.getMessage();
          title = localNavigationViewModel.getTitle();
        }
        else
        {
          message = null;
          title = null;
        }
        if (itemFlags != 0L)
        {
          TextViewBindingAdapter.setText(this.titleText, title);
          TextViewBindingAdapter.setText(this.subtitleText, message);
        }
        // Bit 2 alone, so the listener is attached only on full invalidation, including the first
        // pass, where the flags start at -1 with every bit set.
        if ((l & 2L) != 0L) {
          this.actionButton.setOnClickListener(this.callback);
        }
        break;
      }
    case 9: 
      {
        boolean pending;
        synchronized (this)
        {
          // Any set bit counts as pending, including the -1 the field starts with.
          pending = this.dirtyFlags != 0L;
        }
        result = pending;
        break;
      }
    case 11: 
      synchronized (this)
      {
        // Replaces the flags rather than ORing into them; bit 2 is the one every check in the bind
        // case includes.
        this.dirtyFlags = 2L;
      }
      requestRebind();
      break;
    // Unboxes the first and third arguments and always reports no change; this binding registers
    // no observed fields.
    case 12: 
      ((Integer)paramVarArgs[0]).intValue();
      ((Integer)paramVarArgs[2]).intValue();
      result = false;
      break;
    case 16: 
      {
        int variableId = (Integer)paramVarArgs[0];
        Object variable = paramVarArgs[1];
        boolean handled;
        // Only variable id 25 is accepted, and it is routed to setItem.
        if (25 == variableId)
        {
          setItem((NavigationViewModel)variable);
          handled = true;
        }
        else
        {
          handled = false;
        }
        result = handled;
        break;
      }
    case 25: 
      this.item = ((NavigationViewModel)paramVarArgs[0]);
      synchronized (this)
      {
        // Bit 1 limits the next bind to the two texts.
        this.dirtyFlags |= 1L;
      }
      notifyPropertyChanged(25);
      super.requestRebind();
      break;
    // The click id is unboxed but not compared, and a null item makes the click do nothing.
    case 2044: 
      {
        ((Integer)paramVarArgs[0]).intValue();
        View view = (View)paramVarArgs[1];
        NavigationViewModel localNavigationViewModel = this.item;
        if (localNavigationViewModel != null) {
          localNavigationViewModel.postEvent(localNavigationViewModel.getNavigationCommand());
        }
        break;
      }
    default: 
      // The superclass receives the remainder, not the original value.
      return super.uJ(selector, paramVarArgs);
    }
    return result;
  }
  
  @Override
  public void executeBindings()
  {
    dispatch(327218, new Object[0]);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    return ((Boolean)dispatch(327224, new Object[0])).booleanValue();
  }
  
  @Override
  public void invalidateAll()
  {
    dispatch(916213, new Object[0]);
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return ((Boolean)dispatch(832073, new Object[] { Integer.valueOf(paramInt1), paramObject, Integer.valueOf(paramInt2) })).booleanValue();
  }
  
  @Override
  public final void internalCallbackOnClick(int paramInt, View paramView)
  {
    dispatch(806058, new Object[] { Integer.valueOf(paramInt), paramView });
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    return ((Boolean)dispatch(355278, new Object[] { Integer.valueOf(paramInt), paramObject })).booleanValue();
  }
  
  @Override
  public Object uJ(int paramInt, Object... paramVarArgs)
  {
    return dispatch(paramInt, paramVarArgs);
  }
  
  @Override
  public void setItem(@Nullable NavigationViewModel paramNavigationViewModel)
  {
    dispatch(906878, new Object[] { paramNavigationViewModel });
  }
}
