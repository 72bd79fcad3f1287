/*
 * Payload that is either one byte array or a list of byte-array chunks.
 */
package app.transform

sealed class TransformationData {
    class Bytes(val data: ByteArray) : TransformationData()
    class ByteChunks(val chunks: List<ByteArray>) : TransformationData()
}
