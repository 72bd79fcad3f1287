package com.dramevik.mobileid.shareid

import NavigationRoutes.EventBinder
import NavigationRoutes.NavigationCommand

class DialogCloseAction(val dialog: JaldaLorDialog) : () -> Unit {
    override operator fun invoke() {
        EventBinder.dispatch(
            dialog,
            NavigationCommand.ShowErrorEvent
        )
    }
}
