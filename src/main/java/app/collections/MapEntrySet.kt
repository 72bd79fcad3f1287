package app.collections

internal abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    /**
     * Final, so subclasses customize membership only through matchesEntry.
     */
    final override fun contains(element: E): Boolean {
        return matchesEntry(element)
    }

    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }

    /**
     * Determines the intrinsic [contains] logic of this set; [contains] just delegates to it.
     */
    abstract fun matchesEntry(element: Map.Entry<K, V>): Boolean

    /**
     * Removes the given entry from this set; [remove] delegates to it.
     */
    open fun removeEntry(entry: Map.Entry<*, *>): Boolean {
        // The cast is unchecked: a non-E entry reaches super.remove, which compares by equality,
        // so it can still match a stored entry.
        @Suppress("UNCHECKED_CAST")
        return super.remove(entry as E)
    }
}
