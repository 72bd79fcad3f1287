package registration;

import androidx.annotation.NonNull;

/**
 * Screen page that also supplies a tips title and message, which StepNavigator copies into the
 * step fragment's arguments.
 */
public interface TipsStep extends EnrollmentScreen {
    @NonNull
    String getTipsMessage();

    @NonNull
    String getTipsTitle();

    Object dispatch(int opcode, Object... args);
}
