/*
 * Models attribute changes as a closed set: set a key's value, remove a key, or replace an old
 * value with a new one.
 */
package app.credential

sealed class Attribute(val key: String) {
    class ValueAttribute(
        key: String, val value: String
    ) : Attribute(key) {

        constructor(key: String) : this(key, "")
    }

    class RemoveAttribute(
        key: String,
    ) : Attribute(key)

    class ReplaceAttribute(
        key: String,
        val oldValue: String,
        val newValue: String,
    ) : Attribute(key) {

        /**
         * Key-only constructors here and in ValueAttribute fill every value field with an empty
         * string.
         */
        constructor(key: String) : this(key, "", "")
    }
}
