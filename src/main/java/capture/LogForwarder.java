package capture;

import app.analytics.AnalyticsMode;

import app.loader.RandomSource3;

import morpho.urt.msc.models.MSCLogCallback;

/**
 * Forwards engine log lines into the capture handler's command queue. LogCallback passes the level
 * and message through the selector switch. There, a message is queued with a trailing newline only
 * when the options' log level is not DISABLE and a queue exists.
 */
public final class LogForwarder implements MSCLogCallback {
    public final CaptureHandler2 session;

    public LogForwarder(CaptureHandler2 session) {
        this.session = session;
    }

    @Override public void LogCallback(int level, String message) {
        this.logMessage(28972, level, message);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.logMessage(selector, args);
    }

    private Object logMessage(int selector, Object... args) {
        switch (selector % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 925: {
                // The arguments arrive in the order LogCallback packs them: level first, then
                // message.
                final int level = (int) args[0];
                String message = (String) args[1];
                if (session.captureSettings.getOptions().getLogLevel() != AnalyticsMode.DISABLE && session.commandQueue != null) {
                    session.commandQueue.add(message + '\n');
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
