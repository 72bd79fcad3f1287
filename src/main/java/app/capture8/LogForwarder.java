package app.capture8;

import com.jalravik.rt.MorphoLite.LogLevel;
import com.jalravik.rt.MorphoLite.LogListener;

import config.SdkConfig;

public final class LogForwarder implements LogListener {
    public final SdkConfig config;

    public LogForwarder(SdkConfig config) {
        this.config = config;
    }

    @Override
    public final void logMessage(String message, LogLevel level) {
        level.ordinal();
        // When the mode is DISABLE, messages are dropped; otherwise nothing is forwarded either.
        switch (config.getLogSettings().mode) {
            case DISABLE:
                // No logging if level is disable
                break;
            default:
                int priority = BiometricEngine.logPriority;
                break;
        }
    }
}
