package aamva

import com.dramevik.mid.aamva.encoder.common.getString

object GenderCodeMapper : Function1<Map<String, String>, String> {
    /**
     * Only the first character counts, in any case. For example "female" gives "2", and a blank or
     * unknown value gives "0".
     */
    override fun invoke(pi: Map<String, String>): String = when (pi.getString("gender").take(1).uppercase()) {
        "M" -> "1"
        "F" -> "2"
        else -> "0"
    }
}
