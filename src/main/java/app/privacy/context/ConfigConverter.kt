package app.privacy.context

import kotlinx.serialization.json.Json

/**
 * Holds only the Json instance; the cache reaches through it for the mapper.
 */
class ConfigConverter(val json: Json)
