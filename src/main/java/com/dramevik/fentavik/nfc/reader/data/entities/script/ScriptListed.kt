package com.dramevik.fentavik.nfc.reader.data.entities.script

import com.dramevik.fentavik.nfc.reader.domain.entities.ScriptStatus

/**
 * Contains information of a script in a script list.
 *
 * @param sequenceNumber the sequence number of the script.
 * @param status the status of the script.
 */
class ScriptListed(
    val sequenceNumber: Int,
    val status: ScriptStatus
)
