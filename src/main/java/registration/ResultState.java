/*
 * Abstract base for two result states: FailedState carries face data and PendingState carries an
 * enrollment entity. Each only stores its value.
 */
package registration;

import androidx.compose.runtime.internal.StabilityInferred;

import enrollment.AbstractEnrollmentEntity;
import face.FaceData;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public abstract class ResultState {

    public ResultState() {}

    // Used by the nested states only.
    public ResultState(int i) {
        // The int is ignored; it only chains to the no-argument constructor.
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class FailedState extends ResultState {

        @NotNull
        public final FaceData faceData;

        public FailedState(@NotNull FaceData faceData) {
            super(0);
            this.faceData = faceData;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PendingState extends ResultState {

        @NotNull
        public final AbstractEnrollmentEntity entity;

        public PendingState(@NotNull AbstractEnrollmentEntity abstractEnrollmentEntity) {
            super(0);
            this.entity = abstractEnrollmentEntity;
        }
    }
}
