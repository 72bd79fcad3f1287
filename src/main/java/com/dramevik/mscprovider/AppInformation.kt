/*
 * Holds an application's id, name, version and build strings.
 */
package com.dramevik.mscprovider

data class AppInformation(
    val id: String,
    val name: String,
    val version: String,
    val build: String
)
