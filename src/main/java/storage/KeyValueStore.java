package storage;

/**
 * A store of string values under string keys, as the preference and encrypted-file stores keep them.
 */
public interface KeyValueStore {
    void put(String key, String value);

    boolean contains(String key);

    String get(String key);

    void remove(String key);

    void removeAll();

    Object dispatch(int op, Object... args);
}
