/*
 * View binding for the compose_fragment layout that exposes its root LinearLayout, a ComposeView
 * and a FragmentContainerView. The static inflate methods and getRoot each pass a fixed code to a
 * dispatcher, which reduces it modulo a mask from RandomSource3.nextInt3() and runs the matching
 * case. Inflation looks up both child views by id and throws a NullPointerException naming the
 * first one it cannot find. getRoot returns null when its reduced code does not reach the root
 * case.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public final class ComposeFragmentBinding
  implements androidx.viewbinding.ViewBinding
{
  @androidx.annotation.NonNull
  public final ComposeView composeView;
  
  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;
  
  @androidx.annotation.NonNull
  public final FragmentContainerView fragmentContainer;
  
  /**
   * Stores the three views as given; it does no lookup or null check of its own.
   */
  public ComposeFragmentBinding(@androidx.annotation.NonNull LinearLayout rootLayout, @androidx.annotation.NonNull ComposeView composeView, @androidx.annotation.NonNull FragmentContainerView fragmentContainer)
  {
    this.rootLayout = rootLayout;
    this.composeView = composeView;
    this.fragmentContainer = fragmentContainer;
  }

  // Routes an encoded operation number to the matching inflate variant.
  public static Object dispatchInflate(int code, Object... args){
    // Stays null and is returned when the reduced code matches neither inflate case.
    ComposeFragmentBinding composeFragmentBinding = null;
    switch(code % (0xEBDD660 ^ RandomSource3.nextInt3())){
      // Delegates to the three-argument inflate with no parent and no attach, which sends its own
      // code back through this dispatcher.
      case 2:LayoutInflater layoutInflater = (LayoutInflater) args[0];
              return inflate(layoutInflater, null, false);
            case 3 : LayoutInflater from = (LayoutInflater) args[0];
            ViewGroup parent = (ViewGroup) args[1];
            boolean attachToParent = (boolean) args[2];
            // The view is always inflated unattached and then added by hand when attachToParent is
            // true, so parent must be non-null in that case.
            View root = from.inflate(R.layout.compose_fragment, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            // id tracks the view being looked up, so the error below names whichever child was
            // missing: first the ComposeView, then the container.
            int id = 2131297109;
            ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131297109);
            if (composeView != null) {
                id = R.id.zalbetro_update_pin_container;
                FragmentContainerView fragmentContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.zalbetro_update_pin_container);
                if (fragmentContainer != null) {
                    return new ComposeFragmentBinding((LinearLayout) root, composeView, fragmentContainer);
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the id into its
            // resource name for the message.
            String getResourceName = root.getResources().getResourceName(id);
            String concat = "Missing required view with ID: ".concat(getResourceName);
            throw new NullPointerException(concat);
    }
    return composeFragmentBinding;
    }
  
  @androidx.annotation.NonNull
  public static ComposeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater)
  {
          return (ComposeFragmentBinding) dispatchInflate(411358, inflater);
        }
  
  @androidx.annotation.NonNull
  public static ComposeFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent)
  {
          return (ComposeFragmentBinding) dispatchInflate(701178, inflater, parent, attachToParent);
        }
   private Object dispatchRoot(int event, Object ... args){
       Object result = null;
       final int mask = 0X0EBDD660 ^ RandomSource3.nextInt3();
       event = event % mask;
       switch (event) {
           // Only this case returns the root layout; any other reduced code gives null.
           case 5315: return this.rootLayout;
       }
       return result;
   }
  @Override
  @androidx.annotation.NonNull
  public View getRoot()
  {
      return (View) dispatchRoot(482114);
    }
    
   public Object uJ(final int opCode, final Object... values) {
       return dispatchRoot( opCode, values);
     }
}
