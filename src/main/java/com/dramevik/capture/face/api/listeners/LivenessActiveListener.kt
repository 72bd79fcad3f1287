package com.dramevik.capture.face.api.listeners

import com.dramevik.capture.face.api.model.PointerInfo
import com.dramevik.capture.face.api.model.TargetInfo

/**
 * Interface definition for a callback to be invoked when events regarding Active liveness are
 * being triggered.
 */
interface LivenessActiveListener {

    /**
     * Not a fun interface: implementers must supply all three methods.
     */
    fun onTargetUpdate(status: TargetInfo)

    fun onPointerUpdate(pointerInfo: PointerInfo)

    /**
     * Takes a plain Int count of targets; the interface has no range checks.
     */
    fun onNumberTargets(number: Int)
}
