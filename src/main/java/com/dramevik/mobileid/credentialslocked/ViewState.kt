/*
 * States the credentials-locked screen can show: nothing yet, or loaded info.
 */
package com.dramevik.mobileid.credentialslocked

sealed class ViewState {
    object Idle : ViewState()
    class Loaded(val credentialsLockedInfo: ErrorMessage) : ViewState()
}
