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

    /** The numbered member switch that the implementers route their calls through. */
    default Object dispatch(int i, Object... args) {
        return null;
    }
}
