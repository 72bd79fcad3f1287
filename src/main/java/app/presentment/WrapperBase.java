/*
 * Stores an optional DeviceResponse in a public final field for subclasses that implement
 * FocusBoxDetection.
 */
package app.presentment;

import mdoc.DeviceResponse;
import org.jetbrains.annotations.Nullable;

public abstract class WrapperBase implements FocusBoxDetection {

    @Nullable
    public final DeviceResponse delegate;

    public WrapperBase(@Nullable DeviceResponse deviceResponse) {
        this.delegate = deviceResponse;
    }
}
