package aamva.encoder2

import aamva.encoder.AamvaEncoder as AamvaDataEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode

/**
 * Passes all constructor arguments unchanged to AbstractAamvaEncoder. This class only supplies the
 * version, the jurisdiction and the element list.
 */
class AamvaEncoder(
    aamvaEncoder: AamvaDataEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : AbstractAamvaEncoder(
    aamvaEncoder,
    isDriverLicense,
    personalInfoMap,
    privacyMode
) {
    /**
     * Fixed to the 2010 AAMVA version for every document this encoder produces.
     */
    override val version = AamvaDataEncoder.AamvaVersion.EV_2010

    /**
     * The jurisdiction is fixed here rather than taken from the input data. This is the value the
     * encoder works with for every document it builds.
     */
    override val stateCode: Jurisdiction = Jurisdiction.Maryland

    // The license-type flag does not change the element list for this jurisdiction.
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<com.dramevik.mid.aamva.encoder.common.StateElements.BarcodeElement> {
        // The order of this list is the element order handed to the encoder, so moving an entry
        // changes the output. Only IssuingJurisdiction takes the jurisdiction code. The others are built without
        // arguments.
        return listOf(
            com.dramevik.mid.aamva.encoder.common.StateElements.FamilyName(),
            com.dramevik.mid.aamva.encoder.common.StateElements.GivenNames(),
            com.dramevik.mid.aamva.encoder.common.StateElements.FirstIssuanceDate(),
            com.dramevik.mid.aamva.encoder.common.StateElements.DateOfBirth(),
            com.dramevik.mid.aamva.encoder.common.StateElements.Sex(),
            com.dramevik.mid.aamva.encoder.common.StateElements.EyeColor(),
            com.dramevik.mid.aamva.encoder.common.StateElements.Height(),
            com.dramevik.mid.aamva.encoder.common.StateElements.StreetAddress1(),
            com.dramevik.mid.aamva.encoder.common.StateElements.City(),
            com.dramevik.mid.aamva.encoder.common.StateElements.JurisdictionCode(),
            com.dramevik.mid.aamva.encoder.common.StateElements.PostalCode(),
            com.dramevik.mid.aamva.encoder.common.StateElements.DocumentNumber(),
            com.dramevik.mid.aamva.encoder.common.StateElements.ExpirationDate(),
            com.dramevik.mid.aamva.encoder.common.StateElements.OrganDonorIndicator(),
            com.dramevik.mid.aamva.encoder.common.StateElements.RevisionDate(),
            com.dramevik.mid.aamva.encoder.common.StateElements.WeightRange(),
            com.dramevik.mid.aamva.encoder.common.StateElements.StreetAddress2(),
            com.dramevik.mid.aamva.encoder.common.StateElements.HairColor(),
            com.dramevik.mid.aamva.encoder.common.StateElements.IssuingJurisdiction(code),
            com.dramevik.mid.aamva.encoder.common.StateElements.VehicleClass(),
            com.dramevik.mid.aamva.encoder.common.StateElements.GivenNamesTruncation(),
            com.dramevik.mid.aamva.encoder.common.StateElements.FamilyNameTruncation(),
            com.dramevik.mid.aamva.encoder.common.StateElements.AuditInformation(),
            com.dramevik.mid.aamva.encoder.common.StateElements.Restrictions(),
            com.dramevik.mid.aamva.encoder.common.StateElements.Endorsements(),
            com.dramevik.mid.aamva.encoder.common.StateElements.MiddleName(),
            com.dramevik.mid.aamva.encoder.common.StateElements.DocumentDiscriminator(),
            com.dramevik.mid.aamva.encoder.common.StateElements.CountryIdentification(),
            com.dramevik.mid.aamva.encoder.common.StateElements.MiddleNameTruncation(),
            com.dramevik.mid.aamva.encoder.common.StateElements.InventoryControlNumber(),
            com.dramevik.mid.aamva.encoder.common.StateElements.ComplianceType(),
            com.dramevik.mid.aamva.encoder.common.StateElements.LimitedDurationIndicator()
        )
    }

}
