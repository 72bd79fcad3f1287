package app.storage

/**
 * The analytics events' store of serialized entries (FileEntryStore keeps them in one app file):
 * the entries in the order they were added, one more added, all removed.
 */
interface CredentialSetConverter {
    fun readEntries(): List<String>

    fun append(json: String)

    fun clear()
}
