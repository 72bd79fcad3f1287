/*
 * An exception that carries the documentAccessToken string, so a catch block can read it.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class DocumentAvailableException(val documentAccessToken: String) :
    DocumentReadingException("Session closed, document data is available")
