/*
 * Draws a user avatar in a centred, full-width box by picking one of three renderings in priority
 * order. A non-blank image URL wins and is loaded by AvatarImg. Otherwise non-blank initials are
 * shown in a coloured circle by InitialsText. Otherwise a placeholder drawable is shown, and with
 * none of these the box stays empty.
 */
package ui.view.compose

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import app.ui.formatter.HyphenatedNameFormatter
import app.ui.Initials
import app.utils.emptyString
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.decode.BitmapFactoryDecoder
import com.dortavan.eid.R

const val AVATAR_TEST_TAG = "AVATAR_TEST_TAG"
const val PLACEHOLDER_TEST_TAG = "PLACEHOLDER_TEST_TAG"

@Composable
fun Avatar(
    imageUrl: String?,
    initials: Initials?,
    placeholder: Drawable?,
    iconSize: Float
) {
    // Keyed on initials, so the text and colour are recomputed only when a different Initials
    // value arrives.
    val initialsText = remember(initials) { initials?.initials }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        when {
            !imageUrl.isNullOrBlank() -> AvatarImg(imageUrl, placeholder)
            initials != null && !initialsText.isNullOrBlank() -> {
                // Background colour built from the character codes of the name parts
                val initialsBg = remember(initials) {
                    // Each part's first formatted character code is concatenated in decimal, cut
                    // to nine digits so it fits in an Int, and split into RGB bytes; parts "Anna"
                    // and "Berg" give 65 and 66, so "6566", which is 0x0019A6, or rgb(0, 25, 166).
                    initials.parts
                        .map { HyphenatedNameFormatter().format(it).first().code }
                        .joinToString(String.emptyString())
                        .take(9)
                        .toInt()
                        .let { Color.rgb((it and 0xff0000) shr 16, (it and 0xff00) shr 8, it and 255) }
                }
                InitialsText(initialsText, initialsBg, iconSize)
            }
            placeholder != null -> Placeholder(placeholder)
        }
    }
}

@Composable
fun AvatarImg(imageUrl: String, placeholder: Drawable?) {
    // The placeholder is shown while the URL loads, and crossfade blends in the loaded image.
    val request = ImageRequest.Builder(LocalContext.current)
        .decoderFactory(BitmapFactoryDecoder.Factory())
        .data(imageUrl)
        .placeholder(placeholder)
        .crossfade(true)
        .build()
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .testTag(AVATAR_TEST_TAG),
        contentScale = ContentScale.Inside
    )
}

@Composable
fun InitialsText(initialsText: String, initialsBg: Int, iconSize: Float) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ComposeColor(initialsBg), CircleShape)
            .padding(iconSize.dp),
        contentAlignment = Alignment.Center
    ) {
        AutoSizeableText(
            initialsText,
            color = colorResource(R.color.letsgo_light100),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

@Composable
fun Placeholder(placeholder: Drawable) {
    Image(
        bitmap = placeholder.toBitmap().asImageBitmap(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .testTag(PLACEHOLDER_TEST_TAG)
    )
}
