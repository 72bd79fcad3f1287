package com.dramevik.mobileid.enrollment.base.registration.ui.documentcapture.back

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.loader.CharCodec
import app.loader.CharCursor
import app.loader.KeySource
import app.loader.MaskSource
import app.loader.SeedSource
import app.loader.StringDecoder
import app.loader.TextCipher
import com.dramevik.mobileid.sdk.features.enrollment.base.CaptureIdBackImageModel
import com.dramevik.mobileid.sdk.features.enrollment.base.DocumentScanOverlay
import com.dramevik.mobileid.sdk.features.enrollment.base.ScreenState
import face.feedback.AccessibilityReaderProvider
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class ActivityContentLambda(
    private val activity: CaptureIdBackImageActivity,
) {

    @Composable
    fun invoke() {
        // The view model accessor is resolved by reflection from encoded names.
        val ownerSeed = SeedSource.seed()
        val ownerClass = Class.forName(
            StringDecoder.reveal(
                "",
                ((ownerSeed or 0xe68) and (ownerSeed.inv() or 3688.inv())).toShort(),
            )
        )
        val nameKey = (KeySource.seed() xor 0xfffff6a4.toInt()).toShort()
        val nameCodes = IntArray("".length)
        val nameCursor = CharCursor("")
        var nameLength = 0
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val codec = CharCodec.of(ch)
            nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - (nameKey + nameLength))
            nameLength++
        }
        val method: Method = ownerClass.getMethod(String(nameCodes, 0, nameLength))

        val result = try {
            method.isAccessible = true
            method.invoke(activity)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }

        val collectAsState = (result as CaptureIdBackImageModel).screenState
            .collectAsState(ScreenState.ErrorState.INSTANCE)

        // The context accessor is resolved the same way.
        val contextKey = (SeedSource.seed() xor 0x2bd0).toShort()
        val contextSeed = SeedSource.seed()
        val contextOwnerClass = Class.forName(
            TextCipher.decode(
                "",
                contextKey,
                ((15726.inv() and contextSeed) or (contextSeed.inv() and 0x3d6e)).toShort(),
            )
        )
        val maskSeed = MaskSource.seed()
        val contextNameKey = (((-688).inv() and maskSeed) or (maskSeed.inv() and 0x2af.inv())).toShort()
        val contextNameCodes = IntArray("".length)
        val contextNameCursor = CharCursor("")
        var contextNameLength = 0
        while (contextNameCursor.hasNext()) {
            val ch = contextNameCursor.next()
            val codec = CharCodec.of(ch)
            contextNameCodes[contextNameLength] = codec.fromCode(
                codec.toCode(ch) - (contextNameKey + contextNameKey + contextNameKey + contextNameLength)
            )
            contextNameLength++
        }
        val contextMethod: Method = contextOwnerClass.getMethod(String(contextNameCodes, 0, contextNameLength))

        val context = try {
            contextMethod.isAccessible = true
            contextMethod.invoke(activity)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }

        val reader = AccessibilityReaderProvider.create(context as Context).getReader()

        DocumentScanOverlay(
            collectAsState.value,
            reader,
        )
    }
}
