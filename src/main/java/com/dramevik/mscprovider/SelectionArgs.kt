package com.dramevik.mscprovider

/**
 * What a finished adjudication session reports to the server (its name goes out as the finish
 * request's documentType): DONE when the capture flow succeeded.
 */
enum class SelectionArgs {
    DONE,
}
