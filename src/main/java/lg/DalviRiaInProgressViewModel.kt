/*
 * Runs the migration of the old app's data and turns its outcome into navigation. A state flow
 * starting at INIT drives everything, through a collector started in init. INIT launches the
 * migration, which sets SUCCESS, ERROR or ERROR_NO_CONNECTION, and each of those states emits a
 * navigation command through the shared NavigationEvents. Setting the state back to INIT runs the
 * migration again, and observers of getNavigationEvents receive the commands.
 */
package lg

import com.dramevik.mobileid.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import navigation.ErrorDialogNavigation
import app.events3.ConsumableEvent
import app.log3.LoggerFactory
import app.logging.Logger
import errors.NotConnectedError
import app.navigation6.ResourcesProvider as ResourceProvider
import settings.Settings
import com.dramevik.mobileid.ui.errors.AlternatingInvoker
import com.dramevik.mobileid.ui.errors.ErrorDialogModel
import com.dramevik.mobileid.ui.dalviria.MigrationErrorDialog
import java.net.ConnectException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.ActionDispatcher
import navigation.NavigationCommand
import navigation.NavigationEvents

class DalviRiaInProgressViewModel (
	val settings: Settings,
	private val resourceProvider:ResourceProvider,
	private val dataSource: MigrationDataSource
	) : ViewModel(), ActionDispatcher {
	private val navigator: NavigationEvents = NavigationEvents()

	private val log: Logger by LoggerFactory.logger("DalviRia")
	private val errorHandler: AlternatingInvoker = AlternatingInvoker()

	/** The no-connection dialogs' alternation, which the screen starts over when it is left. */
	internal val errorCounter: AlternatingInvoker get() = errorHandler

	/**
	 * A StateFlow skips a value equal to its current one. Writing INIT while it is already INIT,
	 * or the same error twice in a row, therefore starts no new run and opens no new dialog.
	 */
	private val mutableState = MutableStateFlow(MigrationState.INIT)
	/** The screen puts it back to INIT to run the migration again (a retry). */
	val state = mutableState

	/**
	 * Formatted once, when the view model is built, using the argument that the settings supply.
	 */
	val errorMessage: String = resourceProvider.getFormattedString(R.string.zalbetro_migration_start_migration_dialog_error_description, settings.getErrorDescriptionArgument())

	init {
		// Collecting a StateFlow delivers its current value first, so the initial INIT starts the
		// migration as soon as the view model is created.
		state.onEach {
			when (it) {
				MigrationState.INIT -> {
					// The migration runs in its own coroutine, so the collector stays free to
					// receive the state that the migration writes when it finishes.
					viewModelScope.launch {
						try {
							dataSource.migrate()
							mutableState.value = MigrationState.SUCCESS
						} catch (e: NotConnectedError) {
							log.e(e) { MIGRATE_ERROR_MESSAGE }
							mutableState.value = MigrationState.ERROR_NO_CONNECTION
						} catch (e: ConnectException) {
							log.e(e) { MIGRATE_ERROR_MESSAGE }
							mutableState.value = MigrationState.ERROR_NO_CONNECTION
						} catch (e: Exception) {
							log.e(e) { MIGRATE_ERROR_MESSAGE }
							mutableState.value = MigrationState.ERROR
						}
					}
				}
				MigrationState.SUCCESS -> {
					 val action = DalviRiaDirections.toSuccessMigrationDestination()
					navigate(action)
				}
				MigrationState.ERROR -> {
					val action = DalviRiaDirections.Companion.toError(
						NON_WALLET_MIGRATION_IN_PROCESS_RESULT,
						ErrorDialogModel.FallbackErrorDialog
					)
					navigate(action)
				}
				MigrationState.ERROR_NO_CONNECTION -> {
					// Both dialog actions are handed to the invoker, which picks one for each
					// no-connection failure. errorCounter exposes the invoker so that the screen
					// can start the alternation over.
					errorHandler.invokeAlternately(::invokeRetryAction, ::invokeContinueAction)
				}
				else -> {}
			}
		}.launchIn(viewModelScope)
	}
	/**
	 * Opens the retry dialog under the screen's result tag, which the dialog's result is read back
	 * under.
	 */
	private fun invokeRetryAction() {
		navigate(
			ErrorDialogNavigation.Directions(
				NON_WALLET_MIGRATION_IN_PROCESS_RESULT,
				MigrationErrorDialog.RetryErrorDialog(resourceProvider, settings)
			)
		)
	}

	private fun invokeContinueAction() {
		navigate(
			ErrorDialogNavigation.Directions(
				NON_WALLET_MIGRATION_IN_PROCESS_RESULT,
				MigrationErrorDialog.ContinueErrorDialog(resourceProvider, settings)
			)
		)
	}

	companion object {
		private const val MIGRATE_ERROR_MESSAGE = "Migrate: Error while migrating data"
		/** The result tag of the error dialogs this screen opens: the key its fragment reads their result under. */
		const val NON_WALLET_MIGRATION_IN_PROCESS_RESULT = "dalviRiaInProcessErrorDialogResult"

	}

	/**
	 * All navigation goes through the single NavigationEvents instance, so commands from the state
	 * collector and from the dialog actions reach the same observers.
	 */
	override fun navigate(directions: NavDirections) = navigator.navigate(directions)
	override fun navigateToRoute(route: String) = navigator.navigateToRoute(route)
	override fun getNavigationEvents(): LiveData<ConsumableEvent<NavigationCommand>> = navigator.getNavigationEvents()
	override fun postEvent(event: NavigationCommand) = navigator.postEvent(event)
}

/** The migration of the old app's data, as the in-progress screen and its Koin definitions name it. */
typealias MigrationDataSource = inprogress.DalviRiaService
