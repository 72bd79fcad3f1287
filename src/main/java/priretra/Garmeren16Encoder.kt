/*
 * Configures an AbstractAamvaEncoder for the 2016 version with a fixed jurisdiction. Its
 * constructor arguments go straight to the base class. buildElements returns the same fixed
 * sequence of barcode element objects on every call.
 */
package priretra

import aamva.encoder.AamvaEncoder
import aamva.encoder.AbstractAamvaEncoder
import com.dramevik.mid.aamva.encoder.common.*
import aamva.model.Jurisdiction
import aamva.model.PrivacyMode

class Garmeren16Encoder(
    aamvaEncoder: AamvaEncoder,
    isDriverLicense: Boolean,
    personalInfoMap: Map<String, String>,
    privacyMode: PrivacyMode
) : AbstractAamvaEncoder(
    aamvaEncoder,
    isDriverLicense,
    personalInfoMap,
    privacyMode
) {
    override val version: AamvaEncoder.AamvaVersion = AamvaEncoder.AamvaVersion.EV_2016

    /**
     * This is fixed to Iowa whatever the constructor receives, and stateCode exposes the same
     * value.
     */
    private val jurisdiction = Jurisdiction.Iowa

    override val stateCode = jurisdiction

    @Suppress("LongMethod")
    override fun buildElements(isDL: Boolean, code: Jurisdiction): List<StateElements.BarcodeElement> {
        // A new list, with new element instances, is built on each call. Element15 is the only
        // entry given the code argument. The three scan-result entries always come last.
        val aamvaElements = listOf(
            Element01(),
            Element02(),
            Element03(),
            Element04(),
            Element05(),
            Element06(),
            Element07(),
            Element08(),
            Element09(),
            Element10(),
            Element11(),
            Element12(),
            Element13(),
            Element14(),
            Element15(code),
            Element16(),
            Element17(),
            Element18(),
            Element19(),
            Element20(),
            Element21(),
            Element22(),
            Element23(),
            Element24(),
            Element25(),
            Element26(),
            Element27(),
            Element28(),
            Element29(),
            Element30(),
            Element31(),
            Element32(),
            ScanResultLines(),
            ScanResultPresence(),
            ScanResultFailure()
        )
        return aamvaElements
    }
}
