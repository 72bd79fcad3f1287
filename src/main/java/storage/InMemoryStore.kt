package storage

/** A KeyValueStore that keeps its values in memory only, for as long as the instance lives. */
class InMemoryStore : KeyValueStore {
    private val values = HashMap<String, String>()

    override fun put(key: String, value: String) {
        values[key] = value
    }

    override fun contains(key: String): Boolean = key in values

    override fun get(key: String): String? = values[key]

    override fun remove(key: String) {
        values.remove(key)
    }

    override fun removeAll() = values.clear()

    // No caller goes through the dispatch entry.
    override fun dispatch(op: Int, vararg args: Any?): Any? = null
}
