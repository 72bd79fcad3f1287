/*
 * A ConstraintLayout that inflates the scan scene layout and implements ScanScene by showing,
 * hiding and configuring the layout's child views. Every child lookup goes through findChildView,
 * which keeps found views in viewCache until reset2 clears it. Some updates are applied directly
 * on the calling thread, while others are launched as coroutine blocks on the main-thread scope
 * and so run after the call returns. Target indicators are created by updateState, added to the
 * challengeFrame drawing area and tracked in indicatorViews, and clearState removes them again.
 * The two attribute constructors resolve a class and method by reflection to read the showBorders
 * attribute.
 */
package com.dramevik.biometricsdkuiextensions.ui.scene.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import annotations.Direction
import app.scene.JoinThePointsSceneSettings
import app.scene.TargetSettings
import com.dramevik.biometricsdkuiextensions.ui.scene.drawing.DrawingArea
import com.dramevik.biometricsdkuiextensions.ui.scene.indicator.FingerIndicator
import com.dramevik.biometricsdkuiextensions.ui.scene.overlay.FaceOverlay
import com.dramevik.biometricsdkuiextensions.ui.scene.pointer.Pointer
import com.dramevik.biometricsdkuiextensions.ui.screen.preparation.PreparationScreen
import app.feedback.FeedbackProvider
import app.feedback.ResultSettings
import app.overlay2.PositionOverlay
import app.loader.CodePointReader
import app.loader.DualCipher
import decoding.GlyphMap
import decoding.KeyCounter
import decoding.KeyIndex
import decoding.KeyMarker
import app.loader.KeyOffset
import cipher.KeyRegister
import app.loader.KeyTable
import app.loader.MaskCipher
import decoding.OffsetCipher
import app.loader.PairCipher
import decoding.ShiftCipher
import decoding.TwinCipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import morpho.urt.msc.mscengine.MorphoSurfaceView
import preview.PreviewRatio
import resources.R
import scene.FeedbackIconEndAction
import scene.NoTappingTouchListener
import app.scene2.ScanScene
import app.tilt.settings.Gradient
import app.tilt.settings.DeviceVerticalTiltFeedback
import app.tilt.settings.SceneSettings
import target.TargetIndicator
import target.TargetIndicatorView
import java.lang.reflect.InvocationTargetException

/**
 * There is no primary constructor, so property initializers and the init block run right after
 * each super call and before the body of the secondary constructor that made it.
 */
class SceneView : ConstraintLayout, ScanScene {
    /**
     * Cache of child views looked up by id.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * When set, device feedback settings are not applied immediately.
     */
    var animationRunning = false

    /**
     * Provides [CoroutineScope] to run coroutines in view extensions.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Target views currently added to the drawing area.
     */
    var indicatorViews: MutableList<TargetIndicator> = ArrayList(emptyList())

    /**
     * Set once the preview surface has been resized to the scene's preview scale.
     */
    var isPreviewSurfaceScaled = false


    /**
     * Constructor.
     *
     * @param context
     */
    constructor(context: Context) : super(context)

    /**
     * Constructor.
     *
     * @param context
     * @param attrs
     */
    @Throws(Throwable::class)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // process attributes
        attrs?.let {
            // Reads this view's attributes by reflection: it resolves a class and a four-parameter
            // method by name, invokes the method on the view context and treats the result as a
            // TypedArray.
            val viewContext = this.context
            val styleable = R.styleable.SceneView
            val firstSeed = KeyTable.value()
            val secondSeed = KeyTable.value()
            // The class name is produced by PairCipher from two seeds, each combined bitwise with
            // its own constant; Class.forName throws ClassNotFoundException if the name does not
            // resolve, and the constructor lets that propagate.
            val targetClass = Class.forName(PairCipher.decode("",
                    ((((-25106).inv() and firstSeed) or (firstSeed.inv() and 0x6211.inv())).toShort()),
                    ((((-23431).inv() and secondSeed) or (secondSeed.inv() and 0x5b86.inv())).toShort())))
            // getMethod matches parameter types exactly, so the slots must be the type resolved by
            // name, an int array and two primitive ints, in that order.
            val paramTypes = arrayOfNulls<Class<*>>(4)
            val typeSeed = KeyRegister.value()
            paramTypes[0] = Class.forName(ShiftCipher.decode("",
                    (((5323.inv() and typeSeed) or (typeSeed.inv() and 0x14cb)).toShort())))
            paramTypes[1] = IntArray::class.java
            paramTypes[2] = Int::class.javaPrimitiveType
            paramTypes[3] = Int::class.javaPrimitiveType
            // The arguments line up with the parameter types: the attribute set, the SceneView
            // styleable ids, then two zeros.
            val args = arrayOf<Any?>(it, styleable, 0, 0)
            val key = (KeyCounter.value() xor 0xffffc5cf.toInt()).toShort()
            // Builds the method name one code point at a time: each one is looked up in GlyphMap,
            // and the output character is taken at key + position + the code point's index in that
            // glyph set.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = GlyphMap.forCodePoint(codePoint)
                codePoints[length] = glyph.charAt(key + length + glyph.indexOf(codePoint))
                // (length and 1) + (length or 1) equals length + 1, so this is a plain increment;
                // for example length 2 gives 0 + 3 = 3.
                length = (length and 1) + (length or 1)
            }
            // getMethod only finds public methods and throws NoSuchMethodException when none
            // matches the name and parameter types.
            val method = targetClass.getMethod(String(codePoints, 0, length), *paramTypes)
            val result: Any? = try {
                // If the invoked method throws, its own exception is rethrown in place of the
                // reflection wrapper; if the wrapper has no cause, the non-null assertion throws a
                // NullPointerException instead.
                method.isAccessible = true
                method.invoke(viewContext, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The result is cast to TypedArray, so any other return type fails here with
            // ClassCastException.
            val a = result as TypedArray

            // show border?
            setSceneBorders(a.getBoolean(R.styleable.SceneView_showBorders, true))
            // The array is recycled once showBorders has been read and must not be touched
            // afterwards.
            a.recycle()
        }
    }

    /**
     * Constructor.
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    @Throws(Throwable::class)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // process attributes
        attrs?.let {
            // Same attribute read as the two-argument constructor, except the default style
            // attribute is passed through and the name-building steps differ.
            val viewContext = this.context
            val styleable = R.styleable.SceneView
            val firstSeed = KeyIndex.value()
            val secondSeed = KeyIndex.value()
            val targetClass = Class.forName(DualCipher.decode("",
                    ((((-8775).inv() and firstSeed) or (firstSeed.inv() and 0x2246.inv())).toShort()),
                    ((((-19026).inv() and secondSeed) or (secondSeed.inv() and 0x4a51.inv())).toShort())))
            val paramTypes = arrayOfNulls<Class<*>>(4)
            val tableSeed = KeyTable.value()
            // The key for the name loop below comes from a KeyTable seed combined bitwise with two
            // constants and is truncated to a Short.
            val key = ((tableSeed or 0xffffaf34.toInt()) and (tableSeed.inv() or (-20684).inv())).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = GlyphMap.forCodePoint(codePoint)
                var offset = glyph.indexOf(codePoint)
                // The carry loop adds key to itself using xor for the sum and shifted and for the
                // carry, so doubled ends as 2 × key.
                var doubled = key.toInt()
                var carry = key.toInt()
                // add the key to itself without the plus operator
                while (carry != 0) {
                    val sum = doubled xor carry
                    carry = (doubled and carry) shl 1
                    doubled = sum
                }
                // shifted is 3 × key, and the following steps add the position and then the glyph
                // index; for key 2, position 1 and index 5 this gives 6, then 7, then 12.
                val shifted = doubled + key
                var total = (shifted and length) + (shifted or length)
                while (offset != 0) {
                    val sum = total xor offset
                    offset = (total and offset) shl 1
                    total = sum
                }
                codePoints[length] = glyph.charAt(total)
                length = (length and 1) + (length or 1)
            }
            // The string assembled by the loop names the first parameter type of the reflected
            // method.
            paramTypes[0] = Class.forName(String(codePoints, 0, length))
            paramTypes[1] = IntArray::class.java
            paramTypes[2] = Int::class.javaPrimitiveType
            paramTypes[3] = Int::class.javaPrimitiveType
            // Unlike the two-argument constructor, defStyleAttr goes in the third argument slot.
            val args = arrayOf<Any?>(it, styleable, defStyleAttr, 0)
            // This time the method name comes from MaskCipher, using a KeyMarker seed xor-ed with
            // a constant.
            val method = targetClass.getMethod(MaskCipher.decode("",
                    (KeyMarker.value() xor 0xfffff6f7.toInt()).toShort()), *paramTypes)
            val result: Any? = try {
                method.isAccessible = true
                method.invoke(viewContext, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            val a = result as TypedArray

            // show border?
            setSceneBorders(a.getBoolean(R.styleable.SceneView_showBorders, true))
            a.recycle()
        }
    }

    /**
     * Inflating here means the child views already exist when a constructor body calls
     * setSceneBorders, which looks them up through findChildView.
     */
    init {
        View.inflate(context, R.layout.scene_layout, this)
    }


    /**
     * Shows the no-tapping feedback.
     */
    override fun stopDrawing() {
        // The non-null assertion throws if the inflated layout has no view with this id.
        findChildView(R.id.noTappingFeedbackLayout)!!.visibility = View.VISIBLE
    }

    /**
     * Shows the passive video layout.
     */
    override fun clearDrawing() {
        (findChildView(R.id.veltaZoLayout) as RelativeLayout).visibility = View.VISIBLE
    }

    /**
     * Applies the given scene settings in [scope].
     */
    override fun showVehicleRestrictions(vehicleRestrictions: SceneSettings) {
        // launch hands the block to the Main dispatcher, so the settings are applied on a later
        // main-thread pass, after this method has returned.
        scope.launch(block = ApplySettingsCoroutine(this, vehicleRestrictions))
    }

    /**
     * Shows finger feedback text.
     * @param instruction The message.
     */
    override fun setInstruction(instruction: String) {
        scope.launch(block = ShowFingerFeedbackCoroutine(this, instruction))
    }

    /**
     * Provides access to the fade in/out overlay.
     * @return the overlay view.
     */
    override val previewView: View get() = findChildView(R.id.fadeInOutOverlay) as FrameLayout

    /**
     * Provides access to this scene view.
     * @return this view.
     */
    override fun getSurfaceView(): View = this

    /**
     * Provides access to the drawing area.
     * @return the drawing area.
     */
    override val drawingArea: DrawingArea get() = findChildView(R.id.challengeFrame) as DrawingArea

    /**
     * Provides access to the pointer.
     * @return the pointer.
     */
    override val controller: PositionOverlay get() = findChildView(R.id.pointer) as Pointer

    /**
     * Shows the capture delay countdown.
     * @param speed delay time in seconds.
     * @param direction string resource used to format the delay.
     */
    override fun animateProgress(speed: Long, @Direction direction: Int) {
        // The delay layout is made visible only if it is not visible already, and the text is
        // refreshed on every call.
        if ((findChildView(R.id.captureDelayLayout) as LinearLayout).visibility != View.VISIBLE) {
            (findChildView(R.id.captureDelayLayout) as LinearLayout).visibility = View.VISIBLE
        }
        val view = findChildView(R.id.captureDelayText) as TextView
        val viewContext = context
        // formatElapsedTime turns seconds into clock text, for example 75 into 01:15 and 3700 into
        // 1:01:40.
        val formatArgs = arrayOf<Any?>(DateUtils.formatElapsedTime(speed))
        val contextSeed = KeyOffset.value()
        // The class is resolved by a name that OffsetCipher produces from a KeyOffset seed.
        val targetClass = Class.forName(OffsetCipher.decode("",
                ((contextSeed or 0x1127) and (contextSeed.inv() or 4391.inv())).toShort()))
        // The second parameter type is an object array, so the formatted time is passed as one
        // wrapped array and not as separate arguments.
        val paramTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Array<Any>::class.java)
        val args = arrayOf<Any?>(direction, formatArgs)
        val firstSeed = KeyTable.value()
        val secondSeed = KeyTable.value()
        val method = targetClass.getMethod(TwinCipher.decode("",
                ((((-17069).inv() and firstSeed) or (firstSeed.inv() and 0x42ac.inv())).toShort()),
                ((((-5135).inv() and secondSeed) or (secondSeed.inv() and 0x140e.inv())).toShort())), *paramTypes)
        // The method is invoked on the view context with the direction resource and the format
        // arguments, and exceptions it throws are unwrapped as in the constructors.
        val result: Any? = try {
            method.isAccessible = true
            method.invoke(viewContext, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The result is cast to a nullable String and shown in the delay text view.
        view.text = result as String?
    }

    /**
     * Hides feedback in [scope].
     */
    override fun onCaptureComplete() {
        scope.launch(block = HideFeedbackCoroutine(this))
    }

    /**
     * Finds view by id, caching the result.
     * @param id The id of view.
     * @return View.
     */
    fun findChildView(id: Int): View? {
        // A hit returns the cached view without searching the hierarchy; only views that are found
        // get cached, so an id with no view is searched again on every call.
        var view: View? = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                // Cached views stay in the map until reset2 clears it, even if they are later
                // detached from this layout.
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Provides access to the target views.
     * @return [List] of [TargetIndicator]
     */
    override val points: List<TargetIndicator> get() = indicatorViews

    /**
     * Shows gradient background.
     * @param bg a gradient background.
     */
    private fun setBackgroundGradient(bg: Gradient) {
        // The two settings values are passed as ARGB color ints, start color at the top and end
        // color at the bottom.
        setBackgroundDrawable(GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(bg.resourceIdColorStart, bg.resourceIdColorEnd)))
    }

    /**
     * Hides the scene borders when [visible] is false.
     * @param visible true for visible scene borders.
     */
    private fun setSceneBorders(visible: Boolean) {
        // Borders are only ever hidden here; passing true leaves them as the layout declares them.
        if (!visible) {
            // Hide all borders
            arrayOf<View>(
                    findChildView(R.id.imgBorderLB) as ImageView,
                    findChildView(R.id.imgBorderLT) as ImageView,
                    findChildView(R.id.imgBorderRB) as ImageView,
                    findChildView(R.id.imgBorderRT) as ImageView
            ).forEach { view -> view.visibility = View.GONE }
        }
    }

    /**
     * Adds the start target and [state] numbered targets to the drawing area.
     */
    override fun updateState(state: Int, scene: TargetSettings, config: ResultSettings) {
        // The start target gets its settings and appearance before it is added to the drawing area
        // and is always the first entry in indicatorViews.
        val indicator = TargetIndicatorView(context).apply {
            applySettings(scene)
            setAppearance(scene)
            setLabel(this@SceneView.resources.getString(R.string.start_label))
        }.apply {
            (findChildView(R.id.challengeFrame) as DrawingArea).addView(this)
        }

        // indicatorViews mirrors the targets in the drawing area so that clearState can remove
        // exactly these views later.
        indicatorViews.add(indicator)

        // For state 3 this adds targets numbered 1 to 3 after the start target, four views in all;
        // a state below 1 gives an empty range and only the start target. After the loop the
        // pointer is brought to the front so it is drawn over the targets.
        for (index in 1..state) {
            TargetIndicatorView(context).apply {
                // Numbered targets are added to the drawing area and to the list first, and only
                // then get their result config, settings and appearance.
                setNumber(index)
                (findChildView(R.id.challengeFrame) as DrawingArea).addView(this)
            }.also {
                indicatorViews.add(it)
            }.apply {
                setActionConfig(config)
                applySettings(scene)
                setAppearance(scene)
            }
        }

        (findChildView(R.id.pointer) as Pointer).bringToFront()
    }

    override fun startScan() {
        (findChildView(R.id.overlayLayout) as FrameLayout).visibility = View.GONE
    }

    override fun startCapture() {
        findChildView(R.id.noTappingFeedbackLayout)!!.visibility = View.INVISIBLE
    }

    override fun stop() {
        clearState()
    }

    /**
     * Removes the target views from the drawing area.
     */
    private fun clearState() {
        // The views are taken from a snapshot, and the list is emptied only after every view has
        // been removed from the drawing area.
        val views = indicatorViews.map { it.asView() }
        for (view in views) {
            (findChildView(R.id.challengeFrame) as DrawingArea).removeView(view)
        }
        indicatorViews.clear()
    }

    /**
     * Returns the drawing area's current width and height, which are 0 until it has been laid out.
     */
    override fun getSceneSize(): Pair<Int, Int> {
        val drawingArea = findChildView(R.id.challengeFrame) as DrawingArea
        return Pair(drawingArea.width, drawingArea.height)
    }

    /**
     * Fits the preview ratio into the preview surface.
     */
    override fun getSurfaceSize(): Pair<Float, Float> {
        val screenWidth = (findChildView(R.id.previewSurface) as MorphoSurfaceView).width.toFloat()
        val screenHeight = (findChildView(R.id.previewSurface) as MorphoSurfaceView).height.toFloat()

        // Fits the largest area with the preview ratio into the surface. For example, with a 3:4
        // ratio and a 1080 × 1920 surface, 3 × 1920 / 4 = 1440 is larger than 1080, so the result
        // is 1080 × 4 × 1080 / 3 = 1080 × 1440.
        val (viewWidth, viewHeight) = if (screenWidth < (PreviewRatio.widthRatio * screenHeight) / PreviewRatio.heightRatio) {
            screenWidth to (PreviewRatio.heightRatio * screenWidth) / PreviewRatio.widthRatio
        } else {
            (PreviewRatio.widthRatio * screenHeight) / PreviewRatio.heightRatio to screenHeight
        }
        return Pair(viewWidth, viewHeight)
    }

    override fun reset() {
        // Clearing the flag lets the next setVehicleRestrictions apply device feedback right away.
        animationRunning = false
    }

    /**
     * Releases the preview surface, removes the targets and clears the animation flag; the view
     * cache is kept.
     */
    override fun release() {
        (findChildView(R.id.previewSurface) as MorphoSurfaceView).onDestroy()
        clearState()
        animationRunning = false
    }

    override fun disableCapture() {
        (findChildView(R.id.overlayLayout) as FrameLayout).visibility = View.VISIBLE
    }

    override fun enableCapture() {
        // Like the other coroutine-backed methods, this returns before the progress bar change
        // takes effect.
        scope.launch(block = HideFingerProgressBarCoroutine(this))
    }

    override fun setBounds(bounds: RectF) {
        (findChildView(R.id.veltaZoFaceOverlay) as FaceOverlay).setFaceHoleOval(bounds)
    }

    override fun hideOverlay() {
        scope.launch(block = HideFingerFeedbackCoroutine(this))
    }

    override fun showMessage(msg: String) {
        scope.launch(block = ShowFeedbackCoroutine(this, msg))
    }

    override fun showRetry() {
        findChildView(R.id.deviceVerticalTiltFeedbackLayout)!!.visibility = View.INVISIBLE
    }

    override fun onStart() {
        (findChildView(R.id.preparationScreen) as PreparationScreen).visibility = View.VISIBLE
    }

    override fun onPause() {
        findChildView(R.id.deviceVerticalTiltFeedbackLayout)!!.visibility = View.VISIBLE
    }

    override fun finishScene() {
        (findChildView(R.id.feedbackResultIcon) as ImageView).visibility = View.GONE
    }

    /**
     * Applies device feedback and background settings, and for challenge settings
     * configures the pointer and adds the targets.
     */
    override fun setVehicleRestrictions(settings: SceneSettings, idleTimeout: Int) {
        // settings must also be a FeedbackProvider, otherwise the cast throws ClassCastException;
        // the updater is built every time but runs only when animationRunning is false.
        val updater = DeviceFeedbackUpdater(this, (settings as FeedbackProvider).verticalTiltFeedback)
        if (!animationRunning) {
            updater.invoke()
        }
        setBackgroundGradient(settings.backgroundGradient)
        // Only join-the-points settings set up the pointer and targets, and idleTimeout is used as
        // the number of numbered targets; for example, 2 adds the start target plus targets 1 and
        // 2.
        if (settings is JoinThePointsSceneSettings) {
            val pointerSettings = settings.pointerSettings
            val targetSettings = settings.targetSettings
            val actionConfig = settings.resultSettings
            controller.setListener(pointerSettings)
            updateState(idleTimeout, targetSettings, actionConfig)
        }
    }

    /**
     * Shows the feedback result icon and fades it in.
     * @param title The icon resource.
     * @param message The tint of the icon background.
     * @param response Callback for the end of the icon's animation (the background's ends with it).
     */
    override fun showDialog(title: Int, message: Int, response: () -> Unit) {
        (findChildView(R.id.feedbackResultBackgroundIcon) as ImageView).visibility = View.VISIBLE
        (findChildView(R.id.feedbackResultBackgroundIcon) as ImageView).background.setTint(message)
        (findChildView(R.id.feedbackResultIcon) as ImageView).visibility = View.VISIBLE
        (findChildView(R.id.feedbackResultIcon) as ImageView).setImageResource(title)
        (findChildView(R.id.feedbackResultIcon) as ImageView).alpha = 0f
        (findChildView(R.id.feedbackResultIcon) as ImageView).animate()
                .alpha(1f)
                .setDuration(300)
                .withEndAction(FeedbackIconEndAction(response))
                .start()
        (findChildView(R.id.feedbackResultBackgroundIcon) as ImageView).alpha = 0f
        (findChildView(R.id.feedbackResultBackgroundIcon) as ImageView).animate()
                .alpha(1f)
                .setDuration(300)
                .start()
    }

    /**
     * invalidate asks the indicator to redraw with the new distance.
     */
    override fun setDistanceChange(change: Float) {
        val indicator = findChildView(R.id.fingerIndicator) as FingerIndicator
        indicator.distance = change
        indicator.invalidate()
    }

    override fun setNoTappingListener(listenerAction: () -> Unit) {
        // Replaces any touch listener that was set on this view before.
        setOnTouchListener(NoTappingTouchListener(listenerAction))
    }

    override fun setFingerCount(count: Int) {
        scope.launch(block = UpdateFingerProgressCoroutine(this, count))
    }

    override fun setFingerProgressBarMax(max: Long) {
        scope.launch(block = SetFingerProgressBarMaxCoroutine(this, max))
    }

    /**
     * Resets the face overlay progress and hole.
     */
    override fun hideFingerPrompt() {
        // currentOval is set before it is applied, so later reads of it match the default hole
        // that is drawn.
        val overlay = findChildView(R.id.veltaZoFaceOverlay) as FaceOverlay
        overlay.setProgress(0f)
        overlay.currentOval = FaceOverlay.DEFAULT_OVAL
        overlay.setFaceHoleOval(overlay.currentOval)
    }

    override fun setFingerProgress(progress: Float) {
        (findChildView(R.id.veltaZoFaceOverlay) as FaceOverlay).setProgress(progress)
    }

    /**
     * Clears the view cache.
     */
    fun reset2() {
        // After this, each findChildView call searches the hierarchy again and fills the cache
        // afresh.
        viewCache.clear()
    }

    /**
     * Hides the preparation screen.
     */
    override fun hideProgress() {
        (findChildView(R.id.preparationScreen) as PreparationScreen).visibility = View.GONE
    }

    /**
     * Hides the capture delay layout.
     */
    override fun resumeScene() {
        (findChildView(R.id.captureDelayLayout) as LinearLayout).visibility = View.GONE
    }

    companion object {
        @JvmField
        val initialState = 0

        /**
         * Updates the device position feedback views.
         */
        @JvmStatic
        fun bindDeviceFeedback(sceneView: SceneView, deviceFeedback: DeviceVerticalTiltFeedback) {
            (sceneView.findChildView(R.id.deviceVerticalPositionFeedbackBackground) as ConstraintLayout).setBackgroundColor(deviceFeedback.colorBackground)
            (sceneView.findChildView(R.id.deviceVerticalPositionFeedbackImage) as AppCompatImageView).setColorFilter(deviceFeedback.colorImage)
            (sceneView.findChildView(R.id.deviceVerticalPositionFeedbackText) as TextView).setTextColor(deviceFeedback.colorText)
            (sceneView.findChildView(R.id.deviceVerticalPositionFeedbackText) as TextView).setText(deviceFeedback.textResId)
        }
    }
}
