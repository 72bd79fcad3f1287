/*
 * Holds Directions that navigate to the error dialog with a tag and an ErrorDialogType; the
 * companion Factory is empty. actionId, arguments and toString pass fixed codes to a private
 * dispatch, which selects a branch by the code modulo DISPATCH_MODULUS. invoke exposes the same
 * dispatch for any code, and remainders without a branch return null.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import java.io.Serializable

/** Divisor that folds an operation code onto its dispatch branch. */
private const val DISPATCH_MODULUS = 9349

class ErrorDialogNavigator {
    companion object Factory
    data class Directions(
        val tag: String,
        val type: ErrorDialogType,
    ) : NavDirections {
        /**
         * 874128 is 93 × 9349 + 4671, which selects R.id.to_error.
         */
        override val actionId: Int get() = dispatch(874128) as Int
        /**
         * 32749 is 3 × 9349 + 4702, so each read builds a new argument Bundle.
         */
        override val arguments: Bundle get() = dispatch(32749) as Bundle

        /**
         * 8505 is below the divisor, so it reaches its branch unchanged.
         */
        override fun toString(): String = dispatch(8505) as String

        operator fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

        private fun dispatch(code: Int, vararg args: Any?): Any? =
            when (code % DISPATCH_MODULUS) {
                8505 -> "ToError(tag=$tag, type=$type)"
                4702 -> Bundle().apply {
                    putString("tag", tag)
                    if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                        // Parcelable is tried before Serializable, and the choice rests on the
                        // declared ErrorDialogType class.
                        putParcelable("type", type as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                        putSerializable("type", type as Serializable)
                    } else {
                        throw UnsupportedOperationException(
                            ErrorDialogType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
                // Reads args[0], so this code needs one argument or the index throws.
                4180 -> {
                    (
                        (args[0] === this) || (
                            args[0] is Directions &&
                                tag == (args[0] as Directions).tag &&
                                type == (args[0] as Directions).type))
                }
                5774 -> {
                    var result = tag.hashCode()
                    result = (31 * result + type.hashCode())
                    result
                }

                4671 -> R.id.to_error
                else -> null
            }
    }
}
