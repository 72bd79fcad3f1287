package com.dramevik.fentavik.nfc.reader.domain.model

/** The document left the NFC field while a session step ran. */
class NfcTagLostException : Exception("NFC tag was lost")
