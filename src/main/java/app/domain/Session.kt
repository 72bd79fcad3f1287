package app.domain

import mso.MsoParser

/**
 * Abstraction over an active session.
 */
interface Session {
    /**
     * The parser belongs to this session; use it only while isActive() returns true.
     */
    val credentials: MsoParser
    fun isActive(): Boolean
    fun close()
    fun refresh()
}
