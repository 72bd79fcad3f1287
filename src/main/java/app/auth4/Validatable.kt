/*
 * Contract for objects that report on demand whether their contents pass validation.
 */
package app.auth4

interface Validatable {
    fun isValid(): Boolean
}
