/*
 * Declares an empty class whose companion object has no members.
 */
package navigation3

class NavigationArgsHolder {
    companion object {
    }

}
