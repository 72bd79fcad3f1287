/*
 * Carries a single rapdu list of strings and nothing else.
 */
package com.dramevik.fentavik.nfc.reader.data.entities.script

data class ScriptApplyDTO(
    val rapdu: List<String>,
)
