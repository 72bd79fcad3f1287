package capture;

import app.transport.ConnectionListener;

import settings.SessionSettings;

/**
 * Capture handler that also exposes its session settings and a connection listener.
 */
public interface CaptureSessionHandler extends CaptureHandler {
    SessionSettings getDelegate();
    void setConfig(ConnectionListener config);
    @Override
    Object dispatch(int selector, Object... args);
}
