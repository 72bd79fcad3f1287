package biometric.data;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import biodata.BaseBiometricRecord;

import request.BiometricSpec;

/**
 * A finger's biometric record (a template without its bytes yet): the finger capture makes one empty and sets
 * its location and modality, biometric.templates.BiometricTemplate makes one with both.
 */
public class FingerItem extends BaseBiometricRecord implements BiometricSpec {
    public FingerItem() {
        super(null, null, null);
    }

    public FingerItem(BiometricLocation location, BiometricModality modality) {
        super(location, modality, null);
    }
}
