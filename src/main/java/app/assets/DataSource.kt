package app.assets

/** Where a loaded asset came from. */
enum class DataSource {
    MEMORY_CACHE
}
