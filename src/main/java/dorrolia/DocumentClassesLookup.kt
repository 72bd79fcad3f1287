/*
 * Stateless singleton that returns the documentClasses field from the map, or an empty string when
 * that key is absent.
 */
package dorrolia

object DocumentClassesLookup :
    (Map<String, String>) -> String {
    override fun invoke(fields: Map<String, String>): String {
        return fields["documentClasses"] ?: ""
    }
}
