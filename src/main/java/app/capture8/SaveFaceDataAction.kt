/*
 * Writes the bytes to a Face_Analytics file in the session's rootDir, numbered by a sequence
 * bumped per call.
 */
package app.capture8

import app.crop.writeBytes
import java.io.File

internal class SaveFaceDataAction(
        private val session: LowLevelLogger,
        private val data: ByteArray) : () -> Unit {
    override fun invoke() {
        with (session.session) {
            File(rootDir, "Face_Analytics_${sequence++}.data").writeBytes(data)
        }
    }
}
