/*
 * Shows a bottom sheet with a headline and body text about the document's last update, plus a
 * full-width OK button that closes the sheet. onCreateView returns a ComposeView whose content is
 * the Content composable.
 */
package com.dramevik.mobileid.ui.main.credentials.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose.TextStyles
import app.ui.compose.largeSpacing
import app.ui.compose.thinSpacing
import app.ui.draw.MidText as MidTextText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dortavan.eid.R
import midbutton.MidButton as MidButtonFill

/** Dialog displaying more information about the last update of the document. */
class LastUpdatedInformationDialog : BottomSheetDialogFragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      // Disposes the composition when the fragment's view-tree lifecycle is destroyed, so the
      // Compose content is released together with the fragment's view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      setContent { Content() }
    }
  }

  @Composable
  fun Content() {
    // thinSpacing pads every side of the column.
    Column(modifier = Modifier.padding(thinSpacing)) {
      MidTextText(
        text = stringResource(R.string.update_document_info_title),
        style = TextStyles.headlineStyle
      )
      MidTextText(
        text = stringResource(R.string.update_document_info_body),
        style = TextStyles.titleStyle
      )
      // remember, keyed on the dialog instance, keeps the same dismiss reference across
      // recompositions, so the button does not receive a new function reference each time.
      MidButtonFill(
        onClick = remember(this@LastUpdatedInformationDialog) { ::dismiss },
        modifier =
          Modifier.fillMaxWidth().padding(vertical = largeSpacing, horizontal = 0.dp),
        text = stringResource(R.string.ok)
      )
    }
  }
}
