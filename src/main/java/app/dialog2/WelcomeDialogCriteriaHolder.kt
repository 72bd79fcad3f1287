package app.dialog2

import welcomedialog.DialogDisplayCriteria

class WelcomeDialogCriteriaHolder(val welcomeDialogDisplayCriteriaProvider: DialogDisplayCriteria) {
}
