/*
 * HttpException subtype whose message defaults to "Client error occurred".
 */
package com.dramevik.fentavik.nfc.reader.data.entities

open class ClientException(message: String = "Client error occurred") :
    HttpException(message)
