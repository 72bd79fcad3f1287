package settings;

import app.analytics.AnalyticsMode;

/**
 * The common type of the capture and display settings: the log level of the capture's debug data,
 * and their accessors through uJ.
 */
public interface BaseSettings {
    AnalyticsMode getLogLevel();

    Object uJ(int i, Object... objArr);
}
