package app.au

import android.content.Context
import inboxlist.InboxListViewModel

class TransferParams(val context: Context, val inboxSource: Any) : InboxListViewModel()
