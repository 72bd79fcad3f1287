/*
 * Draws the Compose overlays shown over a document scan during enrollment, choosing one overlay
 * from the current ScreenState. The front-side and back-side overlays each keep a remembered
 * FlipState and hand it to an effect object, together with the announcer and already-resolved
 * strings. LifecycleEventOnResume runs that effect on every ON_RESUME, in a coroutine scope owned
 * by the composition. Each FlipState value maps to at most one child, shown through
 * DelayedAnimatedVisibility, so whichever effect changes the state switches what the user sees.
 */
package com.dramevik.mobileid.sdk.features.enrollment.base

import app.accessibility.AccessibilityAnnouncer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.dramevik.mobileid.sdk.features.enrollment.base.ScreenState.FlagState
import com.dramevik.mobileid.sdk.features.enrollment.base.ScreenState.IdleState
import com.dramevik.mobileid.sdk.features.enrollment.base.ScreenState.ReadyState
import com.dramevik.mobileid.sdk.features.enrollment.base.ScreenState.ErrorState
import com.dramevik.mobileid.sdk.features.enrollment.base.ScreenState.DoneState
import registration.FlipOverViewStateContinuation
import registration.FlipState
import resources.ColorIds
import resources.IconsIds
import com.dramevik.mobileid.sdk.features.enrollment.base.R

/**
 * Draws white 35 sp text with a 24 px blurred shadow in the primary medium colour. It is shared by
 * the front, back and flip-over prompts.
 */
@Composable
fun OverlayText(
    textRes: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(textRes),
        modifier = modifier,
        style = TextStyle(
            color = colorResource(ColorIds.mid_sdk_white),
            fontSize = 35.sp,
            shadow = Shadow(color = colorResource(ColorIds.mid_sdk_primary_medium), blurRadius = 24.0f),
        ),
    )
}

@Composable
fun FrontSideScanningOverlay(
    announcer: AccessibilityAnnouncer?,
) {
    // Starts at FLIP, which has no branch below, so nothing but the frame shows until the state
    // becomes TEXT or LOADER.
    val flipState = remember { mutableStateOf(FlipState.FLIP) }
    // Strings are resolved here because stringResource only works during composition, while the
    // effect runs later in a coroutine.
    val frontSideDescription =
        stringResource(R.string.mid_sdk_capture_front_of_id_content_description)
    val progressDescription =
        stringResource(R.string.mid_sdk_capture_progress_content_description)

    DelayedAnimatedVisibility(visible = flipState.value == FlipState.TEXT) {
        OverlayText(R.string.mid_sdk_capture_front_of_id_content_description)
    }
    DelayedAnimatedVisibility(visible = flipState.value == FlipState.LOADER) {
        CaptureProgress()
    }

    LifecycleEventOnResume(
        FrontSideScanningOverlayEffect(announcer, frontSideDescription, progressDescription, flipState)
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun CaptureProgress() {
    // Hidden from accessibility services so a screen reader never focuses the spinner. The
    // progress string is passed to the effects instead.
    CircularProgressIndicator(
        modifier = Modifier.semantics { invisibleToUser() },
        color = colorResource(ColorIds.mid_sdk_secondary_medium),
    )
}

@Composable
fun DocumentScanOverlay(
    state: ScreenState,
    announcer: AccessibilityAnnouncer?,
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(IconsIds.scan_overlay_rectangle),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )

        // Singleton states are matched by equality and FlagState by type. Any other state leaves
        // only the scan frame. Because each branch is a separate call, switching branches drops
        // that overlay's remembered FlipState, and coming back starts it again from FLIP.
        when (state) {
            IdleState.INSTANCE -> FrontSideScanningOverlay(announcer = announcer)
            is FlagState -> BackSideScanningOverlay(
                flag = state.flag,
                announcer = announcer,
            )

            DoneState.INSTANCE -> SuccessScanningOverlay(announcer = announcer)
            ReadyState.INSTANCE -> FlipOverViewState(announcer = announcer)
            // An error shows only the spinner, with no text and no announcement from this code.
            ErrorState.INSTANCE -> CaptureProgress()
            else -> {
            }
        }
    }
}

@Composable
private fun FlipOverViewState(
    announcer: AccessibilityAnnouncer?,
) {
    // ReadyState shows the flip prompt at once, without the delayed fade used by the scanning
    // overlays.
    val flipOverDescription =
        stringResource(R.string.mid_sdk_flip_over_overlay_content_description)

    FlipOverOverlay()
    LifecycleEventOnResume(FlipOverViewStateContinuation(announcer, flipOverDescription))
}

@Composable
fun LifecycleEventOnResume(onResume: suspend () -> Unit) {
    // This scope is cancelled when the calling overlay leaves composition, so work started on a
    // resume stops once the state moves to another branch.
    val lifecycleScope = rememberCoroutineScope()

    // LifecycleEventEffect expects a plain non-suspending handler. LaunchScanningCoroutine
    // receives the scope and the suspend callback to build it.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = LaunchScanningCoroutine(lifecycleScope, onResume))
}

@Composable
fun BackSideScanningOverlay(
    flag: Boolean,
    announcer: AccessibilityAnnouncer?,
) {
    // Starts at FLIP, so the flip-over prompt is the first thing shown on the back side.
    val currentState = remember { mutableStateOf(FlipState.FLIP) }
    val backSideDescription =
        stringResource(R.string.mid_sdk_flip_over_overlay_content_description)
    val backSideAnnouncement =
        stringResource(R.string.mid_sdk_capture_back_of_id_content_description)
    val progressDescription =
        stringResource(R.string.mid_sdk_capture_progress_content_description)

    // The remember above has no key. If flag changes while this overlay stays in composition, the
    // current FlipState is kept and only the effect receives the new flag.
    LifecycleEventOnResume(
        BackSideScanningOverlayEffect(
            flag,
            announcer,
            backSideDescription,
            backSideAnnouncement,
            progressDescription,
            currentState,
        )
    )

    // Render the appropriate overlay based on the current state
    DelayedAnimatedVisibility(visible = currentState.value == FlipState.FLIP) {
        FlipOverOverlay()
    }

    DelayedAnimatedVisibility(visible = currentState.value == FlipState.TEXT) {
        OverlayText(R.string.mid_sdk_capture_back_of_id_content_description)
    }

    DelayedAnimatedVisibility(visible = currentState.value == FlipState.LOADER) {
        CaptureProgress()
    }
}

// Fades the content in after a 200 ms delay and fades it out when hidden.
@Composable
fun DelayedAnimatedVisibility(
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    // The fade-in uses tween's default 300 ms duration after the 200 ms delay, so content is fully
    // visible about 500 ms after visible turns true. When one child hides and another shows, the
    // old one starts fading at once, so the two overlap less.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(delayMillis = 200)),
        exit = fadeOut(),
    ) {
        content()
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SuccessScanningOverlay(
    announcer: AccessibilityAnnouncer?,
) {
    val successContentDescription =
        stringResource(R.string.mid_sdk_capture_success_content_description)

    // The image carries no description. The success text goes to SuccessOverlayCoroutine, which
    // receives it on each resume.
    Image(
        painter = painterResource(IconsIds.ic_success),
        contentDescription = null,
        modifier = Modifier.semantics { invisibleToUser() },
    )

    LifecycleEventOnResume(SuccessOverlayCoroutine(announcer, successContentDescription))
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun FlipOverOverlay() {
    // The whole column is hidden from accessibility. The callers that show this prompt also pass
    // the flip-over description string to their own effects.
    Column(
        modifier = Modifier.semantics { invisibleToUser() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(IconsIds.ic_flip_over), contentDescription = null)
        OverlayText(
            textRes = R.string.mid_sdk_flip_document,
            modifier = Modifier.semantics { invisibleToUser() },
        )
    }
}
