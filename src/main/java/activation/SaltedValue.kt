/*
 * Exposes id, salt and value strings whose getters declare reflection-related checked exceptions
 * to Java callers.
 */
package activation

interface SaltedValue : ScreenMarker {
    @get:Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    val id: String

    @get:Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    val salt: String

    @get:Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class)
    val value: String
}
