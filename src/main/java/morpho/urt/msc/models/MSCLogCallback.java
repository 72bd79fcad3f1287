package morpho.urt.msc.models;

/**
 * RT logger callback
 */
public interface MSCLogCallback
{
    /**
     * Log printing handler method
     * @param logLevel - message log level
     * @param logMessage - log message
     */
    void LogCallback(int logLevel, String logMessage);
}
