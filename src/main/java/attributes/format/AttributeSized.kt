/*
 * Declares a contract for types that report an integer size through getSize.
 */
package attributes.format

interface AttributeSized {

    fun getSize(): Int
}
