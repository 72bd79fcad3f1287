package request;

import app.biometric.BiometricRecord;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;
import java.util.List;
import java.util.UUID;

/*
 * Stand-in for the biometric engine's API (an outside engine, not rebuilt here): a reference that
 * engine.BiometricEngineApi.match and encode compare the candidate with, its id, modality and records.
 */
public interface FingerprintOptions {
    UUID getId();

    BiometricModality getModality();

    List<BiometricRecord> getRecords();
}
