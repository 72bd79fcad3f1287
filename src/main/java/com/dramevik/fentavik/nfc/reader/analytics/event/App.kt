/*
 * Holds a package id, display label and version name, as AppInfo fills them.
 */
package com.dramevik.fentavik.nfc.reader.analytics.event

data class App(
    val id: String,
    val name: String,
    val version: String
)
