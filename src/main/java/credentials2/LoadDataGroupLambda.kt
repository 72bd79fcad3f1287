/*
 * Returns the decrypted name and content of the owner's first stored data group whose number the
 * predicate accepts, or null if none matches or decryption yields null.
 */
package credentials2

import app.credential2.NamedContent

internal class LoadDataGroupLambda(
    private val adapter: CredentialDataGroupsEntityAdapter,
    private val predicate: Predicate<Int>
) {

    suspend operator fun invoke(): NamedContent? = adapter.database
        .dataGroupDao()
        .getDataGroups(adapter.owner)
        .firstOrNull { predicate.matches(it.dataGroup) }
        ?.let {
            val entity = adapter.decryptEntity(it) ?: return null
            NamedContent(entity.name, entity.content)
        }
}
