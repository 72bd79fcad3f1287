/*
 * Reads and writes users as content-provider rows with uuid_user and name columns, through the
 * given resolver and URI. Per-user calls match rows via forUserId, and both reads turn cursors
 * into User objects with readUsers. A missing id makes getUser and updateUser throw
 * NoSuchElementException, and a duplicate id makes insertUser throw IllegalArgumentException.
 */
package app.biometric.store

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.ralraro.User
import app.capture8.SelectionArgs
import app.capture8.UsersRepository
import app.capture8.delete
import app.capture8.exists
import app.capture8.getStringColumn
import app.capture8.query
import app.capture8.update
import java.util.UUID

@SuppressLint("LogNotTimber")
class LocalTemplateStore(
    private val uri: Uri,
    private val resolver: ContentResolver
) : UsersRepository {

    /* --- --- --- PRIVATE --- --- --- */

    companion object UserQueryFactory {

        /**
         * Binds the UUID's string form, which is the same text written to uuid_user.
         */
        fun forUserId(uuid: UUID): SelectionArgs {
            return SelectionArgs("uuid_user = ?", arrayOf(uuid.toString()))
        }

    }

    private fun readUsers(cursor: Cursor): MutableList<User> {
        val result = mutableListOf<User>()

        // An empty cursor makes moveToFirst false, so an empty list is returned.
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                val userName = cursor.getStringColumn("name")
                // A malformed stored id throws IllegalArgumentException and aborts the whole read.
                val userId = UUID.fromString(cursor.getStringColumn("uuid_user"))
                result.add(User(userId, userName))
                cursor.moveToNext()
            }
            cursor.close()
        }
        return result
    }
    /* --- --- --- PUBLIC --- --- --- */

    override fun getUser(userId: UUID): User {
        val selection = UserQueryFactory.forUserId(userId)
        val user: User? = try {
            // If several rows match, only the first is kept; a null cursor leaves user null.
            resolver.query(uri, selection)?.use { cursor ->
                return@use readUsers(cursor).firstOrNull()
            }
        } catch (ex: Exception) {
            // Wraps any failure, including a malformed stored id, with the selection in its
            // message.
            throw java.lang.RuntimeException(
                "Error when getting single user for query : $selection",
                ex
            )
        }
        // Throw an exception if result list is empty
        return user ?: throw java.util.NoSuchElementException(
            "User not found for query : $selection"
        )
    }

    override fun updateUser(user: User): Int {
        // Check if user exists, if not, throw an exception
        if (!resolver.exists(uri, UserQueryFactory.forUserId(user.id))) {
            throw java.util.NoSuchElementException("user with id=${user.id} doesn't exist")
        }
        val values = ContentValues().apply {
            put("uuid_user", "${user.id}")
            put("name", user.name)
        }

        // uuid_user is rewritten with the same id it is matched on, so only the name changes.
        return resolver.update(uri, values, UserQueryFactory.forUserId(user.id))
    }

    override fun getAllUsers(): List<User> {
        return try {
            // With no projection, selection or sort order, every row under the URI is read.
            val cursor = resolver.query(uri, null, null, null, null)
            val result = cursor?.use {
                readUsers(cursor)
            }
            result ?: listOf()
        } catch (e: Exception) {
            // A failure in any row yields an empty list, never a partial one.
            listOf()
        }
    }

    override fun insertUser(user: User): Uri? {
        // Check if user exists, if yes, throw an exception.
        require(!resolver.exists(uri, UserQueryFactory.forUserId(user.id))) {
            "user with id ${user.id} already exists"
        }
        // User doesn't exist: create a new User
        val values = ContentValues().apply {
            put("uuid_user", "${user.id}")
            put("name", user.name)
        }
        return resolver.insert(uri, values)
    }

    override fun deleteUser(userId: UUID) {
        val selection = UserQueryFactory.forUserId(userId)
        resolver.delete(uri, selection)
    }

    override fun clear() {
        // With no selection, the provider is asked to delete every row under the URI.
        resolver.delete(uri, null, null)
    }
}
