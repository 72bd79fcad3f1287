/*
 * A fixed-message DocumentReadingException subtype with no cause or extra fields.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class ScriptFailedException : DocumentReadingException("Updated script was failed")
