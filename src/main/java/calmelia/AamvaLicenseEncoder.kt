package calmelia

import aamva.model.Jurisdiction
import aamva.model.PrivacyMode
import aamva.encoder.AamvaEncoder
import aamva.encoder.AamvaEncoder.AamvaVersion
import aamva.encoder.AbstractAamvaEncoder
import com.dramevik.mid.aamva.encoder.common.DataElements.*

class AamvaLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : AbstractAamvaEncoder(
    aamvaEncoder,
    isDriverLicense,
    personalInfoMap,
    privacyMode,
) {
    // Pins this encoder to the EV_2010 AAMVA version regardless of the jurisdiction passed to
    // buildElements.
    override val version: AamvaVersion = AamvaVersion.EV_2010

    // Fixed to Hawaii for this encoder, independent of the code argument given to buildElements.
    override val stateCode: Jurisdiction = Jurisdiction.Hawaii

    // The country element is derived from the jurisdiction passed in
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<Element> = listOf(
        DCA(),
        DCB(),
        DCD(),
        DBA(),
        DCS(),
        DAC(),
        DAD(),
        DBD(),
        DBB(),
        DBC(),
        DAY(),
        DAU(),
        DAG(),
        DAI(),
        DAJ(),
        DAK(),
        DAQ(),
        DCF(),
        DCG(code),
        DDE(),
        DDF(),
        DDG(),
        DAH(),
        DAZ(),
        DCI(),
        DCJ(),
        DCK(),
        DBN(),
        DBG(),
        DBS(),
        DCU(),
        DCE()
    )
}
