package biometric.templates;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

/**
 * Adds nothing of its own, so a null or UNKNOWN modality throws from BiometricTemplates.
 */
public class BiometricSample extends BiometricTemplates implements ModalityTemplateStore {

    /**
     * @param biometricModality biometric modality of the sample
     */
    public BiometricSample(BiometricModality biometricModality) {
        super(biometricModality);
    }
}
