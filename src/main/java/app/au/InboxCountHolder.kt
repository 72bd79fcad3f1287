package app.au

import android.content.Context

class InboxCountHolder(
    val context: Context,
    val resourceManager: Any,
    val inboxAppManager: Any,
    val reviewUtil: Any,
) : TutorialSpaceSaver
