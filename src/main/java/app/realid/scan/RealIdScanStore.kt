/*
 * Reads real ID scans from a key-value cache by file name; a stored string is wrapped as a
 * Base64Value page, and a missing key yields null.
 */
package app.realid.scan

import commonmodules.Base64Value
import commonmodules.ScannedPage as Scanned
import storage.KeyValueStore

class RealIdScanStore(
    val cache: KeyValueStore,
) {
    private companion object {
        private const val REAL_ID_SCANS_DIR = "real_id_scans"
    }

    fun contains(fileName: String): Boolean = cache.contains(fileName)

    fun getScan(fileName: String): Scanned? =
        cache.get(fileName)?.let { Base64Value(it) }
}
