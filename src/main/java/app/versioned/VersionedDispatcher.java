package app.versioned;

/**
 * Who sends the analytics events (app.capture8.ContextInfoProvider): the reporting library's
 * version and the application's id, which names the file the events are kept in.
 */
public interface VersionedDispatcher {
    String getVersion() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    String getId() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    // A dispatcher with no numbered calls of its own (facecapturesdk.ReflectiveInfoProvider) answers none.
    default Object dispatch(int id, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return null;
    }
}
