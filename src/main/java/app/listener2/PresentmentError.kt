/*
 * Holds an error code and message, defaulting to 1100 and a generic text.
 */
package app.listener2

data class PresentmentError(
    val errCode: Int = 1100,
    val errMessage: String = "Generic Error"
)
