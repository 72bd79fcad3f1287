/*
 * Describes navigation moves from the NFC enrollment flow to eight error screens. Each move is a
 * NavDirections value that pairs a fixed action id with a Bundle of arguments. A caller builds one
 * of the nested classes with the data its target screen needs and passes it to a NavController.
 * The controller reads actionId to pick the move and arguments to seed the destination. The
 * classes share no state, and every read of arguments packs a new Bundle from the constructor
 * values.
 */
package com.dramevik.mobileid.sdk.features.enrollment.nfc.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import com.dramevik.mobileid.sdk.integrations.smartnfc.api.model.NfcLocation
import java.io.Serializable

/**
 * Holds no fields or methods of its own; it only groups the nested direction classes and the
 * companion factory.
 */
@Suppress("MemberVisibilityCanBePrivate", "Unused")
class NfcErrorDirections {

    /**
     * Move to the no-connection error screen, carrying the NFC location and the renewToken flag.
     */
    class NoConnectionErrorDirections(
        val nfcLocationPositionKey: NfcLocation,
        val renewToken: Boolean
    ) : NavDirections {
        /**
         * Fixed for the class and independent of the constructor values, so two instances with
         * different arguments still trigger the same navigation action.
         */
        override val actionId: Int = R.id.to_no_connection_error_fragment

        /**
         * Built anew on each read, so changes a receiver makes to a returned Bundle never reach
         * later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test runs on the declared class NfcLocation, not on the runtime object, so
                // every instance takes the same branch. Parcelable is tested first and wins if the
                // type is both. An enum class is Serializable in Java, so an enum NfcLocation
                // lands in the second branch; that is why the error text mentions enums.
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
                } else {
                    // Thrown only when arguments is read, not at construction, so an unsupported
                    // NfcLocation type fails at navigation time.
                    throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putBoolean("renewToken", this.renewToken)
                return result
            }

        override fun toString() = "ToNoConnectionErrorFragment(nfcLocationPositionKey=$nfcLocationPositionKey, renewToken=$renewToken)"

        /**
         * Mixes the field hashes with the usual 31 multiplier, with the flag counting as 1 or 0.
         * If the location hashes to 7 and renewToken is true, the result is 7*31+1 = 218.
         */
        override fun hashCode(): Int {
            var result = nfcLocationPositionKey.hashCode()
            result = result * 31 + (if (renewToken) 1 else 0)
            return result
        }

        /**
         * Equal only to another instance of this same nested class whose fields all match. A
         * different direction class holding identical values is never equal, because of the type
         * check.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoConnectionErrorDirections) return false

            if (this.nfcLocationPositionKey !== other.nfcLocationPositionKey) return false

            if (this.renewToken != other.renewToken) return false
            return true
        }
    }

    /**
     * Move to the issues-with-restart screen. It carries only a String and a Boolean, so its
     * arguments getter has no type test and cannot throw.
     */
    class IssuesWithRestartErrorDirections(
        val errorCode: String,
        val renewToken: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.to_issues_with_restart_error_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // errorCode is a non-null Kotlin String, so the Bundle never holds a null under
                // this key.
                result.putString("errorCode", this.errorCode)
                result.putBoolean("renewToken", this.renewToken)
                return result
            }

        override fun toString() = "ToIssuesWithRestartErrorFragment(errorCode=$errorCode, renewToken=$renewToken)"

        /**
         * For errorCode "A" (String hash 65): 65*31+1 = 2016 when renewToken is true, 2015 when
         * false.
         */
        override fun hashCode(): Int {
            var result = errorCode.hashCode()
            result = result * 31 + (if (renewToken) 1 else 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IssuesWithRestartErrorDirections) return false

            if (this.errorCode != other.errorCode) return false

            if (this.renewToken != other.renewToken) return false
            return true
        }
    }

    /**
     * Move to the something-went-wrong-with-restart screen. It is the only direction without
     * renewToken and the only one with a companion factory.
     */
    class SomethingWentWrongWithRestartErrorDirections(
        val errorCode: String
    ) : NavDirections {
        override val actionId: Int = R.id.to_something_went_wrong_with_restart_error_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("errorCode", this.errorCode)
                return result
            }

        override fun toString() = "ToSomethingWentWrongWithRestartErrorFragment(errorCode=$errorCode)"

        /**
         * With a single field the hash is the errorCode hash itself, so "A" gives 65, the same as
         * the String.
         */
        override fun hashCode(): Int {
            return errorCode.hashCode()
        }

        /**
         * Matching errorCode values are enough for equality, since no other field exists.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SomethingWentWrongWithRestartErrorDirections) return false

            if (this.errorCode != other.errorCode) return false
            return true
        }
    }

    /**
     * Move to the something-went-wrong-with-retry screen, carrying location, error code and
     * renewToken together.
     */
    class SomethingWentWrongWithRetryErrorDirections(
        val nfcLocationPositionKey: NfcLocation,
        val errorCode: String,
        val renewToken: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.to_something_went_wrong_with_retry_error_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same class-level branch choice as in the other directions that carry a location,
                // so the result does not depend on the instance.
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
                } else {
                    throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Bundle entries are keyed, so the order of these puts does not change what a
                // receiver reads.
                result.putString("errorCode", this.errorCode)
                result.putBoolean("renewToken", this.renewToken)
                return result
            }

        override fun toString() = "ToSomethingWentWrongWithRetryErrorFragment(nfcLocationPositionKey=$nfcLocationPositionKey, errorCode=$errorCode, renewToken=$renewToken)"

        /**
         * Folds three fields in order: (loc*31 + err)*31 + flag. With a location hash of 1,
         * errorCode "A" (65) and renewToken true: 1*31+65 = 96, then 96*31+1 = 2977. Large hashes
         * wrap around in Int arithmetic without error.
         */
        override fun hashCode(): Int {
            var result = nfcLocationPositionKey.hashCode()
            result = result * 31 + errorCode.hashCode()
            result = result * 31 + (if (renewToken) 1 else 0)
            return result
        }

        /**
         * Checks the fields in declaration order and returns false at the first mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SomethingWentWrongWithRetryErrorDirections) return false

            if (this.nfcLocationPositionKey !== other.nfcLocationPositionKey) return false

            if (this.errorCode != other.errorCode) return false

            if (this.renewToken != other.renewToken) return false
            return true
        }
    }

    /**
     * Move to the issues error screen. Its fields, argument keys and hashing match the retry
     * direction; only actionId and the toString label differ.
     */
    class IssuesErrorDirections(
        val nfcLocationPositionKey: NfcLocation,
        val errorCode: String,
        val renewToken: Boolean
    ) : NavDirections {
        /**
         * Resource id of the navigation action toward the issues error screen.
         */
        override val actionId: Int = R.id.to_issues_error_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
                } else {
                    throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putString("errorCode", this.errorCode)
                result.putBoolean("renewToken", this.renewToken)
                return result
            }

        override fun toString() = "ToIssuesErrorFragment(nfcLocationPositionKey=$nfcLocationPositionKey, errorCode=$errorCode, renewToken=$renewToken)"

        override fun hashCode(): Int {
            var result = nfcLocationPositionKey.hashCode()
            result = result * 31 + errorCode.hashCode()
            result = result * 31 + (if (renewToken) 1 else 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IssuesErrorDirections) return false

            if (this.nfcLocationPositionKey !== other.nfcLocationPositionKey) return false

            if (this.errorCode != other.errorCode) return false

            if (this.renewToken != other.renewToken) return false
            return true
        }
    }

    /**
     * Move to the single-issue error screen. It has the same three arguments as the issues
     * direction, under the same keys.
     */
    class SingleIssueErrorDirections(
        val nfcLocationPositionKey: NfcLocation,
        val errorCode: String,
        val renewToken: Boolean
    ) : NavDirections {
        /**
         * Resource id of the navigation action toward the single-issue error screen.
         */
        override val actionId: Int = R.id.to_single_issue_error_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
                } else {
                    throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putString("errorCode", this.errorCode)
                result.putBoolean("renewToken", this.renewToken)
                return result
            }

        override fun toString() = "ToSingleIssueErrorFragment(nfcLocationPositionKey=$nfcLocationPositionKey, errorCode=$errorCode, renewToken=$renewToken)"

        override fun hashCode(): Int {
            var result = nfcLocationPositionKey.hashCode()
            result = result * 31 + errorCode.hashCode()
            result = result * 31 + (if (renewToken) 1 else 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SingleIssueErrorDirections) return false

            if (this.nfcLocationPositionKey !== other.nfcLocationPositionKey) return false

            if (this.errorCode != other.errorCode) return false

            if (this.renewToken != other.renewToken) return false
            return true
        }
    }

    /**
     * Move to the NFC-chip-not-found screen. It has the same two arguments and keys as the
     * no-connection direction.
     */
    class NfcChipNotFoundErrorDirections(
        val nfcLocationPositionKey: NfcLocation,
        val renewToken: Boolean
    ) : NavDirections {
        /**
         * Resource id of the navigation action toward the chip-not-found screen.
         */
        override val actionId: Int = R.id.to_nfc_chip_not_found_error_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // May throw UnsupportedOperationException from the else branch, on the same
                // class-level terms as the other directions that carry a location.
                if (Parcelable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putParcelable("nfcLocationPositionKey", this.nfcLocationPositionKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(NfcLocation::class.java)) {
                    result.putSerializable("nfcLocationPositionKey", this.nfcLocationPositionKey as Serializable)
                } else {
                    throw UnsupportedOperationException(NfcLocation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putBoolean("renewToken", this.renewToken)
                return result
            }

        override fun toString() = "ToNfcChipNotFoundErrorFragment(nfcLocationPositionKey=$nfcLocationPositionKey, renewToken=$renewToken)"

        override fun hashCode(): Int {
            var result = nfcLocationPositionKey.hashCode()
            result = result * 31 + (if (renewToken) 1 else 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NfcChipNotFoundErrorDirections) return false

            if (this.nfcLocationPositionKey !== other.nfcLocationPositionKey) return false

            if (this.renewToken != other.renewToken) return false
            return true
        }
    }

    /**
     * Move to the failed-capture screen. It has the same two arguments and keys as the
     * issues-with-restart direction, so it never throws when building arguments.
     */
    class FailedCaptureErrorDirections(
        val errorCode: String,
        val renewToken: Boolean
    ) : NavDirections {
        /**
         * Resource id of the navigation action toward the failed-capture screen.
         */
        override val actionId: Int = R.id.to_failed_capture_error_fragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("errorCode", this.errorCode)
                result.putBoolean("renewToken", this.renewToken)
                return result
            }

        override fun toString() = "ToFailedCaptureErrorFragment(errorCode=$errorCode, renewToken=$renewToken)"

        /**
         * For errorCode "A" and renewToken false: 65*31+0 = 2015.
         */
        override fun hashCode(): Int {
            var result = errorCode.hashCode()
            result = result * 31 + (if (renewToken) 1 else 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FailedCaptureErrorDirections) return false

            if (this.errorCode != other.errorCode) return false

            if (this.renewToken != other.renewToken) return false
            return true
        }
    }

    /**
     * Offers one factory; the other directions are built through their public constructors.
     */
    companion object {

        /**
         * Returns the move typed as NavDirections, so callers see only actionId and arguments. The
         * result equals a directly constructed SomethingWentWrongWithRestartErrorDirections with
         * the same errorCode.
         */
        fun toSomethingWentWrongWithRestartErrorFragment(errorCode: String): NavDirections = SomethingWentWrongWithRestartErrorDirections(
            errorCode
        )
    }
}
