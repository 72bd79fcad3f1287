/*
 * Script record holding a seqNum, a ScriptStatus, and the apdu and rapdu string lists.
 */
package com.dramevik.fentavik.nfc.reader.data.entities.script

import com.dramevik.fentavik.nfc.reader.domain.entities.ScriptStatus

data class ScriptDTO(
    val seqNum: Int,
    val status: ScriptStatus,
    val apdu: List<String>,
    val rapdu: List<String>,
)
