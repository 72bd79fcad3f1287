/*
 * Pairs a capture mode with an Android Intent in two public final fields set once by the
 * constructor, without validation.
 */
package registration;

import android.content.Intent;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class IntentRequest {
    @org.jetbrains.annotations.NotNull
    public final CaptureMode request;
    @org.jetbrains.annotations.NotNull
    public final Intent intent;

    public IntentRequest(@org.jetbrains.annotations.NotNull CaptureMode request, @org.jetbrains.annotations.NotNull Intent intent) {
        this.request = request;
        this.intent = intent;
    }
}
