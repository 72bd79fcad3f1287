package app.elmetra

import com.dramevik.mid.aamva.encoder.common.getBoolean

/**
 * A [Function1] implementation that converts string booleans to "Y"/"N".
 */
class PresenceCheck(
    private val key: String
) : Function1<Map<String, String?>, String> {

    /**
     * Any value that getBoolean reads as false for this key produces "N".
     */
    override fun invoke(input: Map<String, String?>): String {
        val present = input.getBoolean(key)
        return if (present) "Y" else "N"
    }
}
