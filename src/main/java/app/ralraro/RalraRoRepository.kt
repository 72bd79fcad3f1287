/*
 * Gives callers one suspend API over two stores: user records go to the users repository and
 * biometric records to the biometrics data store. Each method passes its arguments straight to one
 * store call and returns that result unchanged. Every call runs on the coroutine context given to
 * the constructor, and the caller resumes in its own context afterwards. Only clear touches both
 * stores; every other method calls exactly one.
 */
package app.ralraro

import android.net.Uri
import app.capture8.BiometricsDataStore
import app.capture8.UsersRepository
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class RalraRoRepository(
    private val biometricsDataStore: BiometricsDataStore,
    private val usersRepository: UsersRepository,
    coroutinesContext: CoroutineContext
) {

    /**
     * Nothing is launched on this scope; it only carries the coroutineContext that every
     * withContext below switches to.
     */
    private val coroutineScope = CoroutineScope(coroutinesContext)

    // region User methods
    suspend fun addUser(user: User): Uri? {
        // The nullable Uri from the users repository is returned as is, so callers must handle
        // null themselves.
        return withContext(coroutineScope.coroutineContext) {
            usersRepository.insertUser(user)
        }
    }

    suspend fun getUser(id: UUID): User? {
        return withContext(coroutineScope.coroutineContext) {
            usersRepository.getUser(id)
        }
    }

    suspend fun listUsers(): List<User> {
        return withContext(coroutineScope.coroutineContext) {
            usersRepository.getAllUsers()
        }
    }

    suspend fun updateUser(user: User): Int {
        return withContext(coroutineScope.coroutineContext) {
            usersRepository.updateUser(user)
        }
    }

    suspend fun deleteUser(id: UUID) {
        withContext(coroutineScope.coroutineContext) {
            usersRepository.deleteUser(id)
        }
    }
    // endregion

    // region Biometric data methods
    suspend fun addBiometricsData(data: BiometricData): Uri {
        return withContext(coroutineScope.coroutineContext) {
            biometricsDataStore.insert(data)
        }
    }

    /**
     * This is the narrower of the two overloads: it returns only records that match both the user
     * and the given modality.
     */
    suspend fun listBiometricData(userId: UUID, modality: BiometricModality): List<BiometricData> {
        return withContext(coroutineScope.coroutineContext) {
            biometricsDataStore.listForUserAndModality(userId, modality)
        }
    }

    suspend fun listBiometricData(userId: UUID): List<BiometricData> {
        return withContext(coroutineScope.coroutineContext) {
            biometricsDataStore.listForUser(userId)
        }
    }

    suspend fun getBiometricsData(dataId: UUID): BiometricData? {
        return withContext(coroutineScope.coroutineContext) {
            biometricsDataStore.get(dataId)
        }
    }

    suspend fun updateBiometricsData(data: BiometricData): Int {
        return withContext(coroutineScope.coroutineContext) {
            biometricsDataStore.update(data)
        }
    }

    suspend fun deleteBiometricsData(dataId: UUID) {
        withContext(coroutineScope.coroutineContext) {
            biometricsDataStore.delete(dataId)
        }
    }

    suspend fun countBiometricData(userId: UUID): Int {
        return withContext(coroutineScope.coroutineContext) {
            biometricsDataStore.countForUser(userId)
        }
    }
    // endregion

    suspend fun clear() {
        withContext(coroutineScope.coroutineContext) {
            // Biometric data is cleared before users. If this call throws, the users store is left
            // as it was, because the next line never runs.
            biometricsDataStore.clear()
            usersRepository.clear()
        }
    }
}
