package app.fentavik.di

import authentication2.CaptureResult2

/** Hears how a face capture ended: its result, or the error that stopped it. */
interface ResultCallback<in T> {
    fun onSuccess(result: T)

    fun onError(result: CaptureResult2)
}
