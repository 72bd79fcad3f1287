package ixsalor

/** What the PIN screen's navigation icon does: close the flow or go one step back. */
enum class NavigationType {
    CLOSE,
    BACK
}
