/*
 * Shows an enrollment error screen and provides a static launcher for it. On back, the screen
 * either leaves the recovery flow or closes the task's activities. The launcher builds an intent
 * that carries the integer error state under the key from ErrorInfoActivity. It then runs a
 * preparation step, resolves a class, a parameter type and a method name through the key decoders,
 * and calls that method reflectively with the context and the intent.
 */
package com.dramevik.mobileid.error

import errorstate.ErrorBackAction
import android.content.Context
import android.content.Intent
import com.dramevik.mid.error.activity.ErrorInfoActivity
import java.lang.reflect.InvocationTargetException
import app.loader.ClassKeySource
import decoder.DecoderSetup
import app.loader.DualKeyDecoder
import app.loader.MethodKeySource
import app.loader.SingleKeyDecoder
import app.loader.SplitKeyDecoder
import decoder.TypeKeySource

class EnrollmentErrorDisplayActivity : ErrorDisplayActivity() {

    override fun handleBack() {
        // BACK and CANCEL_ENROLLMENT share one branch, and any other action does nothing, so the
        // back press is swallowed.
        when (errorState.backAction) {
            ErrorBackAction.BACK,
            ErrorBackAction.CANCEL_ENROLLMENT -> recoveryFlow.exit()

            ErrorBackAction.FINISH_APP ->
                finishAffinity()

            else -> Unit
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun launchActivity(context: Context, enrollmentErrorState: Int, clearTask: Boolean = false) {
            val intent = Intent(context, EnrollmentErrorDisplayActivity::class.java)
                .apply { putExtra(ErrorInfoActivity.errorExtraKey(), enrollmentErrorState) }
            // Assigning flags replaces any flags set earlier rather than adding to them.
            if (clearTask) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                DecoderSetup.prepare()
            } catch (e: Exception) {
                // failures of the preparation step are ignored
            }
            // Each key is the source value XORed with a fixed constant and narrowed to Short.
            val cls = Class.forName(SingleKeyDecoder.decode("", (ClassKeySource.value() xor -7712).toShort()))
            val paramType = Class.forName(
                DualKeyDecoder.decode(
                    "",
                    (TypeKeySource.value() xor 5781).toShort(),
                    (TypeKeySource.value() xor 27710).toShort()
                )
            )
            cls.getMethod(
                SplitKeyDecoder.decode(
                    "",
                    (MethodKeySource.value() xor -13714).toShort(),
                    (MethodKeySource.value() xor -934).toShort()
                ),
                paramType
            ).run {
                try {
                    isAccessible = true
                    // The context is passed as the receiver, so the resolved method must be
                    // callable on it.
                    invoke(context, intent)
                } catch (ite: InvocationTargetException) {
                    // Rethrows the underlying exception so callers see the method's own failure
                    // rather than the reflection wrapper.
                    throw ite.targetException
                }
            }
        }
    }

}
