/*
 * Parses stored JSON into a map of attribute ids to booleans with the injected Gson, using a
 * TypeToken subclass to keep the generic map type.
 */
package com.dramevik.mobileid.shareid.talverio.settings

import com.google.gson.reflect.TypeToken
import json.JsonParser as Json

class AttributesSettingsParser(val json: Json) {

    fun parseAttributes(configurationJson: String) =
        json.gson().fromJson(configurationJson, MapBooleanTypeToken().type) as Map<String, Boolean>

    private class MapBooleanTypeToken : TypeToken<Map<String, Boolean>>()
}
