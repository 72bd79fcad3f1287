package app.lockout

import app.timeout.DialogEvent

/**
 * The session dialog event of a credentials lockout: SessionDialogProvider shows the lockout
 * dialog for it.
 */
object ScreenDescriptor : DialogEvent
