package app.privacy.di

import aamva.model.PrivacyMode
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.navigation6.AttributeResolver
import app.ui.modes.iconResId
import com.dramevik.mobileid.shareid.talverio.configuration.data.PrivacyContextType

/**
 * The text and picture that show a share-ID privacy context, by the context id the configuration
 * gives it: the description is the string resource "mid_wl_privacy_context_" + id ("" when the app
 * has none), the picture is the icon of the presentment privacy mode of that context.
 */
class PrivacyContextCatalog(
    private val context: Context,
    private val attributeResolver: AttributeResolver
) {

    fun findContext(contextId: String): Pair<String, Drawable?> {
        val description = attributeResolver.getString(contextId, "mid_wl_privacy_context_")
        val image = ContextCompat.getDrawable(context, modeOf(PrivacyContextType.fromValue(contextId)).iconResId())
        return description to image
    }

    // The same mapping as the PDF417 presentment: contexts without their own mode show everything.
    private fun modeOf(type: PrivacyContextType): PrivacyMode = when (type) {
        PrivacyContextType.STATE_SERVICES -> PrivacyMode.STATE_SERVICES
        PrivacyContextType.PROVE_MY_AGE -> PrivacyMode.PROVE_AGE
        PrivacyContextType.BOARD_A_PLANE -> PrivacyMode.AIRPORT
        PrivacyContextType.RENT_A_CAR -> PrivacyMode.RENT_CAR
        else -> PrivacyMode.FULL_INFO
    }
}
