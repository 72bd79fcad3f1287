package app.orientation;

import androidx.annotation.NonNull;

public interface OrientationCallback {
    /**
     * Called when the device orientation changes.
     *
     * @param orientation Current device orientation.
     */
    void notifyOrientation(@NonNull Orientation orientation);

    Object dispatch(int methodId, Object... args);
}
