/*
 * Declares suspending operations on Notification documents: status changes return a Notification,
 * while reads wrap their results in Result.
 */
package app.filter

import app.result.Result2 as Result
import credential.Notification

interface RequestRepository {
    suspend fun approve(notification: Notification, midUid: String, documentType: String): Notification

    suspend fun updateStatus(notification: Notification, status: Notification.DocumentStatus): Notification

    suspend fun getAll(): Result<Collection<Notification>>

    /**
     * The block configures a DocumentFilters.Builder, so callers set only the filters they need.
     */
    suspend fun getFiltered(block: DocumentFilters.Builder.() -> Unit): Result<Collection<Notification>>

    suspend fun getById(id: String): Result<Notification>
}
