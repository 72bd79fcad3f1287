/*
 * Holds the navigation directions used from the credential-selection screen. The nested class
 * carries a credential's id, name, document type, jurisdiction and add-credential flag, and places
 * them in a Bundle for one fixed action id. It defines value equality and hashing over all five
 * fields. The companion object hands out error-dialog directions taken from ErrorDialogNavigation.
 * The private constructor means only the nested members are used.
 */
package app.documents.listeners

import com.dortavan.eid.R

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import navigation.ErrorDialogNavigation

class SelectCredentialsDirections private constructor() {
	/**
	 * allowAddCredential defaults to true, so callers that leave it out allow adding a credential.
	 */
	class ToStandaloneDocumentDetails(
		val credentialId: String,
		val credentialName: String,
		val documentType: String,
		val jurisdictionId: String,
		val allowAddCredential: Boolean = true
	) :
		NavDirections {
		override val actionId: Int get() {
			return R.id.action_selectCredentialsFragment_to_documentDetails
		}

		/**
		 * Each read builds a new Bundle, using the property names as the keys.
		 */
		override val arguments: Bundle get() {
			val result = Bundle()
			result.putString("credentialId", this.credentialId)
			result.putString("credentialName", this.credentialName)
			result.putString("documentType", this.documentType)
			result.putString("jurisdictionId", this.jurisdictionId)
			result.putBoolean("allowAddCredential", this.allowAddCredential)
			return result
		}

		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			// Comparing javaClass means only instances of this exact class can be equal.
			if (other?.javaClass != javaClass) return false

			other as ToStandaloneDocumentDetails

			if (credentialId != other.credentialId) return false
			if (credentialName != other.credentialName) return false
			if (documentType != other.documentType) return false
			if (jurisdictionId != other.jurisdictionId) return false
			if (allowAddCredential != other.allowAddCredential) return false

			return true
		}

		/**
		 * Combines the fields in the same order as equals, multiplying by 31 at each step. The
		 * flag adds 1 or 0, so equal objects always get equal hashes.
		 */
		override fun hashCode(): Int {
			var result = credentialId.hashCode()
			result = 31 * result + credentialName.hashCode()
			result = 31 * result + documentType.hashCode()
			result = 31 * result + jurisdictionId.hashCode()
			result = 31 * result + (if (allowAddCredential) 1 else 0)
			return result
		}

		override fun toString(): String {
			return "ToStandaloneDocumentDetails(credentialId=$credentialId, credentialName=$credentialName, documentType=$documentType, jurisdictionId=$jurisdictionId, allowAddCredential=$allowAddCredential)"
		}
	}

	companion object {
		/**
		 * Builds error-dialog directions from the given tag and dialog type.
		 */
		fun toErrorDialog(tag: String, type: ErrorDialogType): NavDirections {
			return ErrorDialogNavigation.Directions(tag, type)
		}

		/**
		 * Returns the shared default directions held by ErrorDialogNavigation.
		 */
		fun toDefaultDirections(): NavDirections {
			return ErrorDialogNavigation.defaultDirections
		}
	}
}
