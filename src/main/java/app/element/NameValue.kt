/*
 * Pairs a string name with a string value; SimpleNameValue stores both as given.
 */
package app.element

/**
 * A named string value.
 */
abstract class NameValue {
    abstract val name: String
    abstract val value: String

    class SimpleNameValue(override val name: String, override val value: String) : NameValue()
}
