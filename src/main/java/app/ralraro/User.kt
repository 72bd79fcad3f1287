package app.ralraro

import java.util.UUID

/**
 * Represents a user entity with a unique identifier and a name.
 *
 * @property id The unique identifier of the user.
 * @property name The name associated with the user.
 */
data class User(
    val id: UUID,
    val name: String
)
