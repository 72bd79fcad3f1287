package washington

import com.dramevik.mid.aamva.encoder.common.DataElements.*
import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode

class AamvaLicenseEncoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode,
) : AbstractAamvaEncoder(aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Fixes the encoding version and jurisdiction for every licence this class builds.
     */
    override val version: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2010
    override val stateCode: Jurisdiction = Jurisdiction.Washington

    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<DataElement> {
        // The list order sets the element order in the output, so inserting or moving an entry
        // changes the encoded layout. The isDL flag is not read here, so driver licences and ID
        // cards get the same elements. Only DCG takes the jurisdiction code.
        return arrayListOf(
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
            DCE(),
        )
    }
}
