package inboxsource

/** Where the inbox module reads its items from. */
interface InboxSource
