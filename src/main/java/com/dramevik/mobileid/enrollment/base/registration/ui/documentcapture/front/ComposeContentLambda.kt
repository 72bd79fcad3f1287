/*
 * Renders the document-scan overlay for the front-of-ID capture screen as Compose content. On each
 * composition that is not skipped, it reads the activity's CaptureIdFrontModel and Context through
 * reflective getters, collects the model's uiState into Compose state, and builds an accessibility
 * reader from the context. It then passes the current state and the reader to DocumentScanOverlay.
 * Trace events bracket this work only while tracing is active.
 */
package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.front

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdFrontModel
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentScanOverlay
import com.dramevik.mobileid.sdk.features.enrollment.base.ScreenState
import face.feedback.AccessibilityReaderProvider
import java.lang.reflect.InvocationTargetException
import app.loader.FileFormat
import app.loader.MersenneTwister
import app.loader.NativeUtils
import app.loader.SeedSource
import app.loader.TextUtils2
import app.loader.TimeSeedGenerator

class ComposeContentLambda(private val activity: CaptureIdFrontActivity) : (Composer, Int) -> Unit {
   override operator fun invoke(composer: Composer, changed: Int) {
      // The body is skipped only when changed masked with 0xB equals 2 and the composer allows
      // skipping; for example, changed = 2 gives 2 and may skip, while changed = 3 gives 3 and
      // always re-runs.
      if ((changed and 0xB) == 2 && composer.skipping) {
         composer.skipToGroupEnd()
      } else {
         if (isTraceInProgress()) {
            val traceKey = TimeSeedGenerator.nextInt()
            // The trace label is built at runtime from a key taken from TimeSeedGenerator.
            traceEventStart(-243444776, changed, -1, FileFormat.decode("", (traceKey xor -25443).toShort()))
         }

         // The view model is obtained from the activity through a reflective getter call
         val modelOwnerClass = Class.forName(TextUtils2.decodeWithKey("", (SeedSource.nextInt() xor 0x668B).toShort()))
         // Two SeedSource values feed the decoder that yields the getter's name.
         val modelNameKey1 = SeedSource.nextInt()
         val modelNameKey2 = SeedSource.nextInt()
         val modelGetter = modelOwnerClass.getMethod(
            NativeUtils.decodeWithKey("", (modelNameKey1 xor 0x23AF).toShort(), (modelNameKey2 xor 0x2E5B).toShort())
         )
         val model = try {
            modelGetter.isAccessible = true
            modelGetter.invoke(activity)
         } catch (e: InvocationTargetException) {
            // Rethrows the getter's own exception instead of the reflective wrapper; a null cause
            // would raise NullPointerException instead.
            throw e.cause!!
         }
         // ErrorState is the value the overlay receives until uiState first emits.
         val state = (model as CaptureIdFrontModel).uiState.collectAsState(ScreenState.ErrorState, null, composer, 56, 2)

         // The context is obtained from the activity through a reflective getter call as well
         val contextClassKey1 = MersenneTwister.nextInt()
         val contextClassKey2 = MersenneTwister.nextInt()
         val contextOwnerClass = Class.forName(
            FileFormat.decodeChars("", (contextClassKey1 xor -9910).toShort(), (contextClassKey2 xor -21820).toShort())
         )
         val contextNameKey = TimeSeedGenerator.nextInt()
         val contextGetter = contextOwnerClass.getMethod(
            TextUtils2.decodeShifted("", (contextNameKey xor -15693).toShort(), (TimeSeedGenerator.nextInt() xor -28166).toShort())
         )
         val context = try {
            contextGetter.isAccessible = true
            contextGetter.invoke(activity)
         } catch (e: InvocationTargetException) {
            throw e.cause!!
         }
         // A new reader provider is created on every composition that reaches this line.
         val reader = AccessibilityReaderProvider.create(context as Context).getReader()
         // Reading state.value here makes each new uiState emission recompose the overlay.
         DocumentScanOverlay(state.value, reader, composer, 64)
         // Ends the trace event started above, under the same tracing check.
         if (isTraceInProgress()) {
            traceEventEnd()
         }
      }
   }
}
