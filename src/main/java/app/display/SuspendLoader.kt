package app.display

/** A page element whose picture is decoded off the main thread once it is placed. */
interface SuspendLoader {
    suspend fun loadSuspend()
}
