package registration;

import androidx.annotation.NonNull;

public interface TipsStep extends EnrollmentScreen {
    @NonNull
    String getTipsMessage();

    @NonNull
    String getTipsTitle();

    @Override
    Object dispatch(int opcode, Object... args);
}
