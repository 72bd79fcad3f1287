package aamva.encoder.state

import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import com.dramevik.mid.aamva.encoder.common.StateElements

internal class AamvaDriverLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Fixed version and state: getVersion and getStateCode always return these, whatever the
     * constructor arguments.
     */
    private val defaultVersion = AamvaEncoder.AamvaVersion.EV_2010
    private val defaultState = Jurisdiction.Wyoming


    override val version: AamvaEncoder.AamvaVersion = defaultVersion

    override val stateCode: Jurisdiction = defaultState

    // Same element list whether or not the document is a driver license
    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): List<StateElements.BarcodeElement> = listOf(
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
        StateElements.LimitedDurationIndicator()
    )
}
