/*
 * Single-method contract whose implementers do their work in run.
 */
package realid.expiry

interface Task2 {
    fun run()
}
