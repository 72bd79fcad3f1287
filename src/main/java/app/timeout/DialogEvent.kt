package app.timeout

/**
 * An event that the session timeout shows as a dialog.
 */
interface DialogEvent
