package com.dramevik.fentavik.nfc.reader.data.entities.script

/**
 * Contains a list of scripts.
 *
 * @param count the number of scripts in the list.
 * @param scripts the listed scripts.
 */
data class ScriptListResponseDTO(
    val count: Int,
    val scripts: List<ScriptListed>
)
