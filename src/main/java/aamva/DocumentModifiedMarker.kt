/*
 * Yields "M" when the map's documentModified flag is true, otherwise an empty string.
 */
package aamva

import com.dramevik.mid.aamva.encoder.common.getBoolean

object DocumentModifiedMarker : (Map<String, String>) -> String {
    override fun invoke(pi: Map<String, String>) = if (pi.getBoolean("documentModified")) "M" else ""
}
