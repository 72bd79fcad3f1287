package core

/** A held value that can be wiped once it is no longer needed (app.issuance.ValueWrapper). */
interface ValueHolder {
    fun clear()
}
