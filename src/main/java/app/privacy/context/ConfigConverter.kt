/*
 * Holds a JsonParser whose mapper the configuration cache uses for JSON conversion.
 */
package app.privacy.context

import json.JsonParser

class ConfigConverter(val json: JsonParser)
