/*
 * Pairs two SeekableByteBuffer instances, storing each timestamped Offset's x in one and its y in
 * the other; clear empties both.
 */
package data.timeline

import androidx.compose.ui.geometry.Offset

class SeekableBuffers {

    private val amplitudeBuffer = SeekableByteBuffer()
    private val positionBuffer = SeekableByteBuffer()

    private var baseTime = Offset.Zero

    fun add(timeMillis: Long, position: Offset) {
        amplitudeBuffer.addDataPoint(timeMillis, position.x)
        positionBuffer.addDataPoint(timeMillis, position.y)
    }

    fun clear() {
        amplitudeBuffer.clear()
        positionBuffer.clear()
    }
}
