/*
 * Sets each view's typeface to one of two bundled font assets: the bold file when the inherited
 * typeface reports bold, and the regular file otherwise. The first view that needs a font loads it
 * from the assets. A static holder class acts as both lock and loaded flag, and its static field
 * keeps the Typeface for later views. The icon setters and a private font re-apply pass boxed
 * arguments to one dispatcher, whose switch is chosen by a runtime key and which rethrows failures
 * unchecked.
 */
package com.dortavan.eid.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dortavan.eid.utils.DrawableUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import guard.DispatchKey;

/**
 * Text view with custom font.
 */
public class CustomTextView extends AppCompatTextView {

  /**
   * Both shorter constructors chain to the three-argument one, passing null attributes and a style
   * of 0 as needed.
   */
  public CustomTextView(Context context) throws Throwable {
    this(context, null);
  }

  public CustomTextView(Context context, AttributeSet attrs) throws Throwable {
    this(context, attrs, 0);
  }

  public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) throws Throwable {
    super(context, attrs, defStyleAttr);
    Typeface tf = getTypeface();
    Typeface customfnt;
    // A null typeface from the superclass falls to the regular branch, as does any typeface that
    // is not bold.
    if(tf != null && tf.isBold()) {
      // The holder class object is the lock and a null instance means not yet loaded, so
      // concurrent constructors load the asset only once.
      synchronized (CustomTextView.BoldTypefaceHolder.class) {
        if(CustomTextView.BoldTypefaceHolder.instance == null){
          CustomTextView.BoldTypefaceHolder.instance = new CustomTextView.BoldTypefaceHolder();
          // Context.getResources is invoked reflectively on the given context, and its Resources
          // supply the AssetManager for the font file.
          Method method = Class.forName("android.content.Context").getMethod("getResources", new Class[0]);
          Object ins;
          try {
            method.setAccessible(true);
            ins = method.invoke(context, new Object[0]);
          } catch (InvocationTargetException e) {
            // Rethrows the cause so callers see the original exception rather than the reflective
            // wrapper.
            throw e.getCause();
          }
          CustomTextView.BoldTypefaceHolder.typeface = Typeface.createFromAsset(((Resources) ins).getAssets(), "fonts/OpenSans-Bold.ttf");
        }
      }
      // Later views skip the locked block and reuse the Typeface kept in the static field.
      customfnt = CustomTextView.BoldTypefaceHolder.typeface;
    }
    else {
      synchronized (CustomTextView.RegularTypefaceHolder.class) {
        if(CustomTextView.RegularTypefaceHolder.instance == null) {
          CustomTextView.RegularTypefaceHolder.instance = new CustomTextView.RegularTypefaceHolder();
          Method method = Class.forName("android.content.Context").getMethod("getResources", new Class[0]);
          Object ins;
          try {
            method.setAccessible(true);
            ins = method.invoke(context, new Object[0]);
          } catch (InvocationTargetException e) {
            throw e.getCause();
          }
          CustomTextView.RegularTypefaceHolder.typeface = Typeface.createFromAsset(((Resources) ins).getAssets(), "fonts/OpenSans-Regular.ttf");
        }
      }
      customfnt = CustomTextView.RegularTypefaceHolder.typeface;
    }
    // Replaces whatever typeface the attributes set, keeping only the bold decision made from it.
    setTypeface(customfnt);
  }

  /**
   * Re-applies the same font choice through the dispatcher, using the given context for asset
   * access.
   */
  private void setFont(Context context) {
    dispatchText(897560, (Object) context);
  }

  /**
   * Passes both values to DrawableUtils.getTintedDrawable and sets the result as the left compound
   * drawable, clearing the other three.
   */
  public void setLeftIconSize(int tintColor, int sizeDp) {
    dispatchText(215033, (Object) tintColor, (Object) sizeDp);
  }

  /**
   * The first pair builds the left drawable and the second pair the right one; top and bottom are
   * cleared.
   */
  public void setIconSizes(int tintColor1, int sizeDp1, int tintColor2, int sizeDp2) {
    dispatchText(130893, (Object) tintColor1, (Object) sizeDp1, (Object) tintColor2, (Object) sizeDp2);
  }

  // The command number is reduced by a runtime key to select the case.
  private Object dispatchText(int i,  Object... args) {
    try {
      // Case 56 repeats the constructor's font logic, case 6 sets a single left drawable, and case
      // 7 sets left and right; other remainders return null.
      int command = i % (0xebdd660 ^ DispatchKey.get());
      switch (command) {
        case 56: {
          Context context = (Context) args[0];
          Typeface tf = getTypeface();
          Typeface customfnt;
          if(tf != null && tf.isBold()) {
            synchronized (CustomTextView.BoldTypefaceHolder.class) {
              if(CustomTextView.BoldTypefaceHolder.instance == null){
                CustomTextView.BoldTypefaceHolder.instance = new CustomTextView.BoldTypefaceHolder();
                Method method = Class.forName("android.content.Context").getMethod("getResources", new Class[0]);
                Object ins;
                try {
                  method.setAccessible(true);
                  ins = method.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                  throw e.getCause();
                }
                CustomTextView.BoldTypefaceHolder.typeface = Typeface.createFromAsset(((Resources) ins).getAssets(), "fonts/OpenSans-Bold.ttf");
              }
            }
            customfnt = CustomTextView.BoldTypefaceHolder.typeface;
          }
          else {
            synchronized (CustomTextView.RegularTypefaceHolder.class) {
              if(CustomTextView.RegularTypefaceHolder.instance == null) {
                CustomTextView.RegularTypefaceHolder.instance = new CustomTextView.RegularTypefaceHolder();
                Method method = Class.forName("android.content.Context").getMethod("getResources", new Class[0]);
                Object ins;
                try {
                  method.setAccessible(true);
                  ins = method.invoke(context, new Object[0]);
                } catch (InvocationTargetException e) {
                  throw e.getCause();
                }
                CustomTextView.RegularTypefaceHolder.typeface = Typeface.createFromAsset(((Resources) ins).getAssets(), "fonts/OpenSans-Regular.ttf");
              }
            }
            customfnt = CustomTextView.RegularTypefaceHolder.typeface;
          }
          setTypeface(customfnt);
          return null;
        }
        case 6:
          // Unboxing throws NullPointerException on a null argument, and the outer catch rethrows
          // it.
          int tintColor = (Integer) args[0];
          int sizeDp = (Integer) args[1];
          setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getTintedDrawable(tintColor, sizeDp), null, null, null);
          return null;
        case 7:
          this.setCompoundDrawablesWithIntrinsicBounds(DrawableUtils.getTintedDrawable(((int) args[0]), (int) args[1]), null, DrawableUtils.getTintedDrawable(((int) args[2]), (int) args[3]), null);
          return null;
            default:
          return null;

      }
    } catch (Throwable e) {
      // Every throwable from the cases, checked ones included, escapes unchanged without a throws
      // clause.
      throw sneakyThrow(e);
    }
  }

  // static holder for bold font
  public static final class BoldTypefaceHolder {
    /**
     * The first bold view sets this under the class lock, marking that loading has begun.
     */
    public static CustomTextView.BoldTypefaceHolder instance;
    /**
     * Holds the bold Typeface shared by every later bold view.
     */
    public static Typeface typeface = null;
  }

  // static holder for regular font
  public static final class RegularTypefaceHolder {
    /**
     * Plays the same flag role as the bold holder's instance, for the regular font.
     */
    public static CustomTextView.RegularTypefaceHolder instance;
    public static Typeface typeface = null;
  }

  /**
   * Forwards any command number and its arguments to the same dispatcher.
   */
  public Object uJ(int id, Object... args) {
    return dispatchText(id, args);
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes the cast to T unchecked, so the original throwable is thrown as it is.
    throw (T) thrown;
  }
}
