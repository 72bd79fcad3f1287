/*
 * Describes a failed API call; title returns description and hint returns message.
 */
package activation

data class ApiError(
    val code: Int,
    val message: String,
    val description: String,
    val errorData: activation.ErrorData,
) {
    val title get() = description
    val hint get() = message
}
