/*
 * Base exception that exposes its error code and message as fields.
 */
package cbor

abstract class CoreException(
    @JvmField val errorCode: Int,
    @JvmField val errMessage: String?
) : Exception(
    errMessage
)
