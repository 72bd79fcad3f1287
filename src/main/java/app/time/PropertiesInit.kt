package app.time

import android.content.Context
import inboxsource.InboxSource

class PropertiesInit(val context: Context) : InboxSource
