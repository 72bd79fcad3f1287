package registration

/** Told when the registration is cancelled (EmptyRequest is the one that keeps nothing). */
interface CancelListener {
    fun onCancel()
}
