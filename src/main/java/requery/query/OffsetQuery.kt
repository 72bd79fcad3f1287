package requery.query

import io.requery.query.Return

/**
 * Query that can be given an offset.
 *
 * @param E type of result
 */
interface OffsetQuery<E> : Return<E> {
    /**
     * Applies the given offset to the query.
     *
     * @param offset offset to apply
     */
    fun withOffset(offset: Int): Return<E>
}
