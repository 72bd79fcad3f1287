package app.credentials.update

/** What an update changed in a credential package: the one in the package wallet. */
typealias PackageDiff = wallet.PackageDiff

/**
 * The changes from the claims [before] an update to those [after] it: new and changed claims are
 * the added data, claims that are gone the removed data.
 */
fun diffOf(before: Map<String, String>, after: Map<String, String>): PackageDiff {
    val added = after.mapNotNull { (name, value) ->
        when (val old = before[name]) {
            null -> wallet.PackageDiff.Change.Added(name, value)
            value -> null
            else -> wallet.PackageDiff.Change.ValueUpdate(name, old, value)
        }
    }
    val removed = before.keys.filter { it !in after }.map { wallet.PackageDiff.Change.Removed(it) }
    return PackageDiff(added, removed)
}
