/*
 * An empty class that has only an empty companion object.
 */
package navigation2

class NavHolder {
    companion object
}
