package dorrolia

import alvonor.encoder.AlvonorEncoder
import alvonor.encoder.AbstractAlvonorEncoder
import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import dorrolia.JurisdictionElements.AddressLookup
import dorrolia.JurisdictionElements.ClassLookup
import dorrolia.JurisdictionElements.CountryLookup
import dorrolia.JurisdictionElements.DocumentClasses
import dorrolia.JurisdictionElements.EyeLookup
import dorrolia.JurisdictionElements.HairLookup
import dorrolia.JurisdictionElements.HeightLookup
import dorrolia.JurisdictionElements.NameLookup
import dorrolia.JurisdictionElements.OrganLookup
import dorrolia.JurisdictionElements.RestrictionLookup
import dorrolia.JurisdictionElements.SexLookup
import dorrolia.JurisdictionElements.WeightLookup
import dorrolia.JurisdictionElements.ZipLookup
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.AlvonorElement
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.Address
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.Birthdate
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.ClassCode
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.Country
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.DocumentDiscriminator
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.DocumentRevision
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.Endorsements
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.ExpirationDate
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.EyeColor
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.FirstName
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.HairColor
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.Height
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.IssueDate
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.Issuer
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.LastName
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.MiddleName
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.NameElement
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.NameSuffix
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.OrganDonor
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.Photo
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.Restrictions
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.Sex
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.Subfile
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.Suffix
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.Weight
import com.dramevik.mid.alvonor.encoder.common.AlvonorElements.ZipCode

internal class AlvonorDriverLicenseEncoder(
    alvonorEncoder: AlvonorEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : AbstractAlvonorEncoder(
    alvonorEncoder = alvonorEncoder,
    isDriverLicense = isDriverLicense,
    personalInfoMap = personalInfoMap,
    privacyMode = privacyMode
)  {

    override val version: AlvonorEncoder.AlvonorVersion = AlvonorEncoder.AlvonorVersion.EV_2016
    override val stateCode: Jurisdiction = Jurisdiction.Missouri

    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<AlvonorElement> {
        return listOf(
            Subfile(),
            Issuer(),
            ClassLookup(),
            NameElement(),
            EyeLookup(),
            Address(),
            CountryLookup(),
            DocumentClasses(),
            Height(),
            Sex(),
            EyeColor(),
            Birthdate(),
            SexLookup(),
            Weight(),
            HairColor(),
            MiddleName(),
            LastName(),
            DocumentDiscriminator(),
            Photo(code),
            Endorsements(),
            ExpirationDate(),
            DocumentRevision(),
            Restrictions(),
            ZipCode(),
            NameSuffix(),
            FirstName(),
            IssueDate(),
            RestrictionLookup(),
            OrganDonor(),
            Suffix(),
            Country(),
            ClassCode(),
            OrganLookup(),
            ZipLookup(),
            HeightLookup(),
            HairLookup(),
            WeightLookup(),
            NameLookup(),
            AddressLookup(),
        )
    }
}
