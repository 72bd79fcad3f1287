package app.wallet2

import kotlinx.serialization.json.Json

/**
 * Holds the Json whose mapper ServiceBinder uses to read and write credentials.
 */
class NetworkConfig(val json: Json)
