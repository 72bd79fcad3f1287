/*
 * Activates the BioSDK license against a license server and maps the result to an
 * ActivationOutcome. Each call to activate builds a fresh LicenseManager from the server config
 * and runs the activation on the IO dispatcher. It then turns the SDK's success or error into the
 * app's own outcome types.
 */
package license

import android.content.Context
import app.log.Logging
import com.dramevik.common.capturesdk.core.license.LicenseActivationError
import com.dramevik.common.capturesdk.core.license.LicenseActivationSuccess
import com.dramevik.common.capturesdk.core.license.LicenseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BioSdkLicense(
    internal val context: Context,
    private val lkmsConfig: LicenseServerConfig
) : LicenseActivator {
    private val log by Logging.DEFAULT.provider()
    internal var initialized = true

    internal val errorFilter: (LicenseActivationError) -> Boolean = ActivationErrorFilter



    override suspend fun activate(): ActivationOutcome {

        log.d("Starting activation of BioSDK license")

        val licenseManager = LicenseManager( lkmsConfig.profileId, lkmsConfig.apiKey, lkmsConfig.serverUrl)
        val outcome = withContext(Dispatchers.IO) { licenseManager.activate(context) }

        return when (outcome) {
            is LicenseActivationSuccess -> {
                log.d("Activation successful $outcome")
                ActivationOutcome.ActivationSuccess
            }

            is LicenseActivationError -> {

                log.d("Activation error ${outcome.type }")

                // The error is mapped by enum name, so LicenseErrorType must declare every
                // ActivationErrorType name, or valueOf throws IllegalArgumentException.
                ActivationOutcome.ActivationFailure(
                    LicenseErrorType.valueOf(outcome.type.name)
                )
            }
        }
    }


}
