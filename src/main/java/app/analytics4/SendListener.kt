/*
 * Callback pair that AnalyticsClient.send uses to report how an upload turned out.
 */
package app.analytics4

interface SendListener {
    fun onSuccess()

    fun onFailure(throwable: Throwable)
}
