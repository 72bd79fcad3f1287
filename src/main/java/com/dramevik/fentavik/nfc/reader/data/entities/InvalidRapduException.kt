package com.dramevik.fentavik.nfc.reader.data.entities

/** Exception when the Rapdu sent to the backend is invalid */
class InvalidRapduException(message: String) : ClientException(message)
