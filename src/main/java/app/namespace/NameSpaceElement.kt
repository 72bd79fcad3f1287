/*
 * Groups a namespace with its data elements; equality compares the namespace and the list element
 * by element.
 */
package app.namespace

data class NameSpaceElement(
    val namespace: String,
    val dataElementList: List<NameSpaceDataElement>
)
