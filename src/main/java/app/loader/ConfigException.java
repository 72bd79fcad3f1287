package app.loader;

/** A file whose signing records cannot be read; {@link JarCertificateReader} then falls back. */
public class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
