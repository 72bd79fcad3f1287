/*
 * Carries the two navigation arguments of the naturalization certificate screen and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "documentInformation" and
 * "isAfterScan". The writers toBundle and toSavedStateHandle and the readers fromBundle and
 * fromSavedStateHandle must agree on those key strings, so renaming a key on only one side makes
 * reading fail. Each path decides at run time whether documentInformation is stored as Parcelable
 * or Serializable by checking its class, and isAfterScan falls back to true whenever its key is
 * absent.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.naturalization

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import navargs.BundleArgsHelper

/**
 * Holds a required DocumentInformation and a flag that defaults to true, the same value the
 * readers use when the flag's key is missing.
 */
data class RealIDCertificateOfNaturalizationFragmentArgs(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = true
) : NavArgs {
    /**
     * The suppression covers the cast to Parcelable, which the compiler cannot prove valid; the
     * isAssignableFrom check before the cast decides at run time whether it is reached.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isAfterScan", this.isAfterScan)
        // Parcelable is tested first, so a class implementing both interfaces is stored as a
        // parcel.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putSerializable("documentInformation", this.documentInformation)
        } else {
            throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isAfterScan"] = this.isAfterScan
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result["documentInformation"] = this.documentInformation as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result["documentInformation"] = this.documentInformation as Serializable
        } else {
            throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDCertificateOfNaturalizationFragmentArgs {
            var isAfterScan: Boolean
            // For example, a bundle holding only documentInformation yields isAfterScan = true,
            // while a stored false is kept as false.
            isAfterScan = if (BundleArgsHelper.containsKey(RealIDCertificateOfNaturalizationFragmentArgs::class.java, bundle, "isAfterScan")) {
                bundle.getBoolean("isAfterScan")
            } else {
                true
            }
            // The required key is checked before the type check, so a missing argument reports
            // IllegalArgumentException rather than UnsupportedOperationException.
            if (!bundle.containsKey("documentInformation")) {
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) && !Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // Reads the raw value and casts it, and a key that is present but holds null is
                // rejected here instead of reaching the non-null constructor parameter.
                val documentInformation = bundle["documentInformation"] as DocumentInformation?
                    ?: throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value.")
                return RealIDCertificateOfNaturalizationFragmentArgs(documentInformation, isAfterScan)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDCertificateOfNaturalizationFragmentArgs {
            var isAfterScan: Boolean
            if (savedStateHandle.contains("isAfterScan")) {
                // Unlike the Bundle path, a present key that holds null throws instead of falling
                // back to true.
                isAfterScan = savedStateHandle.get<Boolean>("isAfterScan") ?: throw IllegalArgumentException("Argument \"isAfterScan\" of type boolean does not support null values")
            } else {
                isAfterScan = true
            }
            if (!savedStateHandle.contains("documentInformation")) {
                throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) && !Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
                throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val documentInformation = savedStateHandle.get<DocumentInformation>("documentInformation") ?: throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value")
                return RealIDCertificateOfNaturalizationFragmentArgs(documentInformation, isAfterScan)
            }
        }
    }
}
