/*
 * Binds a screen made of a MaterialToolbar and a RecyclerView to a PrivacySelectionViewModel. It
 * fills the list from the model's credentialsSource LiveData and posts a BACK navigation event
 * when the toolbar's navigation is clicked. Each hook forwards a fixed id to
 * executeBindingsInternal, which reduces it with a key from RandomSource3.nextInt3(). mDirtyFlags
 * is shared under synchronized(this): notifications and setModel set bits that the binding pass
 * snapshots and clears.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.List;

import binding.ViewBindingAdapters;
import callback.ToolbarHandler;
import cards.CardItemModel;
import com.dramevik.mobileid.ui.main.privacy.ToolbarBindings;
import app.loader.RandomSource3;
import navigation.NavigationCommand;
import privacy.selection.PrivacySelectionViewModel;

public class ToolbarListBindingImpl extends ToolbarListBinding implements ToolbarHandler.ToolbarListener {

    /**
     * Bit 1 is set when credentialsSource reports field 0, bit 2 when the model is replaced, and
     * case 11 sets the flags to exactly 4. The initial -1 has every bit set.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.Nullable
    public final ToolbarHandler toolbarHandler;

    public ToolbarListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View view) {
        // Requests three slots: 0 is the root LinearLayout, 1 the toolbar and 2 the RecyclerView.
        // The superclass takes the recycler first and the toolbar second.
        this(component, view, androidx.databinding.O_2.O0(component, view, 3, null, null));
    }

    private ToolbarListBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before K0 so that it already exists whenever a pass binds it to the toolbar.
        this.toolbarHandler = new ToolbarHandler(this, 1);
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
                    // The flags are snapshotted and cleared under one lock, so marks made during
                    // the pass carry over to the next one.
                    this.mDirtyFlags = 0L;
                }
                final PrivacySelectionViewModel model = this.model;
                // For example, after setModel the flags are 2: 2 & 7 = 2, so the list is rebound,
                // but 2 & 4 = 0, so the navigation handler is left as it is.
                long changed = 7L & dirtyFlags;
                List credentialsSourceGetValue = null;

                if (changed != 0L) {
                    // read model.credentialsSource
                    androidx.lifecycle.LiveData<List<CardItemModel>> judge = model != null ? model.credentialsSource : null;
                    // Index 0 is the sourceId that case 12 checks. judge is null while there is no
                    // model.
                    s2(0, judge);
                    if (judge != null) {
                        credentialsSourceGetValue = judge.getValue();
                    }
                }
                if (changed != 0L) {
                    // Passes null when there is no model or the LiveData holds no value.
                    ViewBindingAdapters.bindRecyclerData(this.recyclerView, credentialsSourceGetValue);
                }
                if ((dirtyFlags & 4L) != 0L) {
                    // Bound only when bit 4 is set. The click case reads this.model when the click
                    // happens, so a new model does not need the handler bound again.
                    ToolbarBindings.bindOnNavigationClick(this.toolbar, toolbarHandler);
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
                // Only source 0 with field id 0 marks bit 1 and returns true; anything else
                // reports false.
                if (sourceId == 0) {
                    androidx.lifecycle.LiveData modelCredentialsSource = (androidx.lifecycle.LiveData) localFieldObj;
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
                    // Variable id 25 is routed to setModel; other ids return false to report that
                    // they were not handled.
                    case 25: {
                        setModel((PrivacySelectionViewModel) obj);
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
                // The model is stored before bit 2 is marked, so the next pass sees it. A null
                // argument is stored as-is.
                this.model = (PrivacySelectionViewModel) args[0];

                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                j(25);
                super.g1();
                break;
            }
            case 4241: {
                // toolbar navigation callback
                ((Integer) args[0]).intValue();
                final PrivacySelectionViewModel model = this.model;
                if (model != null) {
                    model.postEvent(NavigationCommand.ActionCodes.BACK);
                }
                valueObj = null;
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
        executeBindingsInternal(476802);
    }

    @Override
    public boolean H0() {
        return (Boolean) executeBindingsInternal(560949);
    }

    @Override
    public void K0() {
        executeBindingsInternal(785327);
    }

    @Override
    public boolean Q0(int localFieldId, Object object, int fieldId) {
        return (Boolean) executeBindingsInternal(205690, localFieldId, object, fieldId);
    }

    @Override
    public void setModel(@androidx.annotation.Nullable PrivacySelectionViewModel model) {
        executeBindingsInternal(430079, model);
    }

    @Override
    public final kotlin.Unit onNavigationClick(int sourceId) {
        // Forwards the source id as args[0], where the navigation case expects it.
        return (kotlin.Unit) executeBindingsInternal(340805, sourceId);
    }

    @Override
    public boolean o2(int variableId, @androidx.annotation.Nullable Object variable) {
        return (Boolean) executeBindingsInternal(794681, variableId, variable);
    }

    @Override
    public Object uJ(int id, Object... args) {
        return executeBindingsInternal(id, args);
    }
}
