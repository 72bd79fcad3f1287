/*
 * Concrete binding for the send-application fragment layout, connecting a
 * RealIDSendApplicationViewModel to the title, subtitle, DMV logo, document list and two buttons.
 * Each override forwards a code and its arguments to dispatchEvent, which reduces the code modulo
 * a value derived from DispatchKeys.mask(), runs the matching case and hands unmatched keys to the
 * base class. The cases share the synchronized __mDirtyFlags bitmask. Setting the view model marks
 * bit 2, a whole-value change of the observed documentsView LiveData marks bit 1, and invalidation
 * sets bit 4. The bind case consumes the flags and refreshes only the views those bits cover.
 */
package com.dramevik.mobileid.realid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback;
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument;
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDSendApplicationViewModel;
import com.dramevik.mobileid.realid.ui.flow.sendapplication.SendApplicationDirections;
import dispatch.DispatchKeys;
import binding.ViewBindingAdapters;
import navigation.NavigationCommand;
import realid.ActionKey;
import realid.SendApplicationAuthenticationTracker;
import realid.SignatureAction;
import tracking.AnalyticsRequest;
import text.TextBindingAdapter;

public class SendApplicationFragmentBindingImpl extends FragmentSendApplicationBinding implements ViewClickCallback.ClickHandler {

    /**
     * Views that have an id but no binding expression are mapped to their slots in the bindings
     * array: image to 7, subtitle to 8 and informationText to 9. The second constructor then
     * passes those slots to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Pending-work bitmask: 1 means documentsView changed, 2 means the view model was replaced, 4
     * means a full invalidation. Starting at -1 sets every bit, so the first check treats
     * everything as dirty.
     */
    public long __mDirtyFlags = -1L;
    

    public SendApplicationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and fills a 10-slot array, with index 0 holding
        // the root ConstraintLayout, and the next constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public Object uJ(int i,Object...objects){
        return dispatchEvent(i, objects);
    }

    public SendApplicationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Passing 1 as localFieldCount reserves the single observer slot, index 0, which the bind
        // case uses to watch documentsView.
        super(bindingComponent, root,1,(TextView) bindings[3],(FrameLayout) bindings[7],(TextView) bindings[9],(Button) bindings[5],(RecyclerView) bindings[4],(Button) bindings[6],(TextView) bindings[8]    );
    // Clearing each tag removes the layout-time binding marker from the view.
    this.titleText.setTag(null);
        this.rootLayout =(ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.imageView =(ImageView)bindings[1];
        this.imageView.setTag(null);
        this.titleText2 =(TextView)bindings[2];
        this.titleText2.setTag(null);
        this.primaryButton.setTag(null);
        this.recyclerView.setTag(null);
        this.secondaryButton.setTag(null);
    
        // The binding is stored on the root view under the data-binding tag, so
        // DataBindingUtil.getBinding can retrieve it from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each callback carries the id that the click case switches on. The callback with id 2 is
        // attached to the secondary button and the one with id 1 to the primary button.
        this.mCallback1 =new ViewClickCallback(this,2);
        this.mCallback2 =new ViewClickCallback(this,1);
    
        // Every bit is marked dirty and the first rebind is requested, so the views are filled on
        // the first binding pass.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 7);
    
                    sViewsWithIds.put(R.id.subtitle, 8);
    
                    sViewsWithIds.put(R.id.informationText, 9);
    
    }

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;


    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText2;

    @Override
    public final void onViewClick(int i,View v){

        dispatchEvent(394702,i,v);
    }

    @Override
    public void setViewModel(@Nullable RealIDSendApplicationViewModel realIDSendApplicationViewModel) {
        dispatchEvent(673153,realIDSendApplicationViewModel);
    }

    @Override
    public void invalidateAll() {
        dispatchEvent(710535);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean)dispatchEvent(177643,localFieldId,object,fieldId);
    }

    @Override
    public boolean setVariable(int viewId, @Nullable Object viewModel) {
        return (boolean)dispatchEvent(93506,viewId,viewModel);
    }

    @Override
    public void executeBindings() {
        dispatchEvent(560943);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean)dispatchEvent(336573);
    }

    private boolean onChangeViewModelDocumentsView(LiveData<List<RealIDScannedDocument>> documentsView, int fieldId) {
        return (boolean)dispatchEvent(18803,documentsView,fieldId);
    }

// methods ----

    private Object dispatchEvent(int code,Object... objects){
        
        Boolean retBool = null;
        // Incoming codes are compared with the case labels only after this reduction, so each
        // caller's code has to reduce to one of the labels below.
        int key = code % (0xebdd660 ^ DispatchKeys.mask());
        switch (key){
            // Click case: the first argument is the callback id and the second is the clicked
            // view. Both branches do nothing while no view model is set.
            case 2044:
                int i;View v;{i = (int)objects[0];v =(View) objects[1];}
                switch (i) {
                    case 1: {
                    RealIDSendApplicationViewModel viewModel = this.viewModel;
                    // localize variables for thread safety
                    boolean viewModelNull;viewModelNull = viewModel != null;
                    if (viewModelNull) {
            
                        // Accept path: sends the authentication event with action BEGIN (the END
                        // one is SendApplicationAuthenticationTracker's).
                        SendApplicationAuthenticationTracker tracking = viewModel.getAnalyticsSender().getSendApplication().getAuthentication();
                        // The request uses the tracker's settings and analytics objects under the
                        // tracker's NAME. The action property is added before the request is built
                        // and sent.
                        AnalyticsRequest.Builder builder = new AnalyticsRequest.Builder(tracking.getSettings(), tracking.getAnalytics(), SendApplicationAuthenticationTracker.NAME);
                        builder.getProperties().put(ActionKey.ACTION.getValue(), SignatureAction.BEGIN.getValue());
                        builder.build().send();
                    }
                    }
                    break;
                
                    case 2:
                        {
                            // localize variables for thread safety
                            RealIDSendApplicationViewModel viewModel = this.viewModel;
                            boolean viewModelNull = viewModel != null;
                            if (viewModelNull) {
                                

                                // Decline path: asks the view model to navigate to the decline
                                // dialog.
                                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.toDeclineDialog);
                                viewModel.postEvent(new NavigationCommand.NavigateEvent(directions));
                            }
                        }
                        break;
                
                                }
            break;
            // Setter case: it stores the model, ORs in bit 2 under the lock, notifies observers of
            // BR.viewModel and asks the base to schedule a binding pass.
            case 25:
                
                this.viewModel =(RealIDSendApplicationViewModel) objects[0];
                synchronized(this) {
                    __mDirtyFlags = __mDirtyFlags | 2L;
                }
                notifyPropertyChanged(BR.viewModel);
                super.requestRebind();
                break;
            case 12: {
                // Field-change case: only local field 0, the documentsView LiveData, is tracked,
                // and any other id reports false.
                int localFieldId;Object object;int fieldId;{localFieldId =(int)objects[0];object = objects[1];fieldId =(int)objects[2];}
                if (localFieldId != 0) {
                    retBool = false;
                } else {
                    retBool = onChangeViewModelDocumentsView((LiveData<List<RealIDScannedDocument>>) object, fieldId);
                }
            }
            break;
            case 16: {
                // Variable case: it accepts only the BR.viewModel id and reports whether the id
                // matched. A value of another type under that id fails the cast with
                // ClassCastException.
                boolean variableSet;int viewId;Object viewModel;{viewId =(int)objects[0];viewModel =(Object) objects[1];}variableSet =BR.viewModel == viewId;
                
                if (variableSet) {
                    
                    setViewModel((RealIDSendApplicationViewModel) viewModel);
                }
                
                retBool = variableSet;
            }
            break;
            // Handles a change whose second argument is the field id. Only BR._all, a whole-value
            // change, sets bit 1 and reports true. Any other field id reports false, so the base
            // requests no rebind.
            case 105: {
                int fieldId =(int)objects[1];
                if (fieldId == BR._all) {
                    synchronized(this) {
                        __mDirtyFlags = __mDirtyFlags | 1L;
                    }
                    retBool = true;
                } else {
                    retBool = false;
                }
            }
            break;
            // Invalidation case: it overwrites the flags with exactly 4 rather than ORing, which
            // is enough because the masks 6 and 7 tested in the bind case both include bit 4.
            case 11:
                    synchronized(this) {
                        __mDirtyFlags = 4L;
                    }
                    requestRebind();
                break;
            // Pending-bindings check: it reports true while any bit is still set.
            case 9:
                 synchronized(this) {
                    retBool = __mDirtyFlags != 0;
                }
                break;
            // Bind case: the flags are read and cleared together under the lock, so a change
            // arriving during this pass sets fresh bits for a later pass instead of being lost.
            case 3: {
                 long dirtyFlags;String subtitle;String title = null;Drawable dmvLogo;List<RealIDScannedDocument> documents = null;
                synchronized(this) {
                    
                    dirtyFlags = __mDirtyFlags;
                    __mDirtyFlags = 0;
                }
                // localize variables for thread safety
                RealIDSendApplicationViewModel viewModel = this.viewModel;
                // Mask 7 covers every bit. For example, after only a LiveData change the flags are
                // 1. Then 1 & 6 is 0, so the title, subtitle and logo are left alone, while 1 & 7
                // is nonzero, so the document list is re-read and rebound.
                if ((dirtyFlags & 7) != 0) {
                    if ((dirtyFlags & 6) != 0 && viewModel != null) {
                            // read viewModel.subtitle
                             subtitle = viewModel.getSubtitle();
                            // read viewModel.dmvLogo
                             dmvLogo = viewModel.getDmvLogo();
                            // read viewModel.title
                             title = viewModel.getTitle();
                    } else {
                        // With no view model, subtitle and logo become null and title keeps its
                        // initial null, so all three views are cleared.
                        subtitle = null;
                        dmvLogo = null;
                    }
                    LiveData<List<RealIDScannedDocument>> docs = null;
                    if(viewModel != null) {
                        // read viewModel.documentsView
                         docs = viewModel.getDocumentsView();
                    }
                    // The slot-0 observer is re-registered on every pass, so replacing the view
                    // model moves observation to the new LiveData, and passing null drops the old
                    // registration.
                    updateLiveDataRegistration(0, docs);
                    // A null LiveData, or one with no value yet, leaves documents null, and that
                    // null is still passed to the recycler view.
                    if (docs != null ) {
                        
                        // read viewModel.documentsView.getValue()
                        documents = docs.getValue();
                    
                    }
                } else {
                    subtitle = null;
                    dmvLogo = null;
                }
                // batch finished
                if ((dirtyFlags & 6) != 0) {

                    TextBindingAdapter.setText(this.titleText, title);
                    this.imageView.setImageDrawable(dmvLogo);
                    TextBindingAdapter.setText(this.titleText2, subtitle);
                }
                // Listeners are attached only when bit 4 is set, as after invalidateAll, not on
                // every data change.
                if ((dirtyFlags & 4) != 0) {

                    this.primaryButton.setOnClickListener(this.mCallback2);
                    this.secondaryButton.setOnClickListener(this.mCallback1);
                }
                if ((dirtyFlags & 7) != 0) {
                    
                        ViewBindingAdapters.bindRecyclerData(this.recyclerView, documents);
                }
            }
        
                break;
            default:
                return super.dispatch(key,objects);
        }
        return retBool;
    }

}
