/*
 * Room database at schema version 2 holding the credential, data group and media entity tables,
 * with one abstract DAO getter per table that Room's generated subclass implements.
 */
package com.dramevik.mobileid.internal.credentials.db

import androidx.room.Database
import androidx.room.RoomDatabase
import credentials2.CredentialEntity
import credentials2.DataGroupEntity
import credentials2.MediaEntity

@Database(
    entities = [
        CredentialEntity::class,
        DataGroupEntity::class,
        MediaEntity::class
    ],
    version = 2
)
internal abstract class CredentialsDatabase : RoomDatabase() {
    abstract fun getNodeDao(): credentials2.CredentialDao
    abstract fun getValueDao(): credentials2.DataGroupDao
    abstract fun getSaltDao(): credentials2.MediaDao
}
