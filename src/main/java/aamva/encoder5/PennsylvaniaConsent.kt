/*
 * Supplies the Pennsylvania-specific parts of an AAMVA encoder: the version, the jurisdiction and
 * the ordered list of barcode elements. Each override forwards a selector number, plus any
 * arguments, to one private dispatch method, which picks its case from the selector's remainder
 * against nConsent. dispatch2 exposes the same routing to code that holds the arguments as an
 * array.
 */
package aamva.encoder5

import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import app.loader.RandomSource3
import com.dramevik.mid.aamva.encoder.common.StateElements

/**
 * A getter, so the value is recomputed from RandomSource3.nextInt3() on every read rather than
 * fixed once.
 */
private val nConsent:Int get() = 0xebdd660 xor RandomSource3.nextInt3()
class PennsylvaniaConsent(
    aamvaEncoder: AamvaEncoder, isDriverLicense: Boolean, personalInfoMap: Map<String, String>, privacyMode:
    PrivacyMode) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense,
    personalInfoMap, privacyMode) {
    // The version and getStateCode overrides report these fixed values through dispatch.
    @JvmField
    val aamvaVersion: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010

    @JvmField
    val jurisdiction: 
    Jurisdiction = Jurisdiction.Pennsylvania

    // Which case this selector reaches depends on the value nConsent has at the moment of the
    // call.
    override val version: AamvaEncoder.AamvaVersion
        get() = (dispatch(560943) as AamvaEncoder.AamvaVersion)

    override val stateCode: Jurisdiction
        get() = ( dispatch(121539) as Jurisdiction )
        

    // isDL goes first so that code sits at b[1], the index the element-list case reads.
    override fun buildElements(
        isDL: Boolean,
        code: 
     Jurisdiction,
    ): List<StateElements.BarcodeElement> = dispatch(738572, isDL, code) as List<StateElements.BarcodeElement>

    private fun dispatch(a:Int,vararg b:Any?):Any?{
        // Kotlin's % keeps the dividend's sign, so only remainders 1, 2 and 3 select a case. Any
        // other result falls through to null, and the non-null casts in the overrides would then
        // throw.
        when(a%nConsent){
            // Only IssuingJurisdiction depends on input, taking the code argument at b[1]. Every other element is
            // built without arguments, in this fixed order.
            1->return listOf(
                StateElements.FamilyName(),StateElements.GivenNames(),StateElements.FirstIssuanceDate(),StateElements.DateOfBirth(),StateElements.Sex(),StateElements.EyeColor(), StateElements.Height(),StateElements.StreetAddress1(),StateElements.City(),StateElements.JurisdictionCode(), StateElements.PostalCode() ,StateElements.DocumentNumber(),StateElements.ExpirationDate(), StateElements.OrganDonorIndicator(),StateElements.RevisionDate(),StateElements.WeightRange() ,StateElements.StreetAddress2(),StateElements.HairColor()
                , StateElements.IssuingJurisdiction(b[1] as Jurisdiction), StateElements.VehicleClass(), StateElements.GivenNamesTruncation(),StateElements.FamilyNameTruncation(),StateElements.AuditInformation(),StateElements.Restrictions(),StateElements.Endorsements(), StateElements.MiddleName(), StateElements.DocumentDiscriminator(),StateElements.CountryIdentification(),StateElements.MiddleNameTruncation(),StateElements.InventoryControlNumber(), StateElements.ComplianceType(),StateElements.LimitedDurationIndicator())
            2-> return jurisdiction
            3->return aamvaVersion
        }
        return null
    }
 // Spreads the array into dispatch, so callers supply arguments positionally exactly as dispatch
 // expects.
 override fun dispatch2(i: Int,b:Array<out Any?>):Any?{
     return dispatch(i,*b);
 }
}
