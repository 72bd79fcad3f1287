package com.dramevik.mobileid.ui.errors

import android.graphics.drawable.Drawable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import app.events3.ConsumableEvent
import com.dramevik.mobileid.R
import app.navigation6.ResourcesProvider as ResourceProvider
import settings.Settings

/**
 * The texts, icons and buttons of an error dialog of [type]. The chosen button's action is left,
 * under [tag], in the saved state of the screen that opened the dialog, and the dialog closes.
 */
class ErrorDialogViewModel(
    private val tag: String,
    @JvmField val type: ErrorDialogType,
    private val resourcesProvider: ResourceProvider,
    private val settings: Settings,
) : ViewModel() {

    @JvmField val title: String = resourcesProvider.getString(type.message)

    @JvmField val description: String = resourcesProvider.getString(type.title)

    @JvmField val message: String? = when (val payload = type.payload) {
        is Int -> resourcesProvider.getString(payload)
        is CharSequence -> payload.toString()
        else -> type.messageRes?.let { resourcesProvider.getString(it) }
    }

    @JvmField val tintColor: Int =
        resourcesProvider.getColor(if (type.dialogStyle == ErrorStyle.RED) R.color.red else R.color.text_clr)

    @JvmField val primaryButtonText: String = resourcesProvider.getString(type.primaryButton.label)

    @JvmField val hasButton: Boolean = type.secondaryButton != null

    @JvmField val negativeButtonText: String? = type.secondaryButton?.let { resourcesProvider.getString(it.label) }

    @JvmField val iconImageDrawable: Drawable? = resourcesProvider.getDrawable(type.icon)

    @JvmField val closeImageDrawable: Drawable? = type.dismissLabel?.let { resourcesProvider.getDrawable(it) }

    @JvmField val hasCodeError: Boolean = type.errorCode != null

    @JvmField val errorCodeText: String? = type.errorCode?.toString()

    private val results = MutableLiveData<ConsumableEvent<ErrorAction>>()

    fun handleAction(action: ErrorAction) {
        results.value = ConsumableEvent(action)
    }

    /** The toolbar's close button. */
    fun closeOrDismiss() = handleAction(ErrorDialogVariant.Dismiss)

    /** The dialog was cancelled (back or a touch outside). */
    fun onDismiss() = handleAction(ErrorDialogVariant.Dismiss)

    /** Hands each chosen action to the opening screen and closes [fragment]. */
    fun setupListener(fragment: DialogFragment) {
        results.observe(fragment) { event ->
            event.getContent()?.let { action -> deliver(fragment, action) }
        }
    }

    private fun deliver(fragment: Fragment, action: ErrorAction) {
        val controller = runCatching { fragment.findNavController() }.getOrNull()
        controller?.previousBackStackEntry?.savedStateHandle?.set(tag, action)
        if (controller == null || !controller.popBackStack()) {
            (fragment as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun handleAction(model: ErrorDialogViewModel, action: ErrorAction) = model.handleAction(action)
    }
}
