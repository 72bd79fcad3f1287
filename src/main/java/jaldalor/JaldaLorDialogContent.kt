package jaldalor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dramevik.mobileid.R

/**
 * The credential's MSO validity: when it was signed, last updated, until when it is valid and,
 * where known, its next update, each date with the time zone the dates are read in.
 */
@Composable
fun JaldaLorDialogContent(timeZoneId: String, data: SignedUpdateInfo, backButtonTap: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(text = stringResource(R.string.jaldalor_title), fontWeight = FontWeight.Bold)
        ValidityInfoRow(stringResource(R.string.jaldalor_signed), data.signed, timeZoneId)
        ValidityInfoRow(stringResource(R.string.jaldalor_last_updated), data.lastUpdated, timeZoneId)
        ValidityInfoRow(stringResource(R.string.jaldalor_valid_until), data.validUntil, timeZoneId)
        data.nextUpdate?.let { ValidityInfoRow(stringResource(R.string.jaldalor_next_update), it, timeZoneId) }
        TextButton(onClick = backButtonTap) {
            Text(text = stringResource(R.string.mid_wl_close))
        }
    }
}

/** A label line, then the value in bold followed by its plain suffix. */
@Composable
fun ValidityInfoRow(firstLine: String, boldString: String, regularString: String) {
    Column {
        Text(text = firstLine)
        Row {
            Text(text = boldString, fontWeight = FontWeight.Bold)
            Text(text = " $regularString")
        }
    }
}

/** Shown while the validity is read. */
@Composable
fun JaldaLorLoading() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
