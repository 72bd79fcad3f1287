package alvonor.encoder

import alvonor.model.Jurisdiction
import alvonor.model.PrivacyMode
import com.dramevik.mid.alvonor.encoder.common.c_2

/**
 * Holds the encoder and inputs shared by per-state encoders; subclasses choose version, state and
 * element list.
 */
abstract class AbstractAlvonorEncoder(
    protected val encoder: AlvonorEncoder,
    protected val isDriverLicense: Boolean,
    protected val personalInfoMap: Map<String, String>,
    protected val privacyMode: PrivacyMode
) {
    abstract fun getVersion(): AlvonorEncoder.AlvonorVersion
    abstract fun getStateCode(): Jurisdiction
    abstract fun buildElements(isDL: Boolean, code: Jurisdiction): List<c_2.N_2>
    }
