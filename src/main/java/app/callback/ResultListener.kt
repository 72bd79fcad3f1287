package app.callback

import app.listener2.PresentmentError

/**
 * Interface to handle the result of execution
 */
interface ResultListener {

    /**
     * In case of success task
     */
    fun onSuccess()

    /**
     * In case of failed task
     */
    fun onFailure()

    /**
     * Callback due to presentment error
     */
    fun setCallback(error: PresentmentError)
}
