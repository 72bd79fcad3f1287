package ixsalor

/**
 * Function type that runs the fragment's checkBiometricsAction.
 */
internal class ResetPinFieldAction(
    private val owner: IxsaLorFragment
) : Function0<Unit> {
    /**
     * Runs checkBiometricsAction despite the class name; the PIN field is not touched here.
     */
    override fun invoke() {
        owner.checkBiometricsAction()
    }
}
