/*
 * Groups settings, API configuration and a JSON parser in one holder.
 */
package http

import settings.Settings
import network.ApiConfiguration as ApiConfig
import json.JsonParser

class ClientConfig(
    val settings: Settings,
    val apiConfig: ApiConfig,
    val json: JsonParser
)
