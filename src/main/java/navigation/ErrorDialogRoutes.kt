/*
 * Defines the error-dialog Directions, a tag plus an ErrorDialogType, as NavDirections whose
 * actionId, arguments and toString come from a private dispatch2. dispatch2 reduces each code
 * modulo DISPATCH_MODULUS. For the matching remainder it returns the action id, a Bundle, the text
 * form, an equality result or a hash, and null otherwise. invoke reaches it with any code.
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

class ErrorDialogRoutes {
    companion object Factory
    data class Directions(
        val tag: String,
        val type: ErrorDialogType,
    ) : NavDirections {
        /**
         * 229047 is 24 × 9349 + 4671, which selects the to_error id.
         */
        override val actionId: Int get() = dispatch2(229047) as Int
        /**
         * 23400 is 2 × 9349 + 4702, so it builds the argument Bundle.
         */
        override val arguments: Bundle get() = dispatch2(23400) as Bundle

        /**
         * 560096 leaves remainder 8505, the ToError text form.
         */
        override fun toString(): String = dispatch2(560096) as String

        operator fun invoke(code: Int, vararg args: Any?): Any? = dispatch2(code, *args)

        private fun dispatch2(code: Int, vararg args: Any?): Any? =
            when (code % DISPATCH_MODULUS) {
                8505 -> "ToError(tag=" + tag + ", type=" + type + ")"
                // Writes the tag under "tag" and the type under "type"; if ErrorDialogType is
                // neither Parcelable nor Serializable, reading arguments throws
                // UnsupportedOperationException.
                4702 -> Bundle().apply {
                    putString("tag", tag)
                    if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        putParcelable("type", type as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                        putSerializable("type", type as Serializable)
                    } else {
                        throw UnsupportedOperationException(
                            ErrorDialogType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
                4671 -> R.id.to_error
                // True for the same instance or a Directions with equal tag and type; it needs
                // args[0].
                4180 -> {
                    ((args[0] === this) || (args[0] is Directions && tag == (args[0] as Directions).tag &&
                        type == (args[0] as Directions).type))
                }
                5774 -> {
                    var result = tag.hashCode()
                    result = 31 * result + type.hashCode()
                    result
                }
                else -> null
            }
    }
}
