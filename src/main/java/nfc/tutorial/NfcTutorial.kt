/*
 * Four public composables each pass their three callbacks to NcfTutorial with a fixed subtitle
 * string and icon drawable, so the variants differ only in those two resources. NcfTutorial wraps
 * the content in a Scaffold with the shared scan title bar and background color. The body comes
 * from ScanTutorialContent, whose result is called with the Scaffold's padding.
 */
package nfc.tutorial

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.dramevik.mobileid.sdk.features.enrollment.nfc.R
import app.enrollment.ui.MidSdkTopAppBarWithActions as MidSdkAppBar

/**
 * Top variant with the top subtitle and icon; callbacks default to no-ops.
 */
@Composable
fun NfcTopTutorial(
  onAboutDocument: () -> Unit = {},
  onNeedHelp: () -> Unit = {},
  permissionFlow: () -> Unit = {},
) = NcfTutorial(
  onAboutDocument = onAboutDocument,
  onNeedHelp = onNeedHelp,
  permissionFlow = permissionFlow,
  title = R.string.mid_sdk_nfc_tutorial_scan_subtitle_top,
  icon = R.drawable.ic_scan_nfc_top,
)

/**
 * Center variant with the middle subtitle and center icon; callbacks default to no-ops.
 */
@Composable
fun NfcCenterTutorial(
  onAboutDocument: () -> Unit = {},
  onNeedHelp: () -> Unit = {},
  permissionFlow: () -> Unit = {},
) = NcfTutorial(
  onAboutDocument = onAboutDocument,
  onNeedHelp = onNeedHelp,
  permissionFlow = permissionFlow,
  title = R.string.mid_sdk_nfc_tutorial_scan_subtitle_middle,
  icon = R.drawable.ic_scan_nfc_center,
)

/**
 * Swipe variant with the swipe subtitle and icon; callbacks default to no-ops.
 */
@Composable
fun NfcSwipeTutorial(
  onAboutDocument: () -> Unit = {},
  onNeedHelp: () -> Unit = {},
  permissionFlow: () -> Unit = {},
) = NcfTutorial(
  onAboutDocument = onAboutDocument,
  onNeedHelp = onNeedHelp,
  permissionFlow = permissionFlow,
  title = R.string.mid_sdk_nfc_tutorial_scan_subtitle_swipe,
  icon = R.drawable.ic_scan_nfc_swipe,
)

/**
 * Bottom variant with the bottom subtitle and icon; callbacks default to no-ops.
 */
@Composable
fun NfcBottomTutorial(
  onAboutDocument: () -> Unit = {},
  onNeedHelp: () -> Unit = {},
  permissionFlow: () -> Unit = {},
) = NcfTutorial(
  onAboutDocument = onAboutDocument,
  onNeedHelp = onNeedHelp,
  permissionFlow = permissionFlow,
  title = R.string.mid_sdk_nfc_tutorial_scan_subtitle_bottom,
  icon = R.drawable.ic_scan_nfc_bottom,
)

/**
 * The app bar's back tap calls onNeedHelp and its cancel tap calls permissionFlow, while
 * onAboutDocument goes only to the content. The title and icon arguments are resource ids, not
 * resolved values, so callers must pass a string id and a drawable id.
 */
@Composable
internal fun NcfTutorial(
  onAboutDocument: () -> Unit = {},
  onNeedHelp: () -> Unit = {},
  permissionFlow: () -> Unit = {},
  @StringRes title: Int,
  @DrawableRes icon: Int,
) = Scaffold(
  topBar = {
    MidSdkAppBar(
      title = stringResource(R.string.mid_sdk_nfc_tutorial_scan_title),
      onBackTapped = onNeedHelp,
      onCancelTapped = permissionFlow
    )
  },
  backgroundColor = colorResource(id = R.color.mid_sdk_background),
  content = { ScanTutorialContent(onAboutDocument, 0, title, icon)(it) }
)
