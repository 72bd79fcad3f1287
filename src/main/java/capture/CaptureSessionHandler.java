/*
 * Extends the capture handler contract with access to a capture settings delegate and a connection
 * listener set as its configuration.
 */
package capture;

import app.transport.ConnectionListener;

import capture2.CaptureSettings;

public interface CaptureSessionHandler extends CaptureHandler {
    CaptureSettings getDelegate();
    void setConfig(ConnectionListener config);
    @Override
    Object dispatch(int selector, Object... args);
}
