/*
 * Receives engine log messages and checks them against the debug log level read from the
 * EngineConfig.
 */
package app.capture8;

import com.jalravik.rt.MorphoLite.LogLevel;
import com.jalravik.rt.MorphoLite.LogListener;

import engine.EngineConfig;

public final class LogForwarder implements LogListener {
    public final EngineConfig config;

    public LogForwarder(EngineConfig config) {
        this.config = config;
    }

    @Override
    public final void logMessage(String message, LogLevel level) {
        level.ordinal();
        // The level is read from the config on every message rather than cached, so a changed
        // setting applies to the next call.
        switch (config.getDebugDataSettings().getLogLevel()) {
            case DISABLE:
                // No logging if level is disable
                break;
            default:
                int priority = BiometricEngine.ZERO;
                break;
        }
    }
}
