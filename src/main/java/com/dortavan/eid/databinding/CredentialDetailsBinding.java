/*
 * Binds a credential details screen by pushing four variables into views, two included layouts and
 * two click handlers: a document view model, a loader controller, a banner view model and a
 * details view model. Each setter records a bit in mDirtyFlags and requests a rebind, and observed
 * LiveData and StateFlow values set their own bits through onFieldChange. executeBindings then
 * reads and clears the bits and refreshes only the views whose masks match. Clicks arrive through
 * two ClickListener instances tagged 1 and 2 and end in internalCallbackOnClick, which builds an
 * extras map and asks a view model to navigate.
 */
package com.dortavan.eid.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.utils.AccessibilityUtilsKt;
import banner.BannerViewModel;
import binding.ViewBindingAdapters;
import callback.ClickListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dramevik.mobileid.documentrenderer.view.RenderedPage;
import com.dramevik.mobileid.miduiextension.SealAnimationView;
import com.dramevik.mobileid.shareid.ui.ShareIdActivity;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.ui.main.credentials.details.render.FullScreenDocumentActivity;
import app.documents.listeners.CredentialInfo;
import details.DocumentDetailsViewModel;
import app.credentials.details.DocumentDetailsLoaderController;
import app.credentials.details.DynamicTable;
import app.credentials.details.ListItem;
import renderpage.DocumentViewModel;
import guard.DispatchKey;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.StateFlow;
import navigation.NavigationCommand;
import app.credentials.cancel.RenderStatus;
import template.TemplateType;
import app.wallet.config.CredentialIdentifier;

import java.util.List;
import java.util.Map;
import com.dortavan.eid.R;

public class CredentialDetailsBinding extends MainScreenBinding implements ClickListener.ClickHandler {

    // numberOfLayoutIds
    private static final int LAYOUT_0 = 22;
    /**
     * Describes the two included layouts for a 22-slot bindings array; the static block fills it
     * before any instance is built.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(LAYOUT_0);
    /**
     * Maps view ids to slots 12 through 21 of the bindings array, which the private constructor
     * then casts to the views it passes to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 table state, 0x2 loading, 0x4 render status, 0x8 header panel, 0x10 viewModel,
     * 0x20 bannerState, 0x40 navigationState, 0x80 actions, 0x100 full rebind; always read and
     * written under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Included banner binding from slot 10; its pending bindings are flushed at the end of every
     * executeBindings pass.
     */
    @Nullable
    public final BannerBinding viewBanner;
    /**
     * Taken from slot 2; its visibility follows the table's containerVisible flag.
     */
    @NonNull
    public final FrameLayout frameContainer;
    /**
     * Source id 2; it is set on cancelButton, so a tap on that button opens the share screen.
     */
    @Nullable
    public final ClickListener shareClickListener;
    /**
     * Source id 1; it is set on the fab.
     */
    @Nullable
    public final ClickListener fullScreenClickListener;

    static {
        // The banner layout is included under the view in slot 1 with its binding in slot 10; the
        // header layout under slot 3 has its binding in slot 11.
        sIncludes.setIncludes(1, new String[]{"view_banner"}, new int[]{10}, new int[]{R.layout.view_banner});
        sIncludes.setIncludes(3, new String[]{"documents_header_view"}, new int[]{11}, new int[]{R.layout.documents_header_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296678, 12);
        sViewsWithIds.put(2131297523, 13);
        sViewsWithIds.put(2131296687, 14);
        sViewsWithIds.put(2131297596, 15);
        sViewsWithIds.put(2131296490, 16);
        sViewsWithIds.put(2131296783, 17);
        sViewsWithIds.put(2131297484, 18);
        sViewsWithIds.put(2131297102, 19);
        sViewsWithIds.put(2131296704, 20);
        sViewsWithIds.put(2131296548, 21);
    }

    /**
     * mapBindings walks the view tree into a 22-slot array using the include and id tables; the
     * private constructor then casts those slots.
     */
    public CredentialDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private CredentialDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (MaterialButton) bindings[5]
                , (LinearLayout) bindings[16]
                , (ImageView) bindings[8]
                , (SealAnimationView) bindings[21]
                , (LoaderView) bindings[9]
                , (ConstraintLayout) bindings[12]
                , (LicenseStatusBinding) bindings[11]
                , (ViewPager2) bindings[14]
                , (ComposeView) bindings[20]
                , (RecyclerView) bindings[6]
                , (RenderedPage) bindings[17]
                , (FloatingActionButton) bindings[4]
                , (FrameLayout) bindings[19]
                , (RenderedPage) bindings[18]
                , (MaterialButton) bindings[7]
                , (LinearLayout) bindings[13]
                , (TabLayout) bindings[15]
                );
        // Clears the tags mapBindings used to locate these views once they are captured in fields.
        this.nextButton.setTag(null);
        this.previewImage.setTag(null);
        this.loader.setTag(null);
        // Links the included header binding to this one as its container.
        setContainedBinding(this.headerPanel);
        this.list.setTag(null);
        this.fab.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.viewBanner = (BannerBinding) bindings[10];
        setContainedBinding(this.viewBanner);
        this.frameContainer = (FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        this.cancelButton.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        shareClickListener = new ClickListener(this, 2);
        // The ids 1 and 2 given to these listeners are the sourceId values internalCallbackOnClick
        // switches on.
        fullScreenClickListener = new ClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Sets only bit 0x100, yet every mask in executeBindings includes 0x100, so that one bit
     * refreshes all views; the included bindings are invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 256L;
        }
        viewBanner.invalidateAll();
        headerPanel.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or either included binding has dirty bits; the lock covers only the
     * read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBanner.hasPendingBindings()) {
            return true;
        }
        if (headerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false and change nothing; a value of the wrong type fails with
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((DocumentViewModel) variable);
        }
        else if (18 == variableId) {
            setBannerState((DocumentDetailsLoaderController) variable);
        }
        else if (4 == variableId) {
            setNavigationState((BannerViewModel) variable);
        }
        else if (7 == variableId) {
            setActions((DocumentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow the same order: store the variable, set its bit under the lock,
     * announce the change with the id setVariable uses for it, then schedule a rebind. Here the
     * bit is 0x40, which only mask 0x140 reads, so only the banner data is refreshed.
     */
    @Override
    public void setNavigationState(@Nullable BannerViewModel NavigationState) {
        this.navigationState = NavigationState;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is read by masks 0x185, 0x181 and 0x184, so a new actions object re-registers both
     * its table and render status flows and refreshes the list, container and next button.
     */
    @Override
    public void setActions(@Nullable DocumentDetailsViewModel Actions) {
        this.actions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls under mask 0x110, which refreshes the preview image visibility and hands the
     * model to the header panel.
     */
    @Override
    public void setViewModel(@Nullable DocumentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls under mask 0x122, which re-registers the loading LiveData and updates the
     * loader.
     */
    @Override
    public void setBannerState(@Nullable DocumentDetailsLoaderController BannerState) {
        this.bannerState = BannerState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Passes the owner to both included bindings so their observed LiveData follows the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBanner.setLifecycleOwner(lifecycleOwner);
        headerPanel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Does nothing when the variable for the tapped source is null. For source 1, template ordinal
     * 0 sends STARTING_ORIENTATION true, ordinal 1 sends false, and any other ordinal throws
     * IllegalStateException.
     */
    @Override
    public final void internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
        case 1: {
            // opens the document in full screen, in the orientation of its template
            DocumentViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                TemplateType templateType = viewModel.getTemplateType();
                // Only the ordinal is tested, so reordering the TemplateType constants changes
                // which orientation is sent.
                int templateIndex = templateType.ordinal();
                String jurisdictionId = viewModel.getJurisdictionId();
                String documentType = viewModel.getDocumentType();
                CredentialInfo credentialInfo = viewModel.getCredentialBaseInfo();
                switch (templateIndex) {
                    case 0: {
                        Pair[] pairs = new Pair[5];
                        pairs[0] = new Pair<>("STARTING_ORIENTATION", Boolean.TRUE);
                        pairs[1] = new Pair<>("credentialId", credentialInfo.getCredentialId());
                        pairs[2] = new Pair<>("credentialName", credentialInfo.getCredentialName());
                        pairs[3] = new Pair<>("documentType", documentType);
                        pairs[4] = new Pair<>("jurisdictionId", jurisdictionId);
                        // The five pairs become the map handed to the navigation command, with
                        // FullScreenDocumentActivity as the target.
                        Map map = MapsKt.mapOf(pairs);
                        viewModel.navigate(new NavigationCommand.ActivityNavigation(FullScreenDocumentActivity.class, map));
                        break;
                    }
                    case 1: {
                        Pair[] pairs = new Pair[5];
                        pairs[0] = new Pair<>("STARTING_ORIENTATION", Boolean.FALSE);
                        pairs[1] = new Pair<>("credentialId", credentialInfo.getCredentialId());
                        pairs[2] = new Pair<>("credentialName", credentialInfo.getCredentialName());
                        pairs[3] = new Pair<>("documentType", documentType);
                        pairs[4] = new Pair<>("jurisdictionId", jurisdictionId);
                        Map map = MapsKt.mapOf(pairs);
                        viewModel.navigate(new NavigationCommand.ActivityNavigation(FullScreenDocumentActivity.class, map));
                        break;
                    }
                    default:
                        throw new IllegalStateException("To full size method is available only for document with template!");
                }
            }
            break;
        }
        case 2: {
            // opens the share screen for this credential
            DocumentDetailsViewModel actions = this.actions;
            if (actions != null) {
                // Unlike source 1, the document type and jurisdiction come from the credential
                // identifier rather than the view model, and no orientation key is sent.
                CredentialInfo credentialInfo = actions.getCredentialBaseInfo();
                CredentialIdentifier credentialIdentifier = actions.getCredentialIdentifier();
                String credentialId = credentialInfo.getCredentialId();
                String credentialName = credentialInfo.getCredentialName();
                String documentType = credentialIdentifier.getDocumentType();
                String jurisdictionId = credentialIdentifier.getJurisdictionId();
                Map map = MapsKt.mapOf(new Pair<>("credentialId", credentialId),
                        new Pair<>("credentialName", credentialName), new Pair<>("documentType", documentType),
                        new Pair<>("jurisdictionId", jurisdictionId));
                actions.navigate(new NavigationCommand.ActivityNavigation(ShareIdActivity.class, map));
            }
            break;
        }
        }
    }

    /**
     * localFieldId is the slot used at registration: 0 is the table state flow, 1 the loading
     * LiveData, 2 the render status flow and 3 the header panel binding. Any other id returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionsTableState((StateFlow) object, fieldId);
            case 1 :
                return onChangeBannerStateLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeActionsRenderStatus((StateFlow) object, fieldId);
            case 3 :
                return onChangeHeaderPanel((LicenseStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0: it marks one dirty bit and returns true so the
     * library schedules a rebind. Any other fieldId returns false and marks nothing.
     */
    private boolean onChangeActionsTableState(StateFlow ActionsTableState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerStateLoading(androidx.lifecycle.LiveData BannerStateLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionsRenderStatus(StateFlow ActionsRenderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 for a change in the included header panel.
     */
    private boolean onChangeHeaderPanel(LicenseStatusBinding headerPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives while views are
     * being set marks a fresh bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DocumentViewModel viewModel = this.viewModel;
        DocumentDetailsLoaderController bannerState = this.bannerState;
        BannerViewModel navigationState = this.navigationState;
        DocumentDetailsViewModel actions = this.actions;
        // Mask 0x110 matches a new viewModel or a full rebind; with a null viewModel the preview
        // image is hidden.
        long viewModelFlags = 0x110L & dirtyFlags;
        boolean containerVisible = false;
        boolean imageVisible = viewModelFlags != 0L && viewModel != null ? viewModel.getHasFeature() : false;
        // Mask 0x122 covers a full rebind, a new bannerState and a change in its loading LiveData;
        // for example, a loading change sets only 0x2 and refreshes only the loader.
        long loadingFlags = dirtyFlags & 0x122L;
        String renderLabel = null;
        boolean loading;
        if (loadingFlags != 0L) {
            LiveData<Boolean> bannerStateLoading;
            if (bannerState != null) {
                bannerStateLoading = bannerState.getLoading();
            } else {
                bannerStateLoading = null;
            }
            // Registering on every pass moves the observer to the current LiveData; passing null
            // drops the earlier registration.
            updateLiveDataRegistration(1, bannerStateLoading);
            // safeUnbox turns a missing value into false, so the loader stays hidden until loading
            // holds true.
            loading = safeUnbox(bannerStateLoading != null ? bannerStateLoading.getValue() : null);
        } else {
            loading = false;
        }
        long navigationStateFlags = 0x140L & dirtyFlags;
        List<ListItem> rows;
        boolean renderVisible;
        // 0x185 is the union of the table mask 0x181 and the render mask 0x184, so the actions
        // work is skipped when neither matched.
        if ((dirtyFlags & 0x185L) != 0L) {
            if ((dirtyFlags & 0x181L) != 0L) {
                StateFlow tableState;
                if (actions != null) {
                    tableState = actions.getTableState();
                } else {
                    tableState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, tableState);
                DynamicTable table;
                if (tableState != null) {
                    table = (DynamicTable) tableState.getValue();
                } else {
                    table = null;
                }
                if (table != null) {
                    rows = table.rows;
                    // containerVisible stays false whenever the flow or its table is null.
                    containerVisible = table.containerVisible;
                } else {
                    rows = null;
                }
            } else {
                rows = null;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                StateFlow<RenderStatus> renderStatus;
                if (actions != null) {
                    // The status from getRealIdState drives the text and visibility of nextButton;
                    // a null status leaves the label null and the button hidden.
                    renderStatus = actions.getRealIdState();
                } else {
                    renderStatus = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, renderStatus);
                RenderStatus status;
                if (renderStatus != null) {
                    status = renderStatus.getValue();
                } else {
                    status = null;
                }
                if (status != null) {
                    renderVisible = status.getVisible();
                    renderLabel = status.getLabel();
                } else {
                    renderVisible = false;
                }
            } else {
                renderVisible = false;
            }
        } else {
            rows = null;
            renderVisible = false;
            containerVisible = false;
        }
        if ((dirtyFlags & 0x184L) != 0L) {
            TextViewBindingAdapter.setText(nextButton, renderLabel);
            ViewBindingAdapters.bindVisibility(nextButton, renderVisible);
        }
        if (viewModelFlags != 0L) {
            ViewBindingAdapters.bindVisibility(previewImage, imageVisible);
            headerPanel.setModel(viewModel);
        }
        // Only a full rebind sets the accessibility labels and wires the two click listeners;
        // passes driven by single variables leave them as they are.
        if ((0x100L & dirtyFlags) != 0L) {
            View previewImage = this.previewImage;
            AccessibilityUtilsKt.setAccessibilityLabel(previewImage, previewImage.getResources().getString(2131953131));
            fab.setOnClickListener(fullScreenClickListener);
            View fab = this.fab;
            AccessibilityUtilsKt.setAccessibilityLabel(fab, fab.getResources().getString(2131952601));
            cancelButton.setOnClickListener(shareClickListener);
            if (getBuildSdkInt() >= 4) {
                View fabView = this.fab;
                fabView.setContentDescription(fabView.getResources().getString(2131953142));
            }
        }
        if (loadingFlags != 0L) {
            ViewBindingAdapters.bindVisibility(loader, loading);
        }
        // The list and the container are refreshed together from the same table snapshot; rows is
        // null when there is no table.
        if ((dirtyFlags & 0x181L) != 0L) {
            ViewBindingAdapters.bindRecyclerData(list, rows);
            ViewBindingAdapters.bindVisibility(frameContainer, containerVisible);
        }
        if (navigationStateFlags != 0L) {
            viewBanner.setData(navigationState);
        }
        // Included bindings run last in the same pass, so their pending changes are flushed
        // together with this binding's.
        executeBindingsOn(viewBanner);
        executeBindingsOn(headerPanel);
    }

    // Routes an indexed call to the member it stands for.
    @Override
    public Object uJ(int id, Object... args) {
        // The index is id modulo a divisor derived from DispatchKey.value(); an index with no case
        // here goes to the superclass as the reduced index, not the original id.
        int index = id % (0xebdd660 ^ DispatchKey.value());
        switch (index) {
            case 3:
                executeBindings();
                return null;
            case 9:
                return hasPendingBindings();
            case 11:
                invalidateAll();
                return null;
            case 12:
                // The int parameters are unboxed through Integer casts, so a null or non-Integer
                // argument throws before the member runs.
                return onFieldChange((Integer) args[0], args[1], (Integer) args[2]);
            case 16:
                return setVariable((Integer) args[0], args[1]);
            case 22:
                setLifecycleOwner((LifecycleOwner) args[0]);
                return null;
            case 30:
                setNavigationState((BannerViewModel) args[0]);
                return null;
            case 31:
                setActions((DocumentDetailsViewModel) args[0]);
                return null;
            case 32:
                setViewModel((DocumentViewModel) args[0]);
                return null;
            case 33:
                setBannerState((DocumentDetailsLoaderController) args[0]);
                return null;
            case 2044:
                internalCallbackOnClick((Integer) args[0], (View) args[1]);
                return null;
            default:
                return super.uJ(index, args);
        }
    }
}
