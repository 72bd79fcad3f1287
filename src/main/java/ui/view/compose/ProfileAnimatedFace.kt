/*
 * Renders a profile avatar that moves between an initials label, a still portrait and a cycling
 * sequence of face images, driven by a credential media state flow. ProfileAnimatedFace collects
 * the flow, derives the frame list through FaceFramesBuilder and passes initials, frames and the
 * loading flag to ProfileAnimatedFaceContent. That composable keeps the current frame index, which
 * StartInfiniteTwoDirectionalListIteration advances in a coroutine, and picks which layer to fade
 * in. loadBitmapDrawable turns raw image bytes into a drawable, trying the platform decoder before
 * the JPEG 2000 one.
 */
package ui.view.compose

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.dortavan.eid.R
import androidx.compose.ui.unit.dp
import app.documents.listeners.CredentialMediaState
import app.loader.KeySource
import app.loader.KeyedTextDecoder
import app.loader.TextDecoder
import com.gemalto.jp2.JP2Decoder
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlinx.coroutines.flow.StateFlow

/**
 * Test tags let UI tests find the spinner, the still portrait and the cycling faces.
 */
internal const val progressTestTag = "PROGRESS_TEST_TAG"
internal const val portraitTestTag = "PORTRAIT_TEST_TAG"
internal const val facesTestTag = "FACES_TEST_TAG"

@Composable
fun ProfileAnimatedFace(
    mediaState: StateFlow<CredentialMediaState>,
    modifier: Modifier = Modifier,
    large: Boolean = true,
) {
    val context = LocalContext.current
    val faceState = mediaState.collectAsState()

    // The frame list is rebuilt from the collected state and the context through
    // FaceFramesBuilder, so a new media state can yield a new list.
    val listState = derivedStateOf(FaceFramesBuilder(faceState, context))

    //list of two directional fade in fade out animation
    ProfileAnimatedFaceContent(
        faceState.value.initials,
        listState.value,
        faceState.value.loading,
        modifier,
        large
    )
}

@Composable
fun ProfileAnimatedFaceContent(
    initials: String,
    faces: List<ImageBitmap?>,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    large: Boolean = true
) {
    // The index is keyed on the list, so it returns to 0 whenever a different list arrives.
    val currentIndex = remember(faces) { mutableStateOf(0) }
    StartInfiniteTwoDirectionalListIteration(faces, currentIndex)
    // getOrNull gives null for an empty list or an index out of range, which selects the initials
    // label below.
    val currentFace = remember(faces) { faces.getOrNull(currentIndex.value) }
    // The first frame is the portrait, and it is looked up again only when currentFace changes
    // between null and non-null.
    val portrait = remember(currentFace != null) { faces.getOrNull(0) }

    // The corner radius is 168dp when large and 15dp when small, and the background and border use
    // the same shape.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = colorResource(id = R.color.light_gray),
                shape = RoundedCornerShape(if (large) 168.dp else 15.dp)
            )
            .border(
                width = 4.dp,
                color = colorResource(id = R.color.dark_navy),
                shape = RoundedCornerShape(if (!large) 15.dp else 168.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        //label is shown while there is no face to display
        FadeInOutContainer(
            currentFace == null,
            { ProfileLabelContent(0, initials, large)() }
        )
    }

    // The portrait shows only while loading, so the first frame stays still instead of cycling.
    FadeInOutContainer(
        portrait != null && isLoading,
        { PortraitContent(portrait, large, 0)() }
    )

    // This layer and the portrait layer have opposite isLoading conditions, so only one of them is
    // ever shown.
    FadeInOutContainer(
        currentFace != null && !isLoading,
        { FacesContent(faces, currentIndex, large, 0)() }
    )

    // The spinner is drawn last, so it sits above whichever layer is shown.
    if (isLoading)
        CircularProgressIndicator(
            modifier = Modifier
                .fillMaxSize()
                .testTag(progressTestTag),
            color = colorResource(id = R.color.light_gray),

            )

}

@Composable
fun <T> StartInfiniteTwoDirectionalListIteration(
    list: List<T>,
    indexState: MutableState<Int>,
) {
    // Keying the effect on the list cancels the running iteration and starts a new one when the
    // list changes.
    LaunchedEffect(list, FrameIterationCoroutine(list, indexState))
}

@Composable
fun Avatar(
    image: ImageBitmap?,
    large: Boolean,
    tag: String
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(dimensionResource(id = 2131165276))
            .clip(
                shape = RoundedCornerShape(if (large) 168.dp else 12.dp)
            )
    ) {
        // With a null image the box stays empty but keeps its padding and clip.
        if (image != null)
            Image(
                bitmap = image,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .testTag(tag),
                contentScale = ContentScale.Crop
            )
    }
}

@SuppressLint("PrivateApi", "DiscouragedApi")
fun loadBitmapDrawable(context: Context, image: ByteArray): BitmapDrawable {
    // falls back to JPEG 2000 decoding when the platform decoder cannot read the image
    val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
        ?: JP2Decoder(image).decode()

    // the resources are obtained reflectively through encoded names
    val classKey = KeySource.key()
    val ownerClass = Class.forName(
        TextDecoder.decode(
            "",
            ((((-31919).inv() and classKey) or (classKey.inv() and 0x7cae.inv()))).toShort()
        )
    )
    val methodKey = KeySource.key()
    // The method is looked up with no parameter types and is then invoked on the context.
    val method: Method = ownerClass.getMethod(
        KeyedTextDecoder.decode(
            "",
            ((methodKey or 0xffffa24c.toInt()) and (methodKey.inv() or (-23988).inv())).toShort(),
            (KeySource.key() xor 0xffffd7a7.toInt()).toShort()
        )
    )
    val result = try {
        method.isAccessible = true
        method.invoke(context)
    } catch (e: InvocationTargetException) {
        // Rethrowing the cause makes callers see the invoked method's own exception, not the
        // reflection wrapper.
        throw e.cause!!
    }
    // The cast throws ClassCastException if the invoked method returns anything other than
    // Resources.
    val resources = result as Resources

    // Passing the resources lets the drawable scale the bitmap for the display density.
    return BitmapDrawable(resources, bitmap)
}
