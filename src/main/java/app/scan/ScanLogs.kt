package app.scan

import android.util.Log

/** What a legacy file cache reports when an entry can't be read. */
interface ScanLogs {
    fun unreadable(tag: String, key: String, error: Throwable)

    object Default : ScanLogs {
        override fun unreadable(tag: String, key: String, error: Throwable) {
            Log.w(tag, "cannot read cached entry $key", error)
        }
    }
}
