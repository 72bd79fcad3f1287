/*
 * A DocumentReadingException subtype with a fixed message and no payload fields.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class RapduMismatchException : DocumentReadingException("Unable to update script with different response than already applied")
