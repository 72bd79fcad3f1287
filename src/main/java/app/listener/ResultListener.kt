package app.listener

import authentication.face.ScoreWithThreshold

/**
 * Callback interface for a process that completes, delivers a
 * [ScoreWithThreshold] result, or fails with an exception.
 */
interface ResultListener {
    /**
     * Signals completion, separately from delivering a result.
     */
    fun onComplete()
    fun onResult(result: ScoreWithThreshold)
    /**
     * Receives the failure instead of a result.
     */
    fun onError(e: Exception)

    /** Index-based dispatch to the implementation's members. */
    fun dispatch(i: Int, vararg objs: Any?): Any? = null

}
