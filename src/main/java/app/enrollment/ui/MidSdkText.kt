package app.enrollment.ui

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.dramevik.mobileid.sdk.features.enrollment.commonui.R

/** An enrollment page's header: bold, in the SDK's dark text colour unless [color] is given. */
@Composable
fun MidSdkTextHeader(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = colorResource(id = R.color.mid_sdk_black_90),
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
        textAlign = textAlign,
    )
}

/** The text under an enrollment page's header, in the SDK's body style. */
@Composable
fun MidSdkTextSubtitle(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = colorResource(id = R.color.mid_sdk_black_90),
        style = MidSdkTypography.bodyText,
        textAlign = textAlign,
    )
}

/** The enrollment pages' top bar with a title only. */
@Composable
fun MidSdkTopAppBar(title: String) {
    TopAppBar(
        backgroundColor = colorResource(id = R.color.mid_sdk_primary_medium),
        title = { Text(text = title, color = colorResource(id = R.color.mid_sdk_background)) },
    )
}

/** The enrollment pages' top bar with a back button and a close (cancel) button. */
@Composable
fun MidSdkTopAppBarWithActions(
    title: String,
    onCancelTapped: () -> Unit,
    onBackTapped: () -> Unit,
) {
    TopAppBar(
        backgroundColor = colorResource(id = R.color.mid_sdk_primary_medium),
        title = { Text(text = title, color = colorResource(id = R.color.mid_sdk_background)) },
        navigationIcon = {
            IconButton(onClick = onBackTapped) {
                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = onCancelTapped) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        },
    )
}

/** The enrollment pages' progress indicator, in the SDK's primary colour. */
@Composable
fun MidSdkCircularProgressIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier,
        color = colorResource(id = R.color.mid_sdk_primary_medium),
        strokeWidth = strokeWidth,
    )
}

/** The error pages' top bar: a title and a close button that leaves the page. */
@Composable
fun MidSdkErrorTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    onBackButtonClick: () -> Unit,
) {
    TopAppBar(
        modifier = modifier,
        backgroundColor = colorResource(id = R.color.mid_sdk_primary_medium),
        title = { Text(text = title, color = colorResource(id = R.color.mid_sdk_background)) },
        navigationIcon = {
            IconButton(onClick = onBackButtonClick) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        },
    )
}
