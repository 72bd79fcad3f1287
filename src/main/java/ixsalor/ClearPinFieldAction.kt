package ixsalor

/**
 * Function type for clearing PIN field in keyboard.
 */
internal class ClearPinFieldAction(
    private val owner: IxsaLorFragment
) : Function0<Unit> {
    /**
     * Called by the keyboard when its PIN field must be emptied.
     */
    override fun invoke() {
        owner.clearPinField()
    }
}
