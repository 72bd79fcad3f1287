/*
 * Writes session log lines to a text file. onStart builds the directory tree and opens an
 * appending FileWriter, onMessage appends a line and flushes, and onFinish closes the writer.
 * Messages sent before onStart are dropped because the writer is still null. The storing mode
 * picks either a fixed SingleSession folder whose file is replaced each session, or a per-session
 * folder named from the current time.
 */
package com.dramevik.mscprovider;

import text.Strings;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class FileSessionLogger implements ProgressListener {
    public final String directory;
    public final StoringType sessionMode;
    public final CaptureOptionsContract tag;
    public FileWriter writer;

    public FileSessionLogger(String directory, StoringType sessionMode, CaptureOptionsContract tag) {
        this.directory = directory;
        this.sessionMode = sessionMode;
        this.tag = tag;
    }


    @Override // com.dramevik.mscprovider.ProgressListener
    public void onStart() {
        String folderName;
        String pathname;
        String pathname2 = directory;
        // Appends a slash when missing, so logs becomes logs/.
        if (!Strings.endsWith(pathname2, "/")) {
            pathname2 = pathname2 + "/";
        }
        File file = new File(pathname2);
        if (!file.exists()) {
            file.mkdirs();
        }
        switch (sessionMode) {
            case LAST_SESSION_ONLY:
                pathname = "SingleSession/";
                break;
            case MULTIPLE_SESSIONS:
                DateFormat dateFormat = new SimpleDateFormat("");
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(System.currentTimeMillis());
                pathname = dateFormat.format(instance.getTime());
                break;
            default:
                // Any mode other than the two handled values fails here.
                throw new Oj.I_2();
        }
        File file2 = new File(file, pathname);
        if (!file2.exists()) {
            file2.mkdirs();
        }
        // The file name embeds the tag's toString value.
        folderName = "LowLevelLogs_" + tag + ".txt";
        File file3 = new File(file2, folderName);
        // Only single-session mode deletes the previous file, so its log starts empty; in
        // multi-session mode the writer appends to any existing file.
        if (file3.exists() && sessionMode == StoringType.LAST_SESSION_ONLY) {
            file3.delete();
        }
        try {
            this.writer = new FileWriter(file3, true);
        } catch (IOException e) {
            // The IOException is rethrown as-is, even though onStart declares no checked
            // exception.
            throw rethrowUnchecked(e);
        }
    }

    @Override // com.dramevik.mscprovider.ProgressListener
    public void onFinish() {
        Writer writer = this.writer;
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                throw rethrowUnchecked(e);
            }
        }
    }

    @Override // com.dramevik.mscprovider.ProgressListener
    public void onMessage(String msg) {

        try {
            Writer writer = this.writer;
            if (writer != null) {
                // Each message becomes one line and is flushed at once, so the file stays current
                // if the process ends.
                writer.append(msg + "\n");
            }
            Writer writer2 = this.writer;
            if (writer2 != null) {
                writer2.flush();
            }
        } catch (IOException e) {
            // Write failures are swallowed and that message is lost.
            e.getMessage();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
