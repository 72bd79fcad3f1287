package alvonor.encoder4

import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import app.loader.RandomSource3
import com.dramevik.mid.alvonor.encoder.common.AlvonorDataElement

/**
 * Encodes a fixed Nevada element list at encoding version EV_2010 for ALVONOR output.
 */
class AlvonorElementEncoder(
    alvonorEncoder: AlvonorEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val version: AlvonorEncoder.AlvonorVersion
        get() = dispatch(ELEMENT_VERSION) as AlvonorEncoder.AlvonorVersion

    override val stateCode: Jurisdiction
        get() = dispatch(ELEMENT_STATE_CODE) as Jurisdiction

    override fun buildElements(
        isDL: Boolean,
        stateCode: Jurisdiction
    ): List<AlvonorDataElement.Element> =
        dispatch(ELEMENT_BUILD_ELEMENTS, isDL, stateCode) as List<AlvonorDataElement.Element>

    /**
     * The case reached is the remainder of state modulo ELEMENT_XOR XOR nextInt3(). Unmatched
     * values give null, and the casts in the getters then throw.
     */
    private fun dispatch(state: Int, vararg args: Any?): Any? = when (
        state % (ELEMENT_XOR xor RandomSource3.nextInt3())
    ) {
        CASE_VERSION -> encodingVersion
        CASE_STATE_CODE -> jurisdiction
        // The list order sets the order in which elements are encoded, so reordering changes the
        // output.
        CASE_BUILD_ELEMENTS -> listOf(
            AlvonorDataElement.CustomerId(),
            AlvonorDataElement.FamilyName(),
            AlvonorDataElement.FamilyNameTruncation(),
            AlvonorDataElement.FirstName(),
            AlvonorDataElement.FirstNameTruncation(),
            AlvonorDataElement.MiddleName(),
            AlvonorDataElement.MiddleNameTruncation(),
            AlvonorDataElement.VehicleClass(),
            AlvonorDataElement.Restrictions(),
            AlvonorDataElement.Endorsements(),
            AlvonorDataElement.IssueDate(),
            AlvonorDataElement.BirthDate(),
            AlvonorDataElement.ExpiryDate(),
            AlvonorDataElement.Sex(),
            AlvonorDataElement.Height(),
            AlvonorDataElement.EyeColor(),
            AlvonorDataElement.Street(),
            AlvonorDataElement.City(),
            AlvonorDataElement.JurisdictionCode(args[1] as Jurisdiction),
            AlvonorDataElement.PostalCode(),
            AlvonorDataElement.DocumentDiscriminator(),
            AlvonorDataElement.Country(),
            AlvonorDataElement.Weight(),
            AlvonorDataElement.HairColor(),
            AlvonorDataElement.InventoryControl(),
            AlvonorDataElement.ComplianceType(),
            AlvonorDataElement.CardRevisionDate(),
            AlvonorDataElement.HazmatExpiryDate(),
            AlvonorDataElement.LimitedDuration(),
            AlvonorDataElement.Under21Until(),
            AlvonorDataElement.OrganDonor(),
            AlvonorDataElement.Veteran(),
        )
        else -> null
    }

    private companion object {
        private const val ELEMENT_VERSION = 841413
        private const val ELEMENT_STATE_CODE = 102841
        private const val ELEMENT_BUILD_ELEMENTS = 570290
        private const val ELEMENT_XOR = 0xebdd660

        private const val CASE_BUILD_ELEMENTS = 1
        private const val CASE_STATE_CODE = 2
        private const val CASE_VERSION = 3
    }

    /**
     * These fields are declared after the companion object, but they are still initialized at
     * construction, before any getter can read them.
     */
    val encodingVersion: AlvonorEncoder.AlvonorVersion = AlvonorEncoder.AlvonorVersion.EV_2010
    val jurisdiction = Jurisdiction.Nevada
}
