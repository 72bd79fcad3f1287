/*
 * Builds navigation directions for the error dialog: the companion Factory yields a bare action to
 * the record-mode destination, and Directions carries a tag and an ErrorDialogType to the error
 * destination. The properties and toString pass fixed codes to a private dispatch, which takes the
 * code modulo DISPATCH_MODULUS and picks a branch by the remainder. invoke hands any caller's code
 * to the same dispatch. A remainder with no branch, including any negative remainder from a
 * negative code, returns null.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R
import com.dramevik.mobileid.ui.errors.ErrorDialogType
import java.io.Serializable

/** Divisor that folds an operation code onto its dispatch branch. */
private const val DISPATCH_MODULUS = 9349

class ErrorDialogNavigation {
    companion object Factory {
        /**
         * 486149 is 52 × 9349 + 1, so the remainder 1 selects the on_record_mode action, which
         * carries no arguments.
         */
        val defaultDirections: NavDirections get() = createDirections(486149) as NavDirections
        fun dispatch(code: Int, vararg args: Any?): Any? = createDirections(code, *args)

        private fun createDirections(code: Int, vararg args: Any?): Any? =
            when (code % DISPATCH_MODULUS) {
                1 -> ActionOnlyNavDirections(R.id.on_record_mode)
                else -> null
            }
    }

    data class Directions(
        val tag: String,
        val type: ErrorDialogType,
    ) : NavDirections {
        /**
         * 51416 is 5 × 9349 + 4671, which selects R.id.to_error.
         */
        override val actionId: Int get() = dispatch(51416) as Int
        /**
         * 425407 leaves remainder 4702, so a new Bundle is built on every read.
         */
        override val arguments: Bundle get() = dispatch(425407) as Bundle

        /**
         * 532049 leaves remainder 8505, the ToError(...) text form.
         */
        override fun toString(): String = dispatch(532049) as String

        operator fun invoke(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

        private fun dispatch(code: Int, vararg args: Any?): Any? =
            when (code % DISPATCH_MODULUS) {
                4671 -> R.id.to_error
                4702 -> Bundle().apply {
                    putString("tag", tag)
                    // The test looks at the declared ErrorDialogType class, not the runtime value,
                    // and Parcelable wins over Serializable; an enum that is not Parcelable passes
                    // as Serializable through java.lang.Enum.
                    if (Parcelable::class.java.isAssignableFrom(ErrorDialogType::class.java)) {
                        @Suppress("UNCHECKED_CAST")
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
                // Reads args[0], so invoke with this code needs one argument or the index throws;
                // true for the same instance or a Directions with equal tag and type.
                4180 -> {
                    ((args[0] === this) || (args[0] is Directions && tag == (args[0] as Directions).tag &&
                        type == (args[0] as Directions).type))
                }
                5774 -> {
                    // Computes 31 × tag hash + type hash; for tag "a" (hash 97) that is 3007 plus
                    // the type hash, with Int overflow wrapping.
                    var result = tag.hashCode()
                    result = 31 * result + type.hashCode()
                    result
                }
                8505 -> "ToError(tag=" + tag + ", type=" + type + ")"
                else -> null
            }
    }
}
