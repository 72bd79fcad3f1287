package registration;

/**
 * The provider type that AuthProvider extends; its callers use no member of it.
 */
public interface BaseProvider {
}
