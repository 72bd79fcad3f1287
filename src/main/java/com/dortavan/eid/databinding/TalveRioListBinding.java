/*
 * Binds a RecyclerView to the attributes LiveData of an AttributesSettingsViewModel. It observes
 * that LiveData and rebinds the list whenever it changes or the settings object is replaced. Each
 * hook forwards a fixed id to executeBindingsInternal, which reduces it with a key from
 * RandomSource3.nextInt3(). The cases share mDirtyFlags under synchronized(this). Change
 * notifications and setViewModel set bits, and the binding pass snapshots, clears and acts on
 * them.
 */
package com.dortavan.eid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import binding.ViewBindingAdapters;
import com.dramevik.mobileid.shareid.talverio.settings.AttributesSettingsViewModel;
import app.loader.RandomSource3;

public class TalveRioListBinding extends TalveRioSettingsBinding {

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a change of the observed attributes LiveData, bit 2 marks a new settings object,
     * and case 11 sets the flags to exactly 4. The starting value -1 marks everything dirty for
     * the first pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131296830, 2);
    }

    public TalveRioListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View view) {
        // Requests three slots: 0 is the root LinearLayout, 1 the RecyclerView and 2 the text view
        // located through sViewsWithIds.
        this(component, view, androidx.databinding.O_2.O0(component, view, 3, null, sViewsWithIds));
    }

    private TalveRioListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Passes 1 as localFieldCount, matching the one LiveData registered at index 0 during the
        // binding pass.
        super(component, view, 1, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
        this.recyclerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        K0();
    }

    private Object executeBindingsInternal(int id, Object... args) {
        Object valueObj = null;
        // call ids are reduced to a case number by the runtime key
        int position = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (position) {
            case 3: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    // Reading and clearing happen in one locked step, so marks set during the pass
                    // wait for the next pass.
                    this.mDirtyFlags = 0L;
                }
                final AttributesSettingsViewModel settings = this.settings;
                // Any of bits 1, 2 or 4 triggers a rebinding. For example, case 11 leaves the
                // flags at 4, and 4 & 7 = 4, so the list is bound even without a data change.
                long changed = dirtyFlags & 7L;
                List AttributeLiveDataGetValue = null;

                if (changed != 0L) {
                    // read settings.attributesLiveData
                    androidx.lifecycle.LiveData judge = settings != null ? settings.getAttributes() : null;
                    // Index 0 is the sourceId that case 12 later checks. judge is null when
                    // settings is null.
                    s2(0, judge);
                    if (judge != null) {
                        AttributeLiveDataGetValue = (List) judge.getValue();
                    }
                }
                if (changed != 0L) {
                    // Called with null when there is no settings object or the LiveData holds no
                    // value, so bindRecyclerData receives that null list.
                    ViewBindingAdapters.bindRecyclerData(this.recyclerView, AttributeLiveDataGetValue);
                }
                break;
            }
            case 9: {
                synchronized (this) {
                    valueObj = this.mDirtyFlags != 0L;
                }
                break;
            }
            case 11: {
                synchronized (this) {
                    this.mDirtyFlags = 0x4;
                }
                g1();
                break;
            }
            case 12: {
                int sourceId = (Integer) args[0];
                Object localFieldObj = args[1];
                int fieldId = (Integer) args[2];
                boolean fieldChanged = false;
                // Only source 0 with field 0 sets bit 1 and returns true; other notifications
                // report false.
                if (sourceId == 0) {
                    androidx.lifecycle.LiveData settingsAttributesLiveData = (androidx.lifecycle.LiveData) localFieldObj;
                    if (fieldId == 0x0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 1L;
                            fieldChanged = true;
                        }
                    }
                }
                valueObj = fieldChanged;
                break;
            }
            case 16: {
                int fieldId = (Integer) args[0];
                Object obj = args[1];
                switch (fieldId) {
                    // Only variable id 25 is handled, routed to setViewModel; other ids return
                    // false.
                    case 25: {
                        setViewModel((AttributesSettingsViewModel) obj);
                        valueObj = true;
                        break;
                    }
                    default: {
                        valueObj = false;
                    }
                }
                break;
            }
            case 25: {
                // The settings object is stored before bit 2 is set, so the next pass reads the
                // new value.
                this.settings = (AttributesSettingsViewModel) args[0];

                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                j(25);
                super.g1();
                break;
            }
            default: {
                return super.uJ(position, args);
            }
        }
        return valueObj;
    }

    @Override
    public void D() {
        executeBindingsInternal(486151);
    }

    @Override
    public boolean H0() {
        return (Boolean) executeBindingsInternal(317875);
    }

    @Override
    public void K0() {
        executeBindingsInternal(168293);
    }

    @Override
    public boolean Q0(int localFieldId, Object object, int fieldId) {
        return (Boolean) executeBindingsInternal(317878, localFieldId, object, fieldId);
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AttributesSettingsViewModel settings) {
        // Passes settings as args[0], the slot that the storing case casts to
        // AttributesSettingsViewModel.
        executeBindingsInternal(645106, settings);
    }

    @Override
    public boolean o2(int variableId, @androidx.annotation.Nullable Object variable) {
        return (Boolean) executeBindingsInternal(467466, variableId, variable);
    }

    @Override
    public Object uJ(int id, Object... args) {
        return executeBindingsInternal(id, args);
    }
}
