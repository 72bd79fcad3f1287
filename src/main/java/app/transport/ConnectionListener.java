/*
 * Interface for a connection that takes request and response listeners for current and target
 * points and is told width and height.
 */
package app.transport;

import capture2.Cr2dCurrentPoint;
import capture2.Cr2dTargetPoint;

public interface ConnectionListener {
    void addRequestListener(Cr2dCurrentPoint listener);

    void addResponseListener(Cr2dTargetPoint listener);

    void setDimensions(int width, int height);

    /**
     * Default dispatch does nothing and returns null, so implementers need not override it.
     */
    default Object dispatch(int methodId, Object... args) {
        return null;
    }
}
