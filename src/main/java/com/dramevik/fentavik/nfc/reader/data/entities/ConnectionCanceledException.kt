/*
 * NFCException subtype without a message or fields of its own.
 */
package com.dramevik.fentavik.nfc.reader.data.entities

internal class ConnectionCanceledException : NFCException()
