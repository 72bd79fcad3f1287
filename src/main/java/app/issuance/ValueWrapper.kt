/*
 * Wraps a string as a ValueHolder whose clear() does nothing.
 */
package app.issuance

import core.ValueHolder

class ValueWrapper(val value: String) : ValueHolder {
    override fun clear() {
        //intentionally empty
    }
}
