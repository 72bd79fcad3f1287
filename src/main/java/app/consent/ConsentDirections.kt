/*
 * Builds the navigation action that opens the attributes consent screen, carrying the privacy
 * context type, document type and jurisdiction id as string arguments. Callers use the companion
 * factory, which hands back a private data class whose action id and argument bundle are read when
 * navigating.
 */
package app.consent

import com.dortavan.eid.R

import android.os.Bundle
import androidx.navigation.NavDirections

class ConsentDirections private constructor() {
    companion object {
        /**
         * @return [NavDirections]
         * @param privacyContextType [String]
         * @param documentType [String]
         * @param jurisdictionId [String]
         */
        fun toIsoWelreRioFragment(
            privacyContextType: String,
            documentType: String,
            jurisdictionId: String
        ): NavDirections =
            ToIsoWelreRioFragment(privacyContextType, documentType, jurisdictionId)
    }

    private data class ToIsoWelreRioFragment(
        val privacyContextType: String,
        val documentType: String,
        val jurisdictionId: String
    ) : NavDirections {
        override val actionId: Int get() = R.id.to_iso_attributes_consent_fragment

        /**
         * A new Bundle is built on each read, and its three keys are the names the receiving
         * screen must read the values back under.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("privacyContextType", privacyContextType)
            result.putString("documentType", documentType)
            result.putString("jurisdictionId", jurisdictionId)
            return result
        }
    }
}
