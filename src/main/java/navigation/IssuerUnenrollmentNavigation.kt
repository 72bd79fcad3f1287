/*
 * Supplies the Directions that carry an IssuerUnenrollmentData to the issuer-initiated
 * unenrollment destination. actionId, arguments and toString each send a fixed code to dispatch2,
 * which branches on the code modulo DISPATCH_MODULUS. invoke forwards a caller's code the same
 * way, and unmatched remainders return null.
 */
package navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.R
import com.dramevik.mobileid.enrollment.ui.unenroll.issuerunenrollment.IssuerUnenrollmentData
import java.io.Serializable

/** Divisor that folds an operation code onto its dispatch branch. */
private const val DISPATCH_MODULUS = 9349

class IssuerUnenrollmentNavigation {
    companion object Factory

    data class Directions(val data: IssuerUnenrollmentData) : NavDirections {
        /**
         * 247745 is 26 × 9349 + 4671, which selects the to_issuer_initiated_unenrollment id.
         */
        override val actionId: Int get() = dispatch2(247745) as Int
        /**
         * 182333 leaves remainder 4702, which packs data into a new Bundle.
         */
        override val arguments: Bundle get() = dispatch2(182333) as Bundle

        /**
         * 644237 is 68 × 9349 + 8505, the ToIssuerInitiatedUnenrollment text form.
         */
        override fun toString(): String = dispatch2(644237) as String

        operator fun invoke(code: Int, vararg args: Any?): Any? = dispatch2(code, *args)

        private fun dispatch2(code: Int, vararg args: Any?): Any? =
            when (code % DISPATCH_MODULUS) {
                4671 -> R.id.to_issuer_initiated_unenrollment
                4702 -> Bundle().apply {
                    // Only one entry, "data", is written, and the declared class decides between
                    // Parcelable and Serializable.
                    if (Parcelable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java)) {
                        @Suppress("UNCHECKED_CAST")
                        putParcelable("data", data as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(IssuerUnenrollmentData::class.java)) {
                        putSerializable("data", data as Serializable)
                    } else {
                        throw UnsupportedOperationException(
                            IssuerUnenrollmentData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
                4180 -> {
                    ((args[0] === this) || (args[0] is Directions &&
                        data == (args[0] as Directions).data))
                }
                // With a single field, the hash is the hash of data itself.
                5774 -> data.hashCode()
                8505 -> "ToIssuerInitiatedUnenrollment(data=" + data + ")"
                else -> null
            }
    }
}
