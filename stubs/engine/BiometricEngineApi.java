package engine;

import app.biometric.BiometricRecord;
import biometric.data.ImageFrame;
import com.jalravik.lkms.android.sdk.lkms_core.content_provider.async.TaskCallback;
import java.util.List;
import matching.IdentifyResponse;
import matching.ResultResponse;
import request.BiometricCandidate;
import request.BiometricSpec;
import request.FingerprintOptions;
import request.MatchOptions;
import request.SearchOptions;

/*
 * Stand-in for the biometric engine's interface (an outside engine, not rebuilt here): the type that
 * app.capture8.ComponentFactory.createEngine and FaceCaptureSdk.createSession hand out, and that
 * app.capture8.BiometricEngine implements over MorphoLite: detect templates in an image, identify
 * (encode) and match a candidate against references, each also on a background task, and destroy.
 */
public interface BiometricEngineApi {
    List<BiometricRecord> detect(BiometricSpec biometricSpec, ImageFrame imageFrame);

    void detectAsync(BiometricSpec biometricSpec, ImageFrame imageFrame, TaskCallback<List<BiometricRecord>> callback);

    IdentifyResponse encode(SearchOptions options, BiometricCandidate biometricCandidate, List<FingerprintOptions> references);

    void encodeAsync(SearchOptions options, BiometricCandidate biometricCandidate, List<FingerprintOptions> references, TaskCallback<IdentifyResponse> callback);

    ResultResponse match(MatchOptions options, BiometricCandidate biometricCandidate, FingerprintOptions biometricReference);

    void matchAsync(MatchOptions options, BiometricCandidate biometricCandidate, FingerprintOptions biometricReference, TaskCallback<ResultResponse> callback);

    void destroy();

    Object invoke(int op, Object... args);
}
