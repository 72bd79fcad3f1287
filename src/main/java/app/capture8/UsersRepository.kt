package app.capture8

import android.net.Uri
import app.ralraro.User
import java.util.UUID

/** The stored biometric users (LocalTemplateStore keeps them behind a content provider). */
interface UsersRepository {
    fun getUser(userId: UUID): User

    fun updateUser(user: User): Int

    fun getAllUsers(): List<User>

    fun insertUser(user: User): Uri?

    fun deleteUser(userId: UUID)

    fun clear()
}
