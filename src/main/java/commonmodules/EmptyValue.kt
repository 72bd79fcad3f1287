/*
 * A ScannedPage with no bytes that prints as an empty string.
 */
package commonmodules

class EmptyValue : ScannedPage(byteArrayOf()) {
    override fun toString() = ""

    companion object {
        val EMPTY = EmptyValue()
    }
}
