/*
 * Represents an outcome as either Success holding data or Failure holding an optional throwable
 * and code, with helpers that map, fold or observe it.
 */
package app.result2

sealed class Result2<out A> {

    companion object {
        const val authenticateFailure = "authenticate failure"
        const val sendDocumentFailure = "send document failure"
    }

    data class Success<out T>(val data: T) : Result2<T>()

    data class Failure(
        val error: Throwable?,
        val errorCode: Int = 0
    ) : Result2<Nothing>()

    /**
     * A Failure passes through unchanged, since its Result2<Nothing> type lets it stand as a
     * Result2<B>.
     */
    fun <B> map(mapper: (data: A) -> B): Result2<B> = when (this) {
        is Success -> Success(mapper(data))
        is Failure -> this
    }

    fun <B> transform(transformation: (result: Result2<A>) -> B): B = transformation(this)

    fun onSuccess(action: (data: A) -> Unit): Result2<A> = apply {
        if (this is Success) {
            action(data)
        }
    }
}
