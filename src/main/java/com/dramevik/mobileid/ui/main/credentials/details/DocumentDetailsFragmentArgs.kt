/*
 * Carries the five arguments a document details screen needs and converts them to and from a
 * Bundle and a SavedStateHandle. Both writers store every field under the same string key, and
 * each reader looks up those keys, so a renamed key must change in all four methods together.
 * Readers reject a missing or null value for any of the four required strings with
 * IllegalArgumentException, and fall back to true for allowAddCredential when its key is absent. A
 * round trip through either writer and its matching reader yields an equal instance.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import navargs.BundleArgsHelper

/**
 * Holds four required string identifiers plus a flag. The flag's default of true matches the value
 * both readers use when its key is absent.
 */
data class DocumentDetailsFragmentArgs(
    val credentialId: String,
    val credentialName: String,
    val documentType: String,
    val jurisdictionId: String,
    val allowAddCredential: Boolean = true
) : NavArgs {
    /**
     * Writes all five fields, including allowAddCredential when it holds the default, so
     * fromBundle reads the stored value rather than falling back to true.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        result.putString("credentialName", this.credentialName)
        result.putString("documentType", this.documentType)
        result.putString("jurisdictionId", this.jurisdictionId)
        result.putBoolean("allowAddCredential", this.allowAddCredential)
        return result
    }

    /**
     * Uses the same keys as toBundle, and the result is meant for fromSavedStateHandle, which
     * applies the same presence and null checks.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("credentialId", this.credentialId)
        result.set("credentialName", this.credentialName)
        result.set("documentType", this.documentType)
        result.set("jurisdictionId", this.jurisdictionId)
        result.set("allowAddCredential", this.allowAddCredential)
        return result
    }

    companion object {
        /**
         * Checks the fields in a fixed order and throws on the first failure. A bundle missing
         * both credentialName and jurisdictionId therefore reports only credentialName.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentDetailsFragmentArgs {
            // BundleArgsHelper is asked whether credentialId is present, while the later keys are
            // checked with containsKey directly.
            if (!BundleArgsHelper.hasArgument(DocumentDetailsFragmentArgs::class.java, bundle, "credentialId")) {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }

            // A key that is present but holds a null string passes the presence check and is
            // rejected here instead, so presence and non-null are separate rules.
            val credentialID = bundle.getString("credentialId")
            if (credentialID == null) {
                throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
            } else if (!bundle.containsKey("credentialName")) {
                throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
            } else {
                val credentialName = bundle.getString("credentialName")
                if (credentialName == null) {
                    throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("documentType")) {
                    throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
                } else {
                    val documentType = bundle.getString("documentType")
                    if (documentType == null) {
                        throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("jurisdictionId")) {
                        throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
                    } else {
                        val jurisdictionId = bundle.getString("jurisdictionId")
                        if (jurisdictionId == null) {
                            throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value.")
                        } else {
                            // This is the only optional field. A bundle holding just the four
                            // strings yields allowAddCredential = true.
                            val allowAddCredential = if (bundle.containsKey("allowAddCredential")) {
                                bundle.getBoolean("allowAddCredential")
                            } else {
                                true
                            }

                            return DocumentDetailsFragmentArgs(
                                credentialID,
                                credentialName,
                                documentType,
                                jurisdictionId,
                                allowAddCredential
                            )
                        }
                    }
                }
            }
        }

        /**
         * Mirrors fromBundle, but reads each field into its own value before construction and uses
         * the same messages without the trailing period.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DocumentDetailsFragmentArgs {
            val credentialId = if (savedStateHandle.contains("credentialId")) {
                savedStateHandle.get<String>("credentialId")
                    ?: throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }

            val credentialName = if (savedStateHandle.contains("credentialName")) {
                savedStateHandle.get<String>("credentialName")
                    ?: throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
            }

            val documentType = if (savedStateHandle.contains("documentType")) {
                savedStateHandle.get<String>("documentType")
                    ?: throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }

            val jurisdictionId = if (savedStateHandle.contains("jurisdictionId")) {
                savedStateHandle.get<String>("jurisdictionId")
                    ?: throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
            }

            // Unlike fromBundle, a key that is present but null throws here, because get returns a
            // nullable Boolean. Only an absent key falls back to true.
            val allowAddCredential = if (savedStateHandle.contains("allowAddCredential")) {
                savedStateHandle.get<Boolean>("allowAddCredential")
                    ?: throw IllegalArgumentException("Argument \"allowAddCredential\" of type boolean does not support null values")
            } else {
                true
            }

            // The positional order must match the constructor's parameter order. Swapping two of
            // the string arguments would still compile but would mix up the fields.
            return DocumentDetailsFragmentArgs(
                credentialId,
                credentialName,
                documentType,
                jurisdictionId,
                allowAddCredential
            )
        }
    }
}
