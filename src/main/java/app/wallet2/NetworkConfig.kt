/*
 * Holds a JsonParser whose mapper ServiceBinder uses for JSON conversion.
 */
package app.wallet2

import json.JsonParser

class NetworkConfig(val json: JsonParser)
