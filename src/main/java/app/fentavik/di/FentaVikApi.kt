package app.fentavik.di

/**
 * The face capture SDK's lifecycle as the screens drive it through [FentaVikCoordinator]: set the
 * capture up, start it, stop it, and tear it down.
 */
interface FentaVikApi {
    suspend fun setup()

    suspend fun start()

    fun stop()

    suspend fun teardown()
}
