/*
 * Carries the arguments of the social security card complete-data screen: a required
 * DocumentInformation and an isAfterScan flag that defaults to true. toBundle and
 * toSavedStateHandle write both values under the keys "documentInformation" and "isAfterScan", and
 * fromBundle and fromSavedStateHandle read them back under the same keys, so the key strings must
 * stay in step across all four methods. The document is stored as a Parcelable when its class
 * implements Parcelable, otherwise as a Serializable. Every method throws
 * UnsupportedOperationException when the class is neither, and both readers throw
 * IllegalArgumentException when the document is missing or null.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.socialsecuritycard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import navargs.BundleArgsHelper

/**
 * Implements NavArgs so navigation code can hand it to the fragment; the default of true for
 * isAfterScan matches the fallback used by both readers.
 */
data class RealIDSocialSecurityCardCompleteDataFragmentArgs(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = true
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call; because the Parcelable check comes first, a class
     * implementing both interfaces is written with putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isAfterScan", this.isAfterScan)
        // The test is on the declared class DocumentInformation, not on the runtime instance, so
        // every value takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putSerializable("documentInformation", this.documentInformation as Serializable)
        } else {
            // Reached only when DocumentInformation implements neither interface; the partly
            // filled bundle is discarded with the exception.
            throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same keys and branch order as toBundle, but the target is a SavedStateHandle, the form view
     * models receive their arguments in.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isAfterScan", this.isAfterScan)
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set("documentInformation", this.documentInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.set("documentInformation", this.documentInformation)
        } else {
            throw UnsupportedOperationException(DocumentInformation::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * Reads the flag first, then requires the document; for example, a bundle holding only
         * "documentInformation" yields an instance with isAfterScan = true.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RealIDSocialSecurityCardCompleteDataFragmentArgs {
            val isAfterScan: Boolean
            // The optional flag falls back to true when the bundle does not carry it
            if (BundleArgsHelper.containsArgument(
                    RealIDSocialSecurityCardCompleteDataFragmentArgs::class.java,
                    bundle,
                    "isAfterScan"
                )
            ) {
                isAfterScan = bundle.getBoolean("isAfterScan")
            } else {
                isAfterScan = true
            }
            // A key that is present but mapped to null fails below with the non-null message,
            // which is a different error from the missing-key one at the end.
            if (bundle.containsKey("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) || Serializable::class.java.isAssignableFrom(
                        DocumentInformation::class.java
                    )
                ) {
                    // The stored value is cast to DocumentInformation?, so a value of another type
                    // under this key fails with ClassCastException rather than
                    // IllegalArgumentException.
                    return RealIDSocialSecurityCardCompleteDataFragmentArgs(
                        bundle.get("documentInformation") as DocumentInformation?
                            ?: throw IllegalArgumentException("Argument \"documentInformation\" is marked as non-null but was passed a null value."),
                        isAfterScan
                    )
                }
                throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
        }

        /**
         * Unlike fromBundle, an explicitly stored null flag is rejected instead of defaulted:
         * contains("isAfterScan") is true, the cast gives null, and IllegalArgumentException is
         * thrown.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RealIDSocialSecurityCardCompleteDataFragmentArgs {
            val isAfterScan: Boolean
            if (savedStateHandle.contains("isAfterScan")) {
                isAfterScan = savedStateHandle.get<Any>("isAfterScan") as Boolean? ?: throw IllegalArgumentException(
                    "Argument \"isAfterScan\" of type boolean does not support null values"
                )
            } else {
                isAfterScan = true
            }
            if (savedStateHandle.contains("documentInformation")) {
                if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) || Serializable::class.java.isAssignableFrom(
                        DocumentInformation::class.java
                    )
                ) {
                    return RealIDSocialSecurityCardCompleteDataFragmentArgs(
                        savedStateHandle.get<Any>("documentInformation") as DocumentInformation? ?: throw IllegalArgumentException(
                            "Argument \"documentInformation\" is marked as non-null but was passed a null value"
                        ),
                        isAfterScan
                    )
                }
                throw UnsupportedOperationException(DocumentInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            throw IllegalArgumentException("Required argument \"documentInformation\" is missing and does not have an android:defaultValue")
        }
    }
}
