/*
 * Declares a single notify callback taking five values, one of them Boolean.
 */
package app.events5

interface EventCallback {
    fun notify(
        variableName: String,
        oldValue: String,
        newValue: Boolean,
        operation: String,
        module: String
    )
}
