/*
 * Runs on each engine callback while a capture is active, an engine instance exists, and the
 * delegate is CaptureSettings with resultSettings. It reads face position and state parameters
 * from the engine. It posts ResultNotifier updates to listener3 through mainHandler only when
 * values differ from those kept in frameBuffer, which acts as the change-tracking state between
 * polls. It also moves the timestamped session's bounds and restarts its clock when the face
 * centre shifts far enough.
 */
package capture

import app.capture8.ResultNotifier
import app.loader.RandomSource3
import capture2.Cr2dCurrentPoint
import kotlin.math.abs
import morpho.urt.msc.models.MSCCallback
import morpho.urt.msc.mscengine.MSCEngine

class MetricsPollCallback(private val handler: FaceCaptureHandler) : MSCCallback {

    override fun Callback() {
        invoke(159384)
    }

    override fun dispatch(i: Int, vararg o: Any): Any? = invoke(i, *o)

    private operator fun invoke(
        code: Int, vararg o: Any
    ): Any? =
        when (code % (0xEBDD660 xor RandomSource3.nextInt3())) {
            451 -> {
                if (handler.isCapturing && MSCEngine.getInstance() != null &&
                    handler.delegate is CaptureSettings
                            && (handler.delegate as CaptureSettings).resultSettings != null
                ) {
                    val instance = MSCEngine.getInstance()
                    // The same engine parameter is read as the frame width in
                    // FeedbackPollCallback.
                    val box = MSCEngine.getInstance().GetInt32Parameter(198152)
                    val stateIndex = instance.GetInt32Parameter(208906)
                    val stateInsideBox = instance.GetInt32Parameter(208907)
                    val targetX = instance.GetInt32Parameter(208913)
                    val boxX = instance.GetInt32Parameter(208914)
                    val boxY = instance.GetInt32Parameter(208915)
                    val centerX = instance.GetInt32Parameter(208910)
                    val centerY = instance.GetInt32Parameter(208911)
                    val stateInsideCenterBox = instance.GetInt32Parameter(208912)
                    val showIndex = instance.GetInt32Parameter(208918)
                    val showCenterError = instance.GetInt32Parameter(208916) != 0
                    val showWrongFaceError = instance.GetInt32Parameter(208917) != 0

                    // Both offsets are measured from box, e.g. box 480 with centerX 200 gives x =
                    // 280, and with targetX 300 gives y = 180.
                    val x: Int = box - centerX
                    val y: Int = box - targetX
                    handler.timestampedSession?.let {
                        val newBox = Pair(centerX, centerY)
                        // Small movements are ignored. For example, bounds (100,100) and new
                        // centre (140,160) reset the session because the y difference is 60, while
                        // (130,120) does not because both differences are under 50.
                        if (abs(it.bounds.first - newBox.first) >= 50
                            || abs(it.bounds.second - newBox.second) >= 50
                        ) {
                            it.bounds = newBox
                            it.startTime = System.currentTimeMillis()
                        }
                    }

                    val statusChanged: Boolean

                    val stat = handler.frameBuffer.initial
                    // The first poll always counts as a change, so listener3 receives an initial
                    // point.
                    if (stat == null) {
                        handler.frameBuffer.initial = Cr2dCurrentPoint(x, centerY, showWrongFaceError)
                        statusChanged = true
                    } else if (stat.x != x
                        || handler.frameBuffer.initial?.y != centerY
                        || handler.frameBuffer.initial?.show != showWrongFaceError
                    ) {
                        handler.frameBuffer.initial = Cr2dCurrentPoint(x, centerY, showWrongFaceError)
                        statusChanged = true
                    } else {
                        statusChanged = false
                    }

                    if (statusChanged) {
                        handler.mainHandler.post(
                            ResultNotifier(
                                Cr2dCurrentPoint(x, centerY, showWrongFaceError), handler.listener3
                            )
                        )
                    }

                    // The out-of-field flag is true whenever the two inside-state values are
                    // equal, whatever their values.
                    val userOutFovError = stateInsideCenterBox == stateInsideBox

                    // recordChanged reports whether the stored values differ from these; when it
                    // returns true, frameBuffer.latest is posted.
                    if (handler.frameBuffer.recordChanged(
                            y, boxX, boxY, showCenterError,
                            stateInsideCenterBox, userOutFovError
                        )
                    ) {
                        handler.mainHandler.post(
                            ResultNotifier(
                                handler.frameBuffer.latest, handler.listener3
                            )
                        )
                    }

                    // Either index differing triggers a notification; both are stored before
                    // posting, so the same pair is reported only once.
                    val stateMismatchCheck =
                        handler.frameBuffer.lastId != showIndex ||
                                handler.frameBuffer.lastIndex != stateIndex

                    if (stateMismatchCheck) {
                        handler.frameBuffer.lastIndex = stateIndex
                        handler.frameBuffer.lastId = showIndex
                        handler.mainHandler.post(
                            ResultNotifier(
                                handler.listener3, showIndex, stateIndex
                            )
                        )
                    }
                }
                null
            }

            else -> null
        }
}
