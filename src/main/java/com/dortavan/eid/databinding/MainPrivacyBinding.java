/*
 * Concrete binding that keeps a tab layout, a pager and a toolbar in step with two view models.
 * Five dirty bits record what changed, and executeBindings clears them under a lock and reapplies
 * only the affected views. Two LiveData fields of the selection model are observed in registration
 * slots 0 and 1. Their changes come back through onFieldChange, which sets the matching bits, and
 * a tab chosen by the user is written back through tabSelectedListener. Every override, and the
 * listener, routes through an id-keyed dispatch whose remainder picks the operation.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dramevik.mobileid.ui.main.privacy.PrivacyAttributesViewModel;
import com.dramevik.mobileid.ui.main.privacy.ToolbarBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import callback.ToolbarHandler;
import navigation.NavigationCommand;
import app.loader.RandomSource3;
import app.documents.listeners.CredentialInfo;
import androidx.databinding.library.R;
import privacy.selection.PrivacySelectionViewModel;
import selection.TabSelectionAdapters;
import kotlin.Unit;
import tabs.TabLayoutAdapters;

/**
 * Binding for the privacy screen: mirrors the view model's selected index onto the tab layout, the
 * selected credential's title onto the toolbar, and the privacy model's tabsEnabled onto tabs and
 * pager. The toolbar navigation button routes back through onNavigationClick.
 */
public class MainPrivacyBinding extends PrivacyTabsBinding implements ToolbarHandler.ToolbarListener {
    // Writes the selected tab back into the view model's selected index.
    public InverseBindingListener tabSelectedListener = new InverseBindingListener() {
        // Remainder 2032 copies the tab layout's selected position into viewModel.selectedIndex.
        // Without a view model or without selectedIndex, the selection is not stored.
        private Object dispatchTabSelected(int id, Object... args) {
            switch (id % (0xebdd660 ^ RandomSource3.nextInt3())) {
                case 2032:
                    {
                        PrivacyTabsBinding binding = MainPrivacyBinding.this;
                        int selectedTabPosition = binding.tabLayout.getSelectedTabPosition();
                        PrivacySelectionViewModel viewModel = binding.viewModel;
                        int present = 1;
                        if ((viewModel != null ? 1 : 0) != 0) {
                            MutableLiveData<Integer> selectedIndex = viewModel.selectedIndex;
                            if ((selectedIndex == null ? 0 : present) != 0) {
                                // selectedIndex is observed as slot 0, so this write returns
                                // through onFieldChange, sets bit 1, and the next rebind selects
                                // the tab from the stored value.
                                selectedIndex.setValue(selectedTabPosition);
                            }
                        }
                        return null;
                    }
                default:
                    return null;
            }
        }

        @Override
        public final void onChange() {
            dispatchTabSelected(927583);
        }

        public Object uJ(int id, Object... args) {
            return dispatchTabSelected(id, args);
        }
    };
    /**
     * Pending-change bits: 1 selectedIndex value, 2 selectedCredential value, 4 view model
     * replaced, 8 privacy model replaced, 16 full refresh. The -1 start is replaced by 16 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final ToolbarHandler callback;

    public MainPrivacyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // mapBindings collects 4 views from rootView: index 0 the root LinearLayout, 1 the
        // toolbar, 2 the tab layout, 3 the pager.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, null));
    }

    private MainPrivacyBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // localFieldCount 2 matches the two LiveData registration slots, 0 and 1, used in
        // executeBindings.
        super(bindingComponent, rootView, 2, (TabLayout) bindings[2], (ViewPager2) bindings[3],
                (MaterialToolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        tabLayout.setTag(null);
        pager.setTag(null);
        toolbar.setTag(null);
        // Stores this binding on the root under the dataBinding tag id.
        rootView.setTag(R.id.dataBinding, this);
        // Source id 1 identifies the toolbar navigation click when onNavigationClick is called.
        callback = new ToolbarHandler(this, 1);
        // Runs last because the rebind it requests reads the views and callback assigned above.
        invalidateAll();
    }

    /**
     * One switch serves every override: id modulo a value derived from RandomSource3.nextInt3()
     * picks the operation. result carries the Boolean for hasPendingBindings, onFieldChange and
     * setVariable, and the other operations return null.
     */
    private Object dispatchBinding(int id, Object... args) {
        Boolean result = null;
        int caseId = id % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (caseId) {
            case 3:
                {
                    long dirtyFlags;
                    // Taking a copy and clearing it inside the lock means bits set while the views
                    // update wait for the next pass instead of being lost.
                    synchronized (this) {
                        dirtyFlags = this.dirtyFlags;
                        this.dirtyFlags = 0L;
                    }
                    PrivacySelectionViewModel viewModel = this.viewModel;
                    PrivacyAttributesViewModel privacy = this.privacy;
                    boolean tabsEnabled = false;
                    Integer selectedIndexValue = null;
                    String title = null;
                    // a + b - (a | b) equals a & b, so this tests dirtyFlags & 23 (bits 1, 2, 4,
                    // 16). Example: with only bit 8 set, 8 & 23 = 0, the LiveData reads are
                    // skipped and title stays null.
                    if (23L + dirtyFlags - (0x17L | dirtyFlags) != 0L) {
                        // 0x15 covers bits 1, 4 and 16: a new index value, a new view model, or a
                        // full refresh.
                        if ((dirtyFlags & 0x15L) != 0L) {
                            LiveData selectedIndex;
                            if (viewModel != null) {
                                selectedIndex = viewModel.selectedIndex;
                            } else {
                                selectedIndex = null;
                            }
                            // Registers selectedIndex in slot 0, or clears the slot when it is
                            // null. This is what routes later changes to onFieldChange with
                            // localFieldId 0.
                            updateLiveDataRegistration(0, selectedIndex);
                            if (selectedIndex != null) {
                                selectedIndexValue = (Integer) selectedIndex.getValue();
                            } else {
                                selectedIndexValue = null;
                            }
                        } else {
                            selectedIndexValue = null;
                        }
                        // -1 - x is ~x, so this is ~(~d | ~22), which by De Morgan is d & 22: bits
                        // 2, 4 and 16 trigger a credential title read.
                        if (-1L - (-1L - dirtyFlags | -1L - 22L) != 0L) {
                            LiveData selectedCredential;
                            if (viewModel != null) {
                                selectedCredential = viewModel.selectedCredential;
                            } else {
                                selectedCredential = null;
                            }
                            // Slot 1 ties the credential's changes to bit 2 in onFieldChange.
                            updateLiveDataRegistration(1, selectedCredential);
                            CredentialInfo credential;
                            if (selectedCredential != null) {
                                credential = (CredentialInfo) selectedCredential.getValue();
                            } else {
                                credential = null;
                            }
                            if (credential != null) {
                                // A null credential leaves title null, and the toolbar title is
                                // then set to null below.
                                title = credential.getCredentialName();
                            }
                        }
                    } else {
                        title = null;
                    }
                    // Equals dirtyFlags & 24, which is bits 8 and 16. With privacy null,
                    // tabsEnabled stays false, so the tabs and the pager are disabled.
                    long privacyDirty = -1L - (-1L - 24L | -1L - dirtyFlags);
                    if (privacyDirty != 0L && privacy != null) {
                        tabsEnabled = privacy.getPrivacyFilterEnabled();
                    }
                    if (privacyDirty != 0L) {
                        TabLayoutAdapters.setEnabled(this.tabLayout, tabsEnabled);
                        ViewPager2 pager = this.pager;
                        Boolean enabled = tabsEnabled;
                        if (enabled != null) {
                            pager.setUserInputEnabled(enabled);
                        }
                    }
                    // dirtyFlags & 21, the same bits as 0x15 above. A null index value selects the
                    // tab at position 0.
                    if (dirtyFlags + 21L - (dirtyFlags | 0x15L) != 0L) {
                        TabLayout tabLayout = this.tabLayout;
                        tabLayout.selectTab(
                                tabLayout.getTabAt(selectedIndexValue != null ? selectedIndexValue.intValue() : 0));
                    }
                    // dirtyFlags & 16: the tab listener and the navigation click are attached only
                    // on a full refresh, not when a view model is replaced.
                    if (-1L - (-1L - 16L | -1L - dirtyFlags) != 0L) {
                        TabLayout tabLayout = this.tabLayout;
                        InverseBindingListener listener = tabSelectedListener;
                        tabLayout.addOnTabSelectedListener(new TabSelectionAdapters.Listener(listener));
                        ToolbarBindings.bindOnNavigationClick(this.toolbar, callback);
                    }
                    // Uses the same & 22 mask as the credential read, so the title is written only
                    // when it was recomputed.
                    if (-1L - (-1L - dirtyFlags | -1L - 22L) != 0L) {
                        this.toolbar.setTitle(title);
                    }
                    break;
                }
            case 9:
                {
                    // True while any bit is set; it reads under the same lock that the writers
                    // use.
                    boolean pending;
                    synchronized (this) {
                        if (dirtyFlags != 0L) {
                            pending = true;
                        } else {
                            pending = false;
                        }
                    }
                    result = pending;
                    break;
                }
            case 11:
                synchronized (this) {
                    // Overwrites the bits instead of adding to them. Bit 16 alone is enough
                    // because every mask in executeBindings includes it.
                    dirtyFlags = 16L;
                }
                requestRebind();
                break;
            case 12:
                {
                    // localFieldId is the registration slot: 0 for selectedIndex, 1 for
                    // selectedCredential. Only fieldId 0 marks a change; every other combination
                    // returns false, so no rebind follows.
                    int localFieldId = (Integer) args[0];
                    Object object = args[1];
                    int fieldId = (Integer) args[2];
                    boolean changed = false;
                    if (localFieldId != 0) {
                        if (localFieldId == 1) {
                            LiveData selectedCredential = (LiveData) object;
                            if (fieldId == 0) {
                                synchronized (this) {
                                    long flags = dirtyFlags;
                                    // flags + 2 - (flags & 2) equals flags | 2; for example 5
                                    // becomes 7, and 7 stays 7.
                                    dirtyFlags = flags + 2L - (flags & 2L);
                                    changed = true;
                                }
                            }
                        }
                    } else {
                        MutableLiveData selectedIndex = (MutableLiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                // ~(~d & ~1) is d | 1, which sets bit 1.
                                dirtyFlags = -1L - (-1L - dirtyFlags & -1L - 1L);
                                changed = true;
                            }
                        }
                    }
                    result = changed;
                    break;
                }
            case 16:
                {
                    int variableId = (Integer) args[0];
                    Object variable = args[1];
                    boolean handled;
                    // Variable 19 is the selection view model and 25 the privacy model, the same
                    // ids passed to notifyPropertyChanged below. Other ids return false.
                    if (19 == variableId) {
                        setViewModel((PrivacySelectionViewModel) variable);
                        handled = true;
                    } else if (25 != variableId) {
                        handled = false;
                    } else {
                        setPrivacy((PrivacyAttributesViewModel) variable);
                        handled = true;
                    }
                    result = handled;
                    break;
                }
            case 28:
                // Sets bit 4 (d | 4), so the next pass re-reads and re-registers both LiveData
                // slots for the new model.
                this.viewModel = (PrivacySelectionViewModel) args[0];
                synchronized (this) {
                    dirtyFlags = -1L - (-1L - dirtyFlags & -1L - 4L);
                }
                notifyPropertyChanged(19);
                super.requestRebind();
                break;
            case 29:
                // Sets bit 8, which only the tabsEnabled block tests, so the tab selection and the
                // title are left as they are.
                this.privacy = (PrivacyAttributesViewModel) args[0];
                synchronized (this) {
                    dirtyFlags = -1L - (-1L - dirtyFlags & -1L - 8L);
                }
                notifyPropertyChanged(25);
                super.requestRebind();
                break;
            case 4241:
                {
                    ((Integer) args[0]).intValue();
                    // When a privacy model is present, a navigation click becomes a BACK action;
                    // without one the click does nothing. The Unit result is null.
                    PrivacyAttributesViewModel privacy = this.privacy;
                    if ((privacy != null ? 1 : 0) != 0) {
                        privacy.handleAction(NavigationCommand.ActionCodes.BACK);
                    }
                    result = null;
                    break;
                }
            default:
                // An unmatched remainder goes to the parent's uJ as the reduced caseId.
                return super.uJ(caseId, args);
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatchBinding(430057);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBinding(56103);
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(925562);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchBinding(495509, localFieldId, object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable PrivacySelectionViewModel viewModel) {
        dispatchBinding(486176, viewModel);
    }

    @Override
    public void setPrivacy(@Nullable PrivacyAttributesViewModel privacy) {
        dispatchBinding(532922, privacy);
    }

    @Override
    public final Unit onNavigationClick(int sourceId) {
        return (Unit) dispatchBinding(303409, sourceId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchBinding(28063, variableId, variable);
    }

    @Override
    public Object uJ(int id, Object... args) {
        return dispatchBinding(id, args);
    }
}
