package dorrolia

import com.dramevik.mid.aamva.encoder.common.getString

/**
 * Lookup that returns "0" when the value for [key] is blank.
 *
 * @property key The key for which the value will be retrieved.
 */
class ZeroIfBlankLookup(private val key: String) :
    (Map<String, String>) -> String {
    override fun invoke(fields: Map<String, String>): String =
        fields.getString(key).ifBlank { "0" }
}
