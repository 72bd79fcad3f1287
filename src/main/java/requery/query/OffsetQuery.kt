package requery.query

import io.requery.query.Return as T_2

/**
 * Query that can be given an offset.
 *
 * @param E type of result
 */
interface OffsetQuery<E> : T_2<E> {
    /**
     * Applies the given offset to the query.
     *
     * @param offset offset to apply
     */
    fun withOffset(offset: Int): T_2<E>
}
