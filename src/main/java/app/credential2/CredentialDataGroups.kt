package app.credential2

interface CredentialDataGroups {
    fun dispatch(i1: Int, vararg os: Any?): Any?
    
    /**
     * A set of the data group formats stored within this credential.
     */
    suspend fun getFormats(): Set<String> = getDataGroups().map { it.name }.toSet()

    /**
     * A list of the stored [NamedContent] data groups.
     */
    suspend fun getDataGroups(): List<NamedContent>

    /**
     * The primary group.
     *
     * Returns `null` if no primary group was set.
     */
    suspend fun getPrimaryDataGroup(): NamedContent?

    /**
     * The secondary group.
     *
     * Returns `null` if no secondary group was set.
     */
    suspend fun getSecondaryDataGroup(): NamedContent?

    /**
     * Update the list of data groups.
     *
     * Use this function to add arbitrary data groups.
     *
     * @param dataGroup the data group to add.
     */
    suspend fun addDataGroup(dataGroup: NamedContent)
}
