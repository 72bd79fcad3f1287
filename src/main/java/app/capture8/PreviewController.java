/*
 * Holds what a preview needs to react to device movement: a callback for accessibility updates, a
 * rotation sensor source, a coroutine scope on the default dispatcher, and the current movement
 * state. The state starts as NOT_MOVING, and active starts false.
 */
package app.capture8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import androidx.annotation.NonNull;
import ui.AccessibilityInfo;
import com.dramevik.facecapturesdk.MovementState;

@ExperimentalCoroutinesApi
public final class PreviewController {
    @NonNull
    public final Function1<AccessibilityInfo, Unit> onStateChanged;
    @NonNull
    public final RotationSensorSource detector;
    @NonNull
    public final CoroutineScope scope;
    @NonNull
    public MovementState state;
    public boolean active;

    @SuppressWarnings("unchecked")
    public PreviewController(@NonNull final Function1<? super AccessibilityInfo, Unit> onStateChanged, @NonNull final RotationSensorSource detector) {
        // The unchecked cast only narrows the callback's declared parameter type. It is sound
        // because the callback accepts any AccessibilityInfo.
        this.onStateChanged = (Function1<AccessibilityInfo, Unit>) onStateChanged;
        this.detector = detector;
        // This instance owns the scope. Work launched on it runs on Dispatchers.Default until the
        // scope is cancelled.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
        state = MovementState.NOT_MOVING;
    }
}
