package aamva.encoder4

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import app.loader.RandomSource3
import com.dramevik.mid.aamva.encoder.common.AamvaDataElement

/**
 * Encodes a fixed Nevada element list at encoding version EV_2010 for AAMVA output.
 */
class AamvaElementEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    override val version: AamvaEncoder.AamvaVersion
        get() = dispatch(ELEMENT_VERSION) as AamvaEncoder.AamvaVersion

    override val stateCode: Jurisdiction
        get() = dispatch(ELEMENT_STATE_CODE) as Jurisdiction

    override fun buildElements(
        isDL: Boolean,
        stateCode: Jurisdiction
    ): List<AamvaDataElement.Element> =
        dispatch(ELEMENT_BUILD_ELEMENTS, isDL, stateCode) as List<AamvaDataElement.Element>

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
            AamvaDataElement.CustomerId(),
            AamvaDataElement.FamilyName(),
            AamvaDataElement.FamilyNameTruncation(),
            AamvaDataElement.FirstName(),
            AamvaDataElement.FirstNameTruncation(),
            AamvaDataElement.MiddleName(),
            AamvaDataElement.MiddleNameTruncation(),
            AamvaDataElement.VehicleClass(),
            AamvaDataElement.Restrictions(),
            AamvaDataElement.Endorsements(),
            AamvaDataElement.IssueDate(),
            AamvaDataElement.BirthDate(),
            AamvaDataElement.ExpiryDate(),
            AamvaDataElement.Sex(),
            AamvaDataElement.Height(),
            AamvaDataElement.EyeColor(),
            AamvaDataElement.Street(),
            AamvaDataElement.City(),
            AamvaDataElement.JurisdictionCode(args[1] as Jurisdiction),
            AamvaDataElement.PostalCode(),
            AamvaDataElement.DocumentDiscriminator(),
            AamvaDataElement.Country(),
            AamvaDataElement.Weight(),
            AamvaDataElement.HairColor(),
            AamvaDataElement.InventoryControl(),
            AamvaDataElement.ComplianceType(),
            AamvaDataElement.CardRevisionDate(),
            AamvaDataElement.HazmatExpiryDate(),
            AamvaDataElement.LimitedDuration(),
            AamvaDataElement.Under21Until(),
            AamvaDataElement.OrganDonor(),
            AamvaDataElement.Veteran(),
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
    val encodingVersion: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010
    val jurisdiction = Jurisdiction.Nevada
}
