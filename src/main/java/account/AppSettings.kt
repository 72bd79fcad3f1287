package account

/**
 * The app settings the More screen reads for its title: the label of the account, in its short form when
 * [useShortLabel] says so, else in full (the label's toString()).
 */
interface AppSettings {
    fun useShortLabel(): Boolean

    fun labelSource(): LabelSource

    /** Whether the More screen shows its profile entry first, ahead of the configured ones. */
    fun isLinesItemShown(): Boolean

    /** Where the account's label comes from. */
    fun interface LabelSource {
        fun label(): Label
    }

    /** A label with a short form; its full form is its toString(). */
    interface Label {
        fun shortForm(): String
    }
}
