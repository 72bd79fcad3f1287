package lg

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.network.ConnectivityChecker
import com.dramevik.mobileid.common.encryption.keystorage.KeyStorageStore
import com.dramevik.mobileid.ui.dalviria.MigrationErrorDialog
import com.dramevik.mobileid.ui.dalviria.ZalbeTroStorage
import inprogress.DalviRiaService
import navigation.ErrorDialogNavigation
import navigation.NavigationCommand
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper
import settings.Settings
import storage.InMemoryStore
import testing.FakeResources

/** The non-wallet data migration's screen: offline, the migration fails fast and offers the retry dialog. */
@RunWith(RobolectricTestRunner::class)
class DalviRiaInProgressViewModelTest {

    private val resources = FakeResources()

    @Test
    fun offlineMigrationEndsInNoConnectionAndOpensTheRetryDialog() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val legacy = ZalbeTroStorage(InMemoryStore(), InMemoryStore())
        val settings = Settings()
        val service = DalviRiaService(
            ConnectivityChecker(context),
            legacy,
            settings,
            CredentialDataCollector(legacy, KeyStorageStore(InMemoryStore(), ""), settings)
        )
        val viewModel = DalviRiaInProgressViewModel(settings, resources, service)

        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        looper.idle()
        looper.poll(5_000) // the migration's IO step hands its failure back to the main thread
        looper.idle()

        assertEquals(MigrationState.ERROR_NO_CONNECTION, viewModel.state.value)
        val command = viewModel.getNavigationEvents().value!!.content as NavigationCommand.NavigateEvent
        val directions = command.action as ErrorDialogNavigation.Directions
        assertEquals(DalviRiaInProgressViewModel.NON_WALLET_MIGRATION_IN_PROCESS_RESULT, directions.tag)
        assertTrue(directions.type is MigrationErrorDialog.RetryErrorDialog)
    }
}
