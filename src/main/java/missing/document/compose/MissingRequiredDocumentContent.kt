package missing.document.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.compose.defaultSpacing
import chooseDocument.DocumentItem
import com.dortavan.eid.R
import com.dramevik.mobileid.ui.inbox.item.details.InboxItemDetailsViewData
import functions.Action

/**
 * The missing required document screen in its plainest form: the title bar, the inbox item (its
 * sender and subject, once fetched), the documents that can be enrolled for it, and the two ways on:
 * enroll ([onEnroll]) or end the flow ([onFinish]).
 */
@Composable
fun ItemContent(
    candidates: List<DocumentItem>,
    details: InboxItemDetailsViewData?,
    onEnroll: Action,
    onFinish: Action,
) {
    Scaffold(topBar = { TopAppBar(title = { Text(stringResource(2131952468)) }) }) { contentPadding ->
        LazyColumn(modifier = Modifier.padding(contentPadding).padding(defaultSpacing)) {
            if (details != null) {
                item { Text(details.sender ?: details.title) }
                item { Text(details.subject) }
            }
            items(candidates) { Text(it.title, modifier = Modifier.padding(top = defaultSpacing)) }
            item {
                Button(onClick = { onEnroll() }, modifier = Modifier.fillMaxWidth().padding(top = defaultSpacing)) {
                    Text(stringResource(R.string.missing_required_document_enroll))
                }
            }
            item {
                TextButton(onClick = { onFinish() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.mid_wl_close))
                }
            }
        }
    }
}
