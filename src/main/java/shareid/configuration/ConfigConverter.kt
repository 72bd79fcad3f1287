/*
 * Holds a kotlinx Json instance so it can be passed as one dependency.
 */
package shareid.configuration

import kotlinx.serialization.json.Json

class ConfigConverter(
    val json: Json
)
