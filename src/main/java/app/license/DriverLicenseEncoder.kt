package app.license

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import com.dramevik.mid.aamva.encoder.common.StateElements
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode

/**
 * All constructor arguments go to the base encoder unchanged.
 */
class DriverLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String?>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(
    aamvaEncoder,
    isDriverLicense,
    personalInfoMap.entries.mapNotNull { (key, value) -> value?.let { key to it } }.toMap(),
    privacyMode
) {

    /**
     * Fixed here; no constructor argument changes the jurisdiction or edition this encoder
     * reports.
     */
    private val state = Jurisdiction.RhodeIsland

    private val edition = AamvaEncoder.AamvaVersion.EV_2010

    override val version: AamvaEncoder.AamvaVersion
        get() = edition

    override val stateCode: Jurisdiction
        get() = state

    // Data elements to encode, in order; only the jurisdiction element takes the given code.
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<StateElements.BarcodeElement> {
        // A new list with new element objects is built on every call. Changing, adding or
        // reordering elements changes the encoded output. The code parameter reaches only IssuingJurisdiction.
        return listOf(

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
            StateElements.IssuingJurisdiction(code),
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
}
