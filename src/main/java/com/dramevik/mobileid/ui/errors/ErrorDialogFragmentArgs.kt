/*
 * Holds the dialog's two required navigation arguments, a String tag and an ErrorDialogType, under
 * the keys "tag" and "type". It converts them to and from a Bundle or a SavedStateHandle. Each
 * reader checks first that the key is present and then that its value is not null, and throws
 * IllegalArgumentException if either check fails, so every instance it returns has both values.
 * Each writer stores the same two keys that its reader expects.
 */
package com.dramevik.mobileid.ui.errors

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ErrorDialogFragmentArgs (
    val tag: String,
    val type: ErrorDialogType
): NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ErrorDialogFragmentArgs {
            // Setting the class loader lets the Bundle find the app's own ErrorDialogType classes
            // when it deserializes the stored type value.
            bundle.setClassLoader(ErrorDialogFragmentArgs::class.java.classLoader)
            val __tag : String?
            if (bundle.containsKey("tag")) {
                __tag = bundle.getString("tag")
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            val __type : ErrorDialogType?
            if (bundle.containsKey("type")) {
                // This checks only ErrorDialogType's class, not the stored value. The interface
                // extends Serializable, so the check always passes and the
                // UnsupportedOperationException branch is not reached.
                if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java) || Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    // A stored value of another class fails this cast with ClassCastException, not
                    // IllegalArgumentException.
                    __type = bundle.get("type") as ErrorDialogType?
                }
                else {
                    throw UnsupportedOperationException(ErrorDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            // For example, a Bundle with "tag" set to "net" and a non-null "type" value gives
            // ErrorDialogFragmentArgs("net", type). If "tag" is missing, the method throws before
            // "type" is checked.
            return ErrorDialogFragmentArgs(__tag, __type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ErrorDialogFragmentArgs {
            val __tag : String?
            if (savedStateHandle.contains("tag")) {
                __tag = savedStateHandle["tag"]
                if (__tag == null) {
                    throw IllegalArgumentException("Argument \"tag\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tag\" is missing and does not have an android:defaultValue")
            }
            val __type : ErrorDialogType?
            if (savedStateHandle.contains("type")) {
                if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java) || Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                    __type = savedStateHandle["type"]
                }
                else {
                    throw UnsupportedOperationException(ErrorDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ErrorDialogFragmentArgs(__tag, __type)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tag", this.tag)
        // ErrorDialogType extends Serializable but not Parcelable, so this branch is skipped and
        // the type is stored with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
            result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
            result.putSerializable("type", this.type as Serializable)
        } else {
            throw UnsupportedOperationException(ErrorDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        // The same keys and class checks as toBundle are used here, so fromSavedStateHandle can
        // read back the handle this returns.
        val result = SavedStateHandle()
        result["tag"] = this.tag
        if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
            result["type"] = this.type as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
            result["type"] = this.type as Serializable
        } else {
            throw UnsupportedOperationException(ErrorDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
