package credentials2

import androidx.room.Room
import app.credential2.BiometryLevel
import app.domain.AuthKeyStatus
import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CredentialAuthKeyStoreTest {

    @Test
    fun aKeyWhoseTtlWasUpdatedReportsTheSavedDate() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CredentialsDatabase::class.java)
            .allowMainThreadQueries().build()
        val entity = CredentialEntity("mid-1", "auth", LocalDate.now().minusDays(1), "enc", 0L, false, BiometryLevel.OFF)
        db.getNodeDao().insert(entity)
        val store = CredentialAuthKeyStore(db, entity)

        val renewed = LocalDate.now().plusDays(30)
        store.updateTtl(renewed)

        assertEquals(renewed, store.ttl)
        assertEquals(AuthKeyStatus.VALID, store.loadKeyPair())
        db.close()
    }
}
