/*
 * Exception subclass that carries only a message string and no cause.
 */
package sdk.internal

class SdkException(message: String): Exception(message)
