/*
 * Parses the map's renewalStatus text with CredentialSetConverter and returns the parsed value's
 * display text.
 */
package aamva

import aamva.model.CredentialSetConverter
import com.dramevik.mid.aamva.encoder.common.getString

object RenewalStatusMapper : (Map<String, String>) -> String {
    override fun invoke(pi: Map<String, String>) = CredentialSetConverter.parse(pi.getString("renewalStatus")).displayValue
}
