package com.dramevik.mscprovider

/**
 * How an adjudication flow ended, as AdjudicationFlow reports it through RemoteApi.reportStatus:
 * failed by a provider or network error, an error of the capture itself, aborted by the user, or
 * timed out.
 */
enum class FlowStatus {
    FAILED,
    ERROR,
    ABORTED,
    TIMEOUT
}
