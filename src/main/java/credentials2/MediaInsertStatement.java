/*
 * Room insertion adapter that writes one MediaEntity as a row of the media table. It binds the row
 * id, media id, credential id, media type and content blob in column order, with null fields
 * stored as SQL NULL.
 */
package credentials2;

import com.dramevik.mobileid.internal.credentials.db.CredentialsDatabase;

public final class MediaInsertStatement extends androidx.room.EntityInsertionAdapter {
    public MediaInsertStatement(CredentialsDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) stores NULL in id when the bound row id is 0 and the bound value otherwise,
        // e.g. rowId 5 is stored as 5.
        return "INSERT OR ABORT INTO `media` (`id`,`media_id`,`credential_mid_uid`,`media_type`,`media_content`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
                     final Object item) {
        final MediaEntity entity = (MediaEntity) item;
        // rowId is a primitive and is always bound. 0 is the value that nullif replaces with NULL.
        statement.bindLong(1, entity.rowId);
        if (entity.mediaId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.mediaId);
        }
        if (entity.credentialId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.credentialId);
        }
        if (entity.mediaType == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.mediaType);
        }
        if (entity.content == null) {
            statement.bindNull(5);
        } else {
            // The content bytes are stored as a BLOB, not as text.
            statement.bindBlob(5, entity.content);
        }
    }
}
