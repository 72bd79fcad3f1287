/*
 * Lets a RecyclerView adapter receive bound data from bindRecyclerData.
 */
package binding

interface DataBindable<T> {
    fun bindData(data: T)
}
