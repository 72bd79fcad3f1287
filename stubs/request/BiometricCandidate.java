package request;

import app.biometric.BiometricRecord;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;
import java.util.List;

/*
 * Stand-in for the biometric engine's API (an outside engine, not rebuilt here): the candidate that
 * engine.BiometricEngineApi.match and encode compare, its modality and its template records.
 */
public interface BiometricCandidate {
    BiometricModality getModality();

    List<BiometricRecord> getRecords();
}
