/*
 * Holds a display date string and whether it is shown.
 */
package renderpage

data class FormattedDate(val date: String, val visibility: Boolean) {
    companion object {
        fun empty(): FormattedDate {
            return FormattedDate("", false)
        }
    }
}
