/*
 * Converts domain-layer progress and failure values into the API-layer result types. Progress
 * becomes its plain integer. A failure keeps its message, and its type is translated one constant
 * at a time.
 */
package com.dramevik.fentavik.nfc.reader.api.util

import com.dramevik.fentavik.nfc.reader.domain.entities.Failure
import com.dramevik.fentavik.nfc.reader.domain.entities.Progress

/**
 * Returns currentProgress unchanged, with no clamping or scaling.
 */
fun progressToInt(progress: Progress): Int {
    return progress.currentProgress
}

/**
 * Builds the API Failure from the same message and the type mapped by toFailureType.
 */
fun toFailure(failure: Failure): com.dramevik.fentavik.nfc.reader.api.result.Failure =
    com.dramevik.fentavik.nfc.reader.api.result.Failure(failure.message, toFailureType(failure.type))

/**
 * Maps each domain FailureType to the API constant of the same name, so READING_ISSUE becomes the
 * API READING_ISSUE. The when has no else branch, so a new domain constant needs its own branch
 * here before this compiles.
 */
fun toFailureType(type: com.dramevik.fentavik.nfc.reader.domain.entities.FailureType): com.dramevik.fentavik.nfc.reader.api.result.FailureType =
    when (type) {
        com.dramevik.fentavik.nfc.reader.domain.entities.FailureType.UNSUPPORTED_DEVICE -> com.dramevik.fentavik.nfc.reader.api.result.FailureType.UNSUPPORTED_DEVICE
        com.dramevik.fentavik.nfc.reader.domain.entities.FailureType.NFC_CONNECTION_BROKEN -> com.dramevik.fentavik.nfc.reader.api.result.FailureType.NFC_CONNECTION_BROKEN
        com.dramevik.fentavik.nfc.reader.domain.entities.FailureType.SERVER_CONNECTION_BROKEN -> com.dramevik.fentavik.nfc.reader.api.result.FailureType.SERVER_CONNECTION_BROKEN
        com.dramevik.fentavik.nfc.reader.domain.entities.FailureType.INVALID_SESSION_STATE -> com.dramevik.fentavik.nfc.reader.api.result.FailureType.INVALID_SESSION_STATE
        com.dramevik.fentavik.nfc.reader.domain.entities.FailureType.NFC_CONNECTION_UNESTABLISHED -> com.dramevik.fentavik.nfc.reader.api.result.FailureType.NFC_CONNECTION_UNESTABLISHED
        com.dramevik.fentavik.nfc.reader.domain.entities.FailureType.READING_ISSUE -> com.dramevik.fentavik.nfc.reader.api.result.FailureType.READING_ISSUE
        com.dramevik.fentavik.nfc.reader.domain.entities.FailureType.CANCELED -> com.dramevik.fentavik.nfc.reader.api.result.FailureType.CANCELED
        com.dramevik.fentavik.nfc.reader.domain.entities.FailureType.CONNECTION_ISSUE -> com.dramevik.fentavik.nfc.reader.api.result.FailureType.CONNECTION_ISSUE
        com.dramevik.fentavik.nfc.reader.domain.entities.FailureType.REQUESTS_LIMIT_EXCEEDED -> com.dramevik.fentavik.nfc.reader.api.result.FailureType.REQUESTS_LIMIT_EXCEEDED
        com.dramevik.fentavik.nfc.reader.domain.entities.FailureType.SERVER_ERROR -> com.dramevik.fentavik.nfc.reader.api.result.FailureType.SERVER_ERROR
    }
