/*
 * Binds a RealIDDocumentButtonViewModel to a MaterialCardView that holds an icon image, a title
 * text, an end icon and a label text. When the view model is set, it marks dirty bit 1 and
 * requests a rebind; invalidateAll marks bit 2. executeBindings copies and clears the flags and
 * pushes the icon, description and visibility values into the views. The card's click listener is
 * attached only on a pass that includes bit 2. A click calls onViewClick: if a view model is
 * present, it sends a scan-begin analytics event with the document and flow names, then runs the
 * view model's navigation command. Each override sends a fixed key to the private dispatch switch.
 */
package com.dramevik.mobileid.realid.databinding;

import com.dramevik.mobileid.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.dramevik.mobileid.realid.BindingIds;
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback;

import tracking.AnalyticsRequest;
import binding.ViewBindingAdapters;
import realid.ui.component.RealIDDocumentButtonViewModel;
import realid.ActionKey;
import realid.DocumentScanningEvent;
import realid.ScanningAction;
import realid.RealIdDocumentScanningTracker;
import realid.RealIdTrackers;
import runtime.DispatchSeed;
import text.TextBindingAdapter;

/**
 * Binding for a document button card that starts the document scanning flow.
 */
public class RemovedDocumentCardBinding extends RealIdDocumentButtonBinding implements ViewClickCallback.ClickHandler {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Starts with all bits set, so the binding reports pending work until the first
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    /**
     * Root card view.
     */
    @NonNull
    public final MaterialCardView cardView;

    /**
     * Click listener forwarding card clicks to {@link #onViewClick(int, View)}.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    public RemovedDocumentCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests five slots: slot 0 holds the card, and slots 1 to 4 hold the four child views
        // handed to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    /**
     * @param bindingComponent - Binding Component
     * @param root - root View
     * @param bindings - Binding values
     */
    public RemovedDocumentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // The child views and the card have their binding tags cleared once mapping has found
        // them.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.endIcon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.labelText.setTag(null);
        // Stores this binding on the root so library lookups from the view find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The callback is built with this binding as handler and source id 1, and onViewClick
        // receives that id.
        this.clickListener = new ViewClickCallback(this, 1);
        // Runs after clickListener is assigned, so the first bind, which carries bit 2, attaches a
        // listener that is not null.
        invalidateAll();
    }

    // The reduced key selects which member runs.
    private Object dispatch(int sourceId, Object... args) {
        Boolean result = null;
        int key = sourceId % (0xebdd660 ^ DispatchSeed.seed());
        switch (key) {
            case 3: {
                //executeBindings
                long dirtyFlags;
                synchronized (this) {
                    // Copying and clearing under the lock lets a setViewModel that runs during the
                    // pass set bit 1 again for a later bind.
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                RealIDDocumentButtonViewModel viewModel = this.viewModel;
                // Bits 1 (setViewModel) and 2 (invalidateAll) both require the views to be
                // refreshed.
                long changed = 3L & dirtyFlags;
                Drawable icon = null;
                boolean viewModelIconIsNull = false;
                boolean viewModelIsLabelVisible;
                String description;
                if (changed != 0L) {
                    if (viewModel != null) {
                        icon = viewModel.getIcon();
                        viewModelIsLabelVisible = viewModel.isLabelVisible();
                        description = viewModel.getDescription();
                    } else {
                        description = null;
                        viewModelIsLabelVisible = false;
                    }
                    // icon stays null when there is no view model, so in that case endIcon's
                    // visibility flag is true and labelText's flag is false.
                    if (icon == null) {
                        viewModelIconIsNull = true;
                    }
                } else {
                    description = null;
                    viewModelIsLabelVisible = false;
                }
                // Without a view model, the image is cleared and the title is set to null, so no
                // stale values remain.
                if (changed != 0L) {
                    this.iconImage.setImageDrawable(icon);
                    TextBindingAdapter.setText(this.titleText, description);
                    ViewBindingAdapters.bindVisibility(this.endIcon, viewModelIconIsNull);
                    ViewBindingAdapters.bindVisibility(this.labelText, viewModelIsLabelVisible);
                }
                // Only bit 2 reattaches the listener; with flags of just 1 (a setViewModel alone),
                // 1 & 2 is 0 and this step is skipped.
                if ((dirtyFlags & 2L) != 0L) {
                    this.cardView.setOnClickListener(this.clickListener);
                }
                break;
            }
            case 9: {
                //hasPendingBindings
                boolean pending;
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                result = pending;
                break;
            }
            case 11:
                //invalidateAll
                synchronized (this) {
                    // Bit value 2 refreshes both the view values and the click listener on the
                    // next pass.
                    this.dirtyFlags = 2L;
                }
                requestRebind();
                break;
            case 12: {
                //onFieldChange
                ((Integer) args[0]).intValue();
                Object obj = (Object) args[1];
                ((Integer) args[2]).intValue();
                // No observable fields are tracked, so changes never trigger a rebind from here.
                result = false;
                break;
            }
            case 16: {
                //setVariable
                int variableId = (Integer) args[0];
                Object variable = (Object) args[1];
                boolean handled;
                // Only the viewModel variable id is accepted; any other id returns false.
                if (BindingIds.viewModel == variableId) {
                    setViewModel((RealIDDocumentButtonViewModel) variable);
                    handled = true;
                } else {
                    handled = false;
                }
                result = handled;
                break;
            }
            case 25:
                //setViewModel
                this.viewModel = (RealIDDocumentButtonViewModel) args[0];
                synchronized (this) {
                    // Marks the view values stale; OR keeps any pending bit 2.
                    this.dirtyFlags |= 1L;
                }
                // Notifies observers of the viewModel property before the rebind is scheduled.
                notifyPropertyChanged(BindingIds.viewModel);
                super.requestRebind();
                break;
            case 2044: {
                //onViewClick: tracks the scan start and forwards the click event
                ((Integer) args[0]).intValue();
                View view = (View) args[1];
                RealIDDocumentButtonViewModel viewModel = this.viewModel;
                // A click before any view model is set does nothing.
                if (viewModel != null) {
                    RealIdTrackers trackers = viewModel.getRealIDAnalyticsEventSender();
                    DocumentScanningEvent scanningEvent = new DocumentScanningEvent(viewModel.getFlowName(), viewModel.getName());
                    // The request is built from the view model's tracker settings and analytics,
                    // under the scanning tracker's name.
                    AnalyticsRequest.Builder builder = new AnalyticsRequest.Builder(trackers.getSettings(), trackers.getAnalytics(), RealIdDocumentScanningTracker.NAME);
                    builder.getProperties().put(ActionKey.DOCUMENT_NAME.getValue(), scanningEvent.getDocumentName());
                    builder.getProperties().put(ActionKey.FLOW_NAME.getValue(), scanningEvent.getFlowName());
                    // The properties carry the document name, the flow name and the BEGIN action
                    // value.
                    builder.getProperties().put(ActionKey.ACTION.getValue(), ScanningAction.BEGIN.getValue());
                    builder.build().send();
                    // Navigation runs after the event is sent, so the scan start is recorded
                    // before the flow moves on.
                    viewModel.handleAction(viewModel.getNavigationCommand());
                }
                break;
            }
            default:
                return null; // the library supertype has no onDispatch
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatch(186983);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(364620);
    }

    @Override
    public void invalidateAll() {
        dispatch(673139);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 12 always sets result to false, so the unboxing gets a value.
        return (Boolean) dispatch(785328, localFieldId, object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable RealIDDocumentButtonViewModel viewModel) {
        dispatch(149609, viewModel);
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // The callback's source id travels as args[0]; it is not the key used by the switch.
        dispatch(871501, sourceId, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatch(28063, variableId, variable);
    }

    /**
     * Reaches the dispatch switch directly; keys with no case there return null.
     */
    public Object onDispatch(int sourceId, Object... args) {
        return dispatch(sourceId, args);
    }
}
