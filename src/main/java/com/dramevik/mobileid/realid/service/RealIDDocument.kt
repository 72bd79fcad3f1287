/*
 * Wraps a document id string; equality and hashing compare only that id.
 */
package com.dramevik.mobileid.realid.service

data class RealIDDocument(val id: String)
