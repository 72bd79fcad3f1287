/*
 * Reports asynchronously whether the implementing object is supported.
 */
package activation

interface Preparable {
    suspend fun isSupported(): Boolean
}
