/*
 * A node with a label, a path and a root session, dispatching numeric codes.
 */
package activation

interface DocumentTree {
    val label: String
    val path: String
    val root: DocumentSession
    fun dispatch(code: Int, vararg args: Any?): Any?
}
