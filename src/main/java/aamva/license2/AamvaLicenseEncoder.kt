package aamva.license2

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import app.loader.RandomSource3
import com.dramevik.mid.aamva.encoder.common.StateElements

/**
 * AAMVA encoder for West Virginia documents using the 2010 version.
 *
 * @param aamvaEncoder Encoder passed to the base class.
 * @param isDriverLicense Whether the document is a driver's license.
 * @param personalInfoMap Personal information values by key.
 * @param privacyMode Privacy mode (see [PrivacyMode]).
 */
class AamvaLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Initialised in constructor order, so a read through dispatch from the base class constructor
     * would see null here.
     */
    @JvmField
    val encoderVersion: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010

    /**
     * Resolved through dispatch, so the result depends on the index matching the version branch;
     * any other result fails the cast.
     */
    override val version: AamvaEncoder.AamvaVersion
        get() = dispatch(364614) as AamvaEncoder.AamvaVersion

    /**
     * Dispatches by index: 1 builds the element list for the given jurisdiction,
     * 2 returns the jurisdiction and 3 returns the version.
     */
    private fun dispatch(i: Int, vararg objs: Any?): Any? = when (i % (0xebdd660 xor RandomSource3.nextInt3())) {
        // The arguments are positional: objs[0] must be a Boolean and objs[1] a Jurisdiction, or
        // the casts throw ClassCastException.
        1 -> {
            objs[0] as Boolean

            val stateCode = objs[1] as Jurisdiction
            // Elements are listed in a fixed order; only IssuingJurisdiction receives the jurisdiction.
            listOf(
                StateElements.FamilyName(),
                StateElements.GivenNames(),
                StateElements.FirstIssuanceDate(),
                StateElements.DateOfBirth(),
                StateElements.Sex(),
                StateElements.EyeColor(),
                StateElements.Height(),
                StateElements.StreetAddress1(),
                StateElements.City(),
                StateElements.JurisdictionCode(),
                StateElements.PostalCode(),
                StateElements.DocumentNumber(),
                StateElements.ExpirationDate(),
                StateElements.OrganDonorIndicator(),
                StateElements.RevisionDate(),
                StateElements.WeightRange(),
                StateElements.StreetAddress2(),
                StateElements.HairColor(),
                StateElements.IssuingJurisdiction(stateCode),
                StateElements.VehicleClass(),
                StateElements.GivenNamesTruncation(),
                StateElements.FamilyNameTruncation(),
                StateElements.AuditInformation(),
                StateElements.Restrictions(),
                StateElements.Endorsements(),
                StateElements.MiddleName(),
                StateElements.DocumentDiscriminator(),
                StateElements.CountryIdentification(),
                StateElements.MiddleNameTruncation(),
                StateElements.InventoryControlNumber(),
                StateElements.ComplianceType(),
                StateElements.LimitedDurationIndicator(),
            )
        }
        2 -> state
        3 -> encoderVersion
        else -> null
    }

    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction,
    ): List<StateElements.BarcodeElement> {
        // The argument order matches the objs positions read by the list-building branch.
        return dispatch(252424, isDL, code) as List<StateElements.BarcodeElement>
    }


    /**
     * Like encoderVersion, this is null until the constructor reaches it, even though dispatch
     * reads it earlier in the file.
     */
    @JvmField
    val state = Jurisdiction.WestVirginia

    override val stateCode: Jurisdiction
        get() = dispatch(149586) as Jurisdiction
    /**
     * The spread operator passes the arguments on as separate varargs rather than as one nested
     * array.
     */
    override fun dispatch2(i: Int, vararg objs: Any?): Any? {
        return dispatch(i, *objs)
    }
}
