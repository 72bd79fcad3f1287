/*
 * Yields "Y" when the map's getBoolean check on the given key is true, else an empty string.
 */
package priretra

import com.dramevik.mid.aamva.encoder.common.getBoolean

class FlagValueIndicator(
    private val key: String
) : (Map<String, String>) -> String {
    override fun invoke(personalInfoMap: Map<String, String>): String =
        if (personalInfoMap.getBoolean(key)) "Y" else ""
}
