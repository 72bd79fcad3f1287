/*
 * Carries the five navigation arguments of the privacy attributes screen and converts them to and
 * from a Bundle or a SavedStateHandle. The writers store each field under a key equal to its
 * property name, and the readers look up those same literal keys, so the strings on both sides
 * must stay identical. Both readers check the keys in a fixed order: credentialId, credentialName,
 * documentType, jurisdictionId, privacyDirectNavigation. They throw IllegalArgumentException at
 * the first key that is missing or holds null, so none of the arguments has a default.
 */
package com.dramevik.mobileid.ui.main.privacy

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PrivacyAttributesFragmentArgs(
    val credentialId: String,
    val credentialName: String,
    val documentType: String,
    val jurisdictionId: String,
    val privacyDirectNavigation: Boolean
) : NavArgs {
    /**
     * Strings go in through putString and the flag through putBoolean, so passing the result to
     * fromBundle yields an instance equal to this one.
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
     * Values go in through the indexed set operator, and the Boolean is stored boxed, which is why
     * fromSavedStateHandle reads it back as a nullable Boolean.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["credentialId"] = this.credentialId
        result["credentialName"] = this.credentialName
        result["documentType"] = this.documentType
        result["jurisdictionId"] = this.jurisdictionId
        result["privacyDirectNavigation"] = this.privacyDirectNavigation
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PrivacyAttributesFragmentArgs {
            // Fixes the class loader the bundle uses when unparcelling its contents before any
            // value is read.
            bundle.setClassLoader(PrivacyAttributesFragmentArgs::class.java.classLoader)
            // These are declared nullable so each lookup's result can be null-checked; after the
            // check, smart casts let them be passed to the non-null constructor parameters.
            val `credentialId`: String?
            val `credentialName`: String?
            val `documentType`: String?
            val `jurisdictionId`: String?
            if (bundle.containsKey("credentialId")) {
                `credentialId` = bundle.getString("credentialId")
                // A key that is present but maps to null is rejected here just as an absent key
                // is. The same happens to a non-String value, for which getString returns null.
                if (`credentialId` == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value.")
                }
                if (bundle.containsKey("credentialName")) {
                    `credentialName` = bundle.getString("credentialName")
                    if (`credentialName` == null) {
                        throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value.")
                    }
                    if (bundle.containsKey("documentType")) {
                        `documentType` = bundle.getString("documentType")
                        if (`documentType` == null) {
                            throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value.")
                        }
                        if (bundle.containsKey("jurisdictionId")) {
                            `jurisdictionId` = bundle.getString("jurisdictionId")
                            if (`jurisdictionId` == null) {
                                throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value.")
                            }
                            if (bundle.containsKey("privacyDirectNavigation")) {
                                // The flag gets no null check: getBoolean returns false when the
                                // stored value is not a Boolean.
                                return PrivacyAttributesFragmentArgs(`credentialId`, `credentialName`, `documentType`, `jurisdictionId`, bundle.getBoolean("privacyDirectNavigation"))
                            }
                            throw IllegalArgumentException("Required argument \"privacyDirectNavigation\" is missing and does not have an android:defaultValue")
                        }
                        throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
                    }
                    throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
                }
                throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
            }
            // This throw belongs to the outermost check and is reached only when credentialId is
            // absent.
            throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
        }

        /**
         * Follows the same key order and failure rules as fromBundle, but reads values through the
         * handle's generic getter.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PrivacyAttributesFragmentArgs {
            val `credentialId`: String?
            val `credentialName`: String?
            val `documentType`: String?
            val `jurisdictionId`: String?
            if (savedStateHandle.contains("credentialId")) {
                `credentialId` = savedStateHandle["credentialId"]
                if (`credentialId` == null) {
                    throw IllegalArgumentException("Argument \"credentialId\" is marked as non-null but was passed a null value")
                }
                if (savedStateHandle.contains("credentialName")) {
                    `credentialName` = savedStateHandle["credentialName"]
                    if (`credentialName` == null) {
                        throw IllegalArgumentException("Argument \"credentialName\" is marked as non-null but was passed a null value")
                    }
                    if (savedStateHandle.contains("documentType")) {
                        `documentType` = savedStateHandle["documentType"]
                        if (`documentType` == null) {
                            throw IllegalArgumentException("Argument \"documentType\" is marked as non-null but was passed a null value")
                        }
                        if (savedStateHandle.contains("jurisdictionId")) {
                            `jurisdictionId` = savedStateHandle["jurisdictionId"]
                            if (`jurisdictionId` == null) {
                                throw IllegalArgumentException("Argument \"jurisdictionId\" is marked as non-null but was passed a null value")
                            }
                            if (savedStateHandle.contains("privacyDirectNavigation")) {
                                // The Boolean is read as nullable because a SavedStateHandle can
                                // hold null under a key. A null here gets its own message, since
                                // the constructor parameter is a non-null Boolean.
                                val privacyDirectNavigation : Boolean? = savedStateHandle["privacyDirectNavigation"]
                                if (privacyDirectNavigation == null) {
                                    throw IllegalArgumentException("Argument \"privacyDirectNavigation\" of type boolean does not support null values")
                                }
                                return PrivacyAttributesFragmentArgs(`credentialId`, `credentialName`, `documentType`, `jurisdictionId`, privacyDirectNavigation)
                            }
                            throw IllegalArgumentException("Required argument \"privacyDirectNavigation\" is missing and does not have an android:defaultValue")
                        }
                        throw IllegalArgumentException("Required argument \"jurisdictionId\" is missing and does not have an android:defaultValue")
                    }
                    throw IllegalArgumentException("Required argument \"documentType\" is missing and does not have an android:defaultValue")
                }
                throw IllegalArgumentException("Required argument \"credentialName\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"credentialId\" is missing and does not have an android:defaultValue")
        }
    }
}
