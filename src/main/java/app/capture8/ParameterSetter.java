/*
 * Pushes one typed parameter into an MSCEngine, choosing the setter from the runtime type of the
 * value, and then fires a fixed engine event.
 */
package app.capture8;

import java.util.Objects;

import androidx.annotation.NonNull;

import morpho.urt.msc.models.RTBuffer;
import morpho.urt.msc.models.RTImage;
import morpho.urt.msc.mscengine.MSCEngine;

public final class ParameterSetter implements Contracts {

    @NonNull
    public final MSCEngine engine;

    public ParameterSetter(@NonNull MSCEngine engine) {
        this.engine = engine;
    }

    /**
     * Passes a key/value parameter to the engine by its value type, then triggers the engine event.
     */
    public void setParameter(@NonNull Contracts.Listener param) {
        // A parameter that is not a KeyValueEntry sets nothing, but the event below still fires.
        if (param instanceof KeyValueEntry entry) {
            Object value = entry.value;
            Objects.toString(entry);
            // Integer and Long go to separate 32-bit and 64-bit setters, so a Long with a small
            // value is still sent as 64-bit.
            if (value instanceof Integer number) {
                engine.SetInt32Parameter(entry.key, number);
            } else if (value instanceof Long longNumber) {
                engine.SetInt64Parameter(entry.key, longNumber);
            } else if (value instanceof String text) {
                engine.SetStringParameter(entry.key, text);
            } else if (value instanceof RTBuffer buffer) {
                engine.SetBufferParameter(entry.key, buffer);
            } else {
                // A value outside the five handled types, including null, throws here before the
                // event fires, so the engine receives nothing.
                if (!(value instanceof RTImage)) {
                    throw new IllegalArgumentException("Parameter type is not supported");
                }

                engine.SetImageParameter(entry.key, (RTImage) value);
            }
        }

        engine.TriggerEvent(328449);
    }
}
