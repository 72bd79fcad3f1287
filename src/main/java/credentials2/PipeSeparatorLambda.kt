/*
 * Maps every input string to a pipe, ignoring its value.
 */
package credentials2

internal object PipeSeparatorLambda : (String) -> String {
    override fun invoke(it: String): String {
        return "|"
    }
}
