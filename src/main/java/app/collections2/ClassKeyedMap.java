/*
 * Maps classes to values by identity, but get and containsKey also accept a class whose stored
 * supertype or interface is a key. Keys are copied into an array cache on the first lookup.
 * putClass and remove drop that cache, so the next lookup rebuilds it. put and putAll both route
 * through putClass, which rejects a null class.
 */
package app.collections2;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import androidx.annotation.NonNull;

public class ClassKeyedMap<V> implements Map<Class<?>, V> {
    public final IdentityHashMap<Class<?>, V> valuesByClass;
    public Class<?>[] cachedKeys;

    public ClassKeyedMap() {
        valuesByClass = new IdentityHashMap<>();
    }

    public V putClass(Class<?> clazz, V value) {
        if (clazz == null) {
            throw new IllegalArgumentException();
        }
        // Dropping the cache here keeps later lookups from missing the newly added key.
        cachedKeys = null;
        return valuesByClass.put(clazz, value);
    }

    // Prefers an exact key, else the first key the class can be assigned to
    private Class<?> findKey(Class<?> clazz) {
        if (cachedKeys == null) {
            Set<Class<?>> keys = keySet();
            cachedKeys = keys.toArray(new Class<?>[keys.size()]);
        }
        for (Class<?> key : cachedKeys) {
            if (key == clazz) {
                return key;
            }
        }
        // When several stored keys are supertypes of the class, the first one met in the identity
        // map's iteration order wins, and that order does not follow insertion. With both Object
        // and Number stored, Integer may resolve to either one.
        for (Class<?> key : cachedKeys) {
            if (key.isAssignableFrom(clazz)) {
                return key;
            }
        }
        return null;
    }

    @Override
    public void clear() {
        valuesByClass.clear();
    }

    @Override
    public boolean containsKey(Object key) {
        // A key that is not a Class throws ClassCastException. A match through a superclass counts
        // as contained.
        return valuesByClass.containsKey(findKey((Class<?>) key));
    }

    @Override
    public boolean containsValue(Object value) {
        return valuesByClass.containsValue(value);
    }

    @NonNull
    @Override
    public Set<Entry<Class<?>, V>> entrySet() {
        return valuesByClass.entrySet();
    }

    @Override
    public V get(Object key) {
        return valuesByClass.get(findKey((Class<?>) key));
    }

    @Override
    public boolean isEmpty() {
        return valuesByClass.isEmpty();
    }

    @NonNull
    @Override
    public Set<Class<?>> keySet() {
        return valuesByClass.keySet();
    }

    @Override
    public V put(Class<?> aClass, V value) {
        return putClass(aClass, value);
    }

    @Override
    public void putAll(@NonNull Map<? extends Class<?>, ? extends V> map) {
        for (Entry<? extends Class<?>, ? extends V> entry : map.entrySet()) {
            putClass(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public V remove(Object key) {
        cachedKeys = null;
        // Unlike get, removal matches only the exact class object, never a supertype.
        return valuesByClass.remove(key);
    }

    @Override
    public int size() {
        return valuesByClass.size();
    }

    @NonNull
    @Override
    public Collection<V> values() {
        return valuesByClass.values();
    }
}
