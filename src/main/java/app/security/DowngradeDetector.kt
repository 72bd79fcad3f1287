/*
 * Detects an app downgrade by comparing the running version with the last version stored in a
 * key-value cache. check launches this work in the background and returns its Job at once. On a
 * downgrade the Job fails with DowngradeException; otherwise the running version is saved for the
 * next check.
 */
package app.security

import app.log3.LoggerFactory
import settings.Settings
import app.version.SchemaVersion
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import storage.KeyValueStore

class DowngradeDetector(
    private val cache: KeyValueStore,
    private val settings: Settings
) {
    private val log by LoggerFactory.DEFAULT.provider()

    companion object {
        private const val LAST_VERSION_KEY = "last_version"
    }

    class DowngradeException(current: SchemaVersion, previous: SchemaVersion) : RuntimeException("Application downgrade detected from version $previous to $current")

    // Fails when the last stored version is newer than the running one, otherwise stores the running version.
    @OptIn(DelicateCoroutinesApi::class)
    fun check(): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            log.d { "Reading last version" }
            // A missing key yields null, so on a first run the comparison is skipped and only the
            // version is stored.
            val prefs = cache.get(LAST_VERSION_KEY)?.let { SchemaVersion.parse(it) }
            log.d { "Last version read" }
            val current = settings.appInfo().currentVersion()
            log.d { "Current version: $current" }

            if (prefs != null) {
                val isDowngrade = prefs.compare(current, ignoreBuildNumbers = true) > 0
                if (isDowngrade) {
                    log.d { "Downgrade detected" }
                    // Throwing here skips the save below, so the newer stored version stays and
                    // later checks keep failing.
                    throw DowngradeException(current, prefs)
                }
            }
            log.d { "Saving current version" }
            cache.put(LAST_VERSION_KEY, current.toString())
        }
    }
}
