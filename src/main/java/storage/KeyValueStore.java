package storage;

/**
 * A store of string values under string keys, as the preference and encrypted-file stores keep them.
 */
public interface KeyValueStore {
    void put(String key, String value);

    /** The same as put, under the name Kotlin's index assignment (store[key] = value) calls. */
    default void set(String key, String value) {
        put(key, value);
    }

    /** The same as get, under the name the MSO credential cache and the SCIM id readers call. */
    default String getString(String key) {
        return get(key);
    }
    /** The same as put, under the name the MSO credential cache calls. */
    default void putString(String key, String value) {
        put(key, value);
    }
    boolean contains(String key);

    String get(String key);

    /** The same as get, under the name the Real ID status readers use. */
    default String read(String key) {
        return get(key);
    }

    void remove(String key);

    void removeAll();

    Object dispatch(int op, Object... args);
}
