package version;

/**
 * Gives the version of the biometric capture engine (app.capture8.VersionProvider), and takes the
 * call keys its implementation routes its members through.
 */
public interface VersionSource {
    String getVersion();

    Object dispatch(int id, Object... args);
}

