/*
 * Listener for a step's start, its finish, and an error with an optional code and message.
 */
package registration;

import org.jetbrains.annotations.Nullable;

public interface StepListener {
    void onError(@Nullable Integer num, @Nullable String str);

    void onFinish();

    void onStart();
}
