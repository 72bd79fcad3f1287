package app.au

import inboxitem.InboxItemViewModel

class CameraInfoKey(val inboxService: Any, val inboxSource: Any) : InboxItemViewModel()
