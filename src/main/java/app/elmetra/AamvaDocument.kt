package app.elmetra

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import com.dramevik.mid.aamva.encoder.common.AamvaElements.*

/**
 * AAMVA encoder using the EV_2013 version and the Mississippi jurisdiction.
 */
class AamvaDocument(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String?>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(
    // A value the map holds as null reads as an absent one.
    aamvaEncoder, isDriverLicense, personalInfoMap.mapValues { it.value.orEmpty() }, privacyMode
) {

    override val version: AamvaEncoder.AamvaVersion =
        AamvaEncoder.AamvaVersion.EV_2013

    override val stateCode: Jurisdiction =
        Jurisdiction.Mississippi

    // The stateCode parameter, not the overridden property, feeds AddressJurisdictionCode, so the
    // address jurisdiction follows whatever the caller passes. The list mixes standard AAMVA
    // elements with AcceptedDocumentsContract scan-result elements. ScanResultHeader sits between
    // the personal fields and the compliance fields, and the remaining scan-result elements close
    // the list with ScanResultFooter last.
    override fun buildElements(
        isDriverLicense: Boolean,
        stateCode: Jurisdiction
    ): List<DataElement> = listOf(
        VehicleClass(),
        RestrictionCodes(),
        EndorsementCodes(),
        ExpirationDate(),
        FamilyName(),
        FirstName(),
        MiddleName(),
        IssueDate(),
        DateOfBirth(),
        Sex(),
        EyeColor(),
        Height(),
        AddressStreet1(),
        AddressCity(),
        AddressJurisdictionCode(stateCode),
        AddressPostalCode(),
        CustomerIdNumber(),
        DocumentDiscriminator(),
        CountryIdentification(),
        FamilyNameTruncation(),
        FirstNameTruncation(),
        MiddleNameTruncation(),
        AddressStreet2(),
        HairColor(),
        PlaceOfBirth(),
        AcceptedDocumentsContract.ScanResultHeader(),
        InventoryControlNumber(),
        NameSuffix(),
        ComplianceType(),
        CardRevisionDate(),
        LimitedDurationIndicator(),
        AcceptedDocumentsContract.ScanResultFailure(),
        AcceptedDocumentsContract.ScanResultStatus(),
        AcceptedDocumentsContract.ScanResultImage(),
        AcceptedDocumentsContract.ScanResultRetry(),
        AcceptedDocumentsContract.ScanResultCode(),
        AcceptedDocumentsContract.ScanResultLines(),
        AcceptedDocumentsContract.ScanResultFooter()
    )
}
