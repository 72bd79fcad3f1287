package realid

/**
 * The actions that the Real ID survey screen reports.
 */
enum class SurveyAction(private val actionName: String) {
    BACK("Back"),
    SAVE_SNAPSHOT("Save Snapshot");

    fun actionName(): String = actionName
}
