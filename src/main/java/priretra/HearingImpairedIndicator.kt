/*
 * Returns "Y" when getBoolean is true for either hearingImpaired or deafIndicator, else an empty
 * string.
 */
package priretra

import com.dramevik.mid.aamva.encoder.common.getBoolean

object HearingImpairedIndicator : (Map<String, String>) -> String {
    override fun invoke(personalInfoMap: Map<String, String>): String =
        if (personalInfoMap.getBoolean("hearingImpaired")
            || personalInfoMap.getBoolean("deafIndicator")
        ) "Y" else ""
}
