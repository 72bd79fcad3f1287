/*
 * Binds a profile layout to two state holders: a loader controller whose loading LiveData drives a
 * loader view, and a view model whose item LiveData and media StateFlow drive an image, a list, a
 * label and several visibility flags. A setter or a change in one of the three observed sources
 * sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * lock and updates only the views whose mask matches. Clicks on the continue button come back
 * through the ClickListener into internalCallbackOnClick.
 */
package com.dortavan.eid.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.RecyclerView
import binding.ViewBindingAdapters
import callback.ClickListener
import com.google.android.material.button.MaterialButton
import com.dramevik.mobileid.ui.LoaderView
import com.dortavan.eid.ui.profile.AgeImageView
import app.credentials.details.ListItem
import privacy2.PrivacyInformationLoaderController
import privacy2.PrivacyInformationViewModel

/**
 * The 3 given to the base class is the count of observed local fields, matching ids 0 to 2 in
 * onFieldChange; the other arguments are views read from fixed slots of the mapped array.
 */
open class AgeProfileBindingImpl private constructor(
    c: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : AgeProfileBinding(
    c, view, 3, os[9] as AgeImageView?, os[1] as ComposeView?,
    os[7] as TextView?, os[14] as ComposeView?,
    os[11] as RecyclerView?, os[6] as TextView?, os[13] as FrameLayout?,
    os[3] as MaterialButton?, os[8] as TextView?
), ClickListener.ClickHandler {

    // Dirty bits: 0x1 items, 0x2 media state, 0x4 loading, 0x8 profile state, 0x10 content state, 0x20 all
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * These views are not fields of the base binding, so init reads them from array slots 10, 12,
     * 2, 4 and 5.
     */
    @JvmField
    val doa: View

    @JvmField
    val loaderView: LoaderView

    @JvmField
    val doaCaption: TextView

    @JvmField
    val subtitleText: TextView

    @JvmField
    val statusText: TextView

    @JvmField
    val clickListener: ClickListener

    /**
     * The view tree is mapped into a 15-slot array, and viewsWithIds places two views by id into
     * slots 13 and 14.
     */
    constructor(c: DataBindingComponent?, view: View) : this(
        c,
        view,
        ViewDataBinding.mapBindings(c, view, 15, null, viewsWithIds)
    )

    init {
        ageImage.setTag(null)
        topCompose.setTag(null)
        titleText.setTag(null)
        recyclerList.setTag(null)
        caption.setTag(null)
        (os[0] as FrameLayout).setTag(null)
        doa = os[10] as View
        doa.setTag(null)
        loaderView = os[12] as LoaderView
        loaderView.setTag(null)
        doaCaption = os[2] as TextView
        doaCaption.setTag(null)
        subtitleText = os[4] as TextView
        subtitleText.setTag(null)
        statusText = os[5] as TextView
        statusText.setTag(null)
        continueButton.setTag(null)
        footerText.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        clickListener = ClickListener(this, 1)
        // invalidateAll replaces the initial -1 with 0x20, a bit that is in every mask in
        // executeBindings, so the first pass sets all views and attaches the click listener.
        invalidateAll()
    }

    public override fun executeBindings() {
        // Bits are read and cleared in one locked step, so a change that arrives during this pass
        // sets fresh bits that are kept for the next pass.
        val flags = synchronized(this) {
            val current = dirtyFlags
            dirtyFlags = 0L
            current
        }
        val profileState = this.profileState
        val contentState = this.contentState
        var labelVisible = false
        var loaderVisible = false
        // Mask 0x2c covers a full rebind, a new controller and a loading change; for example flags
        // 0x4 from onFieldChange pass this test but fail 0x33, so only the loader view is touched.
        if ((flags and 0x2cL) != 0L) {
            val loading = profileState?.anyLoading
            // Registering under id 2 moves the observer to the current LiveData; with a null
            // controller loading stays null and safeUnbox yields false.
            updateLiveDataRegistration(2, loading)
            loaderVisible = ViewDataBinding.safeUnbox(loading?.value)
        }
        var labelText: String? = null
        var items: List<ListItem>? = null
        var badgeVisible = false
        var badgeImage = 0
        var titleVisible = false
        var captionVisible = false
        var subtitleVisible = false
        var statusVisible = false
        var footerVisible = false
        var topComposeVisible = false
        // Content work runs on a full rebind, a new view model, an item change (0x1) or a media
        // change (0x2); the inner masks keep an item change from re-reading media state, and the
        // reverse.
        if ((flags and 0x33L) != 0L) {
            if ((flags and 0x31L) != 0L) {
                val privacyItems = contentState?.state
                updateLiveDataRegistration(0, privacyItems)
                val itemsValue = privacyItems?.value
                val header = itemsValue?.headerItems
                val visibility = itemsValue?.flagItems
                items = itemsValue?.dynamicItems
                val label = header?.nameAttribute
                val badge = header?.ageAttribute
                if (visibility != null) {
                    footerVisible = visibility.realIdPending
                    subtitleVisible = visibility.organDonor
                    captionVisible = visibility.veteran
                    titleVisible = visibility.enhancedDisplayed
                    statusVisible = visibility.realIdActive
                }
                var badgeImageRes: Int? = null
                if (badge != null) {
                    badgeImageRes = badge.icon
                    badgeVisible = badge.visibility
                }
                if (label != null) {
                    labelText = label.displayValue
                    labelVisible = label.visibility
                }
                // With no badge, badgeImageRes stays null and safeUnbox turns it into 0.
                badgeImage = ViewDataBinding.safeUnbox(badgeImageRes)
            }
            if ((flags and 0x32L) != 0L) {
                val mediaState = contentState?.viewStateHolder
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, mediaState)
                val credentialMediaState = mediaState?.value
                if (credentialMediaState != null) {
                    // The top compose view is shown only when the media state has non-blank
                    // initials; a null state keeps it hidden.
                    topComposeVisible = credentialMediaState.initials.isNotBlank()
                }
            }
        }
        if ((flags and 0x31L) != 0L) {
            ageImage.setImageResource(badgeImage)
            ViewBindingAdapters.setVisible(ageImage, badgeVisible)
            ViewBindingAdapters.setVisible(titleText, titleVisible)
            ViewBindingAdapters.setItems(recyclerList, items)
            ViewBindingAdapters.setVisible(caption, captionVisible)
            // doa follows the badge visibility, not a flag of its own.
            ViewBindingAdapters.setVisible(doa, badgeVisible)
            TextViewBindingAdapter.setText(doaCaption, labelText)
            ViewBindingAdapters.setVisible(doaCaption, labelVisible)
            ViewBindingAdapters.setVisible(subtitleText, subtitleVisible)
            ViewBindingAdapters.setVisible(statusText, statusVisible)
            ViewBindingAdapters.setVisible(footerText, footerVisible)
        }
        if ((flags and 0x32L) != 0L) {
            ViewBindingAdapters.setVisible(topCompose, topComposeVisible)
        }
        if ((flags and 0x2cL) != 0L) {
            ViewBindingAdapters.setVisible(loaderView, loaderVisible)
        }
        // Only invalidateAll sets 0x20, so the setters never re-attach the listener.
        if ((flags and 0x20L) != 0L) {
            continueButton.setOnClickListener(clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Each source raises its own bit only for fieldId 0; any other fieldId or localFieldId returns
     * false and leaves the flags unchanged.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                    changed = true
                }
            }

            1 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                    changed = true
                }
            }

            2 -> if (fieldId == 0) {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                    changed = true
                }
            }
        }
        return changed
    }

    /**
     * Id 18 sets the loader controller and 25 the view model; any other id returns false, and a
     * value of the wrong type throws from the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (18 == variableId) {
            setProfileState(variable as PrivacyInformationLoaderController?)
            handled = true
        } else if (25 != variableId) {
            handled = false
        } else {
            setContentState(variable as PrivacyInformationViewModel?)
            handled = true
        }
        return handled
    }

    /**
     * Bit 0x8 makes the next pass re-register the new controller's loading LiveData and refresh
     * the loader view.
     */
    override fun setProfileState(profileState: PrivacyInformationLoaderController?) {
        this.profileState = profileState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Bit 0x10 is in both content masks, so a new view model re-registers the item and media
     * sources and refreshes every content view.
     */
    override fun setContentState(contentState: PrivacyInformationViewModel?) {
        this.contentState = contentState
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(25)
        super.requestRebind()
    }

    /**
     * sourceId is ignored, and with no view model bound the click does nothing.
     */
    final override fun internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        val contentState = this.contentState
        if (contentState != null) {
            contentState.toSharePrivacyInfo()
        }
    }

    companion object {
        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            viewsWithIds.put(2131297328, 13)
            viewsWithIds.put(2131296704, 14)
        }
    }
}
