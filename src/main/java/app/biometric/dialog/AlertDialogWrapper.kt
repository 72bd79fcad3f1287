package app.biometric.dialog

import android.app.AlertDialog
import android.app.Dialog
import app.loader.RandomSource3
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class AlertDialogWrapper(@JvmField val builder: AlertDialog.Builder) : SessionDialog {
    /**
     * @return an instance of the initialized dialog
     */
    override fun show(): Dialog {
        // The fallback branch returns null, so this cast throws unless the runtime key maps the id
        // to the create branch.
        return (createAndShowDialog(213885) as Dialog)
    }

    // Resolves the encoded member id against the runtime key before running it.
    private fun createAndShowDialog(i: Int, vararg objArr: Any?): Any? {
        return when (i % (RandomSource3.nextInt3() xor 0xebdd660)) {
            // This creates and shows the dialog in one step, so every call produces and displays a
            // new dialog.
            8207 -> builder.create().apply { show() }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? = createAndShowDialog(i, *objArr)

    companion object {
        const val stable = 8
    }
}
