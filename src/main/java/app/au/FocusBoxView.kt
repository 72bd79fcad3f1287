package app.au

import app.di2.TimeSurface
import app.inbox.InboxService

class FocusBoxView(val timeSurface: TimeSurface) : InboxService
