package inboxutil

/** Resolves the items of the inbox. */
interface InboxItemResolver
