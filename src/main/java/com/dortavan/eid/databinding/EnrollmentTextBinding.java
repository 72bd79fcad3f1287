package com.dortavan.eid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.ui.enrollment.EnrollmentMenuViewModel;
import com.dramevik.mobileid.ui.enrollment.MenuItem;

import app.loader.RandomSource3;

/**
 * Base binding for an enrollment menu text row. It holds a menu step and the state of the menu.
 */
public abstract class EnrollmentTextBinding extends androidx.databinding.O_2 {

  @k.O_2
  public final MaterialTextView titleView;

  @androidx.databinding.c_2
  public MenuItem enrollmentStep;

  @androidx.databinding.c_2
    public EnrollmentMenuViewModel enrollmentState;

  public EnrollmentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);

    this.titleView=titleView;
  }
  public static EnrollmentTextBinding bind(@k.O_2 View view){
      return (EnrollmentTextBinding) dispatchStatic(804045, view);
  }

  @k.Q_2
  public MenuItem getEnrollmentStep() {
            return (MenuItem) dispatchGetter(682501);
     }

  @k.Q_2
  public EnrollmentMenuViewModel getEnrollmentState() {
            return (EnrollmentMenuViewModel) dispatchGetter(130911);
     }
private Object dispatchGetter(int op, Object... args){
    int mask = 0X00EBDD660 ^ RandomSource3.nextInt3();
    op = op % mask;
    switch (op) {
        // Each getter op reads one field. Other ops go to the superclass.
        case 0x18 : return enrollmentStep;
        case 0x19 : return enrollmentState;
        default : return super.uJ(op, args);
    }}
        @Override
        public Object uJ(final int opCode, final Object... values) {
    return dispatchGetter(opCode, values);
    }


  public abstract void setEnrollmentStep(@k.Q_2 MenuItem enrollmentStep);
  public abstract void setEnrollmentState(@k.Q_2 EnrollmentMenuViewModel enrollmentState);

  @k.O_2
  public static EnrollmentTextBinding inflate(@k.O_2 LayoutInflater inflater) {
    return (EnrollmentTextBinding) dispatchStatic(663811, inflater);
  }

  @k.O_2
  public static EnrollmentTextBinding inflate(@k.O_2 LayoutInflater inflater,
      @k.Q_2 ViewGroup root, boolean attachToRoot) {
      return (EnrollmentTextBinding) dispatchStatic(822745, inflater, root, attachToRoot);
  }
    // Routes an encoded operation number to the matching bind or inflate variant.
    public static Object dispatchStatic(int op, Object... args) {
        int mask = 0X00EBDD660 ^ RandomSource3.nextInt3();
        op = op % mask;
        EnrollmentTextBinding onCb = null;
        switch (op) {
            // Binds the given view to the enrollment text layout.
            case 0x1F : return (EnrollmentTextBinding) androidx.databinding.O_2.t(androidx.databinding.n_2.i(),
                    (View) args [0], 2131492983);
            // Inflates without a parent or attaching.
            case 0x20 : onCb = (EnrollmentTextBinding
                    ) androidx.databinding.O_2.I0((LayoutInflater) args [0], 2131492983, (ViewGroup) null, false,
                            androidx.databinding.n_2.i());
                    return onCb;
            // args[2] is unboxed. A null there throws.
            case 0x21 : onCb = (EnrollmentTextBinding
                    ) androidx.databinding.O_2.I0((LayoutInflater) args [0], 2131492983, (ViewGroup) args [1],
                            (Boolean) args [2], androidx.databinding.n_2.i());
                    return onCb;
            // An op that matches no case gives null.
            default : return null;
        }
    }
}
