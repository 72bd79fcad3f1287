/*
 * Concrete LicenseStatusBinding that binds a DocumentViewModel to a label, a
 * DriverLicenseStatusView and an included view_last_update_date layout. Pending work is tracked in
 * a dirtyFlags bit set: 1 is the state LiveData, 2 the included binding, 4 the title LiveData, 8
 * the page-flag LiveData, 16 the model and 32 a full rebind. Change callbacks and setModel set
 * bits. The rebind case takes and clears the flags under the object lock, reads only the dirty
 * LiveData, then updates only the views whose inputs changed. Each public override forwards a
 * fixed code to one dispatch method, which reduces it modulo a mask from RandomSource3.nextInt3()
 * and falls back to super.uJ.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBindingAdapters;
import com.dramevik.mobileid.ui.view.DriverLicenseStatusView;
import credential.CredentialDetailsData;
import app.loader.RandomSource3;
import renderpage.DocumentViewModel;
import app.ui.StatusBindings;
import com.dortavan.eid.R;

public class DriverLicenseStatusBinding extends LicenseStatusBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.O_2.i_2 INCLUDES;

    static {
        // Sizes the include table for five slots and registers view_last_update_date against slot
        // 2 with index 4; the constructor later reads slot 4 as the TextViewBinding.
        INCLUDES = new androidx.databinding.O_2.i_2(5);
        INCLUDES.a(2, new String[]{"view_last_update_date"}, new int[]{4}, new int[]{R.layout.view_last_update_date});
    }

    /**
     * Starts at -1L, with every bit set, so the first rebind updates every view; dispatch reads
     * and writes it inside synchronized(this).
     */
    public long dirtyFlags;

    public DriverLicenseStatusBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        this(bindingComponent, view, androidx.databinding.O_2.O0(bindingComponent, view, 5, INCLUDES,
                null));
    }

    private DriverLicenseStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 is the local field count, matching the observed field ids 0 to 3 handled by the
        // change callback case.
        super(bindingComponent, view, 4
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (DriverLicenseStatusView) bindings[3]
                , (TextViewBinding) bindings[4]
        );
        this.dirtyFlags = -1L;
        this.label.setTag(null);
        this.container.setTag(null);
        this.statusView.setTag(null);
        // The included binding may be null; when present it is registered through
        // setContainedBinding.
        androidx.databinding.O_2 contentBinding = this.contentBinding;
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        ((LinearLayout) bindings[2]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        K0();
    }

    // Routes an encoded operation number to the matching binding step.
    private Object dispatch(int op, Object... args) {
        int mask = 0x00EBDD660 ^ RandomSource3.nextInt3();
        op = op % mask;
        switch(op) {
            case 3 : {
                long dirtyFlags;
                // Copying and clearing in one locked step means a change that arrives during the
                // rebind sets new bits for the next pass instead of being lost.
                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                String value = null;
                CredentialDetailsData status = null;
                boolean isVisible = false;
                DocumentViewModel model = this.model;
                // (-1L - a | -1L - b) != -1L holds when a and b share a set bit
                boolean cond = (-1L - dirtyFlags | -1L - 61L) != -1L;
                if (cond) {
                    // 49 = 32+16+1: the state is re-read after a new model, on a full rebind, or
                    // when the state LiveData itself reported a change.
                    cond = (-1L - dirtyFlags | -1L - 49L) != -1L;
                    androidx.lifecycle.LiveData stateValue = null;
                    if (cond) {
                        if (model != null) {
                            stateValue = model.getStateValue();
                        }
                        // s2 is called even with a null LiveData, using local field id 0, the same
                        // id the change callback maps to bit 1.
                        s2(0, stateValue);

                        if (stateValue != null) {
                            status = (CredentialDetailsData) stateValue.getValue();
                        }
                    }
                    // 52 = 32+16+4 selects the title; value stays null when the model or its
                    // LiveData is null, which clears the label text.
                    cond = (-1L - dirtyFlags | -1L - 52L) != -1L;
                    androidx.lifecycle.LiveData title = null;
                    if (cond) {
                        if (model != null) {
                            title = model.getTitleState();
                        }
                        s2(2, title);

                        if (title != null) {
                            value = (String) title.getValue();
                        }
                    }
                    // 56 = 32+16+8 selects the page flag; a null LiveData passes null to O_2.t1.
                    cond = (-1L - dirtyFlags | -1L - 56L) != -1L;
                    androidx.lifecycle.LiveData pageFlag = null;
                    if (cond) {
                        if (model != null) {
                            pageFlag = model.getPageFlagState();
                        }
                        s2(3, pageFlag);

                        isVisible = androidx.databinding.O_2.t1(pageFlag != null ? (java.lang.Boolean) pageFlag.getValue() : null);
                    }
                }
                // Views are written after all reads, each guarded by the same mask as its input,
                // so an unchanged input leaves its view untouched.
                cond = (-1L - dirtyFlags | -1L - 52L) != -1L;
                if (cond) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, value);
                }
                cond = (-1L - dirtyFlags | -1L - 56L) != -1L;
                if (cond) {
                    ViewBindingAdapters.bindVisibility(this.label, isVisible);
                }
                // Because a + b = (a | b) + (a & b), this is dirtyFlags & 49; e.g. dirtyFlags 8
                // gives 57 - 57 = 0, so the status view is skipped when only the page flag
                // changed.
                cond = ((dirtyFlags + 49L) - (dirtyFlags | 49L)) != 0;
                if (cond) {
                    StatusBindings.setStatus(this.statusView, status);
                }
                // 48 = 32+16: the included binding receives the model only on a full rebind or a
                // new model, not on LiveData changes.
                cond = ((dirtyFlags + 48L) - (dirtyFlags | 48L)) != 0;
                if (cond) {
                    this.contentBinding.setViewModel(model);
                }
                androidx.databinding.O_2.G(contentBinding);
                break;
            }
            // Pending when this binding has any dirty bit or when the included binding's H0
            // returns true.
            case 9 : {
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        return true;
                    }
                }
                if (contentBinding.H0() == true) {
                    return true;
                }
                return false;
            }
            // Setting exactly bit 32 satisfies every mask in the rebind case; the included
            // binding's K0 runs before g1 is called for this one.
            case 11 : synchronized (this) {
                    this.dirtyFlags = 32L;
                }
                contentBinding.K0();
                g1();
                break;
            case 12 : {
                int event = (Integer) args[0];
                Object biObject = (Object) args[1];
                int property = (Integer) args[2];
                // Only local field ids 0 to 3 are known; any other id, or any property other than
                // 0, returns false with no flag change.
                boolean i = event >= 0;
                if (i) {
                    i = event <= 3;
                    if (i) {
                        // each branch sets the dirty bit of the changed field
                        switch (event) {
                            case 0: androidx.lifecycle.LiveData stateData = (androidx.lifecycle.LiveData) biObject;
                                    i = property == 0;
                                    if (i) {
                                        synchronized (this) {
                                            // -1L - x is ~x, so this is ~(~dirtyFlags & ~1) =
                                            // dirtyFlags | 1.
                                            this.dirtyFlags = -1L - (-1L - this.dirtyFlags & -1L - 1L);
                                        }
                                        return true;
                                    }
                                    return false;
                            case 1: TextViewBinding lastUpdate = null;
                                lastUpdate = (TextViewBinding) biObject;
                                i = property == 0;
                                if (i) {
                                   synchronized (this) {
                                       long flags = this.dirtyFlags;
                                       // flags + 2 - (flags & 2) equals flags | 2; e.g. flags 5
                                       // gives 7 - 0 = 7, and flags 7 gives 9 - 2 = 7.
                                       this.dirtyFlags = flags + 2L - (flags & 2L);
                                   }
                                   return true;
                                }
                                return false;
                            case 2: androidx.lifecycle.LiveData titleData = null;
                                    titleData = (androidx.lifecycle.LiveData) biObject;
                                    i = property == 0;
                                    if (i) {
                                       synchronized (this) {
                                           this.dirtyFlags = -1L - (-1L - this.dirtyFlags & -1L - 4L);
                                       }
                                       return true;
                                    }
                                    return false;
                            case 3: androidx.lifecycle.LiveData pageFlagData = null;
                                    pageFlagData = (androidx.lifecycle.LiveData) biObject;
                                    i = property == 0;
                                    if (i) {
                                       synchronized (this) {
                                           long flags = this.dirtyFlags;
                                           this.dirtyFlags = flags + 8L - (flags & 8L);
                                       }
                                       return true;
                                    }
                                    return false;
                        }
                    }
                }
                return false;
            }
            case 16 : {
                int event = (Integer) args[0];
                Object typeEvent = (Object) args[1];
                boolean result = false;
                // Only variable id 25 is accepted; the model goes through setModel so it follows
                // the same path as a direct call.
                boolean i = 25 == event;
                if (i) {
                    setModel((DocumentViewModel) typeEvent);
                    result = true;
                }
                return result;
            }
            case 22 : {
                androidx.lifecycle.LifecycleOwner event = (androidx.lifecycle.LifecycleOwner) args[0];
                super.w1(event);
                // The lifecycle owner is passed on to the included binding too, so both use the
                // same owner.
                contentBinding.w1(event);
                break;
            }
            case 25 :
                // Stores the model, sets bit 16 (flags | 16), then calls j(25) and super.g1(); no
                // view is updated in this case.
                this.model = (DocumentViewModel) args[0];
                synchronized (this) {
                    long flags = this.dirtyFlags;
                    this.dirtyFlags = flags + 16L - (flags & 0x10L);
                }
                j(25);
                super.g1();
                break;
            default:
                // Codes outside the handled cases go to super.uJ with the original arguments.
                return super.uJ(op, args);
        }
        return null;
    }

    @Override
    public void  K0(){
        dispatch(719884);
        }

    @Override
    public boolean  H0() {
        return (boolean) dispatch(243083);
}

    @Override
    public void  D() {
        dispatch(785319);
        }

    @Override
    public boolean  Q0(final int localFieldId, final Object object, final int fieldId) {
        return (boolean) dispatch(383321, localFieldId, object, fieldId);
        }

    @Override
    public void  setModel(@androidx.annotation.Nullable final DocumentViewModel Model) {
        dispatch(93515, Model);

        }

    @Override
    public boolean  o2(int variableId, @androidx.annotation.Nullable final Object variable) {
        return (boolean) dispatch(439419, variableId, variable);
        }

    @Override
    public Object uJ(final int opCode, final Object... values) {
        return dispatch(opCode, values);
        }

    @Override
public void  w1(@androidx.annotation.Nullable final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
dispatch(402029, lifecycleOwner);
        }
}
