/*
 * Shows each field of a FieldList as an id/value row in one inset gray panel, with a spacer
 * between neighbouring rows.
 */
package app.dordevik.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import app.R
import app.credentials.details.MidSpacer as midSpacer
import app.dordevik.compose.RowItem as rowItem
import app.ui.compose.defaultSpacing
import app.ui.compose.mediumLargeSpacing
import app.ui.compose.thinSpacing
import fields.ExtendedDataModel

@Composable
fun ExtendedDataViewExpandableAgeList(list: ExtendedDataModel.FieldList) {
  Column {
    // Padding applied before background stays outside the gray area, while the vertical padding
    // after it sits inside, so an empty list still shows a padded gray strip.
    Column(modifier = Modifier.padding(start = mediumLargeSpacing, top = thinSpacing).background(colorResource(id = R.color.gray_9)).padding(vertical = defaultSpacing)) {
      list.fields.forEachIndexed { index, item ->
        rowItem(item.id, item.value)
        // Separator between rows, none after the last one
        if (index < list.fields.size - 1) {
          midSpacer()
        }
      }
    }
  }
}
