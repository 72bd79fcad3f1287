package app.orientation;

import app.annotation.NonNull;

public interface OrientationCallback {
    /**
     * Called when the device orientation changes.
     *
     * @param orientation Current device orientation.
     */
    void notifyOrientation(@NonNull Orientation orientation);

    Object dispatch(int methodId, Object... args);
}
