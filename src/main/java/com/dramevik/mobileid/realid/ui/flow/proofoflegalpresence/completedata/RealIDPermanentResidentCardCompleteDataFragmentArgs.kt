/*
 * Holds a fragment's two navigation arguments, a required DocumentInformation and an isAfterScan
 * flag that defaults to false, and converts them to and from a Bundle or a SavedStateHandle. The
 * writers toBundle and toSavedStateHandle and the readers fromBundle and fromSavedStateHandle use
 * the same keys, "isAfterScan" and "documentInformation", so a value written by one side can be
 * read back by the other. Each of the four methods checks at runtime whether DocumentInformation
 * is Parcelable or Serializable and throws UnsupportedOperationException if it is neither. Both
 * readers throw IllegalArgumentException when documentInformation is missing or null.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable

data class RealIDPermanentResidentCardCompleteDataFragmentArgs(
    val documentInformation: DocumentInformation,
    val isAfterScan: Boolean = false
) : NavArgs {
    /**
     * Parcelable is checked before Serializable, so a type that implements both is stored as
     * Parcelable. The casts are only proven by the runtime check, which is why the cast warning is
     * suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isAfterScan"] = this.isAfterScan
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result["documentInformation"] = this.documentInformation as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result["documentInformation"] = this.documentInformation as Serializable
        } else {
            // Reached only when DocumentInformation implements neither interface. No argument can
            // be stored then, so the error is raised before anything else is returned.
            throw UnsupportedOperationException(
                DocumentInformation::
                class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):
                RealIDPermanentResidentCardCompleteDataFragmentArgs {
            // Resolves the stored DocumentInformation's class through this class's loader when the
            // bundle is unparcelled.
            bundle.setClassLoader(
                RealIDPermanentResidentCardCompleteDataFragmentArgs::
                class.java.classLoader
            )
            val isAfterScan:
                    Boolean
            // A missing flag gives false. For example, a bundle holding only documentInformation
            // yields isAfterScan = false.
            if (bundle.containsKey("isAfterScan")) {
                isAfterScan = bundle.getBoolean("isAfterScan")
            } else {
                isAfterScan = false
            }
            if (!bundle.containsKey("documentInformation")) {
                throw IllegalArgumentException(
                    "Required argument \"documentInformation\" " +
                            "is missing and does not have an android:defaultValue"
                )
            } else if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
                Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)
            ) {
                // The cast is to a nullable type, so a stored null passes through and reaches the
                // explicit null check below instead of failing in the cast.
                val documentInformation =
                    bundle.get("documentInformation") as DocumentInformation?
                if (documentInformation == null) {
                    throw IllegalArgumentException(
                        "Argument \"documentInformation\" is marked " +
                                "as non-null but was passed a null value."
                    )
                } else {
                    return RealIDPermanentResidentCardCompleteDataFragmentArgs(
                        documentInformation =
                        documentInformation,
                        isAfterScan = isAfterScan
                    )
                }
            } else {
                throw UnsupportedOperationException(
                    DocumentInformation::
                    class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RealIDPermanentResidentCardCompleteDataFragmentArgs {
            // Declared nullable because a SavedStateHandle can hold the key with a null value,
            // which the Bundle path cannot express for a boolean.
            val isAfterScan:
                    Boolean?
            if (savedStateHandle.contains("isAfterScan")) {
                isAfterScan = savedStateHandle["isAfterScan"]
                // Having the key does not prove it holds a value, so a stored null is rejected
                // here rather than passed to the non-null constructor parameter.
                if (isAfterScan == null) {
                    throw IllegalArgumentException(
                        "Argument \"isAfterScan\" of type boolean " +
                                "does not support null values"
                    )
                }
            } else {
                isAfterScan = false
            }
            // A required argument has no default, so its absence is an error. In contrast,
            // isAfterScan falls back to false above.
            if (!savedStateHandle.contains("documentInformation")) {
                throw IllegalArgumentException(
                    "Required argument \"documentInformation\" " +
                            "is missing and does not have an android:defaultValue"
                )
            } else if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) ||
                Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)
            ) {
                val documentInformation =
                    savedStateHandle.get<DocumentInformation>("documentInformation")
                if (documentInformation == null) {
                    throw IllegalArgumentException(
                        "Argument \"documentInformation\" is marked " +
                                "as non-null but was passed a null value"
                    )
                } else {
                    return RealIDPermanentResidentCardCompleteDataFragmentArgs(
                        documentInformation =
                        documentInformation,
                        isAfterScan = isAfterScan
                    )
                }
            } else {
                throw UnsupportedOperationException(
                    DocumentInformation::
                    class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The flag is always written, even when false, so a round trip through fromBundle returns
        // the stored value explicitly rather than through the default.
        result.putBoolean("isAfterScan", this.isAfterScan)
        if (Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            result.putParcelable(
                "documentInformation", this.documentInformation as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(DocumentInformation::class.java)) {
            // Used only when DocumentInformation is Serializable but not Parcelable, mirroring the
            // order in toSavedStateHandle.
            result.putSerializable(
                "documentInformation",
                this.documentInformation as Serializable
            )
        } else {
            // Raises the same message the readers use, so writing and reading fail alike for an
            // unsupported DocumentInformation type.
            throw UnsupportedOperationException(
                DocumentInformation::
                class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }
}
