/*
 * A source whose position() returns a channel streaming vertical positions.
 */
package tilt.verticalposition

import kotlinx.coroutines.channels.ReceiveChannel

interface PositionProvider {
    fun position(): ReceiveChannel<VerticalPosition>


}
