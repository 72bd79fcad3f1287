/*
 * Supplies an indication that adds nothing to drawing. rememberUpdatedInstance returns the shared
 * NoIndicationInstance on every call, and that instance's draw only draws the content.
 */
package app.integrity;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import drawing.DrawScope;
import interaction.InteractionSource;

public final class NoIndication implements IndicationFactory {
    @androidx.annotation.NonNull
    public static final NoIndication INSTANCE = new NoIndication();

    @Override // app.integrity.IndicationFactory
    @Composable
    @androidx.annotation.NonNull
    public final DrawCallback rememberUpdatedInstance(@androidx.annotation.NonNull InteractionSource interactionSource, @androidx.annotation.Nullable Composer composer, int i) {
        // The same key, 285654452, is passed here and to traceEventStart below.
        composer.M(285654452);
        if (ComposerKt.S()) {
            // Tracing starts only when ComposerKt.S() is true, and the closing Z call is guarded
            // by the same check.
            ComposerKt.traceEventStart(285654452, i, -1, "androidx.compose.foundation.NoIndication.rememberUpdatedInstance (Indication.kt:140)");
        }
        // No state is created per call, so any number of callers can hold this one instance.
        NoIndicationInstance noIndicationInstance = NoIndicationInstance.INSTANCE;
        if (ComposerKt.S()) {
            ComposerKt.Z();
        }
        // Runs after tracing ends and before the return, closing the body that began with the M
        // call.
        composer.n0();
        return noIndicationInstance;
    }

    public static final class NoIndicationInstance implements DrawCallback {
        @androidx.annotation.NonNull
        public static final NoIndicationInstance INSTANCE = new NoIndicationInstance();

        @Override // app.integrity.DrawCallback
        public final void draw(@androidx.annotation.NonNull DrawScope drawScope) {
            // Only the wrapped content is drawn, with nothing layered over it.
            drawScope.drawContent();
        }
    }
}
