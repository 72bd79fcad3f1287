package target

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Stand-in for the biometric SDK UI's target indicator (the SDK's renderer is not in the tree): one
 * target point of a capture scene, a view that the scene view keeps in its drawing area
 * (ScanScene.getPoints()).
 */
open class TargetIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    fun asView(): View = this
}
