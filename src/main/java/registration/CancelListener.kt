package registration

/** Told when the registration is cancelled (NoOpCancelListener is the one that keeps nothing). */
interface CancelListener {
    fun onCancel()
}
