/*
 * Concrete binding for the fragment_tutorial layout. It fills a Lottie animation, title, subtitle
 * and action button from a TutorialViewModel, and turns a button click into navigation to the next
 * tutorial step. Each override passes a code and its arguments to dispatchEvent, which reduces the
 * code modulo a value derived from DispatchKeys.mask(), runs the matching case and sends unmatched
 * keys to the base uJ. The cases share the synchronized __mDirtyFlags bitmask, where bit 1 marks a
 * new view model and bit 2 a full invalidation, and the bind case consumes both.
 */
package com.dramevik.mobileid.realid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieAnimationView;
import com.dramevik.mobileid.realid.BR;
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback;
import com.dramevik.mobileid.realid.service.DocumentInformation;
import com.dramevik.mobileid.realid.ui.component.tutorial.RealIDTutorialStepFragmentDirections;
import com.dramevik.mobileid.realid.ui.component.tutorial.TutorialViewModel;
import dispatch.DispatchKeys;
import navigation.NavigationCommand;
import text.TextBindingAdapter;

public class TutorialFragmentBindingImpl extends TutorialFragmentBinding implements ViewClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts nullBinding;
    @Nullable
    public static final SparseIntArray nullSparseArray;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Starting at -1 sets every bit, so everything counts as pending before the first pass.
     */
    public long __mDirtyFlags = -1L;
    

    public TutorialFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array with the root layout at index 0. Both tables are null
        // because this layout has no included layouts and no views mapped by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, nullBinding, nullSparseArray));
    }

    @Override
    public Object uJ(int i,Object...objects){
        return dispatchEvent(i, objects);
    }

    public TutorialFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 0 passed as localFieldCount means nothing observable is watched, which is why the
        // field-change case always reports false.
        super(bindingComponent, root,0,(LottieAnimationView) bindings[3],(TextView) bindings[1],(TextView) bindings[2],(Button) bindings[4]    );
    this.lottieAnimation.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout =(ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
    
        // The binding is stored on the root view under the data-binding tag, so it can be
        // retrieved from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Only the action button uses this callback, so the click case does not inspect the id.
        this.mCallback1 =new ViewClickCallback(this,1);
    
        invalidateAll();
    }

    static {
        nullBinding = null;
        nullSparseArray = null;
    }

    @Override
    public final void onViewClick(int i,View v){

        dispatchEvent(721917,i,v);
    }

    @Override
    public void setViewModel(@Nullable TutorialViewModel tutorialViewModel) {
        dispatchEvent(168307,tutorialViewModel);
    }

    @Override
    public void invalidateAll() {
        dispatchEvent(102850);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean)dispatchEvent(766630,localFieldId,object,fieldId);
    }

    @Override
    public boolean setVariable(int viewId, @Nullable Object viewModel) {
        return (boolean)dispatchEvent(775983,viewId,viewModel);
    }

    @Override
    public void executeBindings() {
        dispatchEvent(691829);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean)dispatchEvent(392667);
    }

// methods ----

    private Object dispatchEvent(int code,Object... objects){
        
        Boolean retBool = null;
        int key = code % (0xebdd660 ^ DispatchKeys.mask());
        switch (key){
            // Click case: when a view model is present, it builds ToNextStep from the model's
            // DocumentInformation and posts it as a navigation event. With no view model, the
            // click is ignored.
            case 2044:
                {
                        // localize variables for thread safety
                        TutorialViewModel viewModel = this.viewModel;
                        final boolean viewModelNull;viewModelNull = viewModel != null;
                        if (viewModelNull) {
                            
                            RealIDTutorialStepFragmentDirections.Companion companion = RealIDTutorialStepFragmentDirections.Companion;
                            DocumentInformation documentInformation = viewModel.getDocumentInformation();
                            RealIDTutorialStepFragmentDirections.ToNextStep directions = new RealIDTutorialStepFragmentDirections.ToNextStep(documentInformation);
                            viewModel.postEvent(new NavigationCommand.NavigateEvent(directions));
                        }
                }
                break;
            // Setter case: ORing in bit 1 keeps any pending invalidation. For example,
            // construction leaves the flags at 2, a setViewModel before the first pass makes them
            // 3, and that pass then sets both the texts and the listener.
            case 25:
                
                this.viewModel =(TutorialViewModel) objects[0];
                synchronized(this) {
                    __mDirtyFlags = __mDirtyFlags | 1L;
                }
                notifyPropertyChanged(BR.viewModel);
                super.requestRebind();
                break;
            case 12:
                retBool = false;
                break;
            // Variable case: it accepts only the BR.viewModel id, casts the value to
            // TutorialViewModel and reports whether the id matched.
            case 16: {
                boolean variableSet;int viewId;Object viewModel;{viewId =(int)objects[0];viewModel =(Object) objects[1];}variableSet =BR.viewModel == viewId;
                
                if (variableSet) {
                    
                    setViewModel((TutorialViewModel) viewModel);
                }
                
                retBool = variableSet;
            }
            break;
            case 9:
                 synchronized(this) {
                    retBool = __mDirtyFlags != 0;
                }
                break;
            // Invalidation case: it overwrites the flags with 2. That is enough because mask 3 in
            // the bind case includes bit 2, so a full pass still refreshes every view.
            case 11:
                    synchronized(this) {
                        __mDirtyFlags = 2L;
                    }
                    requestRebind();
                break;
            // Bind case: the flags are read and cleared together under the lock, so changes made
            // during the pass mark bits for the next one.
            case 3: {
                long dirtyFlags; String animation;String buttonText;String subtitle;String title;
                synchronized(this) {
                    
                    dirtyFlags = __mDirtyFlags;
                    __mDirtyFlags = 0;
                }
                // localize variables for thread safety
                TutorialViewModel viewModel = this.viewModel;
                
                    // For example, a later setViewModel alone leaves the flags at 1. Then 1 & 3 is
                    // nonzero, so all four values are re-read and written, while 1 & 2 is 0, so
                    // the listener is not reattached.
                    if ((dirtyFlags & 3) != 0 && viewModel != null) {
                            // read viewModel.animation
                             animation = viewModel.getAnimation();
                            // read viewModel.subtitle
                             subtitle = viewModel.getSubtitle();
                            // read viewModel.title
                             title = viewModel.getTitle();
                            // read viewModel.buttonText
                             buttonText = viewModel.getButtonText();
                    } else {
                        // With no view model, all four values are null and are still written to
                        // the views.
                        animation = null;
                        buttonText = null;
                        subtitle = null;
                        title = null;
                    }
                // batch finished
                if ((dirtyFlags & 3) != 0) {

                    this.lottieAnimation.setAnimation(animation);
                    TextBindingAdapter.setText(this.titleText, title);
                    TextBindingAdapter.setText(this.subtitleText, subtitle);
                    TextBindingAdapter.setText(this.actionButton, buttonText);
                }
                // The click listener is attached only on a full invalidation, as after
                // invalidateAll.
                if ((dirtyFlags & 2) != 0) {

                    this.actionButton.setOnClickListener(this.mCallback1);
                }
            }
        
                break;
            default:
                return super.uJ(key,objects);
        }
        return retBool;
    }

}
