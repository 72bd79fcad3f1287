package alvonor

import com.dramevik.mid.alvonor.encoder.common.AlvonorElements
import com.dramevik.mid.alvonor.encoder.common.DataElements
import com.dramevik.mid.alvonor.encoder.common.weightInLbs

/**
 * The Oklahoma encoder's own fields: the common elements it names under its own names, and the
 * jurisdiction's "ZO" elements, whose values come from the mappers beside them.
 */
open class MappedField(code: String, private val value: (Map<String, String>) -> String) :
    DataElements.Element(code), AlvonorElements.ElementSpec {
    override fun read(info: Map<String, String>): String = value(info).ifEmpty { DataElements.DO_NOT_ENCODE }
}

class GenderField : MappedField("DBC", GenderCodeMapper)

class BirthDateField : DataElements.DateOfBirth(), AlvonorElements.ElementSpec

class VeteranField : DataElements.VeteranIndicator(), AlvonorElements.ElementSpec

class OrganField : DataElements.OrganDonorIndicator(), AlvonorElements.ElementSpec

class HairField : DataElements.HairColor(), AlvonorElements.ElementSpec

class RenewalStatusField : MappedField("ZOC", RenewalStatusMapper)

class DocumentModifiedField : MappedField("ZOD", DocumentModifiedMarker)

class SuffixField : DataElements.NameSuffix(), AlvonorElements.ElementSpec

class NameSuffixField : DataElements.AliasSuffix(), AlvonorElements.ElementSpec

class EyeField : DataElements.EyeColor(), AlvonorElements.ElementSpec

class SsnField : MappedField("DBM", { it["ssn"].orEmpty() })

class WeightKgField : MappedField("DAX", { info ->
    Math.round(info.weightInLbs() * 0.45359237).let { if (it > 0) "%03d".format(it) else "" }
})

class LicenseClassField : DataElements.VehicleClass(), AlvonorElements.ElementSpec
