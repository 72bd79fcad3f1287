package settings

/**
 * Where the enrollment menu's entries go: each is a destination id name of the app's navigation
 * graphs, carried out as a NavigationCommand.Route by the screen that hosts the menu. Privacy opens the
 * privacy graph, welcome the enrollment's intro screen, document the choice of document, exit the
 * unenroll dialog. No graph holds a profile or help destination, so those two name none until one is set.
 */
data class Routes(
    val privacyRoute: String = "nav_privacy",
    val profileRoute: String = "",
    val welcomeRoute: String = "introScreenFragment",
    val exitRoute: String = "unenrollDialogFragment",
    val helpRoute: String = "",
    val documentRoute: String = "enrollmentChooseDocumentFragment",
)
