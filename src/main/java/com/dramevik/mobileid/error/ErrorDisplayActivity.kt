/*
 * Shows an error screen for an integer code passed in the launch intent. The code is mapped to an
 * ErrorState that supplies the illustration, texts, optional info button, button label and back
 * behaviour. onCreate fills the inherited error layout from that state, adds the primary button
 * and then calls renderContent, which installs a back handler that acts on the state's back
 * action. Some strings and methods are looked up by reflection from values computed at runtime.
 * The companion's start builds the intent carrying the code, optionally in a fresh task, and hands
 * it to the context through a reflectively resolved method.
 */
package com.dramevik.mobileid.error

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback

import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.R
import com.dramevik.mobileid.view.DynamicInfoButtonsView

import errormapping.ErrorStateMapper
import errorstate.ErrorBackAction
import errorstate.ErrorState
import infobuttons.InfoButtonsHelper
import recovery.RecoveryFlow

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import app.loader.EB
import app.loader.GX
import app.loader.Ji_2
import app.loader.KJ
import app.loader.OA
import app.loader.TJ
import app.loader.VJ
import app.loader.ew
import app.loader.jV
import app.loader.kX
import app.loader.ow
import app.loader.xB

open class ErrorDisplayActivity : ErrorInfoActivity() {

    private val errorMapper: ErrorStateMapper by inject()
    /**
     * Built by Koin with this activity passed as a parameter.
     */
    private val infoButtonsHelper: InfoButtonsHelper by inject { parametersOf(this) }
    val recoveryFlow: RecoveryFlow by inject()
    /**
     * Read once on first access: 50175 when the intent lacks the extra, 0 when there is no intent
     * at all. Subclasses may override it to supply the code another way.
     */
    open val errorCode: Int by lazy {
        intent?.getIntExtra(ErrorInfoActivity.errorExtraKey(), 50175) ?: 0
    }

    /**
     * Not cached: every read maps errorCode again, so onCreate keeps one copy in state while
     * handleBack maps afresh on each back press.
     */
    val errorState: ErrorState
        get() = errorMapper.map(errorCode)

    /**
     * BACK closes only this screen, FINISH_APP also finishes the activities below it with the same
     * affinity, and CANCEL_ENROLLMENT defers to the recovery flow. Any other action consumes the
     * back press with no effect.
     */
    open fun handleBack() {
        when (errorState.backAction) {
            ErrorBackAction.BACK -> finish()
            ErrorBackAction.CANCEL_ENROLLMENT -> recoveryFlow.cancelEnrollment()
            ErrorBackAction.FINISH_APP -> finishAffinity()
            else -> {}
        }
    }

    // Routes the system back action to handleBack()
    open fun renderContent() {
        // Tied to this activity's lifecycle and enabled from the start, so it replaces the default
        // back behaviour. An override that skips super loses the handler.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Mapped once here so every view setter below uses the same state.
        val state = errorState
        // The title text comes from a method resolved reflectively at runtime
        val titleOwner = Class.forName(TJ.kF("", (kX.JF() xor 0xffffd9c5.toInt()).toShort()))
        val titleSeed = Ji_2.JF()
        val titleShift = Ji_2.JF()
        val getTitleText: Method = titleOwner.getMethod(
            VJ.GF(
                "",
                ((titleSeed or 0xffffe8b9.toInt()) and (titleSeed.inv() or (-5959).inv())).toShort(),
                (((-4623).inv() and titleShift) or (titleShift.inv() and 0x120e.inv())).toShort()
            ),
            Int::class.javaPrimitiveType
        )
        // InvocationTargetException is unwrapped so the caller sees the exception the target
        // method itself threw.
        val titleText: Any? = try {
            getTitleText.isAccessible = true
            getTitleText.invoke(this, R.string.snBaseError_title)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        setTitle(titleText as String?)
        setErrorCode(errorCode)
        setIllustration(state.image.value)
        setErrorTitle(state.title)
        setErrorDescription(state.description)
        val infoButtons: DynamicInfoButtonsView = buttonsView
        // The info button is added only when the state asks for it, and it goes into the same
        // buttons view as the primary button.
        if (state.showInfoButton) {
            infoButtonsHelper.addInfoButton(
                KJ.qF(
                    "",
                    (ow.JF() xor 0xffff8514.toInt()).toShort(),
                    ow.JF().let { seed -> ((seed or 0xffffb075.toInt()) and (seed.inv() or (-20363).inv())).toShort() }
                ),
                infoButtons
            )
        }
        // An empty label from the state selects the fallback resource
        // R.string.proximity_error_retry, which is resolved through the reflected method below.
        val primaryButtonLabel: String =
            if (state.buttonLabel != "") state.buttonLabel
            else {
                // The owner class name is decoded character by character
                val nameKey = (OA.JF() xor 0x3218).toShort()
                val nameSeed = OA.JF()
                val nameShift = ((3926.inv() and nameSeed) or (nameSeed.inv() and 0xf56)).toShort()
                // Sized from the source string's length, which bounds the number of decoded units.
                val codePoints = IntArray("".length)
                val encoded = EB("")
                var length = 0
                while (encoded.kX()) {
                    val unit = encoded.yX()
                    val glyph = GX.JF(unit)
                    // Each unit is shifted down by the key, its position and nameShift. For the
                    // unit at index 2, the offset is nameKey + 2 + nameShift.
                    codePoints[length] = glyph.CX(glyph.UX(unit) - (nameKey + length) - nameShift)
                    length++
                }
                val labelOwner = Class.forName(String(codePoints, 0, length))
                val methodKey = (OA.JF() xor 0x75fb).toShort()
                val methodSeed = OA.JF()
                val getLabel: Method = labelOwner.getMethod(
                    TJ.UF("", methodKey, ((methodSeed or 0x10d4) and (methodSeed.inv() or 4308.inv())).toShort()),
                    Int::class.javaPrimitiveType
                )
                val label: Any? = try {
                    getLabel.isAccessible = true
                    getLabel.invoke(this, R.string.proximity_error_retry)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                label as String
            }
        // The primary button is added in every case, after the optional info button, with a
        // callback that holds this activity.
        infoButtons.addButton(primaryButtonLabel, ErrorDisplayCallback(this))
        // Called last, so the back handler is installed after the views are filled.
        renderContent()
    }

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun launchActivity(context: Context, errorCode: Int) {
            // Launches in the caller's current task.
            start(context, errorCode, false)
        }

        @Suppress("unused", "FunctionParameterNaming")
        @JvmStatic
        fun launchActivityClearingTask(context: Context, errorCode: Int, clearTask: Boolean) = start(context, errorCode, clearTask)

        /**
         * Starts ErrorDisplayActivity itself, never a subclass, with the code stored under the
         * same extra key that errorCode reads.
         */
        fun start(context: Context, errorCode: Int, clearTask: Boolean): Unit = with(Intent(context, ErrorDisplayActivity::class.java)) {
            putExtra(ErrorInfoActivity.errorExtraKey(), errorCode)
            if (clearTask) {
                // Assignment replaces any earlier flags. CLEAR_TASK only takes effect together
                // with NEW_TASK, and together they clear the existing task before this screen
                // opens.
                flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                // Runs before the launch. Only Exception subclasses are swallowed, so Errors still
                // propagate and stop the launch.
                xB.bF()
            } catch (e: Exception) {
                // failures of this check are ignored
            }
            // The intent is handed to a method resolved reflectively on the context
            val ownerSeed = OA.JF()
            val ownerShift = OA.JF()
            val launcherOwner = Class.forName(
                TJ.vF(
                    "",
                    ((ownerSeed or 0x2eb8) and (ownerSeed.inv() or 11960.inv())).toShort(),
                    ((2004.inv() and ownerShift) or (ownerShift.inv() and 0x7d4)).toShort()
                )
            )
            val paramKey = (Ji_2.JF() xor 0xffffc7b4.toInt()).toShort()
            val paramSeed = Ji_2.JF()
            val paramType = Class.forName(
                TJ.UF("", paramKey, (((-1077).inv() and paramSeed) or (paramSeed.inv() and 0x434.inv())).toShort())
            )
            val nameSeed = ew.JF()
            val launch: Method = launcherOwner.getMethod(
                jV.XF("", ((16301.inv() and nameSeed) or (nameSeed.inv() and 0x3fad)).toShort()),
                paramType
            )
            try {
                launch.isAccessible = true
                // The context is the receiver and the built intent is the single argument.
                launch.invoke(context, this)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
        }
    }
}
