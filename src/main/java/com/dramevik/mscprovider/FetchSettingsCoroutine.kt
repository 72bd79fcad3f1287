/*
 * Fetches the config result, passing success to processCapture and errors to onFailure.
 */
package com.dramevik.mscprovider

internal suspend fun AdjudicationFlow.fetchSettings() {
    when (val result = config.fetchResult()) {
        is SuccessResult -> {
            processCapture(result.result)
        }
        is ErrorResult -> {
            onFailure(result.error)
        }
    }
}
