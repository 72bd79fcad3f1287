/*
 * Describes the navigation action that leaves the tutorial step. ToNextStep pairs the action id
 * R.id.toNextStep with a Bundle holding only documentInformation. Its private dispatch exposes
 * those values, equality, hash and text by integer code, choosing a branch from the code's
 * remainder modulo a value from RandomSource3.nextInt3(); unmatched codes return null.
 */
package com.dramevik.mobileid.realid.ui.component.tutorial

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.service.DocumentInformation
import java.io.Serializable
import app.loader.RandomSource3

class RealIDTutorialStepFragmentDirections {

    data class ToNextStep(
        val documentInformation: DocumentInformation
    ) : NavDirections {

        override val actionId = R.id.toNextStep

        /**
         * Built afresh on every read, so each caller gets its own Bundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()

                when {
                    // Parcelable wins when DocumentInformation implements both interfaces, and if
                    // it implements neither, every read of arguments throws.
                    Parcelable::class.java.isAssignableFrom(DocumentInformation::class.java) -> {
                        result.putParcelable("documentInformation", documentInformation as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(DocumentInformation::class.java) -> {
                        result.putSerializable("documentInformation", documentInformation as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            DocumentInformation::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                }

                return result
            }

        private fun dispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0xebdd660 xor RandomSource3.nextInt3())) {
                1, 2 -> return documentInformation
                // Equality and hashCode come from the data class, so two actions with equal
                // documentInformation compare equal.
                4180 -> return this == os[0]
                4671 -> return actionId
                4702 -> return arguments
                5774 -> return hashCode()
                8505 -> return toString()
                else -> { return null }
            }
        }

        /**
         * Public entry point that spreads os unchanged into dispatch.
         */
        fun uJ(i: Int, vararg os: Any?): Any? {
            return dispatch(i, *os)
        } // end of the `uJ()` method definition
    } // end of the `ToNextStep` class definition

    companion object

} // end of the `RealIDTutorialStepFragmentDirections` class definition
