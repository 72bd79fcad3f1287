package app.calmelia

import com.dramevik.mid.aamva.encoder.common.AamvaElement
import com.dramevik.mid.aamva.encoder.common.AamvaElement.F01
import com.dramevik.mid.aamva.encoder.common.AamvaElement.Redaction
import com.dramevik.mid.aamva.encoder.common.getBoolean
import com.dramevik.mid.aamva.encoder.common.getString
import aamva.model.CredentialSetConverter

sealed interface AamvaFields : AamvaElement {
    // Always encodes the same fixed number, whatever the input.
    class StaticNumberField : F01() {
        override fun format(value: String) = "M000000000"
    }

    /**
     * The first argument is the map key that is read and the second is the element code.
     * Subclasses below pass them in both orders.
     */
    abstract class TaggedFlagField(val tag: String, code: String) : AamvaElement.Base(code, { m -> if (m.getBoolean(tag)) "Y" else "N" }) {
        override val isRequired get() = true
        override fun type() = Redaction.None
    }

    /**
     * The string is taken unchanged from the map under tag.
     */
    abstract class TaggedValueField(val tag: String, code: String) : AamvaElement.Base(code, { m -> m.getString(tag) }) {
        override val isRequired get() = true
        override fun type() = Redaction.None
    }

    class CountyCodeField() : TaggedValueField("ZOF", "countyCode")

    class DonorField() : TaggedFlagField("donor", "ZOA") {
        override fun type() = Redaction.NonRedact
    }

    class FeeField() : TaggedValueField("ZOG", "fee")

    // Maps "M" to "1", "F" to "2" and anything else to "0".
    class GenderField(val tag: String = "gender") : AamvaElement.Base("gender", { m ->
        when (m.getString(tag)) {
            "M" -> "1"
            "F" -> "2"
            else -> "0"
        }
    }) {
        override fun type() = Redaction.NonRedact
    }

    class HearingImpairedField() : TaggedFlagField("hearingImpaired", "ZOB")

    class DocumentInterlockField() : TaggedFlagField("ZOI", "documentInterlock")

    class IssuingOfficeField() : TaggedValueField("ZOE", "issuingOffice")

    /**
     * Required, yet it yields an empty string when the flag is false.
     */
    class DocumentModifiedField() : AamvaElement.Base("ZOD", { m ->
        if (m.getBoolean("documentModified")) "M" else ""
    }) {
        override val isRequired get() = true
        override fun type() = Redaction.None
    }

    class SexOffenderField() : TaggedFlagField("ZOJ", "sexOffender")

    /**
     * The stored code is converted and its displayValue is emitted, not the raw code.
     */
    class RenewalStatusField() : AamvaElement.Base("ZOC", { m ->
        CredentialSetConverter.fromCode(m.getString("renewalStatus")).displayValue
    }) {
        override val isRequired get() = true
        override fun type() = Redaction.None
    }

    class LimitedTermField() : TaggedFlagField("ZOH", "limitedTerm")
}
