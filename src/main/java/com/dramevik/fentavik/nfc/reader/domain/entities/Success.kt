/*
 * A singleton DocumentReadingOutput, so every use shares one instance and identity checks work.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

object Success : DocumentReadingOutput()
