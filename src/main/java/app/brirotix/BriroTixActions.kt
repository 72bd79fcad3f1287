/*
 * Holds the back and main-button callbacks for the no-connection screen.
 */
package app.brirotix

class BriroTixActions(
    val toolbarAction: () -> Unit,
    val buttonAction: () -> Unit,
)
