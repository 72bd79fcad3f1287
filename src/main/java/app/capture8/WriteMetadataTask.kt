package app.capture8

import app.crop.writeBytes
import java.io.File

/**
 * Writes the given bytes to Metadata.data in the session directory
 */

class WriteMetadataTask(
    private val session: LowLevelLogger,
    private val data: ByteArray
) : () -> Unit {
    /**
     * Replaces any existing Metadata.data in the session root directory.
     */
    override fun invoke() {
        val store = session.session
        File(store.rootDir, "Metadata.data").writeBytes(data)
    }
}
