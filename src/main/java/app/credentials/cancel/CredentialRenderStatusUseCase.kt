/*
 * Builds the visibility and label shown for a credential. The credential is visible only when its
 * realId and birthDate attributes pass the compliance check against server time and the RealId
 * feature flag is on. The label is a string resource chosen from a status string read from the
 * key-value store.
 */
package app.credentials.cancel

import com.dramevik.mobileid.realid.ComplianceChecker
import config.ConfigurationProvider
import credentials.Credential
import features.AppFeatureFlags
import features.AppFeatures
import servertime.ServerTimestampStore
import app.navigation6.ResourcesProvider
import melsatix.MelsaTixMapper
import statuses.RealIdStatus
import storage.KeyValueStore

class CredentialRenderStatusUseCase(
    private val cache: KeyValueStore,
    private val serverTimestampStore: ServerTimestampStore,
    private val resourcesProvider: ResourcesProvider,
    private val configurationProvider: ConfigurationProvider
) {
    operator fun invoke(
        credential: Credential
    ): RenderStatus.VisibleRenderStatus {
        val attributes = credential.attributes
        val appFeatures = AppFeatures(configurationProvider)
        val melsaTixMapper = MelsaTixMapper(cache, resourcesProvider)
        // Because && short-circuits, the feature flag is read only when the compliance check
        // passes.
        val isVisible = ComplianceChecker(serverTimestampStore).isCompliant(
            attributes.lookup("realId"),
            attributes.lookup("birthDate")
        ) && appFeatures.isEnabled(AppFeatureFlags.RealId.REAL_ID)
        val storedStatus = melsaTixMapper.cache.read("real_id_status")
        val resources = melsaTixMapper.resources
        var label = resources.getString(2131952258)
        // Only a stored value naming a known status changes the default label
        if (!storedStatus.isNullOrEmpty() && RealIdStatus.values().any { it.name == storedStatus }) {
            // The guard above has already matched the name to a constant, so valueOf cannot throw
            // here. Statuses other than PENDING and RESUME keep the default label.
            when (RealIdStatus.valueOf(storedStatus)) {
                RealIdStatus.PENDING -> label = resources.getString(2131952927)
                RealIdStatus.RESUME -> label = resources.getString(2131952960)
                else -> {}
            }
        }
        return RenderStatus.VisibleRenderStatus(isVisible, label)
    }
}
