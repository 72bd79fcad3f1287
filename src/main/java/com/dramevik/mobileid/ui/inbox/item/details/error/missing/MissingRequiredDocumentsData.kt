/*
 * Parcels a list of credential identifiers so it can be passed between screens. writeToParcel
 * writes the count and then each identifier's own parcel form. CREATOR reads the count back and
 * recreates that many identifiers in the same order. The parcel carries no keys, so reader and
 * writer must stay in step field by field.
 */
package com.dramevik.mobileid.ui.inbox.item.details.error.missing

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.wallet.config.CredentialIdentifier
import kotlinx.parcelize.parcelableCreator

@Keep
class MissingRequiredDocumentsData(
    val missingCredentialIdentifiers: List<CredentialIdentifier>
) : Parcelable {
    /**
     * Returns 0, so the parcel is flagged as containing no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(missingCredentialIdentifiers.size)
        missingCredentialIdentifiers.forEach { identifier ->
            identifier.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<MissingRequiredDocumentsData> {
        override fun createFromParcel(parcel: Parcel): MissingRequiredDocumentsData {
            val size = parcel.readInt()
            // Pre-sizes the list to the count read; a count of zero yields an empty list.
            val missingCredentialIdentifiers: MutableList<CredentialIdentifier> = ArrayList(size)
            repeat(size) {
                // Each entry is read with CredentialIdentifier's creator, mirroring
                // identifier.writeToParcel above.
                missingCredentialIdentifiers.add(parcelableCreator<CredentialIdentifier>().createFromParcel(parcel))
            }

            return MissingRequiredDocumentsData(missingCredentialIdentifiers)
        }

        override fun newArray(size: Int): Array<MissingRequiredDocumentsData?> {
            return arrayOfNulls(size)
        }
    }
}
