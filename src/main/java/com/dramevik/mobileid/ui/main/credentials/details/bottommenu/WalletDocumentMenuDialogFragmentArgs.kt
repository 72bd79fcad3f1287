/*
 * Carries the four string arguments of the wallet-document menu dialog and converts them to and
 * from a Bundle or a SavedStateHandle. The writers store each property under a key equal to its
 * name, and the readers look up those same keys, so each writer/reader pair must keep identical
 * key strings. Both readers check the keys in a fixed order (credentialId, credentialName,
 * documentType, jurisdictionId). They throw IllegalArgumentException at the first key that is
 * absent or holds null. The constructor runs only after all four pass, so no partly filled
 * instance is returned.
 */
package com.dramevik.mobileid.ui.main.credentials.details.bottommenu

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * All four properties are non-null. Because this is a data class, writing an instance with
 * toBundle and reading it back with fromBundle yields an equal object.
 */
data class WalletDocumentMenuDialogFragmentArgs(
    val credentialId: String,
    val credentialName: String,
    val documentType: String,
    val jurisdictionId: String
) : NavArgs {
    /**
     * Each value is written under its property name. Renaming a key here without changing
     * fromBundle makes fromBundle throw the "missing" error for that argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("credentialId", this.credentialId)
        result.putString("credentialName", this.credentialName)
        result.putString("documentType", this.documentType)
        result.putString("jurisdictionId", this.jurisdictionId)
        return result
    }

    /**
     * Uses the same four keys as toBundle, so fromSavedStateHandle can read this result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["credentialId"] = this.credentialId
        result["credentialName"] = this.credentialName
        result["documentType"] = this.documentType
        result["jurisdictionId"] = this.jurisdictionId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletDocumentMenuDialogFragmentArgs {
            // The class loader is assigned before any value is read. This changes the caller's
            // bundle object itself.
            bundle.classLoader = WalletDocumentMenuDialogFragmentArgs::class.java.classLoader
            // containsKey separates two failures. An absent key throws "missing" here. A key
            // present with a null value yields null and is rejected by the next check. For
            // example, putString("credentialId", null) passes this test but fails at the null
            // check.
            val credentialId: String? = when {
                bundle.containsKey("credentialId") -> bundle.getString("credentialId")
                else -> throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            // The nested if/else means each later key is read only once the earlier ones are known
            // to be non-null, so the first bad argument decides which message is thrown.
            if (credentialId == null) {
                throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
            } else {
                val credentialName: String? = when {
                    bundle.containsKey("credentialName") -> bundle.getString("credentialName")
                    else -> throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
                }
                if (credentialName == null) {
                    throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value.")
                } else {
                    val documentType: String? = when {
                        bundle.containsKey("documentType") -> bundle.getString("documentType")
                        else -> throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
                    }
                    if (documentType == null) {
                        throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
                    } else {
                        val jurisdictionId: String? = when {
                            bundle.containsKey("jurisdictionId") -> bundle.getString("jurisdictionId")
                            else -> throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
                        }
                        // The throw branch has type Nothing, so this return expression is typed as
                        // the args class.
                        return if (jurisdictionId == null) {
                            throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value.")
                        } else {
                            WalletDocumentMenuDialogFragmentArgs(
                                credentialId, credentialName, documentType, jurisdictionId
                            )
                        }
                    }
                }
            }
        }

        /**
         * This follows the same order and rules as fromBundle, but reads from the handle instead
         * of a Bundle. No class loader is set here.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalletDocumentMenuDialogFragmentArgs {
            // The declared String? type fixes the type that savedStateHandle["credentialId"] is
            // read as.
            val credentialId : String? = when {
                savedStateHandle.contains("credentialId") -> savedStateHandle["credentialId"]
                else -> throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
            }
            if (credentialId == null) {
                throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
            } else {
                val credentialName : String? = when {
                    savedStateHandle.contains("credentialName") -> savedStateHandle["credentialName"]
                    else -> throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
                }
                if (credentialName == null) {
                    throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value")
                } else {
                    val documentType : String? = when {
                        savedStateHandle.contains("documentType") -> savedStateHandle["documentType"]
                        else -> throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
                    }
                    if (documentType == null) {
                        throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value")
                    } else {
                        val jurisdictionId : String? = when {
                            savedStateHandle.contains("jurisdictionId") -> savedStateHandle["jurisdictionId"]
                            else -> throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
                        }
                        // These messages differ from fromBundle's only by the missing final
                        // period. Code that matches on exception text must allow for both forms.
                        return if (jurisdictionId == null) {
                            throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value")
                        } else {
                            WalletDocumentMenuDialogFragmentArgs(
                                credentialId, credentialName, documentType, jurisdictionId
                            )
                        }
                    }
                }
            }
        }
    }
}
