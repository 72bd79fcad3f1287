package app.garmeren

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import com.dramevik.mid.aamva.encoder.common.AamvaElements
import com.dramevik.mid.aamva.encoder.common.AamvaElements.*
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode

class MaineAamvaEncoder (
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
    ) : AbstractAamvaEncoder (aamvaEncoder, isDriverLicense, personalInfoMap, privacyMode) {

    /**
     * Fixes this encoder to EV_2010 regardless of the arguments passed in.
     */
    override val version = AamvaEncoder.AamvaVersion.EV_2010
    val jurisdiction = Jurisdiction.Maine

    /**
     * Always returns Maine, whatever jurisdiction the caller supplies elsewhere.
     */
    override val stateCode get() = jurisdiction

    /**
     * The isDL argument is ignored; only code reaches Element19, the one element taking an
     * argument.
     */
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<AamvaElements.Element> =
            listOf(
                Element1() ,
                Element2() ,
                Element3() ,
                Element4() ,
                Element5() ,
                Element6() ,
                Element7() ,
                Element8() ,
                Element9() ,
                Element10() ,
                Element11() ,
                Element12() ,
                Element13() ,
                Element14() ,
                Element15() ,
                Element16() ,
                Element17() ,
                Element18() ,
                Element19(code ) ,
                Element20() ,
                Element21() ,
                Element22() ,
                Element23() ,
                Element24() ,
                Element25() ,
                Element26() ,
                Element27() ,
                Element28() ,
                Element29() ,
                Element30() ,
                Element31() ,
                Element32()
            )
}
