package app.privacy2

import app.utils.emptyString
import banner.BannerState

/**
 * Sealed, so a when over attribute types must cover all three subclasses.
 */
sealed class PrivacyAttribute {

    /**
     * Used to display age
     *
     * @param icon image to display in conjunction with the age
     * @param visibility Defaults to true for age attribute
     */
    data class AgeIconPrivacyAttribute(
        val icon: Int?,
        val visibility: Boolean = true
    ) : PrivacyAttribute()

    /**
     * Used to display text attributes
     *
     * @param label The label used to identify the value
     * @param value The value to display, may be in plain text if [visibility] is true, otherwise obfuscated
     * @param visibility When True [value] will be in plain text otherwise it will obfuscated
     */
    data class RowPrivacyAttribute(
        val label: String,
        val value: String,
        val visibility: Boolean = true
    ) : PrivacyAttribute() {

        /**
         * Returns value unchanged whatever visibility is, so hidden values are not masked here.
         */
        val displayValue: String
            get() =
                value

        companion object {
            @JvmStatic
            val EMPTY = RowPrivacyAttribute(String.emptyString(), "", false)
            /**
             * Like the constructor, but visibility must be given explicitly instead of defaulting
             * to true.
             */
            fun create(key: String, value: String, isVisible: Boolean): RowPrivacyAttribute {
                return RowPrivacyAttribute(
                    label = key,
                    value = value,
                    visibility = isVisible
                )
            }

            fun empty(): RowPrivacyAttribute = EMPTY
        }
    }

    /**
     * Used to display a text attribute together with a banner
     *
     * @param label The label used to identify the value
     * @param value The value to display
     * @param bannerState the state of the banner with which this attribute will be associated
     */
    class TextPrivacyAttribute(
        val label: String,
        val value: String,
        val bannerState: BannerState
    ) : PrivacyAttribute() {
        /**
         * Empty companion so extension functions can be declared on TextPrivacyAttribute's
         * companion.
         */
        companion object
    }
}
