/*
 * Persists a colon-separated list of strings in an encrypted file. getEntries decrypts the file on
 * first use, keeps the text in cache, and splits it on ':'. write replaces the whole file and
 * refreshes the cache. Reads go through the cache, so once cache is set, changes made to the file
 * outside this instance are not seen.
 */
package app.capture8;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.List;

import app.loader.RandomSource3;
import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKey;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;

/**
 * Thin wrapper around an {@link EncryptedFile} that keeps a colon-separated
 * list of entries and caches the decrypted text.
 */
public final class EncryptedFileStore {
    @NonNull
    public final java.io.File file;
    @NonNull
    public final EncryptedFile encryptedFile;
    @Nullable
    public String cache;

    public EncryptedFileStore(
        @NonNull final Context context,
        @NonNull final MasterKey masterKey,
        @NonNull final File file
    ) throws IOException, GeneralSecurityException {
        this.file = file;
        encryptedFile = new EncryptedFile.Builder(
            context,
            file,
            masterKey,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build();
    }

    @NonNull
    public final List<String> getEntries() {
        try {
            String fullContent = cache;
            if (fullContent == null) {
                // A missing file reads as empty and is not cached, so the next call checks the
                // disk again.
                if (!file.exists()) {
                    fullContent = "";
                } else {
                    final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    final FileInputStream inputStream = encryptedFile.openFileInput();
                    outputStream.write(ByteStreamsKt.readBytes(inputStream));
                    inputStream.close();
                    fullContent = outputStream.toString(StandardCharsets.UTF_8.name());

                    cache = fullContent;
                }
            }

            // Kotlin's split with limit 0 keeps every part. Empty content therefore yields a list
            // holding one empty string, and "a::b" yields "a", "", and "b".
            return StringsKt.split(fullContent, new String[]{":"}, false, 0);
        } catch (final IOException | GeneralSecurityException e) {
            throw rethrow(e);
        }
    }

    public final void write(final String content) {
        try {
            // Clearing cache first means a write that fails leaves no outdated text behind, and
            // the next read goes to disk.
            cache = null;

            // EncryptedFile.openFileOutput refuses to open a file that already exists, so the old
            // file has to be removed first.
            file.delete();

            final FileOutputStream fileOutputStream = encryptedFile.openFileOutput();
            fileOutputStream.write(content.getBytes(StandardCharsets.UTF_8));
            fileOutputStream.flush();
            fileOutputStream.close();

            // The cache now holds exactly the written text, so the next getEntries skips
            // decryption.
            cache = content;
        } catch (final IOException | GeneralSecurityException e) {
            throw rethrow(e);
        }
    }

    /** Routes a numeric call id to the matching member. */
    public Object dispatch(final int id, final Object... args) {
        // Remainder 1 returns the entries, and remainder 2 writes args[0] as the new content and
        // returns null. All others return null.
        switch (id % (0xebdd660 ^ RandomSource3.value())) {
            case 1:
                return getEntries();
            case 2:
                write((String) args[0]);
                return null;
            default:
                return null;
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
