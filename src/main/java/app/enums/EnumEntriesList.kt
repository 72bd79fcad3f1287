package app.enums

/** The EnumEntries list behind enumEntriesFromProvider: reads the constants once, when first used. */
internal class EnumEntriesList<E : Enum<E>>(entriesProvider: () -> Array<E>) : EnumEntries<E>, AbstractList<E>() {
    private val entries by lazy(entriesProvider)

    override val size: Int
        get() = entries.size

    override fun get(index: Int): E = entries[index]
}
