package request;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

/*
 * Stand-in for the biometric engine's API (an outside engine, not rebuilt here): what engine.BiometricEngineApi.detect
 * looks for in an image, the modality and the place on the body.
 */
public interface BiometricSpec {
    BiometricModality getModality();

    BiometricLocation getLocation();
}
