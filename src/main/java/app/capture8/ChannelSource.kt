package app.capture8

/** Where a capture session takes its Android context from (ContextHolder). */
interface ChannelSource
