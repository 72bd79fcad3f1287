package milalia

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.StateElements
import guard.DispatchKey

/**
 * New York encoder for AAMVA version EV_2010. All public methods reach their values through
 * select, so each call's id must reduce to that branch's number.
 */
class AamvaEncoderNewYork(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(
    aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode
) {
    @JvmField
    val aamvaVersion: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010

    @JvmField
    val jurisdiction: Jurisdiction = Jurisdiction.NewYork

    // Routes a call by its id reduced with the runtime dispatch key.
    private fun select(
        id: Int,
        vararg args: Any?
    ): Any? {
        // The divisor depends on DispatchKey.salt() at run time, so which branch an id reaches
        // depends on the salt. The ids in the public methods must stay in step with the branch
        // numbers below.
        return when (id % (0xebdd660 xor DispatchKey.salt())) {
            1 -> {
                // Both arguments are cast without checks. A missing argument throws
                // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException. isDL
                // is read but not used in this branch.
                val isDL = args[0] as Boolean
                val code = args[1] as Jurisdiction
                // The array order is the list order, and only StateElements.IssuingJurisdiction receives the
                // jurisdiction argument.
                listOf<StateElements.BarcodeElement>(
                    *arrayOf<StateElements.StateElement>(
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
                        StateElements.IssuingJurisdiction(
                            code
                        ),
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
                        StateElements.LimitedDurationIndicator()
                    )
                )
            }
            2 -> jurisdiction
            3 -> aamvaVersion
            else -> null
        }
    }

    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<StateElements.BarcodeElement> {
        // select returns null for any id that reaches no branch, and the cast to a non-null List
        // then throws.
        return select(476800, isDL, code) as List<StateElements.BarcodeElement>
    }

    override val stateCode: Jurisdiction
        get() = select(523546) as Jurisdiction

    override val version: AamvaEncoder.AamvaVersion
        get() = select(121540) as AamvaEncoder.AamvaVersion

    /**
     * Exposes every branch of select by raw id, including the ones reached by the public methods.
     */
    override fun dispatch2(p: Int, vararg args: Any?): Any? {
        return select(p, *args)
    }

}
