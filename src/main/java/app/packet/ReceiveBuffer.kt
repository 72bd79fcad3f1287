package app.packet

import java.io.ByteArrayOutputStream

/**
 * The parts of a message received so far and their total length.
 */
class ReceiveBuffer {
    val buffer = ByteArrayOutputStream()
    var totalLength: Int = 0
}
