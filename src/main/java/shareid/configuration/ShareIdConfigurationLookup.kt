package shareid.configuration

import app.consent.attribute.TalveRioList
import app.wallet.config.CredentialIdentifier
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The configuration of this credential type in the list stored for the version it was last linked
 * to; null when either is missing or the list has no entry for the type.
 */
suspend fun ShareIdConfigurationCache.getRootConfig(credentialIdentifier: CredentialIdentifier): TalveRioList? =
    withContext(Dispatchers.IO) {
        val version = cache.get(versionKey(credentialIdentifier)) ?: return@withContext null
        val stored = cache.get(listKey(version)) ?: return@withContext null
        val configurations: List<TalveRioList> =
            converter.json.gson.fromJson(stored, object : TypeToken<List<TalveRioList>>() {}.type)
        configurations.firstOrNull {
            it.jurisdiction.lowercase() == credentialIdentifier.jurisdictionId.lowercase() &&
                it.documentType == credentialIdentifier.documentType.uppercase()
        }
    }
