/*
 * Data class holding just a version string; equality compares that string.
 */
package com.dramevik.fentavik.nfc.reader.analytics.event

data class NFCReader(val version: String)
