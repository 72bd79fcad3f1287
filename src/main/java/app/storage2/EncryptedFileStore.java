/*
 * Key-value store that keeps each value as its own encrypted file, named by the key, inside one
 * directory, using androidx EncryptedFile with the master key from StoreContext. put, get,
 * contains, remove and removeAll all route through runOperation with fixed codes, and the branch
 * run is chosen by that code modulo a value mixed from RandomSource3.nextInt3(). Values are
 * written and read as UTF-8 text, and removeAll deletes the directory itself. I/O and crypto
 * errors during reads and writes are caught inside the store instead of being thrown to callers.
 */
package app.storage2;

import app.loader.RandomSource3;
import app.logging.Logger;
import app.logging.TaggedLogger;

import androidx.security.crypto.EncryptedFile;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Reflection;

import storage.KeyValueStore;

import kotlin.text.Charsets;

public final class EncryptedFileStore implements KeyValueStore {
    /**
     * Kotlin property reference handed to the lock delegate so it can resolve the logger returned
     * by getLog.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{
            Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(EncryptedFileStore.class, "log", "getLog()Lcom/dramevik/android/commons/log/Logger;", 0))
    };

    public final TaggedLogger lock;
    /**
     * Base folder for all key files, set in the constructor from the context directory and an
     * optional sub-name.
     */
    public final File directory;
    public final StoreContext context;

    private Object runOperation(int op, Object... args) {
        Object result = null;
        switch (op % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 1:
                return lock.getValue(this, properties[0]);

            case 2186: {
                String storeFileKey2 = (String) args[0];
                String contents = (String) args[1];
                File file = new File(directory, storeFileKey2);
                if (file.mkdirs()) {
                    Logger name = getLog();
                    file.getParent();
                    name.getClass();
                }
                try {
                    // EncryptedFile will not open an output over an existing file, so an old value
                    // is deleted before the new one is written.
                    if (new File(directory, storeFileKey2).exists()) {
                        remove(storeFileKey2);
                    }
                    File file3 = new File(directory, storeFileKey2);
                    StoreContext encryptedFile = context;
                    encryptedFile.getClass();
                    // Each write builds a fresh EncryptedFile for the key's path with AES256-GCM
                    // in 4KB segments, keyed by the master key alias held in StoreContext.
                    FileOutputStream stream = new EncryptedFile.Builder(file3, encryptedFile.context,
                            encryptedFile.masterKey.keyName,
                            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB)
                            .build().openFileOutput();
                    // Text goes out as UTF-8 through an 8192-char buffer; closing the writer
                    // flushes it and closes the encrypted stream, which finishes the file.
                    Writer writer = new BufferedWriter(new OutputStreamWriter(stream, Charsets.UTF_8), 8192);
                    Throwable failure = null;
                    try {
                        writer.write(contents);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        throw thrown;
                    } finally {
                        // closeFinally closes the writer either way; when the write already threw,
                        // a failure from close is attached to that exception instead of replacing
                        // it.
                        CloseableKt.closeFinally(writer, failure);
                    }
                } catch (IOException | java.security.GeneralSecurityException failed) {
                    Logger throwableLogger = getLog();
                    new File(directory, storeFileKey2).getAbsolutePath();
                    failed.getMessage();
                    throwableLogger.getClass();
                }
                return null;
            }

            case 3505:
                String storeFileKey3 = (String) args[0];
                // Only the existence of the key's file is checked; its contents are not decrypted.
                return Boolean.valueOf(new File(directory, storeFileKey3).exists());

            case 4015:
                String storeFileKey4 = (String) args[0];
                {
                    File file4 = new File(directory, storeFileKey4);
                    if (file4.exists()) {
                        try {
                            Logger running = getLog();
                            file4.getAbsolutePath();
                            running.getClass();
                            File file5 = new File(directory, storeFileKey4);
                            StoreContext finished = context;
                            finished.getClass();
                            byte[] e;
                            // Decryption uses the same scheme and key alias as the write path, and
                            // the whole decrypted file is read into memory at once.
                            try (FileInputStream input = new EncryptedFile.Builder(file5, finished.context,
                                            finished.masterKey.keyName,
                                            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build().openFileInput()) {
                                e = ByteStreamsKt.readBytes(input);
                            }
                            {
                                Charset forName = Charsets.UTF_8;
                                // Bytes are decoded as UTF-8, matching how put encoded them.
                                String keySpec = new String(e, forName);
                                result = keySpec;
                            }
                        } catch (IOException | java.security.GeneralSecurityException keyData) {
                            Logger readException = getLog();
                            file4.getAbsolutePath();
                            keyData.toString();
                            readException.getClass();
                        }
                    } else {
                        Logger name2 = getLog();
                        file4.getAbsolutePath();
                        name2.getClass();
                    }
                }
                return result;

            case 7688:
                String storeFileKey = (String) args[0];
                {
                    File file6 = new File(directory, storeFileKey);
                    if (file6.exists()) {
                        // The return value of delete is not checked, so remove does not report a
                        // file that could not be deleted.
                        file6.delete();
                    }
                    {
                        Logger delegate = getLog();
                        file6.getAbsolutePath();
                        delegate.getClass();
                        return null;
                    }
                }

            case 7698:
                Logger getLog = getLog();
                directory.getAbsolutePath();
                getLog.getClass();
                if (directory.exists()) {
                    // deleteRecursively removes every key file and the directory itself, not just
                    // its contents.
                    FilesKt.deleteRecursively(directory);
                }
                return null;

            default:
                return null;
        }
    }

    public EncryptedFileStore(StoreContext context, StorageDirectory.ContextDirectory masterKey, String keyName) {
        this.context = context;
        this.lock = new TaggedLogger("");
        // Example: a base directory D with the name "tokens" gives D/tokens, and each key becomes
        // a file inside it.
        boolean b = keyName.length() > 0;
        {
            // An empty name stores the files directly in the base directory
            this.directory = b ? new File(masterKey.directory, keyName) : masterKey.directory;
        }
    }

    @Override
    public final void put(String key, String value) {
        runOperation(376146, key, value);
    }

    public final Logger getLog() {
        return (Logger) runOperation(336565, new Object[0]);
    }

    @Override
    public final boolean contains(String key) {
        return ((Boolean) runOperation(742076, key)).booleanValue();
    }

    @Override
    public final String get(String key) {
        return (String) runOperation(153599, key);
    }

    @Override
    public final void remove(String key) {
        runOperation(278809, key);
    }

    @Override
    public final void removeAll() {
        runOperation(475148, new Object[0]);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return runOperation(op, args);
    }
}
