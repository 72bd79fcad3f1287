/*
 * Concrete profile binding that fills the views from DocumentsViewModel data, drives the included
 * banner layout with the BannerViewModel, and turns clicks into navigation or loading events. Each
 * override forwards a code into dispatchBindings, and its cases share mDirtyFlags under
 * synchronized(this). Setters and LiveData change callbacks raise bits, and the rebind case copies
 * and clears them, then acts on them. Bit 0x1 is the serial-runner LiveData, 0x2 the
 * navigation-events LiveData, 0x4 a new banner model, 0x8 a new documents model and 0x10 a full
 * invalidation. The included banner binding is invalidated, executed, checked for pending work and
 * given the lifecycle owner along with this one.
 */
package com.dortavan.eid.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dramevik.mobileid.miduiextension.SealAnimationView;
import com.dramevik.mobileid.ui.LoaderView;
import com.dortavan.eid.R;
import com.dortavan.eid.ui.profile.AgeImageView;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import banner.BannerViewModel;
import binding.ViewBindingAdapters;
import callback.ClickListener;
import app.documents.listeners.CredentialViewModel;
import app.documents.listeners.DocumentsData;
import app.documents.listeners.DocumentsViewModel;
import app.documents.listeners.NavigationActions;
import app.events3.LiveDataEventsKt;
import app.lifecycle3.LoaderLiveData;
import app.privacy2.PrivacyAttribute.RowPrivacyAttribute;
import navigation.NavigationCommand;
import guard.DispatchKey;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding implements ClickListener.ClickHandler {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  static {
      // Thirteen slots, the same count passed to mapBindings. Slot 1, the banner container,
      // includes view_banner, whose binding lands in slot 9.
      INCLUDES = new ViewDataBinding.IncludedLayouts(13);
      INCLUDES.setIncludes(1,new String[] {"view_banner"},new int[] {9},new int[] {R.layout.view_banner});
  }

  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
      // Views that have ids but no binding expressions get fixed slots 10 to 12. The private
      // constructor casts these to the compose view, the header text and the seal animation.
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(app.common.R.id.reload_view_intro,10);
      VIEW_IDS.put(app.data.R.id.header_text,11);
      VIEW_IDS.put(R.id.seal_animation,12);
  }

  /**
   * All bits start set, so a pending-work check made before any reset reports work.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LoaderView mboundView8;

  /**
   * Binding of the included banner layout; the rebind pushes the banner model into it.
   */
  @Nullable
  public final BannerBinding mboundView9;

  @Nullable
  public final ClickListener mCallback1;

  @Nullable
  public final ClickListener mCallback2;

  @Nullable
  public final ClickListener mCallback0;

  public ProfileFragmentBindingImpl(@Nullable DataBindingComponent bindings,
      @NonNull View root) {
      this(bindings, root, mapBindings(bindings, root, 13, INCLUDES, VIEW_IDS));
  }

  private ProfileFragmentBindingImpl(DataBindingComponent bindings, View root,
      Object[] bindings0) {
      // Two local fields are observed: id 0 for the serial-runner LiveData and id 1 for the
      // navigation-events LiveData, matching the two field-change cases.
      super(bindings, root, 2,
            (AgeImageView) bindings0[2],
            (ComposeView) bindings0[10],
            (ImageView) bindings0[7],
            (SealAnimationView) bindings0[12],
            (RecyclerView) bindings0[5],
            (TextView) bindings0[11],
            (MaterialButton) bindings0[4],
            (TextView) bindings0[3],
            (MaterialButton) bindings0[6]
            );
    // Each bound view's tag is cleared once its slot has been read.
    this.ageImage.setTag(null);
    this.icon.setTag(null);
    this.recyclerView.setTag(null);
    this.primaryButton.setTag(null);
    FrameLayout _rootView = (FrameLayout) bindings0[0];
    _rootView.setTag(null);
    LinearLayout _bannerContainer = (LinearLayout) bindings0[1];
    _bannerContainer.setTag(null);
    this.mboundView9 = (BannerBinding) bindings0[9];
    // The banner binding is registered as a contained child only when it exists.
    if (this.mboundView9 != null) {
      setContainedBinding(this.mboundView9);
    }
    this.mboundView8 = (LoaderView) bindings0[8];
    this.mboundView8.setTag(null);
    this.bodyText.setTag(null);
    this.secondaryButton.setTag(null);
    // Tags the root with this binding so the view can be mapped back to it.
    root.setTag(library.R.id.dataBinding, this);
    // Each listener carries an id: 2 for the secondary button, 3 for the icon and 1 for the
    // primary button, as wired in the rebind. A click returns that id through
    // internalCallbackOnClick to the click case.
    this.mCallback1 = new ClickListener(this, 2);
    this.mCallback2 = new ClickListener(this, 3);
    this.mCallback0 = new ClickListener(this, 1);
    // This runs last, so the listeners and fields exist before the first rebind.
    invalidateAll();
  }

  // Codes are reduced by the dispatch key before a case is chosen.
  private Object dispatchBindings(int bindingId, Object...args) {
    int code = bindingId % (0xebdd660 ^ DispatchKey.mask());
    switch (code) {
      case 3: {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. Bits raised after this block are kept for
        // the next pass.
        synchronized(this) {
          dirtyFlags = this.mDirtyFlags;
          this.mDirtyFlags = 0;
        }
        BannerViewModel viewModel = this.mViewModel;
        RowPrivacyAttribute someTextinCompositeType = null;
        String documentsDataNameCompositeValue = null;
        boolean iconVisibleViewModelIsFeatureEnabled = false;
        boolean sealAnimationBoolean = false;
        DocumentsViewModel stateViewModel = this.mStateViewModel;
        LiveData stateViewModelSerialRunnerBoolean = null;
        Boolean stateViewModelSerialRunnerBooleanValue = null;
        LiveData stateViewModelNavigationEventsViewDocumentsData = null;
        DocumentsData stateViewModelNavigationEventsViewValue = null;
        int documentsDataAgeIcon = 0;
        List<CredentialViewModel> documentsDataCredentials = null;

        // 27 is 0x1|0x2|0x8|0x10, so any reason except a banner-only change reloads data. For
        // example, after only setViewModel the flags are 0x4, and 0x4 & 27 is 0, so no documents
        // data is read.
        if ((dirtyFlags & 27) != 0) {
            // 24 is 0x8|0x10, so the feature flag is read again only for a new documents model or
            // a full invalidation.
            if ((dirtyFlags & 24) != 0) {
                if (stateViewModel != null) {
                    iconVisibleViewModelIsFeatureEnabled = stateViewModel.isFeatureEnabled();
                };
            }
            // 25 adds the serial-runner bit 0x1 to mask 24, so a change in that LiveData reads it
            // again.
            if ((dirtyFlags & 25) != 0) {
                if (stateViewModel != null) {
                    stateViewModelSerialRunnerBoolean = stateViewModel.getSerialRunner();
                };
                // Moves local field 0 onto the current model's LiveData, or onto none when there
                // is no model. Later value changes come back through the field-change case as bit
                // 0x1.
                updateLiveDataRegistration(0, stateViewModelSerialRunnerBoolean);
                if (stateViewModelSerialRunnerBoolean != null) {
                    stateViewModelSerialRunnerBooleanValue = (Boolean) stateViewModelSerialRunnerBoolean.getValue();
                };
                // A missing model, a missing LiveData or a null value all unbox to false, which
                // hides the loader view.
                sealAnimationBoolean = safeUnbox(stateViewModelSerialRunnerBooleanValue);
            }
            // 26 adds the navigation-events bit 0x2 to mask 24 instead.
            if ((dirtyFlags & 26) != 0) {
                if (stateViewModel != null) {
                    stateViewModelNavigationEventsViewDocumentsData = stateViewModel.getNavigationEventsView();
                };
                updateLiveDataRegistration(1, stateViewModelNavigationEventsViewDocumentsData);
                if (stateViewModelNavigationEventsViewDocumentsData != null) {
                    stateViewModelNavigationEventsViewValue = (DocumentsData) stateViewModelNavigationEventsViewDocumentsData.getValue();
                };


                // With no DocumentsData the age icon stays 0 and the credentials and name stay
                // null, and the views receive exactly these values.
                if (stateViewModelNavigationEventsViewValue != null) {
                    someTextinCompositeType = stateViewModelNavigationEventsViewValue.getNameComposite();
                    documentsDataAgeIcon = stateViewModelNavigationEventsViewValue.getAgeIcon();
                    documentsDataCredentials = stateViewModelNavigationEventsViewValue.getCredentials();
                };
                if (someTextinCompositeType != null) {
                    // read DocumentsData.nameComposite.value
                    documentsDataNameCompositeValue = someTextinCompositeType.getValue();
                };
            }
        };
        if ((dirtyFlags & 26) != 0) {
            // When no data is present the id passed is 0, which leaves the image with no drawable.
            this.ageImage.setImageResource(documentsDataAgeIcon);
            ViewBindingAdapters.bindRecyclerData(this.recyclerView, documentsDataCredentials);
            TextViewBindingAdapter.setText(this.bodyText, documentsDataNameCompositeValue);
        };
        // Mask 16 is the invalidate bit alone, so the listeners are wired only on a full
        // invalidation, when every block runs.
        if ((dirtyFlags & 16) != 0) {
            this.icon.setOnClickListener(this.mCallback2);
            this.primaryButton.setOnClickListener(this.mCallback0);
            this.secondaryButton.setOnClickListener(this.mCallback1);
        };
        if ((dirtyFlags & 24) != 0) {
            ViewBindingAdapters.bindVisibility(this.icon, iconVisibleViewModelIsFeatureEnabled);
        };
        // 20 is 0x4|0x10, so the banner model is pushed only when it changes or on a full
        // invalidation.
        if ((dirtyFlags & 20) != 0) {
            this.mboundView9.setData(viewModel);
        };
        if ((dirtyFlags & 25) != 0) {
            ViewBindingAdapters.bindVisibility(this.mboundView8, sealAnimationBoolean);
        };
        // The included binding is executed on every pass and after its data is set above, so a new
        // banner model is applied in the same pass.
        executeBindingsOn(this.mboundView9);
      }
      return null;
      case 9: {
        synchronized(this) {
          // Pending work in either this binding or the banner binding counts as pending.
          if (mDirtyFlags != 0) {
            return true;
          }
        }
        return this.mboundView9.hasPendingBindings();
      }
      case 11: {
        synchronized(this) {
          // Replaces the flags with 0x10 alone. Every rebind mask (27, 24, 25, 26, 20, 16)
          // contains that bit, so every block runs.
          this.mDirtyFlags = 0x10L;
        }
        // The banner binding is invalidated too, so its views refresh along with this one.
        this.mboundView9.invalidateAll();
        requestRebind();
      }
      return null;
      case 12: {
        int sourceId = (Integer)args[0];
        Object localFieldObject = args[1];
        int fieldId = (Integer)args[2];
        switch(sourceId) {
          case 0: {
            LoaderLiveData callbackArg_0 = (LoaderLiveData) localFieldObject;
            // Only fieldId 0 marks a change; any other field returns false and sets no bit.
            if (fieldId != 0) {
              return false;
            }
            synchronized(this) {
              this.mDirtyFlags |= 0x1L;
            }
            return true;
          }
          // This LiveData maps to bit 0x2. Only the navigation-events reads and the age-image,
          // list and body-text block, under masks 27 and 26, run again.
          case 1: {
            LiveData callbackArg_0 = (LiveData) localFieldObject;
            if (fieldId != 0) {
              return false;
            }
            synchronized(this) {
              this.mDirtyFlags |= 0x2L;
            }
            return true;
          }
        }
        return false;
      }
      case 16: {
        Integer variableIdInteger = (Integer)args[0];
        Object variableValue = args[1];
          switch( variableIdInteger) {
            // Variable id 4 sets the banner model and 25 sets the documents model; any other id
            // returns false.
            case 4: {
                setViewModel((BannerViewModel)variableValue);
              return true;
            }
            case 25: {
                setStateViewModel((DocumentsViewModel)variableValue);
              return true;
            }
          }
        return false;
      }
      case 22: {
        // The same owner is passed on to the included banner binding, so both bindings use one
        // owner.
        LifecycleOwner lifecycleOwner = (LifecycleOwner)args[0];
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
      }
      return null;
      case 28: {
        this.mViewModel = (BannerViewModel) args[0];
        synchronized(this) {
          // Sets only bit 0x4, so the next rebind pushes the banner model without reading the
          // documents data again.
          this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
      }
      return null;
      case 29: {
        this.mStateViewModel = (DocumentsViewModel) args[0];
        synchronized(this) {
          // Bit 0x8 is in masks 24, 25, 26 and 27, so a new documents model makes the rebind read
          // again every value taken from it.
          this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
      }
      return null;
      // The id given to each ClickListener selects the action. Each action does nothing when no
      // documents model is set.
      case 2044: {
        int sourceId = (Integer)args[0];
        View localFieldRootView = (View)args[1];

        switch(sourceId) {
          case 1: {
            DocumentsViewModel stateViewModel = mStateViewModel;
            if (stateViewModel != null) {
                NavigationActions.Companion companion = NavigationActions.Companion;
                // Sends a navigation event with a fixed action id through the documents model,
                // which handles it.
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131297688);
                stateViewModel.sendEvent(new NavigationCommand.NavigateEvent(directions));
            }
          }
          return null;
          case 2: {
            DocumentsViewModel stateViewModel = mStateViewModel;
            if (stateViewModel != null) {
                NavigationActions.Companion companion = NavigationActions.Companion;
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131297725);
                stateViewModel.sendEvent(new NavigationCommand.NavigateEvent(directions));
            }
          }
          return null;
          case 3: {
            DocumentsViewModel stateViewModel = mStateViewModel;
            if (stateViewModel != null) {
                // The icon's listener, id 3, posts a Unit to the model's loading events instead of
                // navigating.
                LiveDataEventsKt.postUnit(stateViewModel.getLoadingEvents());
            }
          }
          return null;
        }
        return null;
      }
    }
    return super.uJ(code, args);
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
    return (Boolean)dispatchBindings(654442, localFieldId,variable,fieldId);
  }

  @Override
  public void setViewModel(@Nullable BannerViewModel ViewModel) {
    dispatchBindings(486176, ViewModel);
  }

  @Override
  public void setStateViewModel(@Nullable DocumentsViewModel StateViewModel) {
    dispatchBindings(392687, StateViewModel);
  }

  @Override
  public void executeBindings() {
    dispatchBindings(897507, new Object[]{});
  }

  @Override
  public boolean hasPendingBindings() {
    return (Boolean)dispatchBindings(822721, new Object[]{});
  }

  @Override
  public void invalidateAll() {
    dispatchBindings(617045, new Object[]{});
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object variable) {
    return (Boolean)dispatchBindings(84157, localFieldId,variable);
  }

  @Override
  public void setLifecycleOwner( @Nullable LifecycleOwner lifecycleOwner0) {
    dispatchBindings(523566, lifecycleOwner0);
  }

  @Override
  public Object uJ(int sourceId, Object... args) {
    return dispatchBindings(sourceId, args);
  }

  @Override
  public final void internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Clicks from all three listeners arrive here, with the listener's id as sourceId.
    dispatchBindings(908897, sourceId, callbackArg_0);
  }

}
