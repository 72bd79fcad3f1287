package app.au

import inboxutil.InboxItemResolver

class ApiConfig(val inboxService: Any) : InboxItemResolver
