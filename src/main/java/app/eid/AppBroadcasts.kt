package app.eid

/** The local broadcasts by which the application tells its screens that its state was switched on or off. */
object AppBroadcasts {
    const val ACTION_ENABLED = "com.dortavan.eid.action.STATE_ENABLED"
    const val ACTION_DISABLED = "com.dortavan.eid.action.STATE_DISABLED"
}
