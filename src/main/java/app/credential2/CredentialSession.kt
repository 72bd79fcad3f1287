package app.credential2

interface CredentialSession {
    /**
     * Start the credential session.
     */
    suspend fun start()

    /**
     * Stop the credential session.
     */
    suspend fun stop()
    fun dispatch(i1: Int, vararg os: Any?): Any?
    
    /**
     * Check if the credential session is still alive.
     */
    suspend fun isActive(): Boolean?
}
