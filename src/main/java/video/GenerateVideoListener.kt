/*
 * Receives progress updates and the final success or failure of video generation.
 */
package video

import app.video.result.VideoRecordFailure
import app.video.result.VideoRecordSuccess

internal interface GenerateVideoListener {
    fun onProgress(progress: Int)
    fun onSuccess(result: VideoRecordSuccess)
    fun onError(error: VideoRecordFailure)
}
