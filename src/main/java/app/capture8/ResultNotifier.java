/*
 * Runnable that hands one capture point or one size update to a ConnectionListener. The
 * constructor used decides what run does. A current point goes to addRequestListener and a target
 * point to addResponseListener. The width and height constructor leads to setDimensions.
 */
package app.capture8;

import capture2.Cr2dCurrentPoint;
import capture2.Cr2dPoint;
import capture2.Cr2dTargetPoint;
import app.transport.ConnectionListener;

public final class ResultNotifier implements Runnable {
    public Cr2dPoint result;
    public ConnectionListener listener;
    public int width;
    public int height;

    public ResultNotifier(Cr2dCurrentPoint result, ConnectionListener listener) {
        this.result = result;
        this.listener = listener;
    }

    public ResultNotifier(Cr2dTargetPoint result, ConnectionListener listener) {
        this.result = result;
        this.listener = listener;
    }

    /**
     * No point is set here, so result stays null and run takes the dimensions branch.
     */
    public ResultNotifier(ConnectionListener listener, int width, int height) {
        this.listener = listener;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        // A null listener makes run do nothing in every case.
        if(result != null && listener != null) {
            if(result instanceof Cr2dCurrentPoint)
                listener.addRequestListener((Cr2dCurrentPoint) result);
            else if(result instanceof Cr2dTargetPoint)
                listener.addResponseListener((Cr2dTargetPoint) result);
        } else if(listener != null && result == null) {
            // Height is passed before width, the reverse of the constructor's order.
            listener.setDimensions(height, width);
        }
    }
}
