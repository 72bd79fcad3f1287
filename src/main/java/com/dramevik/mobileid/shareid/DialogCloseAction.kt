/*
 * When invoked as a function, sends NavigationCommand.ShowErrorEvent through EventBinder.navigate,
 * passing the dialog it was built with.
 */
package com.dramevik.mobileid.shareid

import navigation.EventBinder
import navigation.NavigationCommand

class DialogCloseAction(val dialog: JaldaLorDialog) : () -> Unit {
    override operator fun invoke() {
        EventBinder.navigate(
            dialog,
            NavigationCommand.ShowErrorEvent
        )
    }
}
