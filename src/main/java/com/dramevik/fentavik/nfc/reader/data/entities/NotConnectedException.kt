package com.dramevik.fentavik.nfc.reader.data.entities

/** This exception is thrown to indicate that the NFC transaction is lost. */
class NotConnectedException : NFCException()
