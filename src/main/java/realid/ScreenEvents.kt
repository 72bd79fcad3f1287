package realid

/** The type of a screen action event that moves the user on in a Real ID flow. */
const val FUNNELCLICK_TYPE = "Funnel Click"

/** The Real ID flow screens that report screen events. */
enum class FlowScreen(val value: String) {
    NATURALIZATION_SCANNING_COMPLETE("RealID Naturalization Scanning Complete"),
    CERTIFICATE_OF_NATURALISATION_SCAN("RealID Certificate Of Naturalisation Scan"),
}

/** An analytics event of a Real ID screen: its name and properties, sent by RealIdTrackers.reportEvent. */
open class RealIdScreenEvent(val name: String, val properties: Map<String, String>)

/** The screen was shown for the document. */
class UserScreenViewEvent(screen: String, documentName: String) :
    RealIdScreenEvent(screen, mapOf(ActionKey.DOCUMENT_NAME.value to documentName))

/** The user acted on the screen for the document. */
class UserScreenActionEvent(screen: String, type: String, documentName: String) :
    RealIdScreenEvent(screen, mapOf(ActionKey.TYPE.value to type, ActionKey.DOCUMENT_NAME.value to documentName))

/** The error event of the screen for the document. */
fun creErrorEvent(screen: String, documentName: String): RealIdScreenEvent? =
    RealIdScreenEvent(screen, mapOf(ActionKey.RESULT.value to "Error", ActionKey.DOCUMENT_NAME.value to documentName))
