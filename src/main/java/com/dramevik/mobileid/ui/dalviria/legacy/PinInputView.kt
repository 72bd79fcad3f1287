/*
 * Builds a horizontal row of single-digit numeric EditText fields, one per PIN position, and keeps
 * input focus on one of them. Each field's text watcher posts work to the main dispatcher. That
 * work re-focuses the active field and calls onInputChange once every field holds text. All
 * touches on the row are intercepted and turned into a focus request, which focuses the active
 * field and asks for the soft keyboard. setCompatibilityMode rebuilds the fields when a PIN of
 * another length must be entered.
 */
package com.dramevik.mobileid.ui.dalviria.legacy

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.withStyledAttributes
import com.dramevik.mid.unlock.R
import app.ui.util.TextWatcherUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log3.LoggerFactory
import app.legacy.pin.Pin
import app.legacy.pin.PinInputFilter
import kotlin.coroutines.CoroutineContext

@Deprecated("This class is deprecated. Pin was used for legacy PIN feature. Currently Whitelabel application uses SDK PinManagement feature. This class should be used only for migration purpose from versions that didn't use MID SDK.")
class PinInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle), CoroutineScope {

    private val log by LoggerFactory.logger()

    /**
     * Coroutines launched by the digit text watchers run on the main thread, where the views may
     * be touched.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Called only when a text change leaves every digit filled, not on each keystroke.
     */
    var onInputChange: () -> Unit = {}

    val pin by lazy { Pin() }

    private var digitBackground: Int = R.drawable.pin_digit_background
    private var digitHeight: Int =
        resources.getDimensionPixelSize(R.dimen.pin_input_digit_height)
    private var digitTextSize: Int = resources.getDimensionPixelSize(R.dimen.pin_digit_text_size)
    private var digitWidth: Int = resources.getDimensionPixelSize(R.dimen.pin_input_digit_width)
    private var pinLength: Int = 6
    private var digitMargin: Int = resources.getDimensionPixelSize(R.dimen.pin_digit_margin)

    /**
     * Holds the digit fields in the same left-to-right order in which they are added as children.
     */
    internal val digitViews: ArrayList<EditText> = arrayListOf()

    private val inputFilter: InputFilter by lazy { PinInputFilter(this) }

    /**
     * Only the styled-attribute block assigns this and hintColor, so both stay 0 when the view has
     * no attributes.
     */
    private var textColor: Int = 0

    private var hintColor: Int = 0

    companion object {}

    init {
        // The layout editor preview skips the digit setup.
        if (!isInEditMode) {
            orientation = LinearLayout.HORIZONTAL

            if (attrs != null) {
                // Each attribute falls back to the value already held, so unset attributes keep
                // the resource defaults.
                context.withStyledAttributes(attrs, R.styleable.PinInputView, defStyle) {
                    digitBackground = getResourceId(
                            R.styleable.PinInputView_android_background,
                            digitBackground
                    )
                    textColor = getColor(
                        R.styleable.PinInputView_textColor,
                        ContextCompat.getColor(context, R.color.txt_secondary)
                    )
                    digitHeight = getDimensionPixelSize(
                            R.styleable.PinInputView_digitHeight,
                            digitHeight
                    )
                    digitTextSize = getDimensionPixelSize(
                            R.styleable.PinInputView_digitTextSize,
                            digitTextSize
                    )
                    digitWidth = getDimensionPixelSize(
                            R.styleable.PinInputView_digitWidth,
                            digitWidth
                    )
                    hintColor = getColor(
                        R.styleable.PinInputView_hintColor,
                        ContextCompat.getColor(context, R.color.txt_secondary)
                    )
                    // A value of zero or less creates no digit fields, and getActiveDigit then
                    // throws because last() is called on an empty list.
                    pinLength = getInt(
                            R.styleable.PinInputView_pinLength,
                            pinLength
                    )
                    digitMargin = getDimensionPixelSize(
                            R.styleable.PinInputView_digitMargin,
                            digitMargin
                    )
                }
            }

            createDigitView()
        }
    }

    private fun createDigitView() {
        // Cleared so a rebuild from setCompatibilityMode does not keep references to the removed
        // fields.
        digitViews.clear()

        var index = 0
        while (index < pinLength) {
            val view = EditText(context)
            view.apply {
                hint = "#"
                filters =
                    arrayOf(inputFilter)
                // Requests a numeric keyboard and masks the entered digits.
                inputType = InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_VARIATION_PASSWORD
                // EditTexts are not selectable and offer no "Cut/Copy/Paste"
                // actions on long touches.
                setTextIsSelectable(false)
                isLongClickable = false
                // The callback refuses to create an action mode, so no text-selection toolbar
                // appears.
                customSelectionActionModeCallback = SelectionActionCallback()
                TextWatcherUtil.addTextChangedCallback(this) {
                    launch {
                        // Called for its side effect of moving focus and cursor; the returned
                        // field is unused.
                        getActiveDigit()
                        if (isComplete()) {
                            onInputChange()
                        }
                    }
                }
                isCursorVisible = true
                gravity = Gravity.CENTER
                typeface = Typeface.DEFAULT_BOLD
                setupAttributes()
                addView(this)
                digitViews.add(this)
            }

            ++index
        }
    }

    private fun EditText.setupAttributes() {
        // PX is needed because digitTextSize was read as a pixel size, not sp.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, digitTextSize.toFloat())
        val layoutParams =
            LayoutParams(
                digitWidth,
                digitHeight
        )
        // The new field is not yet in digitViews, so the size here equals its position, always
        // below pinLength.
        if (digitViews.size < pinLength) {
            layoutParams.setMargins(0, 0, digitMargin, 0)
        }

        this.layoutParams = layoutParams
        digitBackground.let { background ->
            this.setBackgroundResource(background)
        }
        this.setTextColor(textColor)
        this.setHintTextColor(hintColor)
    }

    /**
     * True for an empty digit list, since all() holds vacuously.
     */
    fun isComplete(): Boolean = digitViews.all { it.text.length > 0 }

    /**
     * Returning true keeps every touch event, including moves and ups, from reaching the digit
     * fields; each event re-runs the focus logic.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        requestFocus()
        return true
    }

    /**
     * View.requestFocus() with no arguments ends up here, so any plain focus request is redirected
     * to the active digit and always reports success.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        getActiveDigit().let { activeView ->
            activeView.requestFocus()
            (activeView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    activeView,
                    InputMethodManager.SHOW_IMPLICIT
            )
        }

        return true
    }

    // Rebuilds the digit views to match the length of the given PIN.
    fun setCompatibilityMode(pin: String) {
        // With pinLength 6, "1234" rebuilds four fields, "123" is ignored and "123456" changes
        // nothing; a rebuild discards any digits already typed.
        if (pin.length < 4 || pin.length == pinLength) return
        pinLength = pin.length

        removeAllViews()
        createDigitView()
    }

    private fun getActiveDigit(): EditText = digitViews.focusEmptyDigit()

    // Focuses the last filled digit, or the last digit when none is filled.
    private fun List<EditText>.focusEmptyDigit(): EditText = (lastOrNull { editText -> editText.text.isNotEmpty() }
        ?: last()).also { activeView ->
            activeView.requestFocus()
        // Puts the cursor after the field's existing text so the next input appends.
        activeView.setSelection(activeView.text.length)
    }
}
