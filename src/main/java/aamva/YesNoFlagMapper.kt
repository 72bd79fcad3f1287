/*
 * Reports the boolean entry named by flagName as "Y" or "N", with one flag per instance.
 */
package aamva

import com.dramevik.mid.aamva.encoder.common.getBoolean

class YesNoFlagMapper(val flagName: String) : (Map<String, String>) -> String {
    override fun invoke(pi: Map<String, String>): String = if (pi.getBoolean(flagName)) "Y" else "N"
}
