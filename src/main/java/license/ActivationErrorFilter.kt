package license

import com.dramevik.common.capturesdk.core.license.ActivationErrorType
import com.dramevik.common.capturesdk.core.license.LicenseActivationError

/** Error filter: UNKNOWN errors whose trimmed message is checked against "file is not a database". */
object ActivationErrorFilter: (LicenseActivationError) -> Boolean {
        override fun invoke(error: LicenseActivationError): Boolean {
            // Only UNKNOWN errors are tested; other types always return false even if the message
            // matches.
            return error.type == ActivationErrorType.UNKNOWN &&
                    error.message.trim() == "file is not a database"
        }
}
