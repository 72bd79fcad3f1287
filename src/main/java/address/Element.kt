package address

/**
 * Data element that may contain verified data.
 */
data class Element(

    /**
     * The value of the element.
     */
    @get:JvmName("getValue") val value: String? = null,

    /**
     * Flag whether element was verified.
     */
    val verified: Boolean? = null
)
