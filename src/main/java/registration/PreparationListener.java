/*
 * Callback contract for a preparation phase: start and finish notices, a liveness outcome and a
 * face capture result, plus opcode dispatch.
 */
package registration;

import androidx.annotation.NonNull;

import face.FaceCaptureResult;
import face.LivenessResult;

public interface PreparationListener {


    Object dispatch(int opcode, Object... args);

    void onPreparationFinished();

    void onPreparationStarted();

    void onResult(@NonNull LivenessResult.Outcome result);

    void onCaptureResult(@NonNull FaceCaptureResult result);
}
