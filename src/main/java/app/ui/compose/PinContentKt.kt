/*
 * Builds a PIN entry screen: a header, an optional subtitle, a digit input and an optional error
 * message, with an optional primary button underneath. PinContent is the entry point and hands the
 * text parts to DefaultView, which stacks the private pieces inside a scrolling row. Every piece
 * carries one of the tag constants so UI tests can locate it.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.draw.ErrorText
import app.enrollment.ui.MidSdkTextHeader as HeaderText
import app.ui.draw.PinCodeInput
import app.enrollment.ui.MidSdkTextSubtitle as SubtitleText
import midbutton.MidButton as PrimaryButton

/**
 * Public tag constants let tests find each node; the outer column in PinContent also exposes them
 * as resource ids.
 */
const val INPUT_TAG: String = "PIN_INPUT"

@Composable
private fun ColumnScope.DefaultView(
  header: String,
  subtitle: String? = null,
  error: String? = null,
  digits: Int = 0,
  maxDigits: Int = 0
) {
  // weight(1f) gives this row all height the button leaves free, so the button stays at the bottom
  // while long content scrolls inside the row.
  Row(
    modifier = Modifier
      .weight(1f)
      .fillMaxWidth()
      .padding(horizontalPadding)
      .verticalScroll(rememberScrollState())
  ) {
    Column {
      PinHeader(header)
      if (subtitle != null) {
        PinSubtitle(subtitle)
      }
      // digits and maxDigits both default to 0 and pass through unchecked; a digits value above
      // maxDigits reaches PinCodeInput unchanged.
      PinInput(Modifier.fillMaxWidth(), digits, maxDigits)
      if (error != null) {
        PinError(error)
      }
    }
  }
}

public val horizontalPadding: Dp = 16.dp

const val HEADER_TAG: String = "PIN_HEADER"

@Composable
private fun PinButton(
  text: String,
  enabled: Boolean,
  onClick: () -> Unit
) {
  // Arguments are positional, so their order must match PrimaryButton's parameters: onClick,
  // modifier, enabled, text.
  PrimaryButton(
    onClick,
    Modifier
      .padding(horizontalPadding)
      .fillMaxWidth()
      .testTag(BUTTON_TAG),
    enabled,
    text
  )
}

const val SUBTITLE_TAG: String = "PIN_SUBTITLE"

const val ERROR_TAG: String = "PIN_ERROR"

public val errorTopPadding: Dp = 10.dp

public val inputTopPadding: Dp = 24.dp

// The button is only shown when requested and a label is given.
@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun PinContent(
  text: String,
  subtitle: String? = null,
  error: String? = null,
  showButton: Boolean = false,
  buttonText: String? = null,
  buttonEnabled: Boolean = true,
  onClick: () -> Unit = {},
  digits: Int = 0,
  maxDigits: Int = 0
) {
  // testTagsAsResourceId applies to this whole subtree, so testing tools outside Compose can see
  // the tags.
  Column(modifier = Modifier.semantics { testTagsAsResourceId = true }) {
    DefaultView(text, subtitle, error, digits, maxDigits)
    // With the button hidden, buttonEnabled and onClick are ignored.
    if (showButton && buttonText != null) {
      PinButton(buttonText, buttonEnabled, onClick)
    }
  }
}

const val BUTTON_TAG: String = "PIN_BUTTON"

@Composable
private fun PinError(
  text: String
) {
  ErrorText(text, Modifier.padding(top = errorTopPadding).testTag(ERROR_TAG))
}

@Composable
private fun PinHeader(
  text: String
) {
  HeaderText(text, Modifier.testTag(HEADER_TAG))
}

@Composable
private fun PinInput(
  modifier: Modifier,
  digits: Int,
  maxDigits: Int
) {
  // The caller's modifier comes first, so its fillMaxWidth is applied before the 24 dp top
  // padding.
  PinCodeInput(modifier.padding(top = inputTopPadding).testTag(INPUT_TAG), digits, maxDigits)
}

@Composable
private fun PinSubtitle(
  text: String
) {
  SubtitleText(text, Modifier.padding(top = smallSpacing).testTag(SUBTITLE_TAG))
}

public val smallSpacing: Dp = 8.dp
