/*
 * Binds a credential options menu of ten clickable rows to a CredentialViewModel. Five Boolean
 * LiveData values and two plain model properties decide which rows are visible. A click reports
 * its row's integer id, and the code turns it into a navigation event sent through the model. All
 * work runs through dispatchInternal, and the branch a key reaches depends on a divisor read at
 * runtime. The mDirtyFlags bitmask is shared by the observer callback, the model setter and the
 * rebind pass, and every read or write of it happens under a lock on this binding.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollActivity;
import com.dramevik.mobileid.realid.ui.RealIDActivity;
import com.dramevik.mobileid.shareid.ui.ShareIdActivity;
import com.dramevik.mobileid.ui.main.privacy.PrivacyActivity;

import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.ViewBindingAdapters;
import callback.ClickListener;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.ui.main.CredentialViewModel;
import androidx.databinding.library.R;
import app.navigation2.NavDirectionsHolder;
import app.documents.listeners.CredentialInfo;
import app.events3.LiveDataEventsKt;
import app.loader.RandomSource3;
import navigation.NavigationCommand;

/**
 * Implements ClickHandler so that each ClickListener built in the constructor calls back into
 * internalCallbackOnClick with the integer id it was given.
 */
public class CredentialOptionsBinding extends SelectionBinding implements ClickListener.ClickHandler {

  // Bits 0-4 track the view model's live data, bit 5 the model itself, bit 6 a full rebind.
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout optionFiveButton;

  @Nullable
  public final ClickListener optionFiveClickListener;

  @NonNull
  public final LinearLayout optionSevenButton;

  @Nullable
  public final ClickListener optionSevenClickListener;

  @NonNull
  public final LinearLayout optionSixButton;

  @Nullable
  public final ClickListener optionEightClickListener;

  @Nullable
  public final ClickListener optionTenClickListener;

  @NonNull
  public final LinearLayout privacyButton;

  @Nullable
  public final ClickListener privacyClickListener;

  @NonNull
  public final LinearLayout realIdButton;

  @Nullable
  public final ClickListener realIdClickListener;

  @NonNull
  public final LinearLayout renewalButton;

  @Nullable
  public final ClickListener renewalClickListener;

  @NonNull
  public final LinearLayout replaceButton;

  @Nullable
  public final ClickListener replaceClickListener;

  @NonNull
  public final LinearLayout settingsButton;

  @Nullable
  public final ClickListener settingsClickListener;

  @NonNull
  public final LinearLayout shareIdButton;

  @Nullable
  public final ClickListener shareIdClickListener;

  @NonNull
  public final LinearLayout unenrollButton;

  public CredentialOptionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 passed up matches the five observed LiveData slots, 0 to 4, used by s2 and by the
    // observer branch.
    super(bindingComponent, root, 5);
    // The 11 is the count of view slots; slot 0 is the root layout, and slots 1 to 10 are the rows
    // assigned below.
    Object[] bindings = androidx.databinding.O_2.O0(bindingComponent, root, 11, null, null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.replaceButton = (LinearLayout) bindings[1];
    this.replaceButton.setTag(null);
    this.renewalButton = (LinearLayout) bindings[10];
    this.renewalButton.setTag(null);
    this.privacyButton = (LinearLayout) bindings[2];
    this.privacyButton.setTag(null);
    this.shareIdButton = (LinearLayout) bindings[3];
    this.shareIdButton.setTag(null);
    this.realIdButton = (LinearLayout) bindings[4];
    this.realIdButton.setTag(null);
    this.unenrollButton = (LinearLayout) bindings[5];
    this.unenrollButton.setTag(null);
    this.settingsButton = (LinearLayout) bindings[6];
    this.settingsButton.setTag(null);
    this.optionFiveButton = (LinearLayout) bindings[7];
    this.optionFiveButton.setTag(null);
    this.optionSixButton = (LinearLayout) bindings[8];
    this.optionSixButton.setTag(null);
    this.optionSevenButton = (LinearLayout) bindings[9];
    this.optionSevenButton.setTag(null);
    // Storing this binding on the root under R.id.dataBinding lets the binding be looked up from
    // the view.
    root.setTag(R.id.dataBinding, this);
    // The ids 1 to 10 given here are the values the click branch switches on. A field's name does
    // not fix its id; for example, privacyClickListener gets 6 and settingsClickListener gets 5.
    this.replaceClickListener = new ClickListener(this, 1);
    this.optionSevenClickListener = new ClickListener(this, 9);
    this.optionFiveClickListener = new ClickListener(this, 7);
    this.shareIdClickListener = new ClickListener(this, 3);
    this.realIdClickListener = new ClickListener(this, 4);
    this.renewalClickListener = new ClickListener(this, 2);
    this.optionTenClickListener = new ClickListener(this, 10);
    this.optionEightClickListener = new ClickListener(this, 8);
    this.privacyClickListener = new ClickListener(this, 6);
    this.settingsClickListener = new ClickListener(this, 5);
    this.K0();
  }

  /**
   * Returns a Boolean for query branches and null for action branches. Keys that reduce to no
   * local case go to the superclass with the reduced id.
   */
  private Object dispatchInternal(int key, Object... args) {
    Boolean result = null;
    // Keys are reduced by a runtime-supplied divisor before dispatch.
    int methodId = key % (0xebdd660 ^ RandomSource3.nextInt3());
    switch (methodId) {
      // Rebind pass. The flags are copied and cleared under the lock, so a change that arrives
      // mid-pass sets fresh bits for the next pass instead of being lost.
      case 3: {
        long dirtyFlags;
        synchronized (this) {
          dirtyFlags = this.mDirtyFlags;
          this.mDirtyFlags = 0L;
        }
        // The model is read once so that the whole pass uses the same instance, even if the setter
        // runs meanwhile.
        CredentialViewModel model = this.model;
        // Only this flag gets a default here, because its branch below has no else.
        boolean extendedDataVisible = false;
        boolean realIdVisible;
        boolean consentSettingsVisible;
        boolean replaceVisible;
        boolean renewalVisible;
        boolean removeIdVisible;
        boolean privacyVisible;
        boolean unenrollVisible;
        // 0x7f covers all seven bits. With none set, every visibility stays false and nothing
        // below runs, since each later mask is inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0L) {
          // Plain model properties are re-read only when bit 5 or bit 6 is set. For example, flags
          // 0x01 skip this branch, and 0x01 & 0x60 is 0, so the false defaults are never applied
          // to the views either.
          if ((dirtyFlags & 0x60L) != 0L && model != null) {
            replaceVisible = model.isRealIdAllowed();
            renewalVisible = model.getShowsExpiration();
          } else {
            replaceVisible = false;
            renewalVisible = false;
          }
          // Each LiveData group pairs one data bit with bits 5 and 6. Here 0x61 is bit 0, model or
          // full rebind, and slot 0 in s2 matches localFieldId 0 in the observer branch.
          if ((dirtyFlags & 0x61L) != 0L) {
            androidx.lifecycle.LiveData extendedData;
            if (model != null) {
              extendedData = model.getDordeVik();
            } else {
              extendedData = null;
            }
            this.s2(0, extendedData);
            // When the model or the LiveData is null, t1 receives null rather than a value.
            extendedDataVisible = androidx.databinding.O_2.t1(extendedData != null ? (Boolean) extendedData.getValue() : null);
          }
          if ((dirtyFlags & 0x62L) != 0L) {
            androidx.lifecycle.LiveData realId;
            if (model != null) {
              realId = model.getRealIdEligible();
            } else {
              realId = null;
            }
            this.s2(1, realId);
            realIdVisible = androidx.databinding.O_2.t1(realId != null ? (Boolean) realId.getValue() : null);
          } else {
            realIdVisible = false;
          }
          if ((dirtyFlags & 0x64L) != 0L) {
            androidx.lifecycle.LiveData removeId;
            if (model != null) {
              removeId = model.getExtraData();
            } else {
              removeId = null;
            }
            this.s2(2, removeId);
            removeIdVisible = androidx.databinding.O_2.t1(removeId != null ? (Boolean) removeId.getValue() : null);
            // The two values are opposites, so of optionFiveButton and optionSixButton only one is
            // set visible. If removeId holds true, optionSix shows and optionFive is hidden.
            unenrollVisible = androidx.databinding.O_2.t1(!removeIdVisible);
          } else {
            removeIdVisible = false;
            unenrollVisible = false;
          }
          if ((dirtyFlags & 0x68L) != 0L) {
            androidx.lifecycle.LiveData privacy;
            if (model != null) {
              privacy = model.getFullInformationAvailable();
            } else {
              privacy = null;
            }
            this.s2(3, privacy);
            privacyVisible = androidx.databinding.O_2.t1(privacy != null ? (Boolean) privacy.getValue() : null);
          } else {
            privacyVisible = false;
          }
          if ((dirtyFlags & 0x70L) != 0L) {
            androidx.lifecycle.LiveData consentSettings;
            if (model != null) {
              consentSettings = model.getHasAvailableInformation();
            } else {
              consentSettings = null;
            }
            this.s2(4, consentSettings);
            consentSettingsVisible = androidx.databinding.O_2.t1(consentSettings != null ? (Boolean) consentSettings.getValue() : null);
          } else {
            consentSettingsVisible = false;
          }
        } else {
          realIdVisible = false;
          consentSettingsVisible = false;
          replaceVisible = false;
          renewalVisible = false;
          extendedDataVisible = false;
          removeIdVisible = false;
          privacyVisible = false;
          unenrollVisible = false;
        }

        // Listeners are attached only when bit 6 is set, not on data changes. The id each row
        // reports is: replace 1, renewal 10, privacy 2, shareId 3, realId 4, unenroll 5, settings
        // 6, optionFive 7, optionSix 8, optionSeven 9.
        if ((dirtyFlags & 0x40L) != 0L) {
          this.replaceButton.setOnClickListener(this.replaceClickListener);
          this.renewalButton.setOnClickListener(this.optionTenClickListener);
          this.privacyButton.setOnClickListener(this.renewalClickListener);
          this.shareIdButton.setOnClickListener(this.shareIdClickListener);
          this.realIdButton.setOnClickListener(this.realIdClickListener);
          this.unenrollButton.setOnClickListener(this.settingsClickListener);
          this.settingsButton.setOnClickListener(this.privacyClickListener);
          this.optionFiveButton.setOnClickListener(this.optionFiveClickListener);
          this.optionSixButton.setOnClickListener(this.optionEightClickListener);
          this.optionSevenButton.setOnClickListener(this.optionSevenClickListener);
        }

        // Each visibility write uses the same mask that computed its value, so a view is updated
        // only in a pass that recomputed it. Here privacyButton follows getShowsExpiration and
        // replaceButton follows isRealIdAllowed.
        if ((dirtyFlags & 0x60L) != 0L) {
          ViewBindingAdapters.bindVisibility(this.replaceButton, replaceVisible);
          ViewBindingAdapters.bindVisibility(this.privacyButton, renewalVisible);
        }

        if ((dirtyFlags & 0x61L) != 0L) {
          // renewalButton follows the slot 0 LiveData.
          ViewBindingAdapters.bindVisibility(this.renewalButton, extendedDataVisible);
        }

        if ((dirtyFlags & 0x68L) != 0L) {
          // shareIdButton follows the slot 3 LiveData.
          ViewBindingAdapters.bindVisibility(this.shareIdButton, privacyVisible);
        }

        if ((dirtyFlags & 0x62L) != 0L) {
          // unenrollButton follows the slot 1 LiveData.
          ViewBindingAdapters.bindVisibility(this.unenrollButton, realIdVisible);
        }

        if ((dirtyFlags & 0x70L) != 0L) {
          // settingsButton follows the slot 4 LiveData.
          ViewBindingAdapters.bindVisibility(this.settingsButton, consentSettingsVisible);
        }

        if ((dirtyFlags & 0x64L) != 0L) {
          ViewBindingAdapters.bindVisibility(this.optionFiveButton, unenrollVisible);
          ViewBindingAdapters.bindVisibility(this.optionSixButton, removeIdVisible);
        }
        break;
      }
      // Reports true while any dirty bit is still pending, read under the lock.
      case 9: {
        boolean pending;
        synchronized (this) {
          if (this.mDirtyFlags != 0L) {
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
          // Assigning 64 replaces any pending bits. Every group mask includes 0x40, so bit 6 alone
          // still makes the next pass recompute and rebind all rows.
          this.mDirtyFlags = 64L;
        }
        this.g1();
        break;
      // Observer callback with arguments (localFieldId, object, fieldId). Only fieldId 0 marks a
      // change, and slots 0 to 4 set bit 1 << slot. For example, slot 3 sets 8, which reruns the
      // 0x68 group and updates shareIdButton. Any other slot, or a nonzero fieldId, returns false.
      case 12: {
        int localFieldId = (Integer) args[0];
        Object object = args[1];
        int fieldId = (Integer) args[2];
        boolean changed = false;
        if (localFieldId != 0) {
          if (localFieldId != 1) {
            if (localFieldId != 2) {
              if (localFieldId != 3) {
                if (localFieldId == 4) {
                  androidx.lifecycle.LiveData consentSettings = (androidx.lifecycle.LiveData) object;
                  if (fieldId == 0) {
                    synchronized (this) {
                      this.mDirtyFlags |= 16L;
                      changed = true;
                    }
                  }
                }
              } else {
                androidx.lifecycle.LiveData privacy = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                  synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    changed = true;
                  }
                }
              }
            } else {
              androidx.lifecycle.LiveData removeId = (androidx.lifecycle.LiveData) object;
              if (fieldId == 0) {
                synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
                }
              }
            }
          } else {
            androidx.lifecycle.LiveData realId = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
              synchronized (this) {
                this.mDirtyFlags |= 2L;
                changed = true;
              }
            }
          }
        } else {
          androidx.lifecycle.LiveData extendedData = (androidx.lifecycle.LiveData) object;
          if (fieldId == 0) {
            synchronized (this) {
              this.mDirtyFlags |= 1L;
              changed = true;
            }
          }
        }
        result = changed;
        break;
      }
      case 16: {
        int variableId = (Integer) args[0];
        Object variable = args[1];
        boolean handled;
        // Variable id 25 is the only one accepted. It goes back through setModel, and so through
        // dispatchInternal again, and any other id returns false.
        if (25 == variableId) {
          this.setModel((CredentialViewModel) variable);
          handled = true;
        } else {
          handled = false;
        }
        result = handled;
        break;
      }
      // Stores the model, then marks bit 5 so that the next pass re-reads every model-derived
      // value. j gets the same id 25 that the variable branch accepts.
      case 25:
        this.model = (CredentialViewModel) args[0];
        synchronized (this) {
          this.mDirtyFlags |= 0x20L;
        }
        this.j(25);
        super.g1();
        break;
      // Click dispatch with arguments (sourceId, view). A null model ignores the click. Ids 1 to 5
      // and 7 emit the main-menu state before sending their event; ids 6, 8, 9 and 10 do not.
      case 2044: {
        int sourceId = (Integer) args[0];
        View view = (View) args[1];
        // The source id here is the integer given to each ClickListener in the constructor. Unknown
        // ids do nothing.
        switch (sourceId) {
          case 1: {
            CredentialViewModel model = this.model;
            if (model != null) {
              LiveDataEventsKt.emit(model.getMainMenuState());
              // Ids 1 and 2 send an action intent string instead of naming a target class.
              model.sendEvent(new NavigationCommand.ActionIntent("com.dramevik.mobileid.action.REMOTE_REPLACE"));
            }
            break;
          }
          case 2: {
            CredentialViewModel model = this.model;
            if (model != null) {
              LiveDataEventsKt.emit(model.getMainMenuState());
              model.sendEvent(new NavigationCommand.ActionIntent("com.dramevik.mobileid.action.REMOTE_RENEWAL"));
            }
            break;
          }
          case 3: {
            CredentialViewModel model = this.model;
            if (model != null) {
              LiveDataEventsKt.emit(model.getMainMenuState());
              // Five extras go to PrivacyActivity: the four credential and document fields shared
              // with id 4, plus privacyDirectNavigation set to true. getCredential's result is
              // dereferenced with no null check, so the model must hold a credential.
              Class activity = PrivacyActivity.class;
              Pair[] extras = new Pair[5];
              CredentialInfo credentialInfo = model.getCredential();
              String credentialId = credentialInfo.getCredentialId();
              extras[0] = new Pair<>("credentialId", credentialId);
              String credentialName = credentialInfo.getCredentialName();
              extras[1] = new Pair<>("credentialName", credentialName);
              String documentType = model.getDocumentType();
              extras[2] = new Pair<>("documentType", documentType);
              String jurisdictionId = model.getJurisdictionId();
              extras[3] = new Pair<>("jurisdictionId", jurisdictionId);
              Boolean directNavigation = Boolean.TRUE;
              extras[4] = new Pair<>("privacyDirectNavigation", directNavigation);
              // mapOf keeps the last value for a repeated key. The keys here are all distinct.
              Map map = MapsKt.mapOf(extras);
              model.sendEvent(new NavigationCommand.ActivityNavigation(activity, map));
            }
            break;
          }
          case 4: {
            CredentialViewModel model = this.model;
            if (model != null) {
              LiveDataEventsKt.emit(model.getMainMenuState());
              // Carries the same four extras as id 3, without the direct-navigation flag.
              Class activity = ShareIdActivity.class;
              Pair[] extras = new Pair[4];
              CredentialInfo credentialInfo = model.getCredential();
              String credentialId = credentialInfo.getCredentialId();
              extras[0] = new Pair<>("credentialId", credentialId);
              String credentialName = credentialInfo.getCredentialName();
              extras[1] = new Pair<>("credentialName", credentialName);
              String documentType = model.getDocumentType();
              extras[2] = new Pair<>("documentType", documentType);
              String jurisdictionId = model.getJurisdictionId();
              extras[3] = new Pair<>("jurisdictionId", jurisdictionId);
              Map map = MapsKt.mapOf(extras);
              model.sendEvent(new NavigationCommand.ActivityNavigation(activity, map));
            }
            break;
          }
          case 5: {
            CredentialViewModel model = this.model;
            if (model != null) {
              LiveDataEventsKt.emit(model.getMainMenuState());
              // Only the credential id is passed to RealIDActivity.
              Class activity = RealIDActivity.class;
              String credentialId = model.getCredential().getCredentialId();
              Map map = MapsKt.mapOf(new Pair<>("credentialId", credentialId));
              model.sendEvent(new NavigationCommand.ActivityNavigation(activity, map));
            }
            break;
          }
          case 6: {
            CredentialViewModel model = this.model;
            if (model != null) {
              // Ids 6, 8, 9 and 10 navigate through directions objects wrapped in a NavigateEvent
              // instead of naming an activity class. Only id 6 adds the document type and
              // jurisdiction.
              NavDirectionsHolder.DirectionsFactory companion = NavDirectionsHolder.DirectionsFactory;
              String credentialId = model.getCredential().getCredentialId();
              String documentType = model.getDocumentType();
              String jurisdictionId = model.getJurisdictionId();
              NavDirectionsHolder.ToTalveRioSettings directions =
                  new NavDirectionsHolder.ToTalveRioSettings(credentialId, documentType, jurisdictionId);
              model.sendEvent(new NavigationCommand.NavigateEvent(directions));
            }
            break;
          }
          case 7: {
            CredentialViewModel model = this.model;
            if (model != null) {
              LiveDataEventsKt.emit(model.getMainMenuState());
              // Starts UnenrollActivity with no extras.
              model.sendEvent(new NavigationCommand.ActivityNavigation(UnenrollActivity.class));
            }
            break;
          }
          case 8: {
            CredentialViewModel model = this.model;
            if (model != null) {
              NavDirectionsHolder.DirectionsFactory companion = NavDirectionsHolder.DirectionsFactory;
              String credentialId = model.getCredential().getCredentialId();
              NavDirectionsHolder.ToRemoveId directions = new NavDirectionsHolder.ToRemoveId(credentialId);
              model.sendEvent(new NavigationCommand.NavigateEvent(directions));
            }
            break;
          }
          case 9: {
            CredentialViewModel model = this.model;
            if (model != null) {
              NavDirectionsHolder.DirectionsFactory companion = NavDirectionsHolder.DirectionsFactory;
              String credentialId = model.getCredential().getCredentialId();
              NavDirectionsHolder.ToJaldaLor directions = new NavDirectionsHolder.ToJaldaLor(credentialId);
              model.sendEvent(new NavigationCommand.NavigateEvent(directions));
            }
            break;
          }
          case 10: {
            CredentialViewModel model = this.model;
            if (model != null) {
              NavDirectionsHolder.DirectionsFactory companion = NavDirectionsHolder.DirectionsFactory;
              String credentialId = model.getCredential().getCredentialId();
              NavDirectionsHolder.ToDordeVik directions = new NavDirectionsHolder.ToDordeVik(credentialId);
              model.sendEvent(new NavigationCommand.NavigateEvent(directions));
            }
            break;
          }
          default:
            break;
        }
        break;
      }
      default:
        // The reduced methodId is passed on, not the original key.
        return super.uJ(methodId, args);
    }
    // Action branches leave this null. The wrappers that unbox a Boolean need their key to reach a
    // branch that sets it, or the unboxing throws.
    return result;
  }

  @Override
  public void D() {
    // Each wrapper forwards a fixed key. Which branch it reaches is decided only after reduction
    // by the runtime divisor.
    dispatchInternal(813366);
  }

  @Override
  public boolean H0() {
    // The result is unboxed directly, so a null result throws a NullPointerException.
    return (Boolean) dispatchInternal(504855);
  }

  @Override
  public void K0() {
    dispatchInternal(364622);
  }

  @Override
  public boolean Q0(int localFieldId, Object object, int fieldId) {
    // The arguments are packed in the order the observer branch reads them: slot, source object,
    // field id.
    return (Boolean) dispatchInternal(18710, localFieldId, object, fieldId);
  }

  @Override
  public void setModel(@Nullable CredentialViewModel model) {
    dispatchInternal(813388, model);
  }

  @Override
  public final void internalCallbackOnClick(int sourceId, View view) {
    // ClickListener callbacks arrive here with the id fixed in the constructor.
    dispatchInternal(329259, sourceId, view);
  }

  @Override
  public boolean o2(int variableId, @Nullable Object variable) {
    return (Boolean) dispatchInternal(158949, variableId, variable);
  }

  @Override
  public Object uJ(int key, Object... args) {
    // Entry point also used by super calls. The key arrives unreduced and is reduced once in
    // dispatchInternal.
    return dispatchInternal(key, args);
  }
}
