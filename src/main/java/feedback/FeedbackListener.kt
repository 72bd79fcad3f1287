package feedback

import ui.AccessibilityInfo

/** Receives each feedback event of a face capture scene. */
interface FeedbackListener {
    fun onFeedback(info: AccessibilityInfo)

    /** The folded dispatch a Java implementer (face.FaceSceneListener) routes its calls through; none by default. */
    fun uJ(i: Int, vararg o: Any?): Any? = null
}
