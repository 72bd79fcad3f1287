package ixsalor

/**
 * Function type passed to the PIN screen content; runs the fragment's finish action.
 */
internal class ShowPinKeyboardAction(
    private val owner: IxsaLorFragment
) : Function0<Unit> {
    /**
     * Runs finishAction despite the class name; no keyboard is shown here.
     */
    override fun invoke() {
        owner.finishAction()
    }
}
