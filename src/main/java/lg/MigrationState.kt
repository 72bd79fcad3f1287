package lg

/** Where the migration of the old app's data stands; each state drives the in-progress screen. */
enum class MigrationState {
    INIT,
    SUCCESS,
    ERROR,
    ERROR_NO_CONNECTION,
}
