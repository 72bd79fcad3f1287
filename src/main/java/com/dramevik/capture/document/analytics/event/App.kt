/*
 * Value holder for an app's id, name and version, compared by value.
 */
package com.dramevik.capture.document.analytics.event

data class App(
    val id: String,
    val name: String,
    val version: String
)
