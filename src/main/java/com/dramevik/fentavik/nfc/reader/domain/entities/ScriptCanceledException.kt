/*
 * A DocumentReadingException with a constant message; it stores nothing beyond that.
 */
package com.dramevik.fentavik.nfc.reader.domain.entities

class ScriptCanceledException : DocumentReadingException("Updated script was canceled")
