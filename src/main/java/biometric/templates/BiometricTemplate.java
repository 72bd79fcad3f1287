package biometric.templates;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import biometric.data.FingerItem;

/**
 * The active flag starts false for both constructors.
 */
public class BiometricTemplate extends FingerItem {
    public boolean active = false;

    /**
     * Default constructor
     */
    public BiometricTemplate() {
        super();
    }

    /**
     *
     * @param biometricLocation biometric location of the template
     * @param biometricModality biometric modality of the template
     */
    public BiometricTemplate(BiometricLocation biometricLocation, BiometricModality biometricModality) {
        super(biometricLocation, biometricModality);
    }
}
