/*
 * Supplies a string resource id that bindText resolves into TextView text.
 */
package binding

interface TextResource {
    val id: Int
}
