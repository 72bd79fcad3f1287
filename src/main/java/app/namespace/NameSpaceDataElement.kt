/*
 * Pairs a key with a value that may be null; equality compares both.
 */
package app.namespace

data class NameSpaceDataElement(val key: String, val value: String?)
