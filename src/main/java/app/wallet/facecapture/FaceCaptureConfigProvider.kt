/*
 * Supplies liveness settings for a capture process, preferring a cached configuration read from
 * the cache and looked up by process name. On a cache hit it answers at once and starts a
 * background refresh through ConfigFetchCoroutine. On a miss the caller waits for that fetch
 * instead. All of this work runs on Dispatchers.IO.
 */
package app.wallet.facecapture

import app.log.Logging
import app.wallet2.ClientScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pelvator.AnalyticsRouter
import pelvator.FaceCaptureConfigurationApiProvider
import pelvator.getConfigurationForProcess
import pelvator.getConfigurationResponse

internal class FaceCaptureConfigProvider(
  val faceCaptureConfigurationApiProvider: FaceCaptureConfigurationApiProvider,
  val pelvaTorProvider: ClientScope,
  val cache: AnalyticsRouter
) : ProcessRunner {

  val log by Logging.logger()
  override suspend fun run(process: LivenessProcess): ProcessResult {
    return withContext(Dispatchers.IO) {
      log
      val savedConfig = getConfigurationResponse(cache)
      val cachedConfigurationForProcess = savedConfig?.let { getConfigurationForProcess(it, process.name) }

      // A hit needs both a saved response and an entry for process.name. Otherwise the fetched
      // result is returned directly.
      if (cachedConfigurationForProcess != null) {
        // Answer from the cache and refresh the configuration in the background
        CoroutineScope(Dispatchers.IO).launch {
          // This job lives in a new scope, not the caller's, so cancelling run does not cancel it
          // and its result is dropped.
          loadConfiguration(process)
        }
        ProcessResult.Success(cachedConfigurationForProcess.configuration.toLivenessSettings())
      } else {
        loadConfiguration(process)
      }
    }
  }

  private suspend fun loadConfiguration(process: LivenessProcess): ProcessResult = withContext(Dispatchers.IO) {
    ConfigFetchCoroutine(this@FaceCaptureConfigProvider, process).fetchConfiguration()
  }
}
