package activation

/** The exported values of a credential's account, by name. */
interface SlotStore {
    val all: Map<String, Array<Exportable>>

    /** Null when nothing is registered under [name]. */
    fun lookup(name: String): Array<Exportable>?
}
