package banner

import navigation.NavigationCommand

/**
 * Each click outcome maps to one subclass; BannerViewModel.onAction handles them exhaustively, so
 * adding a subclass requires a new branch there.
 */
sealed class BannerAction {

    /**
     * Marks an Action which will be executed when  user clicks on the Banner.
     *
     * @param action The action to be executed on banner click.
     */
    class ClickAction(val action: () -> Unit) : BannerAction()

    /**
     * Marks an Action which will be executed when user clicks on swipe to dismiss.
     */
    object DismissAction : BannerAction()

    /**
     * Marks an Action which will be executed when no action is associated with a Banner.
     */
    object NoOpAction : BannerAction()

    /**
     * Marks an Action which will be executed producing a Navigation Command.
     */
    class CommandAction(val command: NavigationCommand) : BannerAction()
}
