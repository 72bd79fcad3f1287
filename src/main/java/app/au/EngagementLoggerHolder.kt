package app.au

import com.dramevik.mobileid.ui.inbox.item.details.ItemDetailsViewModel

class EngagementLoggerHolder(val inboxService: Any) : ItemDetailsViewModel()
