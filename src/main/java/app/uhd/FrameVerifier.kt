/*
 * Abstracts a suspending check that accepts or rejects one captured frame.
 */
package app.uhd

import morpho.urt.msc.models.RTImage

interface FrameVerifier {
    suspend fun verify(frame: RTImage): Boolean
}
