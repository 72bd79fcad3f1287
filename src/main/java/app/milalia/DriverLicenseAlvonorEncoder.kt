package app.milalia

import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AlvonorEncoder.AlvonorVersion
import alvonor.encoder.AbstractAlvonorEncoder
import com.dramevik.mid.alvonor.encoder.common.DataElements.*
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode

internal class DriverLicenseAlvonorEncoder(
    alvonorEncoder: AlvonorEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAlvonorEncoder(alvonorEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Version and jurisdiction are fixed here and do not depend on the constructor arguments, so
     * every encoder instance reports EV_2010 and Alabama.
     */
    private val alvonorVersion = AlvonorVersion.EV_2010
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

    override val version: AlvonorVersion get() = alvonorVersion

}
