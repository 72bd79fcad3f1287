package http

import settings.Settings2
import api.ApiConfig
import kotlinx.serialization.json.Json as k_2

/**
 * Groups the settings, authorization provider and JSON instance so a client takes one value
 * instead of three.
 */
class ClientConfig(
    val settings: Settings2,
    val authorizationProvider: ApiConfig,
    val json: k_2
)
