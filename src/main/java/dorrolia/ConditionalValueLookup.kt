package dorrolia

import com.dramevik.mid.aamva.encoder.common.getBoolean

/**
 * Conditional lookup that returns [value] only when the flag under [key] is set.
 *
 * @property key The key whose flag is checked in the fields.
 * @property value The value returned when the flag is set.
 */
class ConditionalValueLookup(private val key: String, private val value: String) :
    (Map<String, String>) -> String {
    override fun invoke(fields: Map<String, String>): String =
        // If `key` is set in the fields, return `value`
        if (fields.getBoolean(key)) value else ""
}
