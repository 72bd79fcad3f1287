/*
 * Converts the five navigation arguments of the privacy context selection screen between a typed
 * value object and the two key-value containers Android navigation uses, a Bundle and a
 * SavedStateHandle. The instance methods write every field under a fixed string key, and the
 * companion factories read the same keys back. The factories check the arguments in a fixed order,
 * so a caller learns about the first missing or null argument only. Every argument is required and
 * none has a default, so any absent key ends in an IllegalArgumentException rather than a partly
 * filled object.
 */
package com.dramevik.mobileid.ui.main.privacy.selection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All four strings are non-null and the flag is a plain Boolean, so each instance holds a complete
 * set of arguments; the factories below throw before they would build one with gaps.
 */
data class PrivacyContextSelectionFragmentArgs(
    val credentialId: String,
    val credentialName: String,
    val documentType: String,
    val jurisdictionId: String,
    val privacyDirectNavigation: Boolean
) : NavArgs {
    /**
     * The keys written here must match the literals fromBundle reads exactly; if a key is renamed
     * on one side only, a round trip through toBundle and fromBundle throws the missing-argument
     * error for that field.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        result.putString("credentialName", this.credentialName)
        result.putString("documentType", this.documentType)
        result.putString("jurisdictionId", this.jurisdictionId)
        result.putBoolean("privacyDirectNavigation", this.privacyDirectNavigation)
        return result
    }

    /**
     * Mirrors toBundle key for key, so either container can be handed to fromSavedStateHandle or
     * fromBundle with the same field names; the Boolean is stored boxed, which is why the reader
     * must check it for null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("credentialId", this.credentialId)
        result.set("credentialName", this.credentialName)
        result.set("documentType", this.documentType)
        result.set("jurisdictionId", this.jurisdictionId)
        result.set("privacyDirectNavigation", this.privacyDirectNavigation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivacyContextSelectionFragmentArgs {
            // Sets the loader the Bundle uses when it unpacks its contents, before any key is
            // read.
            bundle.setClassLoader(PrivacyContextSelectionFragmentArgs::class.java.classLoader)
            val credentialId: String?
            if (bundle.containsKey("credentialId")) {
                credentialId = bundle.getString("credentialId")
                if (credentialId == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            val credentialName: String?
            if (bundle.containsKey("credentialName")) {
                credentialName = bundle.getString("credentialName")
                if (credentialName == null) {
                    throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
            }
            val documentType: String?
            if (bundle.containsKey("documentType")) {
                documentType = bundle.getString("documentType")
                if (documentType == null) {
                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
            }
            val jurisdictionId: String?
            if (bundle.containsKey("jurisdictionId")) {
                jurisdictionId = bundle.getString("jurisdictionId")
                if (jurisdictionId == null) {
                    throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
            }
            // The key is checked before getBoolean because getBoolean returns false for an absent
            // key, which would make a missing flag look like a real false.
            if (bundle.containsKey("privacyDirectNavigation")) {
                val privacyDirectNavigation = bundle.getBoolean("privacyDirectNavigation")
                // Reaching here means all four strings passed their null checks, so they can be
                // passed as non-null String parameters.
                return PrivacyContextSelectionFragmentArgs(credentialId, credentialName, documentType, jurisdictionId, privacyDirectNavigation)
            } else {
                throw IllegalArgumentException("Required argument \"privacyDirectNavigation\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrivacyContextSelectionFragmentArgs {
            // One nullable variable is reused for each string read, and each value is copied into
            // a non-null local once its null check passes. The nesting fixes the order of checks:
            // if credentialName and documentType are both absent, the exception names
            // credentialName, because documentType is never reached.
            var string: String?
            if (savedStateHandle.contains("credentialId")) {
                string = savedStateHandle.get<String>("credentialId")
                if (string != null) {
                    val credentialId: String = string
                    if (savedStateHandle.contains("credentialName")) {
                        string = savedStateHandle.get<String>("credentialName")
                        if (string != null) {
                            val credentialName: String = string
                            if (savedStateHandle.contains("documentType")) {
                                string = savedStateHandle.get<String>("documentType")
                                if (string != null) {
                                    val documentType: String = string
                                    if (savedStateHandle.contains("jurisdictionId")) {
                                        string = savedStateHandle.get<String>("jurisdictionId")
                                        if (string != null) {
                                            val jurisdictionId: String = string
                                            if (savedStateHandle.contains("privacyDirectNavigation")) {
                                                val privacyDirectNavigation: Boolean
                                                // SavedStateHandle hands back a boxed Boolean that
                                                // may be null, and unlike Bundle.getBoolean it
                                                // offers no default. A key stored with a null value
                                                // therefore passes the contains check and fails at
                                                // the null branch instead.
                                                val it = savedStateHandle.get<Boolean>("privacyDirectNavigation")
                                                if (it != null) {
                                                    privacyDirectNavigation = it
                                                } else {
                                                    throw IllegalArgumentException("Argument \"privacyDirectNavigation\" of type boolean does not support null values")
                                                }
                                                // Only the innermost branch returns, so the method
                                                // yields a value only when all five keys are present
                                                // with non-null values; every other path throws.
                                                return PrivacyContextSelectionFragmentArgs(credentialId, credentialName, documentType, jurisdictionId, privacyDirectNavigation)
                                            } else {
                                                throw IllegalArgumentException("Required argument \"privacyDirectNavigation\" is missing and does not have an android:defaultValue")
                                            }
                                        } else {
                                            throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value")
                                        }
                                    } else {
                                        throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
                                    }
                                } else {
                                    throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value")
                                }
                            } else {
                                throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
                            }
                        } else {
                            throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
                }
            } else {
                // The outermost else runs only when credentialId is absent altogether; a key that
                // is present but holds null is rejected by the inner branch above.
                throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
