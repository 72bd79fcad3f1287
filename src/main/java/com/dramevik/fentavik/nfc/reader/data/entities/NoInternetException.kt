package com.dramevik.fentavik.nfc.reader.data.entities

/** On Http connect exception (when device is not connected to internet) */
class NoInternetException(message: String) : ClientException(message)
