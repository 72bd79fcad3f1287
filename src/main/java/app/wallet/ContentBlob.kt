/*
 * Holds raw bytes; the array is kept as passed, not copied.
 */
package app.wallet

class ContentBlob(val content: ByteArray)
