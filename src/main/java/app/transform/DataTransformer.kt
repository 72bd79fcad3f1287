/*
 * Suspending conversion from T to P that may return null.
 */
package app.transform

interface DataTransformer<T, P> {
    suspend fun transform(data: T): P?
}
