package biometric.storage

import android.content.Context
import app.async2.DatabaseContinuationCallback
import app.biometric.BiometricRecord
import app.biometric.template.BiometricConfig
import app.biometric.template.MutableTemplate
import biodata.BaseBiometricRecord
import app.biometric.store.BiometricRepository
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import kotlin.coroutines.suspendCoroutine

/**
 * Combines the stored user profiles ([UsersStorage]) with the biometric template store
 * ([ContentResolverStorage]).
 */
class Database(context: Context) {
    private val usersStorage = UsersStorage(context)

    private val templateStorage = ContentResolverStorage(context)

    /**
     * Clears the template store if at least one user profile exists.
     */
    suspend fun clearDatabaseIfNeeded() {
        val profiles = usersStorage.getAllUsers()
        if(profiles.isNotEmpty())
            templateStorage.clear()
    }

    /**
     * Clears the database if needed, registers a new user profile and then stores [templates]
     * for the first profile. A template that matches a stored record by user, modality and
     * location takes that record's id; otherwise it is inserted.
     */
    suspend fun addTemplates(templates: List<BaseBiometricRecord>) {
        // Runs before the new profile is added, so it only acts when profiles from earlier runs
        // already exist.
        clearDatabaseIfNeeded()

        // waits until the repository reports back on the new profile
        suspendCoroutine<Any?> {
            val userProfile = MutableTemplate()
            userProfile.setName(UsersStorage.appName)
            BiometricRepository.addProfile(usersStorage.context, userProfile, DatabaseContinuationCallback(it))
        }

        // Takes the first stored profile, which may not be the one just added if older profiles
        // remain; null leaves every template without a user id.
        val profile = findUser()
        templates.forEach {
            try {
                it.setUserId(profile?.getId())
                // Throws when no record matches, which sends this template to the insert branch
                // below.
                val existing = templateStorage.storage.getTemplate(templateStorage.resolver,
                    it.getUserId(), it.getModality(), it.getBiometricLocation())
                // The matched record's id goes onto the incoming template, so the update targets
                // the stored record and replaces it.
                it.setId(existing.getId())
                templateStorage.storage.updateTemplate(templateStorage.resolver, it)
            } catch(e: Exception) {
                // Only a null insert result rethrows, and it rethrows the earlier exception rather
                // than reporting the insert.
                if (templateStorage.storage.insertTemplate(templateStorage.resolver, it) == null)
                    throw e
            }
        }
    }

    /**
     * Looks up the stored template of [user] for the given modality and location.
     */
    fun findTemplate(user: BiometricConfig, biometricModality: BiometricModality, biometricLocation: BiometricLocation): BiometricRecord {
        return templateStorage.storage.getTemplate(templateStorage.resolver, user.getId(),
            biometricModality, biometricLocation)
    }

    /** First stored user profile, if any. */
    suspend fun findUser(): BiometricConfig? {
        return usersStorage.findUser()
    }

}
