package datastore

/**
 * A serializer interface for serializing and deserializing instances of type [T].
 *
 * @param T the type of the serialized object.
 */
interface TypedSerializer<T> {

    /**
     * Serialize an object of type [T] into a byte array
     */
    fun serialize(instance: T): ByteArray

    /**
     * Deserialize an object of type [T] from a byte array
     */
    fun deserialize(serialized: ByteArray): T
}
