package app.milalia

import aamva.encoder.AamvaEncoder
import aamva.encoder.AamvaEncoder.AamvaVersion
import aamva.encoder.AbstractAamvaEncoder
import com.dramevik.mid.aamva.encoder.common.DataElements.*
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode

internal class DriverLicenseAamvaEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Version and jurisdiction are fixed here and do not depend on the constructor arguments, so
     * every encoder instance reports EV_2010 and Alabama.
     */
    private val aamvaVersion = AamvaVersion.EV_2010
    private val jurisdiction = Jurisdiction.Alabama

    /**
     * isDL is not read, so driver licence and ID card get the same element set. A new list is
     * built on each call, so callers may modify it without affecting later calls; entries keep the
     * order written below.
     */
    override fun buildElements(
        isDL: Boolean,
        code: Jurisdiction
    ): MutableList<Element> {
        return mutableListOf(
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
            HairColor(),
            Height(),
            Weight(),
            Street(),
            City(),
            PostalCode(),
            CustomerId(),
            JurisdictionCode(code = code),
            DocumentDiscriminator(),
            Country(),
            FamilyNameTruncation(),
            FirstNameTruncation(),
            MiddleNameTruncation(),
            PlaceOfBirth(),
            AuditInformation(),
            InventoryControlNumber(),
            NameSuffix(),
            MelsaTix(),
            ComplianceType(),
            CardRevisionDate(),
            LimitedDurationDocument()
        )
    }

    override val stateCode: Jurisdiction get() = jurisdiction

    override val version: AamvaVersion get() = aamvaVersion

}
