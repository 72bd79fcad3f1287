package activation

/**
 * Key→value attribute set.
 */
interface AttributeSet : AamvaEncoder {
    fun lookup(key: String): String?

    override fun getCredentialValue(key: String): String? = lookup(key)

    fun valueForKey(key: String): String? = lookup(key)

    fun toMap(): Map<String, String>

    fun filter(selection: Selection): AttributeSet

    val descriptor: SignedContent

    /**
     * Which attributes to keep.
     */
    interface Selection {
        val keys: Set<String>
    }

    /**
     * Builds [Selection] values for [AttributeSet.filter], from a set or from key names.
     */
    companion object Factory {
        /**
         * Keeps the given set as is, so later changes to a mutable set passed here show up in
         * [Selection.keys].
         */
        fun keepOnly(attributesToKeep: Set<String>): Selection = SetSelection(attributesToKeep)

        /**
         * @return A [Selection] for the given key names.
         */
        fun keepOnlyNames(vararg attributesToKeep: String): Selection = ArraySelection(attributesToKeep)

        /**
         * Hands back the stored set itself on every read.
         */
        private class SetSelection(
            private val names: Set<String>,
        ) : Selection {
            override val keys: Set<String> get() = names
        }

        /**
         * Holds the vararg array; duplicate names collapse once converted to a set.
         */
        private class ArraySelection(
            private val names: Array<out String>,
        ) : Selection {
            /**
             * Builds a new set on every read, for example ("a", "b", "a") gives {a, b}.
             */
            override val keys: Set<String> get() = names.toSet()
        }
    }
}
