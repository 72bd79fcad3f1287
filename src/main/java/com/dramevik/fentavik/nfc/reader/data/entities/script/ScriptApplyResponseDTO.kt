/*
 * Mirrors ScriptDTO's fields and adds nextScript, a nullable ScriptDTO for a following script.
 */
package com.dramevik.fentavik.nfc.reader.data.entities.script

import com.dramevik.fentavik.nfc.reader.domain.entities.ScriptStatus

data class ScriptApplyResponseDTO(
    val seqNum: Int,
    val status: ScriptStatus,
    val apdu: List<String>,
    val rapdu: List<String>,
    val nextScript: ScriptDTO?,
)
