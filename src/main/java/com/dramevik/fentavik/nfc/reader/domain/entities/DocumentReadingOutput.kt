/*
 * The sealed result root that Failure, Progress and Success extend, so a when over it can be
 * exhaustive.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

sealed class DocumentReadingOutput
