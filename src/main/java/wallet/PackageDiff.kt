package wallet

/**
 * What an update of a credential's data package changed: the changes that added data and the ones
 * that removed it (the main screen tells the user only when either is non-empty).
 */
class PackageDiff(val added: List<Change>, val removed: List<Change>) {

    /** One changed attribute of the package. */
    sealed class Change(val name: String) {
        class Added(name: String, val value: String) : Change(name)
        class ValueUpdate(name: String, val oldValue: String, val newValue: String) : Change(name)
        class Removed(name: String) : Change(name)
    }
}
