/*
 * Starts video generation in a coroutine on the held scope, so generate returns at once; the
 * listener is wrapped and passed to the recorder or, when no recorder was supplied, receives a
 * failure through the same wrapper.
 */
package video.recording

import app.capture8.VideoListenerAdapter as GenerationListenerDispatcherAdapter
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.video.result.VideoRecordFailure
import video.VideoRecorder
import video2.GenerationListener

internal class VideoRecording(
    private val recorder: VideoRecorder?
) {
    
    /**
     * Defaults to IO threads; replaceScope only affects generate calls made after it.
     */
    private var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    
    companion object
    
    fun generate(listener: GenerationListener) {
        scope.launch {
            // Adapts the listener for the recorder; also used to report a missing recorder
            val dispatcherListener = GenerationListenerDispatcherAdapter(listener)
            
            recorder?.generateVideo(dispatcherListener)
                ?: run {
                    dispatcherListener.onError(
                        VideoRecordFailure("Failed to create VideoRecorder")
                    )
                }
        }
    }
    
    @VisibleForTesting
    fun replaceScope(scope: CoroutineScope) {
        this.scope = scope
    }
    
}
