/*
 * Fetches the remote face capture configuration and returns the entry for one liveness process as
 * LivenessSettings. The URL comes from the owner's provider, and all fetched configs are saved to
 * the owner's cache before the lookup by process name.
 */
package app.wallet.facecapture

import pelvator.findByName

internal class ConfigFetchCoroutine(private val owner: FaceCaptureConfigProvider, private val process: LivenessProcess) {
    suspend fun fetchConfiguration(): ProcessResult {
        val uriRequest = try {
            val url = owner.pelvaTorProvider.get().faceCaptureConfigurationURI?.url
            // A null or empty URL skips the fetch and ends as the missing URI failure.
            if (url.isNullOrEmpty()) {
                null
            } else {
                owner.faceCaptureConfigurationApiProvider.fetch(url)
            }
        } catch (e: Exception) {
            owner.log.e { "Error fetching config uri $e" }
            // Only the URL read and the fetch are guarded here, so errors from saving or
            // converting reach the caller.
            return ProcessResult.Failure.ReasonFailure("Configuration fetch failure")
        }

        when {
            uriRequest == null -> {
                return ProcessResult.Failure.MessageFailure("Missing configuration URI")
            }
            uriRequest.isSuccessful -> {
                val config = uriRequest.body()?.configs
                return if (config != null) {
                    owner.cache.saveConfigurations(config)
                    // Matched by the process's name string, such as "UNLOCK" for Unlock.
                    val configModelRequest = config.findByName(process.name)
                    if (configModelRequest != null) {
                        ProcessResult.Success(configModelRequest.configuration.toLivenessSettings())
                    } else {
                        ProcessResult.Failure.MessageFailure(
                            "Missing configuration for $process"
                        )
                    }
                } else {
                    ProcessResult.Failure.MessageFailure("Missing face capture configuration")
                }
            }
            else -> {
                owner.log.e { "Error fetching config uri $uriRequest" }
                // Reports the raw response's status message as the reason.
                return ProcessResult.Failure.ReasonFailure(uriRequest.raw().message)
            }
        }
    }
}
