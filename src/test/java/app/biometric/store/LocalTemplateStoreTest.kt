package app.biometric.store

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.capture8.AppComponent
import app.ralraro.User
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalTemplateStoreTest {
    /** The users table of the templates provider, in memory; a selection matches on its one argument. */
    class UsersProvider : ContentProvider() {
        private val rows = mutableListOf<ContentValues>()
        private fun matching(args: Array<String>?) = rows.filter { args == null || it.getAsString("uuid_user") == args[0] }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun query(uri: Uri, p: Array<String>?, s: String?, args: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("uuid_user", "name")).apply {
                matching(args).forEach { addRow(arrayOf(it.getAsString("uuid_user"), it.getAsString("name"))) }
            }
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += values!!
            return Uri.withAppendedPath(uri, values!!.getAsString("uuid_user"))
        }
        override fun update(uri: Uri, values: ContentValues?, s: String?, args: Array<String>?): Int =
            matching(args).onEach { it.putAll(values!!) }.size
        override fun delete(uri: Uri, s: String?, args: Array<String>?): Int =
            matching(args).also { rows.removeAll(it) }.size
    }

    private val uri = Uri.parse("content://test.templates/users")
    private val store by lazy {
        Robolectric.setupContentProvider(UsersProvider::class.java, "test.templates")
        LocalTemplateStore(uri, ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver)
    }

    @Test
    fun storesReadsRenamesAndDeletesUsers() {
        val user = User(UUID.randomUUID(), "Alex")
        store.insertUser(user)
        store.insertUser(User(UUID.randomUUID(), "Sam"))
        assertEquals(user, store.getUser(user.id))
        assertEquals(1, store.updateUser(user.copy(name = "Alexandra")))
        assertEquals("Alexandra", store.getUser(user.id).name)
        store.deleteUser(user.id)
        assertEquals(listOf("Sam"), store.getAllUsers().map { it.name })
    }

    @Test
    fun theRepositoryListsEachStoredUserOnce() {
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        val repository = BiometricTemplateRepository(object : AppComponent {
            override fun getLocalStore() = store
            override fun getTemplateStore() = TemplateStore(uri, resolver)
        })
        store.insertUser(User(UUID.randomUUID(), "Alex"))
        assertEquals(listOf("Alex"), repository.getUsers(resolver).map { it.name })
    }

    @Test
    fun unknownAndDuplicateUsersAreRefused() {
        val user = User(UUID.randomUUID(), "Alex")
        assertThrows(NoSuchElementException::class.java) { store.getUser(user.id) }
        assertThrows(NoSuchElementException::class.java) { store.updateUser(user) }
        store.insertUser(user)
        assertThrows(IllegalArgumentException::class.java) { store.insertUser(user) }
    }

    @Test
    fun countingAUsersTemplatesKeepsThem() {
        store
        val userId = UUID.randomUUID()
        val resolver = ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver
        // The provider's rows stand in for the templates table here: one template of the user.
        resolver.insert(uri, ContentValues().apply { put("uuid_user", userId.toString()) })
        val templates = TemplateStore(uri, resolver)
        assertEquals(1, templates.countForUser(userId))
        assertEquals(1, templates.countForUser(userId))
        assertEquals(1, templates.deleteForUser(userId))
        assertEquals(0, templates.countForUser(userId))
    }
}
