package app.result

sealed class Result2<out T> {

    data class Success<T>(val data: T) : Result2<T>()
    data class Failure(val error: Throwable, val errorCode: Int = 0) : Result2<Nothing>()

    // Map operation to transform success data
    fun <R> map(mapper: (T) -> R): Result2<R> {
        /**
         * A failure is returned as is; covariant `out T` lets Result2<Nothing> stand in for
         * Result2<R>.
         */
        return when (this) {
            is Success -> Success(mapper(this.data))
            is Failure -> this
        }
    }

    // Applies the transformation to the whole result
    fun <R> transform(transformation: (Result2<T>) -> R): R {
        return transformation(this)
    }

    // Runs the operation as a side effect and returns this result unchanged
    suspend fun whenSuccess(operation: suspend (T) -> Unit): Result2<T> {
        if (this is Success) {
            operation(this.data)
        }
        return this
    }

    /**
     * Runs only for a failure, passing its error and code (0 when not given), and returns this
     * result unchanged.
     */
    suspend fun whenFailure(operation: suspend (Throwable, Int) -> Unit): Result2<T> {
        if (this is Failure) {
            operation(this.error, this.errorCode)
        }
        return this
    }
}
