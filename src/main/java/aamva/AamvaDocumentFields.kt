package aamva

import com.dramevik.mid.aamva.encoder.common.AamvaElements
import com.dramevik.mid.aamva.encoder.common.DataElements
import com.dramevik.mid.aamva.encoder.common.weightInLbs

/**
 * The Oklahoma encoder's own fields: the common elements it names under its own names, and the
 * jurisdiction's "ZO" elements, whose values come from the mappers beside them.
 */
open class MappedField(code: String, private val value: (Map<String, String>) -> String) :
    DataElements.Element(code), AamvaElements.ElementSpec {
    override fun read(info: Map<String, String>): String = value(info).ifEmpty { DataElements.DO_NOT_ENCODE }
}

class GenderField : MappedField("DBC", GenderCodeMapper)

class BirthDateField : DataElements.DateOfBirth(), AamvaElements.ElementSpec

class VeteranField : DataElements.VeteranIndicator(), AamvaElements.ElementSpec

class OrganField : DataElements.OrganDonorIndicator(), AamvaElements.ElementSpec

class HairField : DataElements.HairColor(), AamvaElements.ElementSpec

class RenewalStatusField : MappedField("ZOC", RenewalStatusMapper)

class DocumentModifiedField : MappedField("ZOD", DocumentModifiedMarker)

class SuffixField : DataElements.NameSuffix(), AamvaElements.ElementSpec

class NameSuffixField : DataElements.AliasSuffix(), AamvaElements.ElementSpec

class EyeField : DataElements.EyeColor(), AamvaElements.ElementSpec

class SsnField : MappedField("DBM", { it["ssn"].orEmpty() })

class WeightKgField : MappedField("DAX", { info ->
    Math.round(info.weightInLbs() * 0.45359237).let { if (it > 0) "%03d".format(it) else "" }
})

class LicenseClassField : DataElements.VehicleClass(), AamvaElements.ElementSpec
