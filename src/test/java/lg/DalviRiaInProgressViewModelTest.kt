package lg

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Looper
import android.util.DisplayMetrics
import androidx.test.core.app.ApplicationProvider
import app.navigation6.ResourceProvider2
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
import settings.Settings
import storage.InMemoryStore

/** The non-wallet data migration's screen: offline, the migration fails fast and offers the retry dialog. */
@RunWith(RobolectricTestRunner::class)
class DalviRiaInProgressViewModelTest {

    private val resources = object : ResourceProvider2 {
        override fun dispatch(i1: Int, vararg os: Any?): Any? = null
        override fun getColor(id: Int) = 0
        override fun getDimensionPixelSize(id: Int) = 0
        override fun getString(id: Int) = "text $id"
        override fun getDisplayMetrics3() = DisplayMetrics()
        override fun getDrawable(id: Int): Drawable? = null
        override fun getQuantityString3(id: Int, quantity: Int, formatArg: Any) = "text $id"
        override fun getFormattedString(id: Int, vararg parameter: Any) = "text $id"
        override fun getStringArray3(id: Int) = emptyArray<String>()
    }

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

        val deadline = System.currentTimeMillis() + 5_000
        while (viewModel.state.value == MigrationState.INIT && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(MigrationState.ERROR_NO_CONNECTION, viewModel.state.value)
        val command = viewModel.getNavigationEvents().value!!.content as NavigationCommand.NavigateEvent
        val directions = command.action as ErrorDialogNavigation.Directions
        assertEquals(DalviRiaInProgressViewModel.NON_WALLET_MIGRATION_IN_PROCESS_RESULT, directions.tag)
        assertTrue(directions.type is MigrationErrorDialog.RetryErrorDialog)
    }
}
