/*
 * Task contract with start, complete and cancel, plus dispatch taking an integer id and any
 * arguments.
 */
package app.session

interface CancellableTask {
    fun dispatch(id: Int, vararg args: Any?): Any?

    fun cancel()
    fun start()
    fun complete()
}
