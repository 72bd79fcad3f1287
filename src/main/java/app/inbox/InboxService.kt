package app.inbox

/** The inbox service of the inbox module. */
interface InboxService
