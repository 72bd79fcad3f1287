package app.domain

import mso.MsoParser

/**
 * Abstraction over an active session.
 */
interface Session {
    /**
     * The parser belongs to this session; use it only while isOpen() returns true.
     */
    val parser: MsoParser
    fun isOpen(): Boolean
    fun close()
    fun refresh()
}
