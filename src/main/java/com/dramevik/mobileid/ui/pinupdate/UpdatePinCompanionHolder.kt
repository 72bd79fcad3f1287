/*
 * Declares an empty class whose only member is a bare companion object.
 */
package com.dramevik.mobileid.ui.pinupdate

class UpdatePinCompanionHolder {
    companion object
}
