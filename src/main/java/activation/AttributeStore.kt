/*
 * Stores and removes string-map attributes, each keyed by a namespace.
 */
package activation

/**
 * Attached attributes storage.
 */
interface AttributeStore {
    fun putAttribute(namespace: String, attribute: Map<String, String>)
    fun removeAttribute(namespace: String)
}
