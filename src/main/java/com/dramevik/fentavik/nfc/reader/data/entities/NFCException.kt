package com.dramevik.fentavik.nfc.reader.data.entities

/** This exception is thrown when an NFC related problem is detected */
sealed class NFCException : Exception()
