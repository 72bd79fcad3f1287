/*
 * Abstract data binding for the enrollment_menu_item layout, holding a title MaterialTextView and
 * two bindable values, a MenuItem step and an EnrollmentMenuViewModel state. The getters and the
 * static bind and inflate methods pass fixed codes to dispatchers that reduce them modulo a mask
 * built from RandomSource3.nextInt3(). The getter dispatcher returns the step for 0x18 and the
 * state for 0x19 and defers other codes to super.uJ. The static dispatcher returns null for any
 * code outside 0x1F to 0x21.
 */
package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuViewModel;
import com.dramevik.mobileid.ui.enrollment.MenuItem;

import app.loader.RandomSource3;
import com.dortavan.eid.R;

public abstract class EnrollmentTextBinding extends androidx.databinding.O_2 {

  @androidx.annotation.NonNull
  public final MaterialTextView titleView;

  @androidx.databinding.Bindable
  public MenuItem enrollmentStep;

  @androidx.databinding.Bindable
    public EnrollmentMenuViewModel enrollmentState;

  /**
   * titleView is stored as given; the binding component, root and local field count go to the
   * superclass constructor.
   */
  public EnrollmentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);

    this.titleView=titleView;
  }
  public static EnrollmentTextBinding bind(@androidx.annotation.NonNull View view){
      return (EnrollmentTextBinding) dispatchStatic(804045, view);
  }

  @androidx.annotation.Nullable
  public MenuItem getEnrollmentStep() {
            return (MenuItem) dispatchGetter(682501);
     }

  @androidx.annotation.Nullable
  public EnrollmentMenuViewModel getEnrollmentState() {
            return (EnrollmentMenuViewModel) dispatchGetter(130911);
     }
private Object dispatchGetter(int op, Object... args){
    int mask = 0X00EBDD660 ^ RandomSource3.nextInt3();
    op = op % mask;
    switch (op) {
        // The fields are read directly; subclasses implement the abstract setters that write them.
        case 0x18 : return enrollmentStep;
        case 0x19 : return enrollmentState;
        default : return super.uJ(op, args);
    }}
        /**
         * Overriding uJ sends any uJ call on this binding through dispatchGetter, whose default
         * case calls super.uJ, so unknown codes still reach the superclass.
         */
        @Override
        public Object uJ(final int opCode, final Object... values) {
    return dispatchGetter(opCode, values);
    }


  public abstract void setEnrollmentStep(@androidx.annotation.Nullable MenuItem enrollmentStep);
  public abstract void setEnrollmentState(@androidx.annotation.Nullable EnrollmentMenuViewModel enrollmentState);

  @androidx.annotation.NonNull
  public static EnrollmentTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return (EnrollmentTextBinding) dispatchStatic(663811, inflater);
  }

  @androidx.annotation.NonNull
  public static EnrollmentTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
      return (EnrollmentTextBinding) dispatchStatic(822745, inflater, root, attachToRoot);
  }
    // Routes an encoded operation number to the matching bind or inflate variant.
    public static Object dispatchStatic(int op, Object... args) {
        int mask = 0X00EBDD660 ^ RandomSource3.nextInt3();
        op = op % mask;
        EnrollmentTextBinding onCb = null;
        switch (op) {
            case 0x1F : return (EnrollmentTextBinding) androidx.databinding.O_2.t(androidx.databinding.DataBindingUtil.getDefaultComponent(),
                    (View) args [0], R.layout.enrollment_menu_item);
            // Inflates with no parent and unattached; only args[0] is read.
            case 0x20 : onCb = (EnrollmentTextBinding
                    ) androidx.databinding.O_2.I0((LayoutInflater) args [0], R.layout.enrollment_menu_item, (ViewGroup) null, false,
                            androidx.databinding.DataBindingUtil.getDefaultComponent());
                    return onCb;
            // args[1] may be null, matching the Nullable root of the public inflate; args[2] is
            // unboxed into the attach flag.
            case 0x21 : onCb = (EnrollmentTextBinding
                    ) androidx.databinding.O_2.I0((LayoutInflater) args [0], R.layout.enrollment_menu_item, (ViewGroup) args [1],
                            (Boolean) args [2], androidx.databinding.DataBindingUtil.getDefaultComponent());
                    return onCb;
            default : return null;
        }
    }
}
