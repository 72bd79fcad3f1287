package app.dorrolia

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import app.loader.RandomSource3
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.DataElements as Elements

/**
 * AAMVA encoder for Virginia documents, version EV 2010.
 */
class AamvaDocumentFormatter(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Fixed per subclass; the jurisdiction and version are not taken from constructor arguments.
     */
    override val stateCode: Jurisdiction = Jurisdiction.Virginia
    override val version: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010

    /**
     * The returned order is the order in which elements are emitted. The jurisdiction code is the
     * only element built with an argument, and it comes from the code parameter rather than the
     * jurisdiction property. The isDL parameter does not change this list.
     */
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<Elements.Element> {
        return listOf(
            Elements.VehicleClass(),
            Elements.Restrictions(),
            Elements.Endorsements(),
            Elements.ExpirationDate(),
            Elements.FamilyName(),
            Elements.GivenNames(),
            Elements.MiddleName(),
            Elements.CountryIdentification(),
            Elements.FirstIssuanceDate(),
            Elements.DateOfBirth(),
            Elements.Sex(),
            Elements.EyeColor(),
            Elements.StreetAddress1(),
            Elements.Height(),
            Elements.FamilyNameTruncation(),
            Elements.City(),
            Elements.PostalCode(),
            Elements.DocumentNumber(),
            Elements.JurisdictionCode(code),
            Elements.DocumentDiscriminator(),
            Elements.HairColor(),
            Elements.GivenNamesTruncation(),
            Elements.PlaceOfBirth(),
            Elements.AuditInformation(),
            Elements.InventoryControlNumber(),
            Elements.NameSuffix(),
            Elements.WeightRange(),
            Elements.ComplianceType(),
            Elements.RevisionDate(),
            Elements.OrganDonorIndicator(),
            Elements.VeteranIndicator(),
            Elements.MiddleNameTruncation()
        )
    }

    // Command numbers are reduced by a runtime modulus before matching.
    private fun handleCommand(command: Int, vararg args: Any?): Any? = when (command % (0xebdd660 xor RandomSource3.nextInt3())) {
        // Expects a Boolean and then a Jurisdiction. A missing or mistyped argument throws instead
        // of returning null.
        1 -> buildElements(args[0] as Boolean, args[1] as Jurisdiction)
        2 -> stateCode
        3 -> version
        else -> null
    }

    override fun dispatch2(i: Int, vararg objs: Any?): Any? = handleCommand(i, *objs)
}
