/*
 * Shows an enrollment error screen and wires its buttons to the next capture step. The lazy
 * component reads a session name from the launch intent's extras, gets a Context through a
 * reflective call on the activity, and builds the ErrorScreenState for that session with a primary
 * action and, for face sessions, a secondary one. onCreate must build the binding before onStart
 * reads both binding and component to fill in the title, message, icon, footer hint, description
 * and buttons. The analytics screen name mixes header text from the binding with values from
 * ErrorDetails, and a registered callback takes over the back press.
 */
package com.dramevik.mobileid.enrollment.base.error

import app.analytics.NamedScreen
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.dramevik.mobileid.sdk.features.enrollment.base.R
import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorLivenessScreens
import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorScreenState
import com.dramevik.mobileid.sdk.features.enrollment.base.ErrorScreenState.EnrollmentSession
import com.dramevik.mobileid.sdk.features.enrollment.base.InfoScreenBinding
import com.dramevik.mobileid.sdk.features.enrollment.base.PrimaryButtonClickListener
import com.dramevik.mobileid.sdk.features.enrollment.base.SecondaryButtonClickListener
import com.dramevik.mobileid.view.InfoButtonsView
import com.dramevik.mobileid.sdk.features.enrollment.ui.compose.permissions.InfoHorizontalButtonsView
import di.KoinAware
import localization.Translator
import app.logging.Logger2
import app.logging.LoggerProvider
import org.koin.core.component.inject
import app.loader.EB
import app.loader.GX
import app.loader.Ji_2
import app.loader.TJ
import app.loader.hV
import app.loader.ow
import java.lang.reflect.InvocationTargetException

class ErrorLivenessActivity : AppCompatActivity(), NamedScreen, KoinAware {
    private val errorInfo = ErrorDetails.fromIntent(intent)

    /**
     * Built on the first access, which comes from onStart, so the activity's intent is already set
     * by then. If the initializer throws, Kotlin's lazy stores nothing, and the next access runs
     * the initializer again.
     */
    internal val component: ErrorScreenState by lazy {
        val session = intent?.extras?.getString(
            ow.JF().let { seed ->
                TJ.vF(
                    "",
                    ((seed or 0xffffbe25.toInt()) and (seed.inv() or (-16859).inv())).toShort(),
                    (ow.JF() xor 0xffffa5ad.toInt()).toShort()
                )
            }
        ).orEmpty().let { extra ->
            if (extra.isEmpty()) {
                // A missing or empty extra falls back to RESTART, whose screen only offers a
                // button that finishes the activity.
                EnrollmentSession.RESTART
            } else {
                // valueOf accepts only an exact constant name; any other non-empty text throws
                // IllegalArgumentException out of the lazy initializer.
                EnrollmentSession.valueOf(extra)
            }
        }

        // The context is obtained through a reflective call on this activity
        val classSeed = hV.JF()
        val nameSeed = hV.JF()
        val contextClass = Class.forName(
            TJ.UF(
                "",
                (((-10369).inv() and classSeed) or (classSeed.inv() and 0x2880.inv())).toShort(),
                ((nameSeed or 0xffff9172.toInt()) and (nameSeed.inv() or (-28302).inv())).toShort()
            )
        )
        // Each character is rebuilt from its encoded value minus twice this shift plus its own
        // index, then passed through the codec picked for that value.
        val shift = (Ji_2.JF() xor 0xffffd8ca.toInt()).toShort()
        val codePoints = IntArray("".length)
        val cursor = EB("")
        var length = 0
        while (cursor.kX()) {
            val encoded = cursor.yX()
            val codec = GX.JF(encoded)
            val decoded = codec.UX(encoded)
            var sum = shift.toInt()
            var carry = shift.toInt()
            // Adds carry into sum with xor and a shifted carry; since both start at the shift, the
            // loop ends with twice the shift, e.g. 3 gives 6.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // (a and b) + (a or b) equals a + b, e.g. sum 6 and length 2 give 2 + 6 = 8.
            codePoints[length] = codec.CX(decoded - ((sum and length) + (sum or length)))
            length++
        }
        // getMethod finds only public methods, inherited ones included, that take no parameters,
        // and throws NoSuchMethodException when none matches.
        val method = contextClass.getMethod(String(codePoints, 0, length))
        // Unwrapping InvocationTargetException makes the caller see the exception that the invoked
        // method itself threw.
        val result = try {
            method.isAccessible = true
            method.invoke(this@ErrorLivenessActivity)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Throws ClassCastException if the reflective call returns anything other than a Context.
        val context = result as Context

        // The when covers every session constant, and the value of the chosen branch becomes the
        // component.
        when (session) {
            EnrollmentSession.FRONT_ID -> {
                // The primary action holds this activity so it can start the front capture from
                // the button.
                val callback = ErrorLivenessScreens.FrontCaptureLaunchAction(this)

                val primaryButton = ErrorLivenessScreens.PrimaryActionButton(
                    context,
                    callback
                )
                ErrorLivenessScreens.ErrorStringResolver(
                    context,
                    primaryButton,
                    0
                )

            }

            EnrollmentSession.BACK_ID_IMAGE -> {
                val callback = ErrorLivenessScreens.BackCaptureLaunchAction(this)
                val primaryButton = ErrorLivenessScreens.PrimaryActionButton(
                    context,
                    callback
                )
                ErrorLivenessScreens.ErrorStringResolver(
                    context,
                    primaryButton,
                    0
                )
            }

            // Face sessions also get a secondary button that starts the tutorial, next to a
            // primary one that restarts face capture.
            EnrollmentSession.FACE -> {
                val callback = ErrorLivenessScreens.FaceCaptureLaunchAction(this)
                val secondaryButton = ErrorLivenessScreens.SecondaryActionButton (
                    context,
                    ErrorLivenessScreens.TutorialLaunchAction(this)
                )
                val primaryButton = ErrorLivenessScreens.PrimaryActionButton(
                    context,
                    callback
                )
                ErrorLivenessScreens.ErrorFaceContent(
                    context,
                    primaryButton,
                    secondaryButton
                )
            }

            // Both sessions get the same buttons as FACE, but they use ErrorLivenessContent for
            // the screen text and images.
            EnrollmentSession.FACE_RETRY,
            EnrollmentSession.ADDITIONAL_TRY -> {
                val callback = ErrorLivenessScreens.FaceCaptureLaunchAction(this)
                val secondaryButton = ErrorLivenessScreens.SecondaryActionButton (
                    context,
                    ErrorLivenessScreens.TutorialLaunchAction(this)
                )
                val primaryButton = ErrorLivenessScreens.PrimaryActionButton(
                    context,
                    callback
                )
                ErrorLivenessScreens.ErrorLivenessContent(
                    context,
                    primaryButton,
                    secondaryButton
                )
            }

            // A timeout offers only the primary retry button, so the secondary button's isEnabled
            // check in onStart decides whether it is shown.
            EnrollmentSession.TIMEOUT -> {
                val callback = ErrorLivenessScreens.FaceCaptureLaunchAction(this)
                val primaryButton = ErrorLivenessScreens.PrimaryActionButton(
                    context,
                    callback
                )
                ErrorLivenessScreens.ErrorRetryContent(
                    context,
                    primaryButton
                )
            }

            // Unlike the other branches, the button here is built with PrimaryButtonLabel around
            // the finishing action.
            EnrollmentSession.RESTART -> {
                val callback = ErrorLivenessScreens.FinishActivityAction(this)
                val primaryButton = ErrorLivenessScreens.PrimaryButtonLabel(
                    context,
                    callback
                )
                ErrorLivenessScreens.ErrorDocumentContent(
                    context,
                    primaryButton
                )
            }
        }

    }
    /**
     * Assigned only in onCreate; reading it earlier, through name or onStart, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: InfoScreenBinding

    /**
     * The header from ErrorDetails takes precedence over the binding's title text; when both are
     * empty, the ErrorDetails title is used, then the action bar title. With an empty header and
     * the binding title "Oops", the result is "Info screen: Oops".
     */
    override val name: String
        get() {
            var headerText = binding.title.text.toString()
            val titleText = supportActionBar?.title.toString()
            if (errorInfo.header.isNotEmpty()) headerText = errorInfo.header
            val fallbackText = if (errorInfo.title.isNotEmpty()) errorInfo.title else titleText

            return "Info screen: ${if (headerText.isNotEmpty()) headerText else fallbackText}"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_liveness_error, null, false)
        // id always holds the view being looked up, so the exception below names the first
        // required view that is missing.
        var id = R.id.buttons_container_sdk
        if (ViewBindings.findChildViewById<FrameLayout>(view, id) != null) {
            id = R.id.buttons_sdk
            val view2 = ViewBindings.findChildViewById<InfoButtonsView>(view, id)
            if (view2 != null) {
                id = R.id.header_text_sdk
                val view3 = ViewBindings.findChildViewById<TextView>(view, id)
                if (view3 != null) {
                    id = R.id.horizontal_buttons_sdk
                    val view4 = ViewBindings.findChildViewById<InfoHorizontalButtonsView>(view, id)
                    if (view4 != null) {
                        id = R.id.image_view
                        val view5 = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (view5 != null) {
                            id = R.id.message_text
                            val view6 = ViewBindings.findChildViewById<TextView>(view, id)
                            if (view6 != null) {
                                id = R.id.submessage_text
                                val view7 = ViewBindings.findChildViewById<TextView>(view, id)
                                if (view7 != null) {
                                    id = R.id.top_bar_error_code
                                    val view8 = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (view8 != null) {
                                        // The root of the layout is expected to be a
                                        // ConstraintLayout; any other root throws
                                        // ClassCastException.
                                        val constraintLayout = view as ConstraintLayout
                                        binding = InfoScreenBinding(
                                            constraintLayout,
                                            view2,
                                            view3,
                                            view4,
                                            view5,
                                            view6,
                                            view7,
                                            view8
                                        )
                                        setContentView(constraintLayout)
                                        supportActionBar?.setDisplayHomeAsUpEnabled(false)
                                        // Because the activity is passed as the lifecycle owner,
                                        // the callback is removed when the activity is destroyed.
                                        onBackPressedDispatcher.addCallback(this , BackPressCallback(this))
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full name in the form package:type/entry.
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    /**
     * Returning true lets the options menu be shown, even though no items are added here.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean = true
    /**
     * Created enabled, so from registration on the dispatcher sends each back press here instead
     * of finishing the activity.
     */
    private class BackPressCallback(
        private val activity: ErrorLivenessActivity
    ) : OnBackPressedCallback(/* enabled= */ true) {
        override fun handleOnBackPressed() {
            // Back presses are consumed without leaving this screen
            activity.log
        }
    }

    /**
     * Runs each time the screen becomes visible; the first run builds component, and later runs
     * reuse it.
     */
    override fun onStart() {
        super.onStart()

        // The title view first gets the action bar title and is then overwritten with the
        // translated title key below.
        val title = component.actionBarTitle
        supportActionBar?.title = title
        binding.title.text = title

        binding.title.let { view ->
            val key = component.titleKey
            val color = component.titleColorRes
            view.text = resolver.translate(key)
            view.setTextColor(ContextCompat.getColor(this, color))
        }

        binding.subtitle.text = resolver.translate(component.messageKey)
        binding.icon.setImageDrawable(ContextCompat.getDrawable(this, component.iconRes))

        val hint = component.hint
        // The footer is hidden when the hint is empty, so no blank line takes up space.
        binding.footer.visibility = if (hint.isEmpty()) View.GONE else View.VISIBLE
        binding.footer.text = hint

        // Without a subtitle the description keeps the text that the layout gives it.
        if (component.hasSubtitle) {
            binding.description.text = resolver.translate(component.subtitleKey)
        }

        component.buttonsLayout
        binding.infoButtons.primaryButton
            .setLabel(component.primaryButton.text)
            .setClickAction(PrimaryButtonClickListener(this))

        // A disabled secondary button is left exactly as the layout defines it.
        if (component.secondaryButton.isEnabled) {
            component.buttonsLayout
            val secondary = binding.infoButtons
                .secondaryButton
            // The icon is placed at the start; each 0 means no drawable on that side.
            secondary.setCompoundDrawablesWithIntrinsicBounds(component.secondaryButton.iconRes, 0, 0, 0)
            secondary.setLabel(component.secondaryButton.text)
                .setClickAction(SecondaryButtonClickListener(this))
        }

    }

    private val log: Logger2 by LoggerProvider.DEFAULT.forInstance()
    /**
     * Resolved from Koin on first use, which happens in onStart.
     */
    private val resolver: Translator by inject()
}
