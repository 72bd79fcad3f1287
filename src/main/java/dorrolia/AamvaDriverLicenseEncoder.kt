package dorrolia

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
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
import com.dramevik.mid.aamva.encoder.common.AamvaElements.AamvaElement
import com.dramevik.mid.aamva.encoder.common.AamvaElements.Address
import com.dramevik.mid.aamva.encoder.common.AamvaElements.Birthdate
import com.dramevik.mid.aamva.encoder.common.AamvaElements.ClassCode
import com.dramevik.mid.aamva.encoder.common.AamvaElements.Country
import com.dramevik.mid.aamva.encoder.common.AamvaElements.DocumentDiscriminator
import com.dramevik.mid.aamva.encoder.common.AamvaElements.DocumentRevision
import com.dramevik.mid.aamva.encoder.common.AamvaElements.Endorsements
import com.dramevik.mid.aamva.encoder.common.AamvaElements.ExpirationDate
import com.dramevik.mid.aamva.encoder.common.AamvaElements.EyeColor
import com.dramevik.mid.aamva.encoder.common.AamvaElements.FirstName
import com.dramevik.mid.aamva.encoder.common.AamvaElements.HairColor
import com.dramevik.mid.aamva.encoder.common.AamvaElements.Height
import com.dramevik.mid.aamva.encoder.common.AamvaElements.IssueDate
import com.dramevik.mid.aamva.encoder.common.AamvaElements.Issuer
import com.dramevik.mid.aamva.encoder.common.AamvaElements.LastName
import com.dramevik.mid.aamva.encoder.common.AamvaElements.MiddleName
import com.dramevik.mid.aamva.encoder.common.AamvaElements.NameElement
import com.dramevik.mid.aamva.encoder.common.AamvaElements.NameSuffix
import com.dramevik.mid.aamva.encoder.common.AamvaElements.OrganDonor
import com.dramevik.mid.aamva.encoder.common.AamvaElements.Photo
import com.dramevik.mid.aamva.encoder.common.AamvaElements.Restrictions
import com.dramevik.mid.aamva.encoder.common.AamvaElements.Sex
import com.dramevik.mid.aamva.encoder.common.AamvaElements.Subfile
import com.dramevik.mid.aamva.encoder.common.AamvaElements.Suffix
import com.dramevik.mid.aamva.encoder.common.AamvaElements.Weight
import com.dramevik.mid.aamva.encoder.common.AamvaElements.ZipCode

internal class AamvaDriverLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : AbstractAamvaEncoder(
    aamvaEncoder = aamvaEncoder,
    isDriverLicense = isDriverLicense,
    personalInfoMap = personalInfoMap,
    privacyMode = privacyMode
)  {

    override val version: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2016
    override val stateCode: Jurisdiction = Jurisdiction.Missouri

    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<AamvaElement> {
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
