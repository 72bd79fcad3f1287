package app.wallet2

import serialization.Json

/**
 * Holds the Json whose mapper ServiceBinder uses to read and write credentials.
 */
class NetworkConfig(val json: Json)
