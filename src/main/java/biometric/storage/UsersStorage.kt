/*
 * Lists stored user profiles by suspending until BiometricRepository reports them through a
 * DatabaseContinuationCallback. findUser takes the first profile and returns null when the list is
 * empty.
 */
package biometric.storage

import android.content.Context
import app.async2.DatabaseContinuationCallback
import app.biometric.template.BiometricConfig
import app.biometric.store.BiometricRepository
import kotlin.coroutines.suspendCoroutine

class UsersStorage(val context: Context) {

    companion object {
        @Deprecated("")
        const val appName = "SmartBioSelfie"
    }

    suspend fun findUser(): BiometricConfig? {
        return getAllUsers().firstOrNull()
    }
    suspend fun getAllUsers(): List<BiometricConfig> {
        return suspendCoroutine {
            BiometricRepository.getProfiles(context, DatabaseContinuationCallback(it))
        }
    }

}
