package app.ui.formatter

/**
 * A contract for implementing the attribute formatter which transforms the attribute value to user
 * friendly content.
 */
interface AttributeFormatter<T> {

    /**
     * Formats an attribute of type [T].
     *
     * @param attribute the attribute to be formatted
     *
     * @return the user friendly string
     */
    fun format(attribute: T): String
}
